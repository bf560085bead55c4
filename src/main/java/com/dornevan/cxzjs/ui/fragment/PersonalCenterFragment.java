/*
 * Loads the member's account info for the login name stored in preferences, then fills the avatar,
 * the two name views, the two phone views and the shop name. Tapping a row opens an edit or
 * settings screen with startActivityForResult and request code 1. A result code of 1 runs
 * getUserInfo again so the header shows the edits. A code 2 response treats the login as expired
 * and hands over to the login screen.
 */
package com.dornevan.cxzjs.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.bean.PersonalCenterBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.ui.activity.BindingPhoneActivity;
import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MyMessageActivity;
import com.dornevan.cxzjs.ui.activity.MyPromotionActivity;
import com.dornevan.cxzjs.ui.activity.SettingActivity;
import com.dornevan.cxzjs.ui.activity.UserEditActivity;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class PersonalCenterFragment extends Fragment {

    @BindView(R.id.ig_setting)
    ImageView igSetting;
    @BindView(R.id.ig_head)
    CircleImageView igHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.tv_seller)
    TextView tvSeller;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private String name;
    private String imgUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_center, null);
        ButterKnife.bind(this, view);
        // Adjusts the top bar for the immersive status bar before the content is loaded.
        ImmersionBar.setTitleBar(getActivity(), rlTop);

        initLayout();
        return view;
    }

    private void initLayout() {

        // An empty string when no name is stored; sent as MemLoginID.
        name = SharedPrefsUtil.getStringValue(getActivity(), "name", "");
        getUserInfo();

    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        HashMap<String, String> map_new = new HashMap<>();
        // The request map is serialized to JSON, passed through StringUtils.encode and sent as the
        // single "data" field.
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getActivity(), "http://api.delivery.example/api/account/GetAccountInfo", map_new, new CallBack<PersonalCenterBean>() {
            @Override
            public void onSuccess(PersonalCenterBean result) {
                // A null result is ignored and no message is shown.
                if (result != null) {
                    if (result.getCode() == 1) {
                        // String concatenation makes imgUrl non-null: a null photo becomes the
                        // text "null", and the error drawable is shown if loading fails.
                        imgUrl = "" + result.getData().getPhoto();
                        Glide.with(getActivity()).load(imgUrl).error(R.mipmap.load_over).into(igHead);
                        tvName.setText(result.getData().getName());
                        tvNameTwo.setText(result.getData().getName());
                        tvPhone.setText(result.getData().getMobile());
                        tvPhoneTwo.setText(result.getData().getMobile());
                        tvShopName.setText(result.getData().getShopName());
                    } else if (result.getCode() == 2) {
                        // Code 2 means the login expired: the login screen is opened and the host
                        // activity finished. Any other code except 1 shows the server message.
                        ToastUtils.showToast(getActivity(), "登录已过期，请重新登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    } else {
                        ToastUtils.showToast(getActivity(), "" + result.getMsg());
                    }
                }
            }
        });
    }

    @OnClick({R.id.rl_my_message,R.id.ig_head, R.id.ig_setting, R.id.rl_seller, R.id.rl_phone, R.id.rl_my_promotion,R.id.rl_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                Intent intent3 = new Intent(getActivity(), UserEditActivity.class);
                // The currently displayed text is passed as the starting value for the edit
                // screen.
                intent3.putExtra("content", tvNameTwo.getText().toString());
                startActivityForResult(intent3, 1);
                break;
            case R.id.rl_phone:
                Intent intent2 = new Intent(getActivity(), BindingPhoneActivity.class);
                intent2.putExtra("phone", tvPhoneTwo.getText().toString());
                startActivityForResult(intent2, 1);
                break;
            // The avatar and the settings icon open the same settings screen with the same image
            // extra.
            case R.id.ig_head:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("img", imgUrl);
                startActivityForResult(intent, 1);
                break;
            case R.id.ig_setting:
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                intent1.putExtra("img", imgUrl);
                startActivityForResult(intent1, 1);
                break;
            case R.id.rl_my_promotion:
                Intent it=new Intent(getActivity(),MyPromotionActivity.class);
                it.putExtra("name",tvNameTwo.getText().toString());
                it.putExtra("phone", tvPhoneTwo.getText().toString());
                it.putExtra("imgUrl",imgUrl);
                startActivity(it);
                break;
            case R.id.rl_my_message:
                Intent it2=new Intent(getActivity(),MyMessageActivity.class);
                startActivity(it2);
                break;
            case R.id.rl_seller:
                // ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE
                // permission is needed, unlike the call button in the order list.
                Intent intent4 = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel: 4001234567"));
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; requestCode is 1 for every launch here. Activity.RESULT_OK
        // is -1, so the launched screens must return 1 explicitly to trigger a reload.
        if (resultCode == 1) {
            getUserInfo();
        }
    }
}

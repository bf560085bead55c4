/*
 * Splash entry point that registers the device for push, links the push token to a remembered
 * account, and then routes the user. On first launch it marks the launch as done, hides the splash
 * image and shows three guide pages in the ViewPager. On later launches it shows the launch image
 * for three seconds, then opens MainActivity or LoginActivity according to the stored login flag,
 * finishing itself either way.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.bean.ReturnBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.ui.fragment.StartFragment;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 闪屏页面
 */
public class InitActivity extends FragmentActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    List<Fragment> list;

    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ButterKnife.bind(this);

        // Push registration is requested before any token is read in bindPushId.
        XGPushManager.registerPush(this);

        // The account name is read from the default preferences file. An empty or whitespace-only
        // value means no one is remembered, so no binding is sent.
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String name = spf.getString("name", "");
        if (!StringUtils.isNullOrWhiteSpace(name)) {
            bindPushId(name);
        }

        initLayout();
    }

    private void bindPushId(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("ChannelID", XGPushConfig.getToken(this));
        map.put("Source", "1");

        HashMap<String, String> map_new = new HashMap<>();
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));

        // Nothing is done with a successful reply, and the binding does not hold up navigation.
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/BindPushID", map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean bean) {

            }
        });
    }

    private void initLayout() {
        // 第一次启动：显示引导页，最后一页点击进入登录
        if (SharedPrefsUtil.getBooleanValue(getApplicationContext(), "first_start", true)) {
            // The flag is cleared before the guide is shown, so an interrupted first launch still
            // counts and the next launch takes the splash path.
            SharedPrefsUtil.putBooleanValue(getApplicationContext(), "first_start", false);
            imageView.setVisibility(View.GONE);
            list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Bundle bundle = new Bundle();
                // Each StartFragment receives its page index, 0 to 2, as the "position" argument.
                bundle.putInt("position", i);
                Fragment fragment = new StartFragment();
                fragment.setArguments(bundle);
                list.add(fragment);
            }
            viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return list.get(position);
                }

                @Override
                public int getCount() {
                    return list.size();
                }
            });
            // Returning here means the guide path never schedules the timed routing below.
            return;
        }
        imageView.setBackgroundResource(R.mipmap.app_launch);
        // The Handler is created on the main thread, so the routing runs there after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The flag defaults to false, so a missing flag sends the user to LoginActivity.
                boolean login = SharedPrefsUtil.getBooleanValue(getApplicationContext(), "login", false);

                if (login) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();

                } else {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();

                }
            }
        }, 3000);
    }

}

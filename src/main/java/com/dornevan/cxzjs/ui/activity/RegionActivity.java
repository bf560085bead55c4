/*
 * Region picker: ProvinceFragment and UrbanFragment are added to two containers, and this activity
 * relays their choices over EventBus. Positions 1 and 2 rebroadcast the chosen region's ID as
 * AddressTransferIdBean(1, id). Position 4 returns id and name with RESULT_OK and closes the
 * screen; any other position is ignored.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.AddressTransferBean;
import com.dornevan.cxzjs.bean.AddressTransferIdBean;
import com.dornevan.cxzjs.ui.fragment.ProvinceFragment;
import com.dornevan.cxzjs.ui.fragment.UrbanFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地区：左边省份，右边市、区
 */
public class RegionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        ButterKnife.bind(this);
        tvTitle.setText("选择地区");
        // Registered before the fragments are added, so events they post once running reach this
        // handler.
        EventBus.getDefault().register(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_province, new ProvinceFragment())
                .add(R.id.fl_urban, new UrbanFragment())
                .commit();
    }

    /**
     * 1：选了省份，2：选了有下级的市，列出下级；4：最终选择，返回结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressTransferBean bean) {
        if (bean.getPosition() == 1 || bean.getPosition() == 2) {
            EventBus.getDefault().post(new AddressTransferIdBean(1, bean.getRes().getID()));
        } else if (bean.getPosition() == 4) {
            Intent intent = new Intent();
            intent.putExtra("id", bean.getRes().getID());
            intent.putExtra("name", bean.getRes().getName());
            // The caller receives id and name in onActivityResult.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Leaving by back sets no result, so the caller sees RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

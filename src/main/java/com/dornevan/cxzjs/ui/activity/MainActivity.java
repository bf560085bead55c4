/*
 * Hosts four pages in a ViewPager: two OrderManagementFragment instances with type "0" and "1",
 * then OrderListFragment and PersonalCenterFragment. The four tab texts are bound in the same
 * order as the pages, so tab index and page index coincide; clicking a tab selects its page, and
 * selecting a page recolours the tabs. A ChangeOrderBean posted on EventBus also switches the page
 * while the activity is registered, between onCreate and onDestroy.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.ChangeOrderBean;
import com.dornevan.cxzjs.ui.fragment.OrderListFragment;
import com.dornevan.cxzjs.ui.fragment.OrderManagementFragment;
import com.dornevan.cxzjs.ui.fragment.PersonalCenterFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：接单、配送中、账单、我的
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindViews({R.id.tv_tab_receipt, R.id.tv_tab_delivery, R.id.tv_tab_bill, R.id.tv_tab_mine})
    List<TextView> tabs;
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initLayout();
    }

    private void initLayout() {
        list.add(newOrderFragment("0"));
        list.add(newOrderFragment("1"));
        list.add(new OrderListFragment());
        list.add(new PersonalCenterFragment());
        // With four pages, a limit of 3 keeps every other page alive, so no page is torn down when
        // switching.
        viewpager.setOffscreenPageLimit(3);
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
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // onPageSelected is not called for the initial page, so the first tab is coloured here.
        showTab(0);
    }

    private Fragment newOrderFragment(String type) {
        Bundle bundle = new Bundle();
        // The type travels in the arguments bundle, which the fragment keeps when it is recreated.
        bundle.putString("type", type);
        Fragment fragment = new OrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(i == position ? R.color.colorAccent : R.color.colorGrayText));
        }
    }

    @OnClick({R.id.tv_tab_receipt, R.id.tv_tab_delivery, R.id.tv_tab_bill, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        // indexOf relies on tabs matching page order: tv_tab_bill is index 2, the
        // OrderListFragment page.
        viewpager.setCurrentItem(tabs.indexOf(view));
    }

    /**
     * 接单成功后切换到配送中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeOrderBean bean) {
        // ThreadMode.MAIN delivers this on the main thread whatever thread posted it. The position
        // is used as a page index, and ViewPager clamps values outside 0 to 3.
        viewpager.setCurrentItem(bean.getPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a paged list of the user's completed orders for one month, with that month's order count,
 * product count and total amount above the list. The year, month and page index are shared fields:
 * the month picker, pull-to-refresh and load-more each set them and then call getData, which posts
 * them with the login ID to the finished-order endpoint. A page 1 reply replaces the list and the
 * summary, while later pages append to the same list object the adapter holds. Each row opens a
 * detail screen with its order passed as a serializable extra.
 */
package com.dornevan.cxzjs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.bean.OrderListCompleteBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.ui.activity.OrderDetailsTwoActivity;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.DipPxUtil;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.view.RecyclerViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 已完成账单
 */
public class OrderListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_tyre)
    TextView tvTyre;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_title_list)
    TextView tvTitleList;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_no_order_detailed)
    LinearLayout llNoOrderDetailed;
    private View view;
    private TimePickerView pvCustomTime;
    /**
     * Backs the adapter directly; getData and the reset paths change it in place and then notify
     * the adapter.
     */
    private List<OrderListCompleteBean.DataBean.OrderListBean> data = new ArrayList<>();
    /**
     * 1-based page number sent as PageIndex; each request asks for 10 orders.
     */
    private int pageIndex;
    /**
     * Hold the month being shown; they start at the current month and change only through the
     * picker.
     */
    private String myYear, myMonth;
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_list, null);
        ButterKnife.bind(this, view);
        initLayout();
        return view;
    }

    private void initLayout() {
        pageIndex = 1;
        // The picker is built here so it exists before a click reaches onViewClicked, which shows
        // it without a null check.
        initCustomTimePicker();
        tvTitle.setText("账单列表");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        back.setVisibility(View.GONE);
        Calendar c = Calendar.getInstance();
        myYear = "" + c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads as 2 and is stored as "3", with no leading
        // zero.
        myMonth = "" + (c.get(Calendar.MONTH) + 1);
        tvTitleTop.setText(myYear + "年" + myMonth + "月账单");
        tvTitleList.setText(myYear + "年" + myMonth + "月账单明细");

        name = SharedPrefsUtil.getStringValue(getActivity(), "name", "");
        getData();

        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, DipPxUtil.dip2px(getActivity(), 10.0F),
                getResources().getColor(R.color.colorBackgroundLine)));
        swipeTarget.setAdapter(new BaseQuickAdapter<OrderListCompleteBean.DataBean.OrderListBean>(R.layout.item_order_list, data) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final OrderListCompleteBean.DataBean.OrderListBean res) {
                baseViewHolder.setText(R.id.tv_take_address, res.getShopName());
                baseViewHolder.setText(R.id.tv_give_address, res.getAddress());
                // Server times carry a "T" between date and time; a space in its place gives a
                // readable timestamp.
                baseViewHolder.setText(R.id.tv_time, "送达时间：" + res.getArriveTime().replace("T", " "));
                int buyNumber = 0;
                // Sums the quantities of all products in the order, because the service fee is
                // charged per unit.
                for (int i = 0; i < res.getProductList().size(); i++) {
                    buyNumber += res.getProductList().get(i).getBuyNumber();
                }
                // Earnings are the distribution fee plus the per-unit service fee times total
                // units, e.g. fee 5, service fee 0.5 and 4 units gives 5 + 0.5 × 4 = 7.
                baseViewHolder.setText(R.id.tv_profit, StringUtils.formatPrice(res.getDistributionFee() + res.getServiceFee() * buyNumber));
                baseViewHolder.setText(R.id.tv_distribution_distance, StringUtils.formatPrice(res.getActualDistance()));
                baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole order bean goes to the detail screen, so its type must stay
                        // Serializable.
                        bundle.putSerializable("data", res);
                        Intent intent = new Intent(getActivity(), OrderDetailsTwoActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("PageIndex", "" + pageIndex);
        map.put("PageSize", "10");
        map.put("Year", myYear);
        map.put("Month", myMonth);
        String url = "api/Order/GetFinishOrderList";
        HashMap<String, String> map_new = new HashMap<>();
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getActivity(), HttpConn.hostName + url, map_new, new CallBack<OrderListCompleteBean>() {
            @Override
            public void onSuccess(OrderListCompleteBean result) {
                // Only the first page refreshes the header totals and starts a fresh list; later
                // pages keep what is shown and append.
                if (pageIndex == 1) {
                    data.clear();
                    tvOrder.setText("" + result.getData().getOrderTotal());
                    tvTyre.setText("" + result.getData().getProductTotal());
                    tvAllPrice.setText(StringUtils.formatPrice(result.getData().getAmount()));
                }
                data.addAll(result.getData().getOrderList());
                // An empty list after appending means the month has no orders at all, so the list
                // is hidden and the empty view shown.
                if (data.size() != 0) {
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    llNoOrderDetailed.setVisibility(View.GONE);
                    swipeTarget.getAdapter().notifyDataSetChanged();
                } else {
                    swipeToLoadLayout.setVisibility(View.GONE);
                    llNoOrderDetailed.setVisibility(View.VISIBLE);
                }
                // Both indicators are cleared whichever gesture started the request.
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again; page 1 stays 1.
                if (pageIndex > 1)
                    pageIndex--;
                // The view updates run only while the layout field is non-null; the page rollback
                // above happens either way.
                if (swipeToLoadLayout != null) {
                    // A failure hides the list even when earlier pages were already shown.
                    swipeToLoadLayout.setVisibility(View.GONE);
                    llNoOrderDetailed.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_title_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_top:
                pvCustomTime.show();
                break;
        }
    }

    private void initCustomTimePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Today is the latest selectable date.
        startDate.set(year, month, date);
        Calendar endDate = Calendar.getInstance();
        // The earliest selectable date is 1 January of the previous year, so the picker spans this
        // year and last.
        endDate.set(year - 1, 0, 1);
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // StringUtils.getSelectionTime yields a "-"-separated string whose first two parts
                // are taken as year and month.
                String str = StringUtils.getSelectionTime(date);
                myYear = str.split("-")[0];
                myMonth = str.split("-")[1];
                tvTitleTop.setText(myYear + "年" + myMonth + "月订单");
                tvTitleList.setText(myYear + "年" + myMonth + "月订单明细");
                // Clearing and notifying before the request empties the list at once instead of
                // showing the old month until the reply arrives.
                data.clear();
                swipeTarget.getAdapter().notifyDataSetChanged();
                pageIndex = 1;
                getData();

            }
        })
                .setDate(selectedDate)
                .setRangDate(endDate, startDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_sure = v.findViewById(R.id.tv_sure);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to onTimeSelect before
                                // the dialog closes; cancel only dismisses, leaving the month
                                // unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFFD5D5D5)
                .setContentSize(15)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .build();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onFailure rolls it back.
        pageIndex++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so onSuccess replaces the summary and list instead of appending.
        data.clear();
        swipeTarget.getAdapter().notifyDataSetChanged();
        pageIndex = 1;
        getData();
    }
}

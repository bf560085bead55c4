/*
 * Shows a user's promotion records: a header with statistics for a chosen year and month, and a
 * paged list of promoted users with refresh and load-more. onCreate loads the login name, builds
 * the year-month picker, which also sets the header text for the current month, and then calls
 * init. init wires the RecyclerView to the list field and fires the first statistics and record
 * requests. The statistics request depends only on year and month and is repeated whenever the
 * picker confirms a month. The record request depends only on pageIndex and is driven by refresh
 * and load-more. The picker must be built before a tap on iv_data can show it.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dornevan.cxzjs.adapter.PromotionAdapter;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.PromotionInfoModel;
import com.dornevan.cxzjs.bean.PromotionStatisticsModel;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.DipPxUtil;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.view.RecyclerViewDivider;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PromotionDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.tv_people_recharge)
    TextView tvPeopleRecharge;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_noPromtion)
    TextView tvNoPromotion;
    /**
     * Adapter for the lvDetail ListView, created from the application context in init.
     */
    private PromotionAdapter adapter;
    /**
     * One-based page number for the record request; load-more raises it and a failed request
     * lowers it again.
     */
    private int pageIndex = 1;
    private String name;
    private TimePickerView pvCustomTime;
    /**
     * Year and month last used for the statistics, kept as strings. myMonth is not zero-padded
     * here and is padded only when it is sent.
     */
    private String myYear;
    private String myMonth;

    /**
     * Backing list of the RecyclerView adapter. getPromotionInfo appends to it and onRefresh
     * clears it, so it is changed in place and never replaced.
     */
    private List<PromotionInfoModel.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        ButterKnife.bind(this);
        name = SharedPrefsUtil.getStringValue(getApplicationContext(), "name", "");
        // 初始化自定义控件
        initCustomTimePicker();
        init();
    }

    private void init() {

        //刷新
        swipeToLoadLayout.setOnRefreshListener(this);
        //加载更多 监听
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // 设置Recyclerview样式
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // 15 dp white dividers put space between the record rows.
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, DipPxUtil.dip2px(getApplicationContext(), 15), getResources().getColor(R.color.white)));

        swipeTarget.setAdapter(new BaseQuickAdapter<PromotionInfoModel.DataBean>(R.layout.item_promotion_detail,list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PromotionInfoModel.DataBean res) {
                String mobile = res.getMobile();
                // Keeps the first three and last four characters of the mobile number and masks
                // the middle, so "12345678901" is shown as "123***8901".
                baseViewHolder.setText(R.id.tv_phone,mobile.substring(0, 3) + "***" + mobile.substring(mobile.length() - 4));
                // Keeps the date part before "T" and swaps dashes for dots, so
                // "yyyy-MM-ddTHH:mm:ss" is shown as "yyyy.MM.dd".
                baseViewHolder.setText(R.id.tv_time,res.getCreateTime().split("T")[0].replace("-", "."));
                // An IsAuth of 0 shows "否" (no); any other value shows "是" (yes).
                baseViewHolder.setText(R.id.tv_renzheng,res.getIsAuth() == 0 ? "否" : "是");
                // A recharge of 0 shows "否"; any other amount is shown as its number.
                baseViewHolder.setText(R.id.tv_chongzhi,res.getRecharge() == 0 ? "否" : res.getRecharge() + "");
            }
        });

        tvTitle.setText("推广明细");

        //初始化时间
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added; in March it returns 2 and myMonth becomes
        // "3".
        myYear = c.get(Calendar.YEAR)+"";
        myMonth = (c.get(Calendar.MONTH)+1)+"";

        adapter = new PromotionAdapter(getApplicationContext());
        lvDetail.setAdapter(adapter);
        // DecimalFormat("00") pads the month to two digits: "3" is parsed to 3.0 and formatted as
        // "03".
        getPromotionStatistics(myYear,new DecimalFormat("00").format(Double.parseDouble(myMonth)));
        getPromotionInfo();
    }

    private void getPromotionInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("PageIndex", pageIndex+"");
        map.put("PageSize", 10+"");

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/GetPromotionInfo", map1, new CallBack<PromotionInfoModel>() {
            @Override
            public void onSuccess(PromotionInfoModel result) {
                // Code 1 marks success. Any other code leaves the list and views as they were, but
                // the spinners below are still stopped.
                if(result.getCode() == 1){
                    // Rows are always appended. For page 1 the list was already emptied by
                    // onRefresh, and on the first load from init it starts empty.
                    list.addAll(result.getData());
                    if(list.size()>0){
                        swipeToLoadLayout.setVisibility(View.VISIBLE);
                        tvNoPromotion.setVisibility(View.GONE);
                    }else {
                        swipeToLoadLayout.setVisibility(View.GONE);
                        tvNoPromotion.setVisibility(View.VISIBLE);
                    }
                    swipeTarget.getAdapter().notifyDataSetChanged();
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes load-more's increment so the next load-more asks for the same page again;
                // page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    private void getPromotionStatistics(String year, String month) {
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("Year", year);
        map.put("Month", month);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/GetPromotionStatistics", map1, new CallBack<PromotionStatisticsModel>() {
            @Override
            public void onSuccess(PromotionStatisticsModel result) {
                // The two counters are updated only when the code is 1; otherwise the figures
                // already on screen stay.
                if(result.getCode() == 1){
                    // The promotion count gets the "人" suffix; the recharge count is shown as a
                    // bare number.
                    tvPeopleCount.setText(result.getData().getPromotionCount()+"人");
                    tvPeopleRecharge.setText(result.getData().getRechargeCount()+"");
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_data})
    public void onViewClicked(View view) {
        // iv_data opens the month picker; back closes the screen.
        switch (view.getId()) {
            case R.id.iv_data:
                pvCustomTime.show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    // 年月选择器，只显示年和月
    private void initCustomTimePicker() {

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Zero-based month, so the header adds one before padding: a value of 2 is shown as "03".
        int month= c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        tvData.setText(year+"年"+new DecimalFormat("00").format(month+1)+"月");
        tvDetail.setText(new DecimalFormat("00").format(month+1)+"月认证明细");

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The variable named startDate holds today, the upper bound of the picker range.
        startDate.set(year,month,date);
        Calendar endDate = Calendar.getInstance();
        // endDate holds January 1 of the previous year (month 0 is January), the lower bound;
        // setRangDate below takes the earlier date first.
        endDate.set(year-1,0,1);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Year and month are taken as the first and second "-"-separated parts of the
                // string from StringUtils.getSelectionTime.
                String str = StringUtils.getSelectionTime(date);
                myYear = str.split("-")[0];
                myMonth = str.split("-")[1];
                tvData.setText(myYear+"年"+myMonth+"月");
                tvDetail.setText(myMonth+"月认证明细");
                // Only the statistics are reloaded for the chosen month; the record list is not
                // requested again.
                getPromotionStatistics(myYear,new DecimalFormat("00").format(Double.parseDouble(myMonth)));
            }
        }).setDate(selectedDate)
                .setRangDate(endDate, startDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_sure = v.findViewById(R.id.tv_sure);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel selection to the
                                // OnTimeSelectListener above, and then the picker is closed;
                                // cancel only closes it.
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
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false)

                .setDividerColor(0xFFD5D5D5)
                .setContentSize(15)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .build();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Old rows are dropped before page 1 is requested, because getPromotionInfo only ever
        // appends.
        list.clear();
        getPromotionInfo();
    }

    @Override
    public void onLoadMore() {
        // If this request fails, onFailure lowers the page number again.
        pageIndex ++;
        getPromotionInfo();
    }
}

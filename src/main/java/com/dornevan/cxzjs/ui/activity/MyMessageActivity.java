/*
 * Shows the signed-in user's message list, loaded from the server ten rows per page, with
 * pull-to-refresh and load-more. onCreate reads the stored login name, starts the first request
 * and then sets up the RecyclerView, whose adapter is backed by the userMessage list. getData
 * reads pageIndex and writes into that same list, so onRefresh and onLoadMore only change
 * pageIndex and call it again. Its callbacks also switch between the list and the empty-state
 * layout and stop both loading spinners.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.MessageListModel;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.DipPxUtil;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.view.RecyclerViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * One-based page number sent as PageIndex; refresh resets it to 1 and load-more raises it by
     * one.
     */
    private int pageIndex = 1;
    private String name;

    /**
     * Shared by getData, which fills it, and the adapter, which displays it. The adapter is only
     * told to redraw, so this list must be changed in place and never replaced.
     */
    private List<MessageListModel.DataBean> userMessage = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);

        // Login ID saved under the key "name"; an empty string is sent if none was stored.
        name = SharedPrefsUtil.getStringValue(getApplicationContext(), "name", "");
        getData();
        initLayout();
    }

    private void getData() {
        String url = HttpConn.hostName + "api/Message/GetUserMessageList";

        // The parameters are turned into JSON with Gson, passed through StringUtils.encode and
        // sent as the single form field "data".
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("PageIndex", pageIndex + "");
        map.put("PageSize", 10 + "");

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));

        HttpClient.post(getApplicationContext(), url, map1, new CallBack<MessageListModel>() {
            @Override
            public void onSuccess(MessageListModel result) {
                // Page 1 means a first load or a refresh, so old rows are dropped only here; later
                // pages are appended after the existing rows.
                if(pageIndex == 1){
                    userMessage.clear();
                }

                List<MessageListModel.DataBean> data_child = result.getData();
                // A page shorter than the page size of 10 counts as the last one. Seven rows turn
                // load-more off, while exactly ten leave it on, so one more request may come back
                // with zero rows.
                if(data_child.size()<10){
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }else {
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                }
                userMessage.addAll(data_child);
                if(userMessage.size() != 0){
                    swipeTarget.getAdapter().notifyDataSetChanged();
                }
                // The empty-state check looks at the whole accumulated list, so an empty later
                // page still leaves earlier rows on screen.
                if(userMessage.size() == 0){
                    swipeToLoadLayout.setVisibility(View.GONE);
                    llNoMessage.setVisibility(View.VISIBLE);
                }else {
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    llNoMessage.setVisibility(View.GONE);
                }
                // Both spinners are stopped because getData does not know whether a refresh or a
                // load-more started it.
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // On failure the list is hidden and the empty-state layout is shown, even if rows
                // from earlier pages are still held.
                swipeToLoadLayout.setVisibility(View.GONE);
                llNoMessage.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    private void initLayout() {
        tvTitle.setText("消息");
        // The empty state stays visible until a successful response with rows switches to the
        // list.
        llNoMessage.setVisibility(View.VISIBLE);
        //刷新
        swipeToLoadLayout.setOnRefreshListener(this);
        //加载更多 监听
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // 设置Recyclerview样式
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ((SimpleItemAnimator) swipeTarget.getItemAnimator()).
                setSupportsChangeAnimations(false);

        // Draws a 1 dp divider in the background-line color between rows.
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, DipPxUtil.dip2px(getApplicationContext(), 1), getResources().getColor(R.color.colorBackgroundLine)));

        swipeTarget.setAdapter(new BaseQuickAdapter<MessageListModel.DataBean>(R.layout.item_my_message, userMessage) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder,  MessageListModel.DataBean res) {

                TextView tv_system_message = (TextView) baseViewHolder.getView(R.id.tv_system_message);
                TextView tv_time = (TextView) baseViewHolder.getView(R.id.tv_time);
                TextView tv_content = (TextView) baseViewHolder.getView(R.id.tv_content);
                tv_system_message.setText(res.getTitle());
                // The server time has a "T" between the date and time parts; replacing it with a
                // space shows them as "date time".
                tv_time.setText(res.getSendTime().replace("T"," "));
                tv_content.setText(res.getContent());
                baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Back to page 1; the success handler in getData then clears the old rows before adding
        // the new ones.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The next page is appended to the current rows by getData.
        pageIndex++;
        getData();
    }
}

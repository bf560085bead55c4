/*
 * Shows a paged list of delivery orders for the logged-in member, with pull-to-refresh and
 * load-more. The server endpoint depends on the "type" argument. The adapter and the network
 * callbacks share the data list: refresh and visibility changes reset pageIndex to 1 and clear it,
 * load-more increases pageIndex and appends, and getData chooses between the list and the
 * empty-state layout. For type "0" each row has an accept button that asks for confirmation in a
 * dialog and then calls receiptList; other types show a bottom bar instead. Rows can also dial the
 * customer or open the detail screen.
 */
package com.dornevan.cxzjs.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.bean.ChangeOrderBean;
import com.dornevan.cxzjs.bean.OrderListModel;
import com.dornevan.cxzjs.bean.ReturnBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.ui.activity.OrderDetailsActivity;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.DipPxUtil;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.util.ToastUtils;
import com.dornevan.cxzjs.view.RecyclerViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderManagementFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_no_order_detailed)
    LinearLayout llNoOrderDetailed;
    /**
     * 1-based page number sent as PageIndex; getData clears data only when it is 1.
     */
    private int pageIndex = 1;
    private String name;
    /**
     * Replaced in initLayout by the "type" argument. "0" selects the acceptable-orders endpoint
     * and the accept button; any other value is sent as the Status filter.
     */
    private String type = "1";
    /**
     * The adapter is given this list by reference, so callers change it in place and then notify
     * the adapter.
     */
    private List<OrderListModel.DataBean> data = new ArrayList<>();
    /**
     * Set to false in initLayout; the empty-result toast in getData shows only when this is true.
     */
    private boolean click;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_management, null);
        ButterKnife.bind(this, view);

        initLayout();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads from page 1 each time the fragment becomes visible to the user while it is
        // already shown. The clear and notify come first so old rows are not left on screen during
        // the request.
        if (isVisibleToUser && isVisible()) {
            pageIndex = 1;
            data.clear();
            swipeTarget.getAdapter().notifyDataSetChanged();
            getData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initLayout() {
        // Must run before getData, which picks its endpoint from type; a missing "type" argument
        // leaves null and the equals calls would throw.
        type = getArguments().getString("type");
        click = false;

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Login name saved in shared preferences and sent as MemLoginID; an empty string when none
        // is stored.
        name = SharedPrefsUtil.getStringValue(getActivity(), "name", "");

        getData();

        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DipPxUtil.dip2px(getActivity(), 10), getResources().getColor(R.color.colorBackgroundLine)));
        swipeTarget.setAdapter(new BaseQuickAdapter<OrderListModel.DataBean>(R.layout.item_order_management, data) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final OrderListModel.DataBean res) {
                final RelativeLayout rl_bottom = (RelativeLayout) baseViewHolder.getView(R.id.rl_bottom);
                final TextView tv_receipt = (TextView) baseViewHolder.getView(R.id.tv_receipt);

                baseViewHolder.setText(R.id.tv_take_address, res.getShopAddress());
                baseViewHolder.setText(R.id.tv_give_address, res.getAddress());
                // The arrival time is shown with the "T" separator of the timestamp replaced by a
                // space.
                baseViewHolder.setText(R.id.tv_time, res.getArriveTime().replace("T", " "));
                //计算产品的总数量
                int buyNumber = 0;
                for (int i = 0; i < res.getProductList().size(); i++) {
                    buyNumber += res.getProductList().get(i).getBuyNumber();
                }
                // Multiplication binds first, so profit is the distribution fee plus the service
                // fee times the total units. For example, fee 5, service fee 2 and product
                // quantities 2 and 3 give 5 + 2 × 5 = 15.
                baseViewHolder.setText(R.id.tv_profit, StringUtils.formatPrice(res.getDistributionFee() + res.getServiceFee() * buyNumber));
                baseViewHolder.setText(R.id.tv_distribution_distance, StringUtils.formatPrice(res.getActualDistance()));

                // Rows are recycled, so both branches set the visibility of both views explicitly.
                if (type.equals("0")) {

                    rl_bottom.setVisibility(View.GONE);
                    tv_receipt.setVisibility(View.VISIBLE);

                    // isReceive 1 marks an order already taken: it gets the gray background and
                    // the "accepted" label, and the click handler below reads that label back.
                    if (res.getIsReceive() == 1) {
                        tv_receipt.setBackgroundResource(R.mipmap.receipt_gray_box);
                        tv_receipt.setText("已接单");
                    } else {
                        tv_receipt.setBackgroundResource(R.mipmap.receipt_box);
                        tv_receipt.setText("接单");
                    }
                } else {
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_receipt.setVisibility(View.GONE);
                }

                baseViewHolder.setOnClickListener(R.id.fl_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 联系客户，点击拨打电话
                        if (Build.VERSION.SDK_INT > 22) {

                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                //先判断有没有权限 ，没有就在这里进行权限的申请
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CALL_PHONE}, 0);
                            } else {
                                //说明已经获取到拨打电话权限了
                                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + res.getMobile()));
                                startActivity(intent1);
                            }
                        } else {
                            //这个说明系统版本在6.0之下，不需要动态获取权限。
                            Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + res.getMobile()));
                            startActivity(intent1);
                        }

                    }
                });
                baseViewHolder.setOnClickListener(R.id.fl_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole row bean is passed serialized under "data", with the list type
                        // under "status".
                        bundle.putSerializable("data", res);
                        bundle.putString("status", type);
                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                baseViewHolder.setOnClickListener(R.id.tv_receipt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The decision comes from the label set in convert, not from the bean, so
                        // the label text and this check must stay in step.
                        if (tv_receipt.getText().toString().equals("已接单")) {
                            ToastUtils.showToast(getActivity(), "该订单已被接单，请重新选择");
                        } else {
                            Dialog dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                    .setTitle("温馨提示")
                                    .setMessage("是否接单!")
                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // The accept request is sent only from the positive
                                            // button; the negative button just closes the dialog.
                                            receiptList(res.getGuid(), res.getOrderNumber());
                                        }
                                    })
                                    .setNegativeButton("否", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                            dialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 司机接单
     */
    private void receiptList(final String orderInfoGuid, final String orderNumber) {
        // Posts the login name, order GUID and order number as JSON, passed through
        // StringUtils.encode and sent as the single "data" form field, the same wrapping getData
        // uses.
        String url = "api/Order/ReceiveOrder";
        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("OrderInfoGuid", orderInfoGuid);
        map.put("OrderNumber", orderNumber);
        HashMap<String, String> map_new = new HashMap<>();
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getActivity(), "http://api.delivery.example/" + url, map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                // Code 1 is success. Success posts ChangeOrderBean(1) on the EventBus for
                // subscribers and does not reload this list here. Any other code, or a transport
                // failure, shows the same failure toast.
                if (result.getCode() == 1) {
                    ToastUtils.showToast(getActivity(), "接单成功");
                    EventBus.getDefault().post(new ChangeOrderBean(1));
                } else {
                    ToastUtils.showToast(getActivity(), "接单失败");
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils.showToast(getActivity(), "接单失败");
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {

        HashMap<String, String> map = new HashMap<>();
        String url;
        // Type "0" uses a different endpoint and sends no Status field; other types send type as
        // Status.
        if (type.equals("0")) {
            url = "api/Order/ReceiveOrderList";
        } else {
            url = "api/Order/GetOrderList";
            map.put("Status", type);
        }
        map.put("MemLoginID", name);
        map.put("PageIndex", "" + pageIndex);
        // Page size is fixed at 10, so page n covers items 10(n-1)+1 to 10n. For example, the
        // second load-more sends PageIndex 3 and appends items 21 to 30.
        map.put("PageSize", "10");
        HashMap<String, String> map_new = new HashMap<>();
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));

        HttpClient.post(getActivity(), "http://api.delivery.example/" + url, map_new, new CallBack<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel result) {

                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1)
                    data.clear();

                data.addAll(result.getData());

                // The empty-state check uses the whole accumulated list, so an empty later page
                // keeps the existing rows on screen.
                if (data.size() != 0) {
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    llNoOrderDetailed.setVisibility(View.GONE);
                    // 通知数据已近改变，刷新列表
                    swipeTarget.getAdapter().notifyDataSetChanged();
                } else {
                    swipeToLoadLayout.setVisibility(View.GONE);
                    llNoOrderDetailed.setVisibility(View.VISIBLE);

                    if (click) {
                        ToastUtils.showToast(getActivity(), "暂无订单数据");
                    }

                }

                // 刷新和加载更多 设置成不是加载中 和刷新中的状态
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // 暂无数据
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setVisibility(View.GONE);
                    llNoOrderDetailed.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);

                    if (click) {
                        ToastUtils.showToast(getActivity(), "暂无订单数据");
                    }

                }

            }
        });

    }

    /**
     * 上拉加载更多的回调接口
     *
     */
    @Override
    public void onLoadMore() {
        // Advances the page before fetching, so getData sends the next page and appends it.
        pageIndex++;
        getData();
    }

    /**
     * 下拉刷新的回调接口
     */
    @Override
    public void onRefresh() {

        // Clears and notifies before the request so the list empties at once; resetting pageIndex
        // makes onSuccess replace the list rather than append to it.
        data.clear();
        swipeTarget.getAdapter().notifyDataSetChanged();

        pageIndex = 1;
        getData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除EventBus注册
        EventBus.getDefault().unregister(this);
    }

}

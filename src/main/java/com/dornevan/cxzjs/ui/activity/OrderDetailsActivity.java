/*
 * Shows one order taken from the serialized extra data. initLayout turns the bean into display
 * values, and show writes them to the bound views. OrderDetailsTwoActivity overrides only
 * initLayout and reuses show, so show's parameters are the shared contract.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.OrderListModel;
import com.dornevan.cxzjs.util.StringUtils;

/**
 * 订单详情（接单、配送中）
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_give_address)
    TextView tvGiveAddress;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_products)
    TextView tvProducts;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_distribution_distance)
    TextView tvDistributionDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Called after bind because show writes to the bound views; in a subclass, the overriding
        // initLayout runs here.
        initLayout();
    }

    protected void initLayout() {
        OrderListModel.DataBean res = (OrderListModel.DataBean) getIntent().getSerializableExtra("data");
        String products = "";
        int buyNumber = 0;
        // Builds one line per product and sums the quantities: A × 2 and B × 3 give "A × 2\nB ×
        // 3\n" and buyNumber 5. An empty list leaves "" and 0.
        for (OrderListModel.DataBean.ProductListBean product : res.getProductList()) {
            products += product.getProductName() + " × " + product.getBuyNumber() + "\n";
            buyNumber += product.getBuyNumber();
        }
        // Profit is the distribution fee plus the service fee times the total units: fee 5,
        // service fee 1 and 5 units give 10, shown as "10.00".
        show(res.getShopName(), res.getShopAddress(), res.getAddress(), res.getName() + " " + res.getMobile(), res.getArriveTime(),
                products, res.getDistributionFee() + res.getServiceFee() * buyNumber, res.getActualDistance());
    }

    protected void show(String shopName, String shopAddress, String address, String customer, String time,
                        String products, double profit, double distance) {
        tvShopName.setText(shopName);
        tvTakeAddress.setText(shopAddress);
        tvGiveAddress.setText(address);
        tvCustomer.setText(customer);
        // Every T is replaced, so a date-time written with a T separator shows a space instead.
        tvTime.setText("送达时间：" + time.replace("T", " "));
        // trim drops the newline left after the last product line.
        tvProducts.setText(products.trim());
        tvProfit.setText("利润：" + StringUtils.formatPrice(profit));
        tvDistributionDistance.setText("配送距离：" + StringUtils.formatPrice(distance));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}

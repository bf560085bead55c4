/*
 * Same detail screen for a completed order. Only the bean read from the extra data differs: it
 * must be an OrderListCompleteBean.DataBean.OrderListBean, or the cast throws ClassCastException.
 */
package com.dornevan.cxzjs.ui.activity;

import com.dornevan.cxzjs.bean.OrderListCompleteBean;

/**
 * 已完成订单详情
 */
public class OrderDetailsTwoActivity extends OrderDetailsActivity {

    @Override
    protected void initLayout() {
        OrderListCompleteBean.DataBean.OrderListBean res = (OrderListCompleteBean.DataBean.OrderListBean) getIntent().getSerializableExtra("data");
        String products = "";
        int buyNumber = 0;
        for (OrderListCompleteBean.DataBean.OrderListBean.ProductListBean product : res.getProductList()) {
            products += product.getProductName() + " × " + product.getBuyNumber() + "\n";
            buyNumber += product.getBuyNumber();
        }
        // The product text, the quantity total and the profit are computed exactly as in
        // OrderDetailsActivity.initLayout.
        show(res.getShopName(), res.getShopAddress(), res.getAddress(), res.getName() + " " + res.getMobile(), res.getArriveTime(),
                products, res.getDistributionFee() + res.getServiceFee() * buyNumber, res.getActualDistance());
    }
}

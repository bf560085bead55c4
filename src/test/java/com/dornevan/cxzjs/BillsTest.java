/*
 * Drives the bill tab of the main screen against the backend. It checks the current month's totals
 * and first row, then shows that a refresh on a downed network brings up the empty view and closes
 * the refresh header. Picking last month in the time picker must retitle the page and load other
 * totals and rows, and tapping a row opens the order details screen with that order's shop,
 * customer, products and profit.
 */
package com.dornevan.cxzjs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.activity.OrderDetailsTwoActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class BillsTest extends AppTestBase {

    @Test
    public void monthTotalsPickerAndDetails() {
        loggedIn("driver01");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_tab_bill));
        View bill = page(main, 2);
        RecyclerView list = bill.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("3", text(bill, R.id.tv_order));
        assertEquals("12", text(bill, R.id.tv_tyre));
        assertEquals("96.00", text(bill, R.id.tv_all_price));
        assertEquals("天河区中山大道西89号", text(row(list, 0), R.id.tv_give_address));
        // With the proxy pointed at port 1 the refresh fails, so the empty view must show and the
        // header must close. The proxy is restored before the month change so the later loads
        // reach the server again.
        networkDown();
        ((SwipeToLoadLayout) list.getParent()).setRefreshing(true);
        waitFor(() -> bill.findViewById(R.id.ll_no_order_detailed).getVisibility() == View.VISIBLE);
        assertNotEquals(View.VISIBLE, bill.findViewById(R.id.swipe_refresh_header).getVisibility());
        server.useAsProxy();

        click(bill.findViewById(R.id.tv_title_top));
        Calendar last = pickLastMonth();
        assertEquals(String.format("%d年%02d月订单", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                text(bill, R.id.tv_title_top));
        waitFor(() -> "72.00".equals(text(bill, R.id.tv_all_price)));
        assertEquals("3", text(bill, R.id.tv_order));
        assertEquals("10", text(bill, R.id.tv_tyre));
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("天河区黄埔大道西76号", text(first, R.id.tv_give_address));

        click(first);
        View details = next(OrderDetailsTwoActivity.class).getWindow().getDecorView();
        assertEquals("轮胎服务天河店", text(details, R.id.tv_shop_name));
        assertEquals("唐女士 13733330004", text(details, R.id.tv_customer));
        assertEquals("固特异 御乘 215/60R16 × 4", text(details, R.id.tv_products));
        assertEquals("利润：30.00", text(details, R.id.tv_profit));
    }
}

/*
 * Exercises the order pages of the main screen's pager, where page 0 holds open orders and page 1
 * the driver's own. It checks paging, and that confirming a take moves the pager to page 1 with a
 * reloaded list. It also covers reloading on return to the open tab, a failed refresh, the call
 * button asking for permission before calling, and the detail screen.
 */
package com.dornevan.cxzjs;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {

    /**
     * Every page's list has the same id inside its own fragment view, so it is looked up per page
     * rather than on the activity.
     */
    private static RecyclerView list(MainActivity main, int page) {
        return page(main, page).findViewById(R.id.swipe_target);
    }

    @Test
    public void openOrdersPageAndTakeOne() {
        loggedIn("driver01");
        MainActivity main = start(MainActivity.class, null);
        RecyclerView open = list(main, 0);
        waitFor(() -> open.getAdapter().getItemCount() == 10);
        assertEquals("天河区体育西路101号", text(row(open, 0), R.id.tv_give_address));
        // row() creates and binds a fresh row, so positions off the screen can be read. After the
        // load-more adds six rows, row 11 still shows the take label while row 12 shows the taken
        // one.
        assertEquals("接单", text(row(open, 9), R.id.tv_receipt));

        ((SwipeToLoadLayout) open.getParent()).setLoadingMore(true);
        waitFor(() -> open.getAdapter().getItemCount() == 16);
        assertEquals("接单", text(row(open, 11), R.id.tv_receipt));
        assertEquals("已接单", text(row(open, 12), R.id.tv_receipt));

        click(row(open, 1).findViewById(R.id.tv_receipt));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否接单!", shadowOf(dialog).getMessage().toString());
        // Confirming switches the pager to page 1, and that list then holds four orders, one more
        // than the three the other test sees before any take.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ViewPager pager = main.findViewById(R.id.viewpager);
        waitFor(() -> pager.getCurrentItem() == 1);
        RecyclerView mine = list(main, 1);
        waitFor(() -> mine.getAdapter().getItemCount() == 4);
        assertEquals("越秀区北京路52号", text(row(mine, 0), R.id.tv_give_address));
    }

    @Test
    public void reloadOnReturnAndFailedRefresh() {
        loggedIn("driver01");
        MainActivity main = start(MainActivity.class, null);
        RecyclerView open = list(main, 0);
        waitFor(() -> open.getAdapter().getItemCount() == 10);
        click(main.findViewById(R.id.tv_tab_delivery));
        // Returns to the open tab with a bare performClick and scrolls 2000 pixels; the list must
        // end at ten rows again.
        main.findViewById(R.id.tv_tab_receipt).performClick();
        open.scrollBy(0, 2000);
        waitFor(() -> open.getAdapter().getItemCount() == 10);

        networkDown();
        ((SwipeToLoadLayout) open.getParent()).setRefreshing(true);
        View page = page(main, 0);
        waitFor(() -> page.findViewById(R.id.ll_no_order_detailed).getVisibility() == View.VISIBLE);
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.swipe_refresh_header).getVisibility());
    }

    @Test
    public void deliveryOrdersCallAndDetails() {
        loggedIn("driver01");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_tab_delivery));
        RecyclerView mine = list(main, 1);
        waitFor(() -> mine.getAdapter().getItemCount() == 3);
        assertEquals("越秀区农林下路81号", text(row(mine, 1), R.id.tv_give_address));
        assertEquals("海珠区宝岗大道498号", text(row(mine, 2), R.id.tv_give_address));
        View first = row(mine, 0);

        click(first.findViewById(R.id.fl_call));
        // Without the call permission, the first tap only asks for it. After granting it, the same
        // tap starts a direct call to the row's customer number.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(first.findViewById(R.id.fl_call));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13722220001", call.getDataString());

        click(first.findViewById(R.id.fl_detail));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        assertEquals("轮胎服务天河店", text(details.getWindow().getDecorView(), R.id.tv_shop_name));
        assertEquals("天河区龙口西路55号", text(details.getWindow().getDecorView(), R.id.tv_give_address));
        assertEquals("米其林 浩悦 205/55R16 × 2", text(details.getWindow().getDecorView(), R.id.tv_products));
        assertEquals("利润：18.00", text(details.getWindow().getDecorView(), R.id.tv_profit));
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_customer).contains("13722220001"));
    }
}

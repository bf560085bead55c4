/*
 * Checks paging of the message list and of the promotion detail list, both reached from the
 * personal centre, plus the promotion totals by month. Messages load ten at first and two more on
 * a pull-up, and a further pull-up shows no load footer. Promotion details reload their counts
 * when last month is picked, and a failed load-more on a downed network still closes the footer.
 */
package com.dornevan.cxzjs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dornevan.cxzjs.ui.activity.MyMessageActivity;
import com.dornevan.cxzjs.ui.activity.MyPromotionActivity;
import com.dornevan.cxzjs.ui.activity.PromotionDetailActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class MessagePromotionTest extends AppTestBase {

    private static int items(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.swipe_target)).getAdapter().getItemCount();
    }

    @Test
    public void messagesPageAndStopLoadingMore() {
        click(personalCentre().findViewById(R.id.rl_my_message));
        MyMessageActivity a = next(MyMessageActivity.class);
        SwipeToLoadLayout layout = a.findViewById(R.id.swipeToLoadLayout);
        View footer = a.findViewById(R.id.swipe_load_more_footer);
        waitFor(() -> items(a) == 10);
        // The footer shows right after the gesture and hides once the two extra rows arrive. The
        // second pull-up at twelve items must not show it, so loading more is not offered again.
        pullUpAtEnd(a, layout);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> items(a) == 12 && footer.getVisibility() != View.VISIBLE);
        pullUpAtEnd(a, layout);
        assertNotEquals(View.VISIBLE, footer.getVisibility());
    }

    /**
     * Scrolls the list to its last row, then sends a down, two moves and an up at x 10 with y at
     * 400, 300, 100 and 100, all stamped with one time. This makes a 300-pixel upward drag that
     * the layout must take as a pull to load more.
     */
    private static void pullUpAtEnd(Activity a, ViewGroup layout) {
        RecyclerView list = a.findViewById(R.id.swipe_target);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
    }

    @Test
    public void promotionStatisticsByMonthAndPaging() {
        click(personalCentre().findViewById(R.id.rl_my_promotion));
        MyPromotionActivity promotion = next(MyPromotionActivity.class);
        assertEquals("张师傅", text(promotion, R.id.tv_name));
        assertEquals("13800000001", text(promotion, R.id.tv_phone));
        click(promotion.findViewById(R.id.rl_promotion_detail));
        PromotionDetailActivity a = next(PromotionDetailActivity.class);
        waitFor(() -> "6人".equals(text(a, R.id.tv_people_count)) && items(a) == 10);
        assertEquals("3", text(a, R.id.tv_people_recharge));

        click(a.findViewById(R.id.iv_data));
        Calendar last = pickLastMonth();
        waitFor(() -> "5人".equals(text(a, R.id.tv_people_count)));
        assertEquals("2", text(a, R.id.tv_people_recharge));
        assertEquals(String.format("%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1), text(a, R.id.tv_data));

        SwipeToLoadLayout layout = a.findViewById(R.id.swipeToLoadLayout);
        // Calling setLoadingMore directly starts the load without a gesture.
        layout.setLoadingMore(true);
        waitFor(() -> items(a) == 12);
        networkDown();
        layout.setLoadingMore(true);
        waitFor(() -> a.findViewById(R.id.swipe_load_more_footer).getVisibility() != View.VISIBLE);
    }
}

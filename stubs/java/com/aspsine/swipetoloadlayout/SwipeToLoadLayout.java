// Stand-in for the SwipeToLoadLayout library: a layout around an optional header
// (R.id.swipe_refresh_header), the scrolling target (R.id.swipe_target) and an optional footer
// (R.id.swipe_load_more_footer). Pulling down while the target is at its top refreshes, pulling up
// while it is at its end loads more; the header/footer show only while pulling or loading.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dornevan.cxzjs.R;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing, loadingMore;
    private final int touchSlop;
    private final int minTrigger;
    private float downY;
    private int pull = NONE;
    private int dragOffset;

    /**
     * The attrs go only to the ViewGroup constructor, and the pull needed to trigger is a fixed
     * 48dp or the header or footer height, whichever is larger. The real SwipeToLoadLayout reads
     * its own XML attributes, such as swipe style and trigger offsets, which this stub ignores.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.swipe_refresh_header);
        target = findViewById(R.id.swipe_target);
        footer = findViewById(R.id.swipe_load_more_footer);
        showHeaderFooter();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        showHeaderFooter();
        requestLayout();
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        showHeaderFooter();
        requestLayout();
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void showHeaderFooter() {
        if (header != null) {
            header.setVisibility(refreshing || dragOffset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(loadingMore || dragOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private int height(View v) {
        return v == null ? 0 : v.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        if (target != null) {
            target.measure(exactWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        int atMostHeight = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
        if (header != null) {
            header.measure(exactWidth, getChildMeasureSpec(atMostHeight, 0, header.getLayoutParams().height));
        }
        if (footer != null) {
            footer.measure(exactWidth, getChildMeasureSpec(atMostHeight, 0, footer.getLayoutParams().height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = dragOffset;
        if (refreshing) {
            offset = height(header);
        } else if (loadingMore) {
            offset = -height(footer);
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int right = left + (target != null ? target.getMeasuredWidth() : 0);
        int bottom = getHeight() - getPaddingBottom() + offset;
        if (header != null) {
            header.layout(left, top - height(header), right, top);
        }
        if (target != null) {
            target.layout(left, top, right, bottom);
        }
        if (footer != null) {
            footer.layout(left, bottom, right, bottom + height(footer));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == NONE) {
                    pull = pullFor(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull = NONE;
                break;
        }
        return pull != NONE;
    }

    private int pullFor(float dy) {
        if (target == null || refreshing || loadingMore || Math.abs(dy) <= touchSlop) {
            return NONE;
        }
        if (dy > 0 && refreshListener != null && !target.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < 0 && loadMoreEnabled && loadMoreListener != null && !target.canScrollVertically(1)) {
            return PULL_UP;
        }
        return NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == NONE) {
                    pull = pullFor(dy);
                }
                if (pull == PULL_DOWN) {
                    dragOffset = (int) Math.max(0, dy / 2);
                } else if (pull == PULL_UP) {
                    dragOffset = (int) Math.min(0, dy / 2);
                }
                showHeaderFooter();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int released = dragOffset;
                int releasedPull = pull;
                // On release the offset drops to zero and the next layout snaps the target back at
                // once. The real library scrolls the header or footer back with an animation
                // instead.
                dragOffset = 0;
                pull = NONE;
                showHeaderFooter();
                requestLayout();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (releasedPull == PULL_DOWN && released >= Math.max(minTrigger, height(header))) {
                        setRefreshing(true);
                    } else if (releasedPull == PULL_UP && -released >= Math.max(minTrigger, height(footer))) {
                        setLoadingMore(true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}

// Stand-in for TwinklingRefreshLayout: pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float pullDistance;
    private View headerView, bottomView;
    private RefreshListenerAdapter listener;
    private boolean refreshing, loading;
    private float downX, downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 40 * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(View header) {
        headerView = replaceEdgeView(headerView, header, Gravity.TOP);
    }

    public void setBottomView(View bottom) {
        bottomView = replaceEdgeView(bottomView, bottom, Gravity.BOTTOM);
    }

    /**
     * Edge views merely overlay the top or bottom and toggle visibility; nothing slides in as in
     * the library.
     */
    private View replaceEdgeView(View old, View view, int gravity) {
        if (old != null) removeView(old);
        if (view != null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) headerView.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) bottomView.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    // True while the gesture is a vertical pull the content cannot scroll for; starts refresh / load past pullDistance.
    private boolean trackPull(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) return false;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        View content = content();
        boolean pullDown = dy > 0;
        if (content != null && content.canScrollVertically(pullDown ? -1 : 1)) return false;
        // Fires mid-gesture once the pull passes 40dp, while the library drags the content and
        // starts only on release past the header height.
        if (Math.abs(dy) > pullDistance) {
            if (pullDown && !refreshing) {
                refreshing = true;
                if (headerView != null) headerView.setVisibility(VISIBLE);
                if (listener != null) listener.onRefresh(this);
            } else if (!pullDown && !loading) {
                loading = true;
                if (bottomView != null) bottomView.setVisibility(VISIBLE);
                if (listener != null) listener.onLoadMore(this);
            }
        }
        return true;
    }
}

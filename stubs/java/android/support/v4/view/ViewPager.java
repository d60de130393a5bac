// Stand-in for support-v4 ViewPager: shows one page, keeps neighbours, swipes turn pages.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final SparseArray<Object> items = new SparseArray<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    private float downX, downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // Old pages go without destroyItem and their views stay, while the support ViewPager
        // destroys them and removes its page views.
        items.clear();
        current = 0;
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and only onPageSelected fires; the support ViewPager can animate and
     * reports scrolling too.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(adapter.getCount() - 1, item));
        if (item == current) return;
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        adapter.startUpdate(this);
        // Pages outside this window are never destroyed, unlike the support ViewPager's offscreen
        // limit.
        for (int i = Math.max(0, current - 1); i <= Math.min(count - 1, current + 1); i++) {
            if (items.get(i) == null) items.put(i, adapter.instantiateItem(this, i));
        }
        Object primary = items.get(current);
        if (primary != null) adapter.setPrimaryItem(this, current, primary);
        adapter.finishUpdate(this);
        showCurrent();
    }

    private void showCurrent() {
        Object primary = adapter == null ? null : items.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int v = primary != null && adapter.isViewFromObject(child, primary) ? VISIBLE : GONE;
            if (child.getVisibility() != v) child.setVisibility(v);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showCurrent();
        int w = getDefaultSize(0, widthMeasureSpec), h = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return adapter != null;
    }

    // Follows one gesture; returns true once it is a horizontal drag, and turns the page when it ends.
    private boolean trackSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        boolean horizontal = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (horizontal) dragging = true;
                return dragging;
            case MotionEvent.ACTION_UP:
                boolean swiped = dragging || horizontal;
                dragging = false;
                // Any drag past the slop turns a page on release; the support ViewPager follows
                // the finger and weighs fling speed and distance.
                if (swiped) setCurrentItem(current + (dx < 0 ? 1 : -1), true);
                return swiped;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
        }
        return dragging;
    }
}

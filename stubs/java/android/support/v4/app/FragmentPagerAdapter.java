// Stand-in for support-v4 FragmentPagerAdapter: pages are fragments added to the pager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final android.app.FragmentManager fm;
    private android.app.FragmentTransaction tx;
    private android.app.Fragment primary;

    public FragmentPagerAdapter(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (tx == null) tx = fm.beginTransaction();
        // The tag uses the position itself, where the real adapter uses getItemId(position).
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment f = fm.findFragmentByTag(tag);
        // A fragment found by tag is returned as is; the real adapter attaches it again.
        if (f == null) {
            f = getItem(position);
            tx.add(container.getId(), f, tag);
        }
        if (f != primary) f.setUserVisibleHint(false);
        return f;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        android.app.Fragment f = (android.app.Fragment) object;
        if (f == primary) return;
        if (primary != null) primary.setUserVisibleHint(false);
        if (f != null) f.setUserVisibleHint(true);
        primary = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (tx != null) {
            android.app.FragmentTransaction t = tx;
            tx = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}

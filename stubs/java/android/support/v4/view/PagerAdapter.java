// Stand-in for support-v4 PagerAdapter: supplies a ViewPager's pages.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();
    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem not implemented");
    }

    /**
     * Does nothing here, whereas the support PagerAdapter's default throws
     * UnsupportedOperationException.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }
}

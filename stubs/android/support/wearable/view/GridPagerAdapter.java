/*
 * Lacks the library adapter's optional hooks, such as page backgrounds and update callbacks.
 */
package android.support.wearable.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the wearable support library's GridPagerAdapter (not served): supplies the pages
 * of a GridViewPager by row and column.
 */
public abstract class GridPagerAdapter {

    private GridViewPager mPager;

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public abstract Object instantiateItem(ViewGroup container, int row, int column);

    public abstract void destroyItem(ViewGroup container, int row, int column, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void notifyDataSetChanged() {
        if (mPager != null) {
            mPager.showPage();
        }
    }

    void setPager(GridViewPager pager) {
        mPager = pager;
    }
}

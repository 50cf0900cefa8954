/*
 * Swaps a single page in place on each swipe, with no scrolling animation, no fling and no kept
 * neighbour pages, unlike the library pager, which scrolls between pages and keeps offscreen
 * pages. It never calls onPageScrolled or onPageScrollStateChanged, which the library pager sends
 * while a drag or settle runs, so listeners hear only onPageSelected.
 */
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the wearable support library's GridViewPager (not served): shows the adapter's
 * page at the current row and column; a horizontal swipe moves one column, a vertical one one
 * row. getCurrentItem() gives the column as x and the row as y.
 */
public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private final int mTouchSlop;
    private final Point mCurrent = new Point();
    private final Point mShown = new Point();
    private GridPagerAdapter mAdapter;
    private OnPageChangeListener mListener;
    private Object mPage;
    private float mDownX;
    private float mDownY;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(GridPagerAdapter adapter) {
        if (mAdapter != null && mPage != null) {
            mAdapter.destroyItem(this, mShown.y, mShown.x, mPage);
            mPage = null;
        }
        mAdapter = adapter;
        adapter.setPager(this);
        mCurrent.set(0, 0);
        showPage();
    }

    public Point getCurrentItem() {
        return new Point(mCurrent);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    int getColumnCount() {
        return mAdapter == null || mAdapter.getRowCount() == 0 ? 0 : mAdapter.getColumnCount(mCurrent.y);
    }

    void showPage() {
        if (mPage != null) {
            mAdapter.destroyItem(this, mShown.y, mShown.x, mPage);
            mPage = null;
        }
        if (mCurrent.y < mAdapter.getRowCount() && mCurrent.x < mAdapter.getColumnCount(mCurrent.y)) {
            mShown.set(mCurrent.x, mCurrent.y);
            mPage = mAdapter.instantiateItem(this, mCurrent.y, mCurrent.x);
        }
    }

    private void moveBy(int rows, int columns) {
        int row = Math.max(0, Math.min(mAdapter.getRowCount() - 1, mCurrent.y + rows));
        int column = Math.max(0, Math.min(mAdapter.getColumnCount(row) - 1, rows == 0 ? mCurrent.x + columns : 0));
        if (row == mCurrent.y && column == mCurrent.x) {
            return;
        }
        mCurrent.set(column, row);
        showPage();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.max(Math.abs(ev.getX() - mDownX), Math.abs(ev.getY() - mDownY)) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mAdapter != null) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) >= Math.abs(dy)) {
                moveBy(0, dx < 0 ? 1 : -1);
            } else if (Math.abs(dy) > mTouchSlop) {
                moveBy(dy < 0 ? 1 : -1, 0);
            }
        }
        return true;
    }
}

/*
 * Draws a row of dot images, one per page of a ViewPager, highlights the selected page's dot, and
 * switches two toolbar layouts between "go back" and "skip" as pages are selected. setViewPager
 * stores the pager, its adapter, both toolbar layouts and a ReleaseNotesViewPagerAdapter, then
 * calls updateLayout, which rebuilds every dot and replaces the page-change listener.
 * setSelectedPosition also rebuilds through updateLayout. shouldShowFirst and askToUpdate are read
 * by updateLayout, so set them before setViewPager or setSelectedPosition. When shouldShowFirst is
 * false, the first page gets no dot and the dot indices are shifted down by one.
 */
package com.obledor.android.ebankitdemo.Public.releaseNotes;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UnitConverterClass;

public class ReleaseNotesViewPagerIndicatorView extends LinearLayout {

    private LinearLayout mRootView;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Holds the listener this view attaches to the pager, kept so it can be detached. mListener is
     * the caller's listener, which only receives forwarded callbacks.
     */
    private ViewPager.OnPageChangeListener mPageListener;

    private LinearLayout toolbarGoBackLayout;
    private LinearLayout toolbarSkipLayout;
    private ReleaseNotesViewPagerAdapter releaseNotesViewPagerAdapter;

    private Context context;
    private PagerAdapter mAdapter;
    /**
     * Number of dots built by the last updateLayout. updateDots walks this many children of
     * mRootView.
     */
    private int mCount = 0;
    private int mSelectedPosition = 0;
    /**
     * Horizontal padding in pixels on each side of every dot, computed once in init.
     */
    private int dotsPadding = 0;
    private boolean shouldShowFirst = true;
    private boolean askToUpdate = false;

    public ReleaseNotesViewPagerIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public ReleaseNotesViewPagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReleaseNotesViewPagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = (LinearLayout) inflater.inflate(R.layout.item_widgets_pager_indicator, this, true);
        // Converts 2.5 dp to pixels so the gap between dots depends on screen density and not on
        // the raw pixel count.
        dotsPadding = UnitConverterClass.convertDpToPx(Float.parseFloat("2.5"), context);
    }

    private void updateLayout() {

        // Before setViewPager has run, this returns here, so setSelectedPosition only records the
        // position.
        if (mViewPager == null) {
            return;
        }

        final Resources res = context.getResources();
        // Example: a 4-page adapter gives 4 dots when the first page is shown and 3 when it is
        // skipped. A null adapter gives 0 dots.
        if (shouldShowFirst) {
            mCount = mAdapter != null ? mAdapter.getCount() : 0;
        } else {
            mCount = mAdapter != null ? mAdapter.getCount() - 1 : 0;
        }

        // Clears the dots from any earlier call so that repeated rebuilds do not keep adding
        // images.
        mRootView.removeAllViews();

        for (int i = 0; i < mCount; ++i) {
            ImageView image = new ImageView(context);
            image.setPadding(dotsPadding, 0, dotsPadding, 0);
            if (i == mSelectedPosition) {
                image.setImageDrawable(res.getDrawable(R.drawable.release_notes_pager_indicator_selected));
            } else {
                image.setImageDrawable(res.getDrawable(R.drawable.release_notes_pager_indicator));
            }
            mRootView.addView(image, i);
        }

        // When the skipped first page is selected, the row is made INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        if (!shouldShowFirst && mSelectedPosition == 0) {
            mRootView.setVisibility(INVISIBLE);
        } else {
            mRootView.setVisibility(VISIBLE);
        }

        // Passes the current askToUpdate flag to the release notes adapter on each rebuild.
        releaseNotesViewPagerAdapter.setAskForUpdate(askToUpdate);
        // Detaches the previous instance so that only one listener from this view stays attached
        // to the pager.
        if (mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                if (mListener != null) {
                    mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }

                // askToUpdate takes priority: skip stays visible and go back hidden on every page,
                // and the dot index equals the page index.
                if (askToUpdate) {
                    toolbarGoBackLayout.setVisibility(INVISIBLE);
                    toolbarSkipLayout.setVisibility(VISIBLE);
                    mSelectedPosition = position;
                    updateDots(res);
                } else if (shouldShowFirst) {
                    mSelectedPosition = position;
                    mRootView.setVisibility(VISIBLE);
                    updateDots(res);
                    // The go-back control appears only on the last page. Example: with 3 pages,
                    // position 2 shows go back and hides skip.
                    if (position == mCount - 1) {
                        toolbarGoBackLayout.setVisibility(VISIBLE);
                        toolbarSkipLayout.setVisibility(INVISIBLE);
                    } else {
                        toolbarGoBackLayout.setVisibility(INVISIBLE);
                        toolbarSkipLayout.setVisibility(VISIBLE);
                    }

                } else if (position < 1) {
                    // Page 0 has no dot when the first page is skipped, so the whole row is hidden
                    // and no dot is updated.
                    mSelectedPosition = position;
                    mRootView.setVisibility(INVISIBLE);
                } else {
                    // Pages map to the dot one lower. Example: page 3 lights dot 2, because page 0
                    // has no dot.
                    mSelectedPosition = position - 1;
                    mRootView.setVisibility(VISIBLE);
                    updateDots(res);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(state);
                }
            }
        };
        mViewPager.addOnPageChangeListener(mPageListener);
    }

    /**
     * Only swaps drawables on the children that updateLayout created. It depends on mCount
     * matching the number of children currently in mRootView.
     */
    private void updateDots(Resources res) {

        for (int i = 0; i < mCount; ++i) {

            if (i == mSelectedPosition) {
                ((ImageView) mRootView.getChildAt(i)).setImageDrawable(res.getDrawable(R.drawable.release_notes_pager_indicator_selected));
            } else {
                ((ImageView) mRootView.getChildAt(i)).setImageDrawable(res.getDrawable(R.drawable.release_notes_pager_indicator));
            }
        }
    }

    public void setViewPager(ViewPager view, LinearLayout layout, LinearLayout skipLayout, ReleaseNotesViewPagerAdapter adapter) {
        // Detaches this view's listener from the old pager before switching to a new one.
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = view;
        // The page count comes from the pager's adapter at this moment, so the adapter must be set
        // on the pager first. A later change to the count is shown only after another rebuild.
        mAdapter = view.getAdapter();
        toolbarGoBackLayout = layout;
        toolbarSkipLayout = skipLayout;
        releaseNotesViewPagerAdapter = adapter;
        updateLayout();
    }

    /**
     * The forwarding listener reads this field on each callback, so it can be set before or after
     * setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * The dot count changes only at the next updateLayout. Page selections read the flag as it is
     * at that time.
     */
    public void setShouldShowFirst(boolean show) {
        shouldShowFirst = show;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        updateLayout();
    }


    /**
     * The release notes adapter receives this value only at the next updateLayout, while page
     * selections read it directly.
     */
    public void setAskToUpdate(boolean askToUpdate) {
        this.askToUpdate = askToUpdate;
    }
}

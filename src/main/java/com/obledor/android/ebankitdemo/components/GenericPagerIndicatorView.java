/*
 * Draws a row of page-indicator dots for a ViewPager and keeps the highlighted dot in step with
 * page changes. setViewPager or setSelectedPosition runs updateLayout, which counts the pages,
 * redraws every dot and installs a page listener that forwards events to the caller's listener and
 * then calls updateDots. Below minVisibleDotCount pages, each page has its own dot. Otherwise a
 * fixed window of dots is drawn with small dots at both ends, and the highlight walks inside that
 * window while a short slide animation hints at paging beyond it. setShouldShowFirst and
 * setVisibleDotCount take effect only at the next updateLayout.
 */
package com.obledor.android.ebankitdemo.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.InfinitePagerAdapter;

public class GenericPagerIndicatorView extends LinearLayout {

    private static int MIN_VISIBLE_DOT_COUNT = 7;
    private static int DEFAULT_MIN_VISIBLE_DOT_COUNT = 7;
    /**
     * The page count at or above which the small-dot window is used, and also the number of dots
     * that window shows.
     */
    private int minVisibleDotCount = DEFAULT_MIN_VISIBLE_DOT_COUNT;
    /**
     * Page index from the last onPageSelected, compared with the new one to tell the scroll
     * direction.
     */
    private int previousPosition = 0;
    /**
     * Child index of the highlighted dot in small-dot mode; it starts at 1 because child 0 is the
     * small end dot.
     */
    private int previousSelectedPosition = 1;
    /**
     * How many dot views updateLayout added: the page count, or minVisibleDotCount in small-dot
     * mode.
     */
    private int dotsNumber2Display;
    /**
     * Direction of the last page change, set by watchViewPagerMoves; both keep their old values
     * when the page did not move.
     */
    private boolean goToLeft = false;
    private boolean goToRight = false;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private PagerAdapter mAdapter;
    /**
     * The inflate call in init attaches to this view and returns it, so this is the view itself
     * and the dots become its own children.
     */
    private LinearLayout mRootView;
    /**
     * Number of pages that get a dot; it is one less than the adapter's count when shouldShowFirst
     * is false.
     */
    private int mCount = 0;
    /**
     * Index of the current page among the pages that have a dot.
     */
    private int mSelectedPosition = 0;
    private int dotsPadding = 0;
    /**
     * When false, the first page has no dot: counts drop by one, positions shift down by one and
     * the row is hidden on that page.
     */
    private boolean shouldShowFirst = true;
    private Context context;
    private DotsColorTypes dotsColorTypes = DotsColorTypes.blue;


    public GenericPagerIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public GenericPagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attribute 0 of the styleable picks the dot colour.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GenericPagerIndicatorView);
            int type = a.getInt(0, 0);
            dotsColorTypes = DotsColorTypes.fromId(type);
        }
        init(context);
    }

    public GenericPagerIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GenericPagerIndicatorView);
            int type = a.getInt(0, 0);
            dotsColorTypes = DotsColorTypes.fromId(type);
        }
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = (LinearLayout) inflater.inflate(R.layout.item_widgets_pager_indicator,
                this, true);
        dotsPadding = context.getResources().getDimensionPixelSize(R.dimen.pagerIndicatorPadding);
    }


    /**
     * Does nothing until a ViewPager is set. Each call rebuilds the whole row from scratch and
     * swaps in a fresh page listener, removing the previous one so page events are not handled
     * twice.
     */
    private void updateLayout() {

        if (mViewPager != null) {
            Resources res = context.getResources();
            if (mAdapter == null) {
                mCount = 0;
            } else {
                // An InfinitePagerAdapter reports its real page count instead of getCount.
                if (shouldShowFirst) {
                    if (mAdapter instanceof InfinitePagerAdapter) {
                        mCount = ((InfinitePagerAdapter) mAdapter).getRealCount();
                    } else {
                        mCount = mAdapter.getCount();
                    }
                } else {
                    if (mAdapter instanceof InfinitePagerAdapter) {
                        mCount = ((InfinitePagerAdapter) mAdapter).getRealCount() - 1;
                    } else {
                        mCount = mAdapter.getCount() - 1;
                    }
                }
            }
            mRootView.removeAllViews();

            // With many pages, the first and last dots are drawn small
            boolean isSmallDotMode = mCount >= minVisibleDotCount;
            int startPosition = 0;
            // Example: 10 pages with the default of 7 gives children 0-6, with 0 and 6 small and
            // 1-5 full size; page 0 highlights child 1.
            if (isSmallDotMode) {
                dotsNumber2Display = minVisibleDotCount;
                startPosition = 1;
                drawSmallDot(0);
            } else {
                dotsNumber2Display = mCount;
            }

            int last = dotsNumber2Display - 1;

            for (int i = startPosition; i < dotsNumber2Display; i = i + 1) {
                if (i == last && isSmallDotMode) {
                    drawSmallDot(i);
                } else {
                    drawDot(i, isSmallDotMode);
                }
            }

            if (shouldShowFirst == false && mSelectedPosition == 0) {
                mRootView.setVisibility(View.INVISIBLE);
            } else {
                mRootView.setVisibility(View.VISIBLE);
            }

            if (mPageListener != null) {
                mViewPager.removeOnPageChangeListener(mPageListener);
            }
            mPageListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    if (mListener != null) {
                        mListener.onPageScrolled(position, positionOffset,
                                positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (mListener != null) {
                        mListener.onPageSelected(position);
                    }

                    // Without a first dot, page 0 hides the row and page n highlights dot n - 1.
                    if (shouldShowFirst) {
                        mSelectedPosition = mViewPager.getCurrentItem();
                        mRootView.setVisibility(View.VISIBLE);
                        updateDots();
                    } else {
                        if (position < 1) {
                            mSelectedPosition = position;
                            mRootView.setVisibility(View.INVISIBLE);
                        } else {
                            mSelectedPosition = mViewPager.getCurrentItem() - 1;
                            mRootView.setVisibility(View.VISIBLE);
                            updateDots();
                        }
                    }

                    // This is stored after updateDots, which needs the old value to work out the
                    // direction.
                    previousPosition = mSelectedPosition;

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
    }


    /**
     * The layout params exist only after addView, so the size is set after adding. Small dots get
     * no horizontal padding.
     */
    private void drawSmallDot(int i) {
        Resources res = context.getResources();
        ImageView dotImageView = new ImageView(context);

        switch (dotsColorTypes) {
            case blue:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.widget_pager_indicator));
                break;
            case white:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.pager_indicator_unselected_white));
                break;
        }

        mRootView.addView(dotImageView, i);
        int smallDotSize = context.getResources().getDimensionPixelSize(R.dimen.pagerIndicatorSmallImageSize);

        dotImageView.getLayoutParams().width = smallDotSize;
        dotImageView.getLayoutParams().height = smallDotSize;
        dotImageView.requestLayout();
    }

    private void drawDot(int i, boolean isSmallDotMode) {

        // In small-dot mode child 0 is the small end dot, so page p is shown on child p + 1.
        if ((isSmallDotMode && i == mSelectedPosition + 1) || (!isSmallDotMode && i == mSelectedPosition)) {
            drawSelectedDot(i);
        } else {
            drawUnSelectedDot(i);
        }
    }

    private void drawSelectedDot(int i) {
        Resources res = context.getResources();
        ImageView dotImageView = new ImageView(context);
        dotImageView.setPadding(dotsPadding, 0, dotsPadding, 0);

        switch (dotsColorTypes) {
            case blue:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.widget_pager_indicator_selected_blue));
                break;
            case white:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.pager_indicator_selected_white));
                break;
        }
        mRootView.addView(dotImageView, i);
    }

    private void drawUnSelectedDot(int i) {
        Resources res = getResources();
        ImageView dotImageView = new ImageView(context);
        dotImageView.setPadding(dotsPadding, 0, dotsPadding, 0);
        switch (dotsColorTypes) {
            case blue:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.widget_pager_indicator));
                break;
            case white:
                dotImageView.setImageDrawable(res.getDrawable(R.drawable.pager_indicator_unselected_white));
                break;
        }
        mRootView.addView(dotImageView, i);
    }

    /**
     * Recolours an existing child, so updateLayout must already have drawn the dots.
     */
    private void updateSelectedDot(int i) {
        Resources res = getResources();
        switch (dotsColorTypes) {
            case blue:
                ImageView imageView = (ImageView) mRootView.getChildAt(i);
                imageView.setImageDrawable(res.getDrawable(R.drawable.widget_pager_indicator_selected_blue));
                break;
            case white:
                ImageView imageViewDot = (ImageView) mRootView.getChildAt(i);
                imageViewDot.setImageDrawable(res.getDrawable(R.drawable.pager_indicator_selected_white));
                break;
        }
    }

    private void updateUnSelectedDot(int i) {
        Resources res = getResources();
        switch (dotsColorTypes) {
            case blue:
                ImageView imageView = (ImageView) mRootView.getChildAt(i);
                imageView.setImageDrawable(res.getDrawable(R.drawable.widget_pager_indicator));
                break;
            case white:
                ImageView imageViewDot = (ImageView) mRootView.getChildAt(i);
                imageViewDot.setImageDrawable(res.getDrawable(R.drawable.pager_indicator_unselected_white));
                break;
        }
    }

    /**
     * Child index equals page index here. That holds only without small-dot mode, which is the
     * only case that calls this.
     */
    private void updateDot(int i) {
        if (i == mSelectedPosition) {
            updateSelectedDot(i);
        } else {
            updateUnSelectedDot(i);
        }
    }

    /**
     * Example with 5 pages: moving from 0 to 4 counts as left and from 4 to 0 as right, treating
     * both as a wrap; moving from 2 to 3 is right.
     */
    private void watchViewPagerMoves() {

        int lastPosition = mCount - 1;
        if (previousPosition == 0 && mSelectedPosition == lastPosition) {
            goToLeft = true;
            goToRight = false;
        } else if (previousPosition == lastPosition && mSelectedPosition == 0) {
            goToLeft = false;
            goToRight = true;
        } else if (previousPosition > mSelectedPosition) {
            goToLeft = true;
            goToRight = false;
        } else if (previousPosition < mSelectedPosition) {
            goToLeft = false;
            goToRight = true;
        }
    }

    /**
     * previousSelectedPosition is updated here only, so it always names the child that is
     * currently highlighted.
     */
    private void updateNewAndOldPositions(int newSelectedPosition) {
        updateUnSelectedDot(previousSelectedPosition);
        updateSelectedDot(newSelectedPosition);
        previousSelectedPosition = newSelectedPosition;
    }

    /**
     * The highlight moves one child per page between child 1 and the second-to-last child; at
     * either edge it stays put and the row slides instead. Example with 7 dots: at child 3, moving
     * right goes to 4; at child 5, moving right stays at 5 and animeLastToFirst runs; at child 1,
     * moving left stays and animeFirstToLast runs.
     */
    private void updateWithSmallDotLogic() {

        watchViewPagerMoves();

        int newSelectedPosition = 0;
        int lastPosition = dotsNumber2Display - 1;
        int secondToLastPosition = lastPosition - 1;

        if (goToLeft && previousSelectedPosition > 1) {

            newSelectedPosition = previousSelectedPosition - 1;
            updateNewAndOldPositions(newSelectedPosition);
        } else if (goToRight) {

            newSelectedPosition = previousSelectedPosition + 1;
            if (previousSelectedPosition < secondToLastPosition) {
                updateNewAndOldPositions(newSelectedPosition);
            } else {
                newSelectedPosition = lastPosition;
            }
        }

        // newSelectedPosition is still 0 when the dot could not move left, or when neither
        // direction flag is set.
        if (newSelectedPosition == 0) {
            animeFirstToLast();
        } else if (newSelectedPosition == lastPosition) {
            animeLastToFirst();
        }
    }

    /**
     * Shifts every dot 25 px right for 120 ms. With fill-after off and the clearing listener, the
     * dots snap back, so only the motion is seen.
     */
    private void animeFirstToLast() {

        for (int i = 0; i < dotsNumber2Display; i++) {
            ImageView smallImageView = (ImageView) mRootView.getChildAt(i);
            TranslateAnimation animation = new TranslateAnimation(0, 25, 0, 0);
            animation.setDuration(120);
            animation.setFillAfter(false);
            ClearAnimationListener animationListener = new ClearAnimationListener(smallImageView);
            animation.setAnimationListener(animationListener);
            smallImageView.startAnimation(animation);
        }
    }

    private void animeLastToFirst() {

        // Child 0, the small end dot, is left still.
        for (int i = dotsNumber2Display - 1; i > 0; i--) {
            ImageView smallImageView = (ImageView) mRootView.getChildAt(i);
            TranslateAnimation animation = new TranslateAnimation(0, -25, 0, 0);
            animation.setDuration(120);
            animation.setFillAfter(false);
            ClearAnimationListener animationListener = new ClearAnimationListener(smallImageView);
            animation.setAnimationListener(animationListener);
            smallImageView.startAnimation(animation);
        }
    }

    private void updateDots() {
        // This uses the same threshold as updateLayout, so the update matches how the dots were
        // drawn.
        if (mCount >= minVisibleDotCount) {
            updateWithSmallDotLogic();
        } else {
            updateWithoutSmallDotLogic();
        }
    }

    private void updateWithoutSmallDotLogic() {
        for (int i = 0; i < dotsNumber2Display; i = i + 1) {
            updateDot(i);
        }
    }

    /**
     * Values below the default of 7 throw. A valid count is not drawn until updateLayout runs
     * again.
     */
    public void setVisibleDotCount(Integer minVisibleDotCount) {
        if (minVisibleDotCount < DEFAULT_MIN_VISIBLE_DOT_COUNT) {
            throw new RuntimeException("Visible Dot count cannot be smaller than " + MIN_VISIBLE_DOT_COUNT);
        }

        this.minVisibleDotCount = minVisibleDotCount;
    }

    /**
     * The adapter is read once here, so a later adapter swap on the pager needs another call.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mAdapter = viewPager.getAdapter();
        updateLayout();
    }

    /**
     * The listener is read at each event, so it may be set before or after setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setShouldShowFirst(boolean shouldShowFirst) {
        this.shouldShowFirst = shouldShowFirst;
    }

    /**
     * Redraws the whole row with the given page highlighted.
     */
    public void setSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
        updateLayout();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public enum DotsColorTypes {
        blue(0),
        white(1);

        private int mValue;
        DotsColorTypes(int value) {
            mValue = value;
        }

        /**
         * Unknown ids fall back to blue.
         */
        public static DotsColorTypes fromId(int found) {
            for (DotsColorTypes type : values()) {
                if (type.mValue == found) return type;
            }
            return blue;
        }

        public int id() {
            return mValue;
        }
    }

    /**
     * Clears each dot's animation when it ends, so the dot returns to its laid-out place.
     */
    private class ClearAnimationListener implements Animation.AnimationListener {
        ImageView dotImageView;

        public ClearAnimationListener(ImageView dotImageView) {
            this.dotImageView = dotImageView;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            dotImageView.clearAnimation();
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}

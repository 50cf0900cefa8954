/*
 * Fixes the parent's third constructor argument to true, and getRealCount reports the parent's
 * getListCount.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.content.Context;

import java.util.List;

/**
 * A pager that loops over its pages; its real count is that of its pages.
 */
public abstract class InfinitePagerAdapter<T> extends InfiniteAutoScrollPagerAdapter<T> {

    public InfinitePagerAdapter(Context context, List<T> itemList) {
        super(context, itemList, true);
    }

    public int getRealCount() {
        return getListCount();
    }
}

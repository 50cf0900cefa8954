/*
 * Base PagerAdapter that can turn a list into an endless loop by adding one extra page at each
 * end, and that reuses page views by view type. Looping is active only when isInfinite is set and
 * the list has more than one item. In that case pager position 0 shows the last item, the final
 * pager position shows the first item, and every other position shifts back by one. Subclasses
 * implement inflateView and bindView, which always receive list positions. A destroyed view is
 * cached for its view type and returned by the next instantiateItem of that type, except while
 * notifyDataSetChanged is running.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class InfiniteAutoScrollPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected boolean isInfinite;
    protected List<T> itemList;
    /**
     * Holds at most one spare view per type, because put replaces any view already cached for that
     * type.
     */
    protected SparseArray<View> viewCache = new SparseArray<>();
    /**
     * False for lists of zero or one item. It disables the extra pages even when isInfinite is
     * true.
     */
    protected boolean canInfinite = true;
    /**
     * True only while notifyDataSetChanged runs. destroyItem reads it to decide whether to cache a
     * view.
     */
    private boolean dataSetChangeLock = false;

    public InfiniteAutoScrollPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.isInfinite = isInfinite;
        setItemList(itemList);
    }

    public void setItemList(List<T> itemList) {
        // Replacing the cache drops spare views that were bound for the old list.
        this.viewCache = new SparseArray<>();
        this.itemList = itemList;
        // itemList must not be null here, because size() is called on it. Example: a single item
        // makes canInfinite false, so there is no looping.
        this.canInfinite = itemList.size() > 1;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Positions outside the list, including negative ones, return null instead of throwing.
        if (position >= 0 && position < itemList.size()) {
            return itemList.get(position);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Converts the pager position first, so getItemViewType, inflateView and bindView all see
        // list positions.
        if (isInfinite && canInfinite) {
            position = getListPosition(position);
        }

        final int itemViewType = getItemViewType(position);

        View view;
        // Inflates only when no spare view of this type is cached, and otherwise reuses the cached
        // view.
        if (viewCache.get(itemViewType, null) == null) {
            view = inflateView(itemViewType, container, position);
        } else {
            view = viewCache.get(itemViewType);
            // Removes the reused view from the cache so that two pages never share one view.
            viewCache.remove(itemViewType);
        }

        bindView(view, position, itemViewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (isInfinite && canInfinite) {
            position = getListPosition(position);
        }

        View view = (View) object;
        container.removeView(view);
        // Views removed during a data set change are dropped instead of cached, so pages created
        // afterwards inflate fresh views.
        if (!dataSetChangeLock)
            viewCache.put(getItemViewType(position), view);
    }

    @Override
    public void notifyDataSetChanged() {
        // Sets the lock only for the duration of the pager's reaction to the change.
        dataSetChangeLock = true;
        super.notifyDataSetChanged();
        dataSetChangeLock = false;
    }

    @Override
    public int getCount() {
        int listSize = itemList != null ? itemList.size() : 0;
        // Example: 3 items with looping give 5 pages. 1 item gives 1 page, because canInfinite is
        // false.
        return (isInfinite && canInfinite) ? (listSize + 2) : listSize;
    }

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    private int getListPosition(int position) {
        // Example with 3 items and a count of 5: pager 0 maps to list 2, pager 1 to 0, pager 2 to
        // 1, pager 3 to 2, and pager 4 to 0.
        if (isInfinite && canInfinite) {
            if (position == 0) {
                position = getCount() - 3;
            } else if (position > getCount() - 2) {
                position = 0;
            } else {
                position -= 1;
            }
        }
        return position;
    }

    /**
     * In infinite mode, this is the pager position that shows the last real item, because every
     * position is shifted by one. Otherwise it is size minus 1, which is -1 for an empty list.
     * This check uses isInfinite alone, not canInfinite.
     */
    public int getLastItemPosition() {
        if (isInfinite) {
            return itemList != null ? itemList.size() : 0;
        } else {
            return itemList != null ? itemList.size() - 1 : 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager recreate every page after each data change
        // instead of keeping the existing pages.
        return POSITION_NONE;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int position);

    protected abstract void bindView(View view, int listPosition, int viewType);

    /**
     * By default every page has type 0, so all pages share a single cache slot.
     */
    protected int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough here.
        return view == obj;
    }

    public boolean isInfinite() {
        return isInfinite;
    }
}

/*
 * Builds a single-row wearable grid with one page per text-and-image item, showing the item's text
 * and its image resource. Pages are created and attached in instantiateItem, removed in
 * destroyItem, and matched by the view itself. One optional click listener is shared by every page
 * built after setOnClickListener is called.
 */
package com.obledor.obledor.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.wearable.view.GridPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.TextImageObject;

import java.util.List;

public class HomeGridAdapter extends GridPagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<TextImageObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public HomeGridAdapter(Activity context, List<TextImageObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public int getRowCount() {
        // All items lie in row 0.
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mObjectList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        View view = mInflater.inflate(R.layout.adapter_home_grid, container, false);

        final TextView itemTV = (TextView) view.findViewById(R.id.item_tv);
        final ImageView itemIV = (ImageView) view.findViewById(R.id.item_iv);

        // Column picks the item directly, so column 0 shows the first item's text and image.
        itemTV.setText(mObjectList.get(column).getText());
        itemIV.setImageResource(mObjectList.get(column).getImageResId());

        container.addView(view);

        // The listener is read only here, so pages built before a listener is set stay without
        // one.
        if (mOnClickListener != null) {
            view.setOnClickListener(mOnClickListener);
        }

        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Takes effect for pages instantiated afterwards. After a null, later pages get no handler.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

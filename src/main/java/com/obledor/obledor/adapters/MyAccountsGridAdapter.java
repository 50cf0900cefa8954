/*
 * Pages a list of products across a single-row wearable grid, one column per product, with every
 * page showing a fixed account icon. The listener from setOnClickListener goes on the icon rather
 * than the whole page, and it is read when each page is created.
 */
package com.obledor.obledor.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.wearable.view.GridPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.ProductObject;

import java.util.List;

public class MyAccountsGridAdapter extends GridPagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<ProductObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public MyAccountsGridAdapter(Activity context, List<ProductObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        View view = mInflater.inflate(R.layout.adapter_my_accounts_grid, container, false);

        ImageView cardIconIV = (ImageView) view.findViewById(R.id.account_icon);

        // The same image is used on every page whatever the column.
        cardIconIV.setImageResource(R.drawable.ic_account_special_one);

        container.addView(view);

        // Set unconditionally, so if no listener has been given yet, null is passed and the icon
        // gets no handler. Clicks register only on the icon, not elsewhere on the page.
        cardIconIV.setOnClickListener(mOnClickListener);

        return view;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // There is one page per product in the list.
        return mObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages already created keep the listener they received when they were instantiated.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

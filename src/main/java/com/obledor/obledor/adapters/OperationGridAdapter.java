/*
 * Pages a list of accounts across a single-row wearable grid, one column per account, using the
 * same page layout and fixed icon as MyAccountsGridAdapter. Unlike that grid, the click listener
 * goes on the whole page view rather than the icon. instantiateItem attaches pages, destroyItem
 * removes them, and pages are matched by the view itself.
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
import com.obledor.obledor.objects.AccountObject;

import java.util.List;

public class OperationGridAdapter extends GridPagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<AccountObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public OperationGridAdapter(Activity context, List<AccountObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        View view = mInflater.inflate(R.layout.adapter_my_accounts_grid, container, false);

        ImageView cardIconIV = (ImageView) view.findViewById(R.id.account_icon);

        cardIconIV.setImageResource(R.drawable.ic_account_special_one);
        // This is a whole-page click. It is null if setOnClickListener has not been called yet,
        // which leaves the page without a handler.
        view.setOnClickListener(mOnClickListener);

        container.addView(view);

        return view;
    }


    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // There is one page per account.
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
     * Only pages instantiated after this call get the new listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

/*
 * Pages a list of cards across a single-row wearable grid, one column per card, with every page
 * showing the same credit-card icon. instantiateItem inflates and attaches a page, destroyItem
 * detaches it, and the pager matches pages by the returned view.
 */
package com.obledor.obledor.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.wearable.view.GridPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.CardObject;

import java.util.List;

public class CardsGridAdapter extends GridPagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<CardObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public CardsGridAdapter(Activity context, List<CardObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }


    @Override
    public int getColumnCount(int row) {
        // There is one page per card. The list is read on each call, so the page count follows its
        // size at that moment.
        return mObjectList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        Log.d("DEBUG", ">>> instantiateItem");
        View view = mInflater.inflate(R.layout.adapter_cards_grid, container, false);

        ImageView cardIconIV = (ImageView) view.findViewById(R.id.card_icon);
        CardObject card = mObjectList.get(column);

        cardIconIV.setImageResource(R.drawable.ic_card_credit_ecommerce);

        // The page is attached here before being returned, because the pager leaves adding the
        // view to instantiateItem.
        container.addView(view);

        return view;
    }

    @Override
    public int getRowCount() {
        // All cards lie in row 0.
        return 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page object is the view itself, so identity comparison is enough.
        return view.equals(object);
    }
}

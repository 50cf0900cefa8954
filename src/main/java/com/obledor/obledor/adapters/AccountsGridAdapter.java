/*
 * Pages a list of accounts across a single-row wearable grid, with one column per account. Each
 * page shows the account description and a two-slice ring chart of its percentage, with balance
 * and currency in the centre. The pager calls instantiateItem to inflate and attach a page,
 * destroyItem to detach it, and isViewFromObject to match the returned object back to its page,
 * because the page object is the view itself. A listener passed to setOnClickListener reaches only
 * pages instantiated after that call.
 */
package com.obledor.obledor.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.wearable.view.GridPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.AccountObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class AccountsGridAdapter extends GridPagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference. The column count and each page's data are read from it on demand, so its
     * size decides how many pages the pager sees at each query.
     */
    private final List<AccountObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public AccountsGridAdapter(Activity context, List<AccountObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public int getRowCount() {
        // Every account sits in row 0, and the row argument is ignored by the other methods.
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mObjectList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        View view = mInflater.inflate(R.layout.adapter_accounts_grid, container, false);

        PieChart pieChart = (PieChart) view.findViewById(R.id.chart);
        TextView descriptionTV = (TextView) view.findViewById(R.id.description_tv);

        // Column indexes the account list directly, so column 2 shows the third account.
        AccountObject accountObject = mObjectList.get(column);


        descriptionTV.setText(accountObject.getDescription());

        // Hole and transparent circle share the radius of 70, leaving a thin ring around the
        // centre text.
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(70f);
        pieChart.setDescription("");
        pieChart.setTouchEnabled(false);

        ArrayList<Entry> entries = new ArrayList<Entry>();
        // The two slices always sum to 100. A percentage of 30 gives slices of 30 and 70, coloured
        // with the first and second account colours in that order.
        entries.add(new Entry(accountObject.getPercentage(), 0));
        entries.add(new Entry((100 - accountObject.getPercentage()), 1));

        PieDataSet dataset = new PieDataSet(entries, "");
        dataset.setDrawValues(false);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(mContext.getResources().getColor(accountObject.getFirstColor()));
        colors.add(mContext.getResources().getColor(accountObject.getSecondColor()));

        dataset.setColors(colors);

        // There is one empty label per entry to match the two slices. Legend and slice text are
        // switched off below, so no label is drawn.
        ArrayList<String> labels = new ArrayList<String>();
        labels.add("");
        labels.add("");

        PieData data = new PieData(labels, dataset);


        pieChart.setData(data);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawSliceText(false);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(mContext.getResources().getColor(android.support.wearable.R.color.white));
        pieChart.setCenterText(accountObject.getBalance() + "\n" + accountObject.getCurrency());
        // The slices animate along the Y axis over 1000 ms each time a page is created.
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);


        container.addView(view);


        // The handler is only attached when a listener exists; otherwise the page is left without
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

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

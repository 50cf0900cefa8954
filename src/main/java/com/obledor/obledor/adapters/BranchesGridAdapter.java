/*
 * Shows bank branches as pages in a single-row wearable grid, one column per branch, with its
 * name, address and opening-hours text. Each page has a navigate button whose click opens a
 * BranchesDialogFragment for that page's branch, using the hosting activity's fragment manager.
 * Pages are attached on creation and removed on destruction, and the page view itself serves as
 * the pager's key object.
 */
package com.obledor.obledor.adapters;

import android.app.Activity;
import android.support.wearable.view.GridPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.branches.BranchesDialogFragment;
import com.obledor.obledor.objects.BranchObject;

import java.util.List;

public class BranchesGridAdapter extends GridPagerAdapter {

    /**
     * Kept as an Activity rather than a plain Context because the button handler needs its
     * fragment manager to show the dialog.
     */
    private final Activity mContext;
    private final LayoutInflater mInflater;
    private final List<BranchObject> mObjectList;
    private View.OnClickListener mOnClickListener;

    public BranchesGridAdapter(Activity context, List<BranchObject> list) {
        mContext = context;
        mObjectList = list;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public int getRowCount() {
        // All branches lie in row 0.
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mObjectList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {

        View view = mInflater.inflate(R.layout.adapter_branches_grid, container, false);

        TextView nameTV = (TextView) view.findViewById(R.id.name_tv);
        TextView addressTV = (TextView) view.findViewById(R.id.address_tv);
        TextView openningTV = (TextView) view.findViewById(R.id.openningHoursDesc_tv);

        Button navigateBtn = (Button) view.findViewById(R.id.navigate_btn);

        // Declared final so the click handler below can capture the branch for this column. Each
        // page's button therefore opens the branch it was built for; for example, column 1 opens
        // the second branch.
        final BranchObject branchObject = mObjectList.get(column);
        nameTV.setText(branchObject.getName());
        addressTV.setText(branchObject.getAddress());
        openningTV.setText(branchObject.getOpenningHoursDesc());

        navigateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("DEBUG", ">>> onclick view");


                // Each click creates a new fragment instance and shows it under the tag "Dialog".
                BranchesDialogFragment.newInstance(branchObject)
                        .show(mContext.getFragmentManager(), "Dialog");
            }
        });

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        container.removeView((View) object);
    }


    /**
     * Pages are keyed by the view returned from instantiateItem, so a view matches only itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}

/*
 * Shows the latitude and longitude of one branch inside the title-bar screen inherited from
 * TitleBarActivity. onCreate reads the branch from a parcelable intent extra. Later,
 * onActivityLayoutInflated looks up the four text views and fills the two coordinate ones. The
 * title text, title image and layout come from the overridden getters.
 */
package com.obledor.obledor.branches;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.BranchObject;

public class BranchNavigationActivity extends TitleBarActivity {

    /**
     * Callers such as BranchesDialogFragment put the BranchObject under this key, so the key must
     * match what they use.
     */
    public static final String EXTRA_BRANCH = "branch";

    private TextView partialDistanceTv;
    private TextView latitudeTv;
    private TextView longitudeTv;
    private TextView totalDistanceTv;

    private BranchObject mBranch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBranch = getIntent().getParcelableExtra(EXTRA_BRANCH);
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_branches);
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        partialDistanceTv = (TextView) stub.findViewById(R.id.partial_distance_tv);
        latitudeTv = (TextView) stub.findViewById(R.id.latitude_tv);
        longitudeTv = (TextView) stub.findViewById(R.id.longitude_tv);
        totalDistanceTv = (TextView) stub.findViewById(R.id.total_distance_tv);

        // Relies on onCreate having set mBranch. If the intent carried no branch extra, mBranch is
        // null and this line throws.
        latitudeTv.setText(mBranch.getLatitude());
        longitudeTv.setText(mBranch.getLongitude());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_branch_navigation;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_branches;
    }
}

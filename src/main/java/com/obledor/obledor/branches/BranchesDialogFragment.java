/*
 * Shows a full-screen, frameless dialog for one branch with two actions: one only closes the
 * dialog, the other opens BranchNavigationActivity for the branch. newInstance stores the branch
 * in the arguments bundle, and onCreate reads it back and sets the style. onStart stretches the
 * window, and onCreateView wires the two text views once the stub has inflated.
 */
package com.obledor.obledor.branches;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.BranchObject;

public class BranchesDialogFragment extends DialogFragment {

    private final static String BUNDLE_BRANCH = "branch";

    private BranchObject mBranch;

    /**
     * The branch travels in the arguments bundle, so onCreate can read it back even when the
     * fragment is recreated by the system.
     */
    public static BranchesDialogFragment newInstance(BranchObject branch) {
        BranchesDialogFragment fragment = new BranchesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_BRANCH, branch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to resize.
        if (getDialog() == null) {
            return;
        }
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBranch = getArguments().getParcelable(BUNDLE_BRANCH);

        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called here.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // inflation.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_branches, container);
        final WatchViewStub stub = (WatchViewStub) rootView.findViewById(R.id.watch_view_stub);

        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                TextView callTv = (TextView) stub.findViewById(R.id.phone_tv);
                TextView navigateTv = (TextView) stub.findViewById(R.id.watch_tv);

                callTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The call action only closes the dialog and places no call.
                        dismiss();
                    }
                });
                navigateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The branch is forwarded under BranchNavigationActivity.EXTRA_BRANCH, the
                        // key that activity's onCreate reads. The dialog is dismissed after the
                        // activity starts.
                        Intent intent = new Intent(getActivity(), BranchNavigationActivity.class);
                        intent.putExtra(BranchNavigationActivity.EXTRA_BRANCH, mBranch);
                        startActivity(intent);
                        dismiss();
                    }
                });
            }
        });

        return rootView;
    }
}

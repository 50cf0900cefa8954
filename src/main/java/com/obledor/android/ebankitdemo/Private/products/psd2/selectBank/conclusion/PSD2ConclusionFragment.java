/*
 * Builds its root view in code and fills it with a state view naming the bank the user picked. It
 * reads that bank from the parent PSD2ManagerFragment, so setSelectedBank must already have run,
 * as it does on the bank selection page before moving on.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.selectBank.conclusion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.Private.products.psd2.PSD2ManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

/**
 * The last step of associating accounts: tells that the accounts at the bank are now connected.
 */
public class PSD2ConclusionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated; the state view is the page's only content.
        rootView = new SuperRelativeLayout(getContext());
        PSD2ManagerFragment managerFragment = (PSD2ManagerFragment) getParentFragment();
        showStateView(ApplicationStatesUtils.getPSD2ConclusionState(managerFragment.getSelectedBank().getName()));
        return rootView;
    }
}

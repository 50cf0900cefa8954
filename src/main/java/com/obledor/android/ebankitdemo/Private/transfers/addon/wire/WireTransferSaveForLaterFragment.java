/*
 * Shows the save-for-later page of the wire transfer steps, with one button that returns to the
 * app's root. onCreateView calls scrollTop first, which fills the parent reference that
 * hideButtons and the loading methods rely on. On resume, the page registers itself as the
 * parent's current view, sets the parent to its last step and clears the parent's loading state.
 * Loading is always shown and hidden on the parent, not on this page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

public class WireTransferSaveForLaterFragment extends WireTransferBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SuperRelativeLayout rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_wire_save_for_later, container, false);
        rootView.hideLoadingView();

        // This must come before hideButtons, which uses the parent reference that scrollTop sets.
        scrollTop();

        EbkButton goToHomepage = rootView.findViewById(R.id.button_go_to_homepage);
        goToHomepage.setOnClickListener(v->goToHomepage());

        wireTransferOrchestratorStepsFragment.hideButtons();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            // Passing getMaxSteps as the step makes the parent show its last step.
            wireTransferOrchestratorStepsFragment.setLayoutData(null, wireTransferOrchestratorStepsFragment.getMaxSteps(), null);
            wireTransferOrchestratorStepsFragment.hideLoading();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment object and its fields, including the parent reference, are kept when the
        // activity is recreated.
        setRetainInstance(true);

    }

    @Override
    public void showLoading() {
        wireTransferOrchestratorStepsFragment.showLoading();
    }

    @Override
    public void hideLoading() {
        wireTransferOrchestratorStepsFragment.hideLoading();
    }

    private void goToHomepage() {
        navigateToRoot();
    }

}

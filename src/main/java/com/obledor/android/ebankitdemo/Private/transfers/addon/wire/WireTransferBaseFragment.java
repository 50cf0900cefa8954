/*
 * Serves as the base for wire transfer step pages and links each step to the parent fragment that
 * runs the steps. scrollTop looks up the parent, stores it in
 * wireTransferOrchestratorStepsFragment and asks it to scroll up. buttonClicked sends CONTINUE to
 * the parent as a continue action and calls cancelAccountOpening for any other button. Because
 * scrollTop is what sets the field, it has to run before any button is handled.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewClickInterface;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;

/**
 * Class to include code to the other classes that inherits from this class
 */

public class WireTransferBaseFragment extends PdfEmailUtils implements ButtonsViewClickInterface {

    WireTransferOrchestratorStepsFragment wireTransferOrchestratorStepsFragment;

    protected void scrollTop() {
        if (getParentFragment() != null) {
            // The cast requires the parent to be a WireTransferOrchestratorStepsFragment.
            wireTransferOrchestratorStepsFragment = (WireTransferOrchestratorStepsFragment) getParentFragment();
            if (wireTransferOrchestratorStepsFragment != null) {
                wireTransferOrchestratorStepsFragment.scrollTop();
            }
        }
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption buttonOptionClicked) {
        switch (buttonOptionClicked) {
            case CONTINUE:
                wireTransferOrchestratorStepsFragment.productExecute(null, null, ProductSubscriptionActionId.CONTINUE);
                break;
            // Every option other than CONTINUE goes to cancelAccountOpening.
            default:
                wireTransferOrchestratorStepsFragment.cancelAccountOpening();
                break;

        }
    }
}

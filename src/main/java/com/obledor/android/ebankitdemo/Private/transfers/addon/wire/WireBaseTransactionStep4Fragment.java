/*
 * Final step of the wire transfer flow, built on BaseTransactionStep4Fragment. doneButtonAction
 * takes the parent WireTransferManagerFragment; when that parent reports it was opened from
 * ongoing applications, the done button returns to the root, and otherwise the base behaviour
 * applies. getOperationDetails asks the same parent for the operation and shows it in the generic
 * details dialog, or shows a warning. It relies on baseTransactionManagerFragment, which only
 * doneButtonAction assigns.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.OperationHelper;

public class WireBaseTransactionStep4Fragment extends BaseTransactionStep4Fragment {

    WireTransferManagerFragment baseTransactionManagerFragment;

    @Override
    public void doneButtonAction() {
        // The parent must be a WireTransferManagerFragment, or the cast throws. With no parent,
        // the field keeps its earlier value, which is null at first.
        if (getParentFragment() != null) {
            baseTransactionManagerFragment = ((WireTransferManagerFragment) getParentFragment());
        }
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.isFromOngoingApplications()) {
            // Replaces the click listener instead of calling the base action, so the base done
            // behaviour is skipped for ongoing applications.
            doneButton.setOnClickListener(v -> {
                navigateToRoot();
            });
        } else {
            super.doneButtonAction();
        }
    }

    @Override
    protected void getOperationDetails(String operationId) {
        baseTransactionManagerFragment.getOperationDetailsLastStep(COMPONENT_TAG, operationId, new ResponseManagerResult<ResponseOperationDetail>() {
            @Override
            public void onInterfaceResultSuccess(ResponseOperationDetail responseOperationDetail) {
                // A null response or null result goes through the same failure path as a server
                // error, so the user always gets feedback.
                if (responseOperationDetail != null && responseOperationDetail.getResult() != null) {
                    OperationHelper operationHelper = new OperationHelper(false, responseOperationDetail.getResult(), null, operationId);
                    // The dialog title is loaded from the top activity's resources rather than
                    // from this fragment's own resources.
                    EBMKGenericTransactionDetailObject detailObject = new EBMKGenericTransactionDetailObject(operationHelper, MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.generic_transactions_details_title), null, true, true, this.getClass());
                    showDialogFragment(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, detailObject, GenericTransactionDetailObject.class);
                } else {
                    onInterfaceResultFailed(null, null);
                }
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj error) {
                // The server message and error object are ignored; a fixed generic server error
                // text is always shown.
                String errorMsg = getResources().getString(R.string.error_generic_server_error_message);
                showDialogTopWarningMessage(errorMsg);
            }
        });
    }
}

/*
 * Fetches the beneficiary account for a transaction and shows a loading indicator around that
 * request. buildRequestFromInput copies the customer and transaction fields from the input into a
 * request. It shows loading unless the model already has tasks pending for the tag, then hands the
 * request to a new model with this presenter as listener. The model later calls one of the two
 * listener methods. Each one hides loading only when no tasks remain for the stored tag, then
 * forwards the result or the error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountModel;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.InteracETransfersGetBeneficiaryAccountView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class InteracETransfersGetBeneficiaryAccountPresenter extends BasePresenter<InteracETransfersGetBeneficiaryAccountView> implements InteracETransfersGetBeneficiaryAccountModel.InteracETransfersGetBeneficiaryAccountListener {

    /**
     * Taken from the input in buildRequestFromInput and read by both callbacks when they decide
     * whether loading can be hidden.
     */
    private Integer componentTag;

    InteracETransfersGetBeneficiaryAccountModel interacETransfersGetBeneficiaryAccountModel;

    /**
     * The tag argument drives the pending-task check and the model call, while componentTag comes
     * from the input. If the two differ, showing loading and hiding it are checked against
     * different tags.
     */
    public void buildRequestFromInput(Integer tag, InteracETransfersGetBeneficiaryAccountInput input) {

        componentTag = input.getComponentTag();
        InteracETransfersGetBeneficiaryAccountRequest interacETransfersGetBeneficiaryAccountRequest=new InteracETransfersGetBeneficiaryAccountRequest(input.getExtendedProperties(),
                input.getCustomerMetadata(),input.getCustomerId(),input.getTransactionId());

        // A second call with a tag that already has a pending task does not issue another
        // showLoading. It still starts its own request below.
        if (!InteracETransfersGetBeneficiaryAccountModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // A new model replaces the field on every call, and this presenter is passed in as the
        // listener that receives the outcome.
        interacETransfersGetBeneficiaryAccountModel = new InteracETransfersGetBeneficiaryAccountModel(this);
        interacETransfersGetBeneficiaryAccountModel.getBeneficiaryAccount(tag, interacETransfersGetBeneficiaryAccountRequest);
    }


    @Override
    public void onGetBeneficiaryAccountSuccess(InteracETransfersGetBeneficiaryAccountResponse interacETransfersGetBeneficiaryAccountResponse) {
        // Loading stays on while other tasks with this tag are still pending. The response reaches
        // the view either way.
        if (!InteracETransfersGetBeneficiaryAccountModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBeneficiaryAccountSuccess(interacETransfersGetBeneficiaryAccountResponse);

    }

    @Override
    public void onGetBeneficiaryAccountFailed(String errorMessage, ErrorObj error) {
        if (!InteracETransfersGetBeneficiaryAccountModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBeneficiaryAccountFailed(errorMessage, error);
    }
}

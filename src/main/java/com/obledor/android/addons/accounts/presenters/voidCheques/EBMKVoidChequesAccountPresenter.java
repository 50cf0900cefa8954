/*
 * Requests void-cheque data for one account. getVoidChequesAccount stores the input's component
 * tag, shows loading unless tasks are already pending for it, and builds a request from extended
 * properties, account id, transaction id and customer id. A new model, with this presenter as
 * listener, runs the call; its success or failure callback hides loading once no tasks remain
 * pending for the stored tag, then forwards the response or error to the view state.
 */
package com.obledor.android.addons.accounts.presenters.voidCheques;

import com.obledor.android.addons.accounts.model.voidCheques.EBMKVoidChequesAccountModel;
import com.obledor.android.addons.accounts.requests.voidCheques.EBMKVoidChequesAccountInput;
import com.obledor.android.addons.accounts.requests.voidCheques.EBMKVoidChequesAccountRequest;
import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;
import com.obledor.android.addons.accounts.views.voidCheques.EBMKVoidChequesAccountView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKVoidChequesAccountPresenter extends BasePresenter<EBMKVoidChequesAccountView> implements EBMKVoidChequesAccountModel.EBMKVoidChequesAccountModelListener {

    /**
     * Last requested tag; the callbacks read it, so getVoidChequesAccount must have run before
     * either callback fires.
     */
    private Integer componentTag;
    private EBMKVoidChequesAccountModel detailIModel;

    @Override
    public void onVoidChequesAccountSuccess(EBMKVoidChequesAccountResponse response) {
        // With tasks still pending for the tag, loading stays shown and only the result is
        // forwarded.
        if(!EBMKVoidChequesAccountModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onVoidChequesAccountSuccess(response);
    }

    @Override
    public void onVoidChequesAccountFailed(String message, ErrorObj errorObj) {
        if(!EBMKVoidChequesAccountModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onVoidChequesAccountFailed(message, errorObj);
    }

    public void getVoidChequesAccount(EBMKVoidChequesAccountInput model) {
        componentTag = model.getComponentTag();
        if(!EBMKVoidChequesAccountModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        EBMKVoidChequesAccountRequest request = new EBMKVoidChequesAccountRequest(model.getExtendedProperties(),
                model.getAccountId(), model.getTransactionId(), model.getCustomerId());

        // Each call builds a new model and replaces the previous reference in this field.
        detailIModel = new EBMKVoidChequesAccountModel(this);
        detailIModel.getVoidChequesAccount(componentTag, request);
    }
}

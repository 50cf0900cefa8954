/*
 * Fetches the history of one account enrollment and passes the result to the view.
 * buildRequestFromInput stores the input's component tag and copies its extended properties,
 * customer, transaction and enrollment ids into a request. It then starts the load on a new model
 * that reports back to this presenter. Both callbacks hide loading only when the model reports no
 * pending task for the stored tag, then pass on the response or error.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.model.accountsEnrollments.AccountEnrollmentListHistoryModel;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentHistoryListInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentHistoryListRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentHistoryListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class AccountEnrollmentListHistoryPresenter extends BasePresenter<AccountEnrollmentHistoryListView> implements AccountEnrollmentListHistoryModel.AccountEnrollmentListHistoryModelListener {

    private AccountEnrollmentListHistoryModel accountEnrollmentListHistoryModel;
    /**
     * Tag of the latest request. The callbacks read it, so it is set before the model starts work,
     * and each new request overwrites it.
     */
    private Integer componentTag;

    public void buildRequestFromInput(AccountEnrollmentHistoryListInput accountEnrollmentHistoryListInput) {
        componentTag = accountEnrollmentHistoryListInput.getComponentTag();

        AccountEnrollmentHistoryListRequest request = new AccountEnrollmentHistoryListRequest(
                accountEnrollmentHistoryListInput.getExtendedProperties(),
                accountEnrollmentHistoryListInput.getCustomerId(),
                accountEnrollmentHistoryListInput.getTransactionId(),
                accountEnrollmentHistoryListInput.getAccountEnrollmentId()
        );
        // Shows loading only if the model reports nothing pending for this tag. If a task for,
        // say, tag 3 is still pending, a second call for tag 3 leaves the indicator as it is.
        if (!AccountEnrollmentListHistoryModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Each call creates a new model with this presenter as its listener, and that model
        // replaces the previous reference.
        accountEnrollmentListHistoryModel = new AccountEnrollmentListHistoryModel(this);
        accountEnrollmentListHistoryModel.getAccountEnrollmentListHistory(componentTag, request);

    }

    @Override
    public void onAccountEnrollmentListHistorySucess(AccountEnrollmentHistoryListResponse response) {
        if (!AccountEnrollmentListHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAccountEnrollmentHistoryListSuccess(response);

    }

    @Override
    public void onAccountEnrollmentListHistoryFailed(String message, ErrorObj errors) {
        if (!AccountEnrollmentListHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAccountEnrollmentListFailed(message, errors);

    }
}

/*
 * Declares the callbacks for the cheque request screen. They cover the results of loading
 * branches, cheque types and related customers, and of submitting the cheque request. Each has a
 * failure taking a message and an ErrorObj and a success taking its result.
 */
package com.obledor.android.core.features.views.cheques.requestCheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;

public interface RequestChequesView extends BaseView {
    void onBranchesFailed(String message, ErrorObj errorObj);

    void onBranchesSuccess(ResponseBranches responseBranches);

    void onGetChequeTypesFailed(String message, ErrorObj errorObj);

    void onGetChequeTypesSuccess(ResponseChequeTypes responseChequeTypes);

    void onGetRelatedCustomersFailed(String message, ErrorObj errorObj);

    void onGetRelatedCustomersSuccess(ResponseRelatedCustomers responseRelatedCustomers);

    void onRequestChequesFailed(String message, ErrorObj errorObj);

    /**
     * The submission result arrives as a RequestChequesOutput, not as a network response object.
     */
    void onRequestChequesSuccess(RequestChequesOutput requestChequesOutput);
}

/*
 * Callbacks for the loan-account-details request: success delivers the details response, and
 * failure delivers a message with an error object. The loading calls are inherited.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

public interface LoansAccountsDetailsView extends BaseView {

    void onGetLoansAccountDetailsSuccess(ResponseLoansAccountDetails response);

    void onGetLoansAccountDetailsFailed(String message, ErrorObj error);
}

/*
 * Declares the callbacks for the beneficiary-account lookup: one receives the response, the other
 * an error message plus ErrorObj, and showLoading and hideLoading come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface InteracETransfersGetBeneficiaryAccountView extends BaseView {

    void onGetBeneficiaryAccountSuccess(InteracETransfersGetBeneficiaryAccountResponse response);

    void onGetBeneficiaryAccountFailed(String errorMessage, ErrorObj errorObj);

}

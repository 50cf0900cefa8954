/*
 * Declares the callbacks for fetching an account's cheque list: a failure with a message and an
 * ErrorObj, and a success with a ResponseAccountCheques.
 */
package com.obledor.android.core.features.views.cheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

public interface IssuedChequesView extends BaseView {
    void onGetAccountChequeListFailed(String errorMessage, ErrorObj error);

    void onGetAccountChequeListSuccess(ResponseAccountCheques responseAccountCheques);
}

/*
 * Declares the callbacks a screen implements to learn how an add or edit of an issued cheque
 * ended: a response object on success, an error string with an ErrorObj on failure.
 */
package com.obledor.android.addons.cheques.views.issuedCheques;

import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AddIssuedChequeView extends BaseView {

    void onAddIssuedChequeSuccess(EBMKAddIssuedCheque response);

    void onAddIssuedChequeFailed(String errorResponse, ErrorObj errorObj);

    void onEditIssuedChequeSuccess(EBMKEditIssuedCheque response);

    void onEditIssuedChequeFailed(String errorResponse, ErrorObj errorObj);
}

/*
 * Declares the callbacks a screen implements to receive issued-cheque results as four success and
 * failure pairs. Each failure takes an error string and an ErrorObj, and the loading toggles come
 * through BaseView.
 */
package com.obledor.android.addons.cheques.views.issuedCheques;

import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface IssuedChequesListView extends BaseView {

    void onGetIssuedChequeSuccess(EBMKGetIssuedChequesList ebmkGetIssuedChequesList);

    void onGetIssuedChequeFailed(String errorResponse, ErrorObj errorObj);

    /**
     * The parameter here is named ebmkCancelChequeOrder while the view state calls it
     * ebmkCancelIssuedCheques; both are the same EBMKCancelIssuedCheques object.
     */
    void onDeleteIssuedChequeSuccess(EBMKCancelIssuedCheques ebmkCancelChequeOrder);

    void onDeleteIssuedChequeFailed(String errorResponse, ErrorObj errorObj);

    void onGetIssuedChequeDetailSuccess(EBMKGetIssuedChequesDetail ebmkGetIssuedChequeDetail);

    void onGetIssuedChequeDetailFailed(String errorResponse, ErrorObj errorObj);

    void onGetIssuedChequeHistorySuccess(EBMKIssuedChequeHistory ebmkIssuedChequeHistory);

    void onGetIssuedChequeHistoryFailed(String errorResponse, ErrorObj errorObj);
}

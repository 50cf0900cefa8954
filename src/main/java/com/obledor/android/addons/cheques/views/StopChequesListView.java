/*
 * Declares what a stop-cheques list screen receives: a success and a failure callback for each of
 * listing stopped cheques, cancelling a stop and fetching one stop's detail, while showLoading and
 * hideLoading come from BaseView.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface StopChequesListView extends BaseView {

    void onGetStopChequesSuccess(EBMKGetStopChequesList ebmkGetStopChequesList);

    /**
     * Each failure callback gets a message and an ErrorObj instead of a response object.
     */
    void onGetStopChequesFailed(String message, ErrorObj errorObj);

    void onCancelStopChequeSuccess(EBMKCancelStopCheque ebmkCancelStopCheque);

    void onCancelStopChequeFailed(String message, ErrorObj errorObj);

    void onGetStopChequeDetailSuccess(EBMKGetStopChequeDetail ebmkGetStopChequeDetail);

    void onGetStopChequeDetailFailed(String message, ErrorObj errorObj);
}

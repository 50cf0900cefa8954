/*
 * Screen contract for auto-deposit details: success brings the nested DetailResult, failure a
 * message and an ErrorObj, and loading comes through BaseView.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AutodepositDetailView extends BaseView {

    void onAutoDepostiDetailsSuccess(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult response);

    void onAutoDepostiDetailsFailed(String errorMessage, ErrorObj errorObj);

}

/*
 * Screen contract for deleting an auto-deposit: success brings the delete response, failure a
 * message and an ErrorObj, and loading comes through BaseView.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AutoDepositDeleteView extends BaseView {

    void onAutoDepostiDeleteSuccess(EBMKInteracETransfersDeleteAutoDepositResponse response);

    void onAutoDepostiDeleteFailed(String errorMessage, ErrorObj errorObj);

}

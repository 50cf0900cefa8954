/*
 * Screen contract for changing an auto-deposit: success brings the manage response, failure a
 * message and an ErrorObj, and loading comes through BaseView.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AutoDepositManageView extends BaseView {

    void onAutoDepositManageSuccess(EBMKInteracETransfersManageAutoDepositResponse response);

    void onAutoDepositManageFailed(String errorMessage, ErrorObj errorObj);

}

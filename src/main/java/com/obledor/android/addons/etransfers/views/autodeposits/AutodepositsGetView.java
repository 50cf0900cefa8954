/*
 * Screen contract for listing auto-deposits: success brings the list response, failure a message
 * and an ErrorObj, and loading comes through BaseView.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AutodepositsGetView extends BaseView {

    void onAutodepositsGetSuccess(EBMKInteracETransfersAutoDepositListResponse response);

    void onAutodepositsGetFailed(String errorMessage, ErrorObj errorObj);

}

/*
 * Declares the callbacks for editing a money request: success with the edit response, or failure
 * with a message and ErrorObj; loading calls come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EditRequestMoneyView extends BaseView {

    void onUpdateRequestMoneySuccess(EBMKInteracETransfersEditRequestMoneyResponse response);

    void onUpdateRequestMoneyFailed(String errorMessage, ErrorObj errorObj);

}

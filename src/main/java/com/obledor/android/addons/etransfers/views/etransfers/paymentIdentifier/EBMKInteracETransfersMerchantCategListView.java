/*
 * Declares the success and failure callbacks for loading the merchant-category list, on top of the
 * base view contract. A failure carries a message and an ErrorObj.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersMerchantCategListView extends BaseView {

    void onInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse response);

    void onInteracETransfersMerchantCategListFailed(String message, ErrorObj errorObj);

}

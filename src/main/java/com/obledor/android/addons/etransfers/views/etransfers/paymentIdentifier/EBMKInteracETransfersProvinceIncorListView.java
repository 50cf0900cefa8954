/*
 * Declares the success and failure callbacks for the province list request, adding them to the
 * loading calls from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersProvinceIncorListView extends BaseView {
    void onInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse response);
    /**
     * Error text and ErrorObj arrive together; either may be used by an implementation.
     */
    void onInteracETransfersProvinceIncorListFailed(String errorMessage, ErrorObj errorObj);
}

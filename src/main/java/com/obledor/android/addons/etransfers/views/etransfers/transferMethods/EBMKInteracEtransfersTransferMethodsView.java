/*
 * Declares the two results a transfer-methods screen receives after a fetch: the parsed response
 * on success, or a message plus an error object on failure.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracEtransfersTransferMethodsView extends BaseView {

    void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse response);

    void onGetTransferMethodsFailed(String message, ErrorObj errorObj);
}

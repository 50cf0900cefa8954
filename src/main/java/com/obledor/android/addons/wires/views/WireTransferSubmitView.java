/*
 * Declares the callbacks a screen implements for the result of submitting wires: a response on
 * success, or a message with an error object on failure, plus BaseView's loading methods.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface WireTransferSubmitView extends BaseView {

    void onSubmitWiresSuccess(EBMKWiresSubmitResponse processDetailsResponseResult);

    void onSubmitWiresFailed(String errorMessage, ErrorObj errorObj);

}

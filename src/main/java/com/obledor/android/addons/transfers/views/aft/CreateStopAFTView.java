/*
 * Declares the two outcomes a create-stop request reports to its screen, besides the loading calls
 * the interface inherits.
 */
package com.obledor.android.addons.transfers.views.aft;

import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CreateStopAFTView extends BaseView {

    void onCreateStopAFTFailed(String errorMessage, ErrorObj errorObj);

    void onCreateStopAFTSuccess(EBMKCreateStopAFT response);

}

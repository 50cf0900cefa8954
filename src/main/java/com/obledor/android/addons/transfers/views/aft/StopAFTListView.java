/*
 * Declares the callbacks a stop AFT list screen must handle: success and failure for fetching the
 * list, fetching one entry's detail and cancelling. Each failure receives a message string and an
 * ErrorObj, and each success receives its own response type.
 */
package com.obledor.android.addons.transfers.views.aft;

import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface StopAFTListView extends BaseView {

    void onCancelStopAFTFailed(String status, ErrorObj errorObj);

    void onCancelStopAFTSuccess(EBMKCancelStopAFT response);

    void onGetStopAFTDetailFailed(String status, ErrorObj errorObj);

    void onGetStopAFTDetailSuccess(EBMKStopAFTDetail response);

    void onGetStopAFTFailed(String errorMesa, ErrorObj errorObj);

    void onGetStopAFTSuccess(EBMKGetStopAFTs aft);

}

/*
 * Declares the two outcomes of the cheque image pre-process request that a screen must handle.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Loading toggles come from BaseView. The state class implements both outcomes.
 */
public interface EBMKUploadChequeImagePreProcessView extends BaseView {

    void onEBMKUploadChequeImagePreProcessSuccess(EBMKUploadChequeImagePreProcessResponse ebmkUploadChequeImagePreProcessResponse);

    void onEBMKUploadChequeImagePreProcessFailed(String errorMessage, ErrorObj errorObj);

}

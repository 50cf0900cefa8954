/*
 * Declares the two outcomes of a cheque-image upload that a screen receives, on top of the
 * BaseView calls.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKUploadChequeImageSubmissionView extends BaseView {

    void onEBMKUploadChequeImageSubmissionSuccess(EBMKUploadChequeImageSubmissionResponse ebmkUploadChequeImageSubmissionResponse);

    /**
     * A failure delivers a message and an ErrorObj in place of a response.
     */
    void onEBMKUploadChequeImageSubmissionFailed(String message, ErrorObj errorObj);
}

/*
 * Extends BaseView with two request outcomes, the configuration request and the sending of the
 * one-time code, each split into a success callback and a failure callback.
 */
package com.obledor.android.core.features.views.transactionWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * The view of a transaction's workflow: told which credential the transaction asks for and
 * whether the one-time code was sent.
 */
public interface TransactionWorkflowView extends BaseView {

    /**
     * @param credentialTypeId the CredentialType's type id that the transaction needs
     */
    void onGetTransactionConfigurationSuccess(int credentialTypeId);

    /**
     * Failure of the configuration request, with a message and the ErrorObj as received.
     */
    void onGetTransactionConfigurationFailed(String message, ErrorObj error);

    /**
     * @param maskedReceiver where the code went, masked ("*****1234"), or null
     */
    void onSendOtpTokenSuccess(String maskedReceiver);

    /**
     * Failure of sending the one-time code; no receiver is passed on this path.
     */
    void onSendOtpTokenFailed(String message, ErrorObj error);
}

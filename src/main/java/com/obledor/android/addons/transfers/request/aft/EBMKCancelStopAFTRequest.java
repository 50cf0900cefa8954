/*
 * Builds the JSON body for cancelling a stop AFT. With no constructor declared, it is created
 * through RequestObject's no-arg constructor and filled through the three setters before sending.
 * Any setter not called leaves its field null.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for cancelling a stop AFT.
 */
public class EBMKCancelStopAFTRequest extends RequestObject {

    @SerializedName("StopAFTId")
    private String stopAFTId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * The id of the stop AFT to cancel, sent under the key "StopAFTId".
     */
    public void setStopAFTId(String stopAFTId) {
        this.stopAFTId = stopAFTId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

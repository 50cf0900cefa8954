/*
 * Builds the JSON body for creating a stop AFT. The body is made empty through the default
 * constructor and filled through setters. The stop details are a StopAFT from the response
 * package, reused here as the request item. Any field whose setter is not called stays null.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.transfers.response.aft.StopAFT;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for creating a stop AFT; the stop details travel in StopAFTItem.
 */
public class EBMKCreateStopAFTRequest extends RequestObject {

    @SerializedName("StopAFTItem")
    private StopAFT stopAFTItem;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Stores the StopAFT reference, so changes made to it before serialization are sent too.
     */
    public void setStopAFTItem(StopAFT stopAFTItem) {
        this.stopAFTItem = stopAFTItem;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

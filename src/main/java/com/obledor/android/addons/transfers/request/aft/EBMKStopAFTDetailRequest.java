/*
 * Builds the JSON body for one stop AFT's detail. The base RequestObject takes the extended
 * properties, and this class adds the id, transaction id and customer id under their annotated
 * keys. All values are fixed in the constructor and have no getters.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for one stop AFT's detail.
 */
public class EBMKStopAFTDetailRequest extends RequestObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Parameters match EBMKStopAFTDetailInput's getters one to one, so the input's values can be
     * passed straight through.
     */
    public EBMKStopAFTDetailRequest(List<ExtendedPropertie> extendedProperties, String id, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.id = id;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}

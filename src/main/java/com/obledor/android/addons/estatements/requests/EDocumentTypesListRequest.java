/*
 * Carries the customer id and transaction id of the e-document types call, with the extended
 * properties handed to the parent request.
 */
package com.obledor.android.addons.estatements.requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the e-document types list.
 */
public class EDocumentTypesListRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * A primitive int, so unlike the boxed ids in the other requests it is always written, as 0
     * when the caller passes 0.
     */
    @SerializedName("TransactionId")
    private int transactionId;

    public EDocumentTypesListRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
    }
}

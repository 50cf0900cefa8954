/*
 * JSON body for reading an incoming e-Transfer: the constructor stores the extended properties
 * through RequestObject and sets the four values that Gson writes under PascalCase keys.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for reading an incoming e-Transfer.
 */
public class EBMKEtransfersIncomingTransferReceiveRequest extends RequestObject {

    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("EntityId")
    private String entityId;

    /**
     * entityId is always a parameter here; an input built with the three-argument constructor
     * supplies null for it.
     */
    public EBMKEtransfersIncomingTransferReceiveRequest(List<ExtendedPropertie> extendedProperties, String paymentId, int transactionId, String customerId, String entityId) {
        super(extendedProperties);
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
    }
}

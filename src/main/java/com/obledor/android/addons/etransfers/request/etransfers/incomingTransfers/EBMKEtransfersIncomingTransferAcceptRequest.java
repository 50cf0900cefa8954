/*
 * JSON body for accepting an incoming e-Transfer: the constructor hands the extended properties to
 * RequestObject and fills the nine fields, which Gson writes under their @SerializedName keys.
 * There are no getters or setters, so a body is fixed once built.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for accepting an incoming e-Transfer.
 */
public class EBMKEtransfersIncomingTransferAcceptRequest extends RequestObject {

    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("Answer")
    private String answer;
    @SerializedName("Message")
    private String message;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Primitive int, so TransactionId always has a numeric value in the JSON, 0 if the caller
     * passed 0.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    public EBMKEtransfersIncomingTransferAcceptRequest(List<ExtendedPropertie> extendedProperties, String paymentId, String answer, String message, String accountNumber, int transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        // Java requires the super call first; the extended properties are kept by RequestObject,
        // not by this class.
        super(extendedProperties);
        this.paymentId = paymentId;
        this.answer = answer;
        this.message = message;
        this.accountNumber = accountNumber;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }
}

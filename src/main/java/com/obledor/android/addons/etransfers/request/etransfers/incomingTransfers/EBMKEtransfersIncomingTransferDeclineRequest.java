/*
 * JSON body for declining an incoming e-Transfer: the extended properties go to RequestObject, and
 * Gson writes the eight values under their PascalCase keys. The body is built in one constructor
 * call and has no accessors.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for declining an incoming e-Transfer.
 */
public class EBMKEtransfersIncomingTransferDeclineRequest extends RequestObject {

    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("Message")
    private String message;
    @SerializedName("Answer")
    private String answer;
    /**
     * Primitive int, so it is always serialized, even as 0.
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

    /**
     * The parameter order is paymentId, message, answer, which differs from the accept request's
     * paymentId, answer, message; check call sites when copying code between the two.
     */
    public EBMKEtransfersIncomingTransferDeclineRequest(List<ExtendedPropertie> extendedProperties, String paymentId, String message, String answer, int transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        super(extendedProperties);
        this.paymentId = paymentId;
        this.message = message;
        this.answer = answer;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }
}

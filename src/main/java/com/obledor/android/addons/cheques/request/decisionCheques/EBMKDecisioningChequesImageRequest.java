/*
 * Carries the image query body, which Gson writes under CustomerId, TransactionId and ChequeId;
 * the extended protocol list goes to RequestObject.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisioningChequesImageRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * As a primitive int, this key is written even when unset, with the value 0, since Gson's
     * omission of nulls does not apply to primitives.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("ChequeId")
    private String chequeId;

    public EBMKDecisioningChequesImageRequest(
            List<ExtendedPropertie> extendedProtocol,
            String customerId,
            int transactionId,
            String chequeId) {
        super(extendedProtocol);

        this.customerId = customerId;
        this.transactionId = transactionId;
        this.chequeId = chequeId;
    }

    /**
     * The accessors are spelled getCustomerid, getTransactionid and getChequeid, unlike the input
     * class. Gson reads the fields directly, so these names do not affect the JSON keys.
     */
    public String getCustomerid() {
        return customerId;
    }

    public void setCustomerid(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionid() {
        return transactionId;
    }

    public void setTransactionid(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getChequeid() {
        return chequeId;
    }

    public void setChequeid(String chequeId) {
        this.chequeId = chequeId;
    }
}

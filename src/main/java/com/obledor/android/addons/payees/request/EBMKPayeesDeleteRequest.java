/*
 * Request body for deleting a payee, holding the customer id, transaction id, payee Id and account
 * number for Gson to write under the annotated keys, with the extended properties passed to
 * RequestObject. Values come only through the constructor and setters.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKPayeesDeleteRequest extends RequestObject implements Serializable {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * Boxed Integer, so with Gson's default settings a null value is left out of the JSON rather
     * than written as null.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("Id")
    private String Id;
    /**
     * Written under "PayeeAccountNumber" even though the field name starts in lower case; renaming
     * the field leaves the key unchanged, but editing the annotation changes it.
     */
    @SerializedName("PayeeAccountNumber")
    private String payeeAccountNumber;

    /**
     * Stores each argument unchecked, so nulls are kept.
     */
    public EBMKPayeesDeleteRequest(List<ExtendedPropertie> extendedProperties, String CustomerId, Integer TransactionId, String Id, String payeeAccountNumber) {
        super(extendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = TransactionId;
        this.Id = Id;
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }
}

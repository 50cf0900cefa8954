/*
 * Holds what is needed to delete a payee: the payee's Id, its account number and the customer and
 * transaction ids, beside BaseTransactionInput's tag and extended properties. The full constructor
 * takes them in the same order as EBMKPayeesDeleteRequest's constructor, minus the tag, and
 * setters fill them in after the empty constructor.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKPayeesDeleteInput extends BaseTransactionInput {

    private String Id;
    private String CustomerId;
    /**
     * Boxed, so null means no transaction id was set, and because EBMKPayeesDeleteRequest also
     * keeps an Integer, it can be handed over without unboxing.
     */
    private Integer TransactionId;

    private String payeeAccountNumber;

    public EBMKPayeesDeleteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String CustomerId, Integer transactionId, String Id, String payeeAccountNumber) {
        super(componentTag, extendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = transactionId;
        this.Id = Id;
        this.payeeAccountNumber = payeeAccountNumber;
    }

    /**
     * payeeAccountNumber is not assigned here and keeps its default of null, like the other three
     * fields.
     */
    public EBMKPayeesDeleteInput() {
        setExtendedProperties(null);
        this.Id = null;
        this.CustomerId = null;
        this.TransactionId = null;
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

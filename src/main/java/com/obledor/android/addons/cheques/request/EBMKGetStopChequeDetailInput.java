/*
 * Holds the cheque id, transaction id and customer id used to ask for one stop cheque's details,
 * the same three values that EBMKGetStopChequeDetailRequest sends under JSON keys. One constructor
 * also passes id, extended properties and languages to BaseInput, while the other sets only the
 * three values here.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKGetStopChequeDetailInput extends BaseInput {
    private String chequeId;
    private Integer transactionId;
    private String customerId;

    public EBMKGetStopChequeDetailInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> languages, String chequeId, Integer transactionId, String customerId) {
        super(id, extendedProperties, languages);
        this.chequeId = chequeId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Leaves the BaseInput fields to that class's no-argument constructor.
     */
    public EBMKGetStopChequeDetailInput(String chequeId, Integer transactionId, String customerId) {
        this.chequeId = chequeId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getChequeId() {
        return chequeId;
    }

    public void setChequeId(String chequeId) {
        this.chequeId = chequeId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

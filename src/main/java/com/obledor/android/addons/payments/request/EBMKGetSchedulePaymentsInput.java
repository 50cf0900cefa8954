/*
 * Carries the inputs for fetching scheduled payments: a list of EBMKFiterRequest filters, a
 * numeric transaction id and a customer id, on top of the id, extended properties and custom
 * headers kept by BaseInput. It holds the same three values as EBMKGetSchedulePaymentsRequest but
 * has no JSON annotations, and it stores values as passed, with no checks.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKGetSchedulePaymentsInput extends BaseInput {

    private List<EBMKFiterRequest> fiterInputs;
    private Integer transactionId;
    private String customerId;

    /**
     * The filter list is stored by reference, so later changes to the caller's list show up here.
     */
    public EBMKGetSchedulePaymentsInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, List<EBMKFiterRequest> fiterInputs, Integer transactionId, String customerId) {
        super(id, extendedProperties, customHeaders);
        this.fiterInputs = fiterInputs;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFiterInputs() {
        return fiterInputs;
    }

    public void setFiterInputs(List<EBMKFiterRequest> fiterInputs) {
        this.fiterInputs = fiterInputs;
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

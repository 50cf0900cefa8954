/*
 * Input for an auto-deposit list call: a list of EBMKFiterRequest filters, a transaction id and a
 * customer id, plus the component tag and extended properties kept by BaseInput. The full
 * constructor passes tag and properties to the superclass; the no-argument one sets them through
 * setters.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersAutoDepositListInput extends BaseInput {
    /**
     * Stored by reference, so later changes the caller makes to the same list show up here.
     */
    private List<EBMKFiterRequest> input;
    private Integer transactionId;
    private String customerId;

    public EBMKInteracETransfersAutoDepositListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> input, Integer transactionId, String customerId) {
        super(componentTag, extendedProperties);
        this.input = input;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Empty form sets tag 0, properties null, filters null, transaction id 0 and customer id null.
     */
    public EBMKInteracETransfersAutoDepositListInput() {
        setExtendedProperties(null);
        setComponentTag(0);
        this.input = null;
        // Transaction id defaults to 0, not null, so getTransactionId returns 0 until it is set.
        this.transactionId = 0;
        this.customerId = null;
    }

    public List<EBMKFiterRequest> getInput() {
        return input;
    }

    public void setInput(List<EBMKFiterRequest> input) {
        this.input = input;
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

/*
 * Input for looking up one payee's detail; it keeps only a payee id beside BaseInput's tag and
 * extended properties, and EBMKPayeeDetailRequest copies both into the outgoing request.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.List;

public class EBMKPayeeDetailInput extends BaseInput implements Serializable {

    private String payeeId;

    public EBMKPayeeDetailInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, String payeeId, Integer transactionId) {
        super(componentTag, extendedProperties);
        this.payeeId = payeeId;
    }

    /**
     * Leaves extended properties and payeeId null, so set them before building a request from this
     * input.
     */
    public EBMKPayeeDetailInput() {
        setExtendedProperties(null);
        payeeId = null;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
}

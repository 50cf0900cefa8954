/*
 * Input naming the payee whose customer detail is wanted; EBMKPayeesCustomerDetailRequest copies
 * its payee id and extended properties into the request.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKPayeesCustomerDetailInput extends BaseInput {

    /**
     * The annotation only matters if Gson serializes this input itself, since the request class
     * writes the same key from its own field.
     */
    @SerializedName("PayeeId")
    private String payeeId;

    public EBMKPayeesCustomerDetailInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String payeeId) {
        super(componentTag, extendedProperties);
        this.payeeId = payeeId;
    }

    /**
     * Leaves extended properties and payeeId null until their setters are called.
     */
    public EBMKPayeesCustomerDetailInput() {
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

/*
 * Request body for a payee's customer detail, built either from its parts or by copying an
 * EBMKPayeesCustomerDetailInput, with Gson writing the payee id under "PayeeId".
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKPayeesCustomerDetailRequest extends RequestObject implements Serializable {

    @SerializedName("PayeeId")
    private String payeeId;

    public EBMKPayeesCustomerDetailRequest(List<ExtendedPropertie> extendedProperties, String payeeId) {
        super(extendedProperties);
        this.payeeId = payeeId;
    }

    /**
     * Reads the input once at construction, so later changes to its payeeId are not reflected
     * here, and a null input throws NullPointerException.
     */
    public EBMKPayeesCustomerDetailRequest(EBMKPayeesCustomerDetailInput input) {
        super(input.getExtendedProperties());
        this.payeeId = input.getPayeeId();
    }

    public String getPayeeId() {
        return payeeId;
    }

    /**
     * Lets the id be replaced after it was copied from an input.
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
}

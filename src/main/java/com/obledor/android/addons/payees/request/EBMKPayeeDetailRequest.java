/*
 * Request body for one payee's detail, with the payee id written by Gson under the key "PayeeId"
 * and the extended properties passed to RequestObject.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKPayeeDetailRequest extends RequestObject implements Serializable {
    @SerializedName("PayeeId")
    private String payeeId;

    public EBMKPayeeDetailRequest(List<ExtendedPropertie> extendedProperties, String payeeId) {
        super(extendedProperties);
        this.payeeId = payeeId;
    }

    /**
     * Reads the input once when built, so later setPayeeId calls on the input do not change this
     * request, and a null input throws NullPointerException.
     */
    public EBMKPayeeDetailRequest(EBMKPayeeDetailInput input) {
        super(input.getExtendedProperties());
        this.payeeId = input.getPayeeId();
    }
}

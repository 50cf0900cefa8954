/*
 * Request body that passes one payment-frequency grid id, sent by Gson under
 * PaymentFrequencyGridId beside the base ExtendedProperties list. The id is taken as a string by
 * the constructor and can be replaced with the setter before sending.
 */
package com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLoanPaymentFrequencies extends RequestObject {

    private static final long serialVersionUID = -7125451663921989715L;
    @SerializedName("PaymentFrequencyGridId")
    private String paymentFrequencyGridId;

    @Override
    public String toString() {
        return "RequestLoanPaymentFrequencies{" +
                "paymentFrequencyGridId='" + paymentFrequencyGridId + '\'' +
                '}';
    }

    /**
     * Stores the grid id without checking it, so a null or empty id is kept as is. The base keeps
     * whatever list reference it is given.
     */
    public RequestLoanPaymentFrequencies(List<ExtendedPropertie> extendedProperties, String paymentFrequencyGridId) {
        super(extendedProperties);
        this.paymentFrequencyGridId = paymentFrequencyGridId;
    }

    public String getPaymentFrequencyGridId() {
        return paymentFrequencyGridId;
    }

    public void setPaymentFrequencyGridId(String paymentFrequencyGridId) {
        this.paymentFrequencyGridId = paymentFrequencyGridId;
    }
}

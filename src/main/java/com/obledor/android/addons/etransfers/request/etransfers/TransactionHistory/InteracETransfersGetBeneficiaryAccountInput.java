/*
 * Holds customer metadata, a customer id and a boxed transaction id behind plain accessors, plus
 * the token and extended properties kept by BaseInput. It matches
 * InteracETransfersGetBeneficiaryAccountRequest field for field, minus the token.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class InteracETransfersGetBeneficiaryAccountInput extends BaseInput {

    private String customerMetadata;
    private String customerId;
    private Integer transactionId;

    /**
     * Leaves every own field null and relies on the no-argument BaseInput constructor, so any
     * values come from the setters.
     */
    public InteracETransfersGetBeneficiaryAccountInput() {
    }

    public InteracETransfersGetBeneficiaryAccountInput(Integer token, List<ExtendedPropertie> extendedProperties, String customerMetadata, String customerId, Integer transactionId) {
        super(token, extendedProperties);
        this.customerMetadata = customerMetadata;
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * May return null, since the field is an Integer and the empty constructor never sets it.
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }
}

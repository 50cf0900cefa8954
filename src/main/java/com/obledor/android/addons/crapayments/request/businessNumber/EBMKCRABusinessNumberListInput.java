/*
 * Gathers the arguments for listing business numbers: filters, a payee name value, a transaction
 * id and a customer id, with the operation id and extended properties passed to BaseInput. It has
 * the same fields as EBMKCRABusinessNumberListRequest except the operation id, and compared with
 * the history input it adds only payeeNameValue.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRABusinessNumberListInput extends BaseInput {

    private List<EBMKFilterRequest> filters;
    /**
     * Held as a plain string with no trimming or checks; whatever the caller passes, including
     * null or an empty string, is what getPayeeNameValue returns.
     */
    private String payeeNameValue;
    private Integer transactionId;
    private String customerId;

    public EBMKCRABusinessNumberListInput(Integer operationId, List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, String payeeNameValue, Integer transactionId, String customerId) {
        super(operationId, extendedProperties);
        this.filters = filters;
        this.payeeNameValue = payeeNameValue;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFilterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFilterRequest> filters) {
        this.filters = filters;
    }

    public String getPayeeNameValue() {
        return payeeNameValue;
    }

    public void setPayeeNameValue(String payeeNameValue) {
        this.payeeNameValue = payeeNameValue;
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

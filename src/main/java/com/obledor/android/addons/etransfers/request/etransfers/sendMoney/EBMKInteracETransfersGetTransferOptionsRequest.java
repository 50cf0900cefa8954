/*
 * Request body asking for transfer options, with the same Filters, TransactionId and CustomerId
 * keys as the schedule listing request. Gson writes the fields under the annotated names. The
 * four-argument constructor forwards extended properties to RequestObject, while the no-arg one
 * passes none.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetTransferOptionsRequest extends RequestObject {
    /**
     * Null unless a list is supplied, so under Gson's default settings a request built without
     * filters carries no Filters entry.
     */
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters = null;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Leaves all three fields null, so values can come only from the setters afterwards.
     */
    public EBMKInteracETransfersGetTransferOptionsRequest() {
        this.filters = null;
    }

    public EBMKInteracETransfersGetTransferOptionsRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters,
                                                          Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFiterRequest> filters) {
        this.filters = filters;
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

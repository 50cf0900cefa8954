/*
 * Request body for fetching issued cheques: the extended properties go up to RequestObject, and
 * the class carries a filter list, a transaction id and a customer id. Each of these is written
 * under the JSON key named in its annotation.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetIssuedChequesListRequest extends RequestObject {

    /**
     * Filter entries sent under "FilterInputsList". The list is stored by reference, so later
     * changes the caller makes to it show up in the request.
     */
    @SerializedName("FilterInputsList")
    private List<EBMKFiterRequest> filterInputsList;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;


    /**
     * Nothing here checks its arguments, and any of them may be null.
     */
    public EBMKGetIssuedChequesListRequest(List<ExtendedPropertie> extendedPropertiesList, List<EBMKFiterRequest> filterInputsList,
                                           Integer transactionId, String customerId) {
        super(extendedPropertiesList);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<EBMKFiterRequest> filterInputsList) {
        this.filterInputsList = filterInputsList;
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

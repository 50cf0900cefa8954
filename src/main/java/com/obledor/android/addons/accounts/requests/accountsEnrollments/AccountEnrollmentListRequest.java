/*
 * Request payload for listing account enrollments. Gson writes the filters, transaction number and
 * customer under "FilterInputsList", "TransactionId" and "CustomerId", beside whatever
 * RequestObject adds from the extended properties. It has the same fields, keys and constructors
 * as EBMKListAccountSweepsRequest.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountEnrollmentListRequest extends RequestObject {

    @SerializedName("FilterInputsList")
    private List<FilterInputsList> filterInputsList = null;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Leaves all three fields null, including the boxed transaction number, until the setters fill
     * them.
     */
    public AccountEnrollmentListRequest() {
    }

    /**
     * The list passed in is stored directly, so later changes the caller makes to it also change
     * this request.
     */
    public AccountEnrollmentListRequest(List<ExtendedPropertie> extendedProperties, List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<FilterInputsList> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<FilterInputsList> filterInputsList) {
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

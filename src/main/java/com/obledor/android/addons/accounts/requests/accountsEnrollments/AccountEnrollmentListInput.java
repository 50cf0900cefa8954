/*
 * Holds the filter list, transaction number and customer for listing account enrollments, and
 * hands the id and extended properties to BaseTransactionInput. The three fields match
 * AccountEnrollmentListRequest in name and type, and the sweep list input uses the same shape on
 * BaseInput instead.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class AccountEnrollmentListInput extends BaseTransactionInput {

    /**
     * Kept by reference as passed, and null is accepted because no check is made.
     */
    private List<FilterInputsList> filterInputsList;
    /**
     * A boxed Integer, so the transaction number may be null here, unlike the int used by the
     * details and history list inputs.
     */
    private Integer transactionId;
    private String customerId;

    public AccountEnrollmentListInput(Integer id, List<ExtendedPropertie> extendedProperties,
                                      List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
        super(id, extendedProperties);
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

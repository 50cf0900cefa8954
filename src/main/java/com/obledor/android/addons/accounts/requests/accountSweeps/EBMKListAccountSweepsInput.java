/*
 * Holds the filter list, transaction number and customer for listing account sweeps, and passes an
 * id and extended properties on to BaseInput. Its three fields match those of
 * EBMKListAccountSweepsRequest in name and type but carry no JSON key annotations.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKListAccountSweepsInput extends BaseInput {

    /**
     * Stored by reference as passed, so changes the caller makes to the list afterwards show
     * through the getter.
     */
    private List<FilterInputsList> filterInputsList;
    /**
     * Integer rather than int, so a missing transaction number stays null instead of reading as 0.
     */
    private Integer transactionId;
    private String customerId;

    public EBMKListAccountSweepsInput(Integer id, List<ExtendedPropertie> extendedProperties, List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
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

/*
 * Gathers the criteria for listing e-statements: filters, a transaction id, a customer id and a
 * list of account numbers, alongside the member banking id and extended properties passed to
 * BaseInput. The full constructor sets all four fields, the no-argument one leaves them null for
 * setter-based filling, and each getter returns exactly what was last stored.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKEStatementsListInput extends BaseInput {

    /**
     * Filter is a type from this package; the list is kept as given, so an empty list and a null
     * list stay distinct.
     */
    private List<Filter> filterInputsList;
    private Integer transactionId;
    private String customerId;
    /**
     * The account numbers are strings, so leading zeros survive.
     */
    private List<String> accountsNumbers;


    public EBMKEStatementsListInput(Integer memberBankingId,
                                    List<ExtendedPropertie> extendedProperties,
                                    List<Filter> filterInputsList, Integer transactionId, String customerId, List<String> accountsNumbers) {

        super(memberBankingId, extendedProperties);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.accountsNumbers = accountsNumbers;

    }

    public EBMKEStatementsListInput() {
        this.filterInputsList = filterInputsList;
        this.transactionId = null;
        this.customerId = null;
        this.accountsNumbers = accountsNumbers;

    }


    public List<Filter> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<Filter> filterInputsList) {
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

    public List<String> getAccountsNumbers() {
        return accountsNumbers;
    }

    public void setAccountsNumbers(List<String> accountsNumbers) {
        this.accountsNumbers = accountsNumbers;
    }

}

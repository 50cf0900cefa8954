/*
 * Carries an update of e-statement preferences for one customer as plain in-memory state: a list
 * of EStatementPreference items, a transaction id and a customer id, with the member banking id
 * and extended properties handed to BaseTransactionInput. The full constructor fills everything at
 * once, while the no-argument constructor leaves the three fields null so callers fill them
 * through the setters.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKEStatementPreferencesInput extends BaseTransactionInput {

    private List<EStatementPreference> eStatementPreferenceList;
    private Integer transactionId;
    private String customerId;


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

    public EBMKEStatementPreferencesInput(Integer memberBankingId,
                                          List<ExtendedPropertie> extendedProperties,
                                          List<EStatementPreference> eStatementPreferenceList, Integer transactionId,
                                          String customerId) {

        // The superclass receives memberBankingId and extendedProperties first, as Java requires;
        // the list is then stored by reference, not copied, so later changes the caller makes to
        // it show here.
        super(memberBankingId, extendedProperties);
        this.eStatementPreferenceList = eStatementPreferenceList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }


    public EBMKEStatementPreferencesInput() {
        this.eStatementPreferenceList = null;
        this.transactionId = transactionId;
        this.customerId = customerId;

    }

    public List<EStatementPreference> geteStatementPreferenceList() {
        return eStatementPreferenceList;
    }

    public void seteStatementPreferenceList(List<EStatementPreference> eStatementPreferenceList) {
        this.eStatementPreferenceList = eStatementPreferenceList;
    }

}

/*
 * Collects what an export of e-statement files needs: the ids of the statements to export, a
 * transaction id and a customer id, plus the member banking id and extended properties kept by
 * BaseInput. Values come in through the full constructor or the setters and are read back
 * unchanged by the getters.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKEStatementsFilesExportInput extends BaseInput {

    /**
     * The ids are Integer objects, so the list may hold null entries; their order and any
     * duplicates are kept exactly as given.
     */
    private List<Integer> eStatementIds;
    private Integer transactionId;
    private String customerId;

    public EBMKEStatementsFilesExportInput(Integer memberBankingId,
                                           List<ExtendedPropertie> extendedProperties,
                                           List<Integer> eStatementIds, Integer transactionId,
                                           String customerId) {

        super(memberBankingId, extendedProperties);
        this.eStatementIds = eStatementIds;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * All three fields stay null after this constructor.
     */
    public EBMKEStatementsFilesExportInput() {
        this.eStatementIds = eStatementIds;
        this.transactionId = transactionId;
        this.customerId = null;
    }

    public List<Integer> geteStatementIds() {
        return eStatementIds;
    }

    public void seteStatementIds(List<Integer> eStatementIds) {
        this.eStatementIds = eStatementIds;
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

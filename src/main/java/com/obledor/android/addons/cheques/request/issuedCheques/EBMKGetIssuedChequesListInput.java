/*
 * Holds the filters for the issued cheque list together with the transaction id and customer id,
 * all fixed by the constructor. The list of EBMKFiterRequest entries is stored and returned as the
 * same reference, not copied, so a caller that changes it afterwards changes what
 * getFilterInputsList returns. An empty or null list is kept exactly as given.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

/**
 * Input for the issued cheque list, read by IssuedChequesListPresenter.
 */
public class EBMKGetIssuedChequesListInput extends BaseInput {

    private List<EBMKFiterRequest> filterInputsList;
    private Integer transactionId;
    private String customerId;

    public EBMKGetIssuedChequesListInput(List<EBMKFiterRequest> filterInputsList, Integer transactionId, String customerId) {
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilterInputsList() {
        return filterInputsList;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}

/*
 * Holds the customer id, transaction id and submission item for the submission step of a cheque
 * image upload, the same three values EBMKUploadChequeImageSubmissionRequest sends. The id and
 * extended properties go to BaseTransactionInput.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKUploadChequeImageSubmissionInput extends BaseTransactionInput {
    private String CustomerId;

    /**
     * This is a primitive int, so the no-argument constructor leaves it at 0.
     */
    private int TransactionId;

    /**
     * The nested type is named in full because a bare Item would refer to the package's top-level
     * Item class.
     */
    private EBMKUploadChequeImageSubmissionRequest.Item Item;

    public EBMKUploadChequeImageSubmissionInput(Integer id, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, EBMKUploadChequeImageSubmissionRequest.Item item) {
        super(id, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public EBMKUploadChequeImageSubmissionInput() {
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public EBMKUploadChequeImageSubmissionRequest.Item getItem() {
        return Item;
    }

    public void setItem(EBMKUploadChequeImageSubmissionRequest.Item item) {
        Item = item;
    }
}

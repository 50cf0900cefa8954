/*
 * Holds the customer id, transaction id and image item for the pre-process step of a cheque image
 * upload, the same three values as EBMKUploadChequeImagePreProcessRequest. The id and extended
 * properties are passed to BaseTransactionInput.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKUploadChequeImagePreProcessInput extends BaseTransactionInput {

    private String CustomerId;

    /**
     * TransactionId is a primitive int, so the no-argument constructor leaves it at 0 rather than
     * null.
     */
    private int TransactionId;

    /**
     * The nested type is named in full because a bare Item here would mean the package's own
     * top-level Item class.
     */
    private EBMKUploadChequeImagePreProcessRequest.Item Item;

    public EBMKUploadChequeImagePreProcessInput(Integer id, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, EBMKUploadChequeImagePreProcessRequest.Item item) {
        super(id, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public EBMKUploadChequeImagePreProcessInput() {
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

    public EBMKUploadChequeImagePreProcessRequest.Item getItem() {
        return Item;
    }

    public void setItem(EBMKUploadChequeImagePreProcessRequest.Item item) {
        Item = item;
    }
}

/*
 * Groups the inputs of a fulfil-money-request page into one Serializable holder, which makes it
 * fit to put in an Android Bundle or Intent extra. All fields are final and set only by the
 * constructor. Each getter returns the stored reference, so callers share the same objects rather
 * than copies.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingInput;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import java.io.Serializable;
import java.util.HashMap;

public class AddonETransferFulfillMoneyPageArgs implements Serializable {

    /**
     * Writing this object out also needs every field's runtime value to be Serializable; otherwise
     * serialization fails with NotSerializableException.
     */
    private final EBMKInteracETransfersFulfillIncomingInput transferAcceptInput;
    private final TransactionWorkflowObject transactionWorkflowObject;
    /**
     * The field is declared as HashMap, which is Serializable. Its getter hands back this same
     * instance, so changes made by one caller are seen by every holder of the args.
     */
    private final HashMap<String, String> labelsForSmsToken;
    private final ResponseContent responseContent;
    private final String imageUrl;

    /**
     * No argument is checked, so any field may be null and its getter then returns null.
     */
    public AddonETransferFulfillMoneyPageArgs(EBMKInteracETransfersFulfillIncomingInput transferAcceptInput,
                                              TransactionWorkflowObject transactionWorkflowObject,
                                              HashMap<String, String> labelsForSmsToken,
                                              ResponseContent responseContent,
                                              String imageUrl) {
        this.transferAcceptInput = transferAcceptInput;
        this.transactionWorkflowObject = transactionWorkflowObject;
        this.labelsForSmsToken = labelsForSmsToken;
        this.responseContent = responseContent;
        this.imageUrl = imageUrl;
    }

    public EBMKInteracETransfersFulfillIncomingInput getTransferAcceptInput() {
        return transferAcceptInput;
    }

    public TransactionWorkflowObject getTransactionWorkflowObject() {
        return transactionWorkflowObject;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    public ResponseContent getResponseContent() {
        return responseContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

/*
 * Gson body for adding a business number: the three fields are written under CustomerId,
 * TransactionId and Item, and the extended properties go to RequestObject. The constructor sets
 * everything and only getters follow, so none of the fields can be reassigned after the request is
 * built.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for adding a business number.
 */
public class EBMKCRABusinessNumberAddRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * With Gson's default settings this int is always written, even as 0, while a null customerId
     * or item is left out.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("Item")
    private CRABusinessNumberItem item;

    public EBMKCRABusinessNumberAddRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, CRABusinessNumberItem item) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public CRABusinessNumberItem getItem() {
        return item;
    }
}

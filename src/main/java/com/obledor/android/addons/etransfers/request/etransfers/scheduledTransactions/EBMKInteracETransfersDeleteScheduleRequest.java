/*
 * Request body for deleting a scheduled transfer, which Gson writes under the keys given in each
 * SerializedName annotation. The constructor forwards only the extended properties to
 * RequestObject and stores the other five values as given. There is no no-arg constructor, so
 * every instance is built with all six arguments.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDeleteScheduleRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Being an int it can never be null, so Gson always writes this key. With its default settings
     * Gson skips only null fields, such as a null Id.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Item")
    private InteracETransfersSchedulesItem Item;

    @SerializedName("Id")
    private String Id;

    /**
     * The lower-case field name does not reach the JSON: the annotation keeps the key as EntityId,
     * matching the other capitalised keys.
     */
    @SerializedName("EntityId")
    private String entityId;

    public EBMKInteracETransfersDeleteScheduleRequest(List<ExtendedPropertie> extendedProperties, String customerId,
                                                      int transactionId, InteracETransfersSchedulesItem item, String id, String entityId) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
        Id = id;
        this.entityId = entityId;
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

    public InteracETransfersSchedulesItem getItem() {
        return Item;
    }

    public void setItem(InteracETransfersSchedulesItem item) {
        Item = item;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}

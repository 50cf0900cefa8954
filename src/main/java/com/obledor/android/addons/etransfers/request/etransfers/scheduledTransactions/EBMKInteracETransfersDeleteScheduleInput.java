/*
 * Carries the values needed to delete a scheduled transfer: a customer id, a numeric transaction
 * id, the schedule item, an id and an entity id. It also holds the operation type and extended
 * properties kept by BaseTransactionInput. Its fields match those of
 * EBMKInteracETransfersDeleteScheduleRequest, which takes no operation type.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersDeleteScheduleInput extends BaseTransactionInput {

    private String CustomerId;

    /**
     * Primitive int, so an object built with the no-arg constructor reports 0 here rather than
     * null.
     */
    private int TransactionId;

    /**
     * Typed with the schedule item class from the response package.
     */
    private InteracETransfersSchedulesItem Item;

    private String Id;

    private String EntityId;

    public EBMKInteracETransfersDeleteScheduleInput(Integer operationType, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, InteracETransfersSchedulesItem item, String id, String entityId) {
        super(operationType, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
        Id = id;
        EntityId = entityId;
    }

    /**
     * Implicitly calls BaseTransactionInput's no-arg constructor and leaves every field null or 0,
     * so callers must fill values through the setters.
     */
    public EBMKInteracETransfersDeleteScheduleInput() {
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
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }
}

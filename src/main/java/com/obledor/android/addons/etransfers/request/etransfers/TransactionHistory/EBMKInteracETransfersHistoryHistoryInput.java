/*
 * Holds customer metadata, a customer id, a transaction id, an entity id and an id. Unlike the
 * other BaseInput classes here, it also passes a map of cache properties up to BaseInput. A
 * second, shorter constructor builds an instance with only the transaction id, entity id and id.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersHistoryHistoryInput extends BaseInput {
    private String customerMetaData;
    private String customerId;
    private int transactionId;
    private String entityId;
    private String id;

    /**
     * Passes the token, extended properties and cacheProperties to the three-argument BaseInput
     * constructor. The map parameter is typed as HashMap, so a caller holding another Map type has
     * to copy it into a HashMap first.
     */
    public EBMKInteracETransfersHistoryHistoryInput(Integer token, List<ExtendedPropertie> extendedProperties,
                                                    HashMap<String,String> cacheProperties,
                                                    String customerMetaData, String customerId,
                                                    int transactionId, String entityId, String id) {
        super(token, extendedProperties, cacheProperties);
        this.customerMetaData = customerMetaData;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.id = id;
    }


    /**
     * Calls the no-argument BaseInput constructor implicitly. customerMetaData and customerId stay
     * null, and the base fields get whatever that constructor sets.
     */
    public EBMKInteracETransfersHistoryHistoryInput(int transactionId, String entityId, String id) {
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.id = id;
    }

    public String getCustomerMetaData() {
        return customerMetaData;
    }

    public void setCustomerMetaData(String customerMetaData) {
        this.customerMetaData = customerMetaData;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Gathers the parameters for fetching payees: an optional filter list, customer and transaction
 * ids, and an optional entity id and name, on top of BaseTransactionInput's tag and extended
 * properties. Its overlapping constructors each fill a different subset and leave the rest at
 * their defaults, so which fields are null depends on the constructor used.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.addons.payees.Filters;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKGetPayeesInput extends BaseTransactionInput {

    private List<Filters> filtersList;
    private Integer transactionId;
    private String customerId;
    private String entityId;
    private String entityName;

    /**
     * Sets extended properties through the setter after the no-argument super call, so the
     * component tag is left at whatever the base class gives it.
     */
    public EBMKGetPayeesInput(List<ExtendedPropertie> extendedProperties, List<Filters> filtersList, String customerId, Integer transactionId) {
        super();
        setExtendedProperties(extendedProperties);
        this.filtersList = filtersList;
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    /**
     * No filters are given, so filtersList stays null, and entityId and entityName stay null too.
     */
    public EBMKGetPayeesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    public EBMKGetPayeesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Filters> filtersList, String customerId, Integer transactionId) {
        super(componentTag, extendedProperties);
        this.filtersList = filtersList;
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    /**
     * Unlike the other constructors, this one starts transactionId at 0 rather than null, while
     * customerId and filtersList are null.
     */
    public EBMKGetPayeesInput(){
        customerId = null;
        filtersList = null;
        transactionId = 0;
        setExtendedProperties(null);
    }

    /**
     * The only constructor that also sets entityId and entityName; elsewhere they stay null until
     * their setters are called.
     */
    public EBMKGetPayeesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Filters> filtersList, String customerId, Integer transactionId, String entityId, String entityName) {
        super(componentTag, extendedProperties);
        this.filtersList = filtersList;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.entityName = entityName;
    }

    public List<Filters> getFiltersList() {
        return filtersList;
    }

    public void setFiltersList(List<Filters> filtersList) {
        this.filtersList = filtersList;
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

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}

/*
 * Builds the JSON body that lists the customer's payees. The base class takes the extended
 * properties, and this class adds filters, customer, transaction and entity values under the keys
 * in the annotations. All of them are set once in the constructor and are never read in Java code.
 */
package com.obledor.android.addons.payees.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payees.Filters;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the customer's own payees.
 */
public class EBMKGetPayeesRequest extends RequestObject {

    /**
     * The caller's list is stored as given, not copied, so later changes to that list show up in
     * the body when it is serialized.
     */
    @SerializedName("Filters")
    private List<Filters> filters;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;

    /**
     * The parameter order is customerId, transactionId, entityId, entityName, which differs from
     * the field order; customerId, entityId and entityName are all Strings, so swapping two of
     * them still compiles.
     */
    public EBMKGetPayeesRequest(List<ExtendedPropertie> extendedProperties, List<Filters> filters, String customerId, Integer transactionId, String entityId, String entityName) {
        super(extendedProperties);
        this.filters = filters;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.entityName = entityName;
    }
}

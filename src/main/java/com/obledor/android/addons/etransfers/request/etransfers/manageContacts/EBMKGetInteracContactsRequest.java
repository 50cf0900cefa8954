/*
 * JSON body for the contacts list: the extended properties go to RequestObject, and Gson writes
 * the filters list and the transaction, customer and entity values under their PascalCase keys.
 * The filters list is stored by reference, so changes to it before serialization show up in the
 * body.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.request.etransfers.Filters;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the e-Transfer contacts list.
 */
public class EBMKGetInteracContactsRequest extends RequestObject {

    @SerializedName("Filters")
    private List<Filters> filters;
    /**
     * Integer rather than int, so a null transaction id from the input passes through without
     * unboxing.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;

    public EBMKGetInteracContactsRequest(List<ExtendedPropertie> extendedProperties, List<Filters> filters, Integer transactionId, String customerId, String entityId, String entityName) {
        super(extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
    }
}

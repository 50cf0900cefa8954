/*
 * Carries filters and customer context for fetching the e-Transfer contacts list. It matches
 * EBMKGetInteracContactsRequest field for field, apart from the component tag, which goes to
 * BaseInput.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.request.etransfers.Filters;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the e-Transfer contacts list, read by EtransfersManageContactsListPresenter.
 */
public class EBMKGetInteracContactsInput extends BaseInput {

    private List<Filters> filters;
    /**
     * Boxed Integer, so an absent transaction id stays null rather than 0.
     */
    private Integer transactionId;
    private String customerId;
    private String entityId;
    private String entityName;

    /**
     * Nothing in this class sets the fields after construction, so an instance made here returns
     * null from all five getters.
     */
    public EBMKGetInteracContactsInput() {
    }

    public EBMKGetInteracContactsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Filters> filters, Integer transactionId, String customerId, String entityId, String entityName) {
        super(componentTag, extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
    }

    public List<Filters> getFilters() {
        return filters;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }
}

/*
 * Holds the lookup values for one scheduled transfer's details: customer metadata, customer id,
 * transaction id, entity id and id. These sit on top of the operation type and extended properties
 * kept by BaseInput.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersDetailSchedulesInput extends BaseInput {

    private String customermetadata;
    private String customerid;
    /**
     * Primitive int, unlike the Integer transaction id of the get-schedules input, so it cannot be
     * left null.
     */
    private int transactionid;
    private String entityid;
    private String id;

    public EBMKInteracETransfersDetailSchedulesInput(Integer operationType, List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String id) {
        super(operationType, extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.id = id;
    }

    /**
     * Short form that implicitly calls BaseInput's no-arg constructor, so no operation type or
     * extended properties are set, and customermetadata and customerid stay null. Its argument
     * order is (transactionid, id, entityid), whereas the full constructor takes entityid before
     * id. Both are Strings, so swapped arguments compile without error.
     */
    public EBMKInteracETransfersDetailSchedulesInput(int transactionid, String id, String entityid) {
        this.transactionid = transactionid;
        this.id = id;
        this.entityid = entityid;
    }

    public String getCustomermetadata() {
        return customermetadata;
    }

    public void setCustomermetadata(String customermetadata) {
        this.customermetadata = customermetadata;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(int transactionid) {
        this.transactionid = transactionid;
    }

    public String getEntityid() {
        return entityid;
    }

    public void setEntityid(String entityid) {
        this.entityid = entityid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

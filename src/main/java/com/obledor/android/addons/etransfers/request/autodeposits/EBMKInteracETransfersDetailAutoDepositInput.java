/*
 * Input for fetching one auto-deposit's details: customer metadata, customer id, transaction id,
 * entity id and auto-deposit id, with component tag and extended properties kept by BaseInput.
 * Field names are all lower case, and the transaction id is a primitive int, unlike the Integer in
 * the delete input. EBMKInteracETransfersDetailAutoDepositRequest carries the same five values
 * with JSON keys.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Class for representing Detail AutoDeposit input
 */
public class EBMKInteracETransfersDetailAutoDepositInput extends BaseInput {
    private String customermetadata;

    private String customerid;

    /**
     * Primitive int, so it is 0 when not given and can never be null.
     */
    private int transactionid;

    private String entityid;

    private String autodepositid;

    /**
     * Implicitly calls BaseInput's no-argument constructor for tag and properties, and leaves
     * customer metadata and customer id null and the transaction id 0.
     */
    public EBMKInteracETransfersDetailAutoDepositInput(String entityid,String autodepositid) {
        this.entityid = entityid;
        this.autodepositid = autodepositid;
    }

    /**
     * Full form that passes tag and properties to BaseInput and sets all five values; argument
     * order is metadata, customer id, transaction id, entity id, then auto-deposit id.
     */
    public EBMKInteracETransfersDetailAutoDepositInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String autodepositid) {
        super(componentTag, extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.autodepositid = autodepositid;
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

    public String getAutodepositid() {
        return autodepositid;
    }

    public void setAutodepositid(String autodepositid) {
        this.autodepositid = autodepositid;
    }
}

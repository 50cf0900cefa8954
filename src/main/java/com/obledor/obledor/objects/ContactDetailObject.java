/*
 * Pairs a description label with its value as two mutable strings. It implements Serializable
 * rather than Parcelable, so it travels by Java serialization, and both fields must remain
 * serializable types.
 */
package com.obledor.obledor.objects;

import java.io.Serializable;

public class ContactDetailObject implements Serializable{

    private String transactionLabelDescription;
    private String labelValue;


    public ContactDetailObject(String transactionLabelDescription, String labelValue) {
        this.transactionLabelDescription = transactionLabelDescription;
        this.labelValue = labelValue;
    }

    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }


}

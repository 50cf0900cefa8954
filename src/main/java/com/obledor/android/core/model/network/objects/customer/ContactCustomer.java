/*
 * Holds the three keys that identify a contact's customer, mapped to and from JSON by Gson through
 * the serialized names and kept Serializable for Java serialization; it has no logic beyond field
 * access and a debug string.
 */
package com.obledor.android.core.model.network.objects.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class that represents the info of a contact
 */

public class ContactCustomer implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4082871884441898649L;
    /**
     * Gson matches this exact JSON key, so the Java field can be renamed freely but the key string
     * must stay as sent.
     */
    @SerializedName("SourceId")
    private Integer sourceId;

    @SerializedName("CustomerCompanyId")
    private Integer customerCompanyId;

    @SerializedName("CustomerId")
    private String customerId;

    @Override
    public String toString() {
        // Only customerId is quoted because it is the one String field, and null fields print as
        // "null".
        return "ContactCustomer{" +
                "sourceId=" + sourceId +
                ", customerCompanyId=" + customerCompanyId +
                ", customerId='" + customerId + '\'' +
                '}';
    }

    /**
     * Stores the arguments unchecked, so any of them may be null.
     */
    public ContactCustomer(Integer sourceId, Integer customerCompanyId, String customerId) {
        this.sourceId = sourceId;
        this.customerCompanyId = customerCompanyId;
        this.customerId = customerId;
    }

    public Integer getCustomerCompanyId() {
        return customerCompanyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setCustomerCompanyId(Integer customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }
}

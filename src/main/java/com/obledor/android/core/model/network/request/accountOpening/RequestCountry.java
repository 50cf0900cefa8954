/*
 * Carries a country choice for a customer within a process, together with the customer's id, name
 * and id number, a process id and a type, plus the parent's extended properties. It has the same
 * customer and process fields as the address request, with a country in place of the address
 * lines. Gson writes each field under the key in its annotation.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RequestCountry extends RequestObject{
    /**
     * Stores every argument unchecked after handing the extended properties to the parent. The
     * fields are declared below this constructor, which does not change how they are initialized.
     */
    public RequestCountry(List<ExtendedPropertie> extendedProperties, String country, String customerId, String customerName, String customerIdNumber, BigDecimal processId, String type) {
        super(extendedProperties);
        this.country = country;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerIdNumber = customerIdNumber;
        this.processId = processId;
        this.type = type;
    }

    @SerializedName("country")
    private String country;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerIdNumber")
    private String customerIdNumber;
    /**
     * Kept as a BigDecimal, so the id keeps its exact value and Gson writes it as a JSON number.
     */
    @SerializedName("processId")
    private BigDecimal processId;
    @SerializedName("type")
    private String type;

    public String getCountry() {
        return country;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerIdNumber() {
        return customerIdNumber;
    }

    public BigDecimal getProcessId() {
        return processId;
    }

    public String getType() {
        return type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerIdNumber(String customerIdNumber) {
        this.customerIdNumber = customerIdNumber;
    }

    public void setProcessId(BigDecimal processId) {
        this.processId = processId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints each field comma-separated and quoted, including processId. Its value goes
        // through BigDecimal.toString, so new BigDecimal("42") prints as processId='42'.
        return "RequestCountry{" +
                "country='" + country + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerIdNumber='" + customerIdNumber + '\'' +
                ", processId='" + processId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

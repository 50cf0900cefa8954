/*
 * Request body holding just a customer number on top of the base extended-property list; the
 * number is set at construction and can be changed through the setter.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestWithCustomerNumber extends RequestObject {

    /**
     * Gson uses this key exactly as written, so this body sends lowercase customerNumber, unlike
     * the CustomerNumber key used by the other requests.
     */
    @SerializedName("customerNumber")
    private String customerNumber;

    @Override
    public String toString() {
        return "RequestWithCustomerNumber{" +
                "customerNumber='" + customerNumber + '\'' +
                '}';
    }

    public RequestWithCustomerNumber(List<ExtendedPropertie> extendedProperties, String customerNumber) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
}

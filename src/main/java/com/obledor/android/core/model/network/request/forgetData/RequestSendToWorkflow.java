/*
 * Carries a forget reason and a customer number as a Gson request body, on top of the
 * extended-property list held by RequestObject. The constructor hands the list to the base and
 * stores both fields, and setters can change them afterwards. The JSON keys come from the
 * SerializedName annotations, not from the field names.
 */
package com.obledor.android.core.model.network.request.forgetData;

import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSendToWorkflow extends RequestObject {

    /**
     * Serialized under the key Reason as a nested object, whose JSON shape is set by ForgetReason.
     */
    @SerializedName("Reason")
    private ForgetReason reason;
    @SerializedName("CustomerNumber")
    private String customerNumber;

    @Override
    public String toString() {
        return "RequestSendToWorkflow{" +
                "reason=" + reason +
                ", customerNumber='" + customerNumber + '\'' +
                '}';
    }

    public RequestSendToWorkflow(List<ExtendedPropertie> extendedProperties, ForgetReason reason, String customerNumber) {
        super(extendedProperties);
        this.reason = reason;
        this.customerNumber = customerNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public ForgetReason getReason() {
        return reason;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setReason(ForgetReason reason) {
        this.reason = reason;
    }
}

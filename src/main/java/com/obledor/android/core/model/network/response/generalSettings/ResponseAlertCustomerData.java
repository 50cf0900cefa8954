/*
 * Models the reply that carries a customer's culture setting. Gson fills the outer envelope, whose
 * other fields come from ResponseObject, and turns the "Result" object into a
 * ResponseAlertCustomerDataResult that holds the "Culture" string plus inherited extended
 * properties. Callers read the value through getResult().getCulture().
 */
package com.obledor.android.core.model.network.response.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAlertCustomerData extends ResponseObject {

    /**
     * getResult() returns this field unchecked, so a null result goes straight to callers, who
     * must test it before reading the culture.
     */
    @SerializedName("Result")
    private ResponseAlertCustomerDataResult result;

    public ResponseAlertCustomerData(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isInvalidSession,
                                     MetaInfoObj metaInfo, String token, ResponseAlertCustomerDataResult result) {
        super(errorObj, apiMessages, isInvalidSession, metaInfo, token);
        this.result = result;
    }

    public ResponseAlertCustomerDataResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertCustomerDataResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, not the inherited error, message, session or token fields.
        return "ResponseAlertCustomerData{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to an outer
     * ResponseAlertCustomerData, and creating one directly needs outer.new
     * ResponseAlertCustomerDataResult(...). It declares no serialVersionUID, so Java derives one
     * from the class shape, and changing its fields changes that value.
     */
    public class ResponseAlertCustomerDataResult extends ResponseResultObject {

        @SerializedName("Culture")
        private String culture;

        public ResponseAlertCustomerDataResult(List<ExtendedPropertie> extendedProperties, String culture) {
            super(extendedProperties);
            this.culture = culture;
        }

        public String getCulture() {
            return culture;
        }

        public void setCulture(String culture) {
            this.culture = culture;
        }

        @Override
        public String toString() {
            return "ResponseAlertCustomerDataResult{" +
                    "culture='" + culture + '\'' +
                    '}';
        }
    }
}

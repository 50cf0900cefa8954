/*
 * Models the reply to registering a new biometric access code as a two-level Gson object. The JSON
 * key "Result" maps to an inner result class, and that class reads "Success" as a Boolean and a
 * nested "Result" as a string. The five envelope arguments go straight to ResponseObject, and this
 * class adds only the payload field and its accessors.
 */
package com.obledor.android.core.model.network.response.biometric;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRegisterNewBiometricAccessCode extends ResponseObject {

    /**
     * Bound to the outermost "Result" key; in {"Result":{"Success":false,"Result":"x"}} this field
     * receives the whole inner object, and "x" lands in the nested string field.
     */
    @SerializedName("Result")
    private ResponseRegisterNewBiometricAccessCodeResult result;

    public ResponseRegisterNewBiometricAccessCode(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseRegisterNewBiometricAccessCodeResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseRegisterNewBiometricAccessCodeResult getResult() {
        return result;
    }

    public void setResult(ResponseRegisterNewBiometricAccessCodeResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, it carries a reference to its enclosing response object, so it
     * cannot be built without one (outer.new ResponseRegisterNewBiometricAccessCodeResult(...)).
     */
    public class ResponseRegisterNewBiometricAccessCodeResult extends ResponseResultObject {

        /**
         * Left null when the server omits "Success"; callers that test it with if (getIsSuccess())
         * would then get a NullPointerException from auto-unboxing.
         */
        @SerializedName("Success")
        private Boolean isSuccess;

        @SerializedName("Result")
        private String result;

        public ResponseRegisterNewBiometricAccessCodeResult(List<ExtendedPropertie> objList, Boolean isSuccess, String result) {
            super(objList);
            this.isSuccess = isSuccess;
            this.result = result;
        }

        public Boolean getIsSuccess() {
            return isSuccess;
        }

        public String getResult() {
            return result;
        }

        public void setIsSuccess(Boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ResponseRegisterNewBiometricAccessCodeResult{" +
                    ", isSuccess=" + isSuccess +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}

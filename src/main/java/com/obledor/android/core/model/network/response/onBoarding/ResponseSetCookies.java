/*
 * Models the reply to setting cookies during onboarding. The superclass holds the generic
 * envelope, and the "Result" key maps to an inner CookiesSuccess payload. Its single Boolean, read
 * from the JSON key "CookiesSuccess", reports the outcome, and callers reach it through
 * getResult() and then getOperationResult().
 */
package com.obledor.android.core.model.network.response.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSetCookies extends ResponseObject {

    private static final long serialVersionUID = -5229301529300714644L;

    @SerializedName("Result")
    private CookiesSuccess result;

    public ResponseSetCookies(ErrorObj errors, List<ApiMessages> apiMessagesList, Boolean isOperationSuccess, MetaInfoObj metaInfo, String executionTime, CookiesSuccess result) {
        super(errors, apiMessagesList, isOperationSuccess, metaInfo,executionTime);
        this.result = result;
    }

    public CookiesSuccess getResult() {
        return result;
    }

    public void setResult(CookiesSuccess result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSetCookies{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so creating an instance needs an enclosing ResponseSetCookies.
     */
    public class CookiesSuccess extends ResponseResultObject {

        private static final long serialVersionUID = -5336303761754008251L;

        /**
         * The boxed Boolean gives three states: true, false, or null when no value was supplied.
         */
        @SerializedName("CookiesSuccess")
        private Boolean cookiesSuccess;

        public CookiesSuccess(List<ExtendedPropertie> extendedProperties, Boolean cookiesSuccess) {
            super(extendedProperties);
            this.cookiesSuccess = cookiesSuccess;
        }

        /**
         * The accessor name differs from the JSON key but reads the same cookiesSuccess field.
         * Using the result directly in a condition unboxes it and throws NullPointerException when
         * it is null.
         */
        public Boolean getOperationResult() {
            return cookiesSuccess;
        }

        public void setOperationResult(Boolean cookiesSuccess) {
            this.cookiesSuccess = cookiesSuccess;
        }

        @Override
        public String toString() {
            return "CookiesSuccess{" +
                    "cookiesSuccess=" + cookiesSuccess +
                    '}';
        }
    }

}

/*
 * Holds the decoded reply to paying an entity. ResponseObject keeps the envelope via its
 * five-argument constructor, and the "Result" object maps to a nested class. That class holds the
 * "Description", "ServiceType", "Date" and "AuthorizationType" strings as raw text. Access goes
 * through getResult() and then the plain getters and setters, with no checks or conversion between
 * them. The outer toString includes the nested one.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEntityPayment extends ResponseObject {

    private static final long serialVersionUID = 7640121187065604171L;

    @SerializedName("Result")
    private ResponseGenericTransferResult result;

    /**
     * success is the third argument here, following the five-argument ResponseObject constructor.
     * The result is taken last and stored as is.
     */
    public ResponseEntityPayment(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponseGenericTransferResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponseGenericTransferResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericTransferResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseEntityPayment{" +
                "Result=" + result +
                '}';
    }

    /**
     * Inner class, so an instance needs an enclosing ResponseEntityPayment: outer.new
     * ResponseGenericTransferResult(props, description, serviceType, date, authType).
     */
    public class ResponseGenericTransferResult extends ResponseResultObject {

        private static final long serialVersionUID = 652588452213238245L;
        @SerializedName("Description")
        private String description;
        @SerializedName("ServiceType")
        private String serviceType;
        @SerializedName("Date")
        private String date;
        @SerializedName("AuthorizationType")
        private String authorizationType;

        /**
         * Assigns the four strings unchanged and hands extendedProperties to ResponseResultObject.
         * Null arguments are stored as null.
         */
        public ResponseGenericTransferResult(List<ExtendedPropertie> extendedProperties, String description, String serviceType, String date, String authorizationType) {
            super(extendedProperties);
            this.description = description;
            this.serviceType = serviceType;
            this.date = date;
            this.authorizationType = authorizationType;
        }

        public String getAuthorizationType() {
            return authorizationType;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setAuthorizationType(String authorizationType) {
            this.authorizationType = authorizationType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * Quotes each field, so description "Fee" with a null date prints "description='Fee', ...
         * date='null'".
         */
        @Override
        public String toString() {
            return "ResponseGenericTransferResult{" +
                    "description='" + description + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", date='" + date + '\'' +
                    ", authorizationType='" + authorizationType + '\'' +
                    '}';
        }
    }
}

/*
 * Models the response to a password-recovery request that issues a one-time token. The envelope
 * comes from ResponseObject, while "Result" is read into an inner object with the delivery type
 * id, the receiver of the OTP message, the token id, a message, extra data and its own success
 * flag. Unlike the other result types here, that inner object does not extend
 * ResponseResultObject, so it has no extended properties. Its success flag is separate from the
 * envelope's success value, and the two are read from different parts of the JSON.
 */
package com.obledor.android.core.model.network.response.passwordRecovery;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOtpTokenPasswordRecovery extends ResponseObject {

    /**
     * Read from the JSON key "Result" even though the field and accessor names are longer; the
     * JSON name governs deserialization.
     */
    @SerializedName("Result")
    private PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult;

    /**
     * Passes the eight envelope values to ResponseObject and keeps the token result, which may be
     * null.
     */
    public ResponseOtpTokenPasswordRecovery(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metainfoObj, String statusCode, String statusDescription, ProgressObj progressObj, Boolean success, String data, PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult) {
        super(error, messages, metainfoObj, statusCode, statusDescription, progressObj, success, data);
        this.passwordRecoveryOtpTokenResult = passwordRecoveryOtpTokenResult;
    }

    public PasswordRecoveryOtpTokenResult getPasswordRecoveryOtpTokenResult() {
        return passwordRecoveryOtpTokenResult;
    }

    public void setPasswordRecoveryOtpTokenResult(PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult) {
        this.passwordRecoveryOtpTokenResult = passwordRecoveryOtpTokenResult;
    }

    /**
     * Prints only the token result, not the envelope fields.
     */
    @Override
    public String toString() {
        return "ResponseOtpTokenPasswordRecovery{" +
                "passwordRecoveryOtpTokenResult=" + passwordRecoveryOtpTokenResult +
                '}';
    }

    /**
     * Plain inner class with no superclass beyond Object; it needs an enclosing
     * ResponseOtpTokenPasswordRecovery instance to be created in code.
     */
    public class PasswordRecoveryOtpTokenResult {

        /**
         * Integer, so a missing "DeliveryTypeId" key reads as null.
         */
        @SerializedName("DeliveryTypeId")
        private Integer deliveryTypeId;

        @SerializedName("OtpMessageReceiver")
        private String otpMessageReceiver;

        /**
         * The token id is kept as a String exactly as sent in the JSON.
         */
        @SerializedName("TokenId")
        private String tokenId;

        @SerializedName("Message")
        private String message;

        /**
         * Mapped from the JSON key "ExtendedData" although the field and accessors say
         * externalData; renaming the field keeps the mapping only while this annotation stays.
         */
        @SerializedName("ExtendedData")
        private String externalData;

        /**
         * Read from "Success" inside Result, separate from the envelope's success value; either
         * can be true while the other is false or null.
         */
        @SerializedName("Success")
        private Boolean success;

        public PasswordRecoveryOtpTokenResult(Integer deliveryTypeId, String otpMessageReceiver, String tokenId, String message, String externalData, Boolean success) {
            this.deliveryTypeId = deliveryTypeId;
            this.otpMessageReceiver = otpMessageReceiver;
            this.tokenId = tokenId;
            this.message = message;
            this.externalData = externalData;
            this.success = success;
        }

        public Integer getDeliveryTypeId() {
            return deliveryTypeId;
        }

        public String getExternalData() {
            return externalData;
        }

        public String getMessage() {
            return message;
        }

        public String getOtpMessageReceiver() {
            return otpMessageReceiver;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setDeliveryTypeId(Integer deliveryTypeId) {
            this.deliveryTypeId = deliveryTypeId;
        }

        public void setExternalData(String externalData) {
            this.externalData = externalData;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOtpMessageReceiver(String otpMessageReceiver) {
            this.otpMessageReceiver = otpMessageReceiver;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        @Override
        public String toString() {
            // Wraps string values in single quotes, so a null string prints as 'null', while null
            // numbers and booleans print as bare null.
            return "PasswordRecoveryOtpTokenResult{" +
                    "deliveryTypeId=" + deliveryTypeId +
                    ", otpMessageReceiver='" + otpMessageReceiver + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    ", message='" + message + '\'' +
                    ", externalData='" + externalData + '\'' +
                    ", success=" + success +
                    '}';
        }
    }
}

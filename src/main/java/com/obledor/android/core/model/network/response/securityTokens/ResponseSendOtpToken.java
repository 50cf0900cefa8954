/*
 * Models the server's reply to a request to send a one-time password token, mapped from JSON by
 * Gson through the @SerializedName keys. The outer class passes the shared response fields to
 * ResponseObject and adds the "Result" payload. The nested result carries the delivery type id,
 * the receiver address, the token id, a message, extended data and a success flag of its own. Its
 * getMaskedOtpReceiver maps the delivery type id through OtpReceiverTypeEnum to choose a
 * StringUtils masking routine for the receiver.
 */
package com.obledor.android.core.model.network.response.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSendOtpToken extends ResponseObject {

    private static final long serialVersionUID = -4039614348485455777L;
    /**
     * Filled from the JSON key "Result". It can be null when the reply has no such key or when the
     * constructor is given null.
     */
    @SerializedName("Result")
    private ResponseSendOtpTokenResult result;

    /**
     * The first five arguments go unchanged to ResponseObject, and only the result payload is kept
     * here.
     */
    public ResponseSendOtpToken(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String responseId, ResponseSendOtpTokenResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, responseId);
        this.result = result;
    }

    public ResponseSendOtpTokenResult getResult() {
        return result;
    }

    public void setResult(ResponseSendOtpTokenResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSendOtpToken{" +
                "result=" + result +
                '}';
    }

    /**
     * The class is static, so Gson or other callers can create it without an enclosing
     * ResponseSendOtpToken instance.
     */
    public static class ResponseSendOtpTokenResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;
        /**
         * Boxed Integer, so it is null when the key is absent. getMaskedOtpReceiver passes it on
         * to the enum lookup as it stands.
         */
        @SerializedName("DeliveryTypeId")
        private Integer deliveryTypeId;

        @SerializedName("OtpMessageReceiver")
        private String otpMessageReceiver;

        @SerializedName("TokenId")
        private String tokenId;

        @SerializedName("Message")
        private String message;

        @SerializedName("ExtendedData")
        private String extendedData;

        /**
         * This is the result's own success flag and is separate from the success value passed to
         * ResponseObject in the outer constructor.
         */
        @SerializedName("Success")
        private Boolean success;

        public ResponseSendOtpTokenResult(List<ExtendedPropertie> extendedProperties, Integer deliveryTypeId, String otpMessageReceiver, String tokenId, String message, String extendedData, Boolean success) {
            super(extendedProperties);
            this.deliveryTypeId = deliveryTypeId;
            this.otpMessageReceiver = otpMessageReceiver;
            this.tokenId = tokenId;
            this.message = message;
            this.extendedData = extendedData;
            this.success = success;
        }

        public Integer getDeliveryTypeId() {
            return deliveryTypeId;
        }

        public String getExtendedData() {
            return extendedData;
        }

        @Deprecated
        public String getMaskedOtpReceiver() {
            // The masking rule depends only on the delivery type id. The stored receiver string is
            // never inspected to decide whether it is a phone number or an email address.
            OtpReceiverTypeEnum receiverType = OtpReceiverTypeEnum.getReceiverTypeById(getDeliveryTypeId());

            // Only the PHONE and EMAIL constants produce a value. Any other constant matches no
            // case and reaches the null return below.
            switch (receiverType){
                case PHONE:
                    // Phone numbers use the general maskValue routine, with the phone-specific
                    // digit count and mask character from OtpReceiverTypeEnum.
                    return StringUtils.maskValue(otpMessageReceiver,
                            new StringUtils.MaskStringRules(
                                    OtpReceiverTypeEnum.PHONE_LAST_DIGITS_TO_SHOW_NR,
                                    OtpReceiverTypeEnum.MASK_CHAR));
                case EMAIL:
                    // Email addresses use the separate maskEmailValue routine, with the
                    // email-specific maximum digit count and the same mask character.
                    return StringUtils.maskEmailValue(otpMessageReceiver,
                            new StringUtils.MaskStringRules(
                                    OtpReceiverTypeEnum.EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR,
                                    OtpReceiverTypeEnum.MASK_CHAR));
            }
            // This is reached for every receiver type other than PHONE and EMAIL, so callers must
            // handle a null result.
            return null;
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

        public void setExtendedData(String extendedData) {
            this.extendedData = extendedData;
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

        /**
         * Lists all six result fields. Fields inherited from ResponseResultObject are not
         * included.
         */
        @Override
        public String toString() {
            return "ResponseSendSmsTokenResult{" +
                    "deliveryTypeId=" + deliveryTypeId +
                    ", otpMessageReceiver='" + otpMessageReceiver + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    ", message='" + message + '\'' +
                    ", extendedData='" + extendedData + '\'' +
                    ", success=" + success +
                    '}';
        }
    }
}

/*
 * Holds the parsed reply to a biometric challenge call, as a Gson model. The top-level JSON key
 * "Result" fills an inner result object, whose own "Success" and "Result" keys become a Boolean
 * flag and a string. The error, user messages, error flag, meta info and developer message go
 * unchanged to the ResponseObject constructor, so callers read the common envelope from the parent
 * and the payload through getResult().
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

public class ResponseChallenge extends ResponseObject {

    /**
     * For a body such as {"Result":{"Success":true,"Result":"abc"}}, the outer key fills this
     * field and the inner keys fill the nested object; the same name can be reused because each
     * level is its own class.
     */
    @SerializedName("Result")
    private ResponseChallengeResult result;

    public ResponseChallenge(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseChallengeResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseChallengeResult getResult() {
        return result;
    }

    public void setResult(ResponseChallengeResult result) {
        this.result = result;
    }

    /**
     * Declared non-static, so every instance is tied to an enclosing ResponseChallenge, and code
     * outside must create it with outer.new ResponseChallengeResult(...).
     */
    public class ResponseChallengeResult extends ResponseResultObject {

        /**
         * A Boolean rather than a boolean, so a reply without "Success" leaves it null, and
         * unboxing getIsSuccess() into a boolean would then throw.
         */
        @SerializedName("Success")
        private Boolean isSuccess;

        @SerializedName("Result")
        private String result;

        public ResponseChallengeResult(List<ExtendedPropertie> objList, Boolean isSuccess, String result) {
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
            return "ResponseChallengeResult{" +
                    ", isSuccess=" + isSuccess +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}

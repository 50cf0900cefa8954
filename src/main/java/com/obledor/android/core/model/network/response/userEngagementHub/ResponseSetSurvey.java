/*
 * Maps the server's reply for setting a survey. It uses the longer envelope constructor, with
 * session id, progress and value. The "Result" key maps to an inner result holding a boolean
 * outcome flag and an integer store action. Callers read these through getResult().isResult() and
 * getResult().getStoreAction().
 */
package com.obledor.android.core.model.network.response.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSetSurvey extends ResponseObject {

    @SerializedName("Result")
    private ResponseSetSurveyResult result;

    /**
     * The argument order matches ResponseAvailableSurvey, with success after progressObj rather
     * than third.
     */
    public ResponseSetSurvey(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String sessionId, ProgressObj progressObj, Boolean success, String value, ResponseSetSurveyResult result) {
        super(errorObj, messages, metaInfoObj, requestId, sessionId, progressObj, success, value);
        this.result = result;
    }

    public ResponseSetSurveyResult getResult() {
        return result;
    }

    public void setResult(ResponseSetSurveyResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so an enclosing ResponseSetSurvey instance is needed to
     * construct it.
     */
    public class ResponseSetSurveyResult extends ResponseResultObject {

        /**
         * This key is lower-case "result", unlike the outer "Result", so the two levels map to
         * distinct JSON names even though both fields are called result.
         */
        @SerializedName("result")
        private boolean result;
        /**
         * Both fields here are primitives, so neither can be null; an unset value reads as 0 or
         * false and cannot be told apart from a real 0 or false.
         */
        @SerializedName("storeAction")
        private int storeAction;

        public ResponseSetSurveyResult(List<ExtendedPropertie> extendedProperties, boolean result, int storeAction) {
            super(extendedProperties);
            this.result = result;
            this.storeAction = storeAction;
        }

        public int getStoreAction() {
            return storeAction;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setStoreAction(int storeAction) {
            this.storeAction = storeAction;
        }

        /**
         * For true and 2 the text is ResponseSetSurveyResult{result=true, storeAction=2}.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseSetSurveyResult{");
            sb.append("result=");
            sb.append(result);
            sb.append(", storeAction=");
            sb.append(storeAction);
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseSetSurvey{");
        sb.append("result=");
        sb.append(result);
        sb.append('}');
        return sb.toString();
    }
}

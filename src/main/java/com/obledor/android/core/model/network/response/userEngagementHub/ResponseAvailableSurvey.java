/*
 * Holds the server's list of available surveys. It calls the longer ResponseObject constructor,
 * which also takes a session id, a progress object and a value string. The "Result" key maps to an
 * inner result holding the "SurveyList" and a separate "TotalAvailable" count, both read through
 * getResult().
 */
package com.obledor.android.core.model.network.response.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.Survey;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAvailableSurvey extends ResponseObject {

    @SerializedName("Result")
    private ResponseAvailableSurveyResult result;

    /**
     * Here success comes after progressObj, both in this signature and in the super call, so
     * arguments ordered for the shorter envelope constructor must be rearranged.
     */
    public ResponseAvailableSurvey(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String sessionId, ProgressObj progressObj, Boolean success, String value, ResponseAvailableSurveyResult result) {
        super(errorObj, messages, metaInfoObj, requestId, sessionId, progressObj, success, value);
        this.result = result;
    }

    public ResponseAvailableSurveyResult getResult() {
        return result;
    }

    public void setResult(ResponseAvailableSurveyResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so building one needs an enclosing response, as in
     * response.new ResponseAvailableSurveyResult(props, list, total).
     */
    public class ResponseAvailableSurveyResult extends ResponseResultObject {
        /**
         * The list is declared as ArrayList rather than List, so the constructor and setter accept
         * only ArrayList instances.
         */
        @SerializedName("SurveyList")
        private ArrayList<Survey> surveyList;
        /**
         * Nothing ties this count to surveyList.size(); both values are stored as given and can
         * differ.
         */
        @SerializedName("TotalAvailable")
        private Integer totalAvailable;

        public ResponseAvailableSurveyResult(List<ExtendedPropertie> extendedProperties, ArrayList<Survey> surveyList, Integer totalAvailable) {
            super(extendedProperties);
            this.surveyList = surveyList;
            this.totalAvailable = totalAvailable;
        }

        public ArrayList<Survey> getSurveyList() {
            return surveyList;
        }

        public Integer getTotalAvailable() {
            return totalAvailable;
        }

        public void setSurveyList(ArrayList<Survey> surveyList) {
            this.surveyList = surveyList;
        }

        public void setTotalAvailable(Integer totalAvailable) {
            this.totalAvailable = totalAvailable;
        }

        /**
         * An empty list with a total of 0 prints ResponseAvailableSurveyResult{surveyList=[],
         * totalAvailable=0}.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseAvailableSurveyResult{");
            sb.append("surveyList=");
            sb.append(surveyList);
            sb.append(", totalAvailable=");
            sb.append(totalAvailable);
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseAvailableSurvey{");
        sb.append("result=");
        sb.append(result);
        sb.append('}');
        return sb.toString();
    }
}

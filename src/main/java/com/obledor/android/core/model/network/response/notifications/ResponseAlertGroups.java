/*
 * Models the reply that lists alert groups. The superclass keeps the envelope fields, and a
 * "Result" payload holds "TotalElements" and an "AlertGroups" array of AlertGroup. The payload
 * type is an inner class of the response, so a payload instance always belongs to some
 * ResponseAlertGroups object. The outer constructor or setResult() then attaches it as the result.
 * Calling toString() on the outer object prints the payload, which prints its count and its list.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.notifications.AlertGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAlertGroups extends ResponseObject {

    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAlertGroupsResult result;

    public ResponseAlertGroups(ErrorObj errors, List<ApiMessages> apiMessagesList, Boolean isOperationSuccess, MetaInfoObj metaInfo, String executionTime, ResponseAlertGroupsResult result) {
        super(errors, apiMessagesList, isOperationSuccess, metaInfo, executionTime);
        this.result = result;
    }

    public ResponseAlertGroupsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertGroupsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAlertGroups{" +
                "result=" + result +
                '}';
    }

    /**
     * Creating one needs an existing ResponseAlertGroups, so passing a payload to that class's
     * constructor means building it from another outer instance, or attaching it later with
     * setResult().
     */
    public class ResponseAlertGroupsResult extends ResponseResultObject {

        private static final long serialVersionUID = 4271359872667353829L;

        @SerializedName("TotalElements")
        private Integer totalElements;

        @SerializedName("AlertGroups")
        private List<AlertGroup> alertGroupsList = new ArrayList<>();

        /**
         * The parameter alertsGroupList overwrites the default empty list, so a null argument
         * leaves the field null.
         */
        public ResponseAlertGroupsResult(List<ExtendedPropertie> extendedProperties, Integer totalElements, List<AlertGroup> alertsGroupList) {
            super(extendedProperties);
            this.totalElements = totalElements;
            this.alertGroupsList = alertsGroupList;
        }

        /**
         * Returns a live reference to the stored list, not a defensive copy, so caller edits
         * change this payload.
         */
        public List<AlertGroup> getAlertGroupsList() {
            return alertGroupsList;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setAlertGroupsList(List<AlertGroup> alertGroupsList) {
            this.alertGroupsList = alertGroupsList;
        }

        /**
         * Boxed Integer, so null is accepted and kept as is.
         */
        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAlertGroupsResult{" +
                    "totalElements=" + totalElements +
                    ", alertGroupsList=" + alertGroupsList +
                    '}';
        }
    }
}

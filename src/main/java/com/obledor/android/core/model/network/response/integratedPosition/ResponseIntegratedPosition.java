/*
 * Models an integrated position reply. Gson maps "Result" into ResponseIntegratedPositionResult,
 * which carries the first holder's name, a default currency string, a list of Value entries and a
 * list of GroupObj groups, plus the inherited extended properties. The outer class adds nothing
 * but this result to the ResponseObject envelope. How values relate to groups is left to the Value
 * and GroupObj types; this class only stores them as received.
 */
package com.obledor.android.core.model.network.response.integratedPosition;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.integratedPosition.GroupObj;
import com.obledor.android.core.model.network.objects.integratedPosition.Value;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseIntegratedPosition extends ResponseObject {

    private static final long serialVersionUID = 7100116626414651974L;
    /**
     * getResult() returns this without checks, so callers must handle null before reaching the
     * nested lists.
     */
    @SerializedName("Result")
    private ResponseIntegratedPositionResult result;


    public ResponseIntegratedPosition(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                      Boolean isInvalidSession, MetaInfoObj metaInfo, String token,
                                      ResponseIntegratedPositionResult result) {
        super(errorObj, apiMessages, isInvalidSession, metaInfo, token);
        this.result = result;
    }

    public ResponseIntegratedPositionResult getResult() {
        return result;
    }

    public void setResult(ResponseIntegratedPositionResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseIntegratedPosition{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing
     * ResponseIntegratedPosition, and creating one directly needs outer.new
     * ResponseIntegratedPositionResult(...).
     */
    public class ResponseIntegratedPositionResult extends ResponseResultObject {

        private static final long serialVersionUID = 8829223906135614354L;
        @SerializedName(value = "FirstHolderName")
        private String firstHolderName;
        @SerializedName(value = "DefaultCurrency")
        private String defaultCurrency;
        /**
         * values starts as an empty list but groups has no default. The constructor overwrites
         * both, so either one is null if null is passed in.
         */
        @SerializedName(value = "Values")
        private List<Value> values = new ArrayList<>();
        @SerializedName(value = "Groups")
        private List<GroupObj> groups;

        /**
         * The parameter order is extendedProperties, firstHolderName, defaultCurrency, values,
         * groups. The two Strings sit next to each other, so swapping holder name and currency
         * compiles without error.
         */
        public ResponseIntegratedPositionResult(List<ExtendedPropertie> extendedProperties,
                                                String firstHolderName, String defaultCurrency,
                                                List<Value> values, List<GroupObj> groups) {
            super(extendedProperties);
            this.firstHolderName = firstHolderName;
            this.defaultCurrency = defaultCurrency;
            // Lists are stored by reference, not copied, so later changes the caller makes to them
            // show up here.
            this.values = values;
            this.groups = groups;
        }

        public String getDefaultCurrency() {
            return defaultCurrency;
        }

        public String getFirstHolderName() {
            return firstHolderName;
        }

        public List<GroupObj> getGroups() {
            return groups;
        }

        public List<Value> getValues() {
            return values;
        }

        public void setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
        }

        public void setFirstHolderName(String firstHolderName) {
            this.firstHolderName = firstHolderName;
        }

        public void setGroups(List<GroupObj> groups) {
            this.groups = groups;
        }

        public void setValues(List<Value> values) {
            this.values = values;
        }

        @Override
        public String toString() {
            // String fields are wrapped in quotes, so a null shows as 'null', while the lists rely
            // on each element's toString.
            return "ResponseIntegratedPositionResult{" +
                    "firstHolderName='" + firstHolderName + '\'' +
                    ", defaultCurrency='" + defaultCurrency + '\'' +
                    ", values=" + values +
                    ", groups=" + groups +
                    '}';
        }
    }
}

/*
 * Models the reply that carries a user's transaction limits. Gson maps "Result" to a
 * LimitCollection, which holds a total count and a "Limits" array. Each entry of that array is a
 * PairLimitTimeUnit: a time-unit string, a limit value, an effected value and a limit type id.
 * Unlike the simpler responses, the constructor uses the ResponseObject constructor that also
 * takes a request id, session id and progress object.
 */
package com.obledor.android.core.model.network.response.transactions;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseUserTransactionLimits extends ResponseObject {

    /**
     * Mapped from the JSON key "Result". It is null when the key is missing or null is passed to
     * the constructor.
     */
    @SerializedName("Result")
    private LimitCollection result;

    /**
     * The first eight arguments are forwarded in the order ResponseObject expects, which differs
     * from their order in this signature. Reordering either list silently misplaces values of the
     * same type, such as the three strings.
     */
    public ResponseUserTransactionLimits(ErrorObj errorObj, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String responseId, LimitCollection result) {
        super(errorObj, apiMessagesList, metaInfo, requestId, sessionId, progress, success, responseId);
        this.result = result;
    }

    public LimitCollection getResult() {
        return result;
    }

    public void setResult(LimitCollection result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseUserTransactionLimits{" +
                "result=" + result +
                '}';
    }

    /**
     * This class is static and Serializable, so instances can be created without the outer
     * response and written with Java serialization. Any nested value must also be serializable.
     */
    public static class PairLimitTimeUnit implements Serializable {
        /**
         * Kept as a raw string from the JSON. This class does not check it against any fixed set
         * of units.
         */
        @SerializedName("TimeUnit")
        private String timeUnit;

        /**
         * Primitive float, so a missing key leaves 0.0f rather than null, and precision is about
         * seven significant digits. For example, 12345678.9 is stored as 12345679.0.
         */
        @SerializedName("LimitValue")
        private float limitValue;

        /**
         * Same float type and default as limitValue. Nothing here ties it to limitValue or
         * requires it to stay at or below that limit.
         */
        @SerializedName("EffectedValue")
        private float effectedValue;

        /**
         * Boxed Integer, so it is null when the key is absent. Unboxing it into an int would then
         * throw.
         */
        @SerializedName("LimitTypeId")
        private Integer limitTypeId;

        public PairLimitTimeUnit(String timeUnit, float limitValue, float effectedValue, Integer limitTypeId) {
            this.timeUnit = timeUnit;
            this.limitValue = limitValue;
            this.effectedValue = effectedValue;
            this.limitTypeId = limitTypeId;
        }

        public float getEffectedValue() {
            return effectedValue;
        }

        public Integer getLimitTypeId() {
            return limitTypeId;
        }

        public float getLimitValue() {
            return limitValue;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setEffectedValue(float effectedValue) {
            this.effectedValue = effectedValue;
        }

        public void setLimitTypeId(Integer limitTypeId) {
            this.limitTypeId = limitTypeId;
        }

        public void setLimitValue(float limitValue) {
            this.limitValue = limitValue;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        @Override
        public String toString() {
            return "PairLimitTimeUnit{" +
                    "timeUnit='" + timeUnit + '\'' +
                    ", limitValue=" + limitValue +
                    ", effectedValue=" + effectedValue +
                    ", limitTypeId=" + limitTypeId +
                    '}';
        }
    }

    /**
     * Static and Serializable, so it can travel with the response inside a Bundle or an Intent, or
     * be built without an outer instance.
     */
    public static class LimitCollection implements Serializable {

        /**
         * Copied from the server's "TotalCount" value and never computed from
         * pairLimitTimeUnitList. The two can disagree, for example a TotalCount of 3 with a list
         * of 2 entries.
         */
        @SerializedName("TotalCount")
        private Integer totalCount;

        /**
         * The JSON key is "Limits". The list is stored by reference and may be null if the key is
         * missing.
         */
        @SerializedName("Limits")
        private List<PairLimitTimeUnit> pairLimitTimeUnitList;

        public LimitCollection(Integer totalCount, List<PairLimitTimeUnit> pairLimitTimeUnitList) {
            this.totalCount = totalCount;
            this.pairLimitTimeUnitList = pairLimitTimeUnitList;
        }

        public List<PairLimitTimeUnit> getPairLimitTimeUnitList() {
            return pairLimitTimeUnitList;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setPairLimitTimeUnitList(List<PairLimitTimeUnit> pairLimitTimeUnitList) {
            this.pairLimitTimeUnitList = pairLimitTimeUnitList;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "LimitCollection{" +
                    "totalCount=" + totalCount +
                    ", pairLimitTimeUnitList=" + pairLimitTimeUnitList +
                    '}';
        }
    }
}

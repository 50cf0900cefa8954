/*
 * Models a response whose Result holds a count of new messages, read by Gson from the "Count" key.
 * The outer class forwards the envelope fields to ResponseObject and keeps only the result. The
 * inner ResponseMessageNewCountResult passes its extended properties to ResponseResultObject and
 * stores the count.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMessageNewCount extends ResponseObject {
    private static final long serialVersionUID = 3860669686989313982L;

    @SerializedName("Result")
    private ResponseMessageNewCountResult result;

    public ResponseMessageNewCount(ErrorObj errorObj, List<ApiMessages> messages, Boolean isInternetError, MetaInfoObj metaInfo,
                                   String executionId, ResponseMessageNewCountResult result) {
        super(errorObj, messages, isInternetError, metaInfo, executionId);

        this.result = result;
    }

    public ResponseMessageNewCountResult getResult() {
        return result;
    }

    public void setResult(ResponseMessageNewCountResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseMessageNewCount{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so creating one with new requires an enclosing
     * ResponseMessageNewCount instance.
     */
    public class ResponseMessageNewCountResult extends ResponseResultObject {
        private static final long serialVersionUID = 1223280674027195522L;

        /**
         * Stays null when Count is missing or null; unboxing it into an int then throws
         * NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;

        public ResponseMessageNewCountResult(List<ExtendedPropertie> properties, Integer count) {
            super(properties);
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        @Override
        public String toString() {
            // Prints only count; the properties held by ResponseResultObject are left out because
            // super.toString() is not called.
            return "ResponseMessageNewCountResult{" +
                    "count=" + count +
                    '}';
        }
    }
}

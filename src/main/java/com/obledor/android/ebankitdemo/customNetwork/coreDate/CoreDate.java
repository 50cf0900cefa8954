/*
 * Gson maps the business-date response onto this ResponseObject subclass. The parent keeps the
 * error, messages, session flag and token, and result holds the payload.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * The bank's current business date, read from "Result"."Date" (an ISO date and time), which the
 * forms take as "today" for their dates.
 */
public class CoreDate extends ResponseObject {

    /**
     * Null when the response carries no Result object.
     */
    @SerializedName("Result")
    private CoreDateResult result;

    public CoreDate(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token) {
        super(error, messages, isInvalidSession, metaInfo, token);
    }

    public CoreDateResult getResult() {
        return result;
    }

    public static class CoreDateResult extends ResponseResultObject {

        /**
         * Kept as the raw string, so any parsing is left to callers.
         */
        @SerializedName("Date")
        private String date;

        public CoreDateResult() {
            // Hands null to ResponseResultObject; Gson sets date after construction.
            super(null);
        }

        public String getDate() {
            return date;
        }
    }
}

/*
 * Models the reply that lists international codes. "Result" maps to the static
 * ResponseInternationalCodesResult, whose "lstOfInternationalCode" array becomes a list of
 * InternationalCodes. Neither class offers a setter, so once built, neither the result reference
 * nor the list reference can be replaced through these methods.
 */
package com.obledor.android.core.model.network.response.internationalCodes;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetInternationalCodes extends ResponseObject {

    /**
     * With no setter, this value is fixed by the constructor or by Gson writing the field
     * directly.
     */
    @SerializedName("Result")
    private ResponseInternationalCodesResult result;

    public ResponseGetInternationalCodes(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token, ResponseInternationalCodesResult result) {
        super(errorObj, apiMessages, isInvalidSession, metaInfo, token);
        this.result = result;
    }

    public ResponseInternationalCodesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseGetInternationalCodes{" +
                "result=" + result +
                '}';
    }

    /**
     * Does not extend ResponseResultObject, so unlike the other results it has no extended
     * properties and does not itself implement Serializable.
     */
    public static class ResponseInternationalCodesResult {

        /**
         * This JSON key starts in lowercase, unlike the capitalised keys elsewhere, and changing
         * the string breaks the mapping.
         */
        @SerializedName("lstOfInternationalCode")
        private List<InternationalCodes> internationalCodes;

        public ResponseInternationalCodesResult(List<InternationalCodes> internationalCodes) {
            this.internationalCodes = internationalCodes;
        }

        public List<InternationalCodes> getInternationalCodes() {
            return internationalCodes;
        }

        @Override
        public String toString() {
            return "ResponseInternationalCodesResult{" +
                    "internationalCodes=" + internationalCodes +
                    '}';
        }
    }

}

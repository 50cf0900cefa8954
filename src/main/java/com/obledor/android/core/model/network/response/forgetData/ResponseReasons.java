/*
 * Models the reply listing the reasons offered in the forget-data flow. The reasons sit under
 * "Result" then "Reasons", each as a GenericTableLanguage entry, with the envelope taken from
 * ResponseObject.
 */
package com.obledor.android.core.model.network.response.forgetData;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericTableLanguage;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseReasons extends ResponseObject {
    /**
     * This field stays null if the reply lacks "Result".
     */
    @SerializedName("Result")
    private ResponseReasonsResult result;

    public ResponseReasons(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseReasonsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseReasonsResult getResult() {
        return result;
    }

    public static class ResponseReasonsResult extends ResponseResultObject {
        @SerializedName("Reasons")
        private List<GenericTableLanguage> listReasons;

        /**
         * The constructor passes the extended properties to the parent and leaves the reasons
         * unset.
         */
        public ResponseReasonsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<GenericTableLanguage> getListReasons() {
            return listReasons;
        }
    }
}

/*
 * Models an account detail reply on two levels: the outer object adds a Result to the common
 * fields of ResponseObject, and Result holds a Success flag and a ListGroups list under the keys
 * shown in the Javadoc. Both levels extend ResponseObject through different constructors, with six
 * arguments outside and eight inside, where a status code and a custom properties string are
 * added.
 */
package com.obledor.android.addons.accounts.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "Success": true,
 * "ListGroups": [
 * ]
 */
@SuppressWarnings("unused")
public class BMKAccountDetailResponse extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private BMKAccountDetailResponse.ResponseBMKAccountDetailOutputResult Result;

    public BMKAccountDetailResponse(ErrorObj errors, List<ApiMessages> customMessage, Boolean isValidAPICall, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseBMKAccountDetailOutputResult testCallOutput) {
        super(errors, customMessage, isValidAPICall, metaInfo, reference, progress);
        // The last argument becomes Result with no copy or null check.
        this.Result = testCallOutput;
    }

    public ResponseBMKAccountDetailOutputResult getResult() {
        return Result;
    }

    public void setResult(ResponseBMKAccountDetailOutputResult result) {
        Result = result;
    }

    /**
     * The result type is an inner, non-static class, so code elsewhere must create it as
     * response.new ResponseBMKAccountDetailOutputResult(...), and Java serialization of a result
     * also writes its enclosing response when one is set.
     */
    public class ResponseBMKAccountDetailOutputResult extends ResponseObject implements Serializable {

        /**
         * Boxed Boolean, so a missing Success key leaves null rather than false.
         */
        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("ListGroups")
        private List<ListGroups> ListGroups;

        public ResponseBMKAccountDetailOutputResult(ErrorObj errors, List<ApiMessages> customMessage, MetaInfoObj metaInfo, String reference, String statusCode
                , ProgressObj progress, Boolean isValidAPICall, String customProperties, Boolean Success, List<ListGroups> listGroups) {
            super(errors, customMessage, metaInfo, reference, statusCode, progress, isValidAPICall, customProperties);
            this.Success = Success;
            this.ListGroups = listGroups;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }

        public List<ListGroups> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroups> listGroups) {
            ListGroups = listGroups;
        }
    }
}

/*
 * Describes the reply that lists corporate groups. Gson maps the top-level "Result" object onto
 * the nested ResponseCorporateGroupsResult and its "CorporateGroups" array onto the list behind
 * getCorporateGroups. The constructor hands the shared envelope fields to ResponseObject.
 */
package com.obledor.android.core.model.network.response.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.CorporateGroups;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseCorporateGroups extends ResponseObject {
    @SerializedName("Result")
    private ResponseCorporateGroupsResult result;

    /**
     * Result may be null, either because null was passed here or because the JSON has no "Result"
     * key, so check getResult before reading its list.
     */
    public ResponseCorporateGroups(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCorporateGroupsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCorporateGroupsResult getResult() {
        return result;
    }

    public static class ResponseCorporateGroupsResult extends ResponseResultObject {
        @SerializedName("CorporateGroups")
        private List<CorporateGroups> corporateGroups;

        /**
         * Only extended properties pass through this constructor. Nothing in this class assigns
         * corporateGroups, so a result built with it returns null from getCorporateGroups.
         */
        public ResponseCorporateGroupsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<CorporateGroups> getCorporateGroups() {
            return corporateGroups;
        }
    }
}

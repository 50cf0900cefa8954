/*
 * Models the reply that lists bank branches. The ResponseObject envelope wraps a "Result" object,
 * and its "Branches" array becomes a list of Branch.
 */
package com.obledor.android.core.model.network.response.branches;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.branches.Branch;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseBranches extends ResponseObject {
    /**
     * This field stays null when the reply has no "Result", so callers check it before reading
     * branches.
     */
    @SerializedName("Result")
    private ResponseBranchesResult result;

    public ResponseBranches(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseBranchesResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseBranchesResult getResult() {
        return result;
    }

    public static class ResponseBranchesResult extends ResponseResultObject {
        @SerializedName("Branches")
        private List<Branch> listBranches;

        /**
         * The constructor passes only the extended properties on, and leaves the branch list
         * unassigned.
         */
        public ResponseBranchesResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<Branch> getListBranches() {
            return listBranches;
        }
    }
}

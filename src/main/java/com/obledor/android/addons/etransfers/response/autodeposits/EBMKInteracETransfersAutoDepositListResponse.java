/*
 * Binds a list-style server reply: the shared envelope of error, messages, meta info, status,
 * progress, warning flag and server time goes to ResponseObject, and the Result key maps to a
 * nested GetResultList. GetResultList carries the InteracETransfersAutoDepositItem entries under
 * Collecction, together with roles, counts, a paging flag, out-parameters, a fee item, a success
 * flag, a message and generic items. Data only moves from JSON or the constructors into fields and
 * out through getters; nothing is computed or checked.
 */
package com.obledor.android.addons.etransfers.response.autodeposits;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersAutoDepositListResponse extends ResponseObject {

    @SerializedName("Result")
    private GetResultList result;

    /**
     * Arguments are positional and passed to super in the same order; status and statusDescription
     * are both String, so swapping them compiles but mislabels the reply.
     */
    public EBMKInteracETransfersAutoDepositListResponse(ErrorObj error, List<ApiMessages> messages,
                                                        MetaInfoObj metaInfoObj, String status, String statusDescription,
                                                        ProgressObj progress, Boolean hasWarnings,
                                                        String serverDateTime, GetResultList result) {
        super(error, messages, metaInfoObj, status, statusDescription, progress, hasWarnings, serverDateTime);
        this.result = result;
    }

    public GetResultList getResult() {
        return result;
    }

    public void setResult(GetResultList result) {
        this.result = result;
    }

    /**
     * As a non-static inner class each instance holds a reference to an enclosing response, so
     * code outside must build it as response.new GetResultList(...).
     */
    public class GetResultList extends ResponseResultObject {
        @SerializedName("Roles")
        private List<Role> roleList;
        /**
         * Gson matches this key string exactly, so the field can be renamed freely but the
         * annotation text must match the key in the JSON.
         */
        @SerializedName("Collecction")
        private List<InteracETransfersAutoDepositItem> collecction;
        /**
         * TotalActive and Count are taken as given; neither is computed from the collection's
         * size, so they can differ from it.
         */
        @SerializedName("TotalActive")
        private Integer totalActive;
        @SerializedName("Count")
        private Integer count;
        /**
         * A null HasMorePages, left when the key is absent, is neither true nor false and throws
         * NullPointerException if unboxed.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * Written fully qualified because this package has its own FeeItem; this field uses the
         * etransfers one, so FeeItem JSON binds to that type's fields.
         */
        @SerializedName("FeeItem")
        private com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Parameter order differs from field order, with collecction before roleList; count and
         * totalActive are both Integer and success and hasMorePages both Boolean, so swapping
         * either pair compiles silently.
         */
        public GetResultList(List<ExtendedPropertie> extendedProperties, List<InteracETransfersAutoDepositItem> collecction, Integer totalActive, Integer count, Boolean hasMorePages, List<Role> roleList, List<OutParametersColletion> outParametersColletion, com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.collecction = collecction;
            this.totalActive = totalActive;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.roleList = roleList;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<Role> getRoleList() {
            return roleList;
        }

        public void setRoleList(List<Role> roleList) {
            this.roleList = roleList;
        }

        public List<InteracETransfersAutoDepositItem> getCollecction() {
            return collecction;
        }

        public void setCollecction(List<InteracETransfersAutoDepositItem> collecction) {
            this.collecction = collecction;
        }

        public Integer getTotalActive() {
            return totalActive;
        }

        public void setTotalActive(Integer totalActive) {
            this.totalActive = totalActive;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public com.obledor.android.addons.etransfers.response.etransfers.FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem) {
            this.feeItem = feeItem;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }
}

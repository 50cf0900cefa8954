/*
 * Models the response to a profile request. The envelope values go to the ResponseObject base, and
 * Gson reads the payload from "Result" into the nested type. Unlike the list-based responses, the
 * payload carries a single ProfileItem under "Item", alongside out-parameters, a fee item, a
 * success flag, a message and a list of generic items under "Items". Callers go through
 * getResult() and then getProfileItem(), checking each for null because absent keys leave fields
 * unset.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetProfile extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersGetProfileResponse result;

    /**
     * Forwards the eight envelope values to ResponseObject and stores result as given, which may
     * be null.
     */
    public EBMKInteracETransfersGetProfile(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String Status, String ResultId, ProgressObj progress, Boolean success, String sessionId, EBMKInteracETransfersGetProfileResponse result) {
        super(errors, messages, metaInfoObj, Status, ResultId, progress, success, sessionId);
        this.result = result;
    }

    public EBMKInteracETransfersGetProfileResponse getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersGetProfileResponse result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so every instance keeps a reference to an enclosing
     * EBMKInteracETransfersGetProfile. Creating one in code requires an existing outer instance.
     */
    public class EBMKInteracETransfersGetProfileResponse extends ResponseResultObject {

        /**
         * A single object read from "Item", distinct from the "Items" list of generic items below.
         */
        @SerializedName("Item")
        private ProfileItem profileItem;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Taken from inside the Result object and independent of the success value held by the
         * base class.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * The parameter item fills profileItem and logicList fills items. The other arguments map
         * to the fields of the same name.
         */
        public EBMKInteracETransfersGetProfileResponse(List<ExtendedPropertie> changedOnView, ProfileItem item, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean Success, String message, List<GenericItem> logicList) {
            super(changedOnView);
            this.profileItem = item;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = Success;
            this.message = message;
            this.items = logicList;
        }

        /**
         * Null when the payload had no "Item" key, so check it before reading profile details.
         */
        public ProfileItem getProfileItem() {
            return profileItem;
        }

        public void setProfileItem(ProfileItem profileItem) {
            this.profileItem = profileItem;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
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

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

    }
}

/*
 * Holds the parsed reply of a wire-detail call. The shared envelope goes to ResponseObject, and
 * the Result key maps to an inner object that splits the transfer into separate nested objects:
 * general detail, transfer data, recipient, destination bank and intermediary bank. It also
 * carries grouped lists and the parameter, role and fee lists. Unlike the delete, edit and list
 * results, it declares no Success, Message or Items field of its own. Each nested part is read by
 * Gson from the key in its SerializedName and is null on its own when that key is absent.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresDetailIResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWiresDetailIResponseResult result;

    /**
     * Keeps result as passed. With null, getResult returns null, and callers reaching into it must
     * guard.
     */
    public EBMKWiresDetailIResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView, EBMKWiresDetailIResponseResult result) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
        this.result = result;
    }

    public EBMKWiresDetailIResponseResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWiresDetailIResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so it holds a reference to an enclosing response and is instantiated
     * as response.new EBMKWiresDetailIResponseResult(...).
     */
    public class EBMKWiresDetailIResponseResult extends ResponseResultObject {

        @SerializedName("DetailItem")
        private DetailItem detailItem;
        /**
         * The TransferDetailsItem key is read into a BodyStepTransferDetails, so that type's
         * fields must fit the JSON object under that key.
         */
        @SerializedName("TransferDetailsItem")
        private BodyStepTransferDetails transferDetailsItem;
        /**
         * Same pattern: RecipientDetailsItem is parsed into a BodyStepRecipientDetails.
         */
        @SerializedName("RecipientDetailsItem")
        private BodyStepRecipientDetails recipientDetailsItem;
        @SerializedName("DestinationBankDetailsItem")
        private DestinationBankDetailsItem destinationBankDetailsItem;
        /**
         * Null when the transfer's JSON has no IntermediaryBankDetailsItem key, so code that shows
         * it must handle null.
         */
        @SerializedName("IntermediaryBankDetailsItem")
        private IntermediaryBankDetailsItem intermediaryBankDetailsItem;
        /**
         * Grouped entries under the ListGroups key. This is null if the key is missing and an
         * empty list if it holds an empty array.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Takes every part so a full result can be built in code. All arguments are stored by
         * reference, and none is checked for null.
         */
        public EBMKWiresDetailIResponseResult(List<ExtendedPropertie> extendedProperties, DetailItem detailItem, BodyStepTransferDetails transferDetailsItem, BodyStepRecipientDetails recipientDetailsItem, DestinationBankDetailsItem destinationBankDetailsItem, IntermediaryBankDetailsItem intermediaryBankDetailsItem, List<ListGroup> listGroups, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.detailItem = detailItem;
            this.transferDetailsItem = transferDetailsItem;
            this.recipientDetailsItem = recipientDetailsItem;
            this.destinationBankDetailsItem = destinationBankDetailsItem;
            this.intermediaryBankDetailsItem = intermediaryBankDetailsItem;
            this.listGroups = listGroups;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
        }

        public DetailItem getDetailItem() {
            return detailItem;
        }

        public void setDetailItem(DetailItem detailItem) {
            this.detailItem = detailItem;
        }

        public BodyStepTransferDetails getTransferDetailsItem() {
            return transferDetailsItem;
        }

        public void setTransferDetailsItem(BodyStepTransferDetails transferDetailsItem) {
            this.transferDetailsItem = transferDetailsItem;
        }

        public BodyStepRecipientDetails getRecipientDetailsItem() {
            return recipientDetailsItem;
        }

        public void setRecipientDetailsItem(BodyStepRecipientDetails recipientDetailsItem) {
            this.recipientDetailsItem = recipientDetailsItem;
        }

        public DestinationBankDetailsItem getDestinationBankDetailsItem() {
            return destinationBankDetailsItem;
        }

        public void setDestinationBankDetailsItem(DestinationBankDetailsItem destinationBankDetailsItem) {
            this.destinationBankDetailsItem = destinationBankDetailsItem;
        }

        /**
         * Returns the stored object, which may be null as noted on the field.
         */
        public IntermediaryBankDetailsItem getIntermediaryBankDetailsItem() {
            return intermediaryBankDetailsItem;
        }

        public void setIntermediaryBankDetailsItem(IntermediaryBankDetailsItem intermediaryBankDetailsItem) {
            this.intermediaryBankDetailsItem = intermediaryBankDetailsItem;
        }

        public List<ListGroup> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.listGroups = listGroups;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        /**
         * Gives back the held fee list reference, not a copy.
         */
        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }
    }
}

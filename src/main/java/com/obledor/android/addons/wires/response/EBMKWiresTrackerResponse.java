/*
 * Holds the JSON reply of the wires tracker call for Gson mapping. The envelope fields go to
 * ResponseObject and the payload sits in a nested result under "Result". The result carries one
 * TrackWireItem object, a list of ListGroup entries, and the common out-parameter, role and fee
 * lists. Callers go through getResult() to reach them. Any field may be null when its key is
 * missing from the reply.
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

public class EBMKWiresTrackerResponse extends ResponseObject {
    @SerializedName("Result")
    private EBMKWiresTrackerResponseResult result;

    /**
     * Takes the result with the envelope, so a hand-built tracker response is complete after this
     * call.
     */
    public EBMKWiresTrackerResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp, EBMKWiresTrackerResponseResult result) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
        this.result = result;
    }

    public EBMKWiresTrackerResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKWiresTrackerResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it directly requires an enclosing
     * EBMKWiresTrackerResponse instance, as in response.new EBMKWiresTrackerResponseResult(...).
     */
    public class EBMKWiresTrackerResponseResult extends ResponseResultObject {
        /**
         * A single JSON object rather than a list; Gson leaves it null when "TrackWireItem" is
         * absent.
         */
        @SerializedName("TrackWireItem")
        private TrackWireItem trackWireItem;
        /**
         * Filled from the "ListGroups" JSON array. An empty array gives an empty list, while a
         * missing key gives null.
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
         * Each argument is stored by reference with no checks, so nulls passed here come back
         * unchanged from the getters.
         */
        public EBMKWiresTrackerResponseResult(List<ExtendedPropertie> extendedProperties, TrackWireItem trackWireItem, List<ListGroup> listGroups, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.trackWireItem = trackWireItem;
            this.listGroups = listGroups;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
        }

        /**
         * May return null; callers should check before reading fields of the tracked item.
         */
        public TrackWireItem getTrackWireItem() {
            return trackWireItem;
        }

        public void setTrackWireItem(TrackWireItem trackWireItem) {
            this.trackWireItem = trackWireItem;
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

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }
    }
}

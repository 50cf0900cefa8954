/*
 * Response model for a stop cheque's detail. The usual status fields are handed to ResponseObject,
 * and the nested "Result" holds a single detail item, generic items, grouped display rows and
 * labelled output parameters. ListGroup implements Comparable on its order, so the list from
 * getListGroups can be sorted by order with Collections.sort.
 */
package com.obledor.android.addons.cheques.response;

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

public class EBMKGetStopChequeDetail extends ResponseObject {

    /**
     * Remains null until setResult or deserialization fills it, because the constructor does not
     * touch it.
     */
    @SerializedName("Result")
    private EBMKGetStopChequeDetailResult result;

    public EBMKGetStopChequeDetail(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode,
                                   String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
    }

    public EBMKGetStopChequeDetailResult getResult() {
        return result;
    }

    public void setResult(EBMKGetStopChequeDetailResult result) {
        this.result = result;
    }

    /**
     * Inner, not static, so it needs an enclosing EBMKGetStopChequeDetail instance to be
     * constructed.
     */
    public class EBMKGetStopChequeDetailResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        /**
         * Mapped from the singular "Item" key, unlike items below, which reads the "Items" array.
         */
        @SerializedName("Item")
        private StopChequeItemDetail stopChequeItemDetail;
        @SerializedName("Items")
        private List<GenericItem> items = null;
        /**
         * Groups arrive in whatever order the JSON has them. Sorting with Collections.sort uses
         * ListGroup.compareTo, which throws NullPointerException if any group lacks an "Order".
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups = null;
        /**
         * Nullable Boolean, kept apart from the success value given to the outer constructor.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;


        /**
         * Only extendedPropertiesList goes to the superclass, and every other field starts null.
         */
        public EBMKGetStopChequeDetailResult(List<ExtendedPropertie> extendedPropertiesList) {
            super(extendedPropertiesList);
        }

        public StopChequeItemDetail getStopChequeItemDetail() {
            return stopChequeItemDetail;
        }

        public void setStopChequeItemDetail(StopChequeItemDetail stopChequeItemDetail) {
            this.stopChequeItemDetail = stopChequeItemDetail;
        }

        /**
         * Returns the stored list itself, so sorting the returned list reorders the result's own
         * groups.
         */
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

/*
 * Gson model of the generic table response. The inherited ResponseObject fields carry status,
 * error and messages. The "Result" member holds an inner result whose "GenericItems" array becomes
 * a list of GenericItem. GenericTableModel passes an instance of this class to its listener as the
 * response body.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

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

public class EBMKGetGenericTableItems extends ResponseObject {

    /**
     * Stays null when the JSON has no "Result" member, so readers must check it before calling
     * getItems.
     */
    @SerializedName("Result")
    private EBMKGetGenericTableItemsResult result;

    /**
     * Every argument is handed unchanged to ResponseObject; this class adds no state besides
     * result.
     */
    public EBMKGetGenericTableItems(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusId, String statusMessage, ProgressObj progress, Boolean propertieValue, String propertieName) {
        super(error, messages,metaInfo, statusId, statusMessage, progress, propertieValue, propertieName);
    }

    public EBMKGetGenericTableItemsResult getResult() {
        return result;
    }

    public void setResult(EBMKGetGenericTableItemsResult result) {
        this.result = result;
    }

    public class EBMKGetGenericTableItemsResult extends ResponseResultObject{

        public EBMKGetGenericTableItemsResult(List<ExtendedPropertie> extendedPropertie) {
            super(extendedPropertie);
        }

        /**
         * Starts as null, so a missing "GenericItems" array yields null rather than an empty list.
         */
        @SerializedName("GenericItems")
        private List<GenericItem> items = null;

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}

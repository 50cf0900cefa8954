/*
 * Models the reply from a cart processing request. Gson reads the JSON key "Item" inside "Result"
 * into a list of CartProcessItem, and the outer object passes the status values to ResponseObject.
 * Despite the singular key, the payload is a list. The nested class is non-static and needs an
 * enclosing ResponseCartProcess instance to be created with new.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.cart.CartProcessItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCartProcess extends ResponseObject {
    @SerializedName("Result")
    private ResponseCartProcessResult result;

    public ResponseCartProcess(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCartProcessResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCartProcessResult getResult() {
        return result;
    }

    public void setResult(ResponseCartProcessResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartProcess{" +
                "result=" + result +
                '}';
    }

    public class ResponseCartProcessResult extends ResponseResultObject {
        /**
         * The capitalised field name matches getItem and setItem; since the JSON key is given by
         * the annotation, renaming the field would not change parsing.
         */
        @SerializedName("Item")
        private List<CartProcessItem> Item = new ArrayList<>();

        /**
         * Assigns items over the empty default, so a null argument leaves the field null.
         */
        public ResponseCartProcessResult(List<ExtendedPropertie> extendedProperties, List<CartProcessItem> items) {
            super(extendedProperties);
            this.Item = items;
        }

        public List<CartProcessItem> getItem() {
            return Item;
        }

        /**
         * Swaps in the new list reference without copying, so later changes to the passed list
         * show through getItem.
         */
        public void setItem(List<CartProcessItem> items) {
            Item = items;
        }

        @Override
        public String toString() {
            // Each CartProcessItem is printed through its own toString.
            return "ResponseCartProcessResult{" +
                    "Item=" + Item +
                    '}';
        }
    }
}

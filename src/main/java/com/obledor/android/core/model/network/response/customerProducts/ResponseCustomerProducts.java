/*
 * Models the reply listing the customer's products. "Result" holds a "ListCustomerProducts" array
 * of CustomerProduct, inside the ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.customerProducts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.ArrayList;
import java.util.List;

public class ResponseCustomerProducts extends ResponseObject {
    /**
     * This field stays null if the reply has no "Result" object.
     */
    @SerializedName("Result")
    private ResponseCustomerProductsResult result;

    public ResponseCustomerProducts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCustomerProductsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCustomerProductsResult getResult() {
        return result;
    }

    public static class ResponseCustomerProductsResult extends ResponseResultObject {
        @SerializedName("ListCustomerProducts")
        private ArrayList<CustomerProduct> listCustomerProducts;

        public ResponseCustomerProductsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * This getter returns the stored list itself, so callers that change it change this
         * result.
         */
        public ArrayList<CustomerProduct> getListCustomerProducts() {
            return listCustomerProducts;
        }

        /**
         * This setter is the only way outside parsing to assign the products, and it replaces the
         * whole list. Passing null clears it, after which getListCustomerProducts returns null.
         */
        public void setListCustomerProducts(ArrayList<CustomerProduct> listCustomerProducts) {
            this.listCustomerProducts = listCustomerProducts;
        }
    }
}

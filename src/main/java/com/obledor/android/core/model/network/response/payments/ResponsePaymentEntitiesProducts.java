/*
 * Holds the decoded products offered by a payment entity. ResponseObject keeps the envelope, and
 * the "Result" object maps to a nested class holding a "TotalResults" count and a "Products" array
 * as a list of PaymentEntityProduct. Callers reach the products through
 * getResult().getPaymentEntityProducts(), and either step can be null. The outer toString includes
 * the nested result so the full reply can be logged.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntitiesProducts extends ResponseObject {

    private static final long serialVersionUID = -1144207709156983893L;

    @SerializedName("Result")
    private ResponsePaymentEntitiesProductsResult result;

    /**
     * The five-argument ResponseObject constructor takes success between apiMessages and the meta
     * info. Swapping those arguments fails to compile only because their types differ.
     */
    public ResponsePaymentEntitiesProducts(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponsePaymentEntitiesProductsResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponsePaymentEntitiesProductsResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesProductsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntitiesProducts{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a link to its
     * ResponsePaymentEntitiesProducts. Construct it with outer.new
     * ResponsePaymentEntitiesProductsResult(...).
     */
    public class ResponsePaymentEntitiesProductsResult extends ResponseResultObject {

        private static final long serialVersionUID = -3532557454033693425L;

        @SerializedName("TotalResults")
        private Integer totalResults;

        @SerializedName("Products")
        private List<PaymentEntityProduct> paymentEntityProducts = new ArrayList<>();

        /**
         * Stores the count and the list reference unchanged. Later edits the caller makes to that
         * list are visible through getPaymentEntityProducts().
         */
        public ResponsePaymentEntitiesProductsResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<PaymentEntityProduct> paymentEntityProducts) {
            super(extendedProperties);
            this.totalResults = totalResults;
            this.paymentEntityProducts = paymentEntityProducts;
        }

        public List<PaymentEntityProduct> getPaymentEntityProducts() {
            return paymentEntityProducts;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setPaymentEntityProducts(List<PaymentEntityProduct> paymentEntityProducts) {
            this.paymentEntityProducts = paymentEntityProducts;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        /**
         * With totalResults 5 and one product, this prints
         * "ResponsePaymentEntitiesProductsResult{totalResults=5, paymentEntityProducts=[p1]}".
         * Each product's text comes from its own toString.
         */
        @Override
        public String toString() {
            return "ResponsePaymentEntitiesProductsResult{" +
                    "totalResults=" + totalResults +
                    ", paymentEntityProducts=" + paymentEntityProducts +
                    '}';
        }
    }
}

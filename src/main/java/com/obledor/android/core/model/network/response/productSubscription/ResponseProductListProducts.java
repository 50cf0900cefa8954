/*
 * Models a product list reply: Gson maps "Result" into the inner ProductProductsResult, which
 * pairs the list of Product entries with a TotalElements count. The base gets the common fields
 * and a progress object through the six-argument super call. The outer class exposes the wrapper
 * only through a getter, with no setter, while the wrapper's list and count can be replaced.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.productSubscription.Product;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProductListProducts extends ResponseObject {
    /**
     * Null when the reply has no "Result".
     */
    @SerializedName("Result")
    private ProductProductsResult productProductsResult;


    public ResponseProductListProducts(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ProductProductsResult productProductsResult) {
        super(error, apiMessages, success, metaInfo, message, progress);
        this.productProductsResult = productProductsResult;
    }

    /**
     * Returns the whole Result wrapper, not the list. Call getProducts() on the returned object to
     * reach the List<Product>. It is null if the response had no "Result".
     */
    public ProductProductsResult getResult() {
        return productProductsResult;
    }

    public class ProductProductsResult extends ResponseResultObject {
        /**
         * Null when "Products" is absent, as opposed to an empty list when the key holds [];
         * callers guard both cases.
         */
        @SerializedName("Products")
        private List<Product> products;
        /**
         * Primitive int, so an absent "TotalElements" reads as 0, the same as a real zero; nothing
         * here ties it to products.size(), so the two need not match.
         */
        @SerializedName("TotalElements")
        private int totalElements;

        public ProductProductsResult(List<ExtendedPropertie> extendedPropertiesList, List<Product> products, int totalElements) {
            super(extendedPropertiesList);
            this.products = products;
            this.totalElements = totalElements;
        }

        public List<Product> getProducts() {
            return products;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ProductProductsResult{" +
                    "products=" + products +
                    ", totalElements=" + totalElements +
                    '}';
        }

    }
}

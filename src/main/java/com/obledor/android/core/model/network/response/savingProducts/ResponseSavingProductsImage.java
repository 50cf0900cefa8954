/*
 * Models the saving-products reply. ResponseObject supplies the envelope, and result, from the
 * JSON key "Result", holds a product count and a list of SavingProduct entries in the nested
 * ResponseSavingProductsImageResult. That nested class is a non-static inner class, so it needs an
 * enclosing instance to be built.
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseSavingProductsImage extends ResponseObject{

    /**
     * Java serialization matches this value on read, so altering it breaks instances stored
     * earlier.
     */
    private static final long serialVersionUID = -5091223290259916733L;

    @SerializedName("Result")
    private ResponseSavingProductsImageResult result;

    /**
     * Passes the envelope values straight to ResponseObject and stores result unchecked.
     */
    public ResponseSavingProductsImage(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseSavingProductsImageResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseSavingProductsImageResult getResult() {
        return result;
    }

    public void setResult(ResponseSavingProductsImageResult result) {
        this.result = result;
    }

    /**
     * Only result is printed; error, success and the other inherited fields are omitted.
     */
    @Override
    public String toString() {
        return "ResponseSavingProductsImage{" +
                "result=" + result +
                '}';
    }

    public class ResponseSavingProductsImageResult extends ResponseResultObject{

        private static final long serialVersionUID = 7471585472854765146L;

        /**
         * Independent of products. Nothing here keeps productCount equal to products.size().
         */
        @SerializedName("ProductCount")
        private Integer productCount;
        /**
         * The constructor replaces this empty list with its argument, so a null argument leaves
         * products null.
         */
        @SerializedName("Products")
        private List<SavingProduct> products = new ArrayList<>();

        /**
         * Forwards extendedData to ResponseResultObject, then assigns both values directly.
         */
        public ResponseSavingProductsImageResult(List<ExtendedPropertie> extendedData, Integer productCount, List<SavingProduct> products) {
            super(extendedData);
            this.productCount = productCount;
            this.products = products;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<SavingProduct> getProducts() {
            return products;
        }

        public void setProducts(List<SavingProduct> products) {
            this.products = products;
        }

        /**
         * Both fields print bare through their own toString. For example, a count of 0 with an
         * empty list gives productCount=0, products=[].
         */
        @Override
        public String toString() {
            return "ResponseSavingProductsImageResult{" +
                    "productCount=" + productCount +
                    ", products=" + products +
                    '}';
        }
    }
}

/*
 * Models the reply listing pending product processes: the JSON "Result" maps to the inner
 * ProductPendingProcessesResult, which holds the ProductPendingProcess entries found under
 * "ProductPendingProcesses" together with a TotalElements count. Common fields and a progress
 * object go to the base via the six-argument super call. The outer result has a getter only; the
 * inner list and count can be replaced through setters.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.productSubscription.ProductPendingProcess;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProductPendingProcess extends ResponseObject {


    /**
     * Null when the reply has no "Result", so the value from getPendingProcessesResult() must be
     * checked before its list is read.
     */
    @SerializedName("Result")
    private ProductPendingProcessesResult pendingProcessesResult;


    public ResponseProductPendingProcess(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ProductPendingProcessesResult pendingProcessesResult) {
        super(error, apiMessages, success, metaInfo, message, progress);
        this.pendingProcessesResult = pendingProcessesResult;
    }

    public ProductPendingProcessesResult getPendingProcessesResult() {
        return pendingProcessesResult;
    }

    /**
     * Non-static inner class; Gson builds it while parsing, and code can build one by hand only
     * through an enclosing ResponseProductPendingProcess instance.
     */
    public class ProductPendingProcessesResult extends ResponseResultObject {

        /**
         * The JSON key differs from the field name; the field can be renamed freely, but the
         * annotation string must keep matching the server key.
         */
        @SerializedName("ProductPendingProcesses")
        private List<ProductPendingProcess> productPendingProcessList;
        /**
         * Primitive int, so an absent key reads as 0; nothing here keeps it equal to the list
         * size.
         */
        @SerializedName("TotalElements")
        private int totalElements;


        public ProductPendingProcessesResult(List<ExtendedPropertie> extendedPropertiesList, List<ProductPendingProcess> productPendingProcessList, int totalElements) {
            super(extendedPropertiesList);
            this.productPendingProcessList = productPendingProcessList;
            this.totalElements = totalElements;
        }

        public List<ProductPendingProcess> getProductPendingProcessList() {
            return productPendingProcessList;
        }


        public void setProductPendingProcessList(List<ProductPendingProcess> productPendingProcessList) {
            this.productPendingProcessList = productPendingProcessList;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ProductPendingProcessesResult{" +
                    "productPendingProcessList=" + productPendingProcessList +
                    ", totalElements=" + totalElements +
                    '}';
        }
    }
}

/*
 * Holds one page of a loan product listing: Gson maps the "Result" object onto the inner result
 * class, which carries the product list, a Count value and a HasMorePages flag. The common status
 * fields are passed to ResponseObject. The result class adds its three fields on top of the
 * extended properties kept by ResponseResultObject.
 */
package com.obledor.android.core.model.network.response.loans.loanProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoanProducts extends ResponseObject {
    private static final long serialVersionUID = 7085329592598893208L;
    @SerializedName("Result")
    private ResponseLoanProductsResult result;

    /**
     * Forwards error, messages, metadata, code, description, progress, success and ticketId to
     * ResponseObject in that order; several of these are Strings, so swapped arguments would still
     * compile and land in the wrong fields.
     */
    public ResponseLoanProducts(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metadata, String code, String description, ProgressObj progress, Boolean success, String ticketId, ResponseLoanProductsResult result) {
        super(error, messages, metadata, code, description, progress, success, ticketId);
        this.result = result;
    }

    public ResponseLoanProductsResult getResult() {
        return result;
    }

    public void setResult(ResponseLoanProductsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the nested result is printed; status fields from ResponseObject are left out.
        return "ResponseLoanProducts{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing ResponseLoanProducts and
     * must be created through one from Java code.
     */
    public class ResponseLoanProductsResult extends ResponseResultObject {
        private static final long serialVersionUID = -4602589485370159618L;
        @SerializedName("Count")
        private String count;
        @SerializedName("HasMorePages")
        private boolean hasMorePages;
        @SerializedName("LoanProducts")
        private List<LoanProduct> loanProductList;

        @Override
        public String toString() {
            return "ResponseLoanProductsResult{" +
                    "count='" + count + '\'' +
                    ", hasMorePages=" + hasMorePages +
                    ", loanProductList=" + loanProductList +
                    '}';
        }

        /**
         * Stores the three page fields as given, lists by reference; extended properties go to
         * ResponseResultObject.
         */
        public ResponseLoanProductsResult(List<ExtendedPropertie> extendedProperties, String count, boolean hasMorePages, List<LoanProduct> loanProductList) {
            super(extendedProperties);
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.loanProductList = loanProductList;
        }

        public String getCount() {
            return count;
        }

        public List<LoanProduct> getLoanProductList() {
            return loanProductList;
        }

        public boolean isHasMorePages() {
            return hasMorePages;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHasMorePages(boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setLoanProductList(List<LoanProduct> loanProductList) {
            this.loanProductList = loanProductList;
        }
    }

}

/*
 * Carries one corporate account group as returned by the API. The outer class hands the full
 * envelope to its parent, with the session error, progress, pagination and double-auth values, and
 * keeps the payload under "Result". The inner result describes the group by id, name and order,
 * and lists its accounts as CustomerProduct entries under "LstAccounts". The inner result is not
 * static, so building it by hand needs an outer instance, for example response.new
 * ResponseCorporateGroupAccountsResult(props, accounts, 7, "Main", 1).
 */
package com.obledor.android.core.model.network.response.corporate;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCorporateGroupAccounts extends ResponseObject {

    @SerializedName("Result")
    private ResponseCorporateGroupAccountsResult result;

    public ResponseCorporateGroupAccounts(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String state,
                                          String errorSession, ProgressObj progressObj,
                                          Boolean pagination, String isErrorDoubleAuth, ResponseCorporateGroupAccountsResult result) {
        super(error, apiMessages, metaInfo, state, errorSession, progressObj, pagination, isErrorDoubleAuth);
        this.result = result;
    }

    public ResponseCorporateGroupAccountsResult getResult() {
        return result;
    }

    public void setResult(ResponseCorporateGroupAccountsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the result is printed; the envelope fields from the parent do not appear.
        return "ResponseCorporateGroupAccounts{" +
                "result=" + result +
                '}';
    }

    public class ResponseCorporateGroupAccountsResult extends ResponseResultObject {

        @SerializedName("LstAccounts")
        private ArrayList<CustomerProduct> lstAccounts = new ArrayList<>();

        @SerializedName("IdGroup")
        private Integer idGroup;

        @SerializedName("Name")
        private String name;

        /**
         * Boxed like idGroup, so both can be null; code that compares or sorts by order must check
         * for null before unboxing.
         */
        @SerializedName("Order")
        private Integer order;

        @Override
        public String toString() {
            return "ResponseCorporateGroupAccountsResult{" +
                    "lstAccounts=" + lstAccounts +
                    ", idGroup=" + idGroup +
                    ", name='" + name + '\'' +
                    ", order=" + order +
                    '}';
        }

        public ResponseCorporateGroupAccountsResult(List<ExtendedPropertie> extendedProperties, ArrayList<CustomerProduct> lstAccounts,
                                                    Integer idGroup, String name, Integer order) {
            super(extendedProperties);
            this.lstAccounts = lstAccounts;
            this.idGroup = idGroup;
            this.name = name;
            this.order = order;
        }

        public Integer getIdGroup() {
            return idGroup;
        }

        public ArrayList<CustomerProduct> getLstAccounts() {
            // Returns the stored list itself, so changes made through it alter this result.
            return lstAccounts;
        }

        public String getName() {
            return name;
        }

        public Integer getOrder() {
            return order;
        }

        public void setIdGroup(Integer idGroup) {
            this.idGroup = idGroup;
        }

        public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
            this.lstAccounts = lstAccounts;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }
    }

}

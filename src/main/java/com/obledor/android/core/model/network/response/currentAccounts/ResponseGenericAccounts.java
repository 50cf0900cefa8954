/*
 * Holds a reply whose "Result" payload, the inner ResponseCurrentAccountsListResult, carries a
 * more-pages flag, a count and the GenericAccount list read from the "Accounts" key; the envelope
 * fields go to ResponseObject. Each value is stored as given, and no method cross-checks them.
 */
package com.obledor.android.core.model.network.response.currentAccounts;

import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGenericAccounts extends ResponseObject {

    private static final long serialVersionUID = 2781259414627051038L;
    @SerializedName("Result")
    private ResponseCurrentAccountsListResult result;

    public ResponseGenericAccounts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseCurrentAccountsListResult result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseCurrentAccountsListResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountsListResult result) {
        this.result = result;
    }


    /**
     * Non-static inner class: each instance is bound to an enclosing ResponseGenericAccounts and
     * is created as outer.new ResponseCurrentAccountsListResult(...).
     */
    public class ResponseCurrentAccountsListResult extends ResponseResultObject {

        private static final long serialVersionUID = 2781259414627051038L;

        /**
         * Boxed Boolean that may be null; unboxing it in a condition throws NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        /**
         * Kept apart from the list; nothing here ties it to the list size, so a count of 20 beside
         * ten entries stays as received.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Holds the whole list under "Accounts" despite the singular name; the constructor
         * replaces the empty-list initializer with its argument, which may be null.
         */
        @SerializedName("Accounts")
        private List<GenericAccount> genericAccount = new ArrayList<>();

        public ResponseCurrentAccountsListResult(List<ExtendedPropertie> extendedPropertie, Boolean hasMorePages, Integer count, List<GenericAccount> genericAccounts) {
            super(extendedPropertie);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.genericAccount = genericAccounts;
        }

        public Integer getCount() {
            return count;
        }

        public List<GenericAccount> getGenericAccount() {
            return genericAccount;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        /**
         * Stores the caller's list reference rather than a copy, so later changes to that list
         * show through getGenericAccount().
         */
        public void setGenericAccount(List<GenericAccount> genericAccounts) {
            this.genericAccount = genericAccounts;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            return "ResponseCurrentAccountsListResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", genericAccount=" + genericAccount + '}';
        }
    }

    /**
     * Output covers only the payload, not the envelope fields held by the parent.
     */
    @Override
    public String toString() {
        return "ResponseGenericAccounts{" +
                "result=" + result +
                '}';
    }
}

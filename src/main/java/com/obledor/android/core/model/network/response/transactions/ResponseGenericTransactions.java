/*
 * Models a paged reply of account transactions, read by Gson from JSON. The outer class forwards
 * the shared response fields to ResponseObject and keeps a "Result" object. That object holds a
 * HasMorePages flag, a Count value and the "AccountTransactions" list. The code does not link
 * Count to the list's size, so callers receive whatever the server sent.
 */
package com.obledor.android.core.model.network.response.transactions;

import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGenericTransactions extends ResponseObject {

    private static final long serialVersionUID = -3983622520016297486L;
    /**
     * Mapped from the JSON key "Result". It stays null if the key is absent or the constructor is
     * given null.
     */
    @SerializedName("Result")
    private ResponseCurrentAccountStatementsResult result;

    /**
     * The shared fields go to ResponseObject, and only the transactions payload is kept here.
     */
    public ResponseGenericTransactions(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String responseId, ResponseCurrentAccountStatementsResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, responseId);
        this.result = result;
    }

    public ResponseCurrentAccountStatementsResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountStatementsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGenericTransactions{" +
                "result=" + result +
                '}';
    }

    /**
     * This is an inner class, so code outside an instance of the outer class needs an enclosing
     * instance to construct it, as in outer.new ResponseCurrentAccountStatementsResult(...).
     */
    public class ResponseCurrentAccountStatementsResult extends ResponseResultObject {

        private static final long serialVersionUID = -5744135431788352365L;
        /**
         * Boxed Boolean, so it is null when the key is missing. Unboxing it directly, as in if
         * (getHasMorePages()), would throw a NullPointerException in that case.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        /**
         * Copied from the server's "Count" value and never computed from accountTransactions. For
         * example, it may read 50 while the list holds 20 items.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * The empty ArrayList default applies only to an instance that never runs the constructor
         * below. The constructor replaces it with the passed argument, even null.
         */
        @SerializedName("AccountTransactions")
        private List<AccountTransaction> accountTransactions = new ArrayList<>();

        public ResponseCurrentAccountStatementsResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<AccountTransaction> accountTransactions) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.accountTransactions = accountTransactions;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by callers alter this
         * object's state.
         */
        public List<AccountTransaction> getAccountTransactions() {
            return accountTransactions;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setAccountTransactions(List<AccountTransaction> accountTransactions) {
            this.accountTransactions = accountTransactions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            return "ResponseCurrentAccountStatementsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", accountTransactions=" + accountTransactions +
                    '}';
        }
    }
}

/*
 * Models the reply with a current account's details. "Result" pairs the account itself, as a
 * GenericAccount, with its IBAN and SWIFT data. The pair sits in the nested AccountIban type,
 * inside the shared ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.currentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.io.Serializable;
import java.util.List;

public class ResponseCurrentAccountDetails extends ResponseObject {
    /**
     * This field is null when the reply carries no "Result" object.
     */
    @SerializedName("Result")
    private ResponseCurrentAccountDetailsResult result;

    public ResponseCurrentAccountDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCurrentAccountDetailsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCurrentAccountDetailsResult getResult() {
        return result;
    }

    public static class ResponseCurrentAccountDetailsResult extends ResponseResultObject {
        @SerializedName("Account")
        private GenericAccount account;
        @SerializedName("AccountIban")
        private AccountIban accountIban;

        /**
         * The constructor sets only the inherited extended properties; the account and IBAN come
         * from parsing.
         */
        public ResponseCurrentAccountDetailsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public GenericAccount getAccount() {
            return account;
        }

        public AccountIban getAccountIban() {
            return accountIban;
        }
    }

    /**
     * This class must stay Serializable because ResponseCurrentAccountDetailsResult holds it.
     * Otherwise Java serialization of the result fails with NotSerializableException.
     */
    public static class AccountIban implements Serializable {
        @SerializedName("Iban")
        private String iban;
        @SerializedName("Swift")
        private String swift;

        /**
         * The IBAN and SWIFT values are returned as the raw JSON strings, with no formatting or
         * checks.
         */
        public String getIban() {
            return iban;
        }

        public String getSwift() {
            return swift;
        }
    }
}

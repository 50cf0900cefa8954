/*
 * Models the JSON reply to a transaction details request. The shared envelope goes to
 * ResponseObject, and the "Result" object maps into TransactionsDetailsResponseResult. That result
 * holds a single Items entry, a message, a success flag, output parameters, a list of ListGroups
 * and an AccountTransactionItem, and it passes extended properties up to ResponseResultObject.
 * ListGroups compares by its Order, so the groups list can be sorted by that order. The labelled
 * values in getOutParametersColletion() arrive as a separate list.
 */
package com.obledor.android.addons.accounts.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsDetailsResponse extends ResponseObject {

    /**
     * Bound to the key "Result"; it stays null when the reply has none.
     */
    @SerializedName("Result")
    private TransactionsDetailsResponseResult Result;

    public TransactionsDetailsResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String version, String correlationId, ProgressObj progress, Boolean serverUtcDate, String serverUtcHour, TransactionsDetailsResponseResult result) {
        super(error, apiMessages, metaInfo, version, correlationId, progress, serverUtcDate, serverUtcHour);
        Result = result;
    }

    public TransactionsDetailsResponseResult getResult() {
        return Result;
    }

    public void setResult(TransactionsDetailsResponseResult result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, tied to an enclosing TransactionsDetailsResponse instance.
     */
    public class TransactionsDetailsResponseResult extends ResponseResultObject {

        /**
         * Holds one Items object, not a list, unlike the "Items" lists of GenericItem in the
         * export and image results. If the reply sends a JSON array under this key, Gson reports a
         * syntax error because it expects an object.
         */
        @SerializedName("Items")
        private Items Items;
        @SerializedName("Message")
        private String Message;
        /**
         * This is a primitive boolean, so a missing "Success" reads as false.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Groups keep the reply's order. Sort them with Collections.sort to apply each Order,
         * keeping in mind that a group without an Order compares equal to all others.
         */
        @SerializedName("ListGroups")
        private List<ListGroups> ListGroups;
        @SerializedName("AccountTransactionItem")
        private AccountTransactionItem AccountTransactionItem;

        /**
         * The fully qualified parameter types are the same classes the fields use. Extended
         * properties go to ResponseResultObject, and the other arguments are stored by reference
         * without copying.
         */
        public TransactionsDetailsResponseResult(List<ExtendedPropertie> extendedPropertie, com.obledor.android.addons.accounts.response.Items items, String message, boolean success, List<com.obledor.android.addons.accounts.response.OutParametersColletion> outParametersColletion, List<com.obledor.android.addons.accounts.response.ListGroups> listGroups, com.obledor.android.addons.accounts.response.AccountTransactionItem accountTransactionItem) {
            super(extendedPropertie);
            Items = items;
            Message = message;
            Success = success;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            AccountTransactionItem = accountTransactionItem;
        }

        public Items getItems() {
            return Items;
        }

        public void setItems(Items items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<ListGroups> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroups> listGroups) {
            ListGroups = listGroups;
        }

        public AccountTransactionItem getAccountTransactionItem() {
            return AccountTransactionItem;
        }

        public void setAccountTransactionItem(AccountTransactionItem accountTransactionItem) {
            AccountTransactionItem = accountTransactionItem;
        }
    }
}

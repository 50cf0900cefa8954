/*
 * Request body for submitting a cheque image: a customer id, a transaction id and an Item that
 * wraps a ChequeImage together with amount, account number, currency, roles and extended
 * properties. Unlike the pre-process request, the images sit one level deeper inside ChequeImage,
 * and the amount key is Amount rather than UserAmount. Every field is public and also has
 * accessors, so it may be set either way.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKUploadChequeImageSubmissionRequest extends RequestObject {
    @SerializedName("CustomerId")
    public String CustomerId;

    /**
     * As an int, TransactionId is written even when unset, as 0.
     */
    @SerializedName("TransactionId")
    public int TransactionId;

    /**
     * Item here names the nested class below, which hides the package's top-level Item.
     */
    @SerializedName("Item")
    public Item Item;

    public EBMKUploadChequeImageSubmissionRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, EBMKUploadChequeImageSubmissionRequest.Item item) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public EBMKUploadChequeImageSubmissionRequest() {

    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public Item getItem() {
        return Item;
    }

    public void setItem(Item item) {
        Item = item;
    }

    /**
     * Unlike the pre-process Item, this one is not Serializable. Its empty constructor leaves
     * every field null, and Gson then omits those fields by default.
     */
    public static class Item {

        /**
         * This field holds both image strings. The Item's own Roles and ExtendedProperties are
         * separate from the lists inside ChequeImage, and each set is written under its own object
         * in the JSON.
         */
        @SerializedName("ChequeImage")
        public ChequeImage ChequeImage;

        @SerializedName("Amount")
        public Double Amount;

        @SerializedName("AccountNumber")
        public String AccountNumber;

        @SerializedName("Currency")
        public String Currency;

        @SerializedName("Roles")
        public List<Role> Roles;

        @SerializedName("ExtendedProperties")
        public List<ExtendedPropertie> ExtendedPropertiesList;

        /**
         * The argument order differs from the pre-process Item: account number comes before
         * currency here. Swapping the two strings still compiles but puts each value under the
         * other key.
         */
        public Item(ChequeImage chequeImage, Double amount, String accountNumber, String currency, List<Role> roles, List<ExtendedPropertie> extendedProperties) {
            ChequeImage = chequeImage;
            Amount = amount;
            AccountNumber = accountNumber;
            Currency = currency;
            Roles = roles;
            ExtendedPropertiesList = extendedProperties;
        }

        public Item() {

        }

        public ChequeImage getChequeImage() {
            return ChequeImage;
        }

        public void setChequeImage(ChequeImage chequeImage) {
            ChequeImage = chequeImage;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double amount) {
            Amount = amount;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        public List<ExtendedPropertie> getExtendedPropertiesList() {
            return ExtendedPropertiesList;
        }

        public void setExtendedPropertiesList(List<ExtendedPropertie> extendedPropertiesList) {
            ExtendedPropertiesList = extendedPropertiesList;
        }
    }
}

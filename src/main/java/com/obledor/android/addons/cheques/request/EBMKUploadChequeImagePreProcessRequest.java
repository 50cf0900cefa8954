/*
 * Request body for the pre-process step of a cheque image upload: a customer id, a transaction id
 * and one Item. The Item holds the front and back image strings, the amount the user entered,
 * currency, account number, roles and extended properties. Gson takes each JSON key from the
 * annotations, and the extended properties given to the constructor go to RequestObject. The
 * nested Item is Serializable, so it can also be stored with Java serialization.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKUploadChequeImagePreProcessRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * As an int, TransactionId is always written, and it is written as 0 when the no-argument
     * constructor was used.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * Inside this class, the type Item resolves to the nested class below, which hides the
     * package's top-level Item. The field shares that name, and Java tells the two apart by
     * context.
     */
    @SerializedName("Item")
    private Item Item;

    public EBMKUploadChequeImagePreProcessRequest() {
    }

    public EBMKUploadChequeImagePreProcessRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, EBMKUploadChequeImagePreProcessRequest.Item item) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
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
     * The nested Item has only the seven-argument constructor, so code building one must pass
     * every value, using null for any it lacks.
     */
    public static class Item implements Serializable {

        @SerializedName("BackImage")
        private String BackImage;

        @SerializedName("FrontImage")
        private String FrontImage;

        /**
         * UserAmount is a Double and may be null, in which case Gson leaves the UserAmount key out
         * by default.
         */
        @SerializedName("UserAmount")
        private Double UserAmount;

        @SerializedName("Currency")
        private String Currency;

        /**
         * Only accountNumber uses a lowercase field name, but its JSON key is still AccountNumber
         * because of the annotation.
         */
        @SerializedName("AccountNumber")
        private String accountNumber;

        @SerializedName("Roles")
        private List<Role> Roles;

        @SerializedName("ExtendedProperties")
        private List<ExtendedPropertie> ExtendedPropertiesList;

        public Item(String backImage, String frontImage, Double userAmount, String currency, String accountNumber, List<Role> roles, List<ExtendedPropertie> extendedProperties) {
            BackImage = backImage;
            FrontImage = frontImage;
            UserAmount = userAmount;
            Currency = currency;
            this.accountNumber = accountNumber;
            Roles = roles;
            ExtendedPropertiesList = extendedProperties;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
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

        public String getBackImage() {
            return BackImage;
        }

        public void setBackImage(String backImage) {
            BackImage = backImage;
        }

        public String getFrontImage() {
            return FrontImage;
        }

        public void setFrontImage(String frontImage) {
            FrontImage = frontImage;
        }

        public Double getUserAmount() {
            return UserAmount;
        }

        public void setUserAmount(Double userAmount) {
            UserAmount = userAmount;
        }

    }
}

/*
 * Models the detail of a saved favorite operation: origin and destination accounts, amount, entity
 * and reference data, dates, operation type, periodicity, currency, beneficiary data and an
 * urgent-transfer flag, all held inside "Result". The shared fields go to ResponseObject through
 * its eight-argument constructor. Gson fills each field by its @SerializedName key, and callers
 * read them through getResult(). Every value except the flag is kept as a String exactly as
 * received, so any parsing of amounts or dates is left to the callers.
 */
package com.obledor.android.core.model.network.response.favourites;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseFavoriteDetail extends ResponseObject {

    /**
     * Fixed version id for Java serialization; changing it breaks loading of instances stored with
     * the previous id.
     */
    private static final long serialVersionUID = -5752973546853366520L;
    @SerializedName("Result")
    private ResponseFavoriteDetailResult result;

    public ResponseFavoriteDetail(ErrorObj error,
                                  List<ApiMessages> apiMessages,
                                  MetaInfoObj metainfo,
                                  String requestKey,
                                  String responseKey,
                                  ProgressObj progress,
                                  Boolean success,
                                  String tokenCode,
                                  ResponseFavoriteDetailResult result) {
        // Hands the eight shared values to ResponseObject by position; requestKey, responseKey and
        // tokenCode are all Strings, so a swap among them still compiles.
        super(error, apiMessages, metainfo, requestKey, responseKey, progress, success, tokenCode);
        this.result = result;
    }

    public ResponseFavoriteDetail.ResponseFavoriteDetailResult getResult() {
        return result;
    }

    public void setResult(ResponseFavoriteDetail.ResponseFavoriteDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseFavoriteDetail{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing ResponseFavoriteDetail and
     * outside code creates it as outer.new ResponseFavoriteDetailResult(...).
     */
    public class ResponseFavoriteDetailResult extends ResponseResultObject {

        private static final long serialVersionUID = -516270025609967749L;
        @SerializedName("OriginAccount")
        private String originAccount;

        @SerializedName("DestinationAccount")
        private String destinationAccount;

        /**
         * Kept as text, not a number; arithmetic needs a parse first, and the value is null when
         * "Amount" is absent.
         */
        @SerializedName("Amount")
        private String amount;

        @SerializedName("AmountID")
        private String amountID;

        @SerializedName("Entity")
        private String entity;

        @SerializedName("Reference")
        private String reference;

        @SerializedName("EntityProductID")
        private String entityProductID;

        @SerializedName("Description")
        private String description;

        /**
         * Date and ExpirationDate are plain Strings with no format checked here, so comparing them
         * as text need not follow calendar order.
         */
        @SerializedName("Date")
        private String date;

        @SerializedName("ExpirationDate")
        private String expirationDate;

        @SerializedName("OperType")
        private String operType;

        @SerializedName("Email")
        private String email;

        @SerializedName("Periodicity")
        private String periodicity;

        @SerializedName("Currency")
        private String currency;

        @SerializedName("BeneficiaryName")
        private String beneficiaryName;

        /**
         * Gson matches the key exactly as "BeneficiaryAdress"; changing the annotation value
         * without the JSON key changing too leaves this field null.
         */
        @SerializedName("BeneficiaryAdress")
        private String beneficiaryAdress;

        /**
         * Boxed Boolean, so a missing "IsUrgentTransfer" stays null rather than becoming false.
         */
        @SerializedName("IsUrgentTransfer")
        private Boolean isUrgentTransfer;


        /**
         * Eighteen parameters, sixteen of them Strings, assigned purely by position; swapping two
         * String arguments compiles and quietly stores values in the wrong fields. For example,
         * passing date and expirationDate in reverse makes getDate() return the expiration value.
         */
        public ResponseFavoriteDetailResult(List<ExtendedPropertie> extendedProperties, String originAccount, String destinationAccount, String amount, String amountID, String entity, String reference, String entityProductID, String description, String date, String expirationDate, String operType, String email, String periodicity, String currency, String beneficiaryName, String beneficiaryAdress, Boolean isUrgentTransfer) {
            super(extendedProperties);
            this.originAccount = originAccount;
            this.destinationAccount = destinationAccount;
            this.amount = amount;
            this.amountID = amountID;
            this.entity = entity;
            this.reference = reference;
            this.entityProductID = entityProductID;
            this.description = description;
            this.date = date;
            this.expirationDate = expirationDate;
            this.operType = operType;
            this.email = email;
            this.periodicity = periodicity;
            this.currency = currency;
            this.beneficiaryName = beneficiaryName;
            this.beneficiaryAdress = beneficiaryAdress;
            this.isUrgentTransfer = isUrgentTransfer;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountID() {
            return amountID;
        }

        public String getBeneficiaryAdress() {
            return beneficiaryAdress;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getDestinationAccount() {
            return destinationAccount;
        }

        public String getEmail() {
            return email;
        }

        public String getEntity() {
            return entity;
        }

        public String getEntityProductID() {
            return entityProductID;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getOperType() {
            return operType;
        }

        public String getOriginAccount() {
            return originAccount;
        }

        public String getPeriodicity() {
            return periodicity;
        }

        public String getReference() {
            return reference;
        }

        /**
         * Drops the "is" prefix of the field; Gson maps by field and annotation, so accessor names
         * do not affect the JSON. Returns null when absent, and unboxing that throws
         * NullPointerException.
         */
        public Boolean getUrgentTransfer() {
            return isUrgentTransfer;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountID(String amountID) {
            this.amountID = amountID;
        }

        public void setBeneficiaryAdress(String beneficiaryAdress) {
            this.beneficiaryAdress = beneficiaryAdress;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDestinationAccount(String destinationAccount) {
            this.destinationAccount = destinationAccount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public void setEntityProductID(String entityProductID) {
            this.entityProductID = entityProductID;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public void setOriginAccount(String originAccount) {
            this.originAccount = originAccount;
        }

        public void setPeriodicity(String periodicity) {
            this.periodicity = periodicity;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        /**
         * Needs no this. because the parameter urgentTransfer and the field isUrgentTransfer have
         * different names.
         */
        public void setUrgentTransfer(Boolean urgentTransfer) {
            isUrgentTransfer = urgentTransfer;
        }

        @Override
        public String toString() {
            // Prints all seventeen fields, including the accounts and email, with String values in
            // single quotes; a null String shows as 'null' while a null flag shows as null without
            // quotes.
            return "ResponseFavoriteDetailResult{" +
                    "originAccount='" + originAccount + '\'' +
                    ", destinationAccount='" + destinationAccount + '\'' +
                    ", amount='" + amount + '\'' +
                    ", amountID='" + amountID + '\'' +
                    ", entity='" + entity + '\'' +
                    ", reference='" + reference + '\'' +
                    ", entityProductID='" + entityProductID + '\'' +
                    ", description='" + description + '\'' +
                    ", date='" + date + '\'' +
                    ", expirationDate='" + expirationDate + '\'' +
                    ", operType='" + operType + '\'' +
                    ", email='" + email + '\'' +
                    ", periodicity='" + periodicity + '\'' +
                    ", currency='" + currency + '\'' +
                    ", beneficiaryName='" + beneficiaryName + '\'' +
                    ", beneficiaryAdress='" + beneficiaryAdress + '\'' +
                    ", isUrgentTransfer=" + isUrgentTransfer +
                    '}';
        }
    }
}

/*
 * Holds one transaction's id, product number, two date strings, type label, value, available
 * balance, currency, icon path and map path, all as strings, and implements Parcelable. The ten
 * values pass through the constructor, writeToParcel and the Parcel constructor in one order,
 * which the two parcel methods must keep identical. No value is parsed or checked, so amounts and
 * dates stay as the text they were given.
 */
package com.obledor.obledor.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionObject implements Parcelable {

    private String transactionId;
    private String productNumber;
    /**
     * date and dateTransaction are separate strings set independently; nothing here keeps them in
     * step.
     */
    private String date;
    private String transactionTypeLabel;
    private String transactionValue;
    private String availableBalance;
    private String currency;
    private String dateTransaction;
    /**
     * icon and map hold asset path strings, such as the images/… paths that
     * CardObject.parseDemoCardsTransactions writes.
     */
    private String icon;
    private String map;

    /**
     * Parameter order matches both the field order and the parcel order. Since all ten are
     * strings, swapping two arguments still compiles and stores the values in the wrong fields.
     */
    public TransactionObject(String transactionId, String productNumber, String date, String transactionTypeLabel, String transactionValue, String availableBalance,
                             String currency, String dateTransaction, String icon, String map) {
        this.transactionId = transactionId;
        this.productNumber = productNumber;
        this.date = date;
        this.transactionTypeLabel = transactionTypeLabel;
        this.transactionValue = transactionValue;
        this.availableBalance = availableBalance;
        this.currency = currency;
        this.dateTransaction = dateTransaction;
        this.icon = icon;
        this.map = map;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getDate() {
        return date;
    }

    public String getTransactionTypeLabel() {
        return transactionTypeLabel;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIcon() {
        return icon;
    }

    public String getMap() {
        return map;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTransactionTypeLabel(String transactionTypeLabel) {
        this.transactionTypeLabel = transactionTypeLabel;
    }

    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getDateTransaction() {
        return dateTransaction;
    }

    public void setDateTransaction(String dateTransaction) {
        this.dateTransaction = dateTransaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten strings in declaration order; the Parcel constructor must read them in this
        // same order.
        dest.writeString(this.transactionId);
        dest.writeString(this.productNumber);
        dest.writeString(this.date);
        dest.writeString(this.transactionTypeLabel);
        dest.writeString(this.transactionValue);
        dest.writeString(this.availableBalance);
        dest.writeString(this.currency);
        dest.writeString(this.dateTransaction);
        dest.writeString(this.icon);
        dest.writeString(this.map);
    }

    /**
     * Reads the values back in writeToParcel's order; a null written there comes back as null.
     */
    protected TransactionObject(Parcel in) {
        this.transactionId = in.readString();
        this.productNumber = in.readString();
        this.date = in.readString();
        this.transactionTypeLabel = in.readString();
        this.transactionValue = in.readString();
        this.availableBalance = in.readString();
        this.currency = in.readString();
        this.dateTransaction = in.readString();
        this.icon = in.readString();
        this.map = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TransactionObject> CREATOR = new Creator<TransactionObject>() {
        @Override
        public TransactionObject createFromParcel(Parcel source) {
            return new TransactionObject(source);
        }

        @Override
        public TransactionObject[] newArray(int size) {
            return new TransactionObject[size];
        }
    };
}

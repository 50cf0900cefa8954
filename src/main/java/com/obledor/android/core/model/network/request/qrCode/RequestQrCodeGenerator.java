/*
 * Holds an account number, amount, currency and description, all as strings, for a QR code
 * request, and implements Parcelable so the object can be passed between Android components.
 * writeToParcel writes the four strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.obledor.android.core.model.network.request.qrCode;

import android.os.Parcel;
import android.os.Parcelable;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestQrCodeGenerator extends RequestObject implements Parcelable {

    private String accountNumber;

    private String amount;

    private String currency;

    private String description;

    /**
     * Calls no parent constructor explicitly, so RequestObject's no-argument constructor runs and
     * no extended property list is passed.
     */
    public RequestQrCodeGenerator(String accountNumber, String amount, String currency, String description) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other would,
     * for example, put the amount into accountNumber.
     */
    public RequestQrCodeGenerator(Parcel in) {
        accountNumber = in.readString();
        amount = in.readString();
        currency = in.readString();
        description = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<RequestQrCodeGenerator> CREATOR = new Creator<RequestQrCodeGenerator>() {
        @Override
        public RequestQrCodeGenerator createFromParcel(Parcel in) {
            return new RequestQrCodeGenerator(in);
        }

        @Override
        public RequestQrCodeGenerator[] newArray(int size) {
            return new RequestQrCodeGenerator[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "RequestQrCodeGenerator{" +
                "accountNumber='" + accountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four strings are written, so nothing passed to the parent survives a trip
        // through a Parcel.
        dest.writeString(accountNumber);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(description);
    }
}

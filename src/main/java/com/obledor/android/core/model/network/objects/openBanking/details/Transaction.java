package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {
    @SerializedName("BookingDate")
    private String bookingDate;

    public String getBookingDate() {
        return bookingDate;
    }
}

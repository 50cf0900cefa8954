package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardTransaction implements Serializable {
    @SerializedName("Date")
    private String date;

    public String getDate() {
        return date;
    }
}

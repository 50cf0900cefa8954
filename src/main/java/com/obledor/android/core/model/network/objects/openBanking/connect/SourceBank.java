package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceBank implements Serializable {
    @SerializedName("CorporationId")
    private String corporationId;

    public String getCorporationId() {
        return corporationId;
    }
}

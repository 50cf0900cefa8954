package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericAccount implements Serializable {
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("SavingAccountDetail")
    private SavingAccountDetail savingAccountDetail;
    @SerializedName("Default")
    private Boolean isDefault;

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public SavingAccountDetail getSavingAccountDetail() {
        return savingAccountDetail;
    }

    public Boolean getDefault() {
        return isDefault;
    }
}

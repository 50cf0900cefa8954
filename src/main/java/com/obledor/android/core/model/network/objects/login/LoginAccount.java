package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginAccount implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("Included")
    private Boolean included;
    @SerializedName("AccountFilters")
    private List<Integer> accountFilters;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getIncluded() {
        return included;
    }

    public List<Integer> getAccountFilters() {
        return accountFilters;
    }
}

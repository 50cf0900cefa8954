/*
 * Wraps a list of LoginAccountFilter entries read from the JSON array under the key Items.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginAccountFilters implements Serializable
{

    @SerializedName("Items")
    private List<LoginAccountFilter> loginAccountFilterList;

    public LoginAccountFilters(List<LoginAccountFilter> loginAccountFilterList) {
        this.loginAccountFilterList = loginAccountFilterList;
    }

    public List<LoginAccountFilter> getLoginAccountFilterList() {
        return loginAccountFilterList;
    }

    public void setLoginAccountFilterList(List<LoginAccountFilter> loginAccountFilterList) {
        this.loginAccountFilterList = loginAccountFilterList;
    }

    @Override
    public String toString() {
        return "LoginAccountFilters{" +
                "loginAccountFilterList=" + loginAccountFilterList +
                '}';
    }
}

/*
 * Carries the user id and alias value of an operation's creator as a Gson-mapped pair under the
 * "UserId" and "AliasValue" keys, with a constructor that sets both, plain accessors and a
 * toString that quotes each value.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperationCreator implements Serializable {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("AliasValue")
    private String aliasValue;

    /**
     * Stores both values as given, with null or empty strings accepted, and toString prints a null
     * user id as userId='null'.
     */
    public OperationCreator(String userId, String aliasValue) {
        this.userId = userId;
        this.aliasValue = aliasValue;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "OperationCreator{" +
                "userId='" + userId + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                '}';
    }
}

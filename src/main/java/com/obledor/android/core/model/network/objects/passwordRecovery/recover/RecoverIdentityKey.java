/*
 * Holds a single key and value string pair, which Gson maps to the JSON keys Key and Value, and
 * can pass through Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverIdentityKey implements Serializable {

    private static final long serialVersionUID = -6779457322971575901L;

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String Value;

    public RecoverIdentityKey(String key, String value) {
        this.key = key;
        Value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "RecoverIdentityKey{" +
                "key='" + key + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}

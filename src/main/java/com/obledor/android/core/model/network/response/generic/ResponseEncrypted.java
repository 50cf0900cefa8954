/*
 * Holds an encrypted reply as one string, which is kept as given and not decrypted here.
 */
package com.obledor.android.core.model.network.response.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply body when body encryption is on: the real reply, encrypted, under "Data".
 */
public class ResponseEncrypted implements Serializable {

    /**
     * Changing this id breaks Java deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = -1250906384123645520L;

    @SerializedName("Data")
    private String data;

    public ResponseEncrypted(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

/*
 * Has no getter: the data string is set once in the constructor and leaves the object only through
 * serialization.
 */
package com.obledor.android.core.model.network.request.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A request body when body encryption is on: the real body, encrypted, under "Data".
 */
public class RequestEncrypted implements Serializable {

    private static final long serialVersionUID = 3584962196651262207L;

    @SerializedName("Data")
    private String data;

    public RequestEncrypted(String data) {
        this.data = data;
    }
}

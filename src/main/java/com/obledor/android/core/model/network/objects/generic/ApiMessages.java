/*
 * Keeps a code and message pair, built either by Gson or by the constructor. Only the message has
 * a getter; the code can be seen only through toString.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a reply's "Messages" list: a message for the user that comes with the result.
 */
public class ApiMessages implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from rejecting stored or passed instances
     * after the class is recompiled with compatible changes.
     */
    private static final long serialVersionUID = -3129462870195842466L;

    @SerializedName("Code")
    private String code;
    @SerializedName("Message")
    private String message;

    public ApiMessages(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiMessages{code='" + code + "', message='" + message + "'}";
    }
}

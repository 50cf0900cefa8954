/*
 * Carries five error values set by Gson or the constructor, and nothing changes them afterwards
 * because there are no setters. Code and message have getters, and toString prints all five
 * values.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "Error" object of a server reply, also built by the app for its own checks. code and message
 * are what callers read; a reply whose Error is absent or has no Code counts as no error.
 */
public class ErrorObj implements Serializable {

    /**
     * Pinned so that Java serialization of this object stays compatible across compatible class
     * changes.
     */
    private static final long serialVersionUID = 4017232713218395431L;

    @SerializedName("Code")
    private String code;
    @SerializedName("Description")
    private String description;
    @SerializedName("Message")
    private String message;
    @SerializedName("Type")
    private String type;
    /**
     * A primitive boolean, so a reply without "IsValidationError" reads as false, never null.
     */
    @SerializedName("IsValidationError")
    private boolean validationError;

    public ErrorObj(String code, String description, String message, String type, boolean validationError) {
        this.code = code;
        this.description = description;
        this.message = message;
        this.type = type;
        this.validationError = validationError;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorObj{code='" + code + "', description='" + description + "', message='" + message
                + "', type='" + type + "', validationError=" + validationError + '}';
    }
}

/*
 * Gson fills the Success flag and the Message text; a missing Success key leaves the primitive
 * flag false.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outcome of an account filter lookup.
 */
public class GenericResult implements Serializable {

    @SerializedName("Success")
    private boolean success;
    @SerializedName("Message")
    private String message;
}

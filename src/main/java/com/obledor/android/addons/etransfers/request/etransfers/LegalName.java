/*
 * Holds a first, middle and last name for Gson; with no constructor, getters or setters, the
 * values come from deserialized JSON.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The legal name of an e-Transfer profile holder.
 */
public class LegalName implements Serializable {

    @SerializedName("First")
    private String first;
    @SerializedName("Middle")
    private String middle;
    @SerializedName("Last")
    private String last;
}

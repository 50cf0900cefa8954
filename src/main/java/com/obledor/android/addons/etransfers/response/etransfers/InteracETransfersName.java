/*
 * Keeps the three name parts as separate strings taken straight from the First, Middle and Last
 * keys. Nothing here joins them, so a caller building a full name must handle a null part.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The legal name of the e-Transfer profile holder.
 */
public class InteracETransfersName implements Serializable {

    @SerializedName("First")
    private String first;
    @SerializedName("Middle")
    private String middle;
    @SerializedName("Last")
    private String last;

    public String getFirst() {
        return first;
    }

    public String getMiddle() {
        return middle;
    }

    public String getLast() {
        return last;
    }
}

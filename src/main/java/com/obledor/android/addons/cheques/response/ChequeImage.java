/*
 * Holds the back and front images of a cheque as two strings, mapped by Gson to the "BackImage"
 * and "FrontImage" keys.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChequeImage implements Serializable {

    @SerializedName("BackImage")
    private String BackImage;

    /**
     * Back comes first and front second. Both are String, so swapping them at a call site still
     * compiles and silently swaps the sides.
     */
    public ChequeImage(String backImage, String frontImage) {
        BackImage = backImage;
        FrontImage = frontImage;
    }

    @SerializedName("FrontImage")
    private String FrontImage;

    public String getBackImage() {
        return BackImage;
    }

    public void setBackImage(String backImage) {
        BackImage = backImage;
    }

    public String getFrontImage() {
        return FrontImage;
    }

    public void setFrontImage(String frontImage) {
        FrontImage = frontImage;
    }
}

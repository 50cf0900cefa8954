/*
 * Holds one file name and image string read from JSON by Gson; the string is returned exactly as
 * received, with nothing here decoding it.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a cheque transaction, its content in Base64.
 */
public class AccountTransactionImagesCollection implements Serializable {

    @SerializedName("FileName")
    private String fileName;
    @SerializedName("Image")
    private String image;

    public String getFileName() {
        return fileName;
    }

    public String getImage() {
        return image;
    }
}

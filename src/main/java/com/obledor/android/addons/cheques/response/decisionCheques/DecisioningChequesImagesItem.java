/*
 * Gson fills the three strings. FileName and FileExtension arrive as separate keys, so a caller
 * building a full file name joins them itself, and the Image text must be decoded before it is
 * used as bytes.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cheque image, its content in Base64.
 */
public class DecisioningChequesImagesItem implements Serializable {

    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FileExtension")
    private String fileExtension;
    @SerializedName("Image")
    private String image;

    public String getFileName() {
        return fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getImage() {
        return image;
    }
}

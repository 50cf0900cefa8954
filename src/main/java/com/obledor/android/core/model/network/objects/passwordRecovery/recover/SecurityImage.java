/*
 * Carries an image with its id, content type and a captcha string, all held as Strings. Gson maps
 * them to the JSON keys Id, ImageData, ContentType and Captcha, and the class can also pass
 * through Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape, and any change to
 * the fields alters it.
 */
public class SecurityImage implements Serializable {

    @SerializedName("Captcha")
    private String captcha;

    @SerializedName("ContentType")
    private String contentType;

    @SerializedName("Id")
    private String id;

    /**
     * Held as a String; the class does not decode it, and the content type travels beside it as
     * separate text.
     */
    @SerializedName("ImageData")
    private String imageData;

    /**
     * The order is id, imageData, contentType, captcha, which differs from the field order. All
     * four are Strings, so the compiler cannot catch a swapped pair.
     */
    public SecurityImage(String id, String imageData, String contentType, String captcha) {
        this.id = id;
        this.imageData = imageData;
        this.contentType = contentType;
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getImageData() {
        return imageData;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    @Override
    public String toString() {
        return "SecurityImage{" +
                "id='" + id + '\'' +
                ", imageData='" + imageData + '\'' +
                ", contentType='" + contentType + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }

}

/*
 * Holds the text of a consent for one language, as Gson maps it from the JSON keys Language,
 * Content, AcceptContent and DeclineContent. It implements Serializable so that Consent can write
 * it into a Parcel with writeSerializable. All four fields are plain strings and may be null.
 */
package com.obledor.android.core.model.network.objects.consents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentContent implements Serializable {

    @SerializedName("Language")
    private String language;

    @SerializedName("Content")
    private String content;

    @SerializedName("AcceptContent")
    private String acceptContent;

    @SerializedName("DeclineContent")
    private String declineContent;

    @Override
    public String toString() {
        // Wraps each string in single quotes, so a null field prints as 'null' and cannot be told
        // apart from the literal text null.
        return "ConsentContent{" + "language='" + language + '\'' + ", content='" + content + '\''
                + ", acceptContent='" + acceptContent + '\'' + ", declineContent='"
                + declineContent + '\'' + '}';
    }

    public ConsentContent(String language, String content, String acceptContent,
                          String declineContent) {
        this.language = language;
        this.content = content;
        this.acceptContent = acceptContent;
        this.declineContent = declineContent;
    }

    public String getAcceptContent() {
        return acceptContent;
    }

    public String getContent() {
        return content;
    }

    public String getDeclineContent() {
        return declineContent;
    }

    public String getLanguage() {
        return language;
    }

    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeclineContent(String declineContent) {
        this.declineContent = declineContent;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

/*
 * Carries one release note as five strings read from the JSON keys Version, Title, Description,
 * Date and IsPreview. The constructor sets everything once, and afterwards the values are only
 * read.
 */
package com.obledor.android.core.model.network.objects.releaseNotes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseNote implements Serializable {
    @SerializedName("Version")
    private String version;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("Date")
    private String date;
    /**
     * Stored as a String, not a Boolean, so callers must interpret its text themselves.
     */
    @SerializedName("IsPreview")
    private String isPreview;

    public ReleaseNote(String version, String title, String description, String date, String isPreview) {
        this.version = version;
        this.title = title;
        this.description = description;
        this.date = date;
        this.isPreview = isPreview;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getIsPreview() {
        return isPreview;
    }
}

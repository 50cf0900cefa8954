/*
 * Pairs a description with a hasLink flag and a url string, which Gson maps to the keys
 * Description, HasLink and Url.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

public class DetailsLink implements Serializable {

    @SerializedName("Description")
    private String description;
    /**
     * hasLink is a Boolean set independently of url, so nothing here prevents a true flag with a
     * null url, or the reverse.
     */
    @SerializedName("HasLink")
    private Boolean hasLink;
    @SerializedName("Url")
    private String url;

    private static final long serialVersionUID = -1714574377668542880L;

    @Override
    public String toString() {
        // Produces text of the form DetailsLink{description='...', hasLink=true, url='...'}, with
        // the flag unquoted and null shown as null, finished by StringAppendUtils.concatenate.
        return StringAppendUtils.concatenate(new StringBuilder("DetailsLink{description='").append(description)
                .append("', hasLink=").append(hasLink)
                .append(", url='"), url, "'}");
    }

    public DetailsLink(String description, Boolean hasLink, String url) {

        this.description = description;
        this.hasLink = hasLink;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getHasLink() {
        return hasLink;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasLink(Boolean hasLink) {
        this.hasLink = hasLink;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

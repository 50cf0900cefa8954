/*
 * Holds three address strings under the JSON keys Large, Landscape and Portrait, stored and
 * returned as given.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

public class ContentUrl implements Serializable {


    @SerializedName("Large")
    private String large;
    @SerializedName("Landscape")
    private String landscape;
    @SerializedName("Portrait")
    private String portrait;


    /**
     * Java serialization compares this value on read; DetailsLink and ExtendedPropertie declare
     * the same number, which does no harm because the check is made per class.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    @Override
    public String toString() {
        // Output takes the form ContentUrl{large='...', landscape='...', portrait='...'}, with the
        // last field and the closing text passed to StringAppendUtils.concatenate.
        return StringAppendUtils.concatenate(new StringBuilder("ContentUrl{large='").append(large)
                .append("', landscape='").append(landscape)
                .append("', portrait='"), portrait, "'}");
    }

    public ContentUrl(String large, String landscape, String portrait) {
        this.large = large;
        this.landscape = landscape;
        this.portrait = portrait;
    }

    public String getLandscape() {
        return landscape;
    }

    public String getLarge() {
        return large;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}

/*
 * Holds one video item of a campaign: the video address plus the title, description,
 * call-to-action label and click target shown with it. Gson binds each field to the JSON key in
 * its annotation. It shares CampaignImageDTO's text fields under the same JSON keys but carries a
 * single VideoUrl instead of per-device images.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignVideoDTO implements Serializable
{

    @Override
    public String toString()
    {
        return "CampaignVideoDTO{" +
                "videoURL='" + videoURL + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", ctaLabel='" + ctaLabel + '\'' +
                '}';
    }

    /**
     * All six parameters are Strings, and their order differs from the matching parameters of
     * CampaignImageDTO's constructor. Follow exactly the order shown here, because a swap compiles
     * without complaint.
     */
    public CampaignVideoDTO(String videoURL, String clickUrl, String clickToReadMore, String title, String contentDescription, String ctaLabel)
    {
        this.videoURL = videoURL;
        this.clickUrl = clickUrl;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.contentDescription = contentDescription;
        this.ctaLabel = ctaLabel;
    }

    /**
     * The field is spelled videoURL but the JSON key is VideoUrl. Only the annotation decides the
     * key, so renaming the field does not change the wire format.
     */
    @SerializedName(value = "VideoUrl")
    private String videoURL;

    @SerializedName(value = "ClickUrl")
    private String clickUrl;

    @SerializedName(value = "ClickToReadMore")
    private String clickToReadMore;

    @SerializedName(value = "Title")
    private String title;

    @SerializedName(value = "ContentDescription")
    private String contentDescription;

    @SerializedName(value = "CtaLabel")
    private String ctaLabel;

    public String getClickToReadMore()
    {
        return clickToReadMore;
    }

    public String getClickUrl()
    {
        return clickUrl;
    }

    public String getContentDescription()
    {
        return contentDescription;
    }

    public String getCtaLabel()
    {
        return ctaLabel;
    }

    public String getTitle()
    {
        return title;
    }

    public String getVideoURL()
    {
        return videoURL;
    }

    public void setClickToReadMore(String clickToReadMore)
    {
        this.clickToReadMore = clickToReadMore;
    }

    public void setClickUrl(String clickUrl)
    {
        this.clickUrl = clickUrl;
    }

    public void setContentDescription(String contentDescription)
    {
        this.contentDescription = contentDescription;
    }

    public void setCtaLabel(String ctaLabel)
    {
        this.ctaLabel = ctaLabel;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setVideoURL(String videoURL)
    {
        this.videoURL = videoURL;
    }
}

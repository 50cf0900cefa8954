/*
 * Holds one image item of a campaign: three image references, one per device class, plus the text
 * and click target shown with them. Gson binds each field to the JSON key in its annotation. It is
 * plain mutable data, built either by Gson or by the eight-argument constructor, and no value is
 * checked.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignImageDTO implements Serializable
{

    /**
     * Each field is printed in quotes, so a null value appears as 'null' and cannot be told apart
     * from that literal text.
     */
    @Override
    public String toString()
    {
        return "CampaignImageDataDTO{" +
                "imageDesktop='" + imageDesktop + '\'' +
                ", imagePhone='" + imagePhone + '\'' +
                ", imageTablet='" + imageTablet + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", ctaLabel='" + ctaLabel + '\'' +
                '}';
    }

    /**
     * All eight parameters are Strings, so argument order matters. Swapping two of them, such as
     * imagePhone and imageTablet, still compiles and silently stores each in the wrong field.
     */
    public CampaignImageDTO(String imageDesktop, String imagePhone, String imageTablet, String contentDescription, String clickToReadMore, String title, String clickUrl, String ctaLabel)
    {
        this.imageDesktop = imageDesktop;
        this.imagePhone = imagePhone;
        this.imageTablet = imageTablet;
        this.contentDescription = contentDescription;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.clickUrl = clickUrl;
        this.ctaLabel = ctaLabel;
    }

    /**
     * The three image fields are independent of one another, and nothing here fills one from
     * another. Any of them is null when its key is absent from the JSON, so a caller choosing one
     * per device must handle a missing entry itself.
     */
    @SerializedName(value = "Desktop")
    private String imageDesktop;

    @SerializedName(value = "Phone")
    private String imagePhone;

    @SerializedName(value = "Tablet")
    private String imageTablet;

    @SerializedName(value = "ContentDescription")
    private String contentDescription;

    @SerializedName(value = "ClickToReadMore")
    private String clickToReadMore;

    @SerializedName(value = "Title")
    private String title;

    /**
     * The click target is kept as raw text, and no URL parsing or validation happens here.
     */
    @SerializedName(value = "ClickUrl")
    private String clickUrl;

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

    public String getImageDesktop()
    {
        return imageDesktop;
    }

    public String getImagePhone()
    {
        return imagePhone;
    }

    public String getImageTablet()
    {
        return imageTablet;
    }

    public String getTitle()
    {
        return title;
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

    public void setImageDesktop(String imageDesktop)
    {
        this.imageDesktop = imageDesktop;
    }

    public void setImagePhone(String imagePhone)
    {
        this.imagePhone = imagePhone;
    }

    public void setImageTablet(String imageTablet)
    {
        this.imageTablet = imageTablet;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}

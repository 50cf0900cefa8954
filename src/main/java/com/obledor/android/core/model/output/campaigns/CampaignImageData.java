/*
 * Holds one campaign image entry as plain strings: an image reference for each of desktop, phone
 * and tablet, plus a title, a description, read-more text, a click target and a call-to-action
 * label. It can be filled from a CampaignImageDTO, which may be null, or from explicit values.
 * Every field is exposed through a getter and setter, and none is checked or derived.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignImageDTO;

import java.io.Serializable;

public class CampaignImageData implements Serializable {
    /**
     * The three image fields are stored side by side, and nothing here chooses between them or
     * falls back from one to another.
     */
    private String imageDesktop;
    private String imagePhone;
    private String imageTablet;
    private String contentDescription;
    private String clickToReadMore;
    private String title;
    private String clickUrl;
    private String ctaLabel;

    public CampaignImageData(CampaignImageDTO campaignImageDTO) {
        // A null DTO leaves every field null instead of throwing. This is what lets
        // CampaignContent convert image lists that contain null entries.
        if (campaignImageDTO != null) {
            imageDesktop = campaignImageDTO.getImageDesktop();
            imagePhone = campaignImageDTO.getImagePhone();
            imageTablet = campaignImageDTO.getImageTablet();
            contentDescription = campaignImageDTO.getContentDescription();
            clickToReadMore = campaignImageDTO.getClickToReadMore();
            title = campaignImageDTO.getTitle();
            clickUrl = campaignImageDTO.getClickUrl();
            ctaLabel = campaignImageDTO.getCtaLabel();
        }
    }

    /**
     * All eight parameters are Strings in field declaration order, so swapping two arguments, for
     * example imagePhone and imageTablet, still compiles but silently stores the wrong values.
     */
    public CampaignImageData(String imageDesktop, String imagePhone, String imageTablet, String contentDescription, String clickToReadMore, String title, String clickUrl, String ctaLabel) {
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
     * Each value is wrapped in single quotes and a null prints as the text null, so a missing
     * title shows as title='null'.
     */
    @Override
    public String toString() {
        return "CampaignImageData{" +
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

    public String getClickToReadMore() {
        return clickToReadMore;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public String getImageDesktop() {
        return imageDesktop;
    }

    public String getImagePhone() {
        return imagePhone;
    }

    public String getImageTablet() {
        return imageTablet;
    }

    public String getTitle() {
        return title;
    }

    public void setClickToReadMore(String clickToReadMore) {
        this.clickToReadMore = clickToReadMore;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setCtaLabel(String ctaLabel) {
        this.ctaLabel = ctaLabel;
    }

    public void setImageDesktop(String imageDesktop) {
        this.imageDesktop = imageDesktop;
    }

    public void setImagePhone(String imagePhone) {
        this.imagePhone = imagePhone;
    }

    public void setImageTablet(String imageTablet) {
        this.imageTablet = imageTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

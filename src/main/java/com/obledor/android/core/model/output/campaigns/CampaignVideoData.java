/*
 * Holds one campaign video entry as plain strings: the video URL, click target, read-more text,
 * title, description and call-to-action label. It can be filled from a CampaignVideoDTO, which may
 * be null, or from explicit values, and every field is freely readable and writable.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignVideoDTO;

import java.io.Serializable;

public class CampaignVideoData implements Serializable {
    private String videoURL;
    private String clickUrl;
    private String clickToReadMore;
    private String title;
    private String contentDescription;
    private String ctaLabel;

    public CampaignVideoData(CampaignVideoDTO campaignVideoDTO) {
        // A null DTO leaves all six fields null rather than throwing, so CampaignContent can
        // convert video lists that contain null entries.
        if (campaignVideoDTO != null) {
            videoURL = campaignVideoDTO.getVideoURL();
            clickUrl = campaignVideoDTO.getClickUrl();
            clickToReadMore = campaignVideoDTO.getClickToReadMore();
            title = campaignVideoDTO.getTitle();
            contentDescription = campaignVideoDTO.getContentDescription();
            ctaLabel = campaignVideoDTO.getCtaLabel();
        }
    }

    /**
     * All six parameters are Strings, in field declaration order; swapping two of them, such as
     * clickUrl and videoURL, compiles but stores the wrong values.
     */
    public CampaignVideoData(String videoURL, String clickUrl, String clickToReadMore, String title, String contentDescription, String ctaLabel) {
        this.videoURL = videoURL;
        this.clickUrl = clickUrl;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.contentDescription = contentDescription;
        this.ctaLabel = ctaLabel;
    }

    /**
     * Values are quoted and nulls print as null, so an entry built from a null DTO shows
     * videoURL='null' and so on.
     */
    @Override
    public String toString() {
        return "CampaignVideoData{" +
                "videoURL='" + videoURL + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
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

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}

/*
 * Holds one campaign content entry copied from a CampaignContentDTO: its identifiers, position,
 * media type, default flag, and its image and video entries. The DTO constructor converts the
 * DTO's image and video lists into CampaignImageData and CampaignVideoData through the two private
 * helpers, so the object keeps no reference to any DTO. A second constructor takes every value
 * directly and converts nothing. All fields stay mutable through setters.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.objects.campaigns.CampaignImageDTO;
import com.obledor.android.core.model.network.objects.campaigns.CampaignVideoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CampaignContent implements Serializable {
    private String campaignDescription;
    private UUID contentId;
    private Integer contentKey;
    private UUID campaignId;
    private UUID positionId;
    private Integer positionKey;
    private String mediaTypeCode;
    private String mediaTypeDescription;
    /**
     * A boxed Boolean copied straight from the DTO, so it may be null, and getDefault can return
     * null.
     */
    private Boolean isDefault;
    /**
     * Both element types implement Serializable, so these lists do not block serialization as long
     * as the list implementation allows it; the DTO constructor always uses ArrayList.
     */
    private List<CampaignImageData> imageDataList;
    private List<CampaignVideoData> videoDataList;

    /**
     * contentDTO must be non-null, and so must its image and video lists, because the helpers
     * iterate them directly. An empty list gives an empty ArrayList, never null.
     */
    public CampaignContent(CampaignContentDTO contentDTO) {
        campaignDescription = contentDTO.getCampaignDescription();
        contentId = contentDTO.getContentId();
        contentKey = contentDTO.getContentKey();
        campaignId = contentDTO.getCampaignId();
        positionId = contentDTO.getPositionId();
        positionKey = contentDTO.getPositionKey();
        mediaTypeCode = contentDTO.getMediaTypeCode();
        mediaTypeDescription = contentDTO.getMediaTypeDescription();
        isDefault = contentDTO.getDefault();
        imageDataList = parseCampaignItems(contentDTO.getCampaignImages());
        videoDataList = parseCampaignVideoItems(contentDTO.getCampaignVideos());
    }

    /**
     * Stores the given lists as they are, with no conversion, so unlike the DTO path the lists may
     * end up null here.
     */
    public CampaignContent(String campaignDescription, UUID contentId, Integer contentKey, UUID campaignId, UUID positionId, Integer positionKey, String mediaTypeCode, String mediaTypeDescription, Boolean aDefault, List<CampaignImageData> imageDataList, List<CampaignVideoData> videoDataList) {
        this.campaignDescription = campaignDescription;
        this.contentId = contentId;
        this.contentKey = contentKey;
        this.campaignId = campaignId;
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.mediaTypeCode = mediaTypeCode;
        this.mediaTypeDescription = mediaTypeDescription;
        isDefault = aDefault;
        this.imageDataList = imageDataList;
        this.videoDataList = videoDataList;
    }

    @Override
    public String toString() {
        return "CampaignContent{" +
                "campaignDescription='" + campaignDescription + '\'' +
                ", contentId=" + contentId +
                ", contentKey=" + contentKey +
                ", campaignId=" + campaignId +
                ", positionId=" + positionId +
                ", positionKey=" + positionKey +
                ", mediaTypeCode='" + mediaTypeCode + '\'' +
                ", mediaTypeDescription='" + mediaTypeDescription + '\'' +
                ", isDefault=" + isDefault +
                ", imageDataList=" + imageDataList +
                ", videoDataList=" + videoDataList +
                '}';
    }

    /**
     * Builds one CampaignImageData per DTO in the same order. For example, three DTOs give a
     * three-item list. A null element inside the list does not throw: it becomes an item whose
     * fields are all null, because CampaignImageData skips a null DTO.
     */
    private List<CampaignImageData> parseCampaignItems(List<CampaignImageDTO> imageList) {
        List<CampaignImageData> imageDataList = new ArrayList<>();
        for (CampaignImageDTO imageDTO : imageList) {
            imageDataList.add(new CampaignImageData(imageDTO));
        }
        return imageDataList;
    }

    /**
     * Works the same way as the image helper: one CampaignVideoData per DTO in the same order, and
     * a null element becomes an item whose fields are all null.
     */
    private List<CampaignVideoData> parseCampaignVideoItems(List<CampaignVideoDTO> videoList) {
        List<CampaignVideoData> videoDataList = new ArrayList<>();
        for (CampaignVideoDTO videoDTO : videoList) {
            videoDataList.add(new CampaignVideoData(videoDTO));
        }
        return videoDataList;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public UUID getCampaignId() {
        return campaignId;
    }

    public UUID getContentId() {
        return contentId;
    }

    public Integer getContentKey() {
        return contentKey;
    }

    /**
     * Returns the boxed flag as stored. Unboxing it to a primitive boolean throws
     * NullPointerException when the DTO had no value.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public List<CampaignImageData> getImageDataList() {
        return imageDataList;
    }

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    public String getMediaTypeDescription() {
        return mediaTypeDescription;
    }

    public UUID getPositionId() {
        return positionId;
    }

    public Integer getPositionKey() {
        return positionKey;
    }

    public List<CampaignVideoData> getVideoDataList() {
        return videoDataList;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignId(UUID campaignId) {
        this.campaignId = campaignId;
    }

    public void setContentId(UUID contentId) {
        this.contentId = contentId;
    }

    public void setContentKey(Integer contentKey) {
        this.contentKey = contentKey;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setImageDataList(List<CampaignImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public void setMediaTypeDescription(String mediaTypeDescription) {
        this.mediaTypeDescription = mediaTypeDescription;
    }

    public void setPositionId(UUID positionId) {
        this.positionId = positionId;
    }

    public void setPositionKey(Integer positionKey) {
        this.positionKey = positionKey;
    }

    public void setVideoDataList(List<CampaignVideoData> videoDataList) {
        this.videoDataList = videoDataList;
    }
}

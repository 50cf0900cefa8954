/*
 * Holds one campaign content entry as Gson reads it from or writes it to JSON. Each field is bound
 * to the capitalised key in its annotation, the identifiers are UUIDs, and the media arrive as two
 * nested lists of CampaignImageDTO and CampaignVideoDTO. Instances can also be built through the
 * all-argument constructor and changed later through setters, since no field is final. Both
 * element types are Serializable too, so a whole entry with its lists can go through Java
 * serialization as long as the list objects themselves are serializable.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class CampaignContentDTO implements Serializable
{

    /**
     * Each list is printed through its elements' own toString, so the image and video entries
     * appear nested inside this text. A null string field prints as 'null' between quotes, for
     * example campaignDescription='null'.
     */
    @Override
    public String toString()
    {
        return "CampaignContentDTO{" +
                "campaignDescription='" + campaignDescription + '\'' +
                ", contentId=" + contentId +
                ", contentKey=" + contentKey +
                ", campaignId=" + campaignId +
                ", positionId=" + positionId +
                ", positionKey=" + positionKey +
                ", mediaTypeCode='" + mediaTypeCode + '\'' +
                ", mediaTypeDescription='" + mediaTypeDescription + '\'' +
                ", isDefault=" + isDefault +
                ", campaignImages=" + campaignImages +
                ", campaignVideos=" + campaignVideos +
                '}';
    }

    /**
     * Stores every argument as given, and the lists are kept by reference. Later changes to a list
     * passed in here show through getCampaignImages and getCampaignVideos.
     */
    public CampaignContentDTO(String campaignDescription, UUID contentId, Integer contentKey, UUID campaignId, UUID positionId, Integer positionKey, String mediaTypeCode, String mediaTypeDescription, Boolean isDefault, List<CampaignImageDTO> campaignImages, List<CampaignVideoDTO> campaignVideos)
    {
        this.campaignDescription = campaignDescription;
        this.contentId = contentId;
        this.contentKey = contentKey;
        this.campaignId = campaignId;
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.mediaTypeCode = mediaTypeCode;
        this.mediaTypeDescription = mediaTypeDescription;
        this.isDefault = isDefault;
        this.campaignImages = campaignImages;
        this.campaignVideos = campaignVideos;
    }

    @SerializedName(value = "CampaignDescription")
    private String campaignDescription;

    /**
     * Gson parses each UUID from its string form, and a value that is not a valid UUID fails the
     * whole parse.
     */
    @SerializedName(value = "ContentId")
    private UUID contentId;

    /**
     * The key fields are boxed, so a missing JSON key leaves null rather than 0. Unboxing that
     * null into an int throws NullPointerException.
     */
    @SerializedName(value = "ContentKey")
    private Integer contentKey;

    @SerializedName(value = "CampaignId")
    private UUID campaignId;

    @SerializedName(value = "PositionId")
    private UUID positionId;

    @SerializedName(value = "PositionKey")
    private Integer positionKey;

    @SerializedName(value = "MediaTypeCode")
    private String mediaTypeCode;

    @SerializedName(value = "MediaTypeDescription")
    private String mediaTypeDescription;

    /**
     * Gson binds by field, so the IsDefault key maps here even though the accessors are named
     * getDefault and setDefault. An absent key leaves null.
     */
    @SerializedName(value = "IsDefault")
    private Boolean isDefault;

    /**
     * This list is filled from the JSON key Content, not from a key named after images. An absent
     * key leaves it null rather than empty.
     */
    @SerializedName(value = "Content")
    private List<CampaignImageDTO> campaignImages;

    /**
     * This list is filled from the key Video. Like the image list, it is null when the key is
     * missing.
     */
    @SerializedName(value = "Video")
    private List<CampaignVideoDTO> campaignVideos;

    public String getCampaignDescription()
    {
        return campaignDescription;
    }

    public UUID getCampaignId()
    {
        return campaignId;
    }

    public List<CampaignImageDTO> getCampaignImages()
    {
        return campaignImages;
    }

    public List<CampaignVideoDTO> getCampaignVideos()
    {
        return campaignVideos;
    }

    public UUID getContentId()
    {
        return contentId;
    }

    public Integer getContentKey()
    {
        return contentKey;
    }

    public Boolean getDefault()
    {
        return isDefault;
    }

    public String getMediaTypeCode()
    {
        return mediaTypeCode;
    }

    public String getMediaTypeDescription()
    {
        return mediaTypeDescription;
    }

    public UUID getPositionId()
    {
        return positionId;
    }

    public Integer getPositionKey()
    {
        return positionKey;
    }

    public void setCampaignDescription(String campaignDescription)
    {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignId(UUID campaignId)
    {
        this.campaignId = campaignId;
    }

    public void setCampaignImages(List<CampaignImageDTO> campaignImages)
    {
        this.campaignImages = campaignImages;
    }

    public void setCampaignVideos(List<CampaignVideoDTO> campaignVideos)
    {
        this.campaignVideos = campaignVideos;
    }

    public void setContentId(UUID contentId)
    {
        this.contentId = contentId;
    }

    public void setContentKey(Integer contentKey)
    {
        this.contentKey = contentKey;
    }

    public void setDefault(Boolean aDefault)
    {
        isDefault = aDefault;
    }

    public void setMediaTypeCode(String mediaTypeCode)
    {
        this.mediaTypeCode = mediaTypeCode;
    }

    public void setMediaTypeDescription(String mediaTypeDescription)
    {
        this.mediaTypeDescription = mediaTypeDescription;
    }

    public void setPositionId(UUID positionId)
    {
        this.positionId = positionId;
    }

    public void setPositionKey(Integer positionKey)
    {
        this.positionKey = positionKey;
    }
}

/*
 * Holds the filter values for asking which surveys are available, as a Gson-mapped request whose
 * annotations fix each JSON key. The constructor sets everything at once and passes extended
 * properties to RequestObject, and the setters can replace any filter before sending.
 */
package com.obledor.android.core.model.network.request.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAvailableSurvey extends RequestObject {

    @SerializedName("ChannelId")
    private Integer channelId;

    @SerializedName("BasedOn")
    private String basedOn;

    @SerializedName("SegmentId")
    private Integer segmentId;

    @SerializedName("Trx")
    private Integer trx;

    @SerializedName("ResultType")
    private Integer resultType;

    /**
     * Boxed, so null is possible and is distinct from false; nothing here substitutes a default.
     */
    @SerializedName("AllAvailableSurveys")
    private Boolean allAvailableSurveys;

    public Boolean getAllAvailableSurveys() {
        return allAvailableSurveys;
    }

    /**
     * Unlike the transfer request, extended properties come first here, followed by the filters in
     * field order; values are stored as given, with no range or null checks on the integer codes.
     */
    public RequestAvailableSurvey(List<ExtendedPropertie> extendedProperties, Integer channelId, String basedOn, Integer segmentId, Integer trx, Integer resultType, Boolean allAvailableSurveys) {
        super(extendedProperties);
        this.channelId = channelId;
        this.basedOn = basedOn;
        this.segmentId = segmentId;
        this.trx = trx;
        this.resultType = resultType;
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public String getBasedOn() {
        return basedOn;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getTrx() {
        return trx;
    }

    public void setAllAvailableSurveys(Boolean allAvailableSurveys) {
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public void setBasedOn(String basedOn) {
        this.basedOn = basedOn;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    @Override
    public String toString() {
        // Prints every field except the extended properties, quoting only the string basedOn, so a
        // missing one shows as basedOn='null'.
        return "RequestAvailableSurvey{" +
                "channelId=" + channelId +
                ", basedOn='" + basedOn + '\'' +
                ", segmentId=" + segmentId +
                ", trx=" + trx +
                ", resultType=" + resultType +
                ", allAvailableSurveys=" + allAvailableSurveys +
                '}';
    }
}

/*
 * Carries one user's answer to a survey as a Gson-mapped request body, with each field's
 * annotation giving its JSON key. The constructor sets all nine values at once and passes extended
 * properties to RequestObject, and setters let a caller replace any of them before serialization.
 */
package com.obledor.android.core.model.network.request.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the same ChannelId, Trx and ResultType keys as the available-survey request in this
 * package, plus the survey identifier and the answer fields.
 */
public class RequestSetSurveyResponse extends RequestObject {

    @SerializedName("SurveyId")
    private Integer surveyId;

    @SerializedName("ChannelId")
    private Integer channelId;

    @SerializedName("Trx")
    private Integer trx;

    @SerializedName("ResultType")
    private Integer resultType;

    @SerializedName("UserResponse")
    private String userResponse;

    @SerializedName("UserComment")
    private String userComment;

    /**
     * Boxed Boolean, so it may be null as well as true or false; nothing here ties it to whether
     * userResponse or userComment is set, so callers decide how the three combine.
     */
    @SerializedName("NoResponse")
    private Boolean noResponse;

    @SerializedName("Resolution")
    private String resolution;

    @SerializedName("AppVersion")
    private String appVersion;

    /**
     * Parameters follow field declaration order after the extended properties; every value is
     * stored as passed, including nulls, with no validation of the integer identifiers or the
     * string contents.
     */
    public RequestSetSurveyResponse(List<ExtendedPropertie> extendedProperties, Integer surveyId, Integer channelId, Integer trx, Integer resultType, String userResponse, String userComment, Boolean noResponse, String resolution, String appVersion) {
        super(extendedProperties);
        this.surveyId = surveyId;
        this.channelId = channelId;
        this.trx = trx;
        this.resultType = resultType;
        this.userResponse = userResponse;
        this.userComment = userComment;
        this.noResponse = noResponse;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Boolean getNoResponse() {
        return noResponse;
    }

    public String getResolution() {
        return resolution;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getTrx() {
        return trx;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserResponse() {
        return userResponse;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setNoResponse(Boolean noResponse) {
        this.noResponse = noResponse;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserResponse(String userResponse) {
        this.userResponse = userResponse;
    }

    @Override
    public String toString() {
        // Fields print in declaration order except noResponse, which comes last; string fields are
        // single-quoted, so a null one shows as 'null'.
        return "RequestSetSurveyResponse{" +
                "surveyId=" + surveyId +
                ", channelId=" + channelId +
                ", trx=" + trx +
                ", resultType=" + resultType +
                ", userResponse='" + userResponse + '\'' +
                ", userComment='" + userComment + '\'' +
                ", resolution='" + resolution + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", noResponse=" + noResponse +
                '}';
    }
}

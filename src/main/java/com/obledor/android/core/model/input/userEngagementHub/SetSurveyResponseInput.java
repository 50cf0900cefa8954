/*
 * Carries the data for recording a user's answer to one survey, together with the component tag,
 * extended properties and authentication map handed to BaseInput's three-argument constructor. The
 * two constructors differ in how the answer is given: one takes a noResponse flag, the other a
 * response text and a comment, and each leaves the other's fields null. Setters can fill in or
 * change any field afterwards, so nothing stops both forms from being set at once.
 */
package com.obledor.android.core.model.input.userEngagementHub;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SetSurveyResponseInput extends BaseInput {
    private Integer surveyId;
    private Integer trx;
    private Integer resultType;
    private String userResponse;
    private String userComment;
    private String resolution;
    private String appVersion;
    /**
     * Set only by the first constructor or by its setter; when the second constructor is used, it
     * stays null.
     */
    private Boolean noResponse;

    /**
     * Use when the answer is given as the noResponse flag; userResponse and userComment are not
     * assigned and stay null.
     */
    public SetSurveyResponseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> authentication,
                                  Integer surveyId, Integer trx, Integer resultType, Boolean noResponse, String resolution, String appVersion) {
        super(componentTag, extendedProperties, authentication);
        this.surveyId = surveyId;
        this.trx = trx;
        this.resultType = resultType;
        this.noResponse = noResponse;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }

    /**
     * Use when the answer is given as text; noResponse is not assigned and stays null, so
     * getNoResponse returns null rather than false.
     */
    public SetSurveyResponseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> authentication,
                                  Integer surveyId, Integer trx, Integer resultType, String userResponse, String userComment, String resolution, String appVersion) {
        super(componentTag, extendedProperties, authentication);
        this.surveyId = surveyId;
        this.trx = trx;
        this.resultType = resultType;
        this.userResponse = userResponse;
        this.userComment = userComment;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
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

    /**
     * Prints only the eight fields of this class, not the values held by BaseInput. String fields
     * are wrapped in quotes even when null, so an object built with the first constructor prints
     * userResponse='null'.
     */
    @Override
    public String toString() {
        return "SetSurveyResponseInput{" +
                "surveyId=" + surveyId +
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

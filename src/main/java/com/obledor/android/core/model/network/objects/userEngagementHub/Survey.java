/*
 * Holds one survey as exchanged in JSON. The Gson @SerializedName keys, such as "SurveyId" and
 * "AllowUserComment", map the capitalised JSON names onto the fields. The constructor and setters
 * fill the fields and the getters read them back. Every field is a boxed or String type, so any
 * value can be null, and callers must check before unboxing.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a Survey travel whole through Java serialization, since each field is a String
 * or a boxed type, both of which are serializable.
 */
public class Survey implements Serializable {

    @SerializedName("SurveyId")
    private Integer surveyId;

    @SerializedName("Name")
    private String name;

    @SerializedName("SurveyType")
    private Integer surveyType;

    @SerializedName("AllowUserComment")
    private Boolean allowUserComment;

    @SerializedName("Question")
    private String question;

    @SerializedName("CallOut")
    private String callOut;


    public Survey(Integer surveyId, String name, Integer surveyType, Boolean allowUserComment, String question, String callOut) {
        this.surveyId = surveyId;
        this.name = name;
        this.surveyType = surveyType;
        this.allowUserComment = allowUserComment;
        this.question = question;
        this.callOut = callOut;
    }

    /**
     * Returns the Boolean as stored. Unboxing it straight into a boolean throws
     * NullPointerException when it is null.
     */
    public Boolean getAllowUserComment() {
        return allowUserComment;
    }

    public String getCallOut() {
        return callOut;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    /**
     * The type is a bare Integer with no mapping here, so its meaning depends on the code that
     * reads it.
     */
    public Integer getSurveyType() {
        return surveyType;
    }

    public void setAllowUserComment(Boolean allowUserComment) {
        this.allowUserComment = allowUserComment;
    }

    public void setCallOut(String callOut) {
        this.callOut = callOut;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyType(Integer surveyType) {
        this.surveyType = surveyType;
    }

    /**
     * Wraps the three String fields in single quotes and leaves numbers and Booleans bare, so a
     * null name prints as name='null'.
     */
    @Override
    public String toString() {
        return "Survey{" +
                "surveyId=" + surveyId +
                ", name='" + name + '\'' +
                ", surveyType=" + surveyType +
                ", allowUserComment=" + allowUserComment +
                ", question='" + question + '\'' +
                ", callOut='" + callOut + '\'' +
                '}';
    }
}

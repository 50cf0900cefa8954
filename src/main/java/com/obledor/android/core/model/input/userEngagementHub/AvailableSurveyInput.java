/*
 * Carries four survey-query parameters on top of the component tag, extended properties and
 * authentication map that it hands to BaseInput's three-argument constructor. All fields are boxed
 * and unchecked, so any of them may be null, and each can be replaced later through its setter.
 */
package com.obledor.android.core.model.input.userEngagementHub;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AvailableSurveyInput extends BaseInput {

    private String basedOn;
    private Integer trx;
    private Integer resultType;
    /**
     * Boxed Boolean, so the getter can return null; a caller that unboxes it to boolean would then
     * throw a NullPointerException.
     */
    private Boolean allAvailableSurveys;

    public AvailableSurveyInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> authentication, String basedOn, Integer trx, Integer resultType, Boolean allAvailableSurveys) {
        // Java requires the superclass call to come first; the four fields of this class are
        // assigned after it and stored as given, with no null checks.
        super(componentTag, extendedProperties, authentication);
        this.basedOn = basedOn;
        this.trx = trx;
        this.resultType = resultType;
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public Boolean getAllAvailableSurveys() {
        return allAvailableSurveys;
    }

    public String getBasedOn() {
        return basedOn;
    }

    public Integer getResultType() {
        return resultType;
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

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    /**
     * Prints only this class's four fields. The component tag, extended properties and authentication
     * passed to BaseInput are left out.
     */
    @Override
    public String toString() {
        return "AvailableSurveyInput{" +
                "basedOn='" + basedOn + '\'' +
                ", trx=" + trx +
                ", resultType=" + resultType +
                ", allAvailableSurveys=" + allAvailableSurveys +
                '}';
    }
}

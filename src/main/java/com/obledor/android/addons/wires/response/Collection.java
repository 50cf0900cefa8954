/*
 * Holds a property type string, an identifier string, one slot for each of five validation objects
 * and a dependents object, all filled by Gson from the keys in the annotations. Every field is a
 * reference type, so any key missing from the JSON leaves it null. Nothing here enforces that the
 * filled validation matches the property type, or that only one of them is filled. Accessors only
 * store and return the fields.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class has the same simple name as java.util.Collection. Code in this package that writes
 * Collection gets this class, unless it imports java.util.Collection with a single-type import,
 * which then shadows this one.
 */
public class Collection implements Serializable {

    @SerializedName("PropertyType")
    private String propertyType;
    @SerializedName("DateTimeValidation")
    private DateTimeValidation dateTimeValidation;
    @SerializedName("AMLPropertyIdentifier")
    private String aMLPropertyIdentifier;
    @SerializedName("DecimalValidation")
    private DecimalValidation decimalValidation;
    /**
     * The explicit null here matches the default. Gson leaves the field null when the key is
     * absent.
     */
    @SerializedName("DependentAMLPropertiesIdentifiers")
    private DependentAMLPropertiesIdentifiers dependentAMLPropertiesIdentifiers = null;
    @SerializedName("BooleanValidation")
    private BooleanValidation booleanValidation;
    @SerializedName("StringValidation")
    private StringValidation stringValidation;
    /**
     * Each validation getter returns null when its key was absent. Callers that pick a validation
     * by PropertyType must still null-check the one they pick.
     */
    @SerializedName("IntegerValidation")
    private IntegerValidation integerValidation;

    public String getAMLPropertyIdentifier() {
        return aMLPropertyIdentifier;
    }

    public void setAMLPropertyIdentifier(String aMLPropertyIdentifier) {
        this.aMLPropertyIdentifier = aMLPropertyIdentifier;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public StringValidation getStringValidation() {
        return stringValidation;
    }

    public void setStringValidation(StringValidation stringValidation) {
        this.stringValidation = stringValidation;
    }

    public DecimalValidation getDecimalValidation() {
        return decimalValidation;
    }

    public void setDecimalValidation(DecimalValidation decimalValidation) {
        this.decimalValidation = decimalValidation;
    }

    public IntegerValidation getIntegerValidation() {
        return integerValidation;
    }

    public void setIntegerValidation(IntegerValidation integerValidation) {
        this.integerValidation = integerValidation;
    }

    public DateTimeValidation getDateTimeValidation() {
        return dateTimeValidation;
    }

    public void setDateTimeValidation(DateTimeValidation dateTimeValidation) {
        this.dateTimeValidation = dateTimeValidation;
    }

    public BooleanValidation getBooleanValidation() {
        return booleanValidation;
    }

    public void setBooleanValidation(BooleanValidation booleanValidation) {
        this.booleanValidation = booleanValidation;
    }

    public DependentAMLPropertiesIdentifiers getDependentAMLPropertiesIdentifiers() {
        return dependentAMLPropertiesIdentifiers;
    }

    public void setDependentAMLPropertiesIdentifiers(DependentAMLPropertiesIdentifiers dependentAMLPropertiesIdentifiers) {
        this.dependentAMLPropertiesIdentifiers = dependentAMLPropertiesIdentifiers;
    }
}

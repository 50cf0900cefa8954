/*
 * Holds one set of validation rules read from JSON by Gson. Each field is filled from the key
 * named in its @SerializedName annotation, and the accessors only read or replace the stored
 * references. Implementing Serializable lets the object go through Java serialization, which also
 * needs every non-null nested validation object to be serializable.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AMLValidation implements Serializable {
    /**
     * The type string and the five typed validation objects below are stored side by side. Nothing
     * here checks that the filled validation matches the type, so any mix of them may be null.
     */
    @SerializedName("PropertyType")
    private String propertyType;
    @SerializedName("DecimalValidation")
    private DecimalValidation decimalValidation;
    @SerializedName("IntegerValidation")
    private IntegerValidation integerValidation;
    @SerializedName("DateTimeValidation")
    private DateTimeValidation dateTimeValidation;
    @SerializedName("BooleanValidation")
    private BooleanValidation booleanValidation;
    @SerializedName("StringValidation")
    private StringValidation stringValidation;
    /**
     * Gson matches the JSON key exactly, so renaming this Java field does not affect parsing,
     * while changing the annotation string does.
     */
    @SerializedName("AMLPropertyIdentifier")
    private String aMLPropertyIdentifier;
    @SerializedName("DependentAMLPropertiesIdentifiers")
    private DependentAMLPropertiesIdentifiers dependentAMLPropertiesIdentifiers;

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

    /**
     * The setter stores the reference it is given, so later changes to that object show through
     * the getter.
     */
    public void setDependentAMLPropertiesIdentifiers(DependentAMLPropertiesIdentifiers dependentAMLPropertiesIdentifiers) {
        this.dependentAMLPropertiesIdentifiers = dependentAMLPropertiesIdentifiers;
    }
}

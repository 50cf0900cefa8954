/*
 * Holds one address record that Gson reads from JSON. Each private field is bound to a JSON key of
 * exactly the same capitalised spelling through @SerializedName, so renaming a Java field leaves
 * the wire format unchanged, but editing an annotation string does change it. Most fields split an
 * address into country, province or admin area, city, street, building and Line1 to Line5, next to
 * DataLevel, ExtendedProperties and two identifiers. The class has no logic: each getter returns
 * its field and each setter overwrites it. A missing string key stays null and a missing
 * CountryIsoNumber stays 0.
 */
package com.obledor.android.addons.customer.canadaPost.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the ExtendedProperties list and its elements, so
 * that step fails unless the list and each ExtendedPropertie are serializable too.
 */
public class SearchDetailItem implements Serializable
{
    /**
     * Copied as-is from the JSON key of the same name; nothing here checks its value, so any
     * string or null is kept.
     */
    @SerializedName("DataLevel")
    private String DataLevel;
    /**
     * Stays null when the JSON has no ExtendedProperties key, while an empty JSON array gives an
     * empty list, so code that iterates must handle both cases.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;
    @SerializedName("Label")
    private String Label;
    @SerializedName("Barcode")
    private String Barcode;
    @SerializedName("SortingNumber1")
    private String SortingNumber1;
    @SerializedName("SortingNumber2")
    private String SortingNumber2;
    @SerializedName("POBoxNumber")
    private String POBoxNumber;
    /**
     * This is the only primitive field. A missing or null CountryIsoNumber in the JSON leaves it
     * at 0, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("CountryIsoNumber")
    private int CountryIsoNumber;
    /**
     * CountryIso3, CountryIso2, CountryName and CountryIsoNumber are read from separate keys and
     * are never checked against each other.
     */
    @SerializedName("CountryIso3")
    private String CountryIso3;
    @SerializedName("CountryIso2")
    private String CountryIso2;
    @SerializedName("CountryName")
    private String CountryName;
    @SerializedName("PostalCode")
    private String PostalCode;
    @SerializedName("ProvinceCode")
    private String ProvinceCode;
    @SerializedName("ProvinceName")
    private String ProvinceName;
    /**
     * Province, ProvinceName and ProvinceCode are three independent keys, and none is derived from
     * another, so a response may fill any subset of them.
     */
    @SerializedName("Province")
    private String Province;
    @SerializedName("AdminAreaCode")
    private String AdminAreaCode;
    @SerializedName("AdminAreaName")
    private String AdminAreaName;
    /**
     * Line5 down to Line1 are declared in reverse order, which does not affect parsing because
     * Gson matches keys by name, not by position.
     */
    @SerializedName("Line5")
    private String Line5;
    @SerializedName("Line4")
    private String Line4;
    @SerializedName("Line3")
    private String Line3;
    @SerializedName("Line2")
    private String Line2;
    @SerializedName("Line1")
    private String Line1;
    @SerializedName("City")
    private String City;
    @SerializedName("District")
    private String District;
    @SerializedName("Neighbourhood")
    private String Neighbourhood;
    @SerializedName("Block")
    private String Block;
    @SerializedName("Street")
    private String Street;
    @SerializedName("Department")
    private String Department;
    @SerializedName("SecondaryStreet")
    private String SecondaryStreet;
    @SerializedName("BuildingName")
    private String BuildingName;
    @SerializedName("BuildingNumber")
    private String BuildingNumber;
    @SerializedName("SubBuilding")
    private String SubBuilding;
    @SerializedName("Company")
    private String Company;
    @SerializedName("Language")
    private String Language;
    @SerializedName("DomesticId")
    private String DomesticId;
    /**
     * Id and DomesticId are separate strings copied from the response, and this class does not
     * relate them to each other.
     */
    @SerializedName("Id")
    private String Id;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * also change this item.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    /**
     * Stores the given list without copying it, so later changes the caller makes to that list
     * show through getExtendedProperties.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.ExtendedProperties = extendedProperties;
    }

    public String getDataLevel() {
        return DataLevel;
    }

    public void setDataLevel(String value) {
        this.DataLevel = value;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String value) {
        this.Label = value;
    }

    public String getPOBoxNumber() {
        return POBoxNumber;
    }

    public void setPOBoxNumber(String value) {
        this.POBoxNumber = value;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String value) {
        this.Barcode = value;
    }

    public String getSortingNumber2() {
        return SortingNumber2;
    }

    public void setSortingNumber2(String value) {
        this.SortingNumber2 = value;
    }

    public String getSortingNumber1() {
        return SortingNumber1;
    }

    public void setSortingNumber1(String value) {
        this.SortingNumber1 = value;
    }

    public int getCountryIsoNumber() {
        return CountryIsoNumber;
    }

    /**
     * Takes a primitive int, so the field can never be reset to an unset state; passing 0 makes it
     * look the same as a value that was never present.
     */
    public void setCountryIsoNumber(int countryIsoNumber) {
        CountryIsoNumber = countryIsoNumber;
    }

    public String getCountryIso3() {
        return CountryIso3;
    }

    public void setCountryIso3(String value) {
        this.CountryIso3 = value;
    }

    public String getCountryIso2() {
        return CountryIso2;
    }

    public void setCountryIso2(String value) {
        this.CountryIso2 = value;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String value) {
        this.CountryName = value;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String value) {
        this.PostalCode = value;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String value) {
        this.ProvinceCode = value;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String value) {
        this.ProvinceName = value;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String value) {
        this.Province = value;
    }

    public String getAdminAreaCode() {
        return AdminAreaCode;
    }

    public void setAdminAreaCode(String value) {
        this.AdminAreaCode = value;
    }

    public String getAdminAreaName() {
        return AdminAreaName;
    }

    public void setAdminAreaName(String value) {
        this.AdminAreaName = value;
    }

    public String getLine5() {
        return Line5;
    }

    public void setLine5(String value) {
        this.Line5 = value;
    }

    public String getLine4() {
        return Line4;
    }

    public void setLine4(String value) {
        this.Line4 = value;
    }

    public String getLine3() {
        return Line3;
    }

    public void setLine3(String value) {
        this.Line3 = value;
    }

    public String getLine2() {
        return Line2;
    }

    public void setLine2(String value) {
        this.Line2 = value;
    }

    public String getLine1() {
        return Line1;
    }

    public void setLine1(String value) {
        this.Line1 = value;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String value) {
        this.City = value;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String value) {
        this.District = value;
    }

    public String getNeighbourhood() {
        return Neighbourhood;
    }

    public void setNeighbourhood(String value) {
        this.Neighbourhood = value;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String value) {
        this.Block = value;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String value) {
        this.Street = value;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String value) {
        this.Department = value;
    }

    public String getSecondaryStreet() {
        return SecondaryStreet;
    }

    public void setSecondaryStreet(String value) {
        this.SecondaryStreet = value;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String value) {
        this.BuildingName = value;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String value) {
        this.BuildingNumber = value;
    }

    public String getSubBuilding() {
        return SubBuilding;
    }

    public void setSubBuilding(String value) {
        this.SubBuilding = value;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String value) {
        this.Company = value;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String value) {
        this.Language = value;
    }

    public String getDomesticId() {
        return DomesticId;
    }

    public void setDomesticId(String value) {
        this.DomesticId = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

}

/*
 * Holds one address record that Gson fills from JSON. Each field takes its value from the key
 * named in its @SerializedName annotation, not from the field name. No method computes anything:
 * each getter returns the stored value and each setter replaces it, so values are exactly what the
 * response or a caller put there. A key absent from the JSON leaves its object field null and the
 * int field 0. Because the class is Serializable, an instance can go through Java serialization
 * only if the elements of its list can too.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that id, and bytes written under the old shape then fail to
 * deserialize. Gson builds instances through the implicit no-argument constructor, so field
 * initializers do run.
 */
public class CanadaPostDetailItem implements Serializable {

    /**
     * Gson matches key text exactly, including case. The annotation strings must therefore keep
     * the response's spelling even if a Java field is renamed.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties = null;
    @SerializedName("DataLevel")
    private String DataLevel;
    @SerializedName("Label")
    private String Label;
    @SerializedName("POBoxNumber")
    private String POBoxNumber;
    @SerializedName("Barcode")
    private String Barcode;
    @SerializedName("SortingNumber2")
    private String SortingNumber2;
    @SerializedName("SortingNumber1")
    private String SortingNumber1;
    /**
     * This is a primitive int, so a missing key leaves the default 0, and a real 0 cannot be told
     * apart from an absent value. A fractional JSON value such as 124.5 makes the parse fail.
     */
    @SerializedName("CountryIsoNumber")
    private int CountryIsoNumber;
    @SerializedName("CountryIso3")
    private String CountryIso3;
    @SerializedName("CountryIso2")
    private String CountryIso2;
    @SerializedName("CountryName")
    private String CountryName;
    /**
     * The postal code is kept as a String, so leading zeros in a quoted value survive. A bare JSON
     * number is also accepted and stored as its text.
     */
    @SerializedName("PostalCode")
    private String PostalCode;
    @SerializedName("ProvinceCode")
    private String ProvinceCode;
    /**
     * ProvinceName, Province and ProvinceCode are separate keys stored independently. No getter
     * falls back from one to another, so a null in one says nothing about the others.
     */
    @SerializedName("ProvinceName")
    private String ProvinceName;
    @SerializedName("Province")
    private String Province;
    @SerializedName("AdminAreaCode")
    private String AdminAreaCode;
    @SerializedName("AdminAreaName")
    private String AdminAreaName;
    /**
     * Line5 down to Line1 are declared in descending order. Gson binds by key, not by position, so
     * the order in the JSON need not match this order.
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
    @SerializedName("Id")
    private String Id;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    /**
     * Stores the given reference without copying, and null is accepted. Later changes the caller
     * makes to that list show up here. The parameter name differs from the field only by case,
     * which is why the assignment needs no this.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getDataLevel() {
        return DataLevel;
    }

    public void setDataLevel(String dataLevel) {
        this.DataLevel = dataLevel;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        this.Label = label;
    }

    public String getPOBoxNumber() {
        return POBoxNumber;
    }

    public void setPOBoxNumber(String POBoxNumber) {
        this.POBoxNumber = POBoxNumber;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        this.Barcode = barcode;
    }

    public String getSortingNumber2() {
        return SortingNumber2;
    }

    public void setSortingNumber2(String sortingNumber2) {
        this.SortingNumber2 = sortingNumber2;
    }

    public String getSortingNumber1() {
        return SortingNumber1;
    }

    public void setSortingNumber1(String sortingNumber1) {
        this.SortingNumber1 = sortingNumber1;
    }

    /**
     * Returns 0 both for a missing key and for a real 0 in the response.
     */
    public int getCountryIsoNumber() {
        return CountryIsoNumber;
    }

    public void setCountryIsoNumber(int countryIsoNumber) {
        this.CountryIsoNumber = countryIsoNumber;
    }

    public String getCountryIso3() {
        return CountryIso3;
    }

    public void setCountryIso3(String countryIso3) {
        this.CountryIso3 = countryIso3;
    }

    public String getCountryIso2() {
        return CountryIso2;
    }

    public void setCountryIso2(String countryIso2) {
        this.CountryIso2 = countryIso2;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        this.CountryName = countryName;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        this.PostalCode = postalCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.ProvinceCode = provinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        this.ProvinceName = provinceName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public String getAdminAreaCode() {
        return AdminAreaCode;
    }

    public void setAdminAreaCode(String adminAreaCode) {
        this.AdminAreaCode = adminAreaCode;
    }

    public String getAdminAreaName() {
        return AdminAreaName;
    }

    public void setAdminAreaName(String adminAreaName) {
        this.AdminAreaName = adminAreaName;
    }

    public String getLine5() {
        return Line5;
    }

    public void setLine5(String line5) {
        this.Line5 = line5;
    }

    public String getLine4() {
        return Line4;
    }

    public void setLine4(String line4) {
        this.Line4 = line4;
    }

    public String getLine3() {
        return Line3;
    }

    public void setLine3(String line3) {
        this.Line3 = line3;
    }

    public String getLine2() {
        return Line2;
    }

    public void setLine2(String line2) {
        this.Line2 = line2;
    }

    public String getLine1() {
        return Line1;
    }

    public void setLine1(String line1) {
        this.Line1 = line1;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public String getNeighbourhood() {
        return Neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.Neighbourhood = neighbourhood;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        this.Block = block;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        this.Street = street;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        this.Department = department;
    }

    public String getSecondaryStreet() {
        return SecondaryStreet;
    }

    public void setSecondaryStreet(String secondaryStreet) {
        this.SecondaryStreet = secondaryStreet;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        this.BuildingName = buildingName;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.BuildingNumber = buildingNumber;
    }

    public String getSubBuilding() {
        return SubBuilding;
    }

    public void setSubBuilding(String subBuilding) {
        this.SubBuilding = subBuilding;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        this.Company = company;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        this.Language = language;
    }

    public String getDomesticId() {
        return DomesticId;
    }

    public void setDomesticId(String domesticId) {
        this.DomesticId = domesticId;
    }

    /**
     * Id and DomesticId are read from different keys. Setting one never changes the other.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

}

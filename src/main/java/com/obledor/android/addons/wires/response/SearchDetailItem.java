/*
 * Holds one address result as Gson reads it from JSON: country codes and name, province and
 * administrative area, city, district, street and building parts, up to five formatted lines,
 * postal and sorting data, and an id, label and extended-properties list. Every field except the
 * country number is a String or list that stays null when its key is absent. The class only stores
 * and returns values and does no formatting or checking.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchDetailItem implements Serializable {

    @SerializedName("AdminAreaCode")
    private String AdminAreaCode;

    @SerializedName("AdminAreaName")
    private String AdminAreaName;

    @SerializedName("Barcode")
    private String Barcode;

    @SerializedName("Block")
    private String Block;

    @SerializedName("BuildingName")
    private String BuildingName;

    @SerializedName("BuildingNumber")
    private String BuildingNumber;

    @SerializedName("City")
    private String City;

    @SerializedName("Company")
    private String Company;

    /**
     * Country code strings are kept as given; nothing here checks their length or case, or that
     * they agree with CountryName.
     */
    @SerializedName("CountryIso2")
    private String CountryIso2;

    @SerializedName("CountryIso3")
    private String CountryIso3;

    /**
     * The only primitive field: an absent or null CountryIsoNumber leaves 0, so 0 cannot be told
     * apart from a missing value, unlike the String fields, which become null.
     */
    @SerializedName("CountryIsoNumber")
    private int CountryIsoNumber;

    @SerializedName("CountryName")
    private String CountryName;

    /**
     * Kept as an opaque string; this class defines and checks no values for it.
     */
    @SerializedName("DataLevel")
    private String DataLevel;

    @SerializedName("Department")
    private String Department;

    @SerializedName("District")
    private String District;

    @SerializedName("DomesticId")
    private String DomesticId;

    /**
     * Null, not empty, when absent; the getter and setter pass the same list reference in and out
     * without copying.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    /**
     * Id is a String, so leading zeros or letters in the server value survive unchanged.
     */
    @SerializedName("Id")
    private String Id;

    @SerializedName("Label")
    private String Label;

    @SerializedName("Language")
    private String Language;

    /**
     * Line1 through Line5 are separate nullable fields with no count of how many are set. A caller
     * joining them must skip nulls: for example, Line1 and Line2 filled with Line3 to Line5 null
     * gives a two-line address, while plain concatenation would print the text "null".
     */
    @SerializedName("Line1")
    private String Line1;

    @SerializedName("Line2")
    private String Line2;

    @SerializedName("Line3")
    private String Line3;

    @SerializedName("Line4")
    private String Line4;

    @SerializedName("Line5")
    private String Line5;

    @SerializedName("Neighbourhood")
    private String Neighbourhood;

    @SerializedName("POBoxNumber")
    private String POBoxNumber;

    /**
     * Postal code is a String, so values with letters, spaces or leading zeros stay intact.
     */
    @SerializedName("PostalCode")
    private String PostalCode;

    @SerializedName("Province")
    private String Province;

    /**
     * Province, ProvinceCode and ProvinceName are three independent fields filled separately, so
     * any of them may be null while the others are set.
     */
    @SerializedName("ProvinceCode")
    private String ProvinceCode;

    @SerializedName("ProvinceName")
    private String ProvinceName;

    @SerializedName("SecondaryStreet")
    private String SecondaryStreet;

    /**
     * Both sorting numbers are kept as strings and have no link to PostalCode in this class.
     */
    @SerializedName("SortingNumber1")
    private String SortingNumber1;

    @SerializedName("SortingNumber2")
    private String SortingNumber2;

    @SerializedName("Street")
    private String Street;

    @SerializedName("SubBuilding")
    private String SubBuilding;

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getDataLevel() {
        return DataLevel;
    }

    public void setDataLevel(String dataLevel) {
        DataLevel = dataLevel;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getPOBoxNumber() {
        return POBoxNumber;
    }

    /**
     * The parameter has the same name as the field, so this setter needs "this." to reach the
     * field; the other setters take lower-case parameters and assign directly.
     */
    public void setPOBoxNumber(String POBoxNumber) {
        this.POBoxNumber = POBoxNumber;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getSortingNumber2() {
        return SortingNumber2;
    }

    public void setSortingNumber2(String sortingNumber2) {
        SortingNumber2 = sortingNumber2;
    }

    public String getSortingNumber1() {
        return SortingNumber1;
    }

    public void setSortingNumber1(String sortingNumber1) {
        SortingNumber1 = sortingNumber1;
    }

    /**
     * Returns 0 when the response had no country number; see the field.
     */
    public int getCountryIsoNumber() {
        return CountryIsoNumber;
    }

    public void setCountryIsoNumber(int countryIsoNumber) {
        CountryIsoNumber = countryIsoNumber;
    }

    public String getCountryIso3() {
        return CountryIso3;
    }

    public void setCountryIso3(String countryIso3) {
        CountryIso3 = countryIso3;
    }

    public String getCountryIso2() {
        return CountryIso2;
    }

    public void setCountryIso2(String countryIso2) {
        CountryIso2 = countryIso2;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getAdminAreaCode() {
        return AdminAreaCode;
    }

    public void setAdminAreaCode(String adminAreaCode) {
        AdminAreaCode = adminAreaCode;
    }

    public String getAdminAreaName() {
        return AdminAreaName;
    }

    public void setAdminAreaName(String adminAreaName) {
        AdminAreaName = adminAreaName;
    }

    public String getLine5() {
        return Line5;
    }

    public void setLine5(String line5) {
        Line5 = line5;
    }

    public String getLine4() {
        return Line4;
    }

    public void setLine4(String line4) {
        Line4 = line4;
    }

    public String getLine3() {
        return Line3;
    }

    public void setLine3(String line3) {
        Line3 = line3;
    }

    public String getLine2() {
        return Line2;
    }

    public void setLine2(String line2) {
        Line2 = line2;
    }

    public String getLine1() {
        return Line1;
    }

    public void setLine1(String line1) {
        Line1 = line1;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getNeighbourhood() {
        return Neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        Neighbourhood = neighbourhood;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getSecondaryStreet() {
        return SecondaryStreet;
    }

    public void setSecondaryStreet(String secondaryStreet) {
        SecondaryStreet = secondaryStreet;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public String getSubBuilding() {
        return SubBuilding;
    }

    public void setSubBuilding(String subBuilding) {
        SubBuilding = subBuilding;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getDomesticId() {
        return DomesticId;
    }

    public void setDomesticId(String domesticId) {
        DomesticId = domesticId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}

/*
 * Holds one address record that Gson reads from JSON. Every field carries a @SerializedName key,
 * and Gson fills the field whose key matches. A field whose key is absent keeps its Java default:
 * null, or 0 for the one int field. Apart from that mapping, each method here is a plain getter or
 * setter over a single field, with no validation, conversion or shared state. The record appears
 * as the Address of the customer-address result in this package, and because it is Serializable it
 * can also go through Java serialization.
 */
package com.obledor.android.addons.customer.canadaPost.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the extended-property list.
 * Serializing an instance therefore only succeeds when that list and its elements are serializable
 * too.
 */
public class CanadaPostDetailItem implements Serializable {
    /**
     * Gson matches the annotation string, not the Java field name, against the JSON key. Renaming
     * a field is harmless, but editing a key string stops that value from being read.
     */
    @SerializedName("AdminAreaCode")
    private String AdminAreaCode;
    @SerializedName("AdminAreaName")
    private String AdminAreaName;
    @SerializedName("Province")
    private String Province;
    @SerializedName("ProvinceName")
    private String ProvinceName;
    @SerializedName("ProvinceCode")
    private String ProvinceCode;
    @SerializedName("DataLevel")
    private String DataLevel;
    /**
     * Line5 down to Line1 are declared in reverse order. Gson matches by key, so declaration order
     * has no effect on which value lands in which field.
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
    /**
     * The explicit null is the same as the default. The field stays null when the JSON has no
     * ExtendedProperties key, so callers must check it before iterating.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    /**
     * Language and the fields used by the accessors below are declared further down. Java lets
     * methods refer to fields declared later in the class, so this order is only cosmetic.
     */
    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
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

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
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

    /**
     * These fields hold the locality and building parts of the address. Like every other field,
     * each one is null whenever its key is absent from the JSON.
     */
    @SerializedName("Language")
    private String Language;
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
    @SerializedName("Company")
    private String Company;
    @SerializedName("SecondaryStreet")
    private String SecondaryStreet;
    @SerializedName("BuildingName")
    private String BuildingName;
    @SerializedName("BuildingNumber")
    private String BuildingNumber;
    @SerializedName("SubBuilding")
    private String SubBuilding;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDomesticId() {
        return DomesticId;
    }

    public void setDomesticId(String domesticId) {
        DomesticId = domesticId;
    }

    /**
     * Id and DomesticId are read from separate keys. The class does not derive either one from the
     * other.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("DomesticId")
    private String DomesticId;

    @SerializedName("Label")
    private String Label;
    @SerializedName("PostalCode")
    private String PostalCode;
    @SerializedName("CountryIso3")
    private String CountryIso3;
    @SerializedName("CountryIso2")
    private String CountryIso2;
    /**
     * This is the only primitive field. A missing or null CountryIsoNumber in the JSON leaves it
     * at 0, so a real 0 cannot be told apart from an absent value.
     */
    @SerializedName("CountryIsoNumber")
    private int CountryIsoNumber;
    @SerializedName("CountryName")
    private String CountryName;
    @SerializedName("SortingNumber1")
    private String SortingNumber1;
    @SerializedName("SortingNumber2")
    private String SortingNumber2;
    @SerializedName("Barcode")
    private String Barcode;
    @SerializedName("POBoxNumber")
    private String POBoxNumber;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * entityId and entityName use lower-case Java names, while their keys stay EntityId and
     * EntityName. The annotations keep the mapping working regardless of the field names.
     */
    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    /**
     * Returns the stored list itself, not a copy. Any change a caller makes to it is a change to
     * this record.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Stores the given reference as is. A null argument is accepted and is later returned by the
     * getter.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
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

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getPOBoxNumber() {
        return POBoxNumber;
    }

    public void setPOBoxNumber(String POBoxNumber) {
        // The parameter shares the field's name, so this. is what makes the assignment reach the
        // field. Without it, the parameter would simply be assigned to itself.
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
     * Returns 0 when the JSON had no usable CountryIsoNumber, as described at the field.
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

    /**
     * The line getters return the raw strings. A null or blank line is passed through unchanged,
     * and nothing here joins the lines together.
     */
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
}

/*
 * Models one destination bank record that Gson reads from JSON. Each private field is bound to a
 * capitalized JSON key by SerializedName, and plain getters and setters store and return
 * references with no checks. The static nested classes Roles and ExtendedProperties model the
 * elements of the two list fields. All three types implement Serializable, so a whole record,
 * lists included, can be serialized when the list implementations are serializable too.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DestinationBankItem implements Serializable {

    /**
     * This is a field; the nested class of the same name is written DestinationBankItem.Roles in
     * the accessors. Java keeps the field and the type apart because variables and types live in
     * separate namespaces.
     */
    @SerializedName("Roles")
    private List<Roles> Roles;

    @SerializedName("ExtendedProperties")
    private List<ExtendedProperties> ExtendedProperties;

    @SerializedName("Country")
    private String Country;

    @SerializedName("City")
    private String City;

    @SerializedName("SwiftBicCode")
    private String SwiftBicCode;

    @SerializedName("BankName")
    private String BankName;

    /**
     * Gson matches keys case-sensitively, so "Id" here and "ID" in ExtendedProperties bind to
     * different JSON names and must stay as written.
     */
    @SerializedName("Id")
    private String Id;

    public List<DestinationBankItem.Roles> getRoles() {
        return Roles;
    }

    public void setRoles(List<DestinationBankItem.Roles> roles) {
        Roles = roles;
    }

    public List<DestinationBankItem.ExtendedProperties> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<DestinationBankItem.ExtendedProperties> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getSwiftBicCode() {
        return SwiftBicCode;
    }

    public void setSwiftBicCode(String swiftBicCode) {
        SwiftBicCode = swiftBicCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Static, so it can be created and deserialized without an enclosing DestinationBankItem.
     */
    public static class Roles implements Serializable {

        @SerializedName("RoleId")
        private String RoleId;
        /**
         * This is a primitive, so an entry whose JSON lacks "CanAccess" reads as false rather than
         * null.
         */
        @SerializedName("CanAccess")
        private boolean CanAccess;

        public boolean getCanAccess() {
            return CanAccess;
        }

        public void setCanAccess(boolean canAccess) {
            CanAccess = canAccess;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String roleId) {
            RoleId = roleId;
        }
    }

    /**
     * All four values are kept as strings. Nothing here converts Value according to DataType, so
     * any parsing by type is left to callers.
     */
    public static class ExtendedProperties implements Serializable {


        @SerializedName("Value")
        private String Value;
        @SerializedName("DataType")
        private String DataType;
        @SerializedName("DefaultName")
        private String DefaultName;
        /**
         * Spelled "ID" in upper case, unlike the outer "Id" key, and must match the reply exactly.
         */
        @SerializedName("ID")
        private String ID;

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public String getDataType() {
            return DataType;
        }

        public void setDataType(String dataType) {
            DataType = dataType;
        }

        public String getDefaultName() {
            return DefaultName;
        }

        public void setDefaultName(String defaultName) {
            DefaultName = defaultName;
        }

        public String getID() {
            return ID;
        }

        public void setID(String id) {
            ID = id;
        }
    }
}

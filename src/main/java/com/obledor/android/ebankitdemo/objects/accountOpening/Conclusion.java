/*
 * Holds the result of an account opening, read and written by Gson under the JSON keys given in
 * the SerializedName annotations. It combines an approval flag with nested address, product offer
 * and personal information objects. The nested classes are inner (non-static) classes, so building
 * one by its constructor needs an enclosing Conclusion instance, as in conclusion.new
 * Address(...). No constructor or setter takes automaticApproval or country, so only
 * deserialization can fill them.
 */
package com.obledor.android.ebankitdemo.objects.accountOpening;

import com.google.gson.annotations.SerializedName;

public class Conclusion {

    /**
     * Stays false for objects built with the constructor, because no constructor argument or
     * setter sets it.
     */
    @SerializedName("AutomaticApproval")
    private boolean automaticApproval;
    @SerializedName("Address")
    private Address address;
    @SerializedName("ProductOffer")
    private ProductOffer productOffer;
    @SerializedName("PersonalInformation")
    private PersonalInformation personalInformation;


    /**
     * Leaves automaticApproval at its default of false. Each argument is stored as given, null
     * included.
     */
    public Conclusion(Address address, ProductOffer productOffer, PersonalInformation personalInformation) {
        this.address = address;
        this.productOffer = productOffer;
        this.personalInformation = personalInformation;
    }

    public Address getAddress() {
        return address;
    }

    public ProductOffer getProductOffer() {
        return productOffer;
    }

    public PersonalInformation getPersonalInformation() {
        return personalInformation;
    }

    public boolean isAutomaticApproval() {
        return automaticApproval;
    }

    /**
     * The constructor takes no country, so country stays null unless Gson fills it from the
     * "Country" key.
     */
    public class Address {
        @SerializedName("PostCode")
        private String postCode;
        @SerializedName("StreetAddress")
        private String streetAddress;
        @SerializedName("TownCity")
        private String townCity;
        @SerializedName("Country")
        private String country;

        public Address(String postCode, String streetAddress, String townCity) {
            this.postCode = postCode;
            this.streetAddress = streetAddress;
            this.townCity = townCity;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getTownCity() {
            return townCity;
        }

        public String getCountry() {
            return country;
        }
    }

    /**
     * Wraps the single "CustomName" value of the offered product.
     */
    public class ProductOffer {
        @SerializedName("CustomName")
        private String customName;

        public ProductOffer(String customName) {
            this.customName = customName;
        }

        public String getCustomName() {
            return customName;
        }
    }

    /**
     * All four values are kept as plain strings; birthDate is neither parsed nor checked for
     * format here.
     */
    public class PersonalInformation {
        @SerializedName("FirstName")
        private String firstName;
        @SerializedName("LastName")
        private String lastName;
        @SerializedName("BirthDate")
        private String birthDate;
        @SerializedName("Nationality")
        private String nationality;

        public PersonalInformation(String firstName, String lastName, String birthDate, String nationality) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.birthDate = birthDate;
            this.nationality = nationality;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getNationality() {
            return nationality;
        }
    }
}

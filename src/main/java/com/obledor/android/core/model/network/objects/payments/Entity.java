/*
 * Holds a payment entity: a numeric code plus descriptive strings such as name, abbreviation,
 * image URL, type, tax number, address and phone. It can be filled three ways: by Gson from JSON,
 * through the full constructor, or empty through the no-argument constructor. Only the code can be
 * changed after construction, through setCode, so an entity built empty keeps every other field
 * null for good.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entity implements Serializable {
    @SerializedName("Code")
    private Integer code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Abbreviation")
    private String abbreviation;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("Description")
    private String description;
    @SerializedName("EntityType")
    private String entityType;
    @SerializedName("Nif")
    private String nif;
    @SerializedName("Address")
    private String address;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * Assigns each argument to the field of the same name, in declaration order. Nothing checks
     * for null.
     */
    public Entity(Integer code, String name, String abbreviation, String customerId, String imageUrl, String description, String entityType, String nif, String address, String phoneNumber) {
        this.code = code;
        this.name = name;
        this.abbreviation = abbreviation;
        this.customerId = customerId;
        this.imageUrl = imageUrl;
        this.description = description;
        this.entityType = entityType;
        this.nif = nif;
        this.address = address;
        this.phoneNumber = phoneNumber;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The only setter. It lets a caller attach or replace the code on an entity built with the
     * no-argument constructor.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getNif() {
        return nif;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Leaves every field null. Gson uses a no-argument constructor when one exists, so parsed
     * instances start here before the JSON values are assigned.
     */
    public Entity() {
    }
}

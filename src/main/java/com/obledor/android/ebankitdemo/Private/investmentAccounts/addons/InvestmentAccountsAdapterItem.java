/*
 * Plain data holder for one investment account entry in an adapter: an id, a description, two
 * client number pattern strings, an optional maximum length, extended properties, roles and image
 * details. The constructor fills every field except the two image fields, which stay null until
 * their setters are called. Every getter and setter reads or replaces its field directly, without
 * validation or copying.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class InvestmentAccountsAdapterItem {

    private String description;
    private String id;
    private String clientNumberRegex;
    private String clientNumberRegexMW;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer clientNumberMaxLenght;
    private List<ExtendedPropertie> extendedProperties;
    private List<Roles> roles;
    /**
     * Not set by the constructor; null until setImageUrl is called.
     */
    private String imageUrl;
    private String imageUmbracoTag;


    /**
     * Takes id before description, the reverse of the field declaration order, so positional
     * arguments must follow this signature.
     */
    public InvestmentAccountsAdapterItem(String id, String description, String clientNumberRegex, String clientNumberRegexMW, Integer clientNumberMaxLenght, List<ExtendedPropertie> extendedProperties, List<Roles> roles) {
        this.id = id;
        this.description = description;
        this.clientNumberRegex = clientNumberRegex;
        this.clientNumberRegexMW = clientNumberRegexMW;
        this.clientNumberMaxLenght = clientNumberMaxLenght;
        this.extendedProperties = extendedProperties;
        this.roles = roles;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClientNumberRegex() {
        return clientNumberRegex;
    }

    public void setClientNumberRegex(String clientNumberRegex) {
        this.clientNumberRegex = clientNumberRegex;
    }

    public String getClientNumberRegexMW() {
        return clientNumberRegexMW;
    }

    public void setClientNumberRegexMW(String clientNumberRegexMW) {
        this.clientNumberRegexMW = clientNumberRegexMW;
    }

    public Integer getClientNumberMaxLenght() {
        return clientNumberMaxLenght;
    }

    public void setClientNumberMaxLenght(Integer clientNumberMaxLenght) {
        this.clientNumberMaxLenght = clientNumberMaxLenght;
    }

    /**
     * Returns the stored list itself; changes made through it are visible to every holder of this
     * item.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Same reference semantics as the extended properties list.
     */
    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUmbracoTag() {
        return imageUmbracoTag;
    }

    public void setImageUmbracoTag(String imageUmbracoTag) {
        this.imageUmbracoTag = imageUmbracoTag;
    }
}

/*
 * Holds a cheque's images, amount, currency, roles and extended properties, each mapped to the
 * JSON key in its annotation. The upload pre-process result returns one of these under "Item".
 */
package com.obledor.android.addons.cheques.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

    @SerializedName("ChequeImage")
    private ChequeImage ChequeImage;

    /**
     * Stores every argument as passed, lists included, with no checks. Roles and extended
     * properties can also be reached through public fields.
     */
    public Item(ChequeImage chequeImage, Double amount, String currency, List<Role> roles, List<ExtendedPropertie> extendedPropertiesList) {
        ChequeImage = chequeImage;
        Amount = amount;
        this.currency = currency;
        Roles = roles;
        ExtendedPropertiesList = extendedPropertiesList;
    }

    /**
     * Boxed Double, so a missing "Amount" leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    private Double Amount;


    @SerializedName("Currency")
    private String currency;
    public ChequeImage getChequeImage() {
        return ChequeImage;
    }

    public void setChequeImage(ChequeImage chequeImage) {
        ChequeImage = chequeImage;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @SerializedName("Roles")
    public List<Role> Roles;

    /**
     * The Java name ExtendedPropertiesList maps to the JSON key "ExtendedProperties". The public
     * field and the getter give the same list.
     */
    @SerializedName("ExtendedProperties")
    public List<ExtendedPropertie> ExtendedPropertiesList;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedPropertiesList() {
        return ExtendedPropertiesList;
    }

    public void setExtendedPropertiesList(List<ExtendedPropertie> extendedPropertiesList) {
        ExtendedPropertiesList = extendedPropertiesList;
    }
}

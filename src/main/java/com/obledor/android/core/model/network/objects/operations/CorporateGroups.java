/*
 * Holds one group of customer accounts as Gson reads it from JSON, with its id, name, sort order
 * and sharing, ownership and visibility flags. Every field is a boxed type, so a key missing from
 * the JSON leaves that field null, and callers that unbox a getter result must check for null
 * first.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CorporateGroups implements Serializable
{
    /**
     * Java serialization of this object succeeds only if every CustomerProduct in the list is
     * itself serializable.
     */
    @SerializedName("LstAccounts")
    private ArrayList<CustomerProduct> lstAccounts;

    @SerializedName("IdGroup")
    private Integer idGroup;

    @SerializedName("Name")
    private String name;

    @SerializedName("Order")
    private Integer order;

    /**
     * These three keys begin with a lower-case "is", unlike the other keys, and must match the
     * JSON exactly to be filled.
     */
    @SerializedName("isShared")
    private Boolean isShared;

    @SerializedName("isOwner")
    private Boolean isOwner;

    @SerializedName("OwnerName")
    private String ownerName;

    @SerializedName("isVisible")
    private Boolean isVisible;

    /**
     * Keeps the given list reference as it is, so later changes the caller makes to that list show
     * through this object.
     */
    public CorporateGroups(ArrayList<CustomerProduct> lstAccounts, Integer idGroup, String name, Integer order, Boolean isShared, Boolean isOwner, String ownerName, Boolean isVisible) {
        this.lstAccounts = lstAccounts;
        this.idGroup = idGroup;
        this.name = name;
        this.order = order;
        this.isShared = isShared;
        this.isOwner = isOwner;
        this.ownerName = ownerName;
        this.isVisible = isVisible;
    }

    @Override
    public String toString() {
        // The output includes each account's own toString, so its length grows with the list.
        return "CorporateGroups{" +
                "lstAccounts=" + lstAccounts +
                ", idGroup=" + idGroup +
                ", name='" + name + '\'' +
                ", order=" + order +
                ", isShared=" + isShared +
                ", isOwner=" + isOwner +
                ", ownerName='" + ownerName + '\'' +
                ", isVisible=" + isVisible +
                '}';
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public ArrayList<CustomerProduct> getLstAccounts() {
        return lstAccounts;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the isOwner flag; this getter and setter drop the "is" prefix, as do those for the
     * shared and visible flags.
     */
    public Boolean getOwner() {
        return isOwner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Boolean getShared() {
        return isShared;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
        this.lstAccounts = lstAccounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setShared(Boolean shared) {
        isShared = shared;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}

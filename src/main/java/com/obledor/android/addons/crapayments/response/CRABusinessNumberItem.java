/*
 * Gson fills each field from the key in its annotation, and the same class is written back out
 * when sent as the add request's Item. Being Serializable, it can also be written with Java
 * serialization, which then needs every RoleItem in roles to be Serializable as well.
 */
package com.obledor.android.addons.crapayments.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.crapayments.RoleItem;

import java.io.Serializable;
import java.util.List;

/**
 * One CRA business number of the customer: listed by the business number list, sent as the item
 * of the add request.
 */
public class CRABusinessNumberItem implements Serializable {

    /**
     * No setter, so the id only comes from deserialization and stays null on an item built on the
     * client.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("BusinessNumber")
    private String businessNumber;
    @SerializedName("Nickname")
    private String nickname;
    /**
     * Description and EntityName have setters but no getters, so values set here are read back
     * only through serialization.
     */
    @SerializedName("Description")
    private String description;
    @SerializedName("CRAPaymentTypeNumber")
    private String cRAPaymentTypeNumber;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    /**
     * Null when the key is absent; getRoles returns this list itself, so a caller that changes it
     * changes the item.
     */
    @SerializedName("Roles")
    private List<RoleItem> roles;

    public String getId() {
        return id;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getcRAPaymentTypeNumber() {
        return cRAPaymentTypeNumber;
    }

    public void setcRAPaymentTypeNumber(String cRAPaymentTypeNumber) {
        this.cRAPaymentTypeNumber = cRAPaymentTypeNumber;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public List<RoleItem> getRoles() {
        return roles;
    }
}

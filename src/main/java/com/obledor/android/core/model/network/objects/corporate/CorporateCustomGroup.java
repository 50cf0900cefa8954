/*
 * Holds a group entry with an id, a name and an order value, and Gson binds each field to the JSON
 * key in its @SerializedName. The fields are boxed, so any of them can be null after parsing.
 * Comparing getOrder values as ints therefore needs a null check before unboxing.
 */
package com.obledor.android.core.model.network.objects.corporate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporateCustomGroup implements Serializable {

    @SerializedName("IdGroup")
    private Integer idGroup;

    @SerializedName("Name")
    private String name;

    @SerializedName("Order")
    private Integer order;

    @Override
    public String toString() {
        return "CorporateCustomGroup{" + "idGroup=" + idGroup + ", name='" + name + '\''
                + ", order=" + order + '}';
    }

    public CorporateCustomGroup(Integer idGroup, String name, Integer order) {
        this.idGroup = idGroup;
        this.name = name;
        this.order = order;
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}

/*
 * Holds an ID and Name pair that Gson fills from the JSON keys ID and Name; for ID 5 and name Box,
 * toString gives Item{iD=5, name='Box'}.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    /**
     * Integer, so a missing ID key leaves null rather than 0.
     */
    @SerializedName("ID")
    private Integer iD;

    @SerializedName("Name")
    private String name;

    @Override
    public String toString() {
        return "Item{" +
                "iD=" + iD +
                ", name='" + name + '\'' +
                '}';
    }

    public Item(Integer iD, String name) {
        this.iD = iD;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getiD() {
        return iD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }
}

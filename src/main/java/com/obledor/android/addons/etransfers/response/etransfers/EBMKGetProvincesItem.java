/*
 * Pairs a province id with its description, both parsed by Gson from the ProvinceId and
 * ProvinceDescription keys. Each stays null when its key is absent.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One province of a payor or payee address.
 */
public class EBMKGetProvincesItem implements Serializable {

    @SerializedName("ProvinceId")
    private String provinceId;
    @SerializedName("ProvinceDescription")
    private String provinceDescription;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceDescription() {
        return provinceDescription;
    }
}

/*
 * Holds a bank that can be a consent source: a boxed id, a name and a corporation id, each null
 * when missing.
 */
package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceBank implements Serializable {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("CorporationId")
    private Integer corporationId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCorporationId() {
        return corporationId;
    }
}

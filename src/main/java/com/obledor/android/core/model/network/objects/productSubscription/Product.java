/*
 * Holds a subscribable product's configuration: a string id, three Boolean flags and two numeric
 * type ids. It can be built directly or parsed by Gson. Because every flag is boxed, reading one
 * with an if statement unboxes it and throws NullPointerException when it is null.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("AllowMultiple")
    private Boolean allowMultiple;
    @SerializedName("RequireSession")
    private Boolean requireSession;
    @SerializedName("ProcessTypeId")
    private Integer processTypeId;
    @SerializedName("ProductTypeId")
    private Integer productTypeId;
    @SerializedName("PersistTempData")
    private Boolean persistTempData;

    /**
     * Takes the three Booleans in three separate positions, so reordering them at a call site
     * compiles without error and silently mixes up the flags.
     */
    public Product(String id, Boolean allowMultiple, Boolean requireSession, Integer processTypeId, Integer productTypeId, Boolean persistTempData) {
        this.id = id;
        this.allowMultiple = allowMultiple;
        this.requireSession = requireSession;
        this.processTypeId = processTypeId;
        this.productTypeId = productTypeId;
        this.persistTempData = persistTempData;
    }

    public String getId() {
        return id;
    }

    public Boolean getAllowMultiple() {
        return allowMultiple;
    }

    public Boolean getRequireSession() {
        return requireSession;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public Boolean getPersistTempData() {
        return persistTempData;
    }
}

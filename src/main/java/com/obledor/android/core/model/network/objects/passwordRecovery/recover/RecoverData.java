/*
 * Pairs an alias with a list of RecoverDataItem entries, which Gson maps to the JSON keys Alias
 * and Items. It can also pass through Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecoverData implements Serializable {

    /**
     * Fixed version id; changing it breaks reading instances serialized before the change.
     */
    private static final long serialVersionUID = -2443957144602613320L;

    @SerializedName("Alias")
    private String alias;

    @SerializedName("Items")
    private List<RecoverDataItem> items;

    /**
     * Stores the passed list by reference, so edits to it after construction are visible through
     * getItems.
     */
    public RecoverData(String alias, List<RecoverDataItem> items) {
        this.alias = alias;
        this.items = items;
    }

    public String getAlias() {
        return alias;
    }

    public List<RecoverDataItem> getItems() {
        return items;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setItems(List<RecoverDataItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Items print through each RecoverDataItem's own toString.
        return "RecoverData{" +
                "alias='" + alias + '\'' +
                ", items=" + items +
                '}';
    }
}

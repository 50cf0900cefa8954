/*
 * Maps one message type entry from JSON through Gson: a numeric id, a description, an AllowInFront
 * flag and an optional parent id that can link a type to another type. All fields are boxed, so
 * any key absent from the JSON stays null.
 */
package com.obledor.android.core.model.network.objects.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemMessagesTypes implements Serializable {

    /**
     * The annotation values are the exact, case-sensitive JSON keys; renaming the Java field does
     * not change the wire format.
     */
    @SerializedName("Id")
    private Integer id;

    @SerializedName("Description")
    private String description;

    @SerializedName("AllowInFront")
    private Boolean allowInFront;

    /**
     * Boxed so that a type with no parent can hold null rather than a made-up 0.
     */
    @SerializedName("ParentId")
    private Integer parentId;

    /**
     * Gson can build instances without calling this constructor, so nothing assigned here should
     * be relied on as a default.
     */
    public ItemMessagesTypes(Integer id, String description, Boolean allowInFront, Integer parentId) {
        this.id = id;
        this.description = description;
        this.allowInFront = allowInFront;
        this.parentId = parentId;
    }

    public Boolean getAllowInFront() {
        return allowInFront;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setAllowInFront(Boolean allowInFront) {
        this.allowInFront = allowInFront;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "ItemMessagesTypes{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", allowInFront=" + allowInFront +
                ", parentId=" + parentId +
                '}';
    }
}

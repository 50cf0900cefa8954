/*
 * Holds one node of a menu tree, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. Child nodes sit in subMenus as more
 * MobileMenu instances, so a whole tree travels with its root. writeToParcel and the Parcel
 * constructor must handle the same ten fields in the same order: id, parentId, mtype, order,
 * isEnabled, isVisible, url, icon, description, then subMenus.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileMenu implements Serializable, Parcelable {

    /**
     * Same type as the enclosing class, so Gson, toString and the parcel code all recurse through
     * it.
     */
    @SerializedName("subMenus")
    private List<MobileMenu> subMenus;
    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("mtype")
    private String mtype;
    @SerializedName("order")
    private Integer order;
    @SerializedName("isEnabled")
    private Boolean isEnabled;
    @SerializedName("isVisible")
    private Boolean isVisible;
    @SerializedName("url")
    private String url;
    @SerializedName("icon")
    private String icon;
    @SerializedName("description")
    private String description;

    @Override
    public String toString() {
        // subMenus prints through List.toString, which calls toString on each child, so the output
        // covers the whole subtree.
        return "MobileMenu{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", mtype='" + mtype + '\'' +
                ", order=" + order +
                ", isEnabled=" + isEnabled +
                ", isVisible=" + isVisible +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", description='" + description + '\'' +
                ", subMenus=" + subMenus +
                '}';
    }

    // Static Creator Object, used to create the object
    public static final Creator<MobileMenu> CREATOR = new Creator<MobileMenu>() {
        @Override
        public MobileMenu createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which must consume the bytes in the order
            // writeToParcel produced them.
            return new MobileMenu(parcel);
        }

        @Override
        public MobileMenu[] newArray(int size) {
            return new MobileMenu[size];
        }
    };

    // This Constructor reads all data from the parcel
    public MobileMenu(Parcel parcel) {
        subMenus = new ArrayList<>();
        id = parcel.readString();
        parentId = parcel.readString();
        mtype = parcel.readString();
        // readValue pairs with writeValue, which writes a type tag before the value, so a null
        // order, isEnabled or isVisible comes back as null.
        order = (Integer) parcel.readValue(Integer.class.getClassLoader());
        isEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        isVisible = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        url = parcel.readString();
        icon = parcel.readString();
        description = parcel.readString();
        // readList appends into the list just assigned here, so subMenus is never null after
        // unparcelling: a null list is written as length -1, and readList then adds nothing. Each
        // child is rebuilt through the MobileMenu CREATOR found with this class loader.
        parcel.readList(subMenus = new ArrayList<>(), MobileMenu.class.getClassLoader());
    }

    /**
     * Stores the given list itself, not a copy. The final assignment replaces the empty list set
     * first, so a null subMenus argument leaves the field null.
     */
    public MobileMenu(String id, String parentId, String mtype, Integer order, Boolean isEnabled, Boolean isVisible, String url, String icon, String description, List<MobileMenu> subMenus) {
        this.subMenus = new ArrayList<>();
        this.id = id;
        this.parentId = parentId;
        this.mtype = mtype;
        this.order = order;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.url = url;
        this.icon = icon;
        this.description = description;
        this.subMenus = subMenus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMtype() {
        return mtype;
    }

    public Integer getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Returns the live list; adding or removing items changes this menu and what the next
     * writeToParcel sends.
     */
    public List<MobileMenu> getSubMenus() {
        return subMenus;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSubMenus(List<MobileMenu> subMenus) {
        this.subMenus = subMenus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    /**
     * This field order is the wire format read by the Parcel constructor. writeList parcels each
     * child through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(mtype);
        dest.writeValue(order);
        dest.writeValue(isEnabled);
        dest.writeValue(isVisible);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(description);
        dest.writeList(subMenus);
    }
}

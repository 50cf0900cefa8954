/*
 * Serializable Gson model of a saved favourite operation. It holds ids, name, channel and
 * operation codes, amount and currency, a list of FavouriteItem label-value pairs, display data
 * such as image, visibility and order, and sharing and ownership flags. Every instance field
 * carries a @SerializedName with its exact JSON key, and Gson reads and writes through the fields.
 * Getter names such as getNumberAccount or getiD therefore play no part in the JSON. Flags are
 * boxed Boolean and numbers boxed Integer, so any of them may be null when the server omits the
 * key.
 */
package com.obledor.android.core.model.network.objects.favourites;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Favourite implements Serializable {
    /**
     * Plain string constants for callers. Being static, they are left out of both the Gson JSON
     * and the Java-serialized form.
     */
    public static final String FAVOURITE_LIST_TAG = "favouriteList";
    public static final String FAVOURITE_TAG = "favourite";
    public static final String FAVOURITE_DIALOG_TAG = "favouriteDialog";

    /**
     * Twenty-three arguments, many of them adjacent ones of the same type (status and
     * isPreferential, or amount and currency), so a swapped pair compiles and only shows in the
     * stored values. Keep this order in step with the field list.
     */
    public Favourite(String iD, String name, Integer channel, Integer operationType,
                     Integer type, String operationId, Boolean status, Boolean isPreferential,
                     String amount, String currency, List<FavouriteItem> items, Boolean isNumberAccount,
                     Boolean isOwnAccount, String favoritId, String image, String destin,
                     Boolean isVisible, Integer order, String sourceAccountNumber, String favouritOwner, Boolean isShared, Boolean isOwner, String ownerName) {
        // The empty list set here is overwritten by the items argument a few lines later. After
        // construction, items is whatever the caller passed, null included, and it is the caller's
        // own list.
        this.items = new ArrayList<>();
        this.iD = iD;
        this.name = name;
        this.channel = channel;
        this.operationType = operationType;
        this.type = type;
        this.operationId = operationId;
        this.status = status;
        this.isPreferential = isPreferential;
        this.amount = amount;
        this.currency = currency;
        this.items = items;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.favoritId = favoritId;
        this.image = image;
        this.destin = destin;
        this.isVisible = isVisible;
        this.order = order;
        this.sourceAccountNumber = sourceAccountNumber;
        this.favouritOwner = favouritOwner;
        this.isShared = isShared;
        this.isOwner = isOwner;
        this.ownerName = ownerName;
    }

    /**
     * Fixed so that serialized favourites stay readable after compatible edits; changing it makes
     * older serialized instances throw InvalidClassException when read.
     */
    private static final long serialVersionUID = -1593679406715405674L;
    @SerializedName("ID")
    private String iD;
    @SerializedName("Name")
    private String name;
    @SerializedName("Channel")
    private Integer channel;
    @SerializedName("OperationType")
    private Integer operationType;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("OperationId")
    private String operationId;
    @SerializedName("Status")
    private Boolean status;
    @SerializedName("IsPreferential")
    private Boolean isPreferential;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    /**
     * Starts null. Gson builds an object of a class with no no-argument constructor without
     * running its constructor or field initializers, so a response lacking Items leaves this null.
     * Callers must check it before iterating.
     */
    @SerializedName("Items")
    private List<FavouriteItem> items = null;
    @SerializedName("IsNumberAccount")
    private Boolean isNumberAccount;
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("FavoritId")
    private String favoritId;
    @SerializedName("Image")
    private String image;
    @SerializedName("Destin")
    private String destin;
    @SerializedName("IsVisible")
    private Boolean isVisible;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;
    /**
     * The JSON key keeps the spelling FavouritOwner, and the field is only filled when the
     * incoming key matches it exactly.
     */
    @SerializedName("FavouritOwner")
    private String favouritOwner;
    /**
     * The key starts with a lowercase letter, unlike most keys here. Gson matches case exactly, so
     * a server key IsShared would leave this null; the same holds for isOwner below.
     */
    @SerializedName("isShared")
    private Boolean isShared;
    @SerializedName("isOwner")
    private Boolean isOwner;
    @SerializedName("OwnerName")
    private String ownerName;

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getChannel() {
        return this.channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDestin() {
        return this.destin;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    public String getFavoritId() {
        return this.favoritId;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    public String getFavouritOwner() {
        return this.favouritOwner;
    }

    public void setFavouritOwner(String favouritOwner) {
        this.favouritOwner = favouritOwner;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * favourite.
     */
    public List<FavouriteItem> getItems() {
        return this.items;
    }

    public void setItems(List<FavouriteItem> items) {
        this.items = items;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the boxed value. A null flag unboxed in a condition such as if (getNumberAccount())
     * throws NullPointerException, so test it with Boolean.TRUE.equals; the same applies to every
     * Boolean getter here.
     */
    public Boolean getNumberAccount() {
        return this.isNumberAccount;
    }

    public void setNumberAccount(Boolean isNumberAccount) {
        this.isNumberAccount = isNumberAccount;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * A boxed Integer, so sorting favourites by order must handle null before comparing.
     */
    public Integer getOrder() {
        return this.order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Boolean getOwnAccount() {
        return this.isOwnAccount;
    }

    public void setOwnAccount(Boolean isOwnAccount) {
        this.isOwnAccount = isOwnAccount;
    }

    public Boolean getOwner() {
        return this.isOwner;
    }

    public void setOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Boolean getPreferential() {
        return this.isPreferential;
    }

    public void setPreferential(Boolean isPreferential) {
        this.isPreferential = isPreferential;
    }

    public Boolean getShared() {
        return this.isShared;
    }

    public void setShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public String getSourceAccountNumber() {
        return this.sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getVisible() {
        return this.isVisible;
    }

    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public String getiD() {
        return this.iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    /**
     * Appends every instance field in declaration order, quoting the String ones. Items print
     * through List.toString, which calls FavouriteItem.toString for each entry.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Favourite{");
        sb.append("iD='");
        sb.append(this.iD);
        sb.append('\'');
        sb.append(", name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", operationType=");
        sb.append(this.operationType);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", operationId='");
        sb.append(this.operationId);
        sb.append('\'');
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isPreferential=");
        sb.append(this.isPreferential);
        sb.append(", amount='");
        sb.append(this.amount);
        sb.append('\'');
        sb.append(", currency='");
        sb.append(this.currency);
        sb.append('\'');
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isNumberAccount=");
        sb.append(this.isNumberAccount);
        sb.append(", isOwnAccount=");
        sb.append(this.isOwnAccount);
        sb.append(", favoritId='");
        sb.append(this.favoritId);
        sb.append('\'');
        sb.append(", image='");
        sb.append(this.image);
        sb.append('\'');
        sb.append(", destin='");
        sb.append(this.destin);
        sb.append('\'');
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", sourceAccountNumber='");
        sb.append(this.sourceAccountNumber);
        sb.append('\'');
        sb.append(", favouritOwner='");
        sb.append(this.favouritOwner);
        sb.append('\'');
        sb.append(", isShared=");
        sb.append(this.isShared);
        sb.append(", isOwner=");
        sb.append(this.isOwner);
        sb.append(", ownerName='");
        sb.append(this.ownerName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}

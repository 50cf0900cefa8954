/*
 * Turns a Favourite into a serializable request object that holds the same twenty-three values.
 * Each nested FavouriteItem is converted into a FavouriteItemInput. One constructor copies from a
 * Favourite field by field, while the other takes every value directly and assigns it as passed.
 * After construction, all fields are plain mutable properties read and written through getters and
 * setters, and the Boolean getters drop the is prefix of their fields.
 */
package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavouriteInput implements Serializable {

	private String iD;
	private String name;
	private Integer channel;
	private Integer operationType;
	private Integer type;
	private String operationId;
	/**
	 * The Boolean flags are wrapper objects and may be null. Unboxing a null one into a boolean
	 * throws NullPointerException.
	 */
	private Boolean status;
	private Boolean isPreferential;
	/**
	 * Amount is held as a String, so no numeric parsing or rounding happens here.
	 */
	private String amount;
	private String currency;
	/**
	 * Starts as an empty list so the Favourite constructor can append to it. The other constructor
	 * and setItems replace it, possibly with null.
	 */
	private List<FavouriteItemInput> items = new ArrayList<>();
	private Boolean isNumberAccount;
	private Boolean isOwnAccount;
	private String favoritId;
	private String image;
	private String destin;
	private Boolean isVisible;
	private Integer order;
	private String sourceAccountNumber;
	private String favouritOwner;
	private Boolean isShared;
	private Boolean isOwner;
	private String ownerName;

	/**
	 * Includes the items list through its own toString and quotes String fields, so a null name
	 * prints as name='null'.
	 */
	@Override
	public String toString() {
		return "FavouriteInput{" +
				"iD='" + iD + '\'' +
				", name='" + name + '\'' +
				", channel=" + channel +
				", operationType=" + operationType +
				", type=" + type +
				", operationId='" + operationId + '\'' +
				", status=" + status +
				", isPreferential=" + isPreferential +
				", amount='" + amount + '\'' +
				", currency='" + currency + '\'' +
				", items=" + items +
				", isNumberAccount=" + isNumberAccount +
				", isOwnAccount=" + isOwnAccount +
				", favoritId='" + favoritId + '\'' +
				", image='" + image + '\'' +
				", destin='" + destin + '\'' +
				", isVisible=" + isVisible +
				", order=" + order +
				", sourceAccountNumber='" + sourceAccountNumber + '\'' +
				", favouritOwner='" + favouritOwner + '\'' +
				", isShared=" + isShared +
				", isOwner=" + isOwner +
				", ownerName='" + ownerName + '\'' +
				'}';
	}

	/**
	 * Reads every value from favourite in field order. A null favourite throws
	 * NullPointerException on the first getter call.
	 */
	public FavouriteInput(Favourite favourite) {
		this.iD = favourite.getiD();
		this.name = favourite.getName();
		this.channel = favourite.getChannel();
		this.operationType = favourite.getOperationType();
		this.type = favourite.getType();
		this.operationId = favourite.getOperationId();
		this.status = favourite.getStatus();
		this.isPreferential = favourite.getPreferential();
		this.amount = favourite.getAmount();
		this.currency = favourite.getCurrency();
		// A null item list is skipped, which leaves items empty rather than null.
		if (favourite.getItems() != null) {
			// Keeps the source order, so a favourite with two items yields two FavouriteItemInput
			// entries in the same positions.
			for (FavouriteItem item : favourite.getItems()) {
				this.items.add(new FavouriteItemInput(item));
			}
		}
		this.isNumberAccount = favourite.getNumberAccount();
		this.isOwnAccount = favourite.getOwnAccount();
		this.favoritId = favourite.getFavoritId();
		this.image = favourite.getImage();
		this.destin = favourite.getDestin();
		this.isVisible = favourite.getVisible();
		this.order = favourite.getOrder();
		this.sourceAccountNumber = favourite.getSourceAccountNumber();
		this.favouritOwner = favourite.getFavouritOwner();
		this.isShared = favourite.getShared();
		this.isOwner = favourite.getOwner();
		this.ownerName = favourite.getOwnerName();
	}

	/**
	 * Assigns every argument unchanged, nulls included. Unlike the Favourite constructor, it does
	 * no item conversion.
	 */
	public FavouriteInput(String iD, String name, Integer channel, Integer operationType, Integer type, String operationId, Boolean status, Boolean isPreferential, String amount, String currency,
							 List<FavouriteItemInput> items, Boolean isNumberAccount, Boolean isOwnAccount, String favoritId, String image, String destin, Boolean isVisible, Integer order,
							 String sourceAccountNumber, String favouritOwner, Boolean isShared, Boolean isOwner, String ownerName) {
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
		// Stores the caller's list reference, so later changes the caller makes to that list show
		// up here. A null list replaces the empty default.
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

	public String getAmount() {
		return amount;
	}

	public Integer getChannel() {
		return channel;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDestin() {
		return destin;
	}

	public String getFavoritId() {
		return favoritId;
	}

	public String getFavouritOwner() {
		return favouritOwner;
	}

	public String getImage() {
		return image;
	}

	/**
	 * Returns the stored list itself, so callers can add or remove items directly.
	 */
	public List<FavouriteItemInput> getItems() {
		return items;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns null when the flag was never set.
	 */
	public Boolean getNumberAccount() {
		return isNumberAccount;
	}

	public String getOperationId() {
		return operationId;
	}

	public Integer getOperationType() {
		return operationType;
	}

	public Integer getOrder() {
		return order;
	}

	public Boolean getOwnAccount() {
		return isOwnAccount;
	}

	public Boolean getOwner() {
		return isOwner;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public Boolean getPreferential() {
		return isPreferential;
	}

	public Boolean getShared() {
		return isShared;
	}

	public String getSourceAccountNumber() {
		return sourceAccountNumber;
	}

	public Boolean getStatus() {
		return status;
	}

	public Integer getType() {
		return type;
	}

	public Boolean getVisible() {
		return isVisible;
	}

	public String getiD() {
		return iD;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDestin(String destin) {
		this.destin = destin;
	}

	public void setFavoritId(String favoritId) {
		this.favoritId = favoritId;
	}

	public void setFavouritOwner(String favouritOwner) {
		this.favouritOwner = favouritOwner;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Replaces the list as a whole, and passing null makes getItems return null.
	 */
	public void setItems(List<FavouriteItemInput> items) {
		this.items = items;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The setters for is-prefixed flags can assign the field without this because the parameter
	 * name differs from the field name.
	 */
	public void setNumberAccount(Boolean numberAccount) {
		isNumberAccount = numberAccount;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setOwnAccount(Boolean ownAccount) {
		isOwnAccount = ownAccount;
	}

	public void setOwner(Boolean owner) {
		isOwner = owner;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setPreferential(Boolean preferential) {
		isPreferential = preferential;
	}

	public void setShared(Boolean shared) {
		isShared = shared;
	}

	public void setSourceAccountNumber(String sourceAccountNumber) {
		this.sourceAccountNumber = sourceAccountNumber;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setVisible(Boolean visible) {
		isVisible = visible;
	}

	/**
	 * Only assigns the value; nothing here checks iD against favoritId or any other field.
	 */
	public void setiD(String iD) {
		this.iD = iD;
	}
}

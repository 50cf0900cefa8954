/*
 * Parameter object for a Canada Post address search, holding customer id, transaction id and a
 * search Item alongside the signature type and extended properties kept by BaseInput. The
 * no-argument constructor gives an empty instance to fill through the setters.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadaPostSearchInput extends BaseInput {

	@SerializedName("CustomerId")
	private String CustomerId;
	@SerializedName("TransactionId")
	private Integer TransactionId;
	@SerializedName("Item")
	private Item Item;

	public EBMKCanadaPostSearchInput(Integer signatureType, List<ExtendedPropertie> extendedProperties, String customerId,
									 Integer transactionId, Item item) {
		super(signatureType, extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		Item = item;
	}

	/**
	 * Clears extended properties and every field of its own explicitly, so each value stays null
	 * until its setter is called.
	 */
	public EBMKCanadaPostSearchInput() {
		super();
		setExtendedProperties(null);
		CustomerId = null;
		TransactionId = null;
		Item = null;
	}

	public String getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(String customerId) {
		CustomerId = customerId;
	}

	public Integer getTransactionId() {
		return TransactionId;
	}

	public void setTransactionId(Integer transactionId) {
		TransactionId = transactionId;
	}

	public Item getItem() {
		return Item;
	}

	public void setItem(Item item) {
		Item = item;
	}
}

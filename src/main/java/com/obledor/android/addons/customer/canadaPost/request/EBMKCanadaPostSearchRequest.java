/*
 * Serializable, Gson-mapped request body for a Canada Post address search. The constructor
 * forwards extended properties to RequestObject and keeps the customer id, transaction id and
 * search Item as given.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKCanadaPostSearchRequest extends RequestObject implements Serializable {

	@SerializedName("CustomerId")
	private String CustomerId;
	/**
	 * Boxed Integer, so it may be null, and Gson by default leaves null fields out of the JSON
	 * instead of writing a zero.
	 */
	@SerializedName("TransactionId")
	private Integer TransactionId;
	/**
	 * Serialized through Item's own annotated keys.
	 */
	@SerializedName("Item")
	private Item Item;

	public EBMKCanadaPostSearchRequest(List<ExtendedPropertie> extendedProperties, String customerId,
									   Integer transactionId, Item item) {
		super(extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		Item = item;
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

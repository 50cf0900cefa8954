/*
 * Carries the customer id, transaction id and chosen address Item for a Canada Post detail lookup.
 * The signature type and extended properties are handed to BaseInput, and the accessors read and
 * replace each field.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCanadaPostSearchDetailInput extends BaseInput {
	private String CustomerId;
	/**
	 * Primitive, so it defaults to 0 and can never be null, unlike the Integer used by the search
	 * input.
	 */
	private int TransactionId;
	private Item Item;

	public EBMKCanadaPostSearchDetailInput(Integer signatureType, List<ExtendedPropertie> extendedProperties,
										   String customerId, int transactionId, Item item) {
		super(signatureType, extendedProperties);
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

	public int getTransactionId() {
		return TransactionId;
	}

	public void setTransactionId(int transactionId) {
		TransactionId = transactionId;
	}

	public Item getItem() {
		return Item;
	}

	public void setItem(Item item) {
		Item = item;
	}
}

/*
 * Parameter object for saving a customer address. It pairs the customer and transaction ids with a
 * CanadaPostDetailItem from the response package, and passes the signature type and extended
 * properties to BaseTransactionInput.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.addons.customer.canadaPost.response.CanadaPostDetailItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKUpdateCustomerAddressInput extends BaseTransactionInput {

	private Integer TransactionId;
	/**
	 * Uses the response-side detail type, so an address returned by a detail lookup can be passed
	 * back without conversion.
	 */
	private CanadaPostDetailItem Address;
	private String CustomerId;

	public EBMKUpdateCustomerAddressInput(Integer signatureType, List<ExtendedPropertie> extendedProperties,
										  String customerId, Integer transactionId, CanadaPostDetailItem address) {
		super(signatureType, extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		Address = address;
	}

	/**
	 * Empty instance with TransactionId set to 0 instead of null and no address.
	 */
	public EBMKUpdateCustomerAddressInput() {
		super();
		setExtendedProperties(null);
		TransactionId = 0;
		Address = null;
		CustomerId = null;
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

	public CanadaPostDetailItem getAddress() {
		return Address;
	}

	public void setAddress(CanadaPostDetailItem address) {
		Address = address;
	}
}

/*
 * Parameter object for fetching a customer's address, holding the customer id and transaction id,
 * optionally with an entity id and name. The signature type and extended properties are passed to
 * BaseInput. Three constructors cover the short form, an empty instance and the entity-qualified
 * form, and setters fill or change fields afterwards.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKGetCustomerAddressInput extends BaseInput {

	private String CustomerId;
	private Integer TransactionId;
	private String entityId;
	private String entityName;

	/**
	 * Takes a primitive transactionId, which is boxed into the Integer field, and leaves entityId
	 * and entityName null.
	 */
	public EBMKGetCustomerAddressInput(Integer signatureType, List<ExtendedPropertie> extendedProperties,
									   String customerId, int transactionId) {
		super(signatureType, extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
	}

	/**
	 * Starts TransactionId at 0 rather than null, while the customer id and entity fields stay
	 * null.
	 */
	public EBMKGetCustomerAddressInput() {
		super();
		setExtendedProperties(null);
		CustomerId = null;
		TransactionId = 0;
	}


	public EBMKGetCustomerAddressInput(Integer signatureType, List<ExtendedPropertie> extendedProperties,
									   String customerId, Integer transactionId, String entityId, String entityName) {
		super(signatureType, extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		this.entityId = entityId;
		this.entityName = entityName;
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

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
}

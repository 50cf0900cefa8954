/*
 * Serializable request body for fetching a customer address, whose fields Gson writes under the
 * keys in each annotation, with extended properties going to RequestObject. One constructor sends
 * only the customer and transaction ids, and the other adds an entity id and name.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKGetCustomerAddressRequest extends RequestObject implements Serializable {

	@SerializedName("CustomerId")
	private String CustomerId;
	/**
	 * Primitive int, so it is always serialized, as 0 when never set.
	 */
	@SerializedName("TransactionId")
	private int TransactionId;
	@SerializedName("EntityId")
	private String entityId;
	@SerializedName("EntityName")
	private String entityName;

	/**
	 * Leaves entityId and entityName null, so with Gson's default settings those keys are absent
	 * from the JSON.
	 */
	public EBMKGetCustomerAddressRequest(List<ExtendedPropertie> extendedProperties, String customerId,
										 int transactionId) {
		super(extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
	}

	/**
	 * Same as the short form, but also stores the entity id and name.
	 */
	public EBMKGetCustomerAddressRequest(List<ExtendedPropertie> extendedProperties, String customerId,
										 int transactionId, String entityId, String entityName) {
		super(extendedProperties);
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

	public int getTransactionId() {
		return TransactionId;
	}

	public void setTransactionId(int transactionId) {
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

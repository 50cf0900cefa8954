/*
 * Serializable request body for saving a customer address, with Gson keys taken from each
 * annotation. It carries the customer id, transaction id and a CanadaPostDetailItem address, and
 * optionally an entity id and name, while extended properties go to RequestObject.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.addons.customer.canadaPost.response.CanadaPostDetailItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKUpdateCustomerAddressRequest extends RequestObject implements Serializable {

	@SerializedName("CustomerId")
	private String CustomerId;
	/**
	 * Boxed Integer: the four-argument constructor always fills it from an int, while the
	 * six-argument one or the setter can leave it null, and Gson by default omits null fields.
	 */
	@SerializedName("TransactionId")
	private Integer TransactionId;
	@SerializedName("Address")
	private CanadaPostDetailItem Address;
	@SerializedName("EntityId")
	private String entityId;
	@SerializedName("EntityName")
	private String entityName;

	/**
	 * Leaves entityId and entityName null, so by default Gson writes no EntityId or EntityName
	 * key.
	 */
	public EBMKUpdateCustomerAddressRequest(List<ExtendedPropertie> extendedProperties, String customerId,
											int transactionId, CanadaPostDetailItem address) {
		super(extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		Address = address;
	}

	/**
	 * Full form with entity id and name; transactionId arrives boxed and is stored as is,
	 * including null.
	 */
	public EBMKUpdateCustomerAddressRequest(List<ExtendedPropertie> extendedProperties, String customerId,
											Integer transactionId, CanadaPostDetailItem address, String entityId,
											String entityName) {
		super(extendedProperties);
		CustomerId = customerId;
		TransactionId = transactionId;
		Address = address;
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

	public CanadaPostDetailItem getAddress() {
		return Address;
	}

	public void setAddress(CanadaPostDetailItem address) {
		Address = address;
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

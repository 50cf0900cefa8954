/*
 * Carries the values for a GST/HST 34 delete call as a Gson request body. The constructor passes
 * the extended properties to RequestObject and keeps the other six arguments in fields that
 * serialize under the keys in their @SerializedName tags.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentGstHst34FileAndPayDeleteRequest extends RequestObject {

	@SerializedName("CustomerMetadata")
	private String customermetadata;

	@SerializedName("CustomerId")
	private String customerid;

	/**
	 * A primitive int, so it is always serialized, as 0 when no transaction was given, unlike a
	 * nullable Integer.
	 */
	@SerializedName("TransactionId")
	private int transactionid;

	@SerializedName("Item")
	private ItemCRAPaymentGstHst34 item;

	@SerializedName("EntityId")
	private String entityid;

	@SerializedName("Id")
	private String id;


    /**
     * customermetadata and customerid are adjacent Strings, as are entityid and id, so swapping
     * either pair still compiles and sends each value under the wrong key.
     */
    public EBMKCRAPaymentGstHst34FileAndPayDeleteRequest(List<ExtendedPropertie> extendedproperties, String customermetadata, String customerid, int transactionid, ItemCRAPaymentGstHst34 item, String entityid, String id) {
        super(extendedproperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.item = item;
        this.entityid = entityid;
        this.id = id;
    }

    public String getCustomermetadata() {
		return customermetadata;
	}

	public void setCustomermetadata(String customermetadata) {
		this.customermetadata = customermetadata;
	}

	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public int getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(int transactionid) {
		this.transactionid = transactionid;
	}

	public ItemCRAPaymentGstHst34 getItem() {
		return item;
	}

	public void setItem(ItemCRAPaymentGstHst34 item) {
		this.item = item;
	}

	public String getEntityid() {
		return entityid;
	}

	public void setEntityid(String entityid) {
		this.entityid = entityid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

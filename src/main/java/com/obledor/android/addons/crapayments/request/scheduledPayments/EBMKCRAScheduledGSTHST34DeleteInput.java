/*
 * Holds the values for deleting a scheduled GST/HST 34 item, with the same six fields and types as
 * the GST/HST 34 file-and-pay delete request, so each value can be copied across one to one. Its
 * constructor also takes a request number, which it hands with the extended properties to
 * BaseTransactionInput.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAScheduledGSTHST34DeleteInput extends BaseTransactionInput {

	private String customermetadata;

	private String customerid;

	/**
	 * Kept as a primitive int, matching the GST/HST 34 delete request, so it defaults to 0 rather
	 * than null.
	 */
	private int transactionid;

	private ItemCRAPaymentGstHst34 item;

	private String entityid;

	private String id;

	public EBMKCRAScheduledGSTHST34DeleteInput(Integer requestnumber, List<ExtendedPropertie> extendedproperties, String customermetadata, String customerid, int transactionid, ItemCRAPaymentGstHst34 item, String entityid, String id) {
        super(requestnumber, extendedproperties);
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

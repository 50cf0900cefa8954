/*
 * Serializable address entry with Gson-mapped id, text and country fields, embedded as the Item of
 * the search and detail requests and inputs.
 */
package com.obledor.android.addons.customer.canadaPost.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

	@SerializedName("AddressId")
	private String AddressId;
	@SerializedName("AddressText")
	private String AddressText;
	@SerializedName("Country")
	private String Country;
	/**
	 * Has no getter or setter here; Gson still reads and writes it by reflection under the key
	 * ExtendedProperties.
	 */
	@SerializedName("ExtendedProperties")
	private List<ExtendedPropertie> ExtendedProperties;

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public String getAddressText() {
		return AddressText;
	}

	public void setAddressText(String addressText) {
		AddressText = addressText;
	}

	public String getAddressId() {
		return AddressId;
	}

	public void setAddressId(String addressId) {
		AddressId = addressId;
	}

}

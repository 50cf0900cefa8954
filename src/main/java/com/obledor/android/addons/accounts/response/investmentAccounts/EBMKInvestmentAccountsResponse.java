/*
 * Models a reply that lists investment accounts. The list of InvestmentAccountItem is under
 * "Collection", with "Count" and "HasMorePages" beside it and the shared status lists. The outer
 * class passes the envelope to ResponseObject and holds the payload under "Result". The accessor
 * names do not match the JSON keys: getItems returns "Collection" and getItem returns the "Items"
 * generic list. The payload is a non-static inner class, so it is created through an outer
 * instance.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInvestmentAccountsResponse extends ResponseObject {

	/**
	 * The constructor leaves this null; setResult or a "Result" key supplies it.
	 */
	@SerializedName("Result")
	private EBMKInvestmentAccountsResponseResult result;

	/**
	 * Sends all envelope values to ResponseObject unchanged.
	 */
	public EBMKInvestmentAccountsResponse(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
										  String status, String errorCode, ProgressObj progress, Boolean featureDeactive,
										  String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentAccountsResponseResult getResult() {
		return result;
	}

	public void setResult(EBMKInvestmentAccountsResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the list reply. Keys come from the annotations, so check the getter-to-key
	 * mapping below before changing call sites.
	 */
	public class EBMKInvestmentAccountsResponseResult extends ResponseResultObject {

		/**
		 * Holds the "Collection" array; getItems and setItems read and write this field.
		 */
		@SerializedName("Collection")
		private List<InvestmentAccountItem> collection;

		/**
		 * A boxed Integer, so it is null when the key is absent; unboxing it into an int, for
		 * example in arithmetic, then throws NullPointerException.
		 */
		@SerializedName("Count")
		private Integer Count;

		/**
		 * Also boxed: an if test on a null value throws NullPointerException, so compare with
		 * Boolean.TRUE.equals(...) when the key may be missing.
		 */
		@SerializedName("HasMorePages")
		private Boolean HasMorePages;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		/**
		 * Primitive, unlike Count and HasMorePages, so a missing key gives false rather than null.
		 */
		@SerializedName("Success")
		private boolean Success;

		@SerializedName("Message")
		private String Message;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		/**
		 * The parameter named items fills collection, and genericItems fills the "Items" field;
		 * swapping the two lists at a call site still compiles only if the element types match,
		 * and here they do not.
		 */
		public EBMKInvestmentAccountsResponseResult(List<ExtendedPropertie> extendedProperties,
													List<InvestmentAccountItem> items, Integer count,
													Boolean hasMorePages, List<OutParametersColletion> outParametersColletion,
													List<Roles> roles, List<FeeCollection> feeCollection, boolean success,
													String message, List<GenericItem> genericItems) {
			super(extendedProperties);
			this.collection = items;
			Count = count;
			HasMorePages = hasMorePages;
			OutParametersColletion = outParametersColletion;
			this.roles = roles;
			this.feeCollection = feeCollection;
			Success = success;
			Message = message;
			this.genericItems = genericItems;
		}

		/**
		 * Returns the "Collection" list of account items, not the "Items" key.
		 */
		public List<InvestmentAccountItem> getItems() {
			return collection;
		}

		public void setItems(List<InvestmentAccountItem> items) {
			this.collection = items;
		}

		public Integer getCount() {
			return Count;
		}

		public void setCount(Integer count) {
			Count = count;
		}

		public Boolean getHasMorePages() {
			return HasMorePages;
		}

		public void setHasMorePages(Boolean hasMorePages) {
			HasMorePages = hasMorePages;
		}

		public List<OutParametersColletion> getOutParametersColletion() {
			return OutParametersColletion;
		}

		public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
			OutParametersColletion = outParametersColletion;
		}

		public List<Roles> getRoles() {
			return roles;
		}

		public void setRoles(List<Roles> roles) {
			this.roles = roles;
		}

		public List<FeeCollection> getFeeCollection() {
			return feeCollection;
		}

		public void setFeeCollection(List<FeeCollection> feeCollection) {
			this.feeCollection = feeCollection;
		}

		public boolean isSuccess() {
			return Success;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}

		public String getMessage() {
			return Message;
		}

		public void setMessage(String message) {
			Message = message;
		}

		/**
		 * Returns the "Items" generic list even though its name is singular.
		 */
		public List<GenericItem> getItem() {
			return genericItems;
		}

		public void setItem(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}
	}

}

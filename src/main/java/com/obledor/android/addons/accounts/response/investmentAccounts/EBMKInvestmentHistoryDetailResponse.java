/*
 * Models the reply for one investment history entry. Its payload is an InvestmentHistoryItem under
 * "Item" and a list of ListGroupsInvestmentAccount under "ListGroups", plus the shared
 * out-parameter, role, fee, success, message and generic-item data. The outer class forwards the
 * envelope to ResponseObject and holds the payload under "Result". Callers go through getResult()
 * to the payload's getters. Each of those getters simply returns its field. The payload is a
 * non-static inner class, so building it needs an outer instance.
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

public class EBMKInvestmentHistoryDetailResponse extends ResponseObject {

	/**
	 * The constructor does not set this; it is null until setResult or a mapped "Result" key
	 * supplies it.
	 */
	@SerializedName("Result")
	private EBMKInvestmentHistoryDetailResponseResult result;

	/**
	 * Forwards each envelope argument to ResponseObject without change.
	 */
	public EBMKInvestmentHistoryDetailResponse(ErrorObj errorObj, List<ApiMessages> apiMessages,
											   MetaInfoObj metaInfo, String status, String errorCode,
											   ProgressObj progress, Boolean featureDeactive, String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentHistoryDetailResponseResult getResult() {
		return result;
	}

	public void setResult(EBMKInvestmentHistoryDetailResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the history detail reply; JSON names come from the annotation strings, not the
	 * Java field names.
	 */
	public class EBMKInvestmentHistoryDetailResponseResult extends ResponseResultObject {

		/**
		 * The history record read from the "Item" key; it is null when the reply omits that key.
		 */
		@SerializedName("Item")
		private InvestmentHistoryItem investmentHistoryItem;

		/**
		 * Unlike the details reply, this field is lowercase, so the constructor must assign it
		 * through "this."; dropping "this." would assign the parameter to itself.
		 */
		@SerializedName("ListGroups")
		private List<ListGroupsInvestmentAccount> listGroups;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		/**
		 * Primitive, so it reads false when "Success" is missing.
		 */
		@SerializedName("Success")
		private boolean Success;

		@SerializedName("Message")
		private String Message;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		/**
		 * Extended properties go to ResponseResultObject first, as Java requires; the other
		 * arguments are kept by reference in the order given.
		 */
		public EBMKInvestmentHistoryDetailResponseResult(List<ExtendedPropertie> extendedProperties,
														 InvestmentHistoryItem investmentHistoryItem, List<ListGroupsInvestmentAccount> listGroups,
														 List<OutParametersColletion> outParametersColletion, List<Roles> roles,
														 List<FeeCollection> feeCollection, boolean success, String message,
														 List<GenericItem> genericItems) {
			super(extendedProperties);
			this.investmentHistoryItem = investmentHistoryItem;
			this.listGroups = listGroups;
			// The capitalised fields OutParametersColletion, Success and Message differ in case
			// from their parameters, which is why these lines need no "this.".
			OutParametersColletion = outParametersColletion;
			this.roles = roles;
			this.feeCollection = feeCollection;
			Success = success;
			Message = message;
			this.genericItems = genericItems;
		}

		public InvestmentHistoryItem getInvestmentHistoryItem() {
			return investmentHistoryItem;
		}

		public void setInvestmentHistoryItem(InvestmentHistoryItem investmentHistoryItem) {
			this.investmentHistoryItem = investmentHistoryItem;
		}

		public List<ListGroupsInvestmentAccount> getListGroups() {
			return listGroups;
		}

		public void setListGroups(List<ListGroupsInvestmentAccount> listGroups) {
			this.listGroups = listGroups;
		}

		/**
		 * The fully qualified return type names the same class as the imported
		 * OutParametersColletion, so it matches the field's type.
		 */
		public List<com.obledor.android.addons.accounts.response.OutParametersColletion> getOutParametersColletion() {
			return OutParametersColletion;
		}

		public void setOutParametersColletion(List<com.obledor.android.addons.accounts.response.OutParametersColletion> outParametersColletion) {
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
		 * Reads the "Items" generic list; the history record comes from getInvestmentHistoryItem.
		 */
		public List<GenericItem> getItems() {
			return genericItems;
		}

		public void setItems(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}
	}

}

/*
 * Models the reply for one investment account's details as Gson-bound fields. The outer object
 * passes the envelope (error, messages, meta info, status, progress, language) to ResponseObject
 * and keeps the payload under the JSON key "Result". Callers read getResult() first, then the
 * result's getters. Every accessor here just reads or writes its field, with no checks or copying.
 * The result is a non-static inner class, so code that builds one needs an enclosing response, as
 * in response.new EBMKInvestmentAccountDetailsResponseResult(...).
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

public class EBMKInvestmentAccountDetailsResponse extends ResponseObject {

	/**
	 * The constructor never assigns this, so it stays null until setResult runs or a "Result" key
	 * is mapped in; callers should null-check getResult().
	 */
	@SerializedName("Result")
	private EBMKInvestmentAccountDetailsResponseResult result;

	/**
	 * Hands every envelope value to ResponseObject unchanged; the payload is attached separately
	 * through setResult.
	 */
	public EBMKInvestmentAccountDetailsResponse(ErrorObj errorObj, List<ApiMessages> apiMessages,
												MetaInfoObj metaInfo, String status, String errorCode,
												ProgressObj progress, Boolean featureDeactive, String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentAccountDetailsResponseResult getResult() {
		return result;
	}

	public void setResult(EBMKInvestmentAccountDetailsResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the details reply. Extended properties live in ResponseResultObject and the rest
	 * in the fields below. Each field is bound to the exact key string in its annotation, so
	 * renaming a Java field keeps the mapping, but editing the annotation string does not.
	 */
	public class EBMKInvestmentAccountDetailsResponseResult extends ResponseResultObject {

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		@SerializedName("ListGroups")
		private List<ListGroupsInvestmentAccount> ListGroups;

		@SerializedName("Message")
		private String Message;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		/**
		 * A primitive boolean cannot be null, so a reply without this key reads as false, the same
		 * as an explicit failure.
		 */
		@SerializedName("Success")
		private boolean Success;

		/**
		 * The single account record under "Item", separate from the generic "Items" list held in
		 * genericItems.
		 */
		@SerializedName("Item")
		private InvestmentAccountItem item;


		public EBMKInvestmentAccountDetailsResponseResult(List<ExtendedPropertie> extendedProperties, List<FeeCollection> feeCollection, List<GenericItem> genericItems, List<ListGroupsInvestmentAccount> listGroups, String message, List<OutParametersColletion> outParametersColletion, List<Roles> roles, boolean success, InvestmentAccountItem item) {
			// The superclass call must come first, as Java requires; the remaining arguments are
			// stored as given, so the lists are shared with the caller rather than copied.
			super(extendedProperties);
			this.feeCollection = feeCollection;
			this.genericItems = genericItems;
			// ListGroups, Message, OutParametersColletion and Success are assigned without "this."
			// because their parameter names differ in case; giving a parameter the exact field
			// name would turn the line into a self-assignment.
			ListGroups = listGroups;
			Message = message;
			OutParametersColletion = outParametersColletion;
			this.roles = roles;
			Success = success;
			this.item = item;
		}

		public List<FeeCollection> getFeeCollection() {
			return feeCollection;
		}

		public void setFeeCollection(List<FeeCollection> feeCollection) {
			this.feeCollection = feeCollection;
		}

		/**
		 * Named getItems although the field is genericItems: it returns the "Items" list, while
		 * getItem returns the "Item" record.
		 */
		public List<GenericItem> getItems() {
			return genericItems;
		}

		public void setItems(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}

		public List<ListGroupsInvestmentAccount> getListGroups() {
			return ListGroups;
		}

		public void setListGroups(List<ListGroupsInvestmentAccount> listGroups) {
			ListGroups = listGroups;
		}

		public String getMessage() {
			return Message;
		}

		public void setMessage(String message) {
			Message = message;
		}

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

		public boolean isSuccess() {
			return Success;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}

		public InvestmentAccountItem getItem() {
			return item;
		}

		public void setItem(InvestmentAccountItem item) {
			this.item = item;
		}
	}

}

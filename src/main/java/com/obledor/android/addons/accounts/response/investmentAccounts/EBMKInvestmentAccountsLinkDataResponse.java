/*
 * Models the reply for an account link request as Gson-bound fields. Its payload is one
 * InvestmentAccountItem under "Item", plus the shared status lists and success flag. The outer
 * class forwards the envelope to ResponseObject and holds the payload under "Result". The payload
 * is a non-static inner class built through an outer instance. Each accessor only reads or writes
 * its field.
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

public class EBMKInvestmentAccountsLinkDataResponse extends ResponseObject {

	/**
	 * Not set by the constructor; null until setResult or mapping from a "Result" key fills it.
	 */
	@SerializedName("Result")
	private EBMKInvestmentAccountsLinkDataResponseResult result;

	/**
	 * Forwards each envelope value to ResponseObject without change.
	 */
	public EBMKInvestmentAccountsLinkDataResponse(ErrorObj errorObj, List<ApiMessages> apiMessages,
												  MetaInfoObj metaInfo, String status, String errorCode,
												  ProgressObj progress, Boolean featureDeactive, String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentAccountsLinkDataResponseResult getResult() {
		return result;
	}

	public void setResult(
			EBMKInvestmentAccountsLinkDataResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the link reply; each field maps to the exact key string in its annotation.
	 */
	public class EBMKInvestmentAccountsLinkDataResponseResult extends ResponseResultObject {

		/**
		 * The single linked-account record, separate from the "Items" generic list returned by
		 * getItems.
		 */
		@SerializedName("Item")
		private InvestmentAccountItem item;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		/**
		 * As a primitive, this defaults to false when the reply leaves out "Success".
		 */
		@SerializedName("Success")
		private boolean Success;

		@SerializedName("Message")
		private String Message;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		/**
		 * The lists are stored by reference, so later changes a caller makes to them show through
		 * the getters.
		 */
		public EBMKInvestmentAccountsLinkDataResponseResult(List<ExtendedPropertie> extendedProperties, InvestmentAccountItem item, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, boolean success, String message, List<GenericItem> genericItems) {
			super(extendedProperties);
			this.item = item;
			// Capitalised fields such as OutParametersColletion, Success and Message differ in
			// case from the parameters, so the plain assignments reach the fields without "this.".
			OutParametersColletion = outParametersColletion;
			this.roles = roles;
			this.feeCollection = feeCollection;
			Success = success;
			Message = message;
			this.genericItems = genericItems;
		}

		public InvestmentAccountItem getItem() {
			return item;
		}

		public void setItem(InvestmentAccountItem item) {
			this.item = item;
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
		 * Reads the "Items" key; the single record comes from getItem.
		 */
		public List<GenericItem> getItems() {
			return genericItems;
		}

		public void setItems(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}
	}

}

/*
 * Models a reply whose payload is a list of CoreAccount records under the JSON key "Accounts",
 * together with the out-parameter, role, fee, success, message and generic-item data that the
 * other investment replies carry. The outer class hands the envelope to ResponseObject and holds
 * the payload as "Result". The payload class is non-static and inner, so it is created through an
 * outer instance. Every getter and setter passes its field through unchanged.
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

public class EBMKInvestmentAccountGetAllCustomerResponse extends ResponseObject {

	/**
	 * Left null by the constructor; it is set by setResult or by a "Result" key during mapping.
	 */
	@SerializedName("Result")
	private EBMKInvestmentAccountGetAllCustomerResponseResult result;

	/**
	 * The envelope values go straight to ResponseObject and nothing else is set.
	 */
	public EBMKInvestmentAccountGetAllCustomerResponse(ErrorObj errorObj, List<ApiMessages> apiMessages,
													   MetaInfoObj metaInfo, String status, String errorCode,
													   ProgressObj progress, Boolean featureDeactive, String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentAccountGetAllCustomerResponseResult getResult() {
		return result;
	}

	public void setResult(EBMKInvestmentAccountGetAllCustomerResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the accounts list. The JSON names come from the annotations, not from the Java
	 * field names, so getAccounts reads the "Accounts" key and getItems reads "Items".
	 */
	public class EBMKInvestmentAccountGetAllCustomerResponseResult extends ResponseResultObject {

		/**
		 * The account list itself; it is null if the reply has no "Accounts" key, so check it
		 * before iterating.
		 */
		@SerializedName("Accounts")
		private List<CoreAccount> Accounts;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		/**
		 * Primitive, so a missing "Success" key reads as false.
		 */
		@SerializedName("Success")
		private boolean Success;

		@SerializedName("Message")
		private String Message;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		/**
		 * The argument order is accounts, out-parameters, roles, fees, success, message, generic
		 * items, which is not the order in the sibling result classes; check positions when
		 * calling it.
		 */
		public EBMKInvestmentAccountGetAllCustomerResponseResult(List<ExtendedPropertie> extendedProperties,
																 List<CoreAccount> coreAccountCollection,
																 List<OutParametersColletion> outParametersColletionList, List<Roles> roles,
																 List<FeeCollection> feeCollection, boolean success,
																 String message, List<GenericItem> genericItemCollection) {
			super(extendedProperties);
			// The fields Accounts, OutParametersColletion, Success and Message begin with
			// capitals, so they do not clash with the lowercase parameters and need no "this.".
			this.Accounts = coreAccountCollection;
			OutParametersColletion = outParametersColletionList;
			this.roles = roles;
			this.feeCollection = feeCollection;
			Success = success;
			Message = message;
			this.genericItems = genericItemCollection;
		}

		public List<CoreAccount> getAccounts() {
			return Accounts;
		}

		public void setAccounts(List<CoreAccount> accounts) {
			Accounts = accounts;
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
		 * Returns genericItems, the "Items" key, and not the "Accounts" list.
		 */
		public List<GenericItem> getItems() {
			return genericItems;
		}

		public void setItems(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}
	}

}

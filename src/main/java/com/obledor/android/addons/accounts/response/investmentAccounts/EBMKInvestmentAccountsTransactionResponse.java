/*
 * Models the reply to an investment transaction request. Its payload has no account record: only
 * out-parameters, a message, fees, roles, generic items and the success flag. The outer class
 * hands the envelope to ResponseObject and keeps the payload under "Result". The payload is a
 * non-static inner class reached through getResult(). Each accessor only moves a value in or out
 * of its field.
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

public class EBMKInvestmentAccountsTransactionResponse extends ResponseObject {

	/**
	 * Null after construction until setResult runs or a "Result" key is mapped.
	 */
	@SerializedName("Result")
	private EBMKInvestmentAccountsTransactionResponseResult result;

	/**
	 * Only the envelope is set here; it goes to ResponseObject as given.
	 */
	public EBMKInvestmentAccountsTransactionResponse(ErrorObj errorObj,
													 List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status,
													 String errorCode, ProgressObj progress,
													 Boolean featureDeactive, String language) {
		super(errorObj, apiMessages, metaInfo, status, errorCode, progress, featureDeactive, language);
	}

	public EBMKInvestmentAccountsTransactionResponseResult getResult() {
		return result;
	}

	public void setResult(EBMKInvestmentAccountsTransactionResponseResult result) {
		this.result = result;
	}

	/**
	 * Payload of the transaction reply, bound field by field to the annotated keys.
	 */
	public class EBMKInvestmentAccountsTransactionResponseResult extends ResponseResultObject {

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;

		@SerializedName("Message")
		private String Message;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("Items")
		private List<GenericItem> genericItems;

		/**
		 * Primitive, so an absent "Success" key reads as false.
		 */
		@SerializedName("Success")
		private boolean Success;

		/**
		 * The argument order is out-parameters, message, fees, roles, generic items, success,
		 * which differs from the sibling result classes; because message is a String and the lists
		 * share the List type, a misordered call among the lists still compiles.
		 */
		public EBMKInvestmentAccountsTransactionResponseResult(List<ExtendedPropertie> extendedProperties,
															   List<OutParametersColletion> outParametersColletionList, String message,
															   List<FeeCollection> feeCollection, List<Roles> roles, List<GenericItem> genericItems,
															   boolean success) {
			super(extendedProperties);
			// OutParametersColletion, Message and Success are capitalised fields, distinct from
			// the lowercase parameters, so these lines assign the fields directly.
			OutParametersColletion = outParametersColletionList;
			Message = message;
			this.feeCollection = feeCollection;
			this.roles = roles;
			this.genericItems = genericItems;
			Success = success;
		}

		public List<OutParametersColletion> getOutParametersColletion() {
			return OutParametersColletion;
		}

		public void setOutParametersColletion(
				List<OutParametersColletion> outParametersColletion) {
			OutParametersColletion = outParametersColletion;
		}

		public String getMessage() {
			return Message;
		}

		public void setMessage(String message) {
			Message = message;
		}

		public List<FeeCollection> getFeeCollection() {
			return feeCollection;
		}

		public void setFeeCollection(List<FeeCollection> feeCollection) {
			this.feeCollection = feeCollection;
		}

		public List<Roles> getRoles() {
			return roles;
		}

		public void setRoles(List<Roles> roles) {
			this.roles = roles;
		}

		/**
		 * Returns the "Items" key, the only item list this reply carries.
		 */
		public List<GenericItem> getItems() {
			return genericItems;
		}

		public void setItems(List<GenericItem> genericItems) {
			this.genericItems = genericItems;
		}

		public boolean isSuccess() {
			return Success;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}
	}

}

/*
 * Models the JSON reply of a matching-types request with the same two-level shape as
 * DefaultDecisionsResponse. ResponseObject supplies the envelope, and the "Result" key is mapped
 * into a nested MatchingTypesResponseResult. That result holds picker entries, out parameters,
 * roles, fees, items, and its own success flag and message. Gson fills the fields from the keys
 * named in @SerializedName, and a key the reply omits leaves its field null. Callers go through
 * getResult() and then the getters, so both levels need null checks.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.Roles;

import java.util.HashMap;
import java.util.List;

public class MatchingTypesResponse extends ResponseObject {

	/**
	 * Null until Gson finds a "Result" object or setResult is called.
	 */
	@SerializedName("Result")
	private MatchingTypesResponseResult result;

	public MatchingTypesResponseResult getResult() {
		return result;
	}

	public void setResult(MatchingTypesResponseResult result) {
		this.result = result;
	}

	/**
	 * Passes all nine values, headers included, to ResponseObject; the result is not set here.
	 */
	public MatchingTypesResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers) {
		super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
	}

	/**
	 * Non-static inner class, so constructing it in Java needs an existing MatchingTypesResponse,
	 * as in response.new MatchingTypesResponseResult(...).
	 */
	public class MatchingTypesResponseResult extends ResponseResultObject {

		/**
		 * This field has no initializer, unlike the same field in DefaultDecisionsResponse, but
		 * the outcome is the same: no "Collection" key means a null list, so test for null before
		 * iterating.
		 */
		@SerializedName("Collection")
		private List<PickerItem> collection;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> outParametersColletion;

		@SerializedName("Roles")
		private List<Roles> roles;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection;

		/**
		 * This Success and Message belong to the result and are distinct from the success and
		 * message handed to the envelope constructor. Both are set independently and may disagree,
		 * so read the level you mean.
		 */
		@SerializedName("Success")
		private Boolean success;

		@SerializedName("Message")
		private String message;

		/**
		 * An absent "Items" key leaves null here, as for the other lists.
		 */
		@SerializedName("Items")
		private List<GenericItem> items;

		/**
		 * Stores each list reference as passed, without copying, and forwards extendedProperties
		 * to ResponseResultObject.
		 */
		public MatchingTypesResponseResult(List<ExtendedPropertie> extendedProperties, List<PickerItem> collection, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
			super(extendedProperties);
			this.collection = collection;
			this.outParametersColletion = outParametersColletion;
			this.roles = roles;
			this.feeCollection = feeCollection;
			this.success = success;
			this.message = message;
			this.items = items;
		}

		public List<PickerItem> getCollection() {
			return collection;
		}

		public void setCollection(List<PickerItem> collection) {
			this.collection = collection;
		}

		public List<OutParametersColletion> getOutParametersColletion() {
			return outParametersColletion;
		}

		public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
			this.outParametersColletion = outParametersColletion;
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

		public Boolean getSuccess() {
			return success;
		}

		public void setSuccess(Boolean success) {
			this.success = success;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public List<GenericItem> getItems() {
			return items;
		}

		public void setItems(List<GenericItem> items) {
			this.items = items;
		}
	}

}

/*
 * Models the JSON reply of a default-decisions request as Gson reads it. The outer object carries
 * the generic response envelope from ResponseObject. The "Result" key fills a nested
 * DefaultDecisionsResponseResult holding picker entries, out parameters, roles, fees, items, and a
 * result-level success flag and message. Each @SerializedName string must match the server's key
 * exactly, including the "OutParametersColletion" spelling, or that field stays null. Code reads
 * the data by calling getResult() and then the list getters, checking each for null first.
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

/**
 * Extends ResponseObject, so the envelope fields come from there and only the "Result" payload is
 * declared here.
 */
public class DefaultDecisionsResponse extends ResponseObject {

	/**
	 * When the reply has no "Result" key, or it is JSON null, getResult() returns null, so check
	 * it before chaining a getter.
	 */
	@SerializedName("Result")
	private DefaultDecisionsResponseResult result;

	public DefaultDecisionsResponseResult getResult() {
		return result;
	}

	public void setResult(DefaultDecisionsResponseResult result) {
		this.result = result;
	}

	/**
	 * Hands all nine values, headers included, straight to ResponseObject; result stays null until
	 * setResult is called.
	 */
	public DefaultDecisionsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers) {
		super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
	}

	/**
	 * Non-static inner class, so direct Java construction needs an outer instance, as in
	 * response.new DefaultDecisionsResponseResult(...); extendedProperties goes to
	 * ResponseResultObject and the rest to the fields below.
	 */
	public class DefaultDecisionsResponseResult extends ResponseResultObject {

		/**
		 * PickerItem has no import, so it comes from this same package. For a reply like
		 * {"Result":{"Success":true}} this list and every other list here stay null, not empty.
		 */
		@SerializedName("Collection")
		private List<PickerItem> collection = null;

		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> outParametersColletion = null;

		@SerializedName("Roles")
		private List<Roles> roles = null;

		@SerializedName("FeeCollection")
		private List<FeeCollection> feeCollection = null;

		/**
		 * Boxed, so an absent "Success" key gives null rather than false, and unboxing it in an if
		 * would throw NullPointerException.
		 */
		@SerializedName("Success")
		private Boolean success;

		@SerializedName("Message")
		private String message;

		@SerializedName("Items")
		private List<GenericItem> items = null;

		/**
		 * Stores each list reference as passed, without copying, so later changes to the caller's
		 * list show through the getters.
		 */
		public DefaultDecisionsResponseResult(List<ExtendedPropertie> extendedProperties, List<PickerItem> collection, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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

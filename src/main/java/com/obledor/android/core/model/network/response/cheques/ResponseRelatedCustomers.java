/*
 * Models the reply that carries a list of RelatedCustomer entries. Gson maps the JSON "Result"
 * object into the inner ResponseRelatedCustomerResult, which holds a count and the customers list.
 * ResponseObject keeps the error, messages, success flag, meta info and identity. Unlike the other
 * two cheque responses, its result has no more-pages flag.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.RelatedCustomer;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseRelatedCustomers extends ResponseObject{

	/**
	 * Version of the serialized form; altering it breaks deserialization of copies serialized
	 * before the change.
	 */
	private static final long serialVersionUID = -8246518605971587616L;

	@SerializedName("Result")
	private ResponseRelatedCustomerResult result;

	public ResponseRelatedCustomers(ErrorObj error, List<ApiMessages> messages, Boolean success,
	                                MetaInfoObj outMetaObj, String identity, ResponseRelatedCustomerResult result) {
		super(error, messages, success, outMetaObj, identity);
		this.result = result;
	}

	public ResponseRelatedCustomerResult getResult() {
		return result;
	}

	public void setResult(ResponseRelatedCustomerResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponseRelatedCustomers{" +
				"result=" + result +
				'}';
	}

	/**
	 * This is a non-static inner class, so outside the outer class it is built as outer.new
	 * ResponseRelatedCustomerResult(...).
	 */
	public class ResponseRelatedCustomerResult extends ResponseResultObject{

		/**
		 * Boxed and independent of customers.size(); it is null when "Count" is missing, and
		 * unboxing it to int would then throw NullPointerException.
		 */
		@SerializedName("Count")
		private Integer count;

		/**
		 * Filled from "Customers"; the constructor replaces this empty default even when it is
		 * passed null.
		 */
		@SerializedName("Customers")
		private List<RelatedCustomer> customers =new ArrayList<>();

		public ResponseRelatedCustomerResult(List<ExtendedPropertie> extendedProperties, Integer count,
		                                     List<RelatedCustomer> customers) {
			super(extendedProperties);
			this.count = count;
			this.customers = customers;
		}


		public Integer getCount() {
			return count;
		}

		/**
		 * Hands back the live list, so adding or removing entries changes this result.
		 */
		public List<RelatedCustomer> getCustomers() {
			return customers;
		}

		public void setCount(Integer count) {
			this.count = count;
		}

		public void setCustomers(List<RelatedCustomer> customers) {
			this.customers = customers;
		}

		@Override
		public String toString() {
			// Prints the count and each customer via List.toString, leaving out the inherited
			// response fields.
			return "ResponseRelatedCustomerResult{" +
					"count=" + count +
					", customers=" + customers +
					'}';
		}
	}

}

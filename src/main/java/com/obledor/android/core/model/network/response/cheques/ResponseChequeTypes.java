/*
 * Models the paged reply that lists cheque-book types. Gson maps the JSON "Result" object into the
 * inner ResponseChequeTypesResult, which holds a more-pages flag, a count and a ChequeBookType
 * list. ResponseObject keeps the common error, messages, status flag, meta info and identity. The
 * shape matches ResponseAccountCheques, differing only in the element type and the
 * "ChequeBookTypes" key.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.ChequeBookType;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseChequeTypes extends ResponseObject{
	/**
	 * Version of the serialized form; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 699403746716681323L;

	@SerializedName("Result")
	private ResponseChequeTypesResult result;


	/**
	 * stateId is forwarded in the third parent-constructor slot, the same position where the other
	 * cheque responses pass their success flag.
	 */
	public ResponseChequeTypes(ErrorObj error, List<ApiMessages> messages, Boolean stateId, MetaInfoObj outMetaObj,
	                           String identity, ResponseChequeTypesResult result){
		super(error,messages, stateId, outMetaObj, identity);
		this.result = result;
	}

	public ResponseChequeTypesResult getResult() {
		return result;
	}

	public void setResult(ResponseChequeTypesResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponseChequeTypes{" +
				"result=" + result +
				'}';
	}

	/**
	 * This is a non-static inner class, so outside the outer class it is built as outer.new
	 * ResponseChequeTypesResult(...).
	 */
	public class ResponseChequeTypesResult extends ResponseResultObject {

		@SerializedName("HasMorePages")
		private Boolean hasMorePages;

		/**
		 * Kept independent of chequeBookTypes.size(); no code here keeps the two in step, and it
		 * is null when "Count" is absent.
		 */
		@SerializedName("Count")
		private Integer count;

		/**
		 * Matched only by the exact key "ChequeBookTypes"; the constructor overwrites this empty
		 * default with whatever it receives, null included.
		 */
		@SerializedName("ChequeBookTypes")
		private List<ChequeBookType> chequeBookTypes =new ArrayList<>();

		public ResponseChequeTypesResult(List<ExtendedPropertie> extendedProperties,
		                                 Boolean hasMorePages, Integer count, List<ChequeBookType> chequeBookTypes) {
			super(extendedProperties);
			this.hasMorePages = hasMorePages;
			this.count = count;
			this.chequeBookTypes = chequeBookTypes;
		}

		/**
		 * Returns the stored reference, not a copy, so every holder of this result sees a caller's
		 * edits to the list.
		 */
		public List<ChequeBookType> getChequeBookTypes() {
			return chequeBookTypes;
		}

		public Integer getCount() {
			return count;
		}

		public Boolean getHasMorePages() {
			return hasMorePages;
		}

		public void setChequeBookTypes(List<ChequeBookType> chequeBookTypes) {
			this.chequeBookTypes = chequeBookTypes;
		}

		public void setCount(Integer count) {
			this.count = count;
		}

		public void setHasMorePages(Boolean hasMorePages) {
			this.hasMorePages = hasMorePages;
		}

		@Override
		public String toString() {
			// Prints the flag, the count and each type through List.toString; the inherited
			// response fields are omitted.
			return "ResponseChequeTypesResult{" +
					"hasMorePages=" + hasMorePages +
					", count=" + count +
					", chequeBookTypes=" + chequeBookTypes +
					'}';
		}
	}

}

/*
 * Models the paged reply that lists an account's cheque books. Gson maps the JSON "Result" object
 * into the inner ResponseChequeBooksResult, which holds a more-pages flag, a count and the
 * ChequeBook list. The parent ResponseObject keeps the common error, messages, success flag, meta
 * info and identity. Nothing here validates the three result values or links them to each other.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.ChequeBook;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAccountCheques extends ResponseObject {
	/**
	 * Version of the serialized form; a new value makes older serialized copies fail to
	 * deserialize, so keep it for compatible field changes.
	 */
	private static final long serialVersionUID = 3921726086156412474L;

	@SerializedName("Result")
	private ResponseChequeBooksResult result;

	public ResponseAccountCheques(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo,
	                              String identity, ResponseChequeBooksResult result) {
		super(error, messages, success, metaInfo, identity);
		this.result = result;
	}

	public ResponseChequeBooksResult getResult() {
		return result;
	}

	public void setResult(ResponseChequeBooksResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponseAccountCheques{" +
				"result=" + result +
				'}';
	}

	public class ResponseChequeBooksResult extends ResponseResultObject {

		/**
		 * Mapped from "HasMorePages"; a missing key leaves it null rather than false, so unboxing
		 * it needs a null check.
		 */
		@SerializedName("HasMorePages")
		private Boolean hasMorePages;

		/**
		 * Set separately from chequeBooks; nothing checks that it equals chequeBooks.size().
		 */
		@SerializedName("Count")
		private Integer count;

		/**
		 * The constructor replaces this empty default with its argument, so passing null makes
		 * getChequeBooks() return null.
		 */
		@SerializedName("ChequeBooks")
		private List<ChequeBook> chequeBooks = new ArrayList<>();

		public ResponseChequeBooksResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages,
		                                 Integer count, List<ChequeBook> chequeBooks) {
			super(extendedProperties);
			this.hasMorePages = hasMorePages;
			this.count = count;
			this.chequeBooks = chequeBooks;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
		 * this result.
		 */
		public List<ChequeBook> getChequeBooks() {
			return chequeBooks;
		}

		public Integer getCount() {
			return count;
		}

		public Boolean getHasMorePages() {
			return hasMorePages;
		}

		public void setChequeBooks(List<ChequeBook> chequeBooks) {
			this.chequeBooks = chequeBooks;
		}

		public void setCount(Integer count) {
			this.count = count;
		}

		public void setHasMorePages(Boolean hasMorePages) {
			this.hasMorePages = hasMorePages;
		}

		@Override
		public String toString() {
			// Embeds chequeBooks through List.toString, which in turn calls each ChequeBook's
			// toString.
			return "ResponseChequeBooksResult{" +
					"hasMorePages=" + hasMorePages +
					", count=" + count +
					", chequeBooks=" + chequeBooks +
					'}';
		}
	}

}

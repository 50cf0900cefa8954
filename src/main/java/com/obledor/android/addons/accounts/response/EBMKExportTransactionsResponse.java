/*
 * Models the JSON reply to a transaction export. The shared envelope fields go to ResponseObject,
 * and the "Result" object maps into the inner EBMKExportTransactionsResult. That result holds
 * generic items, a message, a success flag, output parameters, a confirmation number and one
 * ExportTransactionItem, and it passes extended properties up to ResponseResultObject. To reach
 * the exported file's name, extension and content, callers go through getResult() and then
 * getExportTransactionItem().
 */
package com.obledor.android.addons.accounts.response;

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

public class EBMKExportTransactionsResponse extends ResponseObject{

	/**
	 * This is a non-static inner class, so building one by hand needs an enclosing
	 * EBMKExportTransactionsResponse instance.
	 */
	public class EBMKExportTransactionsResult extends ResponseResultObject{
		@SerializedName("Items")
		private List<GenericItem> Items;
		@SerializedName("Message")
		private String Message;
		/**
		 * This is a primitive boolean, so a reply without "Success" reads as false rather than
		 * null, unlike the boxed Boolean in the image response result.
		 */
		@SerializedName("Success")
		private boolean Success;
		@SerializedName("OutParametersColletion")
		private List<OutParametersColletion> OutParametersColletion;
		@SerializedName("ConfirmationNumber")
		private String ConfirmationNumber;
		/**
		 * Holds a single object, not a list. It stays null when the reply omits
		 * "ExportTransactionItem", so check it before reading the document.
		 */
		@SerializedName("ExportTransactionItem")
		private ExportTransactionItem ExportTransactionItem;

		/**
		 * Extended properties go to ResponseResultObject. The fully qualified parameter types name
		 * the same classes the fields use. Lists and the export item are stored by reference.
		 */
		public EBMKExportTransactionsResult(List<ExtendedPropertie> extendedPropertie, List<GenericItem> items, String message, boolean success, List<com.obledor.android.addons.accounts.response.OutParametersColletion> outParametersColletion, String confirmationNumber, com.obledor.android.addons.accounts.response.ExportTransactionItem exportTransactionItem) {
			super(extendedPropertie);
			Items = items;
			Message = message;
			Success = success;
			OutParametersColletion = outParametersColletion;
			ConfirmationNumber = confirmationNumber;
			ExportTransactionItem = exportTransactionItem;
		}

		public List<GenericItem> getItems() {
			return Items;
		}

		public void setItems(List<GenericItem> items) {
			Items = items;
		}
		public String getMessage() {
			return Message;
		}

		public void setMessage(String message) {
			Message = message;
		}

		/**
		 * Returns the primitive directly, so this getter cannot throw on a missing key.
		 */
		public boolean getSuccess() {
			return Success;
		}

		public void setSuccess(boolean success) {
			this.Success = success;
		}

		public List<OutParametersColletion> getOutParametersColletion() {
			return OutParametersColletion;
		}

		public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
			OutParametersColletion = outParametersColletion;
		}

		public String getConfirmationNumber() {
			return ConfirmationNumber;
		}

		public void setConfirmationNumber(String confirmationNumber) {
			ConfirmationNumber = confirmationNumber;
		}

		public ExportTransactionItem getExportTransactionItem() {
			return ExportTransactionItem;
		}

		public void setExportTransactionItem(ExportTransactionItem exportTransactionItem) {
			ExportTransactionItem = exportTransactionItem;
		}
	}
	@SerializedName("Result")
	private EBMKExportTransactionsResult Result;

	/**
	 * The envelope arguments pass to ResponseObject. result is the nested
	 * EBMKExportTransactionsResult type written out in full, the same type getResult() returns.
	 */
	public EBMKExportTransactionsResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String version, String correlationId, ProgressObj progress, Boolean serverUtcDate, String serverUtcHour, com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse.EBMKExportTransactionsResult result) {
		super(error, apiMessages, metaInfo, version, correlationId, progress, serverUtcDate, serverUtcHour);
		Result = result;
	}

	public EBMKExportTransactionsResult getResult() {
		return Result;
	}

	public void setResult(EBMKExportTransactionsResult result) {
		Result = result;
	}
}

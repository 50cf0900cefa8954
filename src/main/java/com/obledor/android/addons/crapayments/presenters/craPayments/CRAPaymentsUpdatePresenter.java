/*
 * Sends edits of seven payment input types through CRAPaymentsUpdateModel and passes the results
 * back to the view. Each entry method (without credentials, with credentials, store-and-forward,
 * add to cart, edit cart) follows the same steps. It records the input's component tag and creates
 * a new model with this presenter as listener. It then builds a CRAPaymentsUpdateRequest with
 * buildRequestFromInput, shows loading if the model reports no pending task for the tag, fills a
 * header map, and picks the model call by the input's concrete type. The model reports back
 * through the success and failed listener methods, which hide loading only when no task is pending
 * for the stored tag and then forward to the matching view method. Each new call overwrites
 * componentTag, so callbacks check pending tasks against the most recent call's tag.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.CRAPaymentsUpdateModel;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsUpdateRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsUpdateView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class CRAPaymentsUpdatePresenter extends BasePresenter<CRAPaymentsUpdateView> implements CRAPaymentsUpdateModel.CRAPaymentsUpdateListener {

	/**
	 * Replaced by a new instance in each entry method, so the field holds only the model from the
	 * latest call.
	 */
	private CRAPaymentsUpdateModel craPaymentsModel;
	/**
	 * Tag of the latest input handled by an entry method. Callbacks read it to ask the model
	 * whether tasks are still pending, so it must be set before any request is sent. It is null
	 * until an entry method runs.
	 */
	private Integer componentTag;

	/**
	 * Holders for each input type, written and read only through the accessors below. The update
	 * methods take their input as a parameter and do not read these fields.
	 */
	private EBMKCRA160RemittanceEditInput ebmkcra160RemittanceEditInput;
	private EBMKCRAAmountOwingRemittanceEditInput ebmkcraAmountOwingRemittanceInput;
	private EBMKCRAPaymentFilingEditInput ebmkcraPaymentFilingRC158CorporateInput;
	private EBMKCRAPaymentFilingRemittanceEditInput ebmkcraPaymentFilingRemittanceInput;
	private EBMKCRAPayrollSourceDeductionEditInput ebmkCRAPayrollSourceDeductionInput;
	private EBMKCRAArreasAmountOwingEditInput ebmkcraArreasAmountOwingCorporateInput;
	private EBMKCRA160CorpEditInput ebmkcra160CorpEditInput;


	public EBMKCRA160RemittanceEditInput getEbmkcra160RemittanceEditInput() {
		return ebmkcra160RemittanceEditInput;
	}

	public void setEbmkcra160RemittanceEditInput(EBMKCRA160RemittanceEditInput ebmkcra160RemittanceInput) {
		this.ebmkcra160RemittanceEditInput = ebmkcra160RemittanceInput;
	}

	public EBMKCRAAmountOwingRemittanceEditInput getEbmkcraAmountOwingRemittanceInput() {
		return ebmkcraAmountOwingRemittanceInput;
	}

	/**
	 * The setter name ends in EditInput, while the field and getter it pairs with end in Input.
	 */
	public void setEbmkcraAmountOwingRemittanceEditInput(EBMKCRAAmountOwingRemittanceEditInput ebmkcraAmountOwingRemittanceInput) {
		this.ebmkcraAmountOwingRemittanceInput = ebmkcraAmountOwingRemittanceInput;
	}

	public EBMKCRAPaymentFilingEditInput getEbmkcraPaymentFilingRC158CorporateInput() {
		return ebmkcraPaymentFilingRC158CorporateInput;
	}

	/**
	 * Stores an EBMKCRAPaymentFilingEditInput in the field named for the RC158 corporate input.
	 */
	public void setEbmkcraPaymentFilingRC158CorporateEditInput(EBMKCRAPaymentFilingEditInput ebmkcraPaymentFilingRC158CorporateInput) {
		this.ebmkcraPaymentFilingRC158CorporateInput = ebmkcraPaymentFilingRC158CorporateInput;
	}

	public EBMKCRAPaymentFilingRemittanceEditInput getEbmkcraPaymentFilingRemittanceInput() {
		return ebmkcraPaymentFilingRemittanceInput;
	}

	public void setEbmkcraPaymentFilingRemittanceEditInput(EBMKCRAPaymentFilingRemittanceEditInput ebmkcraPaymentFilingRemittanceInput) {
		this.ebmkcraPaymentFilingRemittanceInput = ebmkcraPaymentFilingRemittanceInput;
	}

	public EBMKCRAPayrollSourceDeductionEditInput getEbmkCRAPayrollSourceDeductionInput() {
		return ebmkCRAPayrollSourceDeductionInput;
	}

	public void setEbmkCRAPayrollSourceDeductionEditInput(EBMKCRAPayrollSourceDeductionEditInput ebmkCRAPayrollSourceDeductionInput) {
		this.ebmkCRAPayrollSourceDeductionInput = ebmkCRAPayrollSourceDeductionInput;
	}

	public EBMKCRAArreasAmountOwingEditInput getEbmkcraArreasAmountOwingCorporateInput() {
		return ebmkcraArreasAmountOwingCorporateInput;
	}

	public void setEbmkcraArreasAmountOwingCorporateEditInput(EBMKCRAArreasAmountOwingEditInput ebmkcraArreasAmountOwingCorporateInput) {
		this.ebmkcraArreasAmountOwingCorporateInput = ebmkcraArreasAmountOwingCorporateInput;
	}

	public EBMKCRA160CorpEditInput getEbmkcra160CorpEditInput() {
		return ebmkcra160CorpEditInput;
	}

	public void setEbmkcra160CorpEditInput(EBMKCRA160CorpEditInput ebmkcra160CorpEditInput) {
		this.ebmkcra160CorpEditInput = ebmkcra160CorpEditInput;
	}

	/**
	 * Turns an input into a request by testing its concrete type in a fixed order. Each of the
	 * seven branches passes the same four values: extended properties from the base type, then
	 * customer id, transaction id and item from the subtype. If one input type extends another,
	 * the first matching branch wins. Returns null when the input matches no branch, including a
	 * null input, because instanceof is false for null.
	 */
	public CRAPaymentsUpdateRequest buildRequestFromInput(BaseTransactionInput craPaymentsUpdateInput) {
		// Stays null unless one of the branches below matches.
		CRAPaymentsUpdateRequest request = null;

		if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			EBMKCRAAmountOwingRemittanceEditInput amountOwingRemittanceInput = (EBMKCRAAmountOwingRemittanceEditInput) craPaymentsUpdateInput;
			// The cast only gives access to the typed getters. The constructor arguments have the
			// same shape in all branches.
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					amountOwingRemittanceInput.getCustomerid(), amountOwingRemittanceInput.getTransactionid(),
					amountOwingRemittanceInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			EBMKCRAPaymentFilingEditInput cRAPaymentFilingInput = (EBMKCRAPaymentFilingEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					cRAPaymentFilingInput.getCustomerid(), cRAPaymentFilingInput.getTransactionid()
					, cRAPaymentFilingInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			EBMKCRAPaymentFilingRemittanceEditInput payrollEditInput = (EBMKCRAPaymentFilingRemittanceEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					payrollEditInput.getCustomerid(), payrollEditInput.getTransactionid()
					, payrollEditInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			EBMKCRAPayrollSourceDeductionEditInput payrollEditInput = (EBMKCRAPayrollSourceDeductionEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					payrollEditInput.getCustomerid(), payrollEditInput.getTransactionid()
					, payrollEditInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			EBMKCRAArreasAmountOwingEditInput ebmkcraArreasAmountOwingInput = (EBMKCRAArreasAmountOwingEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					ebmkcraArreasAmountOwingInput.getCustomerid(), ebmkcraArreasAmountOwingInput.getTransactionid()
					, ebmkcraArreasAmountOwingInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			EBMKCRA160RemittanceEditInput payrollEditInput = (EBMKCRA160RemittanceEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					payrollEditInput.getCustomerid(), payrollEditInput.getTransactionid()
					, payrollEditInput.getItem());
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			EBMKCRA160CorpEditInput ebmkcra160CorpEditInput = (EBMKCRA160CorpEditInput) craPaymentsUpdateInput;
			request = new CRAPaymentsUpdateRequest(craPaymentsUpdateInput.getExtendedProperties(),
					ebmkcra160CorpEditInput.getCustomerid(), ebmkcra160CorpEditInput.getTransactionid()
					, ebmkcra160CorpEditInput.getItem());
		}

		return request;
	}

	/**
	 * Callbacks share one shape. Loading is hidden only when existPendingTasks returns false for
	 * componentTag. If it still returns true, for example because another request with the same
	 * tag is running, loading stays visible and only this response reaches the view.
	 */
	@Override
	public void onEBMKCRA160RemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		// The loading decision comes before forwarding, so the view handles the result with
		// loading already hidden when nothing is pending.
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRA160RemittanceEditSuccess(craPaymentsUpdateResponse);
	}

	@Override
	public void onEBMKCRA160RemittanceEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRA160RemittanceEditFailed(errorMessage, errorObj);
	}

	/**
	 * Same pattern as the other callbacks: a conditional hideLoading, then the response is
	 * forwarded to the view method of the same name.
	 */
	@Override
	public void onEBMKCRAAmountOwingRemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAAmountOwingRemittanceEditSuccess(craPaymentsUpdateResponse);
	}

	@Override
	public void onEBMKCRAAmountOwingRemittanceEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAAmountOwingRemittanceEditFailed(errorMessage, errorObj);
	}

	/**
	 * Forwards a filing response. Which model call triggers this callback is decided inside the
	 * model.
	 */
	@Override
	public void onEBMKCRAPaymentFilingResponseEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPaymentFilingResponseEditSuccess(craPaymentsUpdateResponse);
	}

	@Override
	public void onEBMKCRAPaymentFilingResponseEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPaymentFilingResponseEditFailed(errorMessage, errorObj);
	}

	/**
	 * Hides loading only when no task is pending for the latest tag, then forwards the response.
	 */
	@Override
	public void onEBMKCRAPaymentFilingRemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPaymentFilingRemittanceEditSuccess(craPaymentsUpdateResponse);
	}

	@Override
	public void onEBMKCRAPaymentFilingRemittanceEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPaymentFilingRemittanceEditFailed(errorMessage, errorObj);
	}

	/**
	 * Same pending-task check before forwarding the payroll source deduction result.
	 */
	@Override
	public void onEBMKCRAPayrollSourceDeductionEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPayrollSourceDeductionEditSuccess(craPaymentsUpdateResponse);
	}

	@Override
	public void onEBMKCRAPayrollSourceDeductionEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAPayrollSourceDeductionEditFailed(errorMessage, errorObj);
	}

	/**
	 * Its failed counterpart below has no EBMK prefix, and the view method it forwards to uses
	 * that same shorter name.
	 */
	@Override
	public void onEBMKCRAAmountOwingRC159CorporateEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRAAmountOwingRC159CorporateEditSuccess(craPaymentsUpdateResponse);
	}

	/**
	 * Forwards to the view method whose name matches this callback, without the EBMK prefix.
	 */
	@Override
	public void onCRAAmountOwingRC159CorporateEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onCRAAmountOwingRC159CorporateEditFailed(errorMessage, errorObj);
	}

	/**
	 * Success callback for the corporate 160 edit. It uses the same conditional hide before
	 * forwarding.
	 */
	@Override
	public void onEBMKCRA160CorpEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRA160CorpEditSuccess(craPaymentsUpdateResponse);
	}

	/**
	 * The last callback follows the same order: the loading check first, then the view is notified
	 * of the failure.
	 */
	@Override
	public void onEBMKCRA160CorpEditFailed(String errorMessage, ErrorObj errorObj) {
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onEBMKCRA160CorpEditFailed(errorMessage, errorObj);

	}

	/**
	 * Sends the edit with only the simulation header and no credentials. The tag and model are set
	 * before the request is built and loading is decided, so the pending check and any later
	 * callbacks use this call's tag.
	 */
	public void updateCRAPaymentsWithoutCredentials(BaseTransactionInput craPaymentsUpdateInput, boolean isSimulation) {
		// Reads the tag first. A null input throws here, before a model is created or loading is
		// shown.
		componentTag = craPaymentsUpdateInput.getComponentTag();
		// A new model per call, with this presenter as its listener, so its results arrive in the
		// callbacks above.
		craPaymentsModel = new CRAPaymentsUpdateModel(this);
		CRAPaymentsUpdateRequest request = buildRequestFromInput(craPaymentsUpdateInput);
		// Loading is shown only if nothing is pending for this tag. Checking before the model call
		// keeps a tag that already has a task in flight from showing loading again.
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		HashMap<String, String> authHashMap = new HashMap<>();
		// String.valueOf turns the flag into "true" or "false". For example, isSimulation true
		// sends ITSAPP-ISSIMULATION: true.
		authHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

		// Dispatch starts with the 160 remittance type, an order different from
		// buildRequestFromInput. The second argument is false in every branch here and in the
		// other entry methods.
		if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			craPaymentsModel.updateCRARemittance160(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			craPaymentsModel.updateAmountOwingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			craPaymentsModel.updateCorporateTaxRc158(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			craPaymentsModel.updateFilingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			craPaymentsModel.updatePayrollSourceDeduction(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			craPaymentsModel.updateCRAAmmountOwingRC159Corporate(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			craPaymentsModel.updateCRA160Corp(componentTag, false, authHashMap, request);
		}
	}

	/**
	 * Queues the edit for store-and-forward. It sends ITSAPP-SF as "true" with the operation id,
	 * plus a server-formatted date when the input has one. It sends no simulation flag.
	 */
	public void addToStoreAndForward(BaseTransactionInput craPaymentsUpdateInput) {
		componentTag = craPaymentsUpdateInput.getComponentTag();
		craPaymentsModel = new CRAPaymentsUpdateModel(this);
		// The request is built the same way as for a direct update; only the headers differ.
		CRAPaymentsUpdateRequest request = buildRequestFromInput(craPaymentsUpdateInput);

		// Uses the same pending-task check as the other entry methods, so repeated calls for one
		// tag show loading once.
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().showLoading();

		HashMap<String, String> authHashMap = new HashMap<>();
		authHashMap.put("ITSAPP-SF", "true");
		// Added even if getOperationId returns null, because HashMap accepts null values.
		authHashMap.put("ITSAPP-OPERID", craPaymentsUpdateInput.getOperationId());

		// When no date is set, the date header is left out entirely rather than sent empty.
		if (craPaymentsUpdateInput.getStoreAndForwardDate() != null) {
			// GlobalizationDateUtils converts the input's date string into the format the server
			// expects.
			authHashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(craPaymentsUpdateInput.getStoreAndForwardDate()));
		}

		// Dispatches on type in the same order as the other entry methods, passing the
		// store-and-forward headers.
		if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			craPaymentsModel.updateCRARemittance160(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			craPaymentsModel.updateAmountOwingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			craPaymentsModel.updateCorporateTaxRc158(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			craPaymentsModel.updateFilingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			craPaymentsModel.updatePayrollSourceDeduction(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			craPaymentsModel.updateCRAAmmountOwingRC159Corporate(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			craPaymentsModel.updateCRA160Corp(componentTag, false, authHashMap, request);
		}
	}

	/**
	 * Sends the edit with credentials. The input's token is encrypted and trimmed, then passed
	 * with the credential type to MobileCredentialsUtils.getExtraHeaders. The map it returns then
	 * gets the simulation flag and, if present, the favorite id.
	 */
	public void updateCRAPaymentsWithCredentials(BaseTransactionInput craPaymentsUpdateInput, boolean isSimulation) {
		componentTag = craPaymentsUpdateInput.getComponentTag();
		// Encryption runs before the model is created. If it returns null, the trim below throws
		// before loading is shown or any request is sent.
		String encPassword = FetchSecretTask.encryptPasswordInteractionID(craPaymentsUpdateInput.getTokenValue());
		// Trimming removes leading and trailing whitespace before the value goes into the headers.
		encPassword = encPassword.trim();
		craPaymentsModel = new CRAPaymentsUpdateModel(this);
		CRAPaymentsUpdateRequest request = buildRequestFromInput(craPaymentsUpdateInput);
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		// Unlike the other entry methods, this map is not created here: it comes from
		// getExtraHeaders, and entries are put into it directly.
		HashMap<String, String> authHashMap = MobileCredentialsUtils.getExtraHeaders(craPaymentsUpdateInput.getCredentialType(), encPassword);
		authHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
		// The favorite id is sent only when it is non-null and non-empty. For example, "" leaves
		// ITSAPP-FAVID out.
		if (craPaymentsUpdateInput.getFavoriteId() != null && !craPaymentsUpdateInput.getFavoriteId().isEmpty()) {
			authHashMap.put("ITSAPP-FAVID", craPaymentsUpdateInput.getFavoriteId());
		}

		// Same type dispatch as the other entry methods, this time with the credential headers.
		if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			craPaymentsModel.updateCRARemittance160(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			craPaymentsModel.updateAmountOwingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			craPaymentsModel.updateCorporateTaxRc158(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			craPaymentsModel.updateFilingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			craPaymentsModel.updatePayrollSourceDeduction(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			craPaymentsModel.updateCRAAmmountOwingRC159Corporate(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			craPaymentsModel.updateCRA160Corp(componentTag, false, authHashMap, request);
		}
	}

	/**
	 * Returns a new, empty map on each call.
	 */
	public HashMap<String, String> buildCRAPaymentsAuthenticationHashMap() {
		return new HashMap<>();
	}

	/**
	 * Sends the edit as a cart addition. Its only header is ITSAPP-CART; no simulation or
	 * credential headers are added.
	 */
	public void addToCart(BaseTransactionInput craPaymentsUpdateInput) {
		componentTag = craPaymentsUpdateInput.getComponentTag();
		craPaymentsModel = new CRAPaymentsUpdateModel(this);
		CRAPaymentsUpdateRequest request = buildRequestFromInput(craPaymentsUpdateInput);
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		HashMap<String, String> authHashMap = new HashMap<>();
		// editCart sends this same cart value, "2".
		authHashMap.put("ITSAPP-CART", "2");

		// The type checks and model calls match the other entry methods; only the header map
		// differs.
		if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			craPaymentsModel.updateCRARemittance160(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			craPaymentsModel.updateAmountOwingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			craPaymentsModel.updateCorporateTaxRc158(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			craPaymentsModel.updateFilingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			craPaymentsModel.updatePayrollSourceDeduction(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			craPaymentsModel.updateCRAAmmountOwingRC159Corporate(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			craPaymentsModel.updateCRA160Corp(componentTag, false, authHashMap, request);
		}
	}

	/**
	 * Works like addToCart, but also names the cart entry to change through ITSAPP-CARTID, taken
	 * from getEditCartId.
	 */
	public void editCart(BaseTransactionInput craPaymentsUpdateInput) {
		componentTag = craPaymentsUpdateInput.getComponentTag();
		craPaymentsModel = new CRAPaymentsUpdateModel(this);
		CRAPaymentsUpdateRequest request = buildRequestFromInput(craPaymentsUpdateInput);
		// Loading is decided after the tag is stored and before the headers are built, the same
		// order as in the other entry methods.
		if (!CRAPaymentsUpdateModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		HashMap<String, String> authHashMap = new HashMap<>();
		authHashMap.put("ITSAPP-CART", "2");
		// Added even when getEditCartId returns null, because HashMap allows null values.
		authHashMap.put("ITSAPP-CARTID", craPaymentsUpdateInput.getEditCartId());

		// Dispatches on the input's concrete type. An input matching none of the seven types sends
		// nothing.
		if (craPaymentsUpdateInput instanceof EBMKCRA160RemittanceEditInput) {
			craPaymentsModel.updateCRARemittance160(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAAmountOwingRemittanceEditInput) {
			craPaymentsModel.updateAmountOwingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingEditInput) {
			craPaymentsModel.updateCorporateTaxRc158(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
			craPaymentsModel.updateFilingRemittance(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAPayrollSourceDeductionEditInput) {
			craPaymentsModel.updatePayrollSourceDeduction(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRAArreasAmountOwingEditInput) {
			craPaymentsModel.updateCRAAmmountOwingRC159Corporate(componentTag, false, authHashMap, request);
		}
		else if (craPaymentsUpdateInput instanceof EBMKCRA160CorpEditInput) {
			craPaymentsModel.updateCRA160Corp(componentTag, false, authHashMap, request);
		}
	}
}

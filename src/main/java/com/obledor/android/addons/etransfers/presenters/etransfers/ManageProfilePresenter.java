/*
 * Presenter for e-Transfer profile work on one screen: it fetches notification methods or the
 * profile, and sends profile-management requests in plain, credentialed, cart, cart-edit and
 * store-and-forward forms. Each request method records the component tag and shows loading only
 * when the model has no pending tasks for that tag. It then builds a fresh ETransfersModel with
 * this presenter as listener and starts the call. The management variants differ only in the extra
 * headers they attach, and their body always comes from buildRequestFromImput. The model reports
 * back through six callbacks, which hide loading once no tasks remain for the tag and pass the
 * response or error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.ETransfersModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.views.etransfers.ManageProfileView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class ManageProfilePresenter extends BasePresenter<ManageProfileView>
		implements ETransfersModel.ManageProfileModelListener {

	/**
	 * Replaced on every request, so it only refers to the model of the latest call.
	 */
	private ETransfersModel eTransfersModel;
	/**
	 * Tag of the most recent request; every callback checks pending tasks against this value, not
	 * against the tag of the request that answered.
	 */
	private Integer componentTag;
	/**
	 * Reached only through its getter and setter; the request methods take their input as a
	 * parameter and do not read this field.
	 */
	private EBMKInteracETransfersManageProfileInput ebmkInteracETransfersManageProfileInput;

	public ManageProfilePresenter() {
	}

	public void getNotifyMethods(Integer componentTag) {
		this.componentTag = componentTag;
		// Checked before the new model starts its call, so only a request with no earlier pending
		// task for the tag shows the spinner.
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		eTransfersModel = new ETransfersModel(this);
		eTransfersModel.getNotifyMethods(componentTag);
	}

	/**
	 * Unlike getInteracProfile, builds no request object; the model is given only the tag.
	 */
	public void getINTERACProfile(Integer componentTag) {
		this.componentTag = componentTag;
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		eTransfersModel = new ETransfersModel(this);
		eTransfersModel.getINTERACProfile(componentTag);
	}

	public void getInteracProfile(Integer componentTag, EBMKInteracETransfersGetProfileInput input) {
		this.componentTag = componentTag;
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}

		// Copies six input fields, in this order, into the request's constructor.
		EBMKInteracETransfersGetProfileRequest etGetProfileRequest = new EBMKInteracETransfersGetProfileRequest(input.getCustomerMetadata(), input.getEntityName(), input.getEntityId(), input.getCustomerId(), input.getTransactionId(), input.getItem());
		eTransfersModel = new ETransfersModel(this);
		eTransfersModel.getInteracProfile(componentTag, etGetProfileRequest);
	}

	/**
	 * Sends a management request without credential headers; only the simulation flag and an
	 * optional favourite id are added.
	 */
	public void makeManageProfileWithoutCredentials(EBMKInteracETransfersManageProfileInput ebmkInteracETransfersManageProfileInput, boolean isConfirm) {
		this.componentTag = ebmkInteracETransfersManageProfileInput.getComponentTag();
		EBMKInteracETransfersManageProfileRequest etManagePayBeneficiaryOutput = buildRequestFromImput(ebmkInteracETransfersManageProfileInput);
		eTransfersModel = new ETransfersModel(this);
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		HashMap<String, String> extraHeaders = new HashMap<>();
		// The header carries the text form of isConfirm, so true becomes "true" and false becomes
		// "false".
		extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isConfirm));
		// Only a non-null, non-empty favourite id adds this header; otherwise it is left out.
		if(ebmkInteracETransfersManageProfileInput.getFavoriteId() != null && !ebmkInteracETransfersManageProfileInput.getFavoriteId().isEmpty()) {
			extraHeaders.put("ITSAPP-FAVID", ebmkInteracETransfersManageProfileInput.getFavoriteId());
		}
		eTransfersModel.makeManageINTERACProfile(componentTag, false, extraHeaders, etManagePayBeneficiaryOutput);
	}

	public EBMKInteracETransfersManageProfileInput getEbmkInteracETransfersManageProfileInput() {
		return ebmkInteracETransfersManageProfileInput;
	}

	public void setEbmkInteracETransfersManageProfileInput(EBMKInteracETransfersManageProfileInput ebmkInteracETransfersManageProfileInput) {
		this.ebmkInteracETransfersManageProfileInput = ebmkInteracETransfersManageProfileInput;
	}

	/**
	 * Returns a fresh empty map on every call.
	 */
	public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
		return new HashMap<>();
	}

	/**
	 * Returns a fresh empty map on every call.
	 */
	public HashMap<String, String> buildFundsTranferSMSHashMap() {
		return new HashMap<>();
	}

	/**
	 * The input must be an EBMKInteracETransfersManageProfileInput, since the cast below throws
	 * ClassCastException otherwise.
	 */
	public void addToCart(BaseTransactionInput baseTransactionInput) {
		componentTag = baseTransactionInput.getComponentTag();
		eTransfersModel = new ETransfersModel(this);

		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}

		HashMap<String, String> extraHeaders = new HashMap<>();
		// Cart requests set this header to "2"; editCart sends the same value plus the cart id.
		extraHeaders.put("ITSAPP-CART", "2");
		EBMKInteracETransfersManageProfileRequest etManagePayBeneficiaryOutput = buildRequestFromImput((EBMKInteracETransfersManageProfileInput) baseTransactionInput);
		eTransfersModel.makeManageINTERACProfile(componentTag, false, extraHeaders, etManagePayBeneficiaryOutput);
	}

	public void editCart(BaseTransactionInput baseTransactionInput) {
		componentTag = baseTransactionInput.getComponentTag();
		eTransfersModel = new ETransfersModel(this);

		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}

		HashMap<String, String> extraHeaders = new HashMap<>();
		extraHeaders.put("ITSAPP-CART", "2");
		// Adds the id of the cart entry being edited, alongside the same cart header addToCart
		// sends.
		extraHeaders.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());
		EBMKInteracETransfersManageProfileRequest etManagePayBeneficiaryOutput = buildRequestFromImput((EBMKInteracETransfersManageProfileInput) baseTransactionInput);
		eTransfersModel.makeManageINTERACProfile(componentTag, false, extraHeaders, etManagePayBeneficiaryOutput);
	}

	public void addToStoreAndForward(BaseTransactionInput baseTransactionInput) {

		componentTag = baseTransactionInput.getComponentTag();
		eTransfersModel = new ETransfersModel(this);

		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}

		HashMap<String, String> extraHeaders = new HashMap<>();

		// Marks the call as store-and-forward and, on the next line, attaches the operation id.
		extraHeaders.put("ITSAPP-SF", "true");
		extraHeaders.put("ITSAPP-OPERID", baseTransactionInput.getOperationId());

		// The date header is sent only when a date is set, and the date is converted to the
		// server's format first.
		if (baseTransactionInput.getStoreAndForwardDate() != null) {
			extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate()));
		}

		EBMKInteracETransfersManageProfileRequest etManagePayBeneficiaryOutput = buildRequestFromImput((EBMKInteracETransfersManageProfileInput) baseTransactionInput);
		eTransfersModel.makeManageINTERACProfile(componentTag, false, extraHeaders, etManagePayBeneficiaryOutput);
	}

	/**
	 * Matches makeManageProfileWithoutCredentials, except that the headers start from those
	 * MobileCredentialsUtils builds for the credential type and the encrypted token.
	 */
	public void makeManageProfileWithCredentials(EBMKInteracETransfersManageProfileInput ebmkInteracETransfersManageProfileInput, boolean isConfirm) {
		this.componentTag = ebmkInteracETransfersManageProfileInput.getComponentTag();
		EBMKInteracETransfersManageProfileRequest etManagePayBeneficiaryOutput = buildRequestFromImput(ebmkInteracETransfersManageProfileInput);
		eTransfersModel = new ETransfersModel(this);
		// The token value is encrypted and trimmed before it goes into the credential headers.
		final String interactinoID = FetchSecretTask.encryptPasswordInteractionID(ebmkInteracETransfersManageProfileInput.getTokenValue()).trim();
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersManageProfileInput.getCredentialType(), interactinoID);
		// Calling put here requires getExtraHeaders to return a mutable map, or the call fails
		// with UnsupportedOperationException.
		extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isConfirm));
		if(ebmkInteracETransfersManageProfileInput.getFavoriteId() != null && !ebmkInteracETransfersManageProfileInput.getFavoriteId().isEmpty()) {
			extraHeaders.put("ITSAPP-FAVID", ebmkInteracETransfersManageProfileInput.getFavoriteId());
		}
		eTransfersModel.makeManageINTERACProfile(componentTag, false, extraHeaders, etManagePayBeneficiaryOutput);
	}

	/**
	 * Builds the body shared by every management call from three input fields: profile item,
	 * customer id and transaction id; fields such as the favourite id travel only as headers.
	 */
	private EBMKInteracETransfersManageProfileRequest buildRequestFromImput(EBMKInteracETransfersManageProfileInput ebmkInteracETransfersManageProfileInput) {
		EBMKInteracETransfersManageProfileRequest result = new EBMKInteracETransfersManageProfileRequest();
		result.setProfileItem(ebmkInteracETransfersManageProfileInput.getProfileItem());
		result.setCustomerId(ebmkInteracETransfersManageProfileInput.getCustomerId());
		result.setTransactionId(ebmkInteracETransfersManageProfileInput.getTransactionId());
		return result;
	}

	@Override
	public void onManageProfileSuccess(EBMKInteracETransfersManageProfile response) {
		// With overlapping requests on one tag, loading stays visible while the model still
		// reports pending tasks.
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onManageProfileSuccess(response);
	}

	@Override
	public void onManageProfileFailed(String errorMessage, ErrorObj error) {
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onManageProfileFailed(errorMessage, error);
	}

	@Override
	public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onGetProfileSuccess(response);
	}

	@Override
	public void onGetProfileFailed(String errorMessage, ErrorObj error) {
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onGetProfileFailed(errorMessage, error);
	}

	@Override
	public void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods response) {
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onGetNotifyMethodsSuccess(response);
	}

	@Override
	public void onGetNotifyMethodsFailed(String errorMessage, ErrorObj error) {
		if (!ETransfersModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onGetNotifyMethodsFailed(errorMessage, error);
	}
}

/*
 * Drives other-bank transfers from the view. Each request method rejects a null input, records its
 * component tag, and builds the request headers for its mode. It then hands those headers and the
 * input to a fresh OtherBankTransferExecutionModel, whose callbacks come back here and are relayed
 * to the view state. The modes differ only in headers: cart, store-and-forward, cart edit,
 * credentialed execution and execution without credentials. Transfer categories are fetched
 * through TransfersInfoModel in the same way. Loading is shown and hidden only while BaseModel
 * reports no pending tasks for the stored tag. The two map builders read a separately stored input
 * that callers set through setOtherBankTransferInput.
 */
package com.obledor.android.core.features.presenters.transfer.otherBank;

import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.otherBank.OtherBankTransferView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.MapUtils;
import core.OtherBankTransferExecutionModel;
import core.ResourcesHelper;
import core.TransfersInfoModel;

import java.util.HashMap;

import retrofit2.Response;

public class OtherBankTransferPresenter<T extends OtherBankTransferView> extends BasePresenter<T> implements OtherBankTransferExecutionModel.OtherBankTransferCallback, TransfersInfoModel.TransferCategoriesCallback {

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.InterBankTransferContactID;

    /**
     * Tag of the latest request of any kind, categories included, and every callback reads it, so
     * a newer request changes which tag an earlier request's callback checks.
     */
    private Integer componentTag;
    /**
     * Replaced on each transfer request, so only the most recent model is referenced here.
     */
    private OtherBankTransferExecutionModel otherBankTransferExecutionModel;
    /**
     * Set only through setOtherBankTransferInput and never by the request methods, which take
     * their input as a parameter; only the two map builders read it.
     */
    private OtherBankTransferInput otherBankTransferInput;

    /**
     * Cart request: it sends the ITSAPP-CART header with the value 2 and no credential headers.
     */
    public void addToCart(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onOtherBankTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferExecutionModel(this);

        // Loading is shown only when BaseModel reports no pending task for the tag just stored,
        // and the request is sent either way.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> addToCartHeader = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        otherBankTransferExecutionModel.execute(addToCartHeader, otherBankTransferInput);
    }

    /**
     * Store-and-forward request: it sends ITSAPP-SF as true and the operation id, and adds
     * ITSAPP-SFDATE only when a date is set, converted to server format by GlobalizationDateUtils.
     */
    public void addToStoreAndForward(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onOtherBankTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferExecutionModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> storeAndForwardHeader = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        // The single-entry map is extended in place, and a null operation id is stored as is,
        // since HashMap permits null values.
        storeAndForwardHeader.put("ITSAPP-OPERID", otherBankTransferInput.getOperationId());
        if (otherBankTransferInput.getStoreAndForwardDate() != null) {
            storeAndForwardHeader.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(otherBankTransferInput.getStoreAndForwardDate()));
        }
        otherBankTransferExecutionModel.execute(storeAndForwardHeader, otherBankTransferInput);
    }

    /**
     * Edit request: it sends the same cart header as addToCart, plus ITSAPP-CARTID taken from the
     * input's edit cart id.
     */
    public void editCart(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onOtherBankTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferExecutionModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> editCartHeader = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        editCartHeader.put("ITSAPP-CARTID", otherBankTransferInput.getEditCartId());
        otherBankTransferExecutionModel.execute(editCartHeader, otherBankTransferInput);
    }

    /**
     * Follows the same flow as TransfersCategoriesPresenter.getTransfersCategories, with an added
     * null check that reports through the categories failure callback; it shares componentTag with
     * the transfer requests.
     */
    public void getTransfersCategories(BaseInput transfersCategoriesInput) {
        if (transfersCategoriesInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetTransferCategoriesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = transfersCategoriesInput.getComponentTag();
        TransfersInfoModel transfersInfoModel = new TransfersInfoModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        transfersInfoModel.getTransfersCategories(transfersCategoriesInput);
    }

    public void cleanCacheTransferCategories() {
        NetworkService.cleanResponseFromCache("private/transfers/categories");
    }

    /**
     * Credentialed execution: it sends the credential type and the token as headers, with the
     * token encrypted by FetchSecretTask and trimmed of surrounding whitespace.
     */
    public void makeOtherBankTransfer(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onOtherBankTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferExecutionModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", otherBankTransferInput.getCredentialType());
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(otherBankTransferInput.getTokenValue()).trim());

        // The favourite id header is added only when the id is neither null nor empty; for
        // example, an id of "" sends no ITSAPP-FAVID header.
        if (otherBankTransferInput.getFavoriteId() != null && !otherBankTransferInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", otherBankTransferInput.getFavoriteId());

        otherBankTransferExecutionModel.execute(headers, otherBankTransferInput);
    }

    /**
     * Same as makeOtherBankTransfer but without the credential-type and token headers, so when
     * there is no favourite id the header map sent is empty.
     */
    public void makeOtherBankTransferWithoutCredentials(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onOtherBankTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferExecutionModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        if (otherBankTransferInput.getFavoriteId() != null && !otherBankTransferInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", otherBankTransferInput.getFavoriteId());

        otherBankTransferExecutionModel.execute(headers, otherBankTransferInput);
    }

    /**
     * Requires setOtherBankTransferInput to have been called with a non-null input. Entry 2 holds
     * the destination IBAN, or the destination account number when the IBAN is null or empty;
     * entries 5 and 6 hold the amount and the currency.
     */
    public HashMap<String, String> buildOtherBankTransferSMSHashMap() {
        HashMap<String, String> requestArrayList = new HashMap<>();

        requestArrayList.put("2", TextUtils.isEmpty(otherBankTransferInput.getDestinationIban()) ? otherBankTransferInput.getDestinationAccountNumber() : otherBankTransferInput.getDestinationIban());
        requestArrayList.put("5", otherBankTransferInput.getAmount());
        requestArrayList.put("6", otherBankTransferInput.getCurrency());

        return requestArrayList;
    }

    /**
     * Reads the same stored input as the SMS map, but keyed by field name rather than by number;
     * values come straight from the input's getters, so a null getter result is stored as null.
     */
    public HashMap<String, String> buildOtherBankTransferTransactionAuthenticationHashMap() {
        HashMap<String, String> requestArrayList = new HashMap<>();

        requestArrayList.put("AccountNumber", otherBankTransferInput.getAccountNumber());
        requestArrayList.put("DestinationAccountNumber", otherBankTransferInput.getDestinationAccountNumber());
        requestArrayList.put("Amount", otherBankTransferInput.getAmount());
        requestArrayList.put("Currency", otherBankTransferInput.getCurrency());

        return requestArrayList;
    }

    @Override
    public void onGetTransferCategoriesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetTransferCategoriesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetTransferCategoriesSuccess(response.body());
    }


    /**
     * Loading is hidden before the view sees the error, under the same pending-task check that was
     * used when it was shown.
     */
    @Override
    public void onOtherBankTransferFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onOtherBankTransferFailed(errorMessage, errorObj);
    }

    /**
     * A missing body is reported as a success with null output rather than as a failure; otherwise
     * the body is wrapped in a BaseTransactionOutput for the view.
     */
    @Override
    public void onOtherBankTransferSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response.body() != null) {
            getViewState().onOtherBankTransferSuccess(new BaseTransactionOutput(response.body()));
        } else
            getViewState().onOtherBankTransferSuccess(null);
    }

    public OtherBankTransferInput getOtherBankTransferInput() {
        return otherBankTransferInput;
    }

    /**
     * Stores the input that the two map builders read; the request methods leave this field
     * unchanged.
     */
    public void setOtherBankTransferInput(OtherBankTransferInput otherBankTransferInput) {
        this.otherBankTransferInput = otherBankTransferInput;
    }

}

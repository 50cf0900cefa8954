/*
 * Drives the cheque-decisioning screen. Each public request method records the caller's component
 * tag and turns an input object into a request. It then shows the loading indicator when no tasks
 * are pending for that tag and hands the request to a new DecisionChequesModel that reports back
 * to this presenter. The listener callbacks hide the loading indicator once no tasks remain
 * pending for the stored tag, then pass the response or error straight to the view state. Five
 * methods submit cheque decisions through the same add call and differ only in the headers they
 * send. Because componentTag is shared, it holds the tag of the most recent call, and every
 * callback checks pending tasks against that tag.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.customNetwork.DecisionChequesModel;
import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesDecisionsInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesDecisionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesListInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesListRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesReturnOptionsInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesReturnOptionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesStatusInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesStatusRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisioningChequesImageInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisioningChequesImageRequest;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.addons.cheques.views.DecisionChequesView;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class DecisionChequesPresenter extends BasePresenter<DecisionChequesView>
        implements DecisionChequesModel.DecisionChequesModelListener {

    /**
     * Replaced by a new model on every request, so only the latest model is referenced here; each
     * one is built with this presenter as its listener.
     */
    private DecisionChequesModel decisionChequesModel;
    /**
     * Tag of the component that made the latest request. It is written at the start of each
     * request method and read by every callback, so overlapping requests from different components
     * share whichever tag was written last.
     */
    private Integer componentTag;
    /**
     * Read and written only through its getter and setter in this class; null until
     * setEbmkDecisionChequesAddInput is called.
     */
    private EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput;

    /**
     * Hides loading only when the model reports no pending tasks for the stored tag, so the
     * indicator stays up while other requests for that component are still in flight. The response
     * is forwarded whether or not loading was hidden.
     */
    @Override
    public void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesListSuccess(response);
    }

    /**
     * The failure path mirrors the success path: the same pending-task check decides about the
     * indicator, then the message and error object go to the view unchanged.
     */
    @Override
    public void onGetDecisioningChequesListFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesListFailed(message, errorObj);
    }

    @Override
    public void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesStatusSuccess(response);

    }

    @Override
    public void onGetDecisioningChequesStatusFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesStatusFailed(message, errorObj);
    }

    @Override
    public void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesReturnOptionsSuccess(response);
    }

    @Override
    public void onGetDecisioningChequesReturnOptionsFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesReturnOptionsFailed(message, errorObj);
    }

    /**
     * Receives the result for every add path in this class (both make methods, store-and-forward,
     * addToCart and editCart), since all of them call addDecisionCheques on the model.
     */
    @Override
    public void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAddDecisioningChequesSuccess(response);

    }

    @Override
    public void onAddDecisioningChequesFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAddDecisioningChequesFailed(message, errorObj);
    }

    @Override
    public void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesImageSuccess(response);

    }

    @Override
    public void onGetDecisioningChequesImageFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesImageFailed(message, errorObj);
    }

    @Override
    public void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse response) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesDecisionOptionSuccess(response);

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionFailed(String message, ErrorObj errorObj) {
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisioningChequesDecisionOptionFailed(message, errorObj);
    }

    /**
     * Requests the available decision options; the outcome arrives in
     * onGetDecisioningChequesDecisionOptionSuccess or its failed counterpart.
     */
    public void getDecisionChequesDecisions(EBMKDecisionChequesDecisionsInput mInput) {
        componentTag = mInput.getComponentTag();

        // The decisions, list, status and return-options requests all take extended properties,
        // filters, transaction id and customer id, in this order.
        EBMKDecisionChequesDecisionsRequest mRequest = new EBMKDecisionChequesDecisionsRequest(mInput.getExtendedProperties(),
                mInput.getFilters(), mInput.getTransactionId(), mInput.getCustomerId());

        // Showing loading only when nothing is pending for the tag avoids calling showLoading
        // again for a component that already has a request in flight.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        decisionChequesModel = new DecisionChequesModel(this);
        decisionChequesModel.getDecisionChequesDecisions(componentTag, false, null, mRequest);
    }

    /**
     * Fetches the image of the cheque whose id is carried in the input.
     */
    public void getDecisionChequesImage(EBMKDecisioningChequesImageInput mInput) {
        componentTag = mInput.getComponentTag();

        // Unlike the filter-based requests, this constructor takes customer id before transaction
        // id and ends with the cheque id, with no filters.
        EBMKDecisioningChequesImageRequest mRequest = new EBMKDecisioningChequesImageRequest(mInput.getExtendedProperties(),
                mInput.getCustomerId(), mInput.getTransactionId(), mInput.getChequeId());

        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        decisionChequesModel = new DecisionChequesModel(this);
        decisionChequesModel.getChequeImage(componentTag, false, null, mRequest);
    }

    public void getDecisionChequesList(EBMKDecisionChequesListInput mInput) {
        componentTag = mInput.getComponentTag();

        EBMKDecisionChequesListRequest mRequest = new EBMKDecisionChequesListRequest(mInput.getExtendedProperties(),
                mInput.getFilters(), mInput.getTransactionId(), mInput.getCustomerId());

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        decisionChequesModel = new DecisionChequesModel(this);
        decisionChequesModel.getDecisionChequesList(componentTag, false, null, mRequest);
    }

    public void getDecisionChequesStatus(EBMKDecisionChequesStatusInput mInput) {
        componentTag = mInput.getComponentTag();

        EBMKDecisionChequesStatusRequest mRequest = new EBMKDecisionChequesStatusRequest(mInput.getExtendedProperties(),
                mInput.getFilters(), mInput.getTransactionId(), mInput.getCustomerId());

        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        decisionChequesModel = new DecisionChequesModel(this);
        decisionChequesModel.getDecisionChequesStatus(componentTag, false, null, mRequest);
    }

    public void getDecisionChequesReturnOptions(EBMKDecisionChequesReturnOptionsInput mInput) {
        componentTag = mInput.getComponentTag();

        EBMKDecisionChequesReturnOptionsRequest mRequest = new EBMKDecisionChequesReturnOptionsRequest(mInput.getExtendedProperties(),
                mInput.getFilters(), mInput.getTransactionId(), mInput.getCustomerId());

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        decisionChequesModel = new DecisionChequesModel(this);
        decisionChequesModel.getDecisionChequesReturnOptions(componentTag, false, null, mRequest);
    }


    /**
     * Copies eight input fields into the add request in the constructor's positional order. Every
     * add path shares this method, so the request body is built the same way each time and only
     * the headers differ.
     */
    private EBMKDecisionChequesAddRequest buildRequestFromImput(EBMKDecisionChequesAddInput mInput) {
        return new EBMKDecisionChequesAddRequest(mInput.getExtendedProperties(),
                mInput.getDecisionChequesItemList(),
                mInput.getAccountId(),
                mInput.getTransactionId(),
                mInput.getCustomerId(),
                mInput.getDisplayAccountNumber(),
                mInput.getDisplayAccountNumberObfuscated(),
                mInput.getCurrency());
    }

    /**
     * Submits decisions with only the simulation header and, when set, the favourite header, with
     * no credential headers.
     */
    public void makeDecisionChequesWithoutCredentials(EBMKDecisionChequesAddInput mInput, boolean isSimulation) {
        componentTag = mInput.getComponentTag();

        EBMKDecisionChequesAddRequest mRequest = buildRequestFromImput(mInput);

        decisionChequesModel = new DecisionChequesModel(this);

        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> mHeader = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false", so this header is present on this
        // path whatever the flag's value.
        mHeader.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favourite id header is added only when the id is non-null and non-empty, so an empty
        // string is treated the same as no favourite.
        if (mInput.getFavoriteId() != null && !mInput.getFavoriteId().isEmpty()) {
            mHeader.put("ITSAPP-FAVID", mInput.getFavoriteId());
        }

        decisionChequesModel.addDecisionCheques(componentTag, false, mHeader, mRequest);
    }

    /**
     * Sends the decisions with store-and-forward headers in place of the simulation and favourite
     * headers.
     */
    public void addToStoreAndForward(EBMKDecisionChequesAddInput mInput) {

        componentTag = mInput.getComponentTag();

        decisionChequesModel = new DecisionChequesModel(this);

        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> mHeader = new HashMap<>();
        mHeader.put("ITSAPP-SF", "true");
        // HashMap accepts null values, so a null operation id is stored as a null entry rather
        // than failing at this line.
        mHeader.put("ITSAPP-OPERID", mInput.getOperationId());

        // The date header is sent only when a date is set, after conversion by
        // GlobalizationDateUtils.convertDateStringToServer.
        if (mInput.getStoreAndForwardDate() != null) {
            mHeader.put("ITSAPP-SFDATE",
                    GlobalizationDateUtils.convertDateStringToServer(mInput.getStoreAndForwardDate()));
        }


        EBMKDecisionChequesAddRequest mRequest = buildRequestFromImput(mInput);

        decisionChequesModel.addDecisionCheques(componentTag, false, mHeader, mRequest);

    }

    /**
     * Sends the same body and the same simulation and favourite headers as the no-credentials
     * path, but the header map starts from the credential headers built for the input's credential
     * type and token.
     */
    public void makeDecisionChequesWithCredentials(EBMKDecisionChequesAddInput mInput, boolean isSimulation) {
        componentTag = mInput.getComponentTag();

        EBMKDecisionChequesAddRequest mRequest = buildRequestFromImput(mInput);

        decisionChequesModel = new DecisionChequesModel(this);

        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The raw token is encrypted first, and the result is trimmed before it goes into the
        // credential headers.
        String finalToken = FetchSecretTask.encryptPasswordInteractionID(mInput.getTokenValue());

        HashMap<String, String> mHeader = MobileCredentialsUtils
                .getExtraHeaders(mInput.getCredentialType(), finalToken.trim());

        // Added after getExtraHeaders, so the flag is written into the map it returned; if that
        // map already held this key, put replaces the earlier value.
        mHeader.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (mInput.getFavoriteId() != null && !mInput.getFavoriteId().isEmpty()) {
            mHeader.put("ITSAPP-FAVID", mInput.getFavoriteId());
        }

        decisionChequesModel.addDecisionCheques(componentTag, false, mHeader, mRequest);

    }

    public EBMKDecisionChequesAddInput getEbmkDecisionChequesAddInput() {
        return ebmkDecisionChequesAddInput;
    }

    public void setEbmkDecisionChequesAddInput(EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput) {
        this.ebmkDecisionChequesAddInput = ebmkDecisionChequesAddInput;
    }

    /**
     * Returns a new, empty map on each call, so a caller that fills it does not affect later
     * calls.
     */
    public HashMap<String, String> getHashMapForAuth() {
        return new HashMap<>();
    }

    /**
     * Precondition: cartTransaction must be an EBMKDecisionChequesAddInput, or the cast below
     * throws ClassCastException. The add request carries the cart header instead of the simulation
     * or favourite headers.
     */
    public void addToCart(BaseTransactionInput cartTransaction) {

        componentTag = cartTransaction.getComponentTag();
        decisionChequesModel = new DecisionChequesModel(this);
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> mHeader = new HashMap<>();
        mHeader.put("ITSAPP-CART", "2");

        EBMKDecisionChequesAddRequest bankCheckbookOrderRequest = buildRequestFromImput((EBMKDecisionChequesAddInput) cartTransaction);

        decisionChequesModel.addDecisionCheques(componentTag, false, mHeader, bankCheckbookOrderRequest);
    }

    /**
     * Works like addToCart but adds a cart id header taken from getEditCartId; the same cast
     * precondition applies.
     */
    public void editCart(BaseTransactionInput cartTransaction) {

        componentTag = cartTransaction.getComponentTag();
        decisionChequesModel = new DecisionChequesModel(this);
        if (!DecisionChequesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> mHeader = new HashMap<>();
        mHeader.put("ITSAPP-CART", "2");
        mHeader.put("ITSAPP-CARTID", cartTransaction.getEditCartId());

        EBMKDecisionChequesAddRequest mRequest = buildRequestFromImput((EBMKDecisionChequesAddInput) cartTransaction);

        decisionChequesModel.addDecisionCheques(componentTag, false, mHeader, mRequest);
    }

}

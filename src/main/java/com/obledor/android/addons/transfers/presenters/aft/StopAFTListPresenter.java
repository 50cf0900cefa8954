/*
 * Turns stop-AFT list, detail and cancel inputs into requests for StopAFTListModel and passes the
 * model's callbacks on to StopAFTListView. Every public request method first records the input's
 * componentTag and creates a new StopAFTListModel with this presenter as listener. It calls
 * showLoading only when the model reports no pending tasks for that tag, and then starts the call.
 * The model answers through the six listener methods, each of which hides loading only when
 * nothing for the latest componentTag is still pending, then forwards the result. The cancel, cart
 * and store-and-forward paths share buildRequestFromImput and differ only in the extra headers
 * they send.
 */
package com.obledor.android.addons.transfers.presenters.aft;

import com.obledor.android.addons.transfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.transfers.customNetwork.aft.StopAFTListModel;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTInput;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsInput;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailInput;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailRequest;
import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.addons.transfers.views.aft.StopAFTListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class StopAFTListPresenter extends BasePresenter<StopAFTListView> implements StopAFTListModel.StopAFTModelListener {

    /**
     * Replaced by a new model in every request method, so it holds only the one created by the
     * latest call.
     */
    StopAFTListModel stopAFTListModel;
    /**
     * Only stored and returned through the accessors near the end of the class; none of the
     * request methods read it.
     */
    private EBMKCancelStopAFTInput ebmkCancelStopAFTInput;
    /**
     * Tag of the most recent request; the callbacks check pending tasks against this value, so a
     * newer request overwrites the tag that an older request's callback will test.
     */
    private Integer componentTag;

    public void getStopAFTList(EBMKGetStopAFTsInput stopAFTsInput) {

        componentTag = stopAFTsInput.getComponentTag();

        // The check runs before the new request starts, so loading is shown only when no earlier
        // work for this tag is pending.
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        stopAFTListModel = new StopAFTListModel(this);

        // Only the extended properties, filters, transaction id and customer id travel in the
        // request; the component tag is passed to the model separately.
        EBMKGetStopAFTsRequest getStopAFTsRequest = new EBMKGetStopAFTsRequest(stopAFTsInput.getExtendedProperties(), stopAFTsInput.getFilters(), stopAFTsInput.getTransactionId(), stopAFTsInput.getCustomerId());
        stopAFTListModel.getStopAFT(stopAFTsInput.getComponentTag(), getStopAFTsRequest);

    }

    public void getStopAFTDetails(EBMKStopAFTDetailInput stopAFTDetailInput) {

        componentTag = stopAFTDetailInput.getComponentTag();

        // The detail request carries the selected item's id along with the extended properties,
        // transaction id and customer id.
        EBMKStopAFTDetailRequest detailRequest = new EBMKStopAFTDetailRequest(stopAFTDetailInput.getExtendedProperties(),stopAFTDetailInput.getId(), stopAFTDetailInput.getTransactionId(), stopAFTDetailInput.getCustomerId());

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        stopAFTListModel = new StopAFTListModel(this);
        stopAFTListModel.getStopAFTsDetails(this.componentTag, detailRequest);

    }

    /**
     * Sends the cancel with no credential headers; the simulation flag is the only extra header.
     */
    public void makeCancelStopAFTWithoutCredentials(final EBMKCancelStopAFTInput cancelStopAFTInput, boolean isSimulation) {

        componentTag = cancelStopAFTInput.getComponentTag();

        stopAFTListModel = new StopAFTListModel(this);

        EBMKCancelStopAFTRequest cancelStopAFTRequest = buildRequestFromImput(cancelStopAFTInput);

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false" for the header value.
        hashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));


        // Every cancel-type call in this presenter passes false as the second argument.
        stopAFTListModel.makeCancelStopAFT(componentTag, false, hashMap, cancelStopAFTRequest);

    }

    /**
     * Builds the same cancel request as the method above, but also encrypts the token from the
     * input, turns it into credential headers and adds a favourite id header when one is present.
     */
    public void makeCancelStopAFTWithCredentials(final EBMKCancelStopAFTInput cancelStopAFTInput, boolean isSimulation) {
        componentTag = cancelStopAFTInput.getComponentTag();

        stopAFTListModel = new StopAFTListModel(this);
        String encTokenValue = FetchSecretTask.encryptPasswordInteractionID(cancelStopAFTInput.getTokenValue()).trim();

        EBMKCancelStopAFTRequest cancelStopAFTRequest = buildRequestFromImput(cancelStopAFTInput);

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The simulation flag and favourite id are put into the map that MobileCredentialsUtils
        // returns, so that map has to accept further entries.
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(cancelStopAFTInput.getCredentialType(), encTokenValue);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Both null and an empty string skip the ITSAPP-FAVID header.
        if (cancelStopAFTInput.getFavoriteId() != null && !cancelStopAFTInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", cancelStopAFTInput.getFavoriteId());
        }

        stopAFTListModel.makeCancelStopAFT(componentTag, false, extraHeaders, cancelStopAFTRequest);

    }


    /**
     * Sends the cancel request with only ITSAPP-CART set to "2", and with no simulation or
     * credential headers.
     */
    public void addToCart(EBMKCancelStopAFTInput cancelStopAFTInput) {
        componentTag = cancelStopAFTInput.getComponentTag();
        stopAFTListModel = new StopAFTListModel(this);
        EBMKCancelStopAFTRequest request = buildRequestFromImput(cancelStopAFTInput);

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        stopAFTListModel.makeCancelStopAFT(componentTag, false, extraHeaders, request);

    }

    /**
     * Works like addToCart, but also sends ITSAPP-CARTID with the input's edit cart id, which
     * HashMap stores even when it is null.
     */
    public void editCart(EBMKCancelStopAFTInput cancelStopAFTInput) {
        componentTag = cancelStopAFTInput.getComponentTag();

        EBMKCancelStopAFTRequest request = buildRequestFromImput(cancelStopAFTInput);

        stopAFTListModel = new StopAFTListModel(this);

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", cancelStopAFTInput.getEditCartId());
        stopAFTListModel.makeCancelStopAFT(componentTag, false, extraHeaders, request);

    }

    /**
     * Marks the cancel as store-and-forward with ITSAPP-SF set to "true" and ITSAPP-OPERID set to
     * the input's operation id.
     */
    public void addToStoreAndForward(EBMKCancelStopAFTInput cancelStopAFTInput) {
        componentTag = cancelStopAFTInput.getComponentTag();

        EBMKCancelStopAFTRequest request = buildRequestFromImput(cancelStopAFTInput);

        stopAFTListModel = new StopAFTListModel(this);

        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> getExtraHeaders = new HashMap<>();
        getExtraHeaders.put("ITSAPP-SF", "true");
        getExtraHeaders.put("ITSAPP-OPERID", cancelStopAFTInput.getOperationId());
        // With no date set, the ITSAPP-SFDATE header is left out entirely rather than sent empty.
        if (cancelStopAFTInput.getStoreAndForwardDate() != null) {
            getExtraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(cancelStopAFTInput.getStoreAndForwardDate()));
        }

        stopAFTListModel.makeCancelStopAFT(componentTag, false, getExtraHeaders, request);

    }

    /**
     * Both builders return a new, empty map on each call.
     */
    public HashMap<String, String> buildCancelAFTSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildCancelStopAFTTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Each callback checks pending tasks for componentTag before hiding loading, so loading stays
     * up while other work for the same tag is still running; the result reaches the view either
     * way.
     */
    @Override
    public void onGetStopAFTSuccess(EBMKGetStopAFTs response) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopAFTSuccess(response);
    }

    /**
     * Failures pass both the message and the ErrorObj to the view unchanged.
     */
    @Override
    public void onGetStopAFTFailed(String errorMessage, ErrorObj errorObj) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopAFTFailed(errorMessage, errorObj);
    }


    @Override
    public void onCancelStopAFTSuccess(EBMKCancelStopAFT cancelStopAFT) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelStopAFTSuccess(cancelStopAFT);
    }

    @Override
    public void onCancelStopAFTFailed(String errorMessage, ErrorObj errorObj) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelStopAFTFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetStopAFTDetailSuccess(EBMKStopAFTDetail stopAFTDetail) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopAFTDetailSuccess(stopAFTDetail);
    }

    @Override
    public void onGetStopAFTDetailFailed(String errorMessage, ErrorObj errorObj) {
        if (!StopAFTListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopAFTDetailFailed(errorMessage, errorObj);
    }


    /**
     * Plain accessors for ebmkCancelStopAFTInput; setting it does not start any request.
     */
    public EBMKCancelStopAFTInput getEbmkCancelStopAFTInput() {
        return ebmkCancelStopAFTInput;
    }

    public void setEbmkCancelStopAFTInput(EBMKCancelStopAFTInput ebmkCancelStopAFTInput) {
        this.ebmkCancelStopAFTInput = ebmkCancelStopAFTInput;
    }


    /**
     * Copies the stop-AFT id, transaction id, customer id and extended properties. The five
     * cancel-type methods all build their request here, so a field added to the request has to be
     * copied here for any of them to send it.
     */
    private EBMKCancelStopAFTRequest buildRequestFromImput(EBMKCancelStopAFTInput cancelStopAFTInput) {
        EBMKCancelStopAFTRequest request = new EBMKCancelStopAFTRequest();
        request.setStopAFTId(cancelStopAFTInput.getStopAFTId());
        request.setTransactionId(cancelStopAFTInput.getTransactionId());
        request.setCustomerId(cancelStopAFTInput.getCustomerId());
        request.setExtendedProperties(cancelStopAFTInput.getExtendedProperties());
        return request;
    }

}

/*
 * Starts list, details and delete requests for account sweeps and relays their outcomes to
 * EBMKListAccountSweepsView. Each public request method first records the input's component tag.
 * It then creates a fresh EBMKListAccountSweepsModel with this presenter as listener, and shows
 * loading only when no task is pending for that tag. Finally it passes a request and any extra
 * headers to the model. The model reports back through the listener callbacks below; each hides
 * loading only once nothing is pending for the last recorded tag, then forwards the result. The
 * delete variants build the same request and differ only in the headers they attach.
 */
package com.obledor.android.addons.accounts.presenters.accountSweeps;

import com.obledor.android.addons.accounts.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.accounts.model.accountSweeps.EBMKListAccountSweepsModel;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsRequest;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.addons.accounts.views.accountSweeps.EBMKListAccountSweepsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKListAccountSweepsPresenter extends BasePresenter<EBMKListAccountSweepsView> implements EBMKListAccountSweepsModel.EBMKListAccountSweepsListener {

    /**
     * Replaced by a new model on every request, so it always refers to the model of the latest
     * call; earlier models report through the same listener callbacks.
     */
    private EBMKListAccountSweepsModel ebmkListAccountSweepsModel;
    /**
     * Tag of the most recent request, overwritten on every call; all callbacks check pending tasks
     * against this value, so with overlapping calls under different tags the check uses the later
     * tag.
     */
    private Integer componentTag;
    private EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput;

    /**
     * Loads the list of sweeps. The pending-task check runs before the model is created, so if a
     * task for the same tag is already running the loading indicator already on screen is left as
     * is.
     */
    public void getAccounSweepsList(EBMKListAccountSweepsInput input){
        componentTag = input.getComponentTag();

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);
        // Argument order here is extended properties, filters, transaction id, customer id; the
        // details request below takes customer id before transaction id.
        EBMKListAccountSweepsRequest request =  new EBMKListAccountSweepsRequest(input.getExtendedProperties(),input.getFilterInputsList(),
                input.getTransactionId(),input.getCustomerId());
        // Passes false and no extra headers, unlike the delete paths, which always send a header
        // map.
        ebmkListAccountSweepsModel.getListAccountSweeps(input.getComponentTag(),false,null,request);

    }

    /**
     * Fetches one sweep by the input's id; same loading and model setup as the list call, but the
     * request is built before the pending check.
     */
    public void getAccountSweepsDetails(EBMKDetailsAccountSweepsInput input){

        componentTag = input.getComponentTag();

        EBMKDetailsAccountSweepsRequest request =  new EBMKDetailsAccountSweepsRequest(input.getExtendedProperties(),
                input.getCustomerId(),input.getTransactionId(),input.getId());

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);
        ebmkListAccountSweepsModel.getAccountSweepsDetails(componentTag,
                request);

    }

    public void setEbmkCancelAccountSweepsInput(EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput) {
        this.ebmkDeleteAccountSweepsInput = ebmkDeleteAccountSweepsInput;
    }

    /**
     * Copies only transaction id, customer id, id and extended properties into the request; token,
     * favorite, cart and store-and-forward values from the input travel as headers instead, so
     * every delete variant shares this body.
     */
    private EBMKDeleteAccountSweepsRequest buildRequestFromImput(EBMKDeleteAccountSweepsInput input) {
        EBMKDeleteAccountSweepsRequest request = new EBMKDeleteAccountSweepsRequest();
        request.setTransactionId(input.getTransactionId());
        request.setCustomerId(input.getCustomerId());
        request.setId(input.getId());
        request.setExtendedProperties(input.getExtendedProperties());

        return request;
    }

    /**
     * Each callback hides loading only when no task remains for componentTag, so with two requests
     * on one tag the first reply leaves the indicator up and the second removes it.
     */
    @Override
    public void onEBMKListAccountSweepsSuccess(EBMKListAccountSweepsResponse response) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetListAccountSweepsSuccess(response);
    }

    @Override
    public void onEBMKListAccountSweepsFailed(String failMessage, ErrorObj errors) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetListAccountSweepsFailed(failMessage, errors);
    }

    /**
     * Delete outcomes are delivered to the view's cancel methods, so delete and cancel name the
     * same operation here.
     */
    @Override
    public void onAccountSweepsDeleteSuccess(EBMKDeleteAccountSweepResponse response) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCancelListAccountSweepsSuccess(response);
    }

    @Override
    public void onAccountSweepsDeleteFailed(String failMessage, ErrorObj errors) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCancelListAccountSweepsFailed(failMessage, errors);
    }

    @Override
    public void onGetListAccountSweepsDetailSuccess(EBMKDetailsAccountSweepsResponse response) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetListAccountSweepsDetailSuccess(response);
    }

    @Override
    public void onGetListAccountSweepsDetailFailed(String failMessage, ErrorObj errors) {
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetListAccountSweepsDetailFailed(failMessage, errors);
    }

    /**
     * Deletes without credential headers; the only extra header is the simulation flag.
     */
    public void makeDeleteAccountSweepsWithoutCredentials(EBMKDeleteAccountSweepsInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);
        EBMKDeleteAccountSweepsRequest request = buildRequestFromImput(input);

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHearders = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false"; for example isSimulation = false
        // sends ITSAPP-ISSIMULATION: false.
        extraHearders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkListAccountSweepsModel.makeDeleteAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * Returns a new empty map on each call; nothing is filled in.
     */
    public HashMap<String, String> buildCancelAccountSweepsSMSHashMap() {
        return new HashMap<>();
    }

    /**
     * Also a new empty map per call.
     */
    public HashMap<String, String> buildCancelAccountSweepsTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Deletes with credential headers. The token is encrypted through FetchSecretTask and trimmed
     * before use, and the credential type chooses which headers MobileCredentialsUtils builds.
     */
    public void makeCancelAccountSweepsWithCredentials(EBMKDeleteAccountSweepsInput input, boolean isSimulation) {

        componentTag = input.getComponentTag();
        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);
        String tokenValue = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKDeleteAccountSweepsRequest request = buildRequestFromImput(input);

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();


        HashMap<String, String> extraHearders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), tokenValue);
        // Added after the credential headers, so it overwrites any ITSAPP-ISSIMULATION entry the
        // credential map already held.
        extraHearders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // A null or empty favorite id adds no header; for example "" is skipped while "17" sends
        // ITSAPP-FAVID: 17.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHearders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        ebmkListAccountSweepsModel.makeDeleteAccountSweeps(componentTag, false, extraHearders, request);

    }

    /**
     * Sends the delete request to a cart: ITSAPP-CART is "2" and neither a simulation flag nor
     * credential headers are sent.
     */
    public void addToCart(EBMKDeleteAccountSweepsInput input) {
        componentTag = input.getComponentTag();
        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);
        EBMKDeleteAccountSweepsRequest request = buildRequestFromImput(input);
        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-CART", "2");
        ebmkListAccountSweepsModel.makeDeleteAccountSweeps(componentTag, false, extraHearders, request);

    }

    /**
     * Same as addToCart plus ITSAPP-CARTID from the input, naming the cart entry to replace.
     */
    public void editCart(EBMKDeleteAccountSweepsInput input) {
        componentTag = input.getComponentTag();
        EBMKDeleteAccountSweepsRequest request = buildRequestFromImput(input);
        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-CART", "2");
        extraHearders.put("ITSAPP-CARTID", input.getEditCartId());
        ebmkListAccountSweepsModel.makeDeleteAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * Schedules the delete for store-and-forward with ITSAPP-SF "true" and the operation id.
     */
    public void addToStoreAndForward(EBMKDeleteAccountSweepsInput input) {
        componentTag = input.getComponentTag();
        EBMKDeleteAccountSweepsRequest request = buildRequestFromImput(input);
        ebmkListAccountSweepsModel = new EBMKListAccountSweepsModel(this);

        if (!EBMKListAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-SF", "true");
        extraHearders.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a date is set; GlobalizationDateUtils converts it to
        // the server's date format first.
        if (input.getStoreAndForwardDate() != null) {
            extraHearders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        ebmkListAccountSweepsModel.makeDeleteAccountSweeps(componentTag, false, extraHearders, request);
    }

}

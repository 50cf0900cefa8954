/*
 * Starts add and edit requests for account sweeps and relays their outcomes to
 * EBMKManageAccountSweepsView. Both operations share one request type, and each entry point takes
 * a BaseTransactionInput. The runtime type of that input decides, by the same instanceof test,
 * both how the request is built and whether the model's add or edit call is made. Every entry
 * point records the component tag and creates a fresh model with this presenter as listener. It
 * shows loading only if nothing is pending for that tag, then attaches headers for the chosen
 * mode: plain, credentialed, cart, cart edit, or store-and-forward.
 */
package com.obledor.android.addons.accounts.presenters.accountSweeps;

import com.obledor.android.addons.accounts.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.accounts.model.accountSweeps.EBMKManageAccountSweepsModel;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKEditAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsRequest;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.addons.accounts.views.accountSweeps.EBMKManageAccountSweepsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKManageAccountSweepsPresenter extends BasePresenter<EBMKManageAccountSweepsView> implements EBMKManageAccountSweepsModel.EBMKManageAccountSweepsListener {
    /**
     * Replaced by a new model on every request; results come back through the listener callbacks
     * below.
     */
    private EBMKManageAccountSweepsModel ebmkManageAccountSweepsModel;
    private EBMKManageAccountSweepsInput ebmkManageAccountSweepsInput;
    private EBMKEditAccountSweepsInput ebmkEditAccountSweepsInput;
    /**
     * Tag of the latest request; the callbacks check pending tasks against it, so overlapping
     * calls on different tags are judged by the later tag.
     */
    private Integer componentTag;

    public void setEBMKManageAccountSweepsInput(EBMKManageAccountSweepsInput ebmkManageAccountSweepsInput) {
        this.ebmkManageAccountSweepsInput = ebmkManageAccountSweepsInput;
    }

    public void setEBMKEditAccountSweepsInput(EBMKEditAccountSweepsInput ebmkEditAccountSweepsInput) {
        this.ebmkEditAccountSweepsInput = ebmkEditAccountSweepsInput;
    }

    /**
     * Both input types map the same four values (extended properties, customer id, transaction id,
     * item) into the request; any other subtype yields null.
     */
    private EBMKManageAccountSweepsRequest buildRequestFromImput(BaseTransactionInput input) {
        if (input instanceof EBMKManageAccountSweepsInput) {
            return new EBMKManageAccountSweepsRequest(input.getExtendedProperties(),
                    ((EBMKManageAccountSweepsInput) input).getCustomerId(), ((EBMKManageAccountSweepsInput) input).getTransactionId(), ((EBMKManageAccountSweepsInput) input).getItem());
        } else if (input instanceof EBMKEditAccountSweepsInput) {
            return new EBMKManageAccountSweepsRequest(input.getExtendedProperties(),
                    ((EBMKEditAccountSweepsInput) input).getCustomerId(), ((EBMKEditAccountSweepsInput) input).getTransactionId(), ((EBMKEditAccountSweepsInput) input).getItem());
        }
        return null;
    }

    /**
     * Sends an add or edit with only the simulation flag as an extra header, for example
     * ITSAPP-ISSIMULATION: true.
     */
    public void makeAddAccountSweepsWithoutCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkManageAccountSweepsModel = new EBMKManageAccountSweepsModel(this);
        EBMKManageAccountSweepsRequest request = buildRequestFromImput(input);

        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Add for EBMKManageAccountSweepsInput, edit for EBMKEditAccountSweepsInput; any other
        // input type makes no model call, although loading may already have been shown above.
        if (input instanceof EBMKManageAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeAddAccountSweeps(componentTag, false, extraHearders, request);
        else if (input instanceof EBMKEditAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeEditAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * Returns a new empty map on each call.
     */
    public HashMap<String, String> buildAddAccountSweepsSMSHashMap() {
        return new HashMap<>();
    }

    /**
     * Also a new empty map per call.
     */
    public HashMap<String, String> buildAddAccountSweepsTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Like the plain variant, but the token is encrypted through FetchSecretTask and trimmed, and
     * MobileCredentialsUtils builds the header map from the credential type and that token.
     */
    public void makeAddAccountSweepsWithCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkManageAccountSweepsModel = new EBMKManageAccountSweepsModel(this);
        String tokenValue = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKManageAccountSweepsRequest request = buildRequestFromImput(input);

        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHearders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), tokenValue);
        // Put after the credential headers, so it wins over any ITSAPP-ISSIMULATION entry they
        // contain.
        extraHearders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // A null or empty favorite id sends no ITSAPP-FAVID header.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHearders.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        if (input instanceof EBMKManageAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeAddAccountSweeps(componentTag, false, extraHearders, request);
        else if (input instanceof EBMKEditAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeEditAccountSweeps(componentTag, false, extraHearders, request);            //Edit account sweeps

    }

    /**
     * Routes the add or edit to a cart with ITSAPP-CART "2"; no simulation flag or credential
     * headers are sent.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkManageAccountSweepsModel = new EBMKManageAccountSweepsModel(this);
        EBMKManageAccountSweepsRequest request = buildRequestFromImput(input);
        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-CART", "2");
        if (input instanceof EBMKManageAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeAddAccountSweeps(componentTag, false, extraHearders, request);
        else if (input instanceof EBMKEditAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeEditAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * As addToCart, plus ITSAPP-CARTID from the input to name the cart entry being changed.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        EBMKManageAccountSweepsRequest request = buildRequestFromImput(input);
        ebmkManageAccountSweepsModel = new EBMKManageAccountSweepsModel(this);

        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-CART", "2");
        extraHearders.put("ITSAPP-CARTID", input.getEditCartId());
        if (input instanceof EBMKManageAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeAddAccountSweeps(componentTag, false, extraHearders, request);
        else if (input instanceof EBMKEditAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeEditAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * Schedules the add or edit with ITSAPP-SF "true" and the operation id; the date header
     * follows only when a date is set, converted to the server's format.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        EBMKManageAccountSweepsRequest request = buildRequestFromImput(input);
        ebmkManageAccountSweepsModel = new EBMKManageAccountSweepsModel(this);

        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHearders = new HashMap<>();
        extraHearders.put("ITSAPP-SF", "true");
        extraHearders.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            extraHearders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        if (input instanceof EBMKManageAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeAddAccountSweeps(componentTag, false, extraHearders, request);
        else if (input instanceof EBMKEditAccountSweepsInput)
            ebmkManageAccountSweepsModel.makeEditAccountSweeps(componentTag, false, extraHearders, request);
    }

    /**
     * Hides loading only when no task remains for componentTag, then passes the add result to the
     * view.
     */
    @Override
    public void onAccountSweepsAddSuccess(EBMKManageAccountSweepsResponse response) {
        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEBMKAddAccountSweepsSuccess(response);
    }

    @Override
    public void onAccountSweepsAddFailed(String failMessage, ErrorObj errors) {
        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEBMKAddAccountSweepsFailed(failMessage, errors);
    }

    /**
     * Edit replies use the same loading rule but call the view's edit methods, keeping add and
     * edit outcomes apart.
     */
    @Override
    public void onAccountSweepsEditSuccess(EBMKManageAccountSweepsResponse response) {
        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEBMKEditAccountSweepsSuccess(response);
    }

    @Override
    public void onAccountSweepsEditFailed(String failMessage, ErrorObj errors) {
        if (!EBMKManageAccountSweepsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEBMKEditAccountSweepsFailed(failMessage, errors);
    }
}

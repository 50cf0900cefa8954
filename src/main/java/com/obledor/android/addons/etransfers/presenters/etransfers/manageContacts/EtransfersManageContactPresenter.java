/*
 * Runs the add-contact screen. Each public request method does the same steps: it records the
 * component tag, shows the loading indicator unless the model already has pending work for that
 * tag, builds a request and headers, and hands them to a new EtransfersAddContactModel. That model
 * calls back into this presenter as its listener. The callbacks hide the loading indicator once no
 * pending tasks remain for the stored tag, then pass the result or error on to the view state. The
 * add-contact paths differ only in their headers, and every one of them builds its body with
 * buildRequestFromImput.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.ETransfersModel;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts.EtransfersAddContactModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersAddContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersManageContactRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EtransfersManageContactPresenter extends BasePresenter<ManageContactView> implements EtransfersAddContactModel.ManageContactModelListener {

    /**
     * Replaced by a new model on every request, so it only ever refers to the model of the most
     * recent call.
     */
    private EtransfersAddContactModel addContactModel;
    private EBMKInteracETransfersAddContactInput ebmkAddContactInput;
    /**
     * Tag of the most recent request. Every callback checks pending tasks against this value, so
     * when two requests with different tags overlap, both callbacks check the later tag.
     */
    private Integer componentTag;


    /**
     * Fetches the contact types for the tag; the answer arrives in onGetContactTypesSuccess or
     * onGetContactTypesFailed.
     */
    public void getContactTypes(Integer componentTag){
        this.componentTag=componentTag;
        // showLoading is skipped when the model already reports pending tasks for this tag, so
        // work that is already running does not trigger the indicator a second time.
        if (!EtransfersAddContactModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        addContactModel =new EtransfersAddContactModel(this);
        addContactModel.getContactTypes(componentTag);

    }

    /**
     * Asks the model for the profile using only the tag; the answer comes back through
     * onGetProfileSuccess or onGetProfileFailed.
     */
    public void getINTERACProfile(Integer componentTag){
        this.componentTag=componentTag;
        if (!EtransfersAddContactModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        addContactModel =new EtransfersAddContactModel(this);
        addContactModel.getINTERACProfile(componentTag);
    }

    /**
     * Uses the same profile callbacks as getINTERACProfile, but the caller supplies the profile
     * input, which is copied field by field into a request object.
     */
    public void getInteracProfile(Integer componentTag,EBMKInteracETransfersGetProfileInput ebmkInteracETransfersGetProfileInput){
        this.componentTag=componentTag;
        if (!EtransfersAddContactModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Constructor argument order is metadata, entity name, entity id, customer id, transaction
        // id, item; two arguments of the same type swapped here would still compile but fill the
        // wrong fields.
        EBMKInteracETransfersGetProfileRequest request = new EBMKInteracETransfersGetProfileRequest(ebmkInteracETransfersGetProfileInput.getCustomerMetadata(),
                ebmkInteracETransfersGetProfileInput.getEntityName(),ebmkInteracETransfersGetProfileInput.getEntityId(),ebmkInteracETransfersGetProfileInput.getCustomerId(),
                ebmkInteracETransfersGetProfileInput.getTransactionId(),ebmkInteracETransfersGetProfileInput.getItem());
        addContactModel =new EtransfersAddContactModel(this);
        addContactModel.getInteracProfile(componentTag,request);
    }

    @Override
    public void onAddContactSuccess(EBMKInteracETransfersManageContact response){
        // The indicator is hidden only when no other task for the stored tag is still pending,
        // while the view is notified of the result in every case.
        if(!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onAddContactSuccess(response);
    }

    @Override
    public void onAddcontactFailed(String errorCode, ErrorObj error){
        if(!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onAddContactFailed(errorCode, error);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // The profile and contact-type callbacks ask ETransfersModel about pending tasks, whereas
        // the request methods ask EtransfersAddContactModel before showing loading.
        if(!ETransfersModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetProfileSuccess(response);
    }

    @Override
    public void onGetProfileFailed(String errorCode, ErrorObj error) {
        if(!ETransfersModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetProfileFailed(errorCode, error);
    }

    @Override
    public void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes response) {
        if(!ETransfersModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetContactTypesSuccess(response);
    }

    @Override
    public void onGetContactTypesFailed(String errorCode, ErrorObj error) {
        if(!ETransfersModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetContactTypesFailed(errorCode, error);
    }

    /**
     * Sends the add-contact request without credential headers: only the simulation flag and, when
     * present, the favorite id go into the headers.
     */
    public void makeAddContactWithoutCredentials(EBMKInteracETransfersAddContactInput ebmkInteracETransfersAddContactInput, boolean isSimulation) {
        componentTag= ebmkInteracETransfersAddContactInput.getComponentTag();
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = buildRequestFromImput(ebmkInteracETransfersAddContactInput);

        addContactModel=new EtransfersAddContactModel(this);
        if (!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        // String.valueOf turns the boolean into the text "true" or "false" for the header value.
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favorite id header is added only for a non-null, non-empty id; an id of "" sends no
        // header at all.
        if(ebmkInteracETransfersAddContactInput.getFavoriteId()!=null && !ebmkInteracETransfersAddContactInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", ebmkInteracETransfersAddContactInput.getFavoriteId());

        addContactModel.makeAddContact(componentTag, false, headers,ebmkInteracETransfersManageContactRequest);
    }

    /**
     * Queues the add-contact operation for store-and-forward. The argument must really be an
     * EBMKInteracETransfersAddContactInput, because it is cast further down and any other subtype
     * throws ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput baseTransactionInput) {
        componentTag= baseTransactionInput.getComponentTag();

        addContactModel =new EtransfersAddContactModel(this);
        if (!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        //Store and forward  header
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", baseTransactionInput.getOperationId());
        // The date header is optional: with no store-and-forward date, only the SF and OPERID
        // headers are sent.
        if (baseTransactionInput.getStoreAndForwardDate() != null) {
            String date = GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate());
            headers.put("ITSAPP-SFDATE", date);
        }
        EBMKInteracETransfersAddContactInput input=(EBMKInteracETransfersAddContactInput) baseTransactionInput;
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = buildRequestFromImput(input);
        addContactModel.makeAddContact(componentTag, false, headers,ebmkInteracETransfersManageContactRequest);
    }

    /**
     * Works like makeAddContactWithoutCredentials, except the header map starts from
     * MobileCredentialsUtils.getExtraHeaders for the credential type and processed token; the
     * simulation flag and optional favorite id are then added to that same map.
     */
    public void makeAddContactWithCredentials(EBMKInteracETransfersAddContactInput ebmkInteracETransfersAddContactInput, boolean isSimulation) {
        componentTag= ebmkInteracETransfersAddContactInput.getComponentTag();
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = buildRequestFromImput(ebmkInteracETransfersAddContactInput);

        addContactModel=new EtransfersAddContactModel(this);
        // The raw token goes through encryptPasswordInteractionID and is trimmed, so no
        // surrounding whitespace from that call reaches the credential headers.
        String tokenValue= FetchSecretTask.encryptPasswordInteractionID(ebmkInteracETransfersAddContactInput.getTokenValue()).trim();

        if (!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The map returned here must allow put, since two more headers are added to it right
        // after.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersAddContactInput.getCredentialType(), tokenValue);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(ebmkInteracETransfersAddContactInput.getFavoriteId()!=null && !ebmkInteracETransfersAddContactInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", ebmkInteracETransfersAddContactInput.getFavoriteId());

        addContactModel.makeAddContact(componentTag, false, headers,ebmkInteracETransfersManageContactRequest);

    }

    /**
     * Returns a new empty map on each call, so each caller gets its own map to fill.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }

    /**
     * Input kept for callers between steps; the request methods here never read it, because each
     * takes its input as a parameter.
     */
    public EBMKInteracETransfersAddContactInput getEBMKInteracETransfersManageContactInput() {
        return ebmkAddContactInput;
    }

    public void setEBMKInteracETransfersManageContactInput(EBMKInteracETransfersAddContactInput ebmkInteracETransfersManageContactInput) {
        ebmkAddContactInput = ebmkInteracETransfersManageContactInput;
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    //region Cart
    public void addToCart(BaseTransactionInput baseTransactionInput) {
        // Adds the add-contact operation to the cart with ITSAPP-CART set to "2". As in the
        // store-and-forward path, the argument is cast to EBMKInteracETransfersAddContactInput.
        componentTag= baseTransactionInput.getComponentTag();

        addContactModel=new EtransfersAddContactModel(this);

        if (!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        EBMKInteracETransfersAddContactInput input=(EBMKInteracETransfersAddContactInput) baseTransactionInput;
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = buildRequestFromImput(input);
        addContactModel.makeAddContact(componentTag, false, headers,ebmkInteracETransfersManageContactRequest);
    }

    /**
     * Same headers as addToCart plus ITSAPP-CARTID, whose value is taken from getEditCartId on the
     * input.
     */
    public void editCart(BaseTransactionInput baseTransactionInput) {
        componentTag= baseTransactionInput.getComponentTag();

        addContactModel=new EtransfersAddContactModel(this);

        if (!EtransfersAddContactModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());

        EBMKInteracETransfersAddContactInput input=(EBMKInteracETransfersAddContactInput) baseTransactionInput;
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = buildRequestFromImput(input);
        addContactModel.makeAddContact(componentTag, false, headers,ebmkInteracETransfersManageContactRequest);
    }

    //endregion

    private EBMKInteracETransfersManageContactRequest buildRequestFromImput(EBMKInteracETransfersAddContactInput ebmkInteracETransfersAddContactInput) {
        // Copies only item, customer id and transaction id into the body. Favorite id, token,
        // credential type and store-and-forward values travel in headers instead, so a new body
        // field has to be set here for every add-contact path to send it.
        EBMKInteracETransfersManageContactRequest ebmkInteracETransfersManageContactRequest = new EBMKInteracETransfersManageContactRequest();
        ebmkInteracETransfersManageContactRequest.setItem(ebmkInteracETransfersAddContactInput.getItem());
        ebmkInteracETransfersManageContactRequest.setCustomerId(ebmkInteracETransfersAddContactInput.getCustomerId());
        ebmkInteracETransfersManageContactRequest.setTransactionId(ebmkInteracETransfersAddContactInput.getTransactionId());
        return ebmkInteracETransfersManageContactRequest;
    }
}

/*
 * Runs the contacts-list screen. It loads the profile, a page of contacts and one contact's
 * detail, and it deletes contacts with or without credentials or through the cart and
 * store-and-forward. Each request method does the same steps: it stores the component tag, shows
 * loading unless tasks are pending for it, and hands a newly built request and headers to a new
 * EtransfersManageContactsListModel. That model reports back through the listener callbacks, which
 * hide loading once no tasks remain for the last stored tag and forward the result or error to the
 * view state. The externally set isSendMoney flag can keep loading visible after a profile load
 * for corporate-group users.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.ETransfersModel;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts.EtransfersManageContactsListModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EtransfersManageContactsListPresenter extends BasePresenter<EtransfersManageContactsListView> implements EtransfersManageContactsListModel.EtransferContactsModelListener {

    /**
     * Tag of the latest request. Every callback checks pending tasks against this tag, not against
     * the tag of the request being answered.
     */
    private Integer componentTag;
    /**
     * Replaced by a new model on every request; only the latest call's model is kept.
     */
    private EtransfersManageContactsListModel manageContactsListModel;
    /**
     * Package-visible delete input kept for callers through its getter and setter; the delete
     * methods receive their input as a parameter and do not read this field.
     */
    EBMKInteracETransfersDeleteContactInput interacETransfersDeleteContactInput;
    /**
     * Starts as false and must not be set to null, because onGetProfileSuccess unboxes it in the
     * corporate-group branch.
     */
    private Boolean isSendMoney = false;

    /**
     * Profile lookup by tag alone. Loading here depends on ETransfersModel's pending tasks, while
     * the profile callbacks check EtransfersManageContactsListModel.
     */
    public void getInteracProfile(Integer componentTag) {
        this.componentTag = componentTag;
        if (!ETransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        manageContactsListModel = new EtransfersManageContactsListModel(this);
        manageContactsListModel.getInteracProfile(componentTag);
    }

    /**
     * Copies a caller-supplied profile input into a request; the answer arrives through the same
     * profile callbacks as getInteracProfile.
     */
    public void getINTERACProfile(Integer componentTag,EBMKInteracETransfersGetProfileInput ebmkInteracETransfersGetProfileInput){
        this.componentTag=componentTag;
        if (!ETransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Argument order is metadata, entity name, entity id, customer id, transaction id, item;
        // it must match the request constructor exactly.
        EBMKInteracETransfersGetProfileRequest request = new EBMKInteracETransfersGetProfileRequest(ebmkInteracETransfersGetProfileInput.getCustomerMetadata(),
                ebmkInteracETransfersGetProfileInput.getEntityName(),ebmkInteracETransfersGetProfileInput.getEntityId(),ebmkInteracETransfersGetProfileInput.getCustomerId(),
                ebmkInteracETransfersGetProfileInput.getTransactionId(),ebmkInteracETransfersGetProfileInput.getItem());
        manageContactsListModel = new EtransfersManageContactsListModel(this);
        manageContactsListModel.getINTERACProfile(componentTag,request);
    }

    /**
     * Loads one page of contacts. startIndex and count go to the model beside the request rather
     * than inside it, and the answer comes through onGetEtransferContactsSuccess or
     * onGetEtransferContactsFailed.
     */
    public void getEtransferContacts(int componentTag, int startIndex, int count, EBMKGetInteracContactsInput ebmkGetInteracContactsInput) {
        this.componentTag = componentTag;

        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Constructor order is extended properties, filters, transaction id, customer id, entity
        // id, entity name, which differs from the profile request's order.
        EBMKGetInteracContactsRequest request = new EBMKGetInteracContactsRequest(
                ebmkGetInteracContactsInput.getExtendedProperties(),
                ebmkGetInteracContactsInput.getFilters(),
                ebmkGetInteracContactsInput.getTransactionId(),
                ebmkGetInteracContactsInput.getCustomerId(),
                ebmkGetInteracContactsInput.getEntityId(),
                ebmkGetInteracContactsInput.getEntityName());
        manageContactsListModel = new EtransfersManageContactsListModel(this);
        manageContactsListModel.getEtransferContacts(componentTag, startIndex, count, request);
    }

    /**
     * Fetches one contact's detail from extended properties, contact id and entity id; the detail
     * callbacks deliver the result.
     */
    public void getEtransferContactssDetails(int componentTag, EBMKInteracETransfersDetailContactInput input) {
        this.componentTag = componentTag;
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        manageContactsListModel = new EtransfersManageContactsListModel(this);
        EBMKInteracETransfersDetailContactRequest request = new EBMKInteracETransfersDetailContactRequest(input.getExtendedProperties(), input.getContactid(), input.getEntityId());
        manageContactsListModel.getEtransferContactssDetails(componentTag, request);
    }

    /**
     * Delete with only the simulation header. Unlike the credential variant, no favorite id header
     * is added, even when the input carries one.
     */
    public void makeDeleteEtransferContactWithoutCredentials(EBMKInteracETransfersDeleteContactInput interacETransfersDeleteContactInput, boolean isSimulation) {
        componentTag = interacETransfersDeleteContactInput.getComponentTag();
        manageContactsListModel = new EtransfersManageContactsListModel(this);

        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        EBMKInteracETransfersDeleteContactRequest request = new EBMKInteracETransfersDeleteContactRequest(
                interacETransfersDeleteContactInput.getExtendedProperties(),
                interacETransfersDeleteContactInput.getContactid(),
                interacETransfersDeleteContactInput.getEntityid());
        manageContactsListModel.makeDeleteEtransferContact(componentTag, false, headers, request);
    }

    /**
     * Credential variant of delete: the token is passed through encryptPasswordInteractionID and
     * trimmed, the headers start from getExtraHeaders for the credential type, then the simulation
     * flag and optional favorite id are added.
     */
    public void makeDeleteEtransferContactWithCredentials(EBMKInteracETransfersDeleteContactInput interacETransfersDeleteContactInput, boolean isSimulation) {
        componentTag = interacETransfersDeleteContactInput.getComponentTag();
        manageContactsListModel = new EtransfersManageContactsListModel(this);
        String tokenValue = FetchSecretTask.encryptPasswordInteractionID(interacETransfersDeleteContactInput.getTokenValue()).trim();

        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(interacETransfersDeleteContactInput.getCredentialType(), tokenValue);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id is added only when it is non-null and non-empty, so an id of "" adds
        // nothing.
        if (interacETransfersDeleteContactInput.getFavoriteId() != null && !interacETransfersDeleteContactInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", interacETransfersDeleteContactInput.getFavoriteId());

        // Every delete path sends the same three-field body of extended properties, contact id and
        // entity id; the paths differ only in their headers.
        EBMKInteracETransfersDeleteContactRequest request = new EBMKInteracETransfersDeleteContactRequest(
                interacETransfersDeleteContactInput.getExtendedProperties(),
                interacETransfersDeleteContactInput.getContactid(),
                interacETransfersDeleteContactInput.getEntityid());
        manageContactsListModel.makeDeleteEtransferContact(componentTag, false, headers, request);
    }

    //region cart
    public void addToCart(EBMKInteracETransfersDeleteContactInput baseTransactionInput) {
        // Sends the delete into the cart with ITSAPP-CART set to "2". No cast is needed because
        // the parameter already has the delete input type.
        componentTag = baseTransactionInput.getComponentTag();
        manageContactsListModel = new EtransfersManageContactsListModel(this);

        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        EBMKInteracETransfersDeleteContactInput input = baseTransactionInput;
        EBMKInteracETransfersDeleteContactRequest request = new EBMKInteracETransfersDeleteContactRequest(
                input.getExtendedProperties(), input.getContactid(), input.getEntityid());
        manageContactsListModel.makeDeleteEtransferContact(componentTag, false, headers, request);
    }

    /**
     * Same as addToCart plus ITSAPP-CARTID, taken from getEditCartId on the input.
     */
    public void editCart(EBMKInteracETransfersDeleteContactInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();
        manageContactsListModel = new EtransfersManageContactsListModel(this);

        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());

        EBMKInteracETransfersDeleteContactInput input = baseTransactionInput;
        EBMKInteracETransfersDeleteContactRequest request = new EBMKInteracETransfersDeleteContactRequest(
                input.getExtendedProperties(), input.getContactid(), input.getEntityid());
        manageContactsListModel.makeDeleteEtransferContact(componentTag, false, headers, request);
    }
    //endregion

    //region  store and forward
    public void addToStoreAndForward(EBMKInteracETransfersDeleteContactInput baseTransactionInput) {
        // Store-and-forward delete. OPERID is always put, and HashMap accepts even a null value;
        // SFDATE is added only when a date is given, after convertDateStringToServer.
        componentTag = baseTransactionInput.getComponentTag();
        manageContactsListModel = new EtransfersManageContactsListModel(this);
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        //Store and forward  header
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", baseTransactionInput.getOperationId());
        if (baseTransactionInput.getStoreAndForwardDate() != null) {
            String date = GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate());
            headers.put("ITSAPP-SFDATE", date);
        }

        EBMKInteracETransfersDeleteContactRequest request = new EBMKInteracETransfersDeleteContactRequest(
                baseTransactionInput.getExtendedProperties(),
                baseTransactionInput.getContactid(),
                baseTransactionInput.getEntityid());
        manageContactsListModel.makeDeleteEtransferContact(componentTag, false, headers, request);
    }
    //endregion

    public HashMap<String, String> buildDeleteContactTransactionAuthenticationHashMap() {
        // Returns a new empty map on every call; callers own and fill it.
        return new HashMap<>();
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // For corporate-group users, hiding also waits for isSendMoney to be false. For example,
        // with no pending tasks and isSendMoney true, loading stays on; with isSendMoney false, it
        // is hidden. Other users ignore the flag.
        if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            if (!EtransfersManageContactsListModel.existPendingTasks(componentTag) && !isSendMoney)
                getViewState().hideLoading();
        } else {
            if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
                getViewState().hideLoading();
        }

        // The view receives the profile whether or not loading was hidden above.
        getViewState().onGetProfileSuccess(response);
    }

    @Override
    public void onGetProfileFailed(String errorCode, ErrorObj error) {
        // The remaining callbacks follow one rule: hide loading only when no task for the stored
        // tag is pending, then forward to the matching view method.
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetProfileFailed(errorCode, error);
    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEtransferContactsSuccess(response);
    }

    @Override
    public void onGetEtransferContactsFailed(String errorCode, ErrorObj error) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEtransferContactsFailed(errorCode, error);
    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeleteEtransferContactSuccess(response);
    }

    @Override
    public void onDeleteEtransferContactFailed(String errorCode, ErrorObj error) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeleteEtransferContactFailed(errorCode, error);
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEtransferContactsDetailSuccess(response);
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String errorCode, ErrorObj error) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetEtransferContactsDetailFailed(errorCode, error);
    }

    public EBMKInteracETransfersDeleteContactInput getInteracETransfersDeleteContactInput() {
        return interacETransfersDeleteContactInput;
    }

    public void setInteracETransfersDeleteContactInput(EBMKInteracETransfersDeleteContactInput interacETransfersDeleteContactInput) {
        this.interacETransfersDeleteContactInput = interacETransfersDeleteContactInput;
    }

    /**
     * Returns the boxed flag as stored; it is null only if setSendMoney was given null.
     */
    public Boolean getSendMoney() {
        return isSendMoney;
    }

    public void setSendMoney(Boolean sendMoney) {
        isSendMoney = sendMoney;
    }
}

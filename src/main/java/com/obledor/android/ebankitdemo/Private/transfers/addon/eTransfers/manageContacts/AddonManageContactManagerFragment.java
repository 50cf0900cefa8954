/*
 * Runs the add-or-edit contact transaction. It picks the pages of the flow, reports the
 * transaction id, and turns each workflow action (cart add or edit, store-and-forward, execution
 * with or without credentials, simulation) into a call on the injected presenter. Each action
 * reads the transaction input from the workflow presenter, stamps its own fields, writes the input
 * back and then calls the presenter. Presenter results come back through the ManageContactView
 * callbacks, and the isSimulation flag routes them either to the simulation listener or to the
 * workflow's result callback. Child pages use the getters and setters to share the chosen contact,
 * its items and the contact name.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersAddContactInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonManageContactManagerFragment extends EtransfersBaseTransactionManagerFragment implements ManageContactView {

    protected Integer COMPONENT_TAG;
    private PhoneContactObj phoneContactObj;
    private List<MobilePhoneContactItem> mobilePhoneContactItems;
    /**
     * True only for the edit-contacts page tag; it selects the transaction id and drops the
     * contact picker pages.
     */
    private boolean isEditMode;

    /**
     * Injected through the generated presenter binder; it is null until binding has run.
     */
    @InjectPresenter
    EtransfersManageContactPresenter manageContactPresenter;

    /**
     * Each listener is stored by the method that starts the matching request and replaced on the
     * next call; it must be set before the presenter reports back.
     */
    private OnManageContactSimulationInterface onManageContactSimulationInterface;
    private OnGetProfileInterface profileInterface;
    private OnGetNotifyMethodsInterface onGetNotifyMethodsInterface;

    /**
     * Set by executeManageContactSimulation and cleared by the first add-contact result, whether
     * success or failure.
     */
    private boolean isSimulation;

    private String mContactName;
    /**
     * Returned by getHashMapForSmsToken; it stays null unless setLabelsForSmsToken is called.
     */
    private HashMap<String, String> labelsForSmsToken;
    /**
     * The last result callback handed in by a workflow action; add-contact results outside
     * simulation go here.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    @Override
    public void showLoading() {
        // No-op while baseView is null.
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (baseView != null) {
            baseView.hideLoading();
        }
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> detailValues) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the flag here, and not only in getPages, makes getTransactionId correct even
        // before the page list is built.
        if(getApplicationPage().getPageTag() == ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG){
            isEditMode = true;
        }

        PageData pageData = getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> extraData = pageData.getOtherData();
            if (extraData != null) {
                // Reads the content group stored in the page extras; a missing key passes null.
                setUmbracoGroupContent((ArrayList) extraData.get("umbraco_content_tag"));
            }
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        // The normal add flow gets six pages: the contact list and detail pages, then steps 1 to
        // 4. The edit and direct-link tags skip the picker and get only the four steps.
        if (getApplicationPage().getPageTag() != ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG && getApplicationPage().getPageTag() != ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG) {
            pages.add(PhoneContactListFragment.class);
            pages.add(AddonManageContactDetailFragment.class);
        } else {
            if(getApplicationPage().getPageTag() == ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG){
                isEditMode = true;
            }
        }
        pages.add(AddonManageContactStep1Fragment.class);
        pages.add(AddonManageContactStep2Fragment.class);
        pages.add(AddonManageContactStep3Fragment.class);
        pages.add(AddonManageContactStep4Fragment.class);
        return pages;
    }

    @Override
    public int getTransactionId() {
        return isEditMode ? TransactionIDs.E_TRANSFER_UPDATE_CONTACTS : TransactionIDs.E_TRANSFER_ADD_CONTACTS;
    }

    @Override
    public String getTransactionTag() {
        return "e_transfer_manage_contacts";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        // The callback is kept so that onAddContactSuccess or onAddContactFailed can report back
        // to the workflow.
        this.executeTransactionResult = executeTransactionResult;
        // Marks the run as a cart action, which makes getFloatingButtonOptions return no share
        // options.
        isAddOrEditCartTransaction = true;

        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // Writes the stamped input back to the workflow presenter before the request is sent.
        setEBMKInteracETransfersAddContactInput(transactionInput);

        manageContactPresenter.addToCart(transactionInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // The cart id tells the presenter which existing cart entry the request concerns.
        transactionInput.setEditCartId(getCartId());
        setEBMKInteracETransfersAddContactInput(transactionInput);

        manageContactPresenter.editCart(transactionInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // The operation id and the scheduled date come from the workflow and are sent with the
        // deferred request.
        transactionInput.setOperationId(workflowObject.getOperationId());
        transactionInput.setStoreAndForwardDate(storeAndForwardDate);
        setEBMKInteracETransfersAddContactInput(transactionInput);

        manageContactPresenter.addToStoreAndForward(transactionInput);

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();

        transactionInput.setComponentTag(componentTag);
        transactionInput.setCredentialType(credentialType);
        transactionInput.setTokenValue(tokenValue);
        // The favorite id from the workflow object is carried along with the credential type and
        // token.
        transactionInput.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKInteracETransfersAddContactInput(transactionInput);

        // Passes false where executeManageContactSimulation passes true, separating a real run
        // from a simulation.
        manageContactPresenter.makeAddContactWithCredentials(transactionInput, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKInteracETransfersAddContactInput(transactionInput);

        manageContactPresenter.makeAddContactWithoutCredentials(transactionInput, false);
    }

    @Override
    public void onAddContactSuccess(EBMKInteracETransfersManageContact manageContact) {
        // The flag is cleared before dispatching so that the next add-contact result goes to the
        // workflow again. In simulation, the result's success flag chooses the listener method,
        // and a negative result is reported as a top message with its text and no error object.
        if (isSimulation) {
            isSimulation = false;
            if (manageContact.getResult().getSuccess()) {
                onManageContactSimulationInterface.OnManageContactSimulationInterfaceSuccess(manageContact);
            } else {
                onManageContactSimulationInterface.OnManageContactSimulationInterfaceFail(true, manageContact.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                // Outside simulation the response is wrapped in a BaseTransactionOutput; with no
                // stored callback it is dropped.
                BaseTransactionOutput transactionOutput = new BaseTransactionOutput(manageContact);
                executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
            }
        }
    }

    @Override
    public void onAddContactFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            // A simulation failure goes out as a top message with the presenter's message and
            // error.
            onManageContactSimulationInterface.OnManageContactSimulationInterfaceFail(true, message, error);
        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter is given the current workflow input first, so it builds from the same data
        // the workflow holds.
        manageContactPresenter.setEBMKInteracETransfersManageContactInput((EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getLabelsForSmsToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        manageContactPresenter.setEBMKInteracETransfersManageContactInput((EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput());
        return manageContactPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart add or edit shows no floating share options.
        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> availableOptions = new ArrayList<>();
        availableOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        availableOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        availableOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // The operation id of the finished transaction keys the PDF, email and system sharing
        // options.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(availableOptions, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null));
    }

    public void setEBMKInteracETransfersAddContactInput(EBMKInteracETransfersAddContactInput eBMKInteracETransfersAddContactInput) {
        getTransactionWorkflowPresenter().setTransactionInput(eBMKInteracETransfersAddContactInput);
    }

    public void callServiceSimulation(OnManageContactSimulationInterface onManageContactSimulationInterface) {
        // The listener must be stored before the simulation runs, because the presenter's reply is
        // routed to it.
        this.onManageContactSimulationInterface = onManageContactSimulationInterface;
        executeManageContactSimulation();
    }

    /**
     * Uses the workflow input as it stands, without stamping a component tag, and sets the flag so
     * the result reaches the simulation listener.
     */
    public void executeManageContactSimulation() {
        isSimulation = true;
        EBMKInteracETransfersAddContactInput transactionInput = (EBMKInteracETransfersAddContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        manageContactPresenter.makeAddContactWithoutCredentials(transactionInput, true);
    }

    public void getInteracProfile(Integer componentTag, OnGetProfileInterface onGetProfileInterface, EBMKInteracETransfersGetProfileInput payload) {
        this.profileInterface = onGetProfileInterface;
        // With no payload, the presenter's tag-only profile request is used instead.
        if (payload != null) {
            manageContactPresenter.getInteracProfile(componentTag, payload);
        } else {
            manageContactPresenter.getINTERACProfile(componentTag);
        }
    }

    public void getContactTypes(Integer componentTag, OnGetNotifyMethodsInterface onGetNotifyMethodsInterface) {
        this.onGetNotifyMethodsInterface = onGetNotifyMethodsInterface;
        manageContactPresenter.getContactTypes(componentTag);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile getProfile) {
        // Goes to the listener stored by the latest getInteracProfile call.
        profileInterface.OnGetProfileInterfaceSuccess(getProfile);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        profileInterface.OnGetProfileInterfaceFail(message, error);
    }

    @Override
    public void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes contactTypes) {
        // Goes to the listener stored by the latest getContactTypes call.
        onGetNotifyMethodsInterface.onGetContactTypesSuccess(contactTypes);
    }

    @Override
    public void onGetContactTypesFailed(String message, ErrorObj error) {
        onGetNotifyMethodsInterface.onGetContactTypesFailed(message, error);
    }

    /**
     * Receives the simulation outcome; every failure this class reports passes true for
     * isTopMessage.
     */
    public interface OnManageContactSimulationInterface {
        void OnManageContactSimulationInterfaceSuccess(EBMKInteracETransfersManageContact interacETransfersManageContact);

        void OnManageContactSimulationInterfaceFail(boolean isTopMessage, String message, ErrorObj error);
    }

    public interface OnGetProfileInterface {

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile getProfile);

        void OnGetProfileInterfaceFail(String message, ErrorObj error);
    }

    public interface OnGetNotifyMethodsInterface {
        void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes contactTypes);

        void onGetContactTypesFailed(String message, ErrorObj error);
    }

    public PhoneContactObj getPhoneContactObj() {
        return phoneContactObj;
    }

    public void setPhoneContactObj(PhoneContactObj phoneContactObj) {
        this.phoneContactObj = phoneContactObj;
    }

    public List<MobilePhoneContactItem> getMobilePhoneContactItems() {
        return mobilePhoneContactItems;
    }

    /**
     * Stores the list reference that the detail page built, including its selection flags.
     */
    public void setMobilePhoneContactItems(List<MobilePhoneContactItem> mobilePhoneContactItems) {
        this.mobilePhoneContactItems = mobilePhoneContactItems;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public String getmContactName() {
        return mContactName;
    }

    /**
     * Set by the detail page when the user confirms a selection.
     */
    public void setmContactName(String mContactName) {
        this.mContactName = mContactName;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    /**
     * Supplies the labels that getHashMapForSmsToken returns.
     */
    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }
}

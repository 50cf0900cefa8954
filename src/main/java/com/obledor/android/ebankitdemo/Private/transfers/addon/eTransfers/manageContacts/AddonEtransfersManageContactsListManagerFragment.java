/*
 * Runs the delete-contact transaction for e-Transfer contacts and the lookups the contact pages
 * need, sitting between those pages and EtransfersManageContactsListPresenter. The workflow entry
 * points (cart, store-and-forward, execute with or without credentials) read the delete input held
 * by the transaction workflow presenter, add call-specific fields, store it back and pass it to
 * the presenter. The presenter's view callbacks then arrive here and go to whichever listener was
 * registered last. Two flags steer this: isSimulation sends a delete reply to the simulation
 * listener, and isAddOrEditCartTransaction hides the share buttons.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonEtransfersManageContactsListManagerFragment extends EtransfersBaseTransactionManagerFragment implements EtransfersManageContactsListView {

    protected Integer COMPONENT_TAG;
    /**
     * Receives the delete result, or its failure, on the non-simulation path. Every execute, cart or
     * store-and-forward call replaces it, so only the latest caller is answered.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Returned by getHashMapForSmsToken; stays null until setLabelsForSmsToken is called.
     */
    private HashMap<String, String> labelsForSmsToken;
    /**
     * Set by callServiceSimulation and called only while isSimulation is true.
     */
    private OnDeleteEtransfersContactsSimulationInterface onDeleteEtransfersContactsSimulationInterface;
    /**
     * True from executeETransfersDeleteContactSimulation until the next delete success or failure
     * callback clears it; while it is set, a delete reply counts as a simulation result.
     */
    private boolean isSimulation;
    /**
     * One listener shared by the profile, contact-list and detail lookups and by simulated delete
     * failures. Each lookup method replaces it, so every reply goes to the last caller, and the
     * callbacks use it without a null check.
     */
    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;

    @Override
    public void showLoading() {
        // baseView can be null here, so loading calls are skipped rather than failing.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        // Pages in the order returned: the contacts list first, then delete steps 2 to 4.
        pages.add(EtransfersManageContactsListFragment.class);
        pages.add(EtransfersDeleteContactsStep2Fragment.class);
        pages.add(EtransfersDeleteContactsStep3Fragment.class);
        pages.add(EtransfersDeleteContactsStep4Fragment.class);
        return pages;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> values) {
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.E_TRANSFER_DELETE_CONTACTS;
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult interfaceResult) {
        // Cart path: the flag makes getFloatingButtonOptions return null, so a cart entry gets no
        // share shortcuts.
        executeTransactionResult = interfaceResult;
        isAddOrEditCartTransaction = true;

        // The workflow must already hold an EBMKInteracETransfersDeleteContactInput, or this cast
        // throws ClassCastException. The same object is updated and written back.
        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkInteracETransfersDeleteContactInput.setComponentTag(componentTag);
        setEBMKDeleteEtransfersContactInput(ebmkInteracETransfersDeleteContactInput);

        etransfersManageContactsListPresenter.addToCart(ebmkInteracETransfersDeleteContactInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult interfaceResult) {
        executeTransactionResult = interfaceResult;
        isAddOrEditCartTransaction = true;

        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkInteracETransfersDeleteContactInput.setComponentTag(componentTag);
        // Unlike addToCart, this adds the cart id from getCartId() so the presenter edits that
        // entry.
        ebmkInteracETransfersDeleteContactInput.setEditCartId(getCartId());
        setEBMKDeleteEtransfersContactInput(ebmkInteracETransfersDeleteContactInput);

        etransfersManageContactsListPresenter.editCart(ebmkInteracETransfersDeleteContactInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject
            , Date storeAndForwardDate, ResponseManagerResult interfaceResult) {
        executeTransactionResult = interfaceResult;
        // Not a cart operation, so the share shortcuts stay available afterwards.
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkInteracETransfersDeleteContactInput.setComponentTag(componentTag);
        // Both the workflow's operation id and the scheduled date are stored on the input before
        // it is handed to the presenter.
        ebmkInteracETransfersDeleteContactInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkInteracETransfersDeleteContactInput.setStoreAndForwardDate(storeAndForwardDate);
        setEBMKDeleteEtransfersContactInput(ebmkInteracETransfersDeleteContactInput);

        etransfersManageContactsListPresenter.addToStoreAndForward(ebmkInteracETransfersDeleteContactInput);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject
            , ResponseManagerResult interfaceResult) {

        executeTransactionResult = interfaceResult;
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkInteracETransfersDeleteContactInput.setComponentTag(componentTag);
        // The favorite id comes from the workflow object. The false argument below marks a real
        // delete, so its reply goes to executeTransactionResult.
        ebmkInteracETransfersDeleteContactInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

        setEBMKDeleteEtransfersContactInput(ebmkInteracETransfersDeleteContactInput);

        etransfersManageContactsListPresenter.makeDeleteEtransferContactWithoutCredentials(ebmkInteracETransfersDeleteContactInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String token, TransactionWorkflowObject transactionWorkflowObject,
                                                  ResponseManagerResult interfaceResult) {
        executeTransactionResult = interfaceResult;
        isAddOrEditCartTransaction = false;

        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkInteracETransfersDeleteContactInput.setComponentTag(componentTag);
        // Credential type and token are carried on the input itself; apart from that, this matches
        // the no-credentials path.
        ebmkInteracETransfersDeleteContactInput.setCredentialType(credentialType);
        ebmkInteracETransfersDeleteContactInput.setTokenValue(token);
        ebmkInteracETransfersDeleteContactInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

        setEBMKDeleteEtransfersContactInput(ebmkInteracETransfersDeleteContactInput);

        etransfersManageContactsListPresenter.makeDeleteEtransferContactWithCredentials(ebmkInteracETransfersDeleteContactInput, false);
    }

    /**
     * Writes the input back into the workflow presenter, which is where every other method in this
     * class reads it from.
     */
    public void setEBMKDeleteEtransfersContactInput(EBMKInteracETransfersDeleteContactInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Hands the current delete input to the presenter before returning the labels. The labels
        // come only from setLabelsForSmsToken and are null if it was never called.
        etransfersManageContactsListPresenter.setInteracETransfersDeleteContactInput((EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getLabelsForSmsToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Order matters: the presenter builds the authentication map from the input set on this
        // line, so the input must be pushed first.
        etransfersManageContactsListPresenter.setInteracETransfersDeleteContactInput((EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput());
        return etransfersManageContactsListPresenter.buildDeleteContactTransactionAuthenticationHashMap();
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // A cart add or edit shows no share shortcuts; every other path offers PDF, email and
        // system share.
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonTypes = new ArrayList<>();
        buttonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Reads the operation id from the workflow's transaction output, so that output must
        // already be stored. The same id feeds the PDF, the email object and the page arguments.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonTypes,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail
                , operationId, null, null, emailOperationObject, null, null, null));
    }

    public void getInteracProfile(Integer componentTag, EBMKInteracETransfersGetProfileInput ebmkInteracETransfersGetProfileInput
            , OnGetEtransfersContactsInterface interfaceResult) {
        // The listener is registered before the request, so the presenter's profile callbacks have
        // a target.
        onGetEtransfersContactsInterface = interfaceResult;
        etransfersManageContactsListPresenter.getINTERACProfile(componentTag, ebmkInteracETransfersGetProfileInput);
    }

    public void executeETransfersDeleteContactSimulation() {
        // Set before the request so the reply goes to the simulation listener, and the true
        // argument marks a simulation for the presenter. callServiceSimulation registers that
        // listener first.
        isSimulation = true;
        EBMKInteracETransfersDeleteContactInput ebmkInteracETransfersDeleteContactInput = (EBMKInteracETransfersDeleteContactInput) getTransactionWorkflowPresenter().getTransactionInput();
        etransfersManageContactsListPresenter.makeDeleteEtransferContactWithoutCredentials(ebmkInteracETransfersDeleteContactInput, true);
    }

    public void callServiceSimulation(OnDeleteEtransfersContactsSimulationInterface interfaceResult) {
        onDeleteEtransfersContactsSimulationInterface = interfaceResult;
        executeETransfersDeleteContactSimulation();
    }

    public void getContactsList(int componentTag, int pageSize, int pageNumber, OnGetEtransfersContactsInterface interfaceResult
            , EBMKGetInteracContactsInput contactInput) {
        onGetEtransfersContactsInterface = interfaceResult;
        etransfersManageContactsListPresenter.getEtransferContacts(componentTag, pageSize, pageNumber, contactInput);
    }

    public void getEtransferContactssDetails(int componentTag, EBMKInteracETransfersDetailContactInput detailInput
            , OnGetEtransfersContactsInterface interfaceResult) {
        onGetEtransfersContactsInterface = interfaceResult;
        etransfersManageContactsListPresenter.getEtransferContactssDetails(componentTag, detailInput);
    }
    public void setOnGetEtransfersContactsInterface(OnGetEtransfersContactsInterface interfaceResult) {
        onGetEtransfersContactsInterface = interfaceResult;
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile getProfile) {
        // Needs a listener registered by one of the lookup methods or
        // setOnGetEtransfersContactsInterface.
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(getProfile);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, error);
    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts getContacts) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceSuccess(getContacts);
    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceFail(message, error);
    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact deleteContact) {
        // Simulation reply: the flag is cleared first, then the response's own success flag picks
        // the callback. A failed result passes its message and no ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if (deleteContact.getResult().getSuccess())
                onDeleteEtransfersContactsSimulationInterface.OnDeleteEtransfersContactsSimulationInterfaceSuccess(deleteContact);
            else
                onDeleteEtransfersContactsSimulationInterface.OnDeleteEtransfersContactsSimulationInterfaceFail(deleteContact.getResult().getMessage(), null);
        } else {
            if (executeTransactionResult != null) {
                // Real delete: the response is wrapped in BaseTransactionOutput for the workflow.
                // If no result listener is registered, the reply is dropped.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(deleteContact);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj error) {
        // A simulated delete's failure goes to the contacts-list failure callback, not to the
        // simulation callback; a real one's to executeTransactionResult.
        if (isSimulation) {
            isSimulation = false;
            onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceFail(message, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact detailContact) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsDetailInterfaceSuccess(detailContact);
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsDetailInterfaceFail(message, error);
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    /**
     * Answers callServiceSimulation, with the full response on success or the result message on
     * failure.
     */
    public interface OnDeleteEtransfersContactsSimulationInterface {
        void OnDeleteEtransfersContactsSimulationInterfaceSuccess(EBMKInteracETransfersDeleteContact deleteContactResponse);

        void OnDeleteEtransfersContactsSimulationInterfaceFail(String message, ErrorObj errorObj);
    }

    /**
     * One listener contract for the profile, contact-list and contact-detail lookups. Simulated
     * delete failures also arrive through OnGetEtransfersContactsInterfaceFail.
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile getProfile);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);

        void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts deleteContactResponse);

        void OnGetEtransfersContactsInterfaceFail(String message, ErrorObj errorObj);

        void OnGetEtransfersContactsDetailInterfaceSuccess(EBMKInteracETransfersDetailContact transfersDetail);

        void OnGetEtransfersContactsDetailInterfaceFail(String message, ErrorObj errorObj);
    }

}

/*
 * Hosts the four-step workflow that creates or updates an e-Transfer profile, and serves as the
 * ManageProfileView that ManageProfilePresenter calls back. Each workflow action (cart add or
 * edit, store-and-forward, execution with or without credentials) follows the same path. It reads
 * the shared input from the transaction workflow presenter, stamps call-specific fields on it,
 * writes it back, saves the callback and hands the input to ManageProfilePresenter. The
 * isSimulation flag routes the presenter's results to either the simulation listener or that saved
 * callback. Profile and notify-method lookups use their own listeners, which must be registered
 * before the presenter answers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import com.obledor.android.addons.etransfers.presenters.etransfers.ManageProfilePresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.views.etransfers.ManageProfileView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class EtransfersManageProfileManagerFragment extends EtransfersBaseTransactionManagerFragment implements ManageProfileView {

    protected Integer COMPONENT_TAG;
    /**
     * Return values of getSegmentCode.
     */
    public static final int INDIVIDUAL = 1;
    public static final int BUSINESS = 2;
    /**
     * The three listeners below are set only by callServiceSimulation, getInteracProfile and
     * getNotifyMethods, and are read by the matching presenter callbacks.
     */
    private OnManageProfileSimulationInterface onManageProfileSimulationInterface;
    private OnGetProfileInterface profileInterface;
    private OnGetNotifyMethodsInterface onGetNotifyMethodsInterface;
    /**
     * Set by executeManageProfileSimulation and cleared by the next manage-profile result, so that
     * one result goes to the simulation listener and later ones go to executeTransactionResult.
     */
    private boolean isSimulation;
    /**
     * Chooses between the update and create transaction ids; the default of false means create.
     */
    private boolean hasProfile;
    /**
     * Read by step 4 to decide which page to open after a successful transaction.
     */
    private ApplicationPageTag nextPageTag;
    /**
     * Passed by step 4 as the entity id parameter when it opens the receive-transfer page.
     */
    private String entityID;

    @InjectPresenter
    ManageProfilePresenter manageProfilePresenter;
    /**
     * The callback of the most recent workflow action; each action overwrites it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

   @Override
    public void showLoading() {
        // Loading calls are dropped while baseView is null.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    @Override
    public boolean onBackPressed() {
        // When the first page was opened from a deep link, back clears the deep link, goes to the
        // root and consumes the event instead of running the normal back handling.
        if (isFirstPage() && ((PrivateActivityWithNavigation) getActivity()).getDeepLinkObj() != null) {
            ((PrivateActivityWithNavigation) getActivity()).setDeepLinkObj(null);
            navigateToRoot();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Maps segment id 2 to BUSINESS and 1 to INDIVIDUAL; any other id, for example 3, returns
     * null.
     */
    public Integer getSegmentCode() {
        if (SessionInformation.getSingleton().getUserProfileSelected().getSegmentId().equals(2)) {
            return BUSINESS;
        } else if (SessionInformation.getSingleton().getUserProfileSelected().getSegmentId().equals(1)) {
            return INDIVIDUAL;
        }
        return null;
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pagesList = new ArrayList<>();
        pagesList.add(EtransfersManageProfileStep1Fragment.class);
        pagesList.add(EtransfersManageProfileStep2Fragment.class);
        pagesList.add(EtransfersManageProfileStep3Fragment.class);
        pagesList.add(EtransfersManageProfileStep4Fragment.class);
        return pagesList;
    }

    @Override
    public int getTransactionId() {
        // setHasProfile must be called before the workflow reads this id; otherwise the create id
        // is used.
        if (hasProfile)
            return TransactionIDs.E_TRANSFER_UPDATE_PROFILE;  //edit
        else
            return TransactionIDs.E_TRANSFER_CREATE_PROFILE; //add
    }

    @Override
    public String getTransactionTag() {
        return "e_transfer_manage_profile";
    }

    @Override
    public void addToCart(Integer operationId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        // Marking this as a cart transaction makes getFloatingButtonOptions return no share
        // shortcuts.
        this.executeTransactionResult = callback;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(operationId);
        setEBMKInteracETransfersManageProfileInput(input);
        manageProfilePresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer operationId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        this.executeTransactionResult = callback;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(operationId);
        // The cart id identifies the existing cart entry that the presenter edits.
        input.setEditCartId(getCartId());
        setEBMKInteracETransfersManageProfileInput(input);
        manageProfilePresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer operationId, TransactionWorkflowObject transactionWorkflowObject, Date scheduleDate, ResponseManagerResult callback) {
        this.executeTransactionResult = callback;
        // Store-and-forward is not a cart transaction, so the share shortcuts are offered
        // afterwards.
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(operationId);
        // The operation id comes from the workflow object and the schedule date from the caller.
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(scheduleDate);
        setEBMKInteracETransfersManageProfileInput(input);
        manageProfilePresenter.addToStoreAndForward(input);
    }

    @Override
    public void executeTransactionWithCredentials(Integer operationId, String credentialType, String dataToSend, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        this.executeTransactionResult = callback;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(operationId);
        // The chosen credential type and its token are carried in the input along with the
        // favorite id.
        input.setCredentialType(credentialType);
        input.setTokenValue(dataToSend);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKInteracETransfersManageProfileInput(input);
        // The false flag marks a real execution; executeManageProfileSimulation passes true for
        // the same call.
        manageProfilePresenter.makeManageProfileWithCredentials(input, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer operationId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        this.executeTransactionResult = callback;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(operationId);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKInteracETransfersManageProfileInput(input);
        manageProfilePresenter.makeManageProfileWithoutCredentials(input, false);
    }


    @Override
    public void onManageProfileSuccess(EBMKInteracETransfersManageProfile manageProfileOutput) {
        // The flag is reset first. A result whose success flag is false still goes to the fail
        // callback, with the result's message, no ErrorObj and the popup flag set.
        if (isSimulation) {
            isSimulation = false;
            if (manageProfileOutput.getResult().getSuccess())
                onManageProfileSimulationInterface.OnManageProfileSimulationInterfaceSuccess(manageProfileOutput);
            else
                onManageProfileSimulationInterface.OnManageProfileSimulationInterfaceFail(true, manageProfileOutput.getResult().getMessage(), null);
        } else {
            // A real result is wrapped in BaseTransactionOutput for the workflow; if no callback
            // was saved, it is dropped.
            if (executeTransactionResult != null) {
                BaseTransactionOutput operationOutput = new BaseTransactionOutput(manageProfileOutput);
                executeTransactionResult.onInterfaceResultSuccess(operationOutput);
            }
        }
    }

    @Override
    public void onManageProfileFailed(String message, ErrorObj errorObj) {
        // Failures use the same routing: a simulation failure resets the flag and shows a popup,
        // and any other failure goes to the saved callback if there is one.
        if (isSimulation) {
            isSimulation = false;
            onManageProfileSimulationInterface.OnManageProfileSimulationInterfaceFail(true, message, errorObj);
        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, errorObj);
            }
        }
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile getProfileOutput) {
        // Forwards to the listener registered by getInteracProfile.
        profileInterface.OnGetProfileInterfaceSuccess(getProfileOutput);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        profileInterface.OnGetProfileInterfaceFail(message, errorObj);

    }

    @Override
    public void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods getNotifyMethodsOutput) {
        // Forwards to the listener registered by getNotifyMethods.
        onGetNotifyMethodsInterface.OnGetNotifyMethodsInterfaceSuccess(getNotifyMethodsOutput);
    }

    @Override
    public void onGetNotifyMethodsFailed(String message, ErrorObj errorObj) {
        onGetNotifyMethodsInterface.OnGetNotifyMethodsInterfaceFail(message, errorObj);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The current workflow input is pushed into the presenter first, so the SMS token map is
        // built from the latest input.
        manageProfilePresenter.setEbmkInteracETransfersManageProfileInput((EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput());
        return manageProfilePresenter.buildFundsTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The current input is pushed again for the same reason before the authentication map is
        // built.
        manageProfilePresenter.setEbmkInteracETransfersManageProfileInput((EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput());
        return manageProfilePresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> phones) {

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart transactions get no shortcuts. Other transactions get PDF, email and system share
        // for the operation id taken from the transaction output.
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypesList = new ArrayList<>();
            bottomBarButtonTypesList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            bottomBarButtonTypesList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            bottomBarButtonTypesList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    bottomBarButtonTypesList,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId,
                    null, null, emailOperationObject, null, null, null));
        }
    }


    public void setEBMKInteracETransfersManageProfileInput(EBMKInteracETransfersManageProfileInput EBMKInteracETransfersManageProfileInput) {
        // This stores the input in the workflow presenter, which every action and the hash-map
        // builders read from.
        getTransactionWorkflowPresenter().setTransactionInput(EBMKInteracETransfersManageProfileInput);
    }

    public void callServiceSimulation(OnManageProfileSimulationInterface onManageProfileSimulationInterface) {
        // The listener is stored before the request so that the presenter's answer can reach it.
        this.onManageProfileSimulationInterface = onManageProfileSimulationInterface;
        executeManageProfileSimulation();
    }

    public void executeManageProfileSimulation() {
        // The flag is set before the request so that the result is routed to the simulation
        // listener.
        isSimulation = true;
        EBMKInteracETransfersManageProfileInput input = (EBMKInteracETransfersManageProfileInput) getTransactionWorkflowPresenter().getTransactionInput();
        manageProfilePresenter.makeManageProfileWithoutCredentials(input, true);
    }

    public void getInteracProfile(Integer componentTag, OnGetProfileInterface getProfileInterface, EBMKInteracETransfersGetProfileInput deepLinkProfileInput) {
        this.profileInterface = getProfileInterface;
        // When deep-link input is present, the lookup uses it; otherwise only the component tag is
        // sent.
        if (deepLinkProfileInput != null) {
            manageProfilePresenter.getInteracProfile(componentTag, deepLinkProfileInput);
        } else {
            manageProfilePresenter.getINTERACProfile(componentTag);
        }
    }

    public void getNotifyMethods(Integer componentTag, OnGetNotifyMethodsInterface getNotifyMethodsInterface) {
        this.onGetNotifyMethodsInterface = getNotifyMethodsInterface;
        manageProfilePresenter.getNotifyMethods(componentTag);
    }

    /**
     * The simulation result receiver; its fail method is also given a popup flag.
     */
    public interface OnManageProfileSimulationInterface {
        void OnManageProfileSimulationInterfaceSuccess(EBMKInteracETransfersManageProfile getProfileOutput);

        void OnManageProfileSimulationInterfaceFail(boolean showErrorPopUp, String message, ErrorObj errorObj);

    }

    /**
     * Receiver for the profile lookup result.
     */
    public interface OnGetProfileInterface {
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile getProfileOutput);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);

    }

    /**
     * Receiver for the notify-methods lookup result.
     */
    public interface OnGetNotifyMethodsInterface {
        void OnGetNotifyMethodsInterfaceSuccess(EBMKInteracETransfersNotifyMethods getNotifyMethodsOutput);

        void OnGetNotifyMethodsInterfaceFail(String message, ErrorObj errorObj);
    }


    public boolean isHasProfile() {
        return hasProfile;
    }

    /**
     * Must be set before the workflow asks for the transaction id.
     */
    public void setHasProfile(boolean hasProfile) {
        this.hasProfile = hasProfile;
    }

    public ApplicationPageTag getNextPageTag() {
        return nextPageTag;
    }

    public void setNextPageTag(ApplicationPageTag nextPageTag) {
        this.nextPageTag = nextPageTag;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }
}

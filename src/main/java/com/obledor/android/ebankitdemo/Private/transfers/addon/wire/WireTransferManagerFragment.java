/*
 * Runs a multi-step wire transfer flow that either submits a new wire or edits an existing one.
 * Each call picks its branch by whether the workflow presenter's current input is an
 * EBMKWiresSubmitInput or an EBMKWiresEditInput. The workflow hooks (cart add and edit,
 * store-and-forward, execution with or without credentials) stamp the component tag and related
 * data on that input, write it back to the workflow presenter, and hand it to the matching
 * presenter. The presenter's view callbacks then report to the ResponseManagerResult saved by the
 * latest hook. A simulation mode, started through callServiceSimulation or
 * callServiceEditSimulation, sets isSimulation so the next callback goes to the registered
 * simulation listener instead, and that callback clears the flag.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.util.Log;

import com.obledor.android.addons.wires.presenters.EBMKWiresEditPresenter;
import com.obledor.android.addons.wires.presenters.WireTransferSubmitPresenter;
import com.obledor.android.addons.wires.request.EBMKWiresEditInput;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitInput;
import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionInput;
import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.addons.wires.views.EBMKWiresEditView;
import com.obledor.android.addons.wires.views.WireTransferSubmitView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.navigation.coordinators.PrivateCoordinator;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import core.OperationsHost;
import moxy.presenter.InjectPresenter;
import retrofit2.Response;

public class WireTransferManagerFragment extends BaseTransactionManagerFragment implements ContentGroupView, WireTransferSubmitView, EBMKWiresEditView {

    public static final int TEXT_WATCHER_DELAY = 1000;
    /**
     * Derived from the identity hash of the Step1 fragment class. It equals any other tag built
     * the same way in the same process, but the value can differ from one run to the next.
     */
    protected static final Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    private static final String TAG = WireTransferManagerFragment.class.getSimpleName();
    protected BaseView baseView;
    /**
     * Held only for callers through setCurrentStepDataFragment and getCurrentStepDataFragment;
     * nothing in this class reads it otherwise.
     */
    protected BaseFragment currentStepFragment;
    protected boolean isFromOngoingApplications;
    /**
     * Filled by the presenter binder through its "contentGroupPresenter" tag; its results arrive
     * in onGetContentGroupSuccess and onGetContentGroupFailed.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    WireTransferSubmitPresenter wireTransferPresenter;

    private ContentGroupInterface contentGroupInterface;
    private HashMap<String, String> labelsForSmsToken;
    private boolean isCrossCurrency;
    /**
     * A boxed Boolean that starts as false. setDomesticWire accepts null, and isDomesticWire then
     * returns null.
     */
    private Boolean isDomesticWire = false;

    /**
     * Overwritten by every workflow hook. Outside simulation, submit and edit callbacks report
     * here, and they are silently dropped while it is still null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Read only by getTransactionId, where null means an immediate wire.
     */
    private Integer wireTransactionId;

    /**
     * Set by executeWireTransferSimulation and executeWireEditSimulation, and cleared by the first
     * submit or edit callback that follows. The flag is shared by both kinds, so whichever
     * callback arrives first consumes it.
     */
    private boolean isSimulation;

    private OnWireTransferSimulationInterface onWireTransferInterface;
    private OnWireEditSimulationInterface onWireEditInterface;

    @InjectPresenter
    EBMKWiresEditPresenter wiresEditPresenter;
    /**
     * When true, getFloatingButtonOptions leaves out the AddFavourite shortcut.
     */
    private boolean isEdit = false;
    private boolean isFavourite = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). It clears the shortcut button, shows the bottom navigation
        // again only when the coordinator is a PrivateCoordinator, and empties the application
        // page's data.
        cleanFloatingActionButton();
        if(baseCoordinator instanceof PrivateCoordinator) {
            PrivateCoordinator coordinator = (PrivateCoordinator) baseCoordinator;
            coordinator.showBottomNavigationView();
        }
        getApplicationPage().setPageData(null);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // List order is step order: the wire-specific orchestrator, the two shared base steps,
        // then the wire-specific fourth step.
        ArrayList<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        fragments.add(WireTransferOrchestratorStepsFragment.class);
        fragments.add(BaseTransactionStep2Fragment.class);
        fragments.add(BaseTransactionStep3Fragment.class);
        fragments.add(WireBaseTransactionStep4Fragment.class);
        return fragments;
    }

    @Override
    public int getTransactionId() {
        // The null check must come first, because switching on a null Integer throws
        // NullPointerException when it unboxes. Null, or any id that matches none of the three
        // cases, yields the immediate-submit id; for example, an unset id returns
        // EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION.
        if (wireTransactionId == null) {
            return TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION;
        } else
            return switch (wireTransactionId) {
                case TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION ->
                        TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION;
                case TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION ->
                        TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION;
                case TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION ->
                        TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION;
                default ->
                        TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION;
            };
    }

    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        // Covers all seven ids this manager handles: four submit variants and three edit variants.
        // getTransactionId, by contrast, returns only submit ids.
        ArrayList<Integer> transactionIds = new ArrayList<>();
        transactionIds.add(TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION);
        transactionIds.add(TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION);
        transactionIds.add(TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION);
        transactionIds.add(TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION);

        transactionIds.add(TransactionIDs.EBMK_WIRES_EDIT);
        transactionIds.add(TransactionIDs.EBMK_WIRES_EDIT_SCHEDULED);
        transactionIds.add(TransactionIDs.EBMK_WIRES_EDIT_RECURRING);
        return transactionIds;
    }

    @Override
    public String getTransactionTag() {
        return "wires_transfer_tag";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // The result is kept so that the later onSubmitWiresSuccess or onEBMKWiresEditSuccess can
        // report to it. If the input is neither wire type, nothing is sent and this result is
        // never called.
        this.executeTransactionResult = executeTransactionResult;
        // Marks a cart flow, so getFloatingButtonOptions returns null afterwards.
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // Writes the stamped input back into the workflow presenter before the presenter call.
            setEbmkWiresSubmitInput(transactionInput);
            wireTransferPresenter.addToCart(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            setEbmkWiresEditInput(transactionInput);
            wiresEditPresenter.addToCart(transactionInput);
        }

    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // Adds the existing cart id so the presenter updates that cart entry rather than
            // creating a new one; otherwise this follows the same path as addToCart.
            transactionInput.setEditCartId(getCartId());
            setEbmkWiresSubmitInput(transactionInput);
            wireTransferPresenter.editCart(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setEditCartId(getCartId());
            setEbmkWiresEditInput(transactionInput);
            wiresEditPresenter.editCart(transactionInput);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Clears the cart flag, so the shortcut button shows after a scheduled transaction.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // Copies the workflow's operation id and the chosen forwarding date onto the input
            // before it is queued.
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(date);
            setEbmkWiresSubmitInput(transactionInput);
            wireTransferPresenter.addToStoreAndForward(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(date);
            setEbmkWiresEditInput(transactionInput);
            wiresEditPresenter.addToStoreAndForward(transactionInput);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Clears the cart flag so the shortcut button shows after execution.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // The credential type and token from the authentication step ride on the input,
            // together with the workflow's favourite id.
            transactionInput.setCredentialType(credentialType);
            transactionInput.setTokenValue(tokenValue);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkWiresSubmitInput(transactionInput);
            // false marks a real execution; the simulation methods pass true here instead.
            wireTransferPresenter.submitWiresWithCredentials(transactionInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setCredentialType(credentialType);
            transactionInput.setTokenValue(tokenValue);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkWiresEditInput(transactionInput);
            wiresEditPresenter.editWiresWithCredentials(transactionInput, false);
        }
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // The same path as executeTransactionWithCredentials, minus the credential fields.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkWiresSubmitInput(transactionInput);
            wireTransferPresenter.submitWiresWithoutCredentials(transactionInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkWiresEditInput(transactionInput);
            wiresEditPresenter.submitWiresWithoutCredentials(transactionInput, false);
        }

    }


    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Syncs the presenter's input with the workflow's current input. The returned map,
        // however, is the one stored by setLabelsForSmsToken, whichever wire type applies. The
        // result is null when the input is neither type or when no labels were set.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            wireTransferPresenter.setEbmkWiresSubmitInput((EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getLabelsForSmsToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            wiresEditPresenter.setEBMKWiresEditInput((EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getLabelsForSmsToken();
        }
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            // The presenter builds the map from its own stored input, so that input must be
            // refreshed first; otherwise the map would describe an older or missing input.
            wireTransferPresenter.setEbmkWiresSubmitInput((EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput());
            return wireTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        }
        else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            wiresEditPresenter.setEBMKWiresEditInput((EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return wiresEditPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        }
        return null;
    }

    // FLOATING ACTION OPTIONS
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Returns null during cart flows, so no shortcut button is offered. Otherwise it reads the
        // operation id from the transaction output, so it is meant for use after execution; the
        // same id feeds the email object and the favourite object.
        if (isAddOrEditCartTransaction) return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> optionsList = new ArrayList<>();
        optionsList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        optionsList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        optionsList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        // Editing an existing wire offers no AddFavourite shortcut; only the three share options
        // remain.
        if (!isEdit)
            optionsList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);

        String transactionId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject operationObject = new EmailOperationObject(null, transactionId);
        InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(transactionId, true, false, null);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                optionsList,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                transactionId,
                null,
                null,
                operationObject,
                null,
                insertFavouriteObject,
                null
        );
        return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        // Replaces the workflow input with an update-process input built from the contact details.
        getTransactionWorkflowPresenter().setTransactionInput(new EBMKWiresUpdateProcessByActionInput(contactDetailValues));
    }

    // GET CONTENT
    public void callUmbracoContent() {
        // The answer arrives asynchronously in onGetContentGroupSuccess or
        // onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_WIRE_TRANSFER_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup groupInterrestRates) {
        // Any exception is caught and logged, including the NullPointerException thrown when
        // setContentGroupInterface was never called.
        try {
            contentGroupInterface.onGetContentGroupSuccess(groupInterrestRates);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * A failure is not forwarded, so the content interface hears nothing in that case.
     */
    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {

    }

    /**
     * Must be called before callUmbracoContent's reply arrives, or the content is lost to the
     * catch in onGetContentGroupSuccess.
     */
    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface) {
        this.contentGroupInterface = contentGroupInterface;
    }


    public List<BaseFragment> getFragments() {
        // Returns the inherited fragments list itself, so changes made by callers affect this
        // manager.
        return fragments;
    }


    @Override
    public void onSubmitWiresSuccess(EBMKWiresSubmitResponse response) {
        // The flag is cleared first, so the next real submission reaches executeTransactionResult.
        // A response whose result reports no success goes to the fail callback with the server
        // message and a null ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onWireTransferInterface.OnWireTransferSimulationInterfaceSuccess(response.getResult());
            } else {
                onWireTransferInterface.OnWireTransferSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }

        } else if (executeTransactionResult != null) {
            // Outside simulation, the raw response is wrapped in a BaseTransactionOutput for the
            // workflow's result.
            BaseTransactionOutput output = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onSubmitWiresFailed(String errorMessage, ErrorObj errorObj) {
        // A simulation failure always reaches the listener with true as its first argument, and
        // the flag is cleared.
        if (isSimulation) {
            isSimulation = false;
            onWireTransferInterface.OnWireTransferSimulationInterfaceFail(true, errorMessage, errorObj);

        } else {
            if (executeTransactionResult != null)
                executeTransactionResult.onInterfaceResultFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onEBMKWiresEditSuccess(EBMKWiresEditResponse ebmkWiresEditResponse) {
        // Mirrors onSubmitWiresSuccess for edits. Because the simulation flag is shared, an edit
        // callback also consumes a flag set by a submit simulation.
        if (isSimulation) {
            isSimulation = false;
            if (ebmkWiresEditResponse.getResult().getSuccess()) {
                onWireEditInterface.OnWireEditSimulationInterfaceSuccess(ebmkWiresEditResponse.getResult());
            } else {
                onWireEditInterface.OnWireEditSimulationInterfaceFail(true, ebmkWiresEditResponse.getResult().getMessage(), null);
            }

        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(ebmkWiresEditResponse);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onEBMKWiresEditFailed(String errorMessage, ErrorObj errorObj) {
        // Mirrors onSubmitWiresFailed, sending to the edit simulation listener.
        if (isSimulation) {
            isSimulation = false;
            onWireEditInterface.OnWireEditSimulationInterfaceFail(true, errorMessage, errorObj);

        } else {
            if (executeTransactionResult != null)
                executeTransactionResult.onInterfaceResultFailed(errorMessage, errorObj);
        }
    }

    public void executeWireTransferSimulation() {
        // The flag is set before the type check. The presenter call passes true to mark a
        // simulation, and its reply lands in onSubmitWiresSuccess or onSubmitWiresFailed.
        isSimulation = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresSubmitInput) {
            EBMKWiresSubmitInput transactionInput = (EBMKWiresSubmitInput) getTransactionWorkflowPresenter().getTransactionInput();
            wireTransferPresenter.submitWiresWithoutCredentials(transactionInput, true);

        }
    }

    public void callServiceSimulation(OnWireTransferSimulationInterface onWireTransferInterface) {
        // The listener is stored before the call, because the callback reads it as soon as the
        // reply arrives.
        this.onWireTransferInterface = onWireTransferInterface;
        executeWireTransferSimulation();
    }

    public void callServiceEditSimulation(OnWireEditSimulationInterface onWireEditInterface) {
        // The listener is stored first, for the same reason as in callServiceSimulation; the reply
        // lands in onEBMKWiresEditSuccess or onEBMKWiresEditFailed.
        this.onWireEditInterface = onWireEditInterface;
        executeWireEditSimulation();
    }

    public void executeWireEditSimulation() {
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresEditInput) {
            EBMKWiresEditInput transactionInput = (EBMKWiresEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            // The edit presenter is called with true, marking a simulation, just like the submit
            // path.
            wiresEditPresenter.submitWiresWithoutCredentials(transactionInput, true);
        }
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    /**
     * Supplies the map that getHashMapForSmsToken returns for both wire types.
     */
    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    public void setEbmkWiresSubmitInput(EBMKWiresSubmitInput ebmkWiresSubmitInput) {
        // This writes the same workflow slot as setEbmkWiresEditInput, so whichever setter runs
        // last decides which branch later hooks take.
        getTransactionWorkflowPresenter().setTransactionInput(ebmkWiresSubmitInput);
    }

    public void setEbmkWiresEditInput(EBMKWiresEditInput ebmkWiresEditInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkWiresEditInput);
    }

    public boolean isCrossCurrency() {
        return isCrossCurrency;
    }

    public void setCrossCurrency(boolean crossCurrency) {
        isCrossCurrency = crossCurrency;
    }

    public Boolean isDomesticWire() {
        return isDomesticWire;
    }

    public void setDomesticWire(Boolean domesticWire) {
        isDomesticWire = domesticWire;
    }

    public void setWireTransactionId(Integer wireTransactionId) {
        // Stored for getTransactionId. A value matching none of its three cases behaves like null,
        // which means immediate.
        this.wireTransactionId = wireTransactionId;
    }

    public BaseFragment getCurrentStepDataFragment() {
        return currentStepFragment;
    }

    public void setCurrentStepDataFragment(BaseFragment currentStepFragment) {
        this.currentStepFragment = currentStepFragment;
    }

    public boolean isFromOngoingApplications() {
        return isFromOngoingApplications;
    }

    public void setFromOngoingApplications(boolean fromOngoingApplications) {
        isFromOngoingApplications = fromOngoingApplications;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Looks up the wire carried out, for the conclusion's detail page; the result hears it.
     */
    public void getOperationDetailsLastStep(Integer componentTag, String operationId, ResponseManagerResult<ResponseOperationDetail> result) {
        // Each call makes its own OperationsHost with a one-off listener. response.body() is
        // passed on unchecked; Retrofit gives null there for an unsuccessful response.
        new OperationsHost(new OperationsHost.OperationsListener() {
            @Override
            public void onGetOperationDetailsSuccess(Response<ResponseOperationDetail> response) {
                result.onInterfaceResultSuccess(response.body());
            }

            @Override
            public void onGetOperationDetailsFailed(String message, ErrorObj error) {
                result.onInterfaceResultFailed(message, error);
            }
        }).getOperationDetails(componentTag, operationId);
    }

    /**
     * Receives the outcome of a submit simulation. The fail method gets true from every call here,
     * and a null ErrorObj when the server answered but reported no success.
     */
    public interface OnWireTransferSimulationInterface {
        void OnWireTransferSimulationInterfaceSuccess(EBMKWiresSubmitResponse.WiresSubmitResult wiresSubmitResult);

        void OnWireTransferSimulationInterfaceFail(boolean transaction_is_failed, String errorMessage, ErrorObj errorObj);
    }

    /**
     * Counterpart of OnWireTransferSimulationInterface for edit simulations, with the same fail
     * rules.
     */
    public interface OnWireEditSimulationInterface {
        void OnWireEditSimulationInterfaceSuccess(EBMKWiresEditResponse.EBMKWiresEditResponseResult wireEditResult);

        void OnWireEditSimulationInterfaceFail(boolean transaction_is_failed, String errorMessage, ErrorObj errorObj);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Setting this to true also removes the AddFavourite shortcut in getFloatingButtonOptions.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}

/*
 * Drives the create-or-edit issued-cheque transaction. It lists the four step pages and picks the
 * edit or create transaction id depending on whether edit page arguments arrived. Each workflow
 * action (add to cart, edit cart, store-and-forward, or execution with or without credentials)
 * becomes a call on IssuedChequesPresenter. Before that call, each action stores the caller's
 * result callback and writes its updates to the shared workflow input back into the workflow
 * presenter. Presenter replies arrive through the add and edit success and failure callbacks. They
 * go to the simulation listener while a simulation started by callServiceSimulation is pending,
 * and to the stored result callback otherwise. Core date results are forwarded to a separately set
 * listener.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

import android.os.Bundle;

import com.obledor.android.addons.cheques.presenters.issuedCheques.IssuedChequesPresenter;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesInput;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.addons.cheques.views.issuedCheques.AddIssuedChequeView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.IssuedChequeInfoToEdit;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonAddIssuedChequeManagerFragment extends BaseTransactionManagerFragment implements AddIssuedChequeView, CoreDateView {

    /**
     * Tag sent with the core date request in callCoreDate().
     */
    protected Integer COMPONENT_TAG;

    /**
     * Injected by the generated presenters binder, which assigns this field by name, so renaming
     * it means changing that binder too.
     */
    @InjectPresenter
    IssuedChequesPresenter addIssuedChequesPresenter;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    /**
     * Listener of the step that asked for a simulation. It is set in callServiceSimulation and
     * only used while isSimulation is true.
     */
    private OnAddOrEditIssuedChequesSimulationInterface onAddOrEditIssuedChequesSimulationInterface;

    /**
     * Result callback from the latest workflow action. Replies outside a simulation are delivered
     * to it, and it stays null until one of the action methods runs.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    private CoreDateInterface coreDateInterface;

    /**
     * True from the start of a simulation request until its first reply. That reply clears it, so
     * later replies go to executeTransactionResult.
     */
    private boolean isSimulation;

    /**
     * Non-null only when the page arguments carried an existing cheque, which switches the flow
     * into edit mode.
     */
    private IssuedChequeInfoToEdit issuedChequeToEdit;

    @Override
    public void onCreate(Bundle savedInstanceStateBundle) {
        super.onCreate(savedInstanceStateBundle);
        // Any other kind of page argument leaves issuedChequeToEdit null and keeps the create
        // flow.
        if (pageArgs != null && pageArgs instanceof IssuedChequeInfoToEdit) {
            this.issuedChequeToEdit = (IssuedChequeInfoToEdit) pageArgs;
        }

    }

    @Override
    public void showLoading() {
        // Loading calls are dropped when no baseView is set.
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    /**
     * The result comes back through onGetCoreDateResultSuccess or onGetCoreDateResultFailed, both
     * of which call coreDateInterface, so setCoreDateInterface must be called before this.
     */
    public void callCoreDate() {
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // List order is the step order of the flow. Index 2 is the shared base step rather than an
        // issued-cheque page.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AddonAddOrEditOrEditIssuedChequeStep1Fragment.class);
        pages.add(AddonAddOrEditIssuedChequesStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(AddonAddOrEditIssuedChequesStep4Fragment.class);
        return pages;
    }

    @Override
    public int getTransactionId() {
        // Edit mode is fixed in onCreate from the page arguments.
        return issuedChequeToEdit != null ? TransactionIDs.EBMK_EDIT_ISSUED_CHEQUES : TransactionIDs.EBMK_CREATE_ISSUED_CHEQUES;
    }

    @Override
    public String getTransactionTag() {
        return "EBMKCreateIssuedCheque";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject,
                          ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Marks this as a cart action, which makes getFloatingButtonOptions return no sharing
        // shortcuts.
        isAddOrEditCartTransaction = true;
        // Fields are set on the input returned by the workflow presenter. The same object is then
        // stored back, so later steps see the component tag.
        BaseTransactionInput transactionInput = getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        this.setEBMKTransactionIssuedChequesInput(transactionInput);
        addIssuedChequesPresenter.addToCart(transactionInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject,
                         ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        BaseTransactionInput transactionInput = getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // Updates the workflow input with the cart id and sends it through the cart request.
        transactionInput.setEditCartId(getCartId());
        this.setEBMKTransactionIssuedChequesInput(transactionInput);
        addIssuedChequesPresenter.editCart(transactionInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject,
                                     Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Store-and-forward and direct execution are not cart actions, so the flag is cleared and
        // the result page can offer sharing.
        isAddOrEditCartTransaction = false;
        BaseTransactionInput transactionInput = getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // The operation id is copied from the workflow object, together with the scheduled date.
        transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
        transactionInput.setStoreAndForwardDate(storeAndForwardDate);
        this.setEBMKTransactionIssuedChequesInput(transactionInput);
        addIssuedChequesPresenter.addToStoreAndForward(transactionInput);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credentialValue,
                                                  TransactionWorkflowObject transactionWorkflowObject,
                                                  ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        BaseTransactionInput transactionInput = getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setCredentialType(credentialType);
        // The credential value is sent as the token value along with its type; the false argument
        // marks this as a real execution rather than a simulation.
        transactionInput.setTokenValue(credentialValue);
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        this.setEBMKTransactionIssuedChequesInput(transactionInput);
        addIssuedChequesPresenter.makeAddIssuedChequesWithCredentials(transactionInput, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject,
                                                     ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        BaseTransactionInput transactionInput = getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // Unlike the credentials path, no credential type or token is set here; only the favorite
        // id is copied.
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        this.setEBMKTransactionIssuedChequesInput(transactionInput);
        addIssuedChequesPresenter.makeAddIssuedChequesWithoutCredentials(transactionInput, false);
    }

    @Override
    public void onAddIssuedChequeSuccess(EBMKAddIssuedCheque ebmkAddIssuedCheque) {
        // A simulation reply goes to the simulation listener and clears the flag first, so any
        // later reply is treated as a real transaction result.
        if (isSimulation) {
            isSimulation = false;
            // A reply that arrives as a success but whose result flag says failure is reported as
            // a simulation failure, with the server message and a null error object.
            if (ebmkAddIssuedCheque.getResult().getSuccess()) {
                onAddOrEditIssuedChequesSimulationInterface.OnAddIssuedChequesSimulationInterfaceSuccess(ebmkAddIssuedCheque);

            } else {
                onAddOrEditIssuedChequesSimulationInterface.OnAddIssuedChequesSimulationInterfaceFail(true,
                        ebmkAddIssuedCheque.getResult().getMessage(), null);
            }
        } else {
            // Without a stored callback, the reply is dropped.
            if (executeTransactionResult != null) {
                // The add response is wrapped in the generic output type the workflow callback
                // expects.
                BaseTransactionOutput output = new BaseTransactionOutput(ebmkAddIssuedCheque);
                executeTransactionResult.onInterfaceResultSuccess(output);
            }
        }
    }

    @Override
    public void onAddIssuedChequeFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onAddOrEditIssuedChequesSimulationInterface.OnAddIssuedChequesSimulationInterfaceFail(true, message, error);
        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    @Override
    public void onEditIssuedChequeSuccess(EBMKEditIssuedCheque ebmkEditIssuedCheque) {
        // Mirrors onAddIssuedChequeSuccess for the edit response, calling the edit variants of the
        // simulation listener.
        if (isSimulation) {
            isSimulation = false;
            if (ebmkEditIssuedCheque.getResult().getSuccess()) {
                onAddOrEditIssuedChequesSimulationInterface.OnEditIssuedChequesSimulationInterfaceSuccess(ebmkEditIssuedCheque);

            } else {
                onAddOrEditIssuedChequesSimulationInterface.OnEditIssuedChequesSimulationInterfaceFail(true,
                        ebmkEditIssuedCheque.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput output = new BaseTransactionOutput(ebmkEditIssuedCheque);
                executeTransactionResult.onInterfaceResultSuccess(output);
            }
        }
    }

    @Override
    public void onEditIssuedChequeFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onAddOrEditIssuedChequesSimulationInterface.OnEditIssuedChequesSimulationInterfaceFail(true, message, error);
        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Returns the map set through setHashMapForSMSToken, or the empty map created with the
        // fragment if none was set.
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The authentication parameters are built by the presenter rather than stored here.
        return addIssuedChequesPresenter.buildAddIssuedChequeTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart actions get no shortcut buttons; null here means no floating options are shown.
        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> shortcutButtonsType = new ArrayList<>();
        shortcutButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        shortcutButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        shortcutButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // The operation id of the completed transaction feeds the PDF, email and share shortcuts,
        // so this needs a transaction output to exist already.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs pageArgs = new FloatingActionShortcutsManager
                .GeneralShortcutsPageArgs(shortcutButtonsType, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null,
                emailOperationObject, null, null, null);

        return FloatingActionShortcutsManager.newInstance(pageArgs);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactsList) {
    }

    /**
     * Saves the input back into the workflow presenter. Each workflow action method calls this
     * before contacting IssuedChequesPresenter.
     */
    public void setEBMKTransactionIssuedChequesInput(BaseTransactionInput transactionInput) {
        getTransactionWorkflowPresenter().setTransactionInput(transactionInput);
    }

    public void callServiceSimulation(OnAddOrEditIssuedChequesSimulationInterface onAddOrEditIssuedChequesSimulationInterface) {
        this.onAddOrEditIssuedChequesSimulationInterface = onAddOrEditIssuedChequesSimulationInterface;
        // The edit path is chosen by runtime type, so subclasses of
        // AddonEditIssuedChequeManagerFragment also run the edit simulation.
        if (this instanceof AddonEditIssuedChequeManagerFragment) {
            executeEditIssuedChequeSimulation();
        } else {
            executeAddIssuedChequeSimulation();
        }
    }

    public void executeAddIssuedChequeSimulation() {
        isSimulation = true;
        // The cast requires the workflow input to be an EBMKAddIssuedChequeInput; any other type
        // throws ClassCastException.
        EBMKAddIssuedChequeInput transactionInput = (EBMKAddIssuedChequeInput) getTransactionWorkflowPresenter().getTransactionInput();

        addIssuedChequesPresenter.makeAddIssuedChequesWithoutCredentials(transactionInput, true);
    }

    public void executeEditIssuedChequeSimulation() {
        isSimulation = true;
        // The cast requires an EBMKEditIssuedChequesInput. That input is then sent through the
        // same presenter method the add simulation uses, with the simulation flag set to true.
        EBMKEditIssuedChequesInput transactionInput = (EBMKEditIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();

        addIssuedChequesPresenter.makeAddIssuedChequesWithoutCredentials(transactionInput, true);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        // Throws NullPointerException unless setCoreDateInterface was called before the request.
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(message, errorObj);
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    /**
     * Callbacks for a simulation started by callServiceSimulation. This class calls the Fail
     * methods with isFailed set to true, and passes a null error when the failure came from a
     * success reply whose result flag was false.
     */
    public interface OnAddOrEditIssuedChequesSimulationInterface {

        void OnAddIssuedChequesSimulationInterfaceFail(boolean isFailed, String message, ErrorObj error);

        void OnAddIssuedChequesSimulationInterfaceSuccess(EBMKAddIssuedCheque ebmkAddIssuedCheque);

        void OnEditIssuedChequesSimulationInterfaceFail(boolean isFailed, String message, ErrorObj error);

        void OnEditIssuedChequesSimulationInterfaceSuccess(EBMKEditIssuedCheque ebmkEditIssuedCheque);
    }

    /**
     * Null in create mode.
     */
    public IssuedChequeInfoToEdit getIssuedChequeToEdit() {
        return issuedChequeToEdit;
    }
}

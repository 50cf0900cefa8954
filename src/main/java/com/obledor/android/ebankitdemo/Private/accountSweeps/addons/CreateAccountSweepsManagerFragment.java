/*
 * Runs the create-or-edit account sweep transaction over a four-page flow, passing each workflow
 * step to ebmkManageAccountSweepsPresenter. The transaction input kept by the workflow presenter
 * is either an EBMKManageAccountSweepsInput or an EBMKEditAccountSweepsInput. Each action checks
 * which type it holds, stamps the component tag and any step-specific fields, writes it back and
 * sends it. Results come back through the view callbacks and go to the simulation listener while
 * isSimulation is set, otherwise to the executeTransactionResult stored by the latest action.
 * Generic table and core date requests from the pages are relayed the same way to listeners set
 * through setters, which must be set before those requests.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.addons.accounts.presenters.accountSweeps.EBMKManageAccountSweepsPresenter;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKEditAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsInput;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.addons.accounts.views.accountSweeps.EBMKManageAccountSweepsView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CreateAccountSweepsManagerFragment extends BaseTransactionManagerFragment implements EBMKManageAccountSweepsView, GenericTableView, ProductChooserInterface, CoreDateView {


    @InjectPresenter
    EBMKManageAccountSweepsPresenter ebmkManageAccountSweepsPresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    /**
     * Tag handed to the core date and generic table requests, and copied onto the input by every
     * workflow action.
     */
    protected Integer COMPONENT_TAG;
    /**
     * Listener for simulation outcomes, stored by callServiceSimulation and called only while
     * isSimulation is true.
     */
    private OnCreateAccountSweepsimulationInterface onCreateAccountSweepsimulationInterface;
    private ProductChooserInterface productChooserInterface;
    /**
     * Callback from the most recent workflow action. Results outside a simulation are dropped
     * while it is null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Set by executeTransferFundsSimulation and cleared by the first result callback before it
     * notifies the listener, so only one response per simulation reaches the simulation listener.
     */
    private boolean isSimulation;

    /**
     * Starts as an empty map in the constructor and can be replaced through setHashMapForSMSToken.
     */
    private HashMap<String, String> hashMapForSMSToken;

    private CoreDateInterface coreDateInterface;
    private GenericTablesInterface genericTablesInterface;
    /**
     * Compared with CreateAccountSweepStep1Fragment.EDIT_ACCOUNT_SWEEP in getTransactionId to
     * choose between the edit and create transaction ids.
     */
    private int operation;

    /**
     * The null check turns the call into a no-op when no baseView is attached.
     */
    public void showLoading() {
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

    /**
     * Passes the selection to the listener set through setProductChooserInterface. If no listener
     * is set, the selection is ignored.
     */
    @Override
    public void onProductSelected(Object object) {
        if (productChooserInterface != null)
            productChooserInterface.onProductSelected(object);
    }

    /**
     * The answer comes back in onGetCoreDateResultSuccess or onGetCoreDateResultFailed, which call
     * coreDateInterface directly, so setCoreDateInterface must be called first.
     */
    public void callCoreDate() {
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    /**
     * Simulation outcomes, with separate methods for new and edited sweeps. The Fail methods get a
     * null ErrorObj when the service answered but its result was not successful.
     */
    public interface OnCreateAccountSweepsimulationInterface {
        void OnEBMKManageAccountSweepsSimulationInterfaceSuccess(EBMKManageAccountSweepsResponse response);
        void OnEBMKManageAccountSweepsSimulationInterfaceFail(String message, ErrorObj error);
        void OnEBMKEditAccountSweepsSimulationInterfaceSuccess(EBMKManageAccountSweepsResponse response);
        void OnEBMKEditAccountSweepsSimulationInterfaceFail(String message, ErrorObj error);
    }

    public CreateAccountSweepsManagerFragment() {
        // Required empty public constructor
        hashMapForSMSToken = new HashMap<>();
    }


    /**
     * The list order is the page order of the flow. The third page is the shared
     * BaseTransactionStep3Fragment rather than an account sweep page.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();

        pages.add(CreateAccountSweepStep1Fragment.class);
        pages.add(CreateAccountSweepStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CreateAccountSweepStep4Fragment.class);

        return pages;
    }

    /**
     * Contacts are ignored. The input is set only through the two setters below.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contacts) {

    }

    /**
     * Example: if operation equals EDIT_ACCOUNT_SWEEP, the result is ACCOUNT_SWEEPS_EDIT. Any
     * other value gives ACCOUNT_SWEEPS_CREATE.
     */
    @Override
    public int getTransactionId() {
        if (getOperation() == CreateAccountSweepStep1Fragment.EDIT_ACCOUNT_SWEEP) {
            return TransactionIDs.ACCOUNT_SWEEPS_EDIT;
        } else {
            return TransactionIDs.ACCOUNT_SWEEPS_CREATE;
        }
    }

    public String getTransactionTag() {
        return "createAccountSweeps";
    }

    /**
     * Setting isAddOrEditCartTransaction to true makes getFloatingButtonOptions return null after
     * a cart operation. If the input is neither sweep type, nothing is sent and the stored
     * callback is never called.
     */
    @Override
    public void addToCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {

        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        // The create input type is checked first; the edit input type is checked only when that
        // check fails.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            // Stores the stamped request back into the workflow presenter before the network call,
            // so later steps read the updated input.
            setEBMKManageAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.addToCart(request);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            setEBMKEditAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.addToCart(request);
        }
    }

    /**
     * Same path as addToCart, plus the cart id from getCartId, so the presenter updates an
     * existing cart entry.
     */
    @Override
    public void editCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {

        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setEditCartId(getCartId());
            setEBMKManageAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.editCart(request);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setEditCartId(getCartId());
            setEBMKEditAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.editCart(request);
        }
    }

    /**
     * Clears isAddOrEditCartTransaction so the share options show afterwards. The operation id and
     * the forward date are copied onto the request before it is sent.
     */
    @Override
    public void addToStoreAndForward(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, Date forwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setOperationId(transactionWorkflowObject.getOperationId());
            request.setStoreAndForwardDate(forwardDate);
            setEBMKManageAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.addToStoreAndForward(request);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setOperationId(transactionWorkflowObject.getOperationId());
            request.setStoreAndForwardDate(forwardDate);
            setEBMKEditAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.addToStoreAndForward(request);
        }
    }

    /**
     * Puts the credential type and value and the favourite id on the request. The false argument
     * separates this real execution from the simulation, which passes true.
     */
    @Override
    public void executeTransactionWithCredentials(Integer COMPONENT_TAG, String credentialType, String credentialValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setCredentialType(credentialType);
            request.setTokenValue(credentialValue);
            request.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKManageAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithCredentials(request, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setCredentialType(credentialType);
            request.setTokenValue(credentialValue);
            request.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithCredentials(request, false);
        }
    }

    /**
     * Same as the credentials path but without credential fields, and again with false for a real
     * execution.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKManageAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithoutCredentials(request, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            request.setComponentTag(COMPONENT_TAG);
            request.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditAccountSweepsInput(request);
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithoutCredentials(request, false);
        }
    }

    /**
     * Loads the current input into the presenter before asking it to build the map, so the map
     * reflects that input. Both input types use the same build method. Returns null when the input
     * is of neither type.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            ebmkManageAccountSweepsPresenter.setEBMKManageAccountSweepsInput((EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkManageAccountSweepsPresenter.buildAddAccountSweepsSMSHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            ebmkManageAccountSweepsPresenter.setEBMKEditAccountSweepsInput((EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkManageAccountSweepsPresenter.buildAddAccountSweepsSMSHashMap();
        }
        return null;
    }

    /**
     * Same pattern as getHashMapForSmsToken, building the map used for transaction authentication
     * instead.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            ebmkManageAccountSweepsPresenter.setEBMKManageAccountSweepsInput((EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkManageAccountSweepsPresenter.buildAddAccountSweepsTransactionAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            ebmkManageAccountSweepsPresenter.setEBMKEditAccountSweepsInput((EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkManageAccountSweepsPresenter.buildAddAccountSweepsTransactionAuthenticationHashMap();
        }
        return null;
    }

    /**
     * Offers share and favourite shortcuts only after a direct execution or store-and-forward.
     * After a cart add or edit it returns null.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (!isAddOrEditCartTransaction) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttons = new ArrayList<>();
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // Reads the operation id from the transaction output, so the output must already be
            // set when this runs. The PDF, email and favourite objects all use this id.
            String opeationid = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            InsertFavouriteObject insertFavoriteObject = new InsertFavouriteObject(opeationid, true, false, null);
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, opeationid);

            return FloatingActionShortcutsManager.newInstance(
                    new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                            buttons,
                            FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                            FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                            opeationid,
                            null,
                            null,
                            emailOperationObject,
                            null,
                            insertFavoriteObject,
                            null
                    )
            );
        } else {
            return null;
        }
    }

    /**
     * Receives the product selections forwarded by onProductSelected.
     */
    public void setProductChooserInterface(ProductChooserInterface productInterface) {
        this.productChooserInterface = productInterface;
    }

    /**
     * Replaces the workflow presenter's input, which every action and hash-map builder reads back.
     */
    public void setEBMKManageAccountSweepsInput(EBMKManageAccountSweepsInput ebmkAddAccountSweepsInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkAddAccountSweepsInput);
    }


    public void setEBMKEditAccountSweepsInput(EBMKEditAccountSweepsInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * During a simulation, the success flag inside the result decides which listener method runs,
     * and a failure passes the result message with a null error. Outside a simulation the response
     * is wrapped in BaseTransactionOutput without checking that flag.
     */
    @Override
    public void onGetEBMKAddAccountSweepsSuccess(EBMKManageAccountSweepsResponse result) {

        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess())
                onCreateAccountSweepsimulationInterface.OnEBMKManageAccountSweepsSimulationInterfaceSuccess(result);
            else
                onCreateAccountSweepsimulationInterface.OnEBMKManageAccountSweepsSimulationInterfaceFail(result.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(result);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    /**
     * Same routing as the success callback: to the simulation listener when isSimulation is set,
     * otherwise to the stored callback, if there is one.
     */
    @Override
    public void onGetEBMKAddAccountSweepsFailed(String message, ErrorObj errorObj) {
        if (isSimulation) {
            isSimulation = false;
            onCreateAccountSweepsimulationInterface.OnEBMKManageAccountSweepsSimulationInterfaceFail(message, errorObj);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    /**
     * Edit counterpart of onGetEBMKAddAccountSweepsSuccess, calling the Edit methods of the
     * simulation listener.
     */
    @Override
    public void onGetEBMKEditAccountSweepsSuccess(EBMKManageAccountSweepsResponse result) {
        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess())
                onCreateAccountSweepsimulationInterface.OnEBMKEditAccountSweepsSimulationInterfaceSuccess(result);
            else
                onCreateAccountSweepsimulationInterface.OnEBMKEditAccountSweepsSimulationInterfaceFail(result.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(result);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    /**
     * Edit counterpart of onGetEBMKAddAccountSweepsFailed.
     */
    @Override
    public void onGetEBMKEditAccountSweepsFailed(String message, ErrorObj errorObj) {
        if (isSimulation) {
            isSimulation = false;
            onCreateAccountSweepsimulationInterface.OnEBMKEditAccountSweepsSimulationInterfaceFail(message, errorObj);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    /**
     * Stores the listener before starting, so the result callbacks can reach it.
     */
    public void callServiceSimulation(OnCreateAccountSweepsimulationInterface onCreateAccountSweepsimulationInterface) {
        this.onCreateAccountSweepsimulationInterface = onCreateAccountSweepsimulationInterface;
        executeTransferFundsSimulation();
    }

    /**
     * Sets isSimulation before sending so the reply goes to the simulation listener. Sends the
     * input as it stands, without stamping a component tag, and passes true for a simulation. If
     * the input is of neither type, nothing is sent and the flag stays set for the next result.
     */
    public void executeTransferFundsSimulation() {
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKManageAccountSweepsInput) {
            EBMKManageAccountSweepsInput request = (EBMKManageAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithoutCredentials(request, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditAccountSweepsInput) {
            EBMKEditAccountSweepsInput request = (EBMKEditAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkManageAccountSweepsPresenter.makeAddAccountSweepsWithoutCredentials(request, true);
        }
    }

    /**
     * Always asks for the recurring frequency table. The answer goes to genericTablesInterface,
     * which must be set beforehand.
     */
    public void callGenericTableContent() {
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems ebmkGetGenericTableItems) {
        // Calls the listener without a null check, so setGenericTablesInterface must come first.
        genericTablesInterface.onGenericTablesSuccess(ebmkGetGenericTableItems);
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj error) {
        genericTablesInterface.onGenericTablesFailed(message, error);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        // Calls the listener without a null check, so setCoreDateInterface must come first.
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj error) {
        coreDateInterface.onCoreDateFailed(message, error);
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    /**
     * Replaces the map created in the constructor.
     */
    public void setHashMapForSMSToken(HashMap<String, String> hashMap) {
        this.hashMapForSMSToken = hashMap;

    }

    public int getOperation() {
        return operation;
    }

    /**
     * Should be set before getTransactionId is read, since that method branches on this value.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }
}

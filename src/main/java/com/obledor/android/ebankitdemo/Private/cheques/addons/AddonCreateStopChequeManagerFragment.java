/*
 * Coordinates the create-stop-cheque transaction. It lists the step screens, keeps an
 * EBMKCreateStopChequesInput as the workflow presenter's transaction input, and sends each
 * execution mode (cart add or edit, store and forward, with or without credentials, simulation) to
 * CreateStopChequesPresenter. Results come back through the CreateStopChequeView callbacks, which
 * go to the simulation listener or to the stored workflow callback depending on isSimulation. It
 * also loads the stop-cheque reasons table through GenericTablePresenter and passes the result to
 * a registered GenericTablesInterface.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.os.Bundle;

import com.obledor.android.addons.cheques.presenters.CreateStopChequesPresenter;
import com.obledor.android.addons.cheques.request.EBMKCreateStopChequesInput;
import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.addons.cheques.views.CreateStopChequeView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.IssuedChequeInfoToEdit;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonCreateStopChequeManagerFragment extends BaseTransactionManagerFragment implements CreateStopChequeView, GenericTableView, ProductChooserInterface {

    /**
     * Component tag sent with the reasons-table request in callGenericTableContent.
     */
    protected Integer COMPONENT_TAG;

    /**
     * Injected through the presenter binder; it makes every create-stop-cheque call and reports
     * back through the CreateStopChequeView methods below.
     */
    @InjectPresenter
    CreateStopChequesPresenter createStopChequesPresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    /**
     * The cheque to stop, taken from pageArgs in onCreate; it stays null when the page is opened
     * with no arguments or with arguments of another type.
     */
    private IssuedChequeInfoToEdit issuedChequeToStop;
    private ProductChooserInterface productChooserInterface;
    /**
     * Workflow callback from the latest execute, cart or store-and-forward call; success and
     * failure of calls that are not simulations are reported to it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private OnCreateStopChequesSimulationInterface onCreateStopChequesSimulationInterface;
    /**
     * Set by executeTransferFundsSimulation and cleared by the next success or failure callback,
     * so only that one response goes to the simulation listener.
     */
    private boolean isSimulation;
    private GenericTablesInterface genericTablesInterface;

    /**
     * Listener for the run started by callServiceSimulation; every failure path in this class
     * passes reload as true.
     */
    public interface OnCreateStopChequesSimulationInterface {
        void OnCreateStopChequesSimulationInterfaceSuccess(EBMKCreateStopCheque createStopCheque);
        void OnCreateStopChequesSimulationInterfaceFail(boolean reload, String description, ErrorObj error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof test already rejects null, so the null check only makes this explicit;
        // any other argument type leaves issuedChequeToStop null.
        if (pageArgs != null && pageArgs instanceof IssuedChequeInfoToEdit) {
            issuedChequeToStop = (IssuedChequeInfoToEdit) pageArgs;
        }
    }

    @Override
    public void showLoading() {
        // Loading requests are dropped while baseView is null.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    @Override
    public void onProductSelected(Object product) {
        // Passes the choice on to the listener set through setProductChooserInterface; with no
        // listener, the selection is ignored.
        if (productChooserInterface != null)
            productChooserInterface.onProductSelected(product);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the step order: the third step reuses the base step-three screen
        // unchanged, and the others are stop-cheque screens.
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        fragments.add(AddonCreateStopChequeStep1Fragment.class);
        fragments.add(AddonCreateStopChequeStep2Fragment.class);
        fragments.add(BaseTransactionStep3Fragment.class);
        fragments.add(AddonCreateStopChequeStep4Fragment.class);
        return fragments;
    }

    @Override
    public String getTransactionTag() {
        return "EBMKCreateStopCheque";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult transactionResult) {
        // The callback is stored first so the result methods can report to it; the flag marks a
        // cart operation, which makes getFloatingButtonOptions return no shortcut bar.
        executeTransactionResult = transactionResult;
        isAddOrEditCartTransaction = true;
        // The cast requires the workflow input to be an EBMKCreateStopChequesInput, which
        // setTransactionInput and setEBMKCreateStopChequesInput both store.
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCreateStopChequesInput.setComponentTag(componentTag);
        // The updated input is written back to the workflow presenter before the request is sent,
        // so later reads see the component tag.
        setEBMKCreateStopChequesInput(ebmkCreateStopChequesInput);
        createStopChequesPresenter.addToCart(ebmkCreateStopChequesInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult transactionResult) {
        executeTransactionResult = transactionResult;
        isAddOrEditCartTransaction = true;
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCreateStopChequesInput.setComponentTag(componentTag);
        // Unlike addToCart, the request carries the id of the cart entry being edited.
        ebmkCreateStopChequesInput.setEditCartId(getCartId());
        setEBMKCreateStopChequesInput(ebmkCreateStopChequesInput);
        createStopChequesPresenter.editCart(ebmkCreateStopChequesInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date forwardDate, ResponseManagerResult transactionResult) {
        executeTransactionResult = transactionResult;
        // False here, so the completion screen offers the share and favourite shortcuts.
        isAddOrEditCartTransaction = false;
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCreateStopChequesInput.setComponentTag(componentTag);
        // The workflow's operation id and the chosen forward date are copied into the request.
        ebmkCreateStopChequesInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkCreateStopChequesInput.setStoreAndForwardDate(forwardDate);
        setEBMKCreateStopChequesInput(ebmkCreateStopChequesInput);
        createStopChequesPresenter.addToStoreAndForward(ebmkCreateStopChequesInput);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult transactionResult) {
        executeTransactionResult = transactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCreateStopChequesInput.setComponentTag(componentTag);
        // The given credential type and token are added together with the workflow's favourite id.
        ebmkCreateStopChequesInput.setCredentialType(credentialType);
        ebmkCreateStopChequesInput.setTokenValue(tokenValue);
        ebmkCreateStopChequesInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCreateStopChequesInput(ebmkCreateStopChequesInput);
        // The false flag marks a real execution; executeTransferFundsSimulation makes the same
        // kind of call with true.
        createStopChequesPresenter.makeStopChequesWithCredentials(ebmkCreateStopChequesInput, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult transactionResult) {
        executeTransactionResult = transactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCreateStopChequesInput.setComponentTag(componentTag);
        ebmkCreateStopChequesInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCreateStopChequesInput(ebmkCreateStopChequesInput);
        createStopChequesPresenter.makeStopChequesWithoutCredentials(ebmkCreateStopChequesInput, false);
    }

    /**
     * Picks the receiver by isSimulation. For a simulation, the reply's own result flag decides
     * the outcome: with getSuccess() false, the result message goes to the fail callback with
     * reload true and no error object.
     */
    @Override
    public void onCreateStopChequeSuccess(EBMKCreateStopCheque response) {
        if (isSimulation) {
            // Cleared before the listener runs, so the next response goes to the workflow path
            // unless a new simulation is started.
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onCreateStopChequesSimulationInterface.OnCreateStopChequesSimulationInterfaceSuccess(response);
            } else
                onCreateStopChequesSimulationInterface.OnCreateStopChequesSimulationInterfaceFail(true, response.getResult().getMessage(), null);
        } else {
            if (executeTransactionResult != null) {
                // A real execution wraps the response in a BaseTransactionOutput for the workflow;
                // with no stored callback, the response is dropped.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onCreateStopChequeFailed(String message, ErrorObj errorObj) {
        if (isSimulation) {
            isSimulation = false;
            // A simulation failure always asks for a reload and passes the service error through
            // unchanged.
            onCreateStopChequesSimulationInterface.OnCreateStopChequesSimulationInterfaceFail(true, message, errorObj);
        } else {
            if (executeTransactionResult != null)
                executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_CREATE_STOP_CHEQUES;
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter gets the current workflow input before the map is built, so the map
        // reflects the latest field values.
        createStopChequesPresenter.setEBMKCreateStopChequesInput((EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return createStopChequesPresenter.buildFundsTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Same refresh of the presenter input as for the SMS token map, then the authentication
        // map is built from it.
        createStopChequesPresenter.setEBMKCreateStopChequesInput((EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return createStopChequesPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart operations get no shortcut bar; otherwise four actions are offered: PDF, email,
        // system share and add favourite.
        if (isAddOrEditCartTransaction) return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonList = new ArrayList<>();
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);

        // The operation id is read from the workflow output and keys the PDF, email and favourite
        // actions.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        // The favourite is titled with the account number taken from the transaction input.
        String transactionTitle = ((EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput()).getAccountNumber();
        InsertFavouriteObject favouriteObject = new InsertFavouriteObject(operationId, true, false, transactionTitle);
        EmailOperationObject operationArgs = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonList, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, operationArgs, null, favouriteObject, null);
        return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        // Starts a new input from the contact details, replacing whatever input the workflow held
        // before.
        getTransactionWorkflowPresenter().setTransactionInput(new EBMKCreateStopChequesInput(contactDetailValues));
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    public void setEBMKCreateStopChequesInput(EBMKCreateStopChequesInput ebmkCreateStopChequesInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkCreateStopChequesInput);
    }

    //******************************************* SIMPLE WAY TO CALL SERVICE *******************************************//
    public void callServiceSimulation(OnCreateStopChequesSimulationInterface onCreateStopChequesSimulationInterface) {
        // The listener must be stored before the call, because the result callbacks invoke it
        // without a null check.
        this.onCreateStopChequesSimulationInterface = onCreateStopChequesSimulationInterface;
        executeTransferFundsSimulation();
    }

    public void executeTransferFundsSimulation() {
        // Raised before the request so the reply reaches the simulation listener; the current
        // workflow input is sent as it is, without setting a component tag or favourite id.
        isSimulation = true;
        EBMKCreateStopChequesInput ebmkCreateStopChequesInput = (EBMKCreateStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopChequesPresenter.makeStopChequesWithoutCredentials(ebmkCreateStopChequesInput, true);
    }

    //******************************************* CALL GENERIC TABLE SERVICE *******************************************//

    public void callGenericTableContent() {
        // Requests the stop-cheque reasons table; the outcome arrives in
        // onGetGenericTablesResultSuccess or onGetGenericTablesResultFailed.
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.STOP_CHEQUES_REASONS_TABlE_ID.getTableType());
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems getGenericTables) {
        // setGenericTablesInterface must be called before callGenericTableContent, since the
        // result is forwarded without a null check.
        genericTablesInterface.onGenericTablesSuccess(getGenericTables);
    }

    @Override
    public void onGetGenericTablesResultFailed(String description, ErrorObj error) {
        genericTablesInterface.onGenericTablesFailed(description, error);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    // ******************************************* AUX. METHODS FOR CREATE STOP CHEQUE SCREENS **************************************************//

    public IssuedChequeInfoToEdit getIssuedChequeToStop() {
        // Null unless the page was opened with an IssuedChequeInfoToEdit argument.
        return issuedChequeToStop;
    }
}

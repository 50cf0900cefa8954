/*
 * Runs the investment-account transaction in a four-page workflow and sends each workflow action
 * to the investment-accounts presenter. Each execute, cart, store-and-forward or edit entry point
 * takes the workflow presenter's shared input object. It stamps the call's details onto that
 * object, writes it back, stores the caller's result callback and asks the presenter to act. The
 * presenter answers through the view callbacks onGetInvestmentAccountsTransactionSuccess and
 * onGetInvestmentAccountsTransactionFailed. These send the answer either to the simulation
 * listener, while isSimulation is set, or to the most recently stored callback. Two requests
 * running at once share these fields, so the last caller wins.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsTransactionPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsTransactionView;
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
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class InvestmentAccountsManagerFragment extends BaseTransactionManagerFragment implements EBMKInvestmentAccountsTransactionView {

    @InjectPresenter
    EBMKInvestmentAccountsTransactionPresenter ebmkInvestmentAccountsTransactionPresenter;

    /**
     * Set by executeInvestmentAccountsSimulation and cleared by the first success or failure
     * callback that follows, so exactly that one response goes to the simulation listener.
     */
    private boolean isSimulation;
    /**
     * Stored only by callServiceSimulation, so that method must run before a simulation response
     * arrives or the callbacks have no listener to call.
     */
    private OnInvestmentAccountSimulationInterface onInvestmentAccountSimulationInterface;

    Integer COMPONENT_TAG;
    /**
     * Replaced on every workflow entry point, so only the latest caller receives a non-simulation
     * result.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private String confirmationDisclaimer;
    private String conclusionDisclaimer;

    @Override
    public String getTransactionTag() {
        return ApplicationPageTag.ADDON_INVESTMENT_ACCOUNT_PAGE.value();
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_INVESTMENT_ACCOUNTS_TRANSACTION;
    }

    /**
     * Copies the component tag and favourite id into the shared input and writes it back before
     * the presenter runs, so later steps and the share options read the same object.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;

        // Cleared so that getFloatingButtonOptions builds the share, email and favourite shortcuts
        // once the transaction completes.
        isAddOrEditCartTransaction = false;
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionInput.setComponentTag(componentTag);
        ebmkInvestmentAccountsTransactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setInvestmentAccountsTransactionInput(ebmkInvestmentAccountsTransactionInput);
        // Passing false marks a real execution; executeInvestmentAccountsSimulation passes true on
        // the same presenter method.
        ebmkInvestmentAccountsTransactionPresenter.makeInvestmentAccountsWithoutCredentials(ebmkInvestmentAccountsTransactionInput, false);

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credentialOTPCode, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;

        isAddOrEditCartTransaction = false;
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionInput.setComponentTag(componentTag);
        ebmkInvestmentAccountsTransactionInput.setCredentialType(credentialType);
        ebmkInvestmentAccountsTransactionInput.setTokenValue(credentialOTPCode);
        ebmkInvestmentAccountsTransactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

        setInvestmentAccountsTransactionInput(ebmkInvestmentAccountsTransactionInput);
        ebmkInvestmentAccountsTransactionPresenter.makeInvestmentAccountsWithCredentials(ebmkInvestmentAccountsTransactionInput, false);
    }

    /**
     * Sets isAddOrEditCartTransaction, so getFloatingButtonOptions returns null afterwards; only
     * the component tag is stamped here, and no favourite id.
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = true;
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionInput.setComponentTag(componentTag);
        setInvestmentAccountsTransactionInput(ebmkInvestmentAccountsTransactionInput);
        ebmkInvestmentAccountsTransactionPresenter.addToCart(ebmkInvestmentAccountsTransactionInput);
    }

    /**
     * Stamps the workflow object's operation id and the scheduled date onto the input before the
     * presenter queues it.
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = false;
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionInput.setComponentTag(componentTag);
        ebmkInvestmentAccountsTransactionInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkInvestmentAccountsTransactionInput.setStoreAndForwardDate(storeAndForwardDate);
        setInvestmentAccountsTransactionInput(ebmkInvestmentAccountsTransactionInput);
        ebmkInvestmentAccountsTransactionPresenter.addToStoreAndForward(ebmkInvestmentAccountsTransactionInput);
    }

    /**
     * Uses the base class's getCartId to tell the presenter which cart entry is being replaced.
     */
    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = true;
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionInput.setComponentTag(componentTag);
        ebmkInvestmentAccountsTransactionInput.setEditCartId(getCartId());
        setInvestmentAccountsTransactionInput(ebmkInvestmentAccountsTransactionInput);
        ebmkInvestmentAccountsTransactionPresenter.editCart(ebmkInvestmentAccountsTransactionInput);
    }

    /**
     * Returns null after a cart add or edit. Otherwise it builds PDF, email and system-share
     * buttons tied to the output's operation id. This needs a transaction output and an input item
     * to be present.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction)
            return null;
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> shareButtons = new ArrayList<>();
        shareButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        shareButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        shareButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        // The account number comes from the input's selected item and is attached to the favourite
        // shortcut.
        String accountNumber = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getAccountNumber();

        InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, accountNumber);
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(shareButtons, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, insertFavouriteObject, null);
        return FloatingActionShortcutsManager.newInstance(args);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter builds the map from the input set here, so loading the current workflow
        // input first keeps the map in step with any edits made on earlier pages.
        ebmkInvestmentAccountsTransactionPresenter.setEBMKInvestmentAccountsTransactionInput((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkInvestmentAccountsTransactionPresenter.buildInvestmentAccountsSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Same ordering as the SMS map: the presenter's input is refreshed before the
        // authentication map is built from it.
        ebmkInvestmentAccountsTransactionPresenter.setEBMKInvestmentAccountsTransactionInput((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkInvestmentAccountsTransactionPresenter.buildInvestmentAccountsTransactionAuthenticationHashMap();
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the page order: two investment-account steps, the shared base third
        // step, then the final investment-account step.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(InvestmentAccountsStep1Fragment.class);
        pages.add(InvestmentAccountsStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(InvestmentAccountsStep4Fragment.class);
        return pages;
    }

    public void callServiceSimulation(OnInvestmentAccountSimulationInterface onInvestmentAccountSimulationInterface) {
        this.onInvestmentAccountSimulationInterface = onInvestmentAccountSimulationInterface;
        // The listener is stored before the request starts, so a response that comes back quickly
        // still finds it.
        executeInvestmentAccountsSimulation();
    }

    public void executeInvestmentAccountsSimulation() {
        isSimulation = true;
        // Unlike the execute paths, the input is sent as it stands, with no component tag or
        // favourite id added and no write-back to the workflow.
        EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput = ((EBMKInvestmentAccountsTransactionInput) getTransactionWorkflowPresenter().getTransactionInput());
        ebmkInvestmentAccountsTransactionPresenter.makeInvestmentAccountsWithoutCredentials(ebmkInvestmentAccountsTransactionInput, true);
    }

    @Override
    public void onGetInvestmentAccountsTransactionSuccess(EBMKInvestmentAccountsTransactionResponse ebmkInvestmentAccountsTransactionResponse) {
        // During a simulation the server result decides the branch. A failed result goes to the
        // listener's fail method with showDialog true, the result's message and a null ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if (ebmkInvestmentAccountsTransactionResponse.getResult().isSuccess())
                onInvestmentAccountSimulationInterface.OnInvestmentAccountSimulationInterfaceSuccess(ebmkInvestmentAccountsTransactionResponse);
            else onInvestmentAccountSimulationInterface.OnInvestmentAccountSimulationInterfaceFail(true, ebmkInvestmentAccountsTransactionResponse.getResult().getMessage(), null);
        } else if(executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput((ebmkInvestmentAccountsTransactionResponse));
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onGetInvestmentAccountsTransactionFailed(String message, ErrorObj errorObj) {
        // The flag is cleared before the listener is called, so a request started from inside the
        // listener follows the normal path unless it sets the flag again.
        if (isSimulation) {
            isSimulation = false;
            onInvestmentAccountSimulationInterface.OnInvestmentAccountSimulationInterfaceFail(true, message, errorObj);
        } else if(executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> smsHashMap) {
    }

    /**
     * Receives the outcome of a simulation started through callServiceSimulation; the fail
     * method's showDialog is passed as true by both callbacks here.
     */
    public interface OnInvestmentAccountSimulationInterface {
        void OnInvestmentAccountSimulationInterfaceSuccess(EBMKInvestmentAccountsTransactionResponse ebmkInvestmentAccountsTransactionResponse);

        void OnInvestmentAccountSimulationInterfaceFail(boolean showDialog, String message, ErrorObj errorObj);
    }

    /**
     * Replaces the workflow presenter's input, which every entry point and the share and map
     * builders later read back.
     */
    public void setInvestmentAccountsTransactionInput(EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkInvestmentAccountsTransactionInput);
    }

    /**
     * The two disclaimers are plain holders; this class only stores and returns them through these
     * accessors.
     */
    public String getConfirmationDisclaimer() {
        return confirmationDisclaimer;
    }

    public void setConfirmationDisclaimer(String confirmationDisclaimer) {
        this.confirmationDisclaimer = confirmationDisclaimer;
    }

    public String getConclusionDisclaimer() {
        return conclusionDisclaimer;
    }

    public void setConclusionDisclaimer(String conclusionDisclaimer) {
        this.conclusionDisclaimer = conclusionDisclaimer;
    }
}

/*
 * Drives the cancel-account-enrollment transaction by supplying the workflow pages and turning
 * each workflow action into a call on the enrollment presenter, whose results come back through
 * the view callbacks below. Each action (store and forward, add to cart, edit cart, execute with
 * or without credentials) reads the workflow's current AccountEnrollmentDeleteInput, stamps it
 * with the transaction id and action-specific data, writes it back to the workflow and then hands
 * it to the presenter. List, detail and simulation requests bypass the workflow and answer through
 * a caller-supplied listener. Two flags shared across calls, isSimulation and
 * isAddOrEditCartTransaction, decide where a delete result is sent and whether share shortcuts are
 * offered.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountEnrollmentListPresenter;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListInput;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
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

/**
 * Hosts the cancel-enrollment flow and routes presenter results. Workflow execution results go to
 * executeTransactionResult. List, detail and simulation results go to the single
 * OnGeAccountEnrollmentInterface listener.
 */
public class AccountEnrollmentListManagerFragment extends BaseTransactionManagerFragment implements AccountEnrollmentListView {

    protected Integer COMPONENT_TAG;
    /**
     * Replaced wholesale by setHashMapForSMSToken; getHashMapForSmsToken below builds its map from
     * the presenter rather than returning this field.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Held only through getOperation and setOperation; no logic in this class branches on it.
     */
    private int operation;
    /**
     * Set only by executeCancelAccountSweepsSimulation and cleared on the next delete result. It
     * marks that success as a simulation result rather than an execution result.
     */
    private boolean isSimulation;
    /**
     * One listener slot shared by list, detail and simulation requests, so each of those entry
     * points overwrites the previous caller's listener.
     */
    private OnGeAccountEnrollmentInterface onGeAccountEnrollmentInterface;
    /**
     * Replaced by every workflow entry point, so only the latest caller receives the execution
     * success or failure.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Filled by the generated presenters binder through the package-visible field, which is why it
     * is not private.
     */
    @InjectPresenter
    AccountEnrollmentListPresenter accountEnrollmentListPresenter;

    @Override
    public void showLoading() {
        // The base view may be absent, for example before attachment, so loading calls are skipped
        // rather than failing.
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
    public int getTransactionId() {
        return TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DELETE;
    }

    /**
     * Page order is the flow order: index 0 is the enrollment list, followed by the confirmation,
     * authentication and conclusion steps.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AccountEnrollmentListFragment.class);
        pages.add(CancelAccountEnrollmentStep2Fragment.class);
        pages.add(CancelAccountEnrollmentStep3Fragment.class);
        pages.add(CancelAccountEnrollmentStep4Fragment.class);
        return pages;
    }



    /**
     * Stores the callback, clears the cart flag, and adds the operation id and scheduled date to
     * the input before queuing it with the presenter. The getTransactionInput cast throws
     * ClassCastException if the workflow holds a different input type; this applies to every
     * action below.
     */
    @Override
    public void addToStoreAndForward(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        contactDetailValueObject.setComponentTag(transactionId);
        contactDetailValueObject.setOperationId(transactionWorkflowObject.getOperationId());
        contactDetailValueObject.setStoreAndForwardDate(storeAndForwardDate);
        // Writes the stamped input back so later workflow steps and the hash map builders read the
        // same values.
        this.setAccountEnrollmentDeleteInput(contactDetailValueObject);
        accountEnrollmentListPresenter.addToStoreAndForward(contactDetailValueObject);
    }

    @Override
    public void addToCart(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Marks the flow as a cart action, which makes getFloatingButtonOptions return no share
        // shortcuts.
        isAddOrEditCartTransaction = true;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        contactDetailValueObject.setComponentTag(transactionId);
        this.setAccountEnrollmentDeleteInput(contactDetailValueObject);
        accountEnrollmentListPresenter.addToCart(contactDetailValueObject);
    }

    @Override
    public void editCart(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        contactDetailValueObject.setComponentTag(transactionId);
        // The cart id comes from the base manager and tells the presenter which existing cart
        // entry to replace.
        contactDetailValueObject.setEditCartId(getCartId());
        this.setAccountEnrollmentDeleteInput(contactDetailValueObject);
        accountEnrollmentListPresenter.editCart(contactDetailValueObject);

    }

    @Override
    public void executeTransactionWithoutCredentials(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        contactDetailValueObject.setComponentTag(transactionId);
        // Passes false as the simulation flag, so the presenter performs the real delete and
        // onCancelAccountEnrollmentSuccess routes the outcome to executeTransactionResult.
        contactDetailValueObject.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        this.setAccountEnrollmentDeleteInput(contactDetailValueObject);
        accountEnrollmentListPresenter.makeDeleteAccountEnrollmentWithoutCredentials(contactDetailValueObject, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer transactionId, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        contactDetailValueObject.setComponentTag(transactionId);
        contactDetailValueObject.setCredentialType(credentialType);
        contactDetailValueObject.setTokenValue(tokenValue);
        contactDetailValueObject.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        this.setAccountEnrollmentDeleteInput(contactDetailValueObject);
        accountEnrollmentListPresenter.makeCancelAccountEntollmentWithCredentials(contactDetailValueObject, false);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter's input is refreshed from the workflow first, so the SMS map reflects the
        // latest user choices; getHashMapForTransactionAuthentication follows the same order.
        accountEnrollmentListPresenter.setAccountEnrollmentDeleteInput((AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
        return accountEnrollmentListPresenter.buildCancelAccountEnrollmentSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        accountEnrollmentListPresenter.setAccountEnrollmentDeleteInput((AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
        return accountEnrollmentListPresenter.buildCancelAccountEnrollmentTransactionAuthenticationHashMap();
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> list) {

    }

    @Override
    public String getTransactionTag() {
        return null;
    }


    public void setHashMapForSMSToken(HashMap<String, String> stringStringHashMap) {
        hashMapForSMSToken = stringStringHashMap;
    }

    /**
     * Registers the listener before the request, so onAccountEnrollmentListSuccess or Failed
     * reaches this caller.
     */
    public void getAccountEnrollmentList(AccountEnrollmentListInput accountEnrollmentListInput, OnGeAccountEnrollmentInterface onGeAccountEnrollmentInterface) {
        this.onGeAccountEnrollmentInterface = onGeAccountEnrollmentInterface;
        accountEnrollmentListPresenter.getAccountEnrollmentList(accountEnrollmentListInput);
    }

    /**
     * Also replaces the shared listener; a list request still in flight would then report to this
     * newer listener.
     */
    public void getAccountSweepsDetail(AccountEnrollmentDetailsInput input, OnGeAccountEnrollmentInterface onGeAccountEnrollmentInterface) {
        this.onGeAccountEnrollmentInterface = onGeAccountEnrollmentInterface;
        accountEnrollmentListPresenter.getAccountEnrollmentDetails(input);
    }

    /**
     * Returns null for cart add or edit, meaning no shortcuts; otherwise it offers PDF, email and
     * system share buttons keyed to the operation id of the completed transaction.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        }

        List<FloatingActionShortcutsManager.BottomBarButtonType> buttonList = new ArrayList<>();
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Reads the output's operation id, so this expects the transaction to have finished and
        // produced an output.
        String mOperationId = this.getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        EmailOperationObject operationEmailArgs = new EmailOperationObject(null, mOperationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonList, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, mOperationId, null, null, operationEmailArgs, null, null, null));
    }

    /**
     * Sends the workflow's current input as a simulation; it does not set the listener, so
     * callServiceSimulation is the entry point that pairs a listener with this call.
     */
    public void executeCancelAccountSweepsSimulation() {
        isSimulation = true;
        AccountEnrollmentDeleteInput contactDetailValueObject = (AccountEnrollmentDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        // The flag is passed as true here, matching the field that
        // onCancelAccountEnrollmentSuccess and Failed check to pick the listener over
        // executeTransactionResult.
        accountEnrollmentListPresenter.makeDeleteAccountEnrollmentWithoutCredentials(contactDetailValueObject, isSimulation);
    }


    @Override
    public void onAccountEnrollmentListSuccess(AccountEnrollmentListResponse accountEnrollmentListResponse) {
        // Expects getAccountEnrollmentList to have set the listener before the presenter answers.
        onGeAccountEnrollmentInterface.OnGetAccountEnrollmentListInterfaceSuccess(accountEnrollmentListResponse);
    }

    @Override
    public void onAccountEnrollmentListFailed(String message, ErrorObj error) {
        onGeAccountEnrollmentInterface.OnGetAccountEnrollmentListInterfaceFail(message, error);
    }

    /**
     * A simulation is judged by the result's success flag, not only by reaching this callback: a
     * false flag is reported as a failure with the result message and a null ErrorObj. An
     * execution is wrapped in BaseTransactionOutput for the workflow; if no callback was stored,
     * the result is dropped.
     */
    @Override
    public void onCancelAccountEnrollmentSuccess(AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse) {
        if (isSimulation) {
            // Cleared before notifying, so the next delete result is treated as an execution
            // unless another simulation starts.
            isSimulation = false;
            if (accountEnrollmentDeleteResponse.getResult().getSuccess()) {
                onGeAccountEnrollmentInterface.OnGetAccountEnrollmentDeleteInterfaceSuccess(accountEnrollmentDeleteResponse);
            } else {
                onGeAccountEnrollmentInterface.OnGetAccountEnrollmentDeleteInterfaceFail(accountEnrollmentDeleteResponse.getResult().getMessage(), null);
            }
        } else {
            if (this.executeTransactionResult != null) {
                BaseTransactionOutput transactionOutput = new BaseTransactionOutput(accountEnrollmentDeleteResponse);
                this.executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
            }
        }
    }

    /**
     * A simulation's failure goes to the listener, an execution's to executeTransactionResult.
     */
    @Override
    public void onCancelAccountEnrollmentFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onGeAccountEnrollmentInterface.OnGetAccountEnrollmentDeleteInterfaceFail(message, error);
        } else if (this.executeTransactionResult != null) {
            this.executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onAccountEnrollmentDetailSuccess(AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse) {
        // Expects getAccountSweepsDetail to have set the listener before the presenter answers.
        onGeAccountEnrollmentInterface.OnGetAccountEnrollmentDetailsInterfaceSuccess(accountEnrollmentDetailsResponse);
    }

    @Override
    public void onAccountEnrollmentDetailFailed(String message, ErrorObj error) {
        onGeAccountEnrollmentInterface.OnGetAccountEnrollmentDetailsInterfaceFail(message, error);
    }


    /**
     * Sets the listener first because executeCancelAccountSweepsSimulation relies on it when the
     * simulated delete returns.
     */
    public void callServiceSimulation(OnGeAccountEnrollmentInterface onGeAccountEnrollmentInterface) {
        this.onGeAccountEnrollmentInterface = onGeAccountEnrollmentInterface;
        executeCancelAccountSweepsSimulation();
    }

    /**
     * Stores the input in the workflow presenter, where every workflow action and hash map builder
     * later reads it back.
     */
    public void setAccountEnrollmentDeleteInput(AccountEnrollmentDeleteInput accountEnrollmentDeleteInput) {
        getTransactionWorkflowPresenter().setTransactionInput(accountEnrollmentDeleteInput);
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * Listener for list, detail and delete outcomes. Delete success and failure come only from a
     * simulation.
     */
    public interface OnGeAccountEnrollmentInterface {

        void OnGetAccountEnrollmentListInterfaceSuccess(AccountEnrollmentListResponse accountEnrollmentListResponse);

        void OnGetAccountEnrollmentListInterfaceFail(String message, ErrorObj errorObj);

        void OnGetAccountEnrollmentDeleteInterfaceSuccess(AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse);

        void OnGetAccountEnrollmentDeleteInterfaceFail(String message, ErrorObj errorObj);

        void OnGetAccountEnrollmentDetailsInterfaceSuccess(AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse);

        void OnGetAccountEnrollmentDetailsInterfaceFail(String message, ErrorObj errorObj);

    }
}

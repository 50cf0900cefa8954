/*
 * Runs the flow that cancels a scheduled payment: getPages lists the scheduled-payments page
 * followed by three cancellation step pages. Each execution entry point (cart add or edit, store
 * and forward, run with or without credentials) works the same way. It reads the
 * EBMKDeletePaymentsInput held by the workflow presenter, stamps it with the call's data, stores
 * it back, passes it to ScheduledBillPaymentsPresenter and keeps the caller's callback in
 * executeTransactionResult. The presenter answers through the ScheduledPaymentsView methods. A
 * separate simulation started by callServiceSimulation is routed to its own callback by the
 * isSimulation flag.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import com.obledor.android.addons.payments.presenters.ScheduledBillPaymentsPresenter;
import com.obledor.android.addons.payments.request.EBMKDeletePaymentsInput;
import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.addons.payments.views.ScheduledPaymentsView;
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

public class AddonScheduledPaymentsManagerFragment extends BaseTransactionManagerFragment implements ScheduledPaymentsView {


    /**
     * Filled by the generated presenters binder; every execution method below uses it without a
     * null check.
     */
    @InjectPresenter
    ScheduledBillPaymentsPresenter scheduledPaymentsPresenter;

    @Override
    public void showLoading() {
        // baseView is the currently registered step fragment and may be absent, so loading calls
        // are dropped rather than failing.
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
    public List<Class<? extends BaseFragment>> getPages() {
        // List order is step order: the scheduled-payments page comes first, then cancellation
        // steps 2, 3 and 4.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();

        pages.add(ScheduledPaymentsFragment.class);
        pages.add(CancelScheduledPaymentStep2Fragment.class);
        pages.add(CancelScheduledPaymentStep3Fragment.class);
        pages.add(CancelScheduledPaymentStep4Fragment.class);

        return pages;
    }

    /**
     * Callback of the latest non-simulated execution. Each entry point overwrites it, so only the
     * most recent caller is answered; the simulation path leaves it alone.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult addToCartResult) {
        executeTransactionResult = addToCartResult;

        // A cart operation makes getFloatingButtonOptions return null, so no share shortcuts are
        // built for it.
        isAddOrEditCartTransaction = true;

        // The cast requires the workflow presenter to hold an EBMKDeletePaymentsInput; any other
        // input type throws ClassCastException.
        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeletePaymentsInput.setComponentTag(componentTag);
        // The stamped input is stored back into the workflow presenter, so later reads of the
        // transaction input, such as those made for the token hash maps, return this object.
        setEBMKDeletePaymentsInput(ebmkDeletePaymentsInput);

        scheduledPaymentsPresenter.addToCart(ebmkDeletePaymentsInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult addToCartResult) {
        executeTransactionResult = addToCartResult;

        isAddOrEditCartTransaction = true;

        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeletePaymentsInput.setComponentTag(componentTag);
        // Editing differs from adding only by carrying the current cart id on the input.
        ebmkDeletePaymentsInput.setEditCartId(getCartId());
        setEBMKDeletePaymentsInput(ebmkDeletePaymentsInput);

        scheduledPaymentsPresenter.editCart(ebmkDeletePaymentsInput);
    }


    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date dateValue, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        // Store-and-forward and direct runs clear the cart flag, so getFloatingButtonOptions
        // builds the PDF, email and system share shortcuts.
        isAddOrEditCartTransaction = false;

        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeletePaymentsInput.setComponentTag(componentTag);
        // The workflow object's operation id and the chosen date are carried on the input to the
        // presenter.
        ebmkDeletePaymentsInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkDeletePaymentsInput.setStoreAndForwardDate(dateValue);
        setEBMKDeletePaymentsInput(ebmkDeletePaymentsInput);

        scheduledPaymentsPresenter.addToStoreAndForward(ebmkDeletePaymentsInput);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = false;

        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeletePaymentsInput.setComponentTag(componentTag);
        // Only the favourite id is taken from the workflow object on this path.
        ebmkDeletePaymentsInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeletePaymentsInput(ebmkDeletePaymentsInput);
        
        // false marks a real deletion; executeDeleteFundsSimulation passes true for the simulated
        // one.
        scheduledPaymentsPresenter.makeDeletePaymentsWithoutCredentials(ebmkDeletePaymentsInput, false);

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = false;

        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeletePaymentsInput.setComponentTag(componentTag);
        // The credential type and token value are passed through unchanged; otherwise this path
        // matches the credential-less one.
        ebmkDeletePaymentsInput.setCredentialType(credentialType);
        ebmkDeletePaymentsInput.setTokenValue(tokenValue);
        ebmkDeletePaymentsInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeletePaymentsInput(ebmkDeletePaymentsInput);

        scheduledPaymentsPresenter.makeDeletePaymentsWithCredentials(ebmkDeletePaymentsInput, false);

    }

    public void setEBMKDeletePaymentsInput(EBMKDeletePaymentsInput ebmkDeletePaymentsInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkDeletePaymentsInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter's input is refreshed first so the SMS hash map is built from the latest
        // stamped fields; the authentication map below does the same.
        scheduledPaymentsPresenter.setEbmkDeletePaymentsInput((EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput());
        return scheduledPaymentsPresenter.buildDeleteTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        scheduledPaymentsPresenter.setEbmkDeletePaymentsInput((EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput());
        return scheduledPaymentsPresenter.buildDeletePaymentsTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {

        // Cart add or edit operations get no shortcuts.
        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonList = new ArrayList<>();
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // The operation id of the transaction output is used twice: as the operation id argument
        // and inside the email object. The output must therefore exist by the time this is called.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonList, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null));
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> arrayList) {

    }

    @Override
    public int getTransactionId() {
        // Identifies this flow to the shared transaction framework as the delete-scheduled-payment
        // transaction.
        return TransactionIDs.EBMK_DELETE_SCHEDULE_PAYMENT;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    protected void handleSearchSelect() {
        // Search taps are forwarded to the listener set through setSearchClickListner; until one
        // is set, nothing happens.
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }


    @Override
    public void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult ebmkGetSchedulePaymentsResult) {

    }

    @Override
    public void onGetScheduledPaymentsFailed(String errorMessage, ErrorObj error) {

    }

    @Override
    public void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail ebmkPaymentDetail) {

    }

    @Override
    public void onGetScheduledPaymentsDetailFailed(String errorMessage, ErrorObj error) {

    }

    public void setSearchClickListner(ScheduledPaymentsFragment.SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    private ScheduledPaymentsFragment.SearchClickListner searchClickListner;

    protected Integer COMPONENT_TAG;

    /**
     * Callback for the pending simulation; callServiceSimulation sets it and the presenter's
     * answer is delivered to it.
     */
    private OnDeletePaymentsSimulationInterface onDeletePaymentsSimulationInterface;


    /**
     * Receivers of a simulated deletion: success gets the full response, failure gets a message
     * and an ErrorObj that may be null.
     */
    public interface OnDeletePaymentsSimulationInterface {
        void OnDeletePaymentsSimulationInterfaceSuccess(EBMKDeletePaymentResponse ebmkDeletePaymentResponse);

        void OnDeletePaymentsSimulationInterfaceFail(String message, ErrorObj error);
    }

    /**
     * True from the start of a simulation until its answer arrives, and it decides which callback
     * the answer handlers use. A single flag is shared, so only one pending request at a time is
     * told apart.
     */
    private boolean isSimulation;

    /**
     * The answer goes to onDeletePaymentsSimulationInterface, so that callback must be set, as
     * callServiceSimulation does, before this runs.
     */
    public void executeDeleteFundsSimulation() {
        isSimulation = true;

        // The input is used as currently held, with no component tag or credentials stamped, and
        // true requests a simulation.
        EBMKDeletePaymentsInput ebmkDeletePaymentsInput = (EBMKDeletePaymentsInput) getTransactionWorkflowPresenter().getTransactionInput();
        scheduledPaymentsPresenter.makeDeletePaymentsWithoutCredentials(ebmkDeletePaymentsInput, true);

    }


    public void callServiceSimulation(OnDeletePaymentsSimulationInterface onDeletePaymentsSimulationInterface) {
        this.onDeletePaymentsSimulationInterface = onDeletePaymentsSimulationInterface;
        executeDeleteFundsSimulation();
    }

    @Override
    public void onDeleteScheduledPaymentsSuccess(EBMKDeletePaymentResponse ebmkDeletePaymentResponse) {

        // The flag is cleared before the callback, so a real execution started from inside the
        // callback is routed normally.
        if (isSimulation) {
            isSimulation = false;

            // A response can arrive here yet report failure. In that case its message goes to the
            // fail callback with a null ErrorObj.
            if (ebmkDeletePaymentResponse.getResult().getSuccess()) {
                onDeletePaymentsSimulationInterface.OnDeletePaymentsSimulationInterfaceSuccess(ebmkDeletePaymentResponse);
            } else {
                onDeletePaymentsSimulationInterface.OnDeletePaymentsSimulationInterfaceFail(ebmkDeletePaymentResponse.getResult().getMessage(), null);
            }
        } else {
            // A real result is wrapped in BaseTransactionOutput before it reaches the workflow's
            // callback; with no callback stored, the response is dropped.
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(ebmkDeletePaymentResponse);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onDeleteScheduledPaymentsFailed(String errorMessage, ErrorObj errorObj) {
        // A simulated deletion's failure is reported to the callback given to
        // callServiceSimulation, a real deletion's to the stored transaction result.
        if (isSimulation) {
            isSimulation = false;
            onDeletePaymentsSimulationInterface.OnDeletePaymentsSimulationInterfaceFail(errorMessage, errorObj);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(errorMessage, errorObj);
        }
    }
}

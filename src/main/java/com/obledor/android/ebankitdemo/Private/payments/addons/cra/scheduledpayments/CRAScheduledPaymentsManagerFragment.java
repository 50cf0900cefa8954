/*
 * Manages the multi-page flow for deleting a scheduled CRA payment: list, confirmation, shared
 * step 3 and result page. The pending request lives in the transaction workflow presenter as one
 * of two delete input types, and every workflow entry point reads it back, checks its runtime
 * type, fills in the entry-specific fields and hands it to the MVP presenter. The presenter
 * answers through the view callbacks. Those callbacks send the result to the simulation listener
 * when isSimulation is set, and otherwise to the callback captured by the last entry point. The
 * operation field selects the transaction id reported to the workflow.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.CRAScheduledPaymentsPresenter;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledGSTHST34DeleteInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteInput;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.addons.crapayments.views.CRAScheduledPaymentsView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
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

public class CRAScheduledPaymentsManagerFragment extends BaseTransactionManagerFragment implements CRAScheduledPaymentsView {

    /**
     * Holds one of the operation constants from CRAScheduledPaymentsListFragment; getTransactionId
     * reads only this value.
     */
    private int operation;
    private CRAScheduledPaymentsFilterPageArgs args;
    private EBMKCRAScheduledPaymentsDeleteInput ebmkcraScheduledPaymentsDeleteInput;
    private EBMKCRAScheduledGSTHST34DeleteInput ebmkcraScheduledGSTHST34DeleteInput;
    /**
     * Captured by each workflow entry point before the presenter call, so the asynchronous delete
     * callbacks can report back; stays null until one of those entry points runs.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private List<RemittanceItem> craPaymentBaseItemList;
    /**
     * Set true just before a simulated delete request and cleared by the first delete response, so
     * that response is routed to the simulation listener instead of the workflow callback.
     */
    private boolean isSimulation;
    /**
     * Assigned by callServiceSimulation and invoked only from the success callbacks while
     * isSimulation is true.
     */
    private OnDeleteCRAScheduledPaymentsSimulationInterface onDeleteCRAScheduledPaymentsSimulationInterface;
    /**
     * Filled only through setHashMapForSMSToken; getHashMapForSmsToken returns it unchanged.
     */
    private HashMap<String, String> hashMapForSMSToken;
    /**
     * Starts as an empty list, so callers of the getter get a list rather than null until the
     * setter replaces it.
     */
    private List<EBMKFilterRequest> statusPayeeType = new ArrayList<>();
    private String payeeSelected = null;

    public List<RemittanceItem> getCraPaymentBaseItemList() {
        return craPaymentBaseItemList;
    }

    public void setCraPaymentBaseItemList(List<RemittanceItem> craPaymentBaseItemList) {
        this.craPaymentBaseItemList = craPaymentBaseItemList;
    }

    public List<EBMKFilterRequest> getStatusPayeeType() {
        return statusPayeeType;
    }

    public void setStatusPayeeType(List<EBMKFilterRequest> statusPayeeType) {
        this.statusPayeeType = statusPayeeType;
    }

    public String getPayeeSelected() {
        return payeeSelected;
    }

    public void setPayeeSelected(String payeeSelected) {
        this.payeeSelected = payeeSelected;
    }

    /**
     * Created and assigned by the generated presenters binder, which writes this field directly.
     */
    @InjectPresenter
    CRAScheduledPaymentsPresenter presenter;

    protected Integer COMPONENT_TAG;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public CRAScheduledPaymentsFilterPageArgs getArgs() {
        return args;
    }

    public void setArgs(CRAScheduledPaymentsFilterPageArgs args) {
        this.args = args;
    }

    public EBMKCRAScheduledPaymentsDeleteInput getEbmkcraScheduledPaymentsDeleteInput() {
        return ebmkcraScheduledPaymentsDeleteInput;
    }

    /**
     * Stores the input in the workflow presenter, not in the field below it; the entry points
     * later read it back from there.
     */
    public void setEbmkcraScheduledPaymentsDeleteInput(EBMKCRAScheduledPaymentsDeleteInput ebmkcraScheduledPaymentsDeleteInput) {
        this.getTransactionWorkflowPresenter().setTransactionInput(ebmkcraScheduledPaymentsDeleteInput);
    }

    public EBMKCRAScheduledGSTHST34DeleteInput getEbmkcraScheduledGSTHST34DeleteInput() {
        return ebmkcraScheduledGSTHST34DeleteInput;
    }

    /**
     * Like the other delete-input setter, this replaces the workflow presenter's transaction
     * input, so the two input kinds never coexist.
     */
    public void setEbmkcraScheduledGSTHST34DeleteInput(EBMKCRAScheduledGSTHST34DeleteInput ebmkcraScheduledGSTHST34DeleteInput) {
        this.getTransactionWorkflowPresenter().setTransactionInput(ebmkcraScheduledGSTHST34DeleteInput);
    }

    // Maps the current operation to its transaction type id
    @Override
    public int getTransactionId() {
        // The first matching constant wins, and any value matching none of the nine delete
        // operations yields the scheduled payments list id.
        if (operation == CRAScheduledPaymentsListFragment.OPERATION_DELETE)
            return TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.PAYROLL_AND_SOURCE_DEDUCTION)
            return TransactionIDs.EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.GST_HST_PAYMENT_FILING_REMITTANCE)
            return TransactionIDs.EBMK_CRA_158_GSTHST_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.GTS_HST_AMOUNT_OWING_REMITTANCE)
            return TransactionIDs.EBMK_CRA_159_GSTHST_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160)
            return TransactionIDs.EBMK_CRA_160_GSTHST_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.CORPORATE_TAX_RC158)
            return TransactionIDs.EBMK_CRA_158_CORP_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.CORPORATE_TAX_RC159)
            return TransactionIDs.EBMK_CRA_159_CORP_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.CORPORATE_TAX_RC160)
            return TransactionIDs.EBMK_CRA_160_CORP_DELETE;
        else if (operation == CRAScheduledPaymentsListFragment.CORPORATE_TAX_GST_HST_34_FILE_PAY)
            return TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE;
        else
            return TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST;
    }

    /**
     * Contact details are not used by this flow, so the workflow's input is left untouched.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        // Cleared so getFloatingButtonOptions later offers the share shortcuts for a completed
        // operation.
        isAddOrEditCartTransaction = false;
        executeTransactionResult = callback;
        // The two type checks are independent; if the input is of neither type, no request is sent
        // and the stored callback never fires.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkcraScheduledPaymentsDeleteInput(transactionInput);
            // The false flag marks a real delete, in contrast to executeRemoveBusinessNumber,
            // which passes true for the simulation.
            presenter.deleteCRAScheduledPaymentWithoutCredentials(transactionInput, false);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            // Puts the same, now updated, object back into the workflow presenter before the
            // request.
            setEbmkcraScheduledGSTHST34DeleteInput(transactionInput);
            presenter.deleteCRAScheduledGSTHST34PaymentWithoutCredentials(transactionInput, false);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credentialValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        // Same flow as the credential-free execute, but also copies the credential type and value
        // into the input.
        isAddOrEditCartTransaction = false;
        executeTransactionResult = callback;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setCredentialType(credentialType);
            transactionInput.setTokenValue(credentialValue);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkcraScheduledPaymentsDeleteInput(transactionInput);
            presenter.deleteCRAScheduledPaymentWithCredentials(transactionInput, false);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setCredentialType(credentialType);
            transactionInput.setTokenValue(credentialValue);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkcraScheduledGSTHST34DeleteInput(transactionInput);
            // As with the first input type, false marks a real, authenticated delete.
            presenter.deleteCRAScheduledGSTHST34PaymentWithCredentials(transactionInput, false);
        }
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        executeTransactionResult = callback;
        // Set true so getFloatingButtonOptions returns null and no share shortcuts appear for cart
        // operations.
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            setEbmkcraScheduledPaymentsDeleteInput(transactionInput);
            // Only the component tag is set before adding to the cart; the favourite id and
            // credentials are not copied here.
            presenter.addToCart(transactionInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            setEbmkcraScheduledGSTHST34DeleteInput(transactionInput);
            presenter.addToCart(transactionInput);
        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult callback) {
        executeTransactionResult = callback;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // The cart id from the base manager identifies which cart entry this delete request
            // replaces.
            transactionInput.setEditCartId(getCartId());
            setEbmkcraScheduledPaymentsDeleteInput(transactionInput);
            presenter.editCart(transactionInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setEditCartId(getCartId());
            setEbmkcraScheduledGSTHST34DeleteInput(transactionInput);
            presenter.editCart(transactionInput);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult callback) {
        executeTransactionResult = callback;
        // Store-and-forward is not a cart operation, so the share shortcuts stay available
        // afterwards.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            // Copies the workflow's operation id and the chosen future execution date into the
            // input before queuing.
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(storeAndForwardDate);
            setEbmkcraScheduledPaymentsDeleteInput(transactionInput);
            presenter.addToStoreAndForward(transactionInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            transactionInput.setComponentTag(componentTag);
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(storeAndForwardDate);
            setEbmkcraScheduledGSTHST34DeleteInput(transactionInput);
            presenter.addToStoreAndForward(transactionInput);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Pushes the current input into the presenter, then returns the separately stored map; the
        // returned map is not rebuilt from the input here.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput)
            presenter.setEbmkcraScheduledPaymentsDeleteInput((EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput)
            presenter.setEbmkcraScheduledGSTHST34DeleteInput((EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The presenter builds the authentication map from the input set on the line above, so the
        // setter call must come first; the result is null when the input is of neither delete
        // type.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            presenter.setEbmkcraScheduledPaymentsDeleteInput((EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
            return presenter.buildRemovePaymentAuthenticationHashMap();
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            presenter.setEbmkcraScheduledGSTHST34DeleteInput((EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
            return presenter.buildRemovePaymentAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the page order of the workflow: scheduled list, delete step 2, the
        // shared step 3, then delete step 4.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRAScheduledPaymentsListFragment.class);
        pages.add(CRAScheduledPaymentsDeleteStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CRAScheduledPaymentsDeleteStep4Fragment.class);
        return pages;
    }

    @Override
    public void showLoading() {
        // Skips the call when no base view is attached.
        if (this.baseView != null)
            this.baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (this.baseView != null)
            this.baseView.hideLoading();
    }

    /**
     * List and detail results are ignored by this manager; only the delete callbacks feed the
     * workflow.
     */
    @Override
    public void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse response) {

    }

    @Override
    public void onGetListScheduledPaymentFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse response) {

    }

    @Override
    public void onGetDetailsScheduledPaymentFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse response) {
        // The flag is cleared before notifying, so a later real execution on this fragment reaches
        // the workflow callback instead of the listener.
        if (isSimulation) {
            isSimulation = false;
            // A response whose result is not successful is reported as a failure with the result's
            // message, the connection-error flag set to true and no error object.
            if (response.getResult().getSuccess())
                onDeleteCRAScheduledPaymentsSimulationInterface.OnDeleteCRAScheduledPaymentsSimulationSuccess(response);
            else
                onDeleteCRAScheduledPaymentsSimulationInterface.OnDeleteCRAScheduledPaymentsSimulationFail(true, response.getResult().getMessage(), null);
        } else {
            if (executeTransactionResult != null) {
                // Wraps the raw response so the workflow's next page can read it as generic
                // transaction output.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onDeleteScheduledPaymentFailed(String message, ErrorObj error) {
        // During a simulation the message is shown as a top error dialog, and the simulation
        // listener is not called on this path.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        // Runs whether or not this was a simulation, so a callback captured earlier also receives
        // the failure.
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, error);
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse response) {

    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response) {
        // Same routing as the scheduled-payment delete success, using the GST/HST 34 methods of
        // the simulation listener.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess())
                onDeleteCRAScheduledPaymentsSimulationInterface.OnDeleteCRAScheduledGSTHST34PaymentsSimulationSuccess(response);
            else
                onDeleteCRAScheduledPaymentsSimulationInterface.OnDeleteCRAScheduledGSTHST34PaymentsSimulationFail(true, response.getResult().getMessage(), null);
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentFailed(String message, ErrorObj error) {
        // Mirrors the scheduled-payment failure handling: dialog during simulation, then the
        // stored callback if present.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, error);

    }

    /**
     * The listener must be stored before the request starts, because the success callback invokes
     * it as soon as the response arrives.
     */
    public void callServiceSimulation(OnDeleteCRAScheduledPaymentsSimulationInterface onDeleteCRAScheduledPaymentsSimulationInterface) {
        this.onDeleteCRAScheduledPaymentsSimulationInterface = onDeleteCRAScheduledPaymentsSimulationInterface;
        executeRemoveBusinessNumber();
    }

    public void executeRemoveBusinessNumber() {
        // Set before the request so that the response callback, which clears it, sees the
        // simulation state.
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledPaymentsDeleteInput) {
            EBMKCRAScheduledPaymentsDeleteInput transactionInput = (EBMKCRAScheduledPaymentsDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            // Passes true as the simulation flag; no component tag, favourite id or credentials
            // are filled in for this call.
            this.presenter.deleteCRAScheduledPaymentWithoutCredentials(transactionInput, true);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAScheduledGSTHST34DeleteInput) {
            EBMKCRAScheduledGSTHST34DeleteInput transactionInput = (EBMKCRAScheduledGSTHST34DeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            this.presenter.deleteCRAScheduledGSTHST34PaymentWithoutCredentials(transactionInput, true);
        }
    }


    /**
     * Receives simulated delete results; in this class the Fail methods are called only when a
     * response arrives with a failed result, always with true and a null error object.
     */
    public interface OnDeleteCRAScheduledPaymentsSimulationInterface {

        void OnDeleteCRAScheduledPaymentsSimulationSuccess(EBMKCRAScheduledPaymentsDeleteResponse deleteVATResponse);

        void OnDeleteCRAScheduledPaymentsSimulationFail(boolean isInternetConnectionError, String message, ErrorObj errorObj);

        void OnDeleteCRAScheduledGSTHST34PaymentsSimulationSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse deleteVATResponse);

        void OnDeleteCRAScheduledGSTHST34PaymentsSimulationFail(boolean isInternetConnectionError, String message, ErrorObj errorObj);
    }

    @Override
    protected void handleSearchSelect() {
        if (searchClickListner != null)
            searchClickListner.onSearchClicked();
    }

    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Set through setSearchClickListner; null until then, which handleSearchSelect tolerates.
     */
    private CRAScheduledPaymentsManagerFragment.SearchClickListner searchClickListner;

    public void setSearchClickListner(CRAScheduledPaymentsManagerFragment.SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart flows get no floating shortcuts at all.
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypes = new ArrayList<>();
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Requires the workflow to already hold a transaction output, since its operation id
        // drives both the PDF and email shortcuts.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        // Offers PDF, email and system share buttons for the completed operation; the null
        // arguments leave the remaining options unset.
        return FloatingActionShortcutsManager.newInstance(
                new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                        bottomBarButtonTypes,
                        FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                        FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                        operationId,
                        null,
                        null,
                        emailOperationObject,
                        null,
                        null, null
                )
        );
    }

    @Override
    public String getTransactionTag() {
        // No transaction tag is supplied for this flow.
        return null;
    }
}

/*
 * Drives the add-business-number transaction inside the shared transaction workflow. The workflow
 * calls one of the execute, cart or store-and-forward methods with a result callback. Each method
 * reads the shared input from the workflow presenter, stamps it with the component tag and
 * action-specific ids, and passes it to CRAAddBusinessNumberPresenter. The presenter answers
 * through onAddBusinessNumberSuccess or onAddBusinessNumberFailed. Those methods use the
 * isSimulation flag to send the answer either to the simulation listener or to the stored workflow
 * callback. The inherited cart flag set by each action later decides whether
 * getFloatingButtonOptions offers share buttons.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRAAddBusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddInput;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRAAddBusinessNumberView;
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

public class CRAAddBusinessNumberManagerFragment extends BaseTransactionManagerFragment implements CRAAddBusinessNumberView {

    /**
     * Assigned by the companion presenters binder's bind method, not by this class.
     */
    @InjectPresenter
    CRAAddBusinessNumberPresenter presenter;

    public EBMKCRABusinessNumberAddInput getEbmkcraBusinessNumberAddInput() {
        return ebmkcraBusinessNumberAddInput;
    }

    /**
     * Writes only to the workflow presenter; every method here reads the input back from there
     * through getTransactionInput.
     */
    public void setEbmkcraBusinessNumberAddInput(EBMKCRABusinessNumberAddInput ebmkcraBusinessNumberAddInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkcraBusinessNumberAddInput);
    }

    private EBMKCRABusinessNumberAddInput ebmkcraBusinessNumberAddInput;

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Returned unchanged by getHashMapForSmsToken, so it stays null until setHashMapForSMSToken is
     * called.
     */
    private HashMap<String, String> hashMapForSMSToken;

    /**
     * Set by callServiceSimulation and invoked only while isSimulation is true.
     */
    private OnAddBusinessNumberSimulationInterface onAddBusinessNumberSimulationInterface;
    /**
     * True from the start of a simulation request until the first result callback clears it, which
     * decides where that result is routed.
     */
    private boolean isSimulation;
    /**
     * Callback from the most recent workflow action; non-simulation results are forwarded to it
     * and dropped while it is null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    protected int COMPONENT_TAG;

    /**
     * Runs the real add without credentials: it keeps the callback for the result methods, tags
     * the shared input with the component tag and favourite id, and passes false as the
     * presenter's second argument, where the simulation path passes true.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Clearing the cart flag lets getFloatingButtonOptions build share buttons for the result
        // page.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

        setEbmkcraBusinessNumberAddInput(transactionInput);

        presenter.addBusinessNumberWithoutCredentials(transactionInput, false);
    }

    /**
     * Same as the credential-less path, but also copies the credential type and token value into
     * the input before calling the credentialed presenter method.
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setCredentialType(credentialType);
        transactionInput.setTokenValue(tokenValue);
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

        setEbmkcraBusinessNumberAddInput(transactionInput);
        presenter.addBusinessNumberWithCredentials(transactionInput, false);
    }

    /**
     * Setting the cart flag makes getFloatingButtonOptions return null afterwards. Only the
     * component tag is stamped; no favourite id is set.
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        setEbmkcraBusinessNumberAddInput(transactionInput);

        presenter.addToCart(transactionInput);
    }

    /**
     * Like addToCart, but also copies getCartId into the input as the edit cart id, so the
     * presenter edits the existing cart entry.
     */
    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setEditCartId(getCartId());

        setEbmkcraBusinessNumberAddInput(transactionInput);

        presenter.editCart(transactionInput);
    }

    /**
     * Stamps the workflow's operation id and the chosen execution date before the presenter stores
     * the request for later execution.
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
        transactionInput.setStoreAndForwardDate(storeAndForwardDate);

        setEbmkcraBusinessNumberAddInput(transactionInput);

        presenter.addToStoreAndForward(transactionInput);
    }

    /**
     * Syncs the presenter's input with the workflow's current input before returning the map
     * stored in this fragment.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        presenter.setEbmkcraBusinessNumberAddInput((EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    /**
     * The presenter builds the authentication map from its own copy of the input, so the set call
     * must come first or the map would use an earlier input.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        presenter.setEbmkcraBusinessNumberAddInput((EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput());
        return presenter.buildRemoveBusinessNumberAuthenticationHashMap();
    }

    /**
     * For a cart action, returns null so no shortcut menu is shown. Otherwise it offers PDF, email
     * and system share buttons keyed by the workflow output's operation id.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if(isAddOrEditCartTransaction) return null;
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> floatingButtonOptions = new ArrayList<>();
        floatingButtonOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        floatingButtonOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        floatingButtonOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsArgs = null;
        // If the workflow input is of another type, the arguments stay null and newInstance
        // receives null.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRABusinessNumberAddInput) {

            // Reads the workflow output, so this expects the output to be set, as it is after a
            // successful execution.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            generalShortcutsArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(floatingButtonOptions, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null);
        }

        return FloatingActionShortcutsManager.newInstance(generalShortcutsArgs);
    }

    /**
     * The third page is the shared BaseTransactionStep3Fragment; the other three are specific to
     * this transaction.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        fragments.add(CRAAddBusinessNumberStep1Fragment.class);
        fragments.add(CRAAddBusinessNumberStep2Fragment.class);
        fragments.add(BaseTransactionStep3Fragment.class);
        fragments.add(CRAAddBusinessNumberStep4Fragment.class);
        return fragments;
    }

    /**
     * baseView can be null, so loading requests are ignored until it is present.
     */
    @Override
    public void showLoading() {
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    /**
     * Receives simulation results: success carries the full response, and failure carries a flag
     * that says whether the message should be shown.
     */
    public interface OnAddBusinessNumberSimulationInterface {
        void OnAddBusinessNumberSimulationSuccess(EBMKCRABusinessNumberAddResponse addBusinessNumberResponse);

        void OnAddBusinessNumberSimulationFail(boolean showMessage, String message, ErrorObj errorObj);
    }

    /**
     * The listener must be stored before the request starts, because the result callbacks call it
     * once isSimulation is set.
     */
    public void callServiceSimulation(OnAddBusinessNumberSimulationInterface onAddBusinessNumberSimulationInterface) {
        this.onAddBusinessNumberSimulationInterface = onAddBusinessNumberSimulationInterface;
        executeAddBusinessNumber();
    }

    /**
     * Sets isSimulation before the presenter call so the response is routed to the simulation
     * listener, and passes true as the presenter's second argument.
     */
    public void executeAddBusinessNumber() {
        isSimulation = true;

        EBMKCRABusinessNumberAddInput transactionInput = (EBMKCRABusinessNumberAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        presenter.addBusinessNumberWithoutCredentials(transactionInput, true);
    }

    /**
     * Routes a success response. During a simulation it clears the flag and checks the result
     * body; otherwise it wraps the response in BaseTransactionOutput for the workflow callback.
     */
    @Override
    public void onAddBusinessNumberSuccess(EBMKCRABusinessNumberAddResponse response) {
        if (isSimulation) {
            isSimulation = false;

            // A response delivered as a success can still carry an unsuccessful result. In that
            // case its message goes to the failure listener with showMessage true and no ErrorObj.
            if (response.getResult().getSuccess()) {
                onAddBusinessNumberSimulationInterface.OnAddBusinessNumberSimulationSuccess(response);

            } else {
                String message = response.getResult().getMessage();
                onAddBusinessNumberSimulationInterface.OnAddBusinessNumberSimulationFail(true, message, null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput output = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(output);
            }
        }
    }

    /**
     * Routes a failure. During a simulation it clears the flag and reports showMessage false with
     * the ErrorObj; otherwise it forwards the message and ErrorObj to the workflow callback, if
     * one is set.
     */
    @Override
    public void onAddBusinessNumberFailed(String message, ErrorObj errorObj) {
        // A failed simulation goes to the simulation listener, which shows the error dialog.
        if (isSimulation) {
            isSimulation = false;
            onAddBusinessNumberSimulationInterface.OnAddBusinessNumberSimulationFail(false, message, errorObj);
        } else if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
    }

    /**
     * Identifies this workflow to the base manager through the shared TransactionIDs constant.
     */
    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_CRA_ADD_BUSINESS_NUMBER;
    }

    /**
     * Returns no tag for this transaction.
     */
    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> transactionInput) {

    }
}

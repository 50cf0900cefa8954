/*
 * Runs the e-statement preferences transaction through five pages, one of them the shared
 * BaseTransactionStep3Fragment. Each execution entry point reads the
 * EBMKEStatementPreferencesInput held by the workflow presenter and adds the component tag and the
 * fields for its mode. It writes the input back, stores the result callback, and calls the
 * matching method on the injected preferences presenter. Replies arrive in
 * onEBMKEStatementPreferencesSuccess or onEBMKEStatementPreferencesFailed. While a simulation
 * started by callServiceSimulation is pending, the reply goes to its callback; otherwise it goes
 * to the last stored executeTransactionResult. isAddOrEditCartTransaction, set by each entry
 * point, decides whether share shortcuts are offered.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementPreferencesPresenter;
import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesInput;
import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.addons.estatements.views.EBMKEStatementPreferencesView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class EstatementsPreferencesManagerFragment extends BaseTransactionManagerFragment implements EBMKEStatementPreferencesView {

    /**
     * Assigned directly by the generated presenter binder, so the field must stay visible within
     * the package.
     */
    @InjectPresenter
    EBMKEStatementPreferencesPresenter ebmkeStatementPreferencesPresenter;
    /**
     * The preference chosen for editing. The options page uses it in place of the page-data value
     * whenever it is non-null.
     */
    private EStatementPreference estatementItem;
    Integer COMPONENT_TAG;
    /**
     * Set just before a simulation request and cleared by the first reply, so exactly one reply is
     * routed to the simulation callback.
     */
    private boolean isSimulation;
    /**
     * Set by callServiceSimulation. It receives simulation results only.
     */
    private OnEstatementsPreferencesInterface onEstatementsPreferencesInterface;
    private ContentGroupInterface contentGroupInterface;
    /**
     * Starts empty and is returned as is by getHashMapForSmsToken unless replaced through the
     * setter.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Replaced by every execution entry point, so a reply is delivered to the callback of the most
     * recent call.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    public EstatementsPreferencesManagerFragment() {
    }

    public EStatementPreference getEstatementItem() {
        return estatementItem;
    }

    public void setEstatementItem(EStatementPreference estatementItem) {
        this.estatementItem = estatementItem;
    }

    /**
     * Stores the input in the workflow presenter, where every later getTransactionInput call reads
     * it.
     */
    public void setEBMKEStatementPreferencesInput(EBMKEStatementPreferencesInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject getDataFromFragmentsIfNeeded, ResponseManagerResult executeTransactionResult) {
        // The cart flag makes getFloatingButtonOptions return null for this flow. The cast below
        // throws if the workflow holds another input type.
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        setEBMKEStatementPreferencesInput(input);
        ebmkeStatementPreferencesPresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject getDataFromFragmentsIfNeeded, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Editing differs from adding only by the cart id taken from the base class.
        input.setEditCartId(getCartId());
        setEBMKEStatementPreferencesInput(input);
        ebmkeStatementPreferencesPresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date selectedDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Store-and-forward needs the operation id from the workflow object and the date the user
        // selected.
        input.setOperationId(workflowObject.getOperationId());
        input.setStoreAndForwardDate(selectedDate);
        setEBMKEStatementPreferencesInput(input);
        ebmkeStatementPreferencesPresenter.addToStoreAndForward(input);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String secondAuthenticationTag, String credential, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // The second-authentication tag becomes the credential type and the credential becomes the
        // token value. The false argument is the opposite of the true passed by
        // executeEstatmentePendingSimulation.
        input.setCredentialType(secondAuthenticationTag);
        input.setTokenValue(credential);
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKEStatementPreferencesInput(input);
        ebmkeStatementPreferencesPresenter.makeStatementPreferencesWithCredentials(input, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {

        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKEStatementPreferencesInput(input);
        ebmkeStatementPreferencesPresenter.makeStatementPreferencesWithoutCredentials(input, false);

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        ebmkeStatementPreferencesPresenter.setEBMKEStatementPreferencesInput((EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The presenter builds the authentication map from the input synced just before.
        ebmkeStatementPreferencesPresenter.setEBMKEStatementPreferencesInput((EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkeStatementPreferencesPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactList) {

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttons = new ArrayList<>();
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject operation = new EmailOperationObject(null, operationId);

            return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    buttons, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null, operation, null, null, null));
        }
    }


    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(EstatementsPreferencesStep1Fragment.class);
        pages.add(EstatementsPreferencesOptionsFragment.class);
        pages.add(EstatementsPreferencesStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(EstatementsPreferencesStep4Fragment.class);
        return pages;
    }


    @Override
    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        this.umbracoGroupContent = umbracoGroupContent;
    }

    @Override
    public void onEBMKEStatementPreferencesSuccess(EBMKEStatementPreferencesResponse eBMKEStatementPreferencesResponse) {

        if (isSimulation) {
            isSimulation = false;

            // A simulation response can carry a result with success false. Only its message is
            // passed on, with a null error object.
            if (eBMKEStatementPreferencesResponse.getResult().getSuccess()) {

                onEstatementsPreferencesInterface.OnEstatementsPreferencesSuccess(eBMKEStatementPreferencesResponse);

            } else {
                onEstatementsPreferencesInterface.OnEstatementsPreferencesFail(eBMKEStatementPreferencesResponse.getResult().getMessage(), null);
            }

        } else {
            if (executeTransactionResult != null) {
                // The raw response is wrapped in a BaseTransactionOutput. It is dropped when no
                // execution callback was stored.
                BaseTransactionOutput baseTransactionResultOutput = (new BaseTransactionOutput(eBMKEStatementPreferencesResponse));
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionResultOutput);
            }
        }
    }

    @Override
    public void onEBMKEStatementPreferencesFailed(String message, ErrorObj error) {

        // A simulation failure goes to the simulation callback, and the flag is cleared.
        if (isSimulation) {
            isSimulation = false;
            onEstatementsPreferencesInterface.OnEstatementsPreferencesFail(message, error);
        } else {
            // A non-simulation failure with no stored callback is not reported anywhere.
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    /**
     * Implemented by pages that run the pending simulation and need its outcome before continuing.
     */
    public interface OnEstatementsPreferencesInterface {

        void OnEstatementsPreferencesFail(String errorMessage, ErrorObj errorObj);

        void OnEstatementsPreferencesSuccess(EBMKEStatementPreferencesResponse eBMKEStatementPreferencesResponse);
    }

    /**
     * Replaces any earlier simulation callback before sending the request.
     */
    public void callServiceSimulation(OnEstatementsPreferencesInterface callback) {
        onEstatementsPreferencesInterface = callback;
        executeEstatmentePendingSimulation();
    }

    public void executeEstatmentePendingSimulation() {
        // The flag must be set before the request so the reply is routed as a simulation. The true
        // argument marks the call as a simulation.
        isSimulation = true;
        EBMKEStatementPreferencesInput input = (EBMKEStatementPreferencesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkeStatementPreferencesPresenter.makeStatementPreferencesWithoutCredentials(input, true);

    }

    /**
     * Returns the same map instance that getHashMapForSmsToken hands to the workflow.
     */
    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }
}

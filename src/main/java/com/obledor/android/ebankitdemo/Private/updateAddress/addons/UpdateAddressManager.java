/*
 * Runs the update-address transaction by holding the state that its step pages share and sending
 * workflow actions to UpdateAddressPresenter. Each action (execute with or without credentials,
 * add or edit cart, store-and-forward) takes the workflow's current
 * EBMKUpdateCustomerAddressInput, stamps it with call-specific values, writes it back and calls
 * the presenter. The isSimulation flag then decides where the presenter's answer goes: to the
 * listener given to callServiceSimulation, or to the ResponseManagerResult stored by the last
 * action. Umbraco content is fetched through ContentGroupPresenter and handed on to
 * contentGroupInterface, so that interface must be set before a response arrives.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import com.obledor.android.addons.customer.canadaPost.presenters.UpdateAddressPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostDetailItem;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.response.SearchDetailItem;
import com.obledor.android.addons.customer.canadaPost.views.UpdateAddressView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class UpdateAddressManager extends BaseTransactionManagerFragment implements UpdateAddressView, ContentGroupView {

    @InjectPresenter
    UpdateAddressPresenter updateAddressPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    protected Integer COMPONENT_TAG;

    /**
     * Within this class, only their own getters and setters read or write these search and
     * selection fields.
     */
    private CanadaPostSearchItem canadaPostSearchItem;
    private SearchDetailItem searchDetailItem;
    private Item searchItem;
    private CanadaPostDetailItem postDetailItem;
    private EBMKUpdateCustomerAddressInput ebmkUpdateCustomerAddressInput;
    private String selectedEntityId;
    private int addressOperation;
    private EBMKCanadaPostSearchDetailInput input;
    /**
     * Each workflow action replaces this callback, and any non-simulation success or failure is
     * reported to whichever callback was stored last.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Starts as an empty map, so getHashMapForSMSToken returns a map rather than null unless the
     * setter is given null.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();


    /**
     * Receives content group successes; it must be set before callUmbracoContent's response
     * arrives, because onGetContentGroupSuccess calls it without a null check.
     */
    private ContentGroupInterface contentGroupInterface;
    public ContentGroupInterface getContentGroupInterface() {
        return contentGroupInterface;
    }
    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface) {
        this.contentGroupInterface = contentGroupInterface;
    }

    /**
     * Content group failures are dropped, and contentGroupInterface hears nothing about them.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
    }

    public EBMKCanadaPostSearchDetailInput getInput() {
        return input;
    }

    public void setInput(EBMKCanadaPostSearchDetailInput input) {
        this.input = input;
    }

    public SearchDetailItem getSearchDetailItem() {
        return searchDetailItem;
    }

    public void setSearchDetailItem(SearchDetailItem searchDetailItem) {
        this.searchDetailItem = searchDetailItem;
    }

    public CanadaPostSearchItem getCanadaPostSearchItem() {
        return canadaPostSearchItem;
    }

    public CanadaPostDetailItem getPostDetailItem() {
        return postDetailItem;
    }

    public void setPostDetailItem(CanadaPostDetailItem postDetailItem) {
        this.postDetailItem = postDetailItem;
    }

    public void callUmbracoContent(){
        // The response comes back through onGetContentGroupSuccess, which passes it straight to
        // contentGroupInterface.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_UPDATE_ADDRESS));
    }

    public void setCanadaPostSearchItem(CanadaPostSearchItem canadaPostSearchItem) {
        this.canadaPostSearchItem = canadaPostSearchItem;
    }

    public int getAddressOperation() {
        return addressOperation;
    }

    public void setAddressOperation(int addressOperation) {
        this.addressOperation = addressOperation;
    }

    public Item getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(Item searchItem) {
        this.searchItem = searchItem;
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_UPDATE_ADDRESS;
    }

    public String getSelectedEntityId() {
        return selectedEntityId;
    }

    public void setSelectedEntityId(String selectedEntityId) {
        this.selectedEntityId = selectedEntityId;
    }

    public EBMKUpdateCustomerAddressInput getEbmkUpdateCustomerAddressInput() {
        return ebmkUpdateCustomerAddressInput;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Clearing the cart flag lets getFloatingButtonOptions offer share buttons once this
        // execution completes.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;
        // Nothing is sent unless the workflow input is an EBMKUpdateCustomerAddressInput; in that
        // case the stored callback gets no reply for this request.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            inputsModel.setComponentTag(componentTag);
            // The same input object is mutated in place, so these values stay on it for any later
            // request that reads the workflow input.
            inputsModel.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKUpdateCustomerAddressInput(inputsModel);
            // A false simulation argument, with isSimulation left false, sends the response to
            // executeTransactionResult.
            updateAddressPresenter.updateAddressWithoutCredentials(inputsModel, false /** isSimulation*/);
        }
    }
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialsType, String unitCode, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            inputsModel.setComponentTag(componentTag);
            // The credential type and the token from unitCode travel with the request, and only
            // this path sets them.
            inputsModel.setCredentialType(credentialsType);
            inputsModel.setTokenValue(unitCode);
            inputsModel.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKUpdateCustomerAddressInput(inputsModel);
            // Same routing as the path without credentials: the result goes to
            // executeTransactionResult.
            updateAddressPresenter.updateAddressWithCredentials(inputsModel, false);
        }
    }


    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Setting the cart flag makes getFloatingButtonOptions return null, so no share buttons
        // are shown for cart operations.
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            inputsModel.setComponentTag(componentTag);

            setEBMKUpdateCustomerAddressInput(inputsModel);
            updateAddressPresenter.addToCart(inputsModel);

        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            inputsModel.setComponentTag(componentTag);
            // Uses the cart id from the base fragment so the presenter edits that existing cart
            // entry.
            inputsModel.setEditCartId(getCartId());

            setEBMKUpdateCustomerAddressInput(inputsModel);
            updateAddressPresenter.editCart(inputsModel);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            inputsModel.setComponentTag(componentTag);
            // The operation id and the scheduled date go onto the input for a deferred
            // store-and-forward request.
            inputsModel.setOperationId(transactionWorkflowObject.getOperationId());
            inputsModel.setStoreAndForwardDate(date);

            setEBMKUpdateCustomerAddressInput(inputsModel);
            updateAddressPresenter.addToStoreAndForward(inputsModel);
        }
    }

    /**
     * Stores the input in the workflow presenter, where every action and hash-map builder in this
     * class reads it back from.
     */
    public void setEBMKUpdateCustomerAddressInput(EBMKUpdateCustomerAddressInput ebmkAddBeneficiaryInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkAddBeneficiaryInput);
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        contentGroupInterface.onGetContentGroupSuccess(response);
    }

    @Override
    public void showLoading() {
        // Loading requests are ignored when there is no baseView.
        if(baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if(baseView != null)
            baseView.hideLoading();
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValueList) {

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The cast is unchecked, so this method needs the workflow input to be an
        // EBMKUpdateCustomerAddressInput or null.
        EBMKUpdateCustomerAddressInput input = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
        // Passes the current input to the presenter, but returns the stored map as it is, without
        // rebuilding it from that input.
        updateAddressPresenter.setEbmkUpdateCustomerAddressInput(input);
        return getHashMapForSMSToken();
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // When the input has another type, the method returns null and the presenter is not
        // touched.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKUpdateCustomerAddressInput){
            EBMKUpdateCustomerAddressInput input = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();
            updateAddressPresenter.setEbmkUpdateCustomerAddressInput(input);
            // The presenter builds the map from the input it has just been given, so the two steps
            // must stay in this order.
            return updateAddressPresenter.buildBillPaymentTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // The three share options are offered only for a completed execution, not for an
        // add-to-cart or cart edit.
        if(!isAddOrEditCartTransaction){
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> list = new ArrayList<>();
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // A transaction output must already exist, since its operation id is read without a
            // null check; that id keys both the PDF and the email share.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailKey = new EmailOperationObject(null, operationId);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(list,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null, emailKey,null,null, null);
            return FloatingActionShortcutsManager.newInstance(args);
        }else {
            return null;
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // Five page classes in the order they are added: first step, search results, second step,
        // the shared BaseTransactionStep3Fragment, then the fourth step.
        List<Class<? extends BaseFragment>> list = new ArrayList<>();
        list.add(UpdateAddressStep1Fragment.class);
        list.add(UpdateAddressSearchResultFragment.class);
        list.add(UpdateAddressStep2Fragment.class);
        list.add(BaseTransactionStep3Fragment.class);
        list.add(UpdateAddressStep4Fragment.class);
        return list;
    }

    @Override
    public void onUpdateAddressSuccess(EBMKUpdateCustomerAddressResponse ebmkUpdateCustomerAddressResponse) {
        // The flag is cleared before dispatch, so a later real execution's response is not routed
        // to the simulation listener.
        if (isSimulation) {
            isSimulation = false;

            // A response whose result is unsuccessful is reported as a failure with
            // callRulesSimulation true and the result's message, which the failure callback below
            // never does. For example, getSuccess() false with message "x" leads to
            // OnUpdateAddressSimulationInterfaceFail(true, "x", null). Unlike the failure path,
            // this branch calls the listener without a null check, so callServiceSimulation must
            // have set it.
            if (ebmkUpdateCustomerAddressResponse.getResult().getSuccess())
                onUpdateAddressSimulationInterface.OnUpdateAddressSimulationInterfaceSuccess(ebmkUpdateCustomerAddressResponse);
            else
                onUpdateAddressSimulationInterface.OnUpdateAddressSimulationInterfaceFail(true, ebmkUpdateCustomerAddressResponse.getResult().getMessage(), null);

        }else {
            // When no callback has been stored, a non-simulation success is dropped.
            if (executeTransactionResult != null) {
                // The raw response is wrapped in a BaseTransactionOutput before it is handed to
                // the workflow callback.
                BaseTransactionOutput output = new BaseTransactionOutput(ebmkUpdateCustomerAddressResponse);
                executeTransactionResult.onInterfaceResultSuccess(output);
            }
        }
    }

    @Override
    public void onUpdateAddressFailed(String message, ErrorObj error) {
        // Resets the flag so the next success is not treated as a simulation. A simulation failure
        // is reported to the simulation listener; any other failure goes to executeTransactionResult,
        // and only if one has been stored.
        if (isSimulation){
            isSimulation = false;
            if (onUpdateAddressSimulationInterface != null)
                onUpdateAddressSimulationInterface.OnUpdateAddressSimulationInterfaceFail(false, message, error);
            // Returning here keeps a simulation failure from also reaching
            // executeTransactionResult.
            return;
        }

        if(executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    public void executePaymentSimulation() {
        // The flag must be set before the request, so that the presenter's answer is routed to the
        // simulation listener.
        isSimulation = true;
        EBMKUpdateCustomerAddressInput inputsModel = (EBMKUpdateCustomerAddressInput) getTransactionWorkflowPresenter().getTransactionInput();

        // The unchecked cast needs an EBMKUpdateCustomerAddressInput in the workflow presenter;
        // the true argument marks the request as a simulation to the presenter.
        updateAddressPresenter.updateAddressWithoutCredentials(inputsModel, true /** isSimulation*/);
    }

    /**
     * True only from executePaymentSimulation until the next success or failure callback, both of
     * which reset it.
     */
    private boolean isSimulation;

    public interface OnUpdateAddressSimulationInterface {
        void OnUpdateAddressSimulationInterfaceSuccess(EBMKUpdateCustomerAddressResponse responseModel);
        /**
         * callRulesSimulation is true when the service answered with an unsuccessful result and
         * false when the request itself failed.
         */
        void OnUpdateAddressSimulationInterfaceFail(boolean callRulesSimulation, String message, ErrorObj error);
    }

    private OnUpdateAddressSimulationInterface onUpdateAddressSimulationInterface;

    public void callServiceSimulation(OnUpdateAddressSimulationInterface onUpdateAddressSimulationInterface) {
        // The listener is stored before the simulation starts, so both response callbacks find it
        // in place.
        this.onUpdateAddressSimulationInterface = onUpdateAddressSimulationInterface;
        executePaymentSimulation();
    }
}

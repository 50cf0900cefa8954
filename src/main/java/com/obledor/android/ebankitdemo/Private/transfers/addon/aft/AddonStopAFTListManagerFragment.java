/*
 * Manager fragment for the cancel-stop-AFT transaction and the view for StopAFTListPresenter. The
 * workflow entry points (add to cart, edit cart, store-and-forward, execute with or without
 * credentials) each read the shared EBMKCancelStopAFTInput from the transaction workflow
 * presenter, stamp path-specific fields on it, write it back and pass it to the presenter. Each
 * one also keeps the ResponseManagerResult that will receive the reply. Child pages call
 * callServiceSimulation, getStopAFTsList and getStopAFTDetail, which register listeners that the
 * presenter callbacks later route to. The isSimulation flag decides whether a cancel reply goes to
 * the simulation listener or to the stored execution result.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.addons.transfers.presenters.aft.StopAFTListPresenter;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTInput;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsInput;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailInput;
import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.addons.transfers.views.aft.StopAFTListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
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

public class AddonStopAFTListManagerFragment extends BaseTransactionManagerFragment implements StopAFTListView {

    @InjectPresenter
    StopAFTListPresenter AFTListPresenter;
    protected Integer COMPONENT_TAG;
    /**
     * Set just before a simulation request and cleared when its reply arrives. It steers both
     * onCancelStopAFTSuccess and onCancelStopAFTFailed.
     */
    private boolean isSimulation;
    private OnCancelStopAFTSimulationInterface onCancelStopAFTSimulationInterface;
    /**
     * Receives the reply of the most recent non-simulation cancel, cart or store-and-forward call.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private SearchClickListner searchClickListner;
    /**
     * A single listener serves both list and detail requests, so the latest caller of either
     * request receives all later list and detail replies.
     */
    private OnGetStopAFTsInterface onGetStopAFTsInterface;

    @Override
    public void showLoading() {
        // Loading calls are ignored while no base view is attached.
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
        return TransactionIDs.EBMK_CANCEL_STOP_AFT;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Page order of the flow: list, step 2, step 3, then the shared step-four result page.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(StopAFTListFragment.class);
        pages.add(AddonCancelStopAFTStep2Fragment.class);
        pages.add(AddonCancelStopAFTStep3Fragment.class);
        pages.add(AddonBaseTransactionStep4Fragment.class);
        return pages;
    }


    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        // Marks the flow as a cart operation, which later makes getFloatingButtonOptions return
        // null.
        isAddOrEditCartTransaction = true;
        // The workflow input is cast to EBMKCancelStopAFTInput, so the workflow presenter must
        // already hold that input type.
        EBMKCancelStopAFTInput input = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        input.setComponentTag(componentTag);
        setEBMKDeleteStopAFTInput(input);
        AFTListPresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = true;
        EBMKCancelStopAFTInput input = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        input.setComponentTag(componentTag);
        // An edit differs from an add only by carrying the cart id of the entry being replaced.
        input.setEditCartId(getCartId());
        setEBMKDeleteStopAFTInput(input);
        AFTListPresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopAFTInput input = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        input.setComponentTag(componentTag);
        // The operation id and scheduled date come from the workflow object and the caller, so the
        // presenter can queue the operation for that date.
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(date);
        setEBMKDeleteStopAFTInput(input);
        AFTListPresenter.addToStoreAndForward(input);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopAFTInput input = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        input.setComponentTag(componentTag);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteStopAFTInput(input);
        // The second argument false marks a real execution, not a simulation. isSimulation stays
        // false, so the reply reaches executeTransactionResult.
        AFTListPresenter.makeCancelStopAFTWithoutCredentials(input, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String typeOfCredentials, String credentialsValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopAFTInput input = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        input.setComponentTag(componentTag);
        // The credential type and the token value entered by the user travel inside the input
        // itself.
        input.setCredentialType(typeOfCredentials);
        input.setTokenValue(credentialsValue);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteStopAFTInput(input);
        AFTListPresenter.makeCancelStopAFTWithCredentials(input, false);
    }

    /**
     * Contacts are ignored, because this transaction's input is built by the list pages.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contacts) {

    }

    /**
     * Writes the input back to the workflow presenter so that later steps and the hash-map
     * builders read the stamped version.
     */
    public void setEBMKDeleteStopAFTInput(EBMKCancelStopAFTInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter is given the current workflow input first, so the SMS map is built from
        // the latest values.
        AFTListPresenter.setEbmkCancelStopAFTInput((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        return AFTListPresenter.buildCancelAFTSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // As with the SMS map, the presenter's copy of the input is refreshed before the
        // authentication map is built.
        AFTListPresenter.setEbmkCancelStopAFTInput((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        return AFTListPresenter.buildCancelStopAFTTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Share shortcuts (PDF, email, system share) are offered only after a direct execution.
        // Cart operations get no floating button.
        if (!isAddOrEditCartTransaction) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottombarButtonTypeList = new ArrayList<>();
            bottombarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            bottombarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            bottombarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // The operation id of the finished transaction is used both for the PDF and for the
            // email share, so the workflow must already hold an output.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottombarButtonTypeList,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null, emailOperationObject, null, null, null);
            return FloatingActionShortcutsManager.newInstance(args);
        } else {
            return null;
        }
    }

    @Override
    protected void handleSearchSelect() {
        // Search taps are forwarded only when a page has registered a listener.
        if (searchClickListner != null)
            searchClickListner.onSearchClicked();
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    public void executeCancelStopAFTsSimulation() {
        // The flag must be set before the request so that the reply is routed to the simulation
        // listener. The value true passed to the presenter marks the call as a simulation.
        this.isSimulation = true;
        EBMKCancelStopAFTInput ebmkCancelStopAFTInput = ((EBMKCancelStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        AFTListPresenter.makeCancelStopAFTWithoutCredentials(ebmkCancelStopAFTInput, true);
    }

    /**
     * The listener is stored before the request starts, so it is in place when the presenter calls
     * back.
     */
    public void callServiceSimulation(OnCancelStopAFTSimulationInterface onCancelStopAFTSimulationInterface) {
        this.onCancelStopAFTSimulationInterface = onCancelStopAFTSimulationInterface;
        executeCancelStopAFTsSimulation();
    }

    public void getStopAFTsList(EBMKGetStopAFTsInput ebmkGetStopAFTsInput, OnGetStopAFTsInterface onGetStopAFTsInterface) {
        this.onGetStopAFTsInterface = onGetStopAFTsInterface;
        // The list reply comes back through onGetStopAFTSuccess or onGetStopAFTFailed to the
        // listener stored here.
        AFTListPresenter.getStopAFTList(ebmkGetStopAFTsInput);
    }

    public void getStopAFTDetail(EBMKStopAFTDetailInput ebmkStopAFTDetailInput, OnGetStopAFTsInterface onGetStopAFTsInterface) {
        this.onGetStopAFTsInterface = onGetStopAFTsInterface;
        AFTListPresenter.getStopAFTDetails(ebmkStopAFTDetailInput);
    }

    @Override
    public void onCancelStopAFTSuccess(EBMKCancelStopAFT ebmkCancelStopAFT) {
        // A simulation can succeed at the transport level but still report failure in its result.
        // That case is passed to the Fail callback with the result message and a null error.
        if (isSimulation) {
            isSimulation = false;
            if (ebmkCancelStopAFT.getResult().getSuccess()) {
                onCancelStopAFTSimulationInterface.OnCancelStopAFTSimulationInterfaceSuccess(ebmkCancelStopAFT);
            } else {
                onCancelStopAFTSimulationInterface.OnCancelStopAFTSimulationInterfaceFail(ebmkCancelStopAFT.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            // For an execution, the whole response is wrapped as a BaseTransactionOutput without
            // checking its success flag.
            BaseTransactionOutput output = new BaseTransactionOutput(ebmkCancelStopAFT);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onGetStopAFTSuccess(EBMKGetStopAFTs ebmkGetStopAFTs) {
        onGetStopAFTsInterface.OnGetStopAFTInterfaceSuccess(ebmkGetStopAFTs);
    }

    @Override
    public void onGetStopAFTFailed(String message, ErrorObj error) {
        onGetStopAFTsInterface.OnGetStopAFTInterfaceFail(message, error);
    }

    @Override
    public void onCancelStopAFTFailed(String message, ErrorObj error) {
        // A simulation's failure is reported to the simulation listener, an execution's to
        // executeTransactionResult.
        if (this.isSimulation) {
            // Clearing the flag first means the next cancel reply is treated as an execution
            // unless a new simulation starts.
            this.isSimulation = false;
            this.onCancelStopAFTSimulationInterface.OnCancelStopAFTSimulationInterfaceFail(message, error);
        } else if (this.executeTransactionResult != null) {
            this.executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    /**
     * Lets a page register for list and detail replies without starting a request.
     */
    public void setOnGetStopAFTsInterface(OnGetStopAFTsInterface onGetStopAFTsInterface) {
        this.onGetStopAFTsInterface = onGetStopAFTsInterface;
    }

    @Override
    public void onGetStopAFTDetailSuccess(EBMKStopAFTDetail ebmkStopAFTDetail) {
        onGetStopAFTsInterface.OnGetStopAFTDetailInterfaceSuccess(ebmkStopAFTDetail);
    }

    @Override
    public void onGetStopAFTDetailFailed(String message, ErrorObj error) {
        onGetStopAFTsInterface.OnGetStopAFTDetailInterfaceFail(message, error);
    }

    /**
     * Package-private: only pages in this package can register for search taps.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Implemented by the page that asks for a cancel simulation before confirmation.
     */
    public interface OnCancelStopAFTSimulationInterface {
        void OnCancelStopAFTSimulationInterfaceSuccess(EBMKCancelStopAFT ebmkCancelStopAFT);

        void OnCancelStopAFTSimulationInterfaceFail(String message, ErrorObj error);
    }

    /**
     * One listener type covers both the stop-AFT list and single-item detail replies.
     */
    public interface OnGetStopAFTsInterface {
        void OnGetStopAFTInterfaceSuccess(EBMKGetStopAFTs ebmkGetStopAFTs);

        void OnGetStopAFTInterfaceFail(String message, ErrorObj error);

        void OnGetStopAFTDetailInterfaceSuccess(EBMKStopAFTDetail ebmkStopAFTDetail);

        void OnGetStopAFTDetailInterfaceFail(String message, ErrorObj error);
    }
}

/*
 * Runs the workflow that deletes a scheduled transfer. getPages supplies the step pages. Each
 * workflow entry point (cart add or edit, store-and-forward, execute with or without credentials)
 * stores the result callback, copies the component tag and favorite id, plus credentials when
 * given, into the workflow's EBMKDeleteTransferInput, writes it back, and calls the matching
 * ScheduledTransfersPresenter method. The presenter answers through
 * onDeleteScheduledTransfersSuccess/Failed, which send the result either to the simulation
 * listener or to the stored workflow callback, depending on isSimulation. A simulation should
 * start through callServiceSimulation, so that its listener is set before the result arrives.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import com.obledor.android.addons.transfers.presenters.ScheduledTransfersPresenter;
import com.obledor.android.addons.transfers.request.EBMKDeleteTransferInput;
import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.addons.transfers.views.ScheduledTransfersView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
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

public class AddonScheduledTransfersManagerFragment extends BaseTransactionManagerFragment implements ScheduledTransfersView {


    /**
     * Set by executeDeleteFundsSimulation and reset by whichever delete callback handles the next
     * result. While it is true, delete results go to the simulation listener instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;
    /**
     * Receives simulation outcomes. It is set only in callServiceSimulation.
     */
    private OnDeleteFundsSimulationInterface onDeleteFundsSimulationInterface;
    protected Integer COMPONENT_TAG;
    /**
     * Holds the result callback from the most recent workflow call. A non-simulated delete's
     * success or failure is reported through it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;


    /**
     * Stays null until setSearchClickListner is called. Until then, handleSearchSelect does
     * nothing.
     */
    private ScheduledTransfersFragment.SearchClickListner searchClickListner;

    /**
     * Assigned directly by the binder's ScheduledTransfersPresenterBinder.bind, which is why it
     * has package access rather than private. It is usable only after Moxy has bound this
     * fragment.
     */
    @InjectPresenter
    ScheduledTransfersPresenter scheduledTransfersPresenter;


    @Override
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


    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();

        fragments.add(ScheduledTransfersFragment.class);
        fragments.add(CancelScheduledTransferStep2Fragment.class);
        fragments.add(CancelScheduledTransferStep3Fragment.class);
        fragments.add(BaseTransactionStep4Fragment.class);
        return fragments;

    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteTransferInput.setComponentTag(componentTag);
        ebmkDeleteTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        // Stores the updated input back in the workflow presenter before the request, so later
        // reads such as getHashMapForSmsToken see the same tag and favorite id.
        setEBMKDeleteTransferInput(ebmkDeleteTransferInput);
        scheduledTransfersPresenter.addToCart(ebmkDeleteTransferInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteTransferInput.setComponentTag(componentTag);
        ebmkDeleteTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteTransferInput(ebmkDeleteTransferInput);
        scheduledTransfersPresenter.editCart(ebmkDeleteTransferInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date scheduledDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteTransferInput.setComponentTag(componentTag);
        ebmkDeleteTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteTransferInput(ebmkDeleteTransferInput);
        scheduledTransfersPresenter.addToStoreAndForward(ebmkDeleteTransferInput);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteTransferInput.setComponentTag(componentTag);
        ebmkDeleteTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteTransferInput(ebmkDeleteTransferInput);
        // The false flag marks a real delete. isSimulation is not set here, so the result goes to
        // executeTransactionResult.
        scheduledTransfersPresenter.makeDeleteTransferWithoutCredentials(ebmkDeleteTransferInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteTransferInput.setComponentTag(componentTag);
        ebmkDeleteTransferInput.setCredentialType(credentialType);
        ebmkDeleteTransferInput.setTokenValue(token);
        ebmkDeleteTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteTransferInput(ebmkDeleteTransferInput);
        scheduledTransfersPresenter.makeDeleteTransferWithCredentials(ebmkDeleteTransferInput, false);
    }


    /**
     * Replaces the workflow presenter's input. Every workflow entry point calls this after filling
     * in its fields.
     */
    public void setEBMKDeleteTransferInput(EBMKDeleteTransferInput ebmkDeleteTransferInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkDeleteTransferInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Refreshes the presenter's copy of the input from the workflow first, so the SMS
        // parameters reflect the latest tag, favorite id and credentials.
        scheduledTransfersPresenter.setEbmkDeleteTransferInput((EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
        return scheduledTransfersPresenter.buildDeleteTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Same refresh as getHashMapForSmsToken, so the authentication parameters are built from
        // the current workflow input.
        scheduledTransfersPresenter.setEbmkDeleteTransferInput((EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
        return scheduledTransfersPresenter.buildDeleteTransferTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        }
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> floatingMenu = new ArrayList<>();
        floatingMenu.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        floatingMenu.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        floatingMenu.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        // The email object carries only the operation id. Its first argument is left null.
        EmailOperationObject emailOperationInfo = new EmailOperationObject(null, operationId);
        FloatingActionShortcutsManager.GeneralShortcutsPageArgs pageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(floatingMenu, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationInfo,
                null, null, null);
        return FloatingActionShortcutsManager.newInstance(pageArgs);
    }

    @Override
    public int getTransactionId() {
        // Identifies this workflow to the base class as the delete-scheduled-transfer transaction.
        return TransactionIDs.EBMK_DELETE_TRANSFER;
    }

    @Override
    public String getTransactionTag() {return null;}

    @Override
    protected void handleSearchSelect() {
        // Does nothing until a listener has been set.
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }


    public void setSearchClickListner(ScheduledTransfersFragment.SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    public void executeDeleteFundsSimulation() {
        // Set before the presenter call so the delete callbacks take the simulation branch. The
        // workflow input is sent as it is, without copying a tag or favorite id. The true flag
        // marks the request as a simulation.
        isSimulation = true;
        EBMKDeleteTransferInput ebmkDeleteTransferInput = (EBMKDeleteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        scheduledTransfersPresenter.makeDeleteTransferWithoutCredentials(ebmkDeleteTransferInput, true);
    }

    /**
     * The callback is stored before the delete fires, because simulation results are delivered
     * only to it.
     */
    public void callServiceSimulation(OnDeleteFundsSimulationInterface onDeleteFundsSimulationInterface) {
        this.onDeleteFundsSimulationInterface = onDeleteFundsSimulationInterface;
        executeDeleteFundsSimulation();
    }


    /**
     * List and detail results are not used by this manager. Only the delete callbacks act.
     */
    @Override
    public void onGetScheduledTransfersFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult ebmkGetScheduleTransfersResult) {

    }

    @Override
    public void onGetScheduledTransfersDetailFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult ebmkTransferDetailResult) {

    }

    @Override
    public void onDeleteScheduledTransfersFailed(String message, ErrorObj error) {
        // A simulated delete's failure is sent to the simulation callback, a real one's to the
        // workflow.
        if(isSimulation){
            // The flag is reset before the listener is notified, so the next delete result is
            // routed afresh. When neither a simulation is pending nor a callback is stored, the
            // failure is dropped.
            isSimulation = false;
            onDeleteFundsSimulationInterface.OnDeleteFundsSimulationInterfaceFail(message, error);
        } else if(executeTransactionResult!=null){
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onDeleteScheduledTransfersSuccess(EBMKDeleteTransfer ebmkDeleteTransfer) {
        // A simulated delete still inspects result.getSuccess(). A response with success false is
        // turned into a failure carrying the server's message and a null ErrorObj.
        if(isSimulation){
            isSimulation = false;
            if(ebmkDeleteTransfer.getResult().getSuccess()){
                onDeleteFundsSimulationInterface.OnDeleteFundsSimulationInterfaceSuccess(ebmkDeleteTransfer);
            }else{
                onDeleteFundsSimulationInterface.OnDeleteFundsSimulationInterfaceFail(ebmkDeleteTransfer.getResult().getMessage(), null);
            }
    } else if(executeTransactionResult!=null){
            // A real delete hands the whole response, wrapped in BaseTransactionOutput, to the
            // workflow callback, without checking the success flag.
            BaseTransactionOutput baseTransactionOutput= new BaseTransactionOutput(ebmkDeleteTransfer);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> info) {

    }

    /**
     * Listener for simulation outcomes. Fail receives either the ErrorObj from a failed call, or
     * null when the call returned but its result reported failure.
     */
    public interface OnDeleteFundsSimulationInterface {
        void OnDeleteFundsSimulationInterfaceFail(String message, ErrorObj errorObj);

        void OnDeleteFundsSimulationInterfaceSuccess(EBMKDeleteTransfer ebmkDeleteTransfer);
    }
}

/*
 * Runs the cancel-stop-cheque transaction over the four pages that getPages lists. Each workflow
 * entry point takes the shared EBMKCancelStopChequesInput from the workflow presenter, stamps its
 * call-specific fields on it, writes it back and passes it to StopChequesListPresenter. These
 * entry points are add to cart, edit cart, store-and-forward, and execute with or without
 * credentials. Results return through the StopChequesListView callbacks. These route to the
 * simulation listener, the workflow's ResponseManagerResult, or the list/detail listener,
 * whichever the latest request registered. Each listener field holds one target at a time, so a
 * new request replaces the target of one still pending.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.addons.cheques.presenters.StopChequesListPresenter;
import com.obledor.android.addons.cheques.request.EBMKCancelStopChequesInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListInput;
import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.addons.cheques.views.StopChequesListView;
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

public class AddonStopChequesListManagerFragment extends BaseTransactionManagerFragment implements StopChequesListView {


    @InjectPresenter
    StopChequesListPresenter chequesListPresenter;
    protected Integer COMPONENT_TAG;
    private SearchClickListner searchClickListner;
    /**
     * Workflow callback saved by every execute, cart and store-and-forward call. The result of a
     * non-simulation cancel is delivered here.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private OnCancelStopChequeSimulationInterface onCancelStopChequeSimulationInterface;
    private OnGetStopChequesInterface onGetStopChequesInterface;
    /**
     * True from executeCancelStopChequesSimulation until its result arrives. Both cancel callbacks
     * check it first and clear it, so a simulation result never reaches executeTransactionResult.
     */
    private boolean isSimulation;

    @Override
    public void showLoading() {
        if(baseView!=null){
            baseView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(baseView!=null){
            baseView.hideLoading();
        }
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_CANCEL_STOP_CHEQUES;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * The list order is the order of the flow: the cheque list, then cancel steps 2, 3 and 4.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> classes = new ArrayList<>();

        classes.add(StopChequesListFragment.class);
        classes.add(AddonCancelStopChequeStep2Fragment.class);
        classes.add(AddonCancelStopChequeStep3Fragment.class);
        classes.add(AddonCancelStopChequeStep4Fragment.class);

        return classes;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailField) {
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // This inherited flag is true only for cart operations. getFloatingButtonOptions then
        // offers no share shortcuts.
        isAddOrEditCartTransaction = true;
        // The workflow's input must be an EBMKCancelStopChequesInput, or this cast throws.
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCancelStopChequesInput.setComponentTag(componentTag);
        setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
        chequesListPresenter.addToCart(ebmkCancelStopChequesInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCancelStopChequesInput.setComponentTag(componentTag);
        // Edit differs from add only in carrying getCartId() as the edit cart id.
        ebmkCancelStopChequesInput.setEditCartId(getCartId());
        setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
        chequesListPresenter.editCart(ebmkCancelStopChequesInput);

    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCancelStopChequesInput.setComponentTag(componentTag);
        // Store-and-forward also carries the operation id from the workflow object and the
        // scheduled date.
        ebmkCancelStopChequesInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkCancelStopChequesInput.setStoreAndForwardDate(date);
        setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
        chequesListPresenter.addToStoreAndForward(ebmkCancelStopChequesInput);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer confirmationId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        // The confirmation id goes into the component tag field.
        ebmkCancelStopChequesInput.setComponentTag(confirmationId);
        ebmkCancelStopChequesInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
        // false marks a real run; executeCancelStopChequesSimulation passes true to the same
        // presenter method.
        chequesListPresenter.makeCancelStopChequeWithoutCredentials(ebmkCancelStopChequesInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer confirmationId, String credentials, String visualChallenge, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkCancelStopChequesInput.setComponentTag(confirmationId);
        // The credential type and the visual challenge value are set before the request is sent.
        ebmkCancelStopChequesInput.setCredentialType(credentials);
        ebmkCancelStopChequesInput.setTokenValue(visualChallenge);
        ebmkCancelStopChequesInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
        chequesListPresenter.makeCancelStopChequeWithCredentials(ebmkCancelStopChequesInput, false);
    }

    /**
     * Stores the stamped input back on the workflow presenter, so later reads, such as the
     * hash-map builders, see the same object.
     */
    public void setEBMKDeleteStopChequeInput(EBMKCancelStopChequesInput ebmkCancelStopChequesInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkCancelStopChequesInput);
    }


        @Override
    public HashMap<String, String> getHashMapForSmsToken() {

        // The presenter gets the current workflow input before it builds the map, so the map
        // reflects the latest stamped values.
        chequesListPresenter.setEbmkCancelStopChequesInput((EBMKCancelStopChequesInput)getTransactionWorkflowPresenter().getTransactionInput());
        return chequesListPresenter.buildDeleteTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        chequesListPresenter.setEbmkCancelStopChequesInput((EBMKCancelStopChequesInput)getTransactionWorkflowPresenter().getTransactionInput());
        // Same pattern as the SMS map: sync the input first, then build.
        return chequesListPresenter.buildCancelStopChequeTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Outside cart operations, three share buttons are offered, all keyed to the operation id
        // from the transaction output.
        if (isAddOrEditCartTransaction) {
            return null;
        }
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonsTypes = new ArrayList<>();
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Needs the transaction output to be set already, so this applies only after a completed
        // operation.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        EmailOperationObject attachedObject = new EmailOperationObject(null, operationId);

        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonsTypes,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId, null, null, attachedObject, null, null, null));
    }

    @Override
    protected void handleSearchSelect() {
        // The search tap is forwarded only when a listener has been registered.
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    /**
     * Package-private callback that lets a page react to the manager's search action.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Sends the workflow input as it stands, with no stamping. The flag is set before the call so
     * the result is routed to the simulation listener.
     */
    public void executeCancelStopChequesSimulation() {
        isSimulation = true;
        EBMKCancelStopChequesInput ebmkCancelStopChequesInput = (EBMKCancelStopChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        chequesListPresenter.makeCancelStopChequeWithoutCredentials(ebmkCancelStopChequesInput, true);
    }

    public void callServiceSimulation(OnCancelStopChequeSimulationInterface onCancelStopChequeSimulationInterface) {
        // The listener must be stored before the call starts, because the result callbacks read
        // it.
        this.onCancelStopChequeSimulationInterface = onCancelStopChequeSimulationInterface;
        executeCancelStopChequesSimulation();
    }

    /**
     * List and detail requests share one listener field, so the listener implements all four
     * result methods. It must be set before a result arrives, since the callbacks call it without
     * a null check.
     */
    public void getStopChequesList(EBMKGetStopChequesListInput ebmkGetStopChequesListInput, OnGetStopChequesInterface onGetStopChequesInterface) {
        this.onGetStopChequesInterface = onGetStopChequesInterface;
        chequesListPresenter.getStopChequesList(ebmkGetStopChequesListInput);
    }

    public void getStopChequeDetail(EBMKGetStopChequeDetailInput ebmkGetStopChequesListInput, OnGetStopChequesInterface onGetStopChequesInterface) {
        this.onGetStopChequesInterface = onGetStopChequesInterface;
        chequesListPresenter.getStopChequesDetails(ebmkGetStopChequesListInput);
    }

    @Override
    public void onCancelStopChequeSuccess(EBMKCancelStopCheque ebmkCancelStopCheque) {
        // A simulation response is judged by its result's success flag. For example, success false
        // calls the Fail method with the result message and a null ErrorObj.
        if(isSimulation) {
            isSimulation = false;
            if (ebmkCancelStopCheque.getResult().getSuccess()) {
                onCancelStopChequeSimulationInterface.OnCancelStopChequeSimulationInterfaceSuccess(ebmkCancelStopCheque);
            } else {
                onCancelStopChequeSimulationInterface.OnCancelStopChequeSimulationInterfaceFail(ebmkCancelStopCheque.getResult().getMessage(), null);
            }
        } else if(executeTransactionResult != null) {
            // A real run wraps the response in a BaseTransactionOutput for the workflow. When no
            // workflow callback is registered, the result is dropped.
            BaseTransactionOutput baseOutput = new BaseTransactionOutput(ebmkCancelStopCheque);
            executeTransactionResult.onInterfaceResultSuccess(baseOutput);
        }
    }


    public void setOnGetStopChequesInterface(OnGetStopChequesInterface onGetStopChequesInterface) {
        this.onGetStopChequesInterface = onGetStopChequesInterface;
    }

    @Override
    public void onGetStopChequesSuccess(EBMKGetStopChequesList ebmkGetStopChequesList) {
        onGetStopChequesInterface.OnGetStopChequeInterfaceSuccess(ebmkGetStopChequesList);
    }

    @Override
    public void onGetStopChequesFailed(String message, ErrorObj errorObj) {
        onGetStopChequesInterface.OnGetStopChequeInterfaceFail(message, errorObj);
    }

    @Override
    public void onCancelStopChequeFailed(String message, ErrorObj errorObj) {
        // A simulation's failure goes to the simulation listener, an execution's to the workflow.
        if(isSimulation) {
            // Cleared before notifying, so the next cancel result goes to the workflow.
            isSimulation = false;
            onCancelStopChequeSimulationInterface.OnCancelStopChequeSimulationInterfaceFail(message, errorObj);
        } else if(executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    @Override
    public void onGetStopChequeDetailSuccess(EBMKGetStopChequeDetail ebmkGetStopChequeDetail) {
        onGetStopChequesInterface.OnGetStopChequeDetailInterfaceSuccess(ebmkGetStopChequeDetail);
    }

    @Override
    public void onGetStopChequeDetailFailed(String message, ErrorObj errorObj) {
        onGetStopChequesInterface.OnGetStopChequeDetailInterfaceFail(message, errorObj);
    }

    /**
     * Receives the outcome of callServiceSimulation.
     */
    public interface OnCancelStopChequeSimulationInterface {
        void OnCancelStopChequeSimulationInterfaceSuccess(EBMKCancelStopCheque ebmkCancelStopCheque);
        void OnCancelStopChequeSimulationInterfaceFail(String message, ErrorObj errorObj);
    }

    /**
     * Receives results of both getStopChequesList and getStopChequeDetail.
     */
    public interface OnGetStopChequesInterface {
        void OnGetStopChequeInterfaceSuccess(EBMKGetStopChequesList ebmkGetStopChequesList);
        void OnGetStopChequeInterfaceFail(String message, ErrorObj errorObj);
        void OnGetStopChequeDetailInterfaceSuccess(EBMKGetStopChequeDetail ebmkGetStopChequeDetail);
        void OnGetStopChequeDetailInterfaceFail(String message, ErrorObj errorObj);
    }
}

/*
 * Runs the CRA direct deposit transaction inside the shared transaction workflow. Each workflow
 * hook (execute with or without credentials, add or edit cart, store-and-forward) takes the
 * current input from the workflow presenter, stamps extra fields on it, stores it back and passes
 * it to EBMKCRADirectDepositPresenter. Results return through onCRADirectDepositSuccess and
 * onCRADirectDepositFailed. These use the isSimulation flag to pick the target: the
 * OnCRADirectDepositInterface given to callServiceSimulation, or the ResponseManagerResult saved
 * by the latest workflow hook. Core date requests are relayed the same way: callCoreDate asks
 * CoreDatePresenter, and its answer goes to the CoreDateInterface registered through
 * setCoreDateInterface.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRADirectDepositPresenter;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositInput;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRADirectDepositView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class DirectDepositManagerFragment extends BaseTransactionManagerFragment implements CoreDateView, EBMKCRADirectDepositView {
    /**
     * getSegmentCode compares the selected profile's segment id with these two values.
     */
    public static final int INDIVIDUAL = 1;
    public static final int BUSINESS = 2;
    private int segmentCode;
    /**
     * getTransactionId returns this value by unboxing it to an int.
     */
    Integer CRADirectDeposit = TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION;
    /**
     * Passed as the tag of the core date request in callCoreDate.
     */
    Integer COMPONENT_TAG;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    @InjectPresenter
    EBMKCRADirectDepositPresenter ebmkcraDirectDepositPresenter;
    /**
     * Set to true just before a simulation request and cleared by the first response to arrive.
     * While it is true, any direct deposit response goes to the simulation callback, so the
     * simulation's reply has to come back before another request is started.
     */
    private boolean isSimulation;
    private OnCRADirectDepositInterface craDirectDepositInterface;

    /**
     * Replaced by every workflow hook, so only the most recent caller receives the result of a
     * non-simulation request.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private CoreDateInterface coreDateInterface;

    /**
     * Starts empty. getHashMapForSmsToken returns it as is until setHashMapForSMSToken replaces
     * it.
     */
    private HashMap<String,String> hashMapForSMSToken= new HashMap<>();

    /**
     * Reads the session singleton on every call, so the result follows the currently selected
     * profile. Example: a segment id equal to the boxed value 2 gives BUSINESS, and one equal to 1
     * gives INDIVIDUAL. Any other id gives null, so callers must handle a null result.
     */
    public Integer getSegmentCode() {
        if (SessionInformation.getSingleton().getUserProfileSelected().getSegmentId().equals(BUSINESS)) {
            return BUSINESS;
        } else if (SessionInformation.getSingleton().getUserProfileSelected().getSegmentId().equals(INDIVIDUAL)) {
            return INDIVIDUAL;
        }else {
            return null;
        }
    }

    public void setSegmentCode(int segmentCode) {
        this.segmentCode = segmentCode;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // getFloatingButtonOptions reads this inherited flag; false means the share buttons are
        // offered after execution.
        this.isAddOrEditCartTransaction = false;

        // The workflow input must be an EBMKCRADirectDepositInput, or this cast throws
        // ClassCastException.
        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKCRADirectDepositInput.setComponentTag(componentTag);
        eBMKCRADirectDepositInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);

        // Passes false here, whereas executeCRADirectDepositSimulation passes true for the same
        // presenter call.
        ebmkcraDirectDepositPresenter.makeCRADirectDepositWithoutCredentials(eBMKCRADirectDepositInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialsHeaderParameter, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;

        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKCRADirectDepositInput.setComponentTag(componentTag);
        // The credential type and token value come from the workflow's authentication step and
        // travel on the input with the request.
        eBMKCRADirectDepositInput.setCredentialType(credentialsHeaderParameter);
        eBMKCRADirectDepositInput.setTokenValue(tokenValue);
        eBMKCRADirectDepositInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);
        ebmkcraDirectDepositPresenter.makeCRADirectDepositWithCredentials(eBMKCRADirectDepositInput, false);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Cart flows set this flag, so getFloatingButtonOptions returns null and no share buttons
        // appear afterwards.
        this.isAddOrEditCartTransaction = true;

        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKCRADirectDepositInput.setComponentTag(componentTag);
        setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);

        ebmkcraDirectDepositPresenter.addToCart(eBMKCRADirectDepositInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = true;

        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKCRADirectDepositInput.setComponentTag(componentTag);
        // The cart id comes from the inherited getCartId, which ties the edit to the existing cart
        // entry.
        eBMKCRADirectDepositInput.setEditCartId(getCartId());
        setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);

        ebmkcraDirectDepositPresenter.editCart(eBMKCRADirectDepositInput);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;

        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKCRADirectDepositInput.setComponentTag(componentTag);
        // The operation id and the scheduled date are placed on the input before it goes to the
        // presenter.
        eBMKCRADirectDepositInput.setOperationId(transactionWorkflowObject.getOperationId());
        eBMKCRADirectDepositInput.setStoreAndForwardDate(date);
        setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);

        ebmkcraDirectDepositPresenter.addToStoreAndForward(eBMKCRADirectDepositInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Pushes the current workflow input to the presenter, but the map returned comes from this
        // fragment's own field and is not built from that input.
        ebmkcraDirectDepositPresenter.setEBMKCRADirectDepositInput((EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        ebmkcraDirectDepositPresenter.setEBMKCRADirectDepositInput((EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput());
        // The input is set on the presenter just before the build, so the map is made from the
        // workflow's current input rather than from an input the presenter held earlier.
        return ebmkcraDirectDepositPresenter.buildCRADirectDepositTransactionAuthenticationHashMap();
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {

        if (isAddOrEditCartTransaction) {
            // Cart transactions have no executed operation, so they get no share shortcuts.
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonsType = new ArrayList<>();
        bottomBarButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomBarButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomBarButtonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // The operation id from the workflow's transaction output links the PDF, email and system
        // share actions to the executed operation.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtonsType, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null));
    }

    @Override
    public int getTransactionId() {
        return CRADirectDeposit;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {

    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        // The five pages are listed in this order; the third is the shared
        // BaseTransactionStep3Fragment rather than a CRA-specific page.
        pages.add(DirectDepositInformationPageFragment.class);
        pages.add(CRADirectDepositStep01Fragment.class);
        pages.add(CRADirectDepositStep02Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CRADirectDepositStep04Fragment.class);
        return pages;
    }

    @Override
    public void showLoading() {
        // baseView may be null, for example before the fragment is attached, so loading calls are
        // skipped in that case.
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
    public void onGetCoreDateResultSuccess(CoreDate result) {
        // setCoreDateInterface must be called before callCoreDate; otherwise this line throws
        // NullPointerException when the result arrives.
        coreDateInterface.onCoreDateSuccess(result);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(message, errorObj);
    }

    public void callCoreDate() {
        this.coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    public void setEBMKCRADirectDepositInput(EBMKCRADirectDepositInput eBMKCRADirectDepositInput) {
        getTransactionWorkflowPresenter().setTransactionInput(eBMKCRADirectDepositInput);
    }

    /**
     * The callback is stored before the request starts, so it is already in place when the
     * response is routed.
     */
    public void callServiceSimulation(OnCRADirectDepositInterface craDirectDepositInterface) {
        this.craDirectDepositInterface = craDirectDepositInterface;
        executeCRADirectDepositSimulation();
    }

    @Override
    public void onCRADirectDepositSuccess(EBMKCRADirectDepositResponse result) {
        // The flag is cleared before the callback runs, so a request started inside the callback
        // is treated as a normal execution. A response that arrives with a false success flag is
        // reported as a simulation failure, using the result's message and a null ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if(result.getResult().getSuccess()){
                craDirectDepositInterface.OnEBMKCRADirectDepositSimulationInterfaceSuccess(result);
            }else{
                craDirectDepositInterface.OnEBMKCRADirectDepositSimulationInterfaceFail(result.getResult().getMessage(),null);
            }
        } else {
            // With no saved workflow callback the response is dropped. Unlike the simulation path,
            // this path passes the response on without checking its success flag, wrapped in a
            // BaseTransactionOutput.
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput= new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onCRADirectDepositFailed(String message, ErrorObj errorObj) {
        if (isSimulation) {
            isSimulation = false;
            craDirectDepositInterface.OnEBMKCRADirectDepositSimulationInterfaceFail(message, errorObj);
        } else {
            // The failure is dropped if no workflow hook has stored a callback yet.
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, errorObj);
            }
        }
    }

    public void executeCRADirectDepositSimulation() {
        // The flag must be set before the request is sent, so that its response is routed to
        // craDirectDepositInterface.
        isSimulation = true;
        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = (EBMKCRADirectDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraDirectDepositPresenter.makeCRADirectDepositWithoutCredentials(eBMKCRADirectDepositInput, true);
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Receives simulation outcomes only. A failure can come from a failed request, with its
     * ErrorObj, or from an unsuccessful response, with a null ErrorObj.
     */
    public interface OnCRADirectDepositInterface {
        void OnEBMKCRADirectDepositSimulationInterfaceSuccess(EBMKCRADirectDepositResponse result);
        void OnEBMKCRADirectDepositSimulationInterfaceFail(String message,ErrorObj errorObj);
    }

}

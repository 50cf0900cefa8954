/*
 * Runs the add or edit account enrollment transaction as a four-page workflow and passes presenter
 * results back to whoever started each request. Each action reads the current input from the
 * workflow presenter and branches on whether it is an AccountEnrollmentAddInput or an
 * AccountEnrollmentEditInput. It then fills in the fields that action needs, stores the input back
 * and calls the matching AccountsEnrollmentManagePresenter method. Results come back through the
 * AccountsEnrollmentManageView callbacks, where isSimulation decides whether they go to the
 * simulation listener or to the stored executeTransactionResult. Decision-cheque and matching-type
 * lookups each use their own listener, which getDecisionCheque and getMatchingTypes store just
 * before sending the request.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountsEnrollmentManagePresenter;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentAddInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentEditInput;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountsEnrollmentManageView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CreateAccountEnrollmentManager extends BaseTransactionManagerFragment implements AccountsEnrollmentManageView, ProductChooserInterface {

    protected Integer COMPONENT_TAG;

    /**
     * Picks between the edit and the add transaction id in getTransactionId; it keeps the int
     * default until setOperation is called.
     */
    private int operation;

    /**
     * The presenters binder fills this in at bind time with a new instance from providePresenter.
     */
    @InjectPresenter
    AccountsEnrollmentManagePresenter accountsEnrollmentManagePresenter;

    /**
     * Holds the callback of the most recent workflow action, and each action overwrites it. The
     * add and edit result handlers report to it only when no simulation is pending and it is
     * non-null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Receives simulation results and is replaced on every callServiceSimulation call.
     */
    private OnCreateAccountEnrollmentimulationInterface onCreateAccountEnrollmentimulationInterface;
    private OnDecisionChequesInterface onDecisionChequesInterface;
    private OnMatchingTypesInterface onMatchingTypesInterface;

    private String termsAndConfitions;

    /**
     * Set when a simulation request is sent and cleared by the first add or edit response handled
     * afterwards. While it is set, those responses bypass executeTransactionResult.
     */
    private boolean isSimulation;

    /**
     * Delegate for onProductSelected, set through setProductChooserInterface.
     */
    private ProductChooserInterface productChooserInterface;

    @Override
    public void showLoading() {
        // baseView can be null, in which case the loading request is dropped instead of forwarded.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }


    @Override
    public void onProductSelected(Object object) {
        // Selections are ignored until a delegate has been set.
        if (productChooserInterface != null)
            productChooserInterface.onProductSelected(object);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The order of this list is the step order: two enrollment steps, the shared step-3
        // fragment, then enrollment step 4.
        ArrayList<Class<? extends BaseFragment>> pagesList = new ArrayList<>();
        pagesList.add(CreateAccountEnrollmentStep1Fragment.class);
        pagesList.add(CreateAccountEnrollmentStep2Fragment.class);
        pagesList.add(BaseTransactionStep3Fragment.class);
        pagesList.add(CreateAccountEnrollmentStep4Fragment.class);
        return pagesList;
    }

    @Override
    public int getTransactionId() {
        // If operation equals CreateAccountEnrollmentStep1Fragment.EDIT_ACCOUNT_ENROLLMENT the
        // edit id is returned; any other value gives the add id.
        return operation == CreateAccountEnrollmentStep1Fragment.EDIT_ACCOUNT_ENROLLMENT ? TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_EDIT : TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_ADD;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> obj) {

    }

    @Override
    public String getTransactionTag() {
        // Fixed tag that identifies this transaction to the workflow.
        return "createAccountEnrollments";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentAddInput.setComponentTag(componentTag);
            // Stores the same input object back as the workflow input, now carrying the component
            // tag, before the presenter call.
            setAccountEnrollmentAddInput(accountEnrollmentAddInput);
            accountsEnrollmentManagePresenter.addToCart(accountEnrollmentAddInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentEditInput.setComponentTag(componentTag);
            setAccountEnrollmentEditInput(accountEnrollmentEditInput);
            accountsEnrollmentManagePresenter.addToCart(accountEnrollmentEditInput);
        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentAddInput.setComponentTag(componentTag);
            accountEnrollmentAddInput.setEditCartId(getCartId());
            setAccountEnrollmentAddInput(accountEnrollmentAddInput);
            accountsEnrollmentManagePresenter.editCart(accountEnrollmentAddInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentEditInput.setComponentTag(componentTag);
            accountEnrollmentEditInput.setEditCartId(getCartId());
            setAccountEnrollmentEditInput(accountEnrollmentEditInput);
            accountsEnrollmentManagePresenter.editCart(accountEnrollmentEditInput);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentAddInput.setComponentTag(componentTag);
            accountEnrollmentAddInput.setOperationId(transactionWorkflowObject.getOperationId());
            accountEnrollmentAddInput.setStoreAndForwardDate(storeDate);
            setAccountEnrollmentAddInput(accountEnrollmentAddInput);
            accountsEnrollmentManagePresenter.addToStoreAndForward(accountEnrollmentAddInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentEditInput.setComponentTag(componentTag);
            accountEnrollmentEditInput.setOperationId(transactionWorkflowObject.getOperationId());
            accountEnrollmentEditInput.setStoreAndForwardDate(storeDate);
            setAccountEnrollmentEditInput(accountEnrollmentEditInput);
            accountsEnrollmentManagePresenter.addToStoreAndForward(accountEnrollmentEditInput);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentAddInput.setComponentTag(componentTag);
            accountEnrollmentAddInput.setCredentialType(credentialType);
            accountEnrollmentAddInput.setTokenValue(tokenValue);
            accountEnrollmentAddInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setAccountEnrollmentAddInput(accountEnrollmentAddInput);
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithCredentials(accountEnrollmentAddInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentEditInput.setComponentTag(componentTag);
            accountEnrollmentEditInput.setCredentialType(credentialType);
            accountEnrollmentEditInput.setTokenValue(tokenValue);
            accountEnrollmentEditInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setAccountEnrollmentEditInput(accountEnrollmentEditInput);
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithCredentials(accountEnrollmentEditInput, false);
        }
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentAddInput.setComponentTag(componentTag);
            accountEnrollmentAddInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setAccountEnrollmentAddInput(accountEnrollmentAddInput);
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithoutCredentials(accountEnrollmentAddInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountEnrollmentEditInput.setComponentTag(componentTag);
            accountEnrollmentEditInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setAccountEnrollmentEditInput(accountEnrollmentEditInput);
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithoutCredentials(accountEnrollmentEditInput, false);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {

        // The builder takes no argument, so the current input is handed to the presenter first.
        // Returns null when the input is of neither enrollment type.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManagePresenter.setAccountEnrollmentAddInput((AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput());

            return accountsEnrollmentManagePresenter.buildManageAccountEnrollmentSMSHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {

            accountsEnrollmentManagePresenter.setAccountEnrollmentEditInput((AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput());

            return accountsEnrollmentManagePresenter.buildManageAccountEnrollmentSMSHashMap();
        }
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {

        // Same order as the SMS map: the input is set on the presenter, then the authentication
        // map is built; other input types give null.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManagePresenter.setAccountEnrollmentAddInput((AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput());

            return accountsEnrollmentManagePresenter.buildManageAccountEnrollmentTransactionAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof AccountEnrollmentEditInput) {

            accountsEnrollmentManagePresenter.setAccountEnrollmentEditInput((AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput());

            return accountsEnrollmentManagePresenter.buildManageAccountEnrollmentTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart flows show no shortcuts, so null is returned before any button is built.
        if (isAddOrEditCartTransaction)
            return null;
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonTypesArray = new ArrayList<>();
        buttonTypesArray.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonTypesArray.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonTypesArray.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Expects the workflow presenter to already hold a transaction output; its operation id is
        // shared by the favourite, email and PDF arguments below.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, null);
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        // Offers PDF, email and system share buttons, with the PDF and email both of the operation
        // type and keyed by the same operation id.
        FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonTypesArray,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId, null, null, emailOperationObject, null, insertFavouriteObject, null);

        return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);

    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    @Override
    public void onGetAddAccountEnrollmentSuccess(AccountEnrollmentManageResponse result) {
        if (isSimulation){
            isSimulation = false;
            if (result.getResult().getSuccess()){
                onCreateAccountEnrollmentimulationInterface.OnAddAccountEnrollmentManageSimulationInterfaceSuccess(result);
            }else {
                onCreateAccountEnrollmentimulationInterface.OnAddAccountEnrollmentManageSimulationInterfaceFail(result.getResult().getMessage(),null);
            }
        }else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void oGetAddAccountEnrollmentFailed(String message, ErrorObj errorObj) {
        if(isSimulation){
            isSimulation = false;
            onCreateAccountEnrollmentimulationInterface.OnAddAccountEnrollmentManageSimulationInterfaceFail(message,errorObj);
        }else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, errorObj);
            }
        }
    }

    @Override
    public void onGetEditAccountEnrollmentSuccess(AccountEnrollmentManageResponse result) {
        if (isSimulation){
            isSimulation = false;
            if (result.getResult().getSuccess()){
                onCreateAccountEnrollmentimulationInterface.OnEditAccountEnrollmentManageSimulationInterfaceSuccess(result);
            }else {
                onCreateAccountEnrollmentimulationInterface.OnEditAccountEnrollmentManageSimulationInterfaceFail(result.getResult().getMessage(),null);
            }
        }else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }

    }

    @Override
    public void onGetEditAccountEnrollmentFailed(String message, ErrorObj errorObj) {
        // Clears the simulation flag before notifying, in the same way as the add failure path.
        if(isSimulation){
            isSimulation = false;
            onCreateAccountEnrollmentimulationInterface.OnEditAccountEnrollmentManageSimulationInterfaceFail(message,errorObj);
        }else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, errorObj);
            }
        }
    }

    @Override
    public void onGetDecisionChequesSuccess(DefaultDecisionsResponse result) {
        // Forwards to the listener that the latest getDecisionCheque call stored.
        onDecisionChequesInterface.OnGetDecisionChequesInterfaceSuccess(result);
    }

    @Override
    public void onGetDecisionChequesFailed(String message, ErrorObj errorObj) {
        onDecisionChequesInterface.OnGetDecisionChequesInterfaceFail(message,errorObj);
    }

    @Override
    public void onGetMatchingTypesSuccess(MatchingTypesResponse result) {
        // Forwards to the listener that the latest getMatchingTypes call stored.
        onMatchingTypesInterface.OnGetMatchingTypesInterfaceSuccess(result);
    }

    @Override
    public void onGetMatchingTypesFailed(String message, ErrorObj errorObj) {
        onMatchingTypesInterface.OnGetMatchingTypesInterfaceFail(message,errorObj);
    }

    /**
     * Every workflow action passes its input through this setter or its edit twin before calling
     * the presenter.
     */
    public void setAccountEnrollmentAddInput(AccountEnrollmentAddInput accountEnrollmentAddInput) {
        getTransactionWorkflowPresenter().setTransactionInput(accountEnrollmentAddInput);
    }

    public void setAccountEnrollmentEditInput(AccountEnrollmentEditInput accountEnrollmentEditInput) {
        getTransactionWorkflowPresenter().setTransactionInput(accountEnrollmentEditInput);
    }

    public void getDecisionCheque(Integer componentTag,OnDecisionChequesInterface onDecisionChequesInterface){
        // The listener is stored before the request so the response handler has a target when it
        // arrives.
        this.onDecisionChequesInterface = onDecisionChequesInterface;
        accountsEnrollmentManagePresenter.getDecisionCheques(componentTag);
    }

    public void getMatchingTypes(Integer componentTag, OnMatchingTypesInterface onMatchingTypesInterface){
        this.onMatchingTypesInterface = onMatchingTypesInterface;
        accountsEnrollmentManagePresenter.getMatchingTypes(componentTag);
    }

    /**
     * Registers the simulation listener, then sends the simulation request right away.
     */
    public void callServiceSimulation(OnCreateAccountEnrollmentimulationInterface onCreateAccountEnrollmentimulationInterface){
        this.onCreateAccountEnrollmentimulationInterface = onCreateAccountEnrollmentimulationInterface;
        executeTransferFundsSimulation();
    }

    public void executeTransferFundsSimulation(){
        // The flag must be set before the request so that the add or edit response handlers route
        // the reply to the simulation listener. The input is sent as it stands, with no component
        // tag or favorite id added, without credentials and with true as the second argument.
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof  AccountEnrollmentAddInput){
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithoutCredentials(accountEnrollmentAddInput,true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof  AccountEnrollmentEditInput){
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) getTransactionWorkflowPresenter().getTransactionInput();
            accountsEnrollmentManagePresenter.makeManageAccountEnrollmentWithoutCredentials(accountEnrollmentEditInput,true);
        }
    }

    /**
     * Starts as an empty map and is replaced as a whole by the setter below.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Implemented by callers of getDecisionCheque to receive the forwarded lookup result or error.
     */
    public interface OnDecisionChequesInterface {
        void OnGetDecisionChequesInterfaceSuccess(DefaultDecisionsResponse result);

        void OnGetDecisionChequesInterfaceFail(String error, ErrorObj errorObj);
    }

    public interface OnMatchingTypesInterface {
        void OnGetMatchingTypesInterfaceSuccess(MatchingTypesResponse result);

        void OnGetMatchingTypesInterfaceFail(String error, ErrorObj errorObj);
    }

    /**
     * Which add or edit pair is called depends on which view callback fires. The fail methods can
     * receive a null ErrorObj when the response arrives but reports success false.
     */
    public interface OnCreateAccountEnrollmentimulationInterface {
        void OnAddAccountEnrollmentManageSimulationInterfaceSuccess(AccountEnrollmentManageResponse result);
        void OnAddAccountEnrollmentManageSimulationInterfaceFail(String error, ErrorObj errorObj);
        void OnEditAccountEnrollmentManageSimulationInterfaceSuccess(AccountEnrollmentManageResponse result);
        void OnEditAccountEnrollmentManageSimulationInterfaceFail(String error, ErrorObj errorObj);
    }

    public int getOperation() {
        return operation;
    }

    /**
     * Call this before the workflow asks for getTransactionId, because the value decides between
     * the add and edit ids.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * Plain holder; this class only stores the value and returns it.
     */
    public String getTermsAndConfitions() {
        return termsAndConfitions;
    }

    public void setTermsAndConfitions(String termsAndConfitions) {
        this.termsAndConfitions = termsAndConfitions;
    }
}

/*
 * Runs the add-payee and delete-payee transaction flow as a paged fragment. The current request,
 * an EBMKAddPayeeInput or an EBMKPayeesDeleteInput, is held by the workflow presenter. Each
 * execute, cart and store-and-forward method reads that input, checks its type, stamps it with the
 * call's data, writes it back and passes it to the add or delete presenter. Results return through
 * the view callbacks. A simulation run sends them to the simulation listener, and any other run
 * sends them to the last stored executeTransactionResult. payeeOperation chooses the transaction
 * id and the content page, and isDirectToAddPayeeForm, set in onCreate, decides whether the start
 * page is included.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.os.Bundle;
import android.view.View;

import com.obledor.android.addons.payees.Payee;
import com.obledor.android.addons.payees.presenters.PayeesAddPresenter;
import com.obledor.android.addons.payees.presenters.PayeesDeletePresenter;
import com.obledor.android.addons.payees.request.EBMKAddPayeeInput;
import com.obledor.android.addons.payees.request.EBMKPayeesDeleteInput;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.addons.payees.views.PayeesAddView;
import com.obledor.android.addons.payees.views.PayeesDeleteView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddPayeeManager extends BaseTransactionManagerFragment implements PayeesAddView, PayeesDeleteView, BeneficiaryAccountChooserInterface, ContentGroupView {

    /**
     * Taken from the hash code of the AddPayeeStep1Fragment class object, so the value stays fixed
     * only within one running process.
     */
    protected static final Integer COMPONENT_TAG = AddPayeeStep1Fragment.class.hashCode();
    /**
     * Set to true in onViewCreated when the workflow already has a stored operation or favourite.
     */
    protected boolean isReuse = false;
    /**
     * Filled as a side effect of getFloatingButtonOptions. It holds the payee account number for
     * an add, or the input's id for a delete.
     */
    String destinationAccountNumber;

    @InjectPresenter
    PayeesAddPresenter addPayeePresenter;
    @InjectPresenter
    PayeesDeletePresenter deletePresenter;

    /**
     * True only when the page arguments are ADDON_MANAGE_BILL_PAYMENTS. In that case getPages
     * leaves out PayeeBaseStartFragment and every page index shifts down by one.
     */
    private boolean isDirectToAddPayeeForm = false;

    /**
     * Replaced by each execute, cart, edit-cart and store-and-forward call. Callbacks outside a
     * simulation report only to the listener stored most recently.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Compared against the PayeeBaseStartFragment operation constants. A value that matches none
     * of them gives the get-payees transaction id and no content request.
     */
    private int payeeOperation;

    /**
     * Set by executeAddPayeeSimulation and cleared by the first add or delete callback that
     * follows. While it is set, results skip executeTransactionResult.
     */
    private boolean isSimulation;

    /**
     * Must be set through callServiceSimulation before a simulation result arrives, because the
     * callbacks call it without a null check.
     */
    private OnAddPayeeSimulationInterface onAddPayeeInterface;

    private BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    private ContentGroupInterface contentGroupInterface;

    private PayeeSearch1Fragment.SearchClickListener searchClickListener;

    private Payee payeeObject;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The flag is decided before super.onCreate so the base setup already sees its final
        // value. The instanceof test makes the following cast safe when the arguments are of some
        // other type.
        if(getPageArgs() != null &&
        getApplicationPage().getPageArgsClass() != null &&
        getPageArgs() instanceof ApplicationPageTag){
            if((ApplicationPageTag) getPageArgs() == ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS)
                isDirectToAddPayeeForm = true;
        }

        super.onCreate(savedInstanceState);
    }

    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface) {
        this.contentGroupInterface = contentGroupInterface;
    }

    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    /**
     * For example, after setPayeeOperation(DELETE_PAYEE_OPERATION) this returns EBMK_DELETE_PAYEE.
     * Any value other than the three constants returns EBMK_GET_PAYEES.
     */
    @Override
    public int getTransactionId() {
        if (payeeOperation == PayeeBaseStartFragment.ADD_PAYEE_OPERATION)
            return TransactionIDs.EBMK_ADD_PAYEE;
        else if (payeeOperation == PayeeBaseStartFragment.DELETE_PAYEE_OPERATION)
            return TransactionIDs.EBMK_DELETE_PAYEE;
        else if (payeeOperation == PayeeBaseStartFragment.SEARCH_PAYEE_OPERATION)
            return TransactionIDs.EBMK_SEARCH_PAYEE;
        return TransactionIDs.EBMK_GET_PAYEES;
    }

    public int getPayeeOperation() {
        return payeeOperation;
    }

    public void setPayeeOperation(int payeeOperation) {
        this.payeeOperation = payeeOperation;
    }

    public void setSearchClickListener(PayeeSearch1Fragment.SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public Payee getPayeeObject() {
        return payeeObject;
    }

    public void setPayeeObject(Payee payeeObject) {
        this.payeeObject = payeeObject;
    }

    public boolean isDirectToAddPayeeForm() {
        return isDirectToAddPayeeForm;
    }

    /**
     * The workflow presenter's input is the shared state that the execute, cart, hash-map and
     * floating-button methods all read back, so this setter decides which branch those methods
     * take.
     */
    public void setEBMKAddPayeeInput(EBMKAddPayeeInput ebmkAddPayeeInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkAddPayeeInput);
    }

    public void setEBMKDeletePayeeInput(EBMKPayeesDeleteInput ebmkDeletePayeesInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkDeletePayeesInput);
    }

    /**
     * Requests the content for the add or delete page; -1 is passed as the first argument of the
     * request builder. The answer comes back through onGetContentGroupSuccess or
     * onGetContentGroupFailed. The search operation and unset operations request nothing.
     */
    public void callUmbracoContent() {
        if (payeeOperation == PayeeBaseStartFragment.ADD_PAYEE_OPERATION)
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ADD_PAYEE_PAGE));
        else if (payeeOperation == PayeeBaseStartFragment.DELETE_PAYEE_OPERATION)
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_DELETE_PAYEE_PAGE));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A stored operation or favourite means the form is being reused, so the first pages are
        // skipped. The index is a position in getPages(), which holds six pages normally and five
        // when the start page is dropped, so the index is one lower without the start page.
        if (getTransactionWorkflowPresenter().getOperation() != null || getTransactionWorkflowPresenter().getFavourite() != null) {
            isReuse = true;
            // With the start page, index 2 is AddPayeeStep1Fragment (start 0, search 1). Without
            // it, index 1 is the same fragment, so a reused form always opens on
            // AddPayeeStep1Fragment.
            goToPage(isDirectToAddPayeeForm ? 1 : 2);
        }
    }

    /**
     * Clears the cart flag so the result screen offers sharing buttons. It then stores the result
     * listener and stamps the component tag and favourite id before the presenter call. If the
     * input is of neither type, no presenter is called and the listener is never notified.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKAddPayeeInput(input);
            // Passes false as the second argument, while executeAddPayeeSimulation passes true for
            // the same call, so that argument separates a real run from a simulation.
            addPayeePresenter.makePayeeWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKDeletePayeeInput(input);
            deletePresenter.removePayeeWithoutCredentials(input, false);
        }
    }

    /**
     * Same routing as the no-credentials path, with the credential type and the token value also
     * copied into the input before the presenter is called.
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialsType, String credentialsValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setCredentialType(credentialsType);
            input.setTokenValue(credentialsValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKAddPayeeInput(input);
            addPayeePresenter.makePayeeFundsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setCredentialType(credentialsType);
            input.setTokenValue(credentialsValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKDeletePayeeInput(input);
            deletePresenter.removePayeeFundsWithCredentials(input, false);
        }
    }

    /**
     * Sets the cart flag, which makes getFloatingButtonOptions return null. Unlike the execute
     * paths, no favourite id is copied into the input.
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            setEBMKAddPayeeInput(input);
            addPayeePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            setEBMKDeletePayeeInput(input);
            deletePresenter.addToCart(input);
        }
    }

    /**
     * Marks the input with the cart id from getCartId so the presenter edits that entry. The two
     * checks are separate ifs rather than an else-if chain.
     */
    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setEditCartId(getCartId());
            setEBMKAddPayeeInput(input);
            addPayeePresenter.editCart(input);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setEditCartId(getCartId());
            setEBMKDeletePayeeInput(input);
            deletePresenter.editCart(input);
        }
    }

    /**
     * Copies the workflow's operation id and the chosen wallet date into the input before handing
     * it to the store-and-forward call.
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date walletDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;

        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(walletDate);

            setEBMKAddPayeeInput(input);
            addPayeePresenter.addToStoreAndForward(input);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(walletDate);

            setEBMKDeletePayeeInput(input);
            deletePresenter.addToStoreAndForward(input);
        }
    }

    /**
     * baseView may be null, for instance before it is attached, so both loading methods do nothing
     * in that case.
     */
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

    /**
     * Pushes the current input into the matching presenter first so that the map is built from
     * that input and not from older presenter state. Returns null when the input is of neither
     * type.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            addPayeePresenter.setEbmkAddPayeeInput((EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput());
            return addPayeePresenter.buildAppPayeeSMSHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            deletePresenter.setEbmkDeletePayeeInput((EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
            return deletePresenter.builddeletePayeeSMSHashMap();
        }
        return null;
    }

    /**
     * Follows the same steps as the SMS map, using each presenter's transaction-authentication
     * builder; null when the input is of neither type.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            addPayeePresenter.setEbmkAddPayeeInput((EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput());
            return addPayeePresenter.buildPayeeTransactionAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            deletePresenter.setEbmkDeletePayeeInput((EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
            return deletePresenter.buildPayeeTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Returns null for cart operations. Otherwise it offers PDF, email and system share for both
     * operation types, and adds AddFavourite only for an add. Both branches read
     * getTransactionOutput, so they expect a finished transaction. An input of neither type leaves
     * managerFragment null.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonTypeList = new ArrayList<>();
        buttonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        FloatingActionShortcutsManager managerFragment = null;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            buttonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
            destinationAccountNumber = ((EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput()).getPayeeAccountNumber();
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

            // Builds the favourite from the operation id and the payee account number, with the
            // two flags set to true and false.
            InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, destinationAccountNumber);
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            managerFragment = FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonTypeList, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, insertFavouriteObject, null));
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            destinationAccountNumber = ((EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput()).getId();
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            managerFragment = FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonTypeList, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null));
        }
        return managerFragment;
    }

    /**
     * Always builds an add input from the favourite values, whatever payeeOperation holds.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> favouriteValues) {
        getTransactionWorkflowPresenter().setTransactionInput(new EBMKAddPayeeInput(favouriteValues));
    }

    @Override
    protected void handleSearchSelect() {
        if (searchClickListener != null)
            searchClickListener.onSearchClicked();
    }

    /**
     * For example, with the start page the list is start, search, step 1, step 2, step 3 and step
     * 4, which is six pages. With isDirectToAddPayeeForm it is five pages beginning at search.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> baseFragments = new ArrayList<>();

        if (!isDirectToAddPayeeForm)
            baseFragments.add(PayeeBaseStartFragment.class);

        baseFragments.add(PayeeSearch1Fragment.class);
        baseFragments.add(AddPayeeStep1Fragment.class);
        baseFragments.add(PayeeStep2Fragment.class);
        baseFragments.add(PayeeStep3Fragment.class);
        baseFragments.add(PayeeStep4Fragment.class);
        return baseFragments;
    }

    /**
     * In a simulation the response's own success flag picks the listener method, and a failed
     * result is reported with a null ErrorObj. Outside a simulation the whole response is wrapped
     * in a BaseTransactionOutput and passed as a success without checking that flag.
     */
    @Override
    public void onAddPayeeSuccess(EBMKAddPayeeResponse response) {
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess())
                onAddPayeeInterface.OnAddPayeeSimulationInterfaceSuccess(response);
            else
                onAddPayeeInterface.OnAddPayeeSimulationInterfaceFail(true, response.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onAddPayeeFailed(String message, ErrorObj errorObj) {
        // During a simulation the flag is cleared and the error goes to the simulation listener.
        // Otherwise it goes to executeTransactionResult when one is stored.
        if (isSimulation) {
            isSimulation = false;
            onAddPayeeInterface.OnAddPayeeSimulationInterfaceFail(true, message, errorObj);
            return;
        }

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    /**
     * Runs the delete simulation as well when the input is a delete input. The flag is set before
     * the presenter call so that a result delivered during that call is still routed to the
     * simulation listener. If the input is of neither type, the flag stays set until the next add
     * or delete callback.
     */
    public void executeAddPayeeSimulation() {
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKAddPayeeInput) {
            EBMKAddPayeeInput input = (EBMKAddPayeeInput) getTransactionWorkflowPresenter().getTransactionInput();
            addPayeePresenter.makePayeeWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKPayeesDeleteInput) {
            EBMKPayeesDeleteInput input = (EBMKPayeesDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.removePayeeWithoutCredentials(input, true);
        }
    }

    /**
     * The listener is stored before the simulation starts because the result callbacks call it
     * directly.
     */
    public void callServiceSimulation(OnAddPayeeSimulationInterface onAddPayeeSimulationInterface) {
        this.onAddPayeeInterface = onAddPayeeSimulationInterface;
        executeAddPayeeSimulation();
    }

    /**
     * Forwards to contentGroupInterface without a null check, so setContentGroupInterface must be
     * called before callUmbracoContent. The failure callback works the same way.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        contentGroupInterface.onGetContentGroupSuccess(responseContentGroup);
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        contentGroupInterface.onGetContentGroupFailed(message, errorObj);
    }

    /**
     * Unlike the content-group forwarding, this is null-checked, so a selection with no chooser
     * set is dropped.
     */
    @Override
    public void onBeneficiaryAccountSelected(Object object) {
        if (beneficiaryAccountChooserInterface != null) {
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(object);
        }
    }

    /**
     * Mirrors onAddPayeeSuccess for deletions: the result's success flag decides the simulation
     * outcome, and outside a simulation the response is wrapped and reported as a success.
     */
    @Override
    public void onDeletePayeeSuccess(EBMKPayeeDeleteResponse response) {
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess())
                onAddPayeeInterface.OnDeletePayeeSimulationInterfaceSuccess(response);
            else
                onAddPayeeInterface.OnDeletePayeeSimulationInterfaceFail(true, response.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onDeletePayeeFailed(String message, ErrorObj errorObj) {
        // As in the add case, the simulation flag is cleared first so that the next result goes to
        // executeTransactionResult again.
        if (isSimulation) {
            isSimulation = false;
            onAddPayeeInterface.OnDeletePayeeSimulationInterfaceFail(true, message, errorObj);
            return;
        }
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    /**
     * Receives simulation results only, including failed calls during a simulation.
     */
    public interface OnAddPayeeSimulationInterface {
        void OnAddPayeeSimulationInterfaceSuccess(EBMKAddPayeeResponse response);

        /**
         * Every call from this class passes true for showDialog. errorObj is null when the failure
         * comes from an unsuccessful result inside a success response.
         */
        void OnAddPayeeSimulationInterfaceFail(boolean showDialog, String message, ErrorObj errorObj);

        void OnDeletePayeeSimulationInterfaceSuccess(EBMKPayeeDeleteResponse response);

        void OnDeletePayeeSimulationInterfaceFail(boolean showDialog, String message, ErrorObj errorObj);
    }
}

/*
 * Runs a same-bank funds transfer as a four-page workflow and turns each workflow action into a
 * call on FundsTransferPresenter. The actions are add to cart, edit cart, store-and-forward,
 * execution with or without credentials, and simulation. Every action first checks whether the
 * workflow's current input is an EBMKExecuteTransferInput or an EBMKEditTransferInput, and calls
 * the matching presenter method for that kind. Results come back through the FundsTransferView
 * callbacks. The isSimulation flag sends them to the simulation listener; otherwise they go to the
 * ResponseManagerResult stored by the last action. Step pages register listeners for product
 * selection, content groups, generic tables and core date, and the matching view callbacks relay
 * presenter results to them.
 */
package com.obledor.android.ebankitdemo.Private.transfers.sameBankTransfer.addons;

import com.obledor.android.addons.transfers.presenters.FundsTransferPresenter;
import com.obledor.android.addons.transfers.request.EBMKEditTransferInput;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferInput;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.response.TransferItem;
import com.obledor.android.addons.transfers.views.FundsTransferView;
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
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Acts as the view for four presenters and relays each of their results to a listener registered
 * by a step page.
 */
public class AddonFundsTransferToSameBankAccountsManagerFragment extends BaseTransactionManagerFragment implements FundsTransferView, ProductChooserInterface, ContentGroupView, GenericTableView, CoreDateView {

    /**
     * This field and the next three presenter fields are filled by the presenters binder before
     * use; each action method below reaches the server only through them.
     */
    @InjectPresenter
    FundsTransferPresenter fundsTransferPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    /**
     * Used as the request tag for the generic table and core date calls; this class never assigns
     * it.
     */
    protected Integer COMPONENT_TAG;

    /**
     * When set, this is the existing transfer being worked on, and its transaction id takes
     * priority over scheduleType.
     */
    private TransferItem scheduleData;
    /**
     * Set true only by executeTransferFundsSimulation. Each transfer callback checks it and clears
     * it, so only the first response after a simulation request goes to the simulation listener.
     */
    private boolean isSimulation;
    private int scheduleType;
    private ProductChooserInterface productChooserInterface;
    private ContentGroupInterface contentGroupInterface;
    /**
     * Receives simulation results; set by callServiceSimulation just before the request is sent.
     */
    private OnTransferFundsSimulationInterface onTransferFundsInterface;
    private GenericTablesInterface genericTablesInterface;
    private CoreDateInterface coreDateInterface;
    /**
     * Replaced by every add, edit, store-and-forward or execute call, so a non-simulation response
     * is delivered to the caller of the most recent action only.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Returned as-is by getHashMapForSmsToken; it is null until setLabelsForSmsToken is called.
     */
    private HashMap<String, String> labelsForSmsToken;

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AddonFundsTransferToSameBankAccountsStep1Fragment.class);
        pages.add(AddonFundsTransferToSameBankAccountsStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(AddonFundsTransferToSameBankAccountsStep4Fragment.class);
        return pages;
    }

    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        ArrayList<Integer> transactionsIds = new ArrayList<>();
        transactionsIds.add(TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE);
        transactionsIds.add(TransactionIDs.EBMK_TRANSFER_INTER_RECURRING);
        transactionsIds.add(TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID);
        return transactionsIds;
    }

    @Override
    public int getTransactionId() {
        // An existing schedule keeps its own transaction id; otherwise the id depends on the schedule type
        if (scheduleData != null)
            return scheduleData.getTransactionId();
        else
            return scheduleType == SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED ? TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE :
                    scheduleType == SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING ? TransactionIDs.EBMK_TRANSFER_INTER_RECURRING :
                            TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID;
    }

    public void callUmbracoContent() {
        // The content group arrives later in onGetContentGroupSuccess, which passes it to
        // contentGroupInterface; that listener must be set before this call.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_TRANSFER_FUNDS_SAME_BANk_ACCOUNTS_PAGE));
    }

    public void callGenericTableContent() {
        // Asks for the recurring-frequency table, tagged with COMPONENT_TAG; the result reaches
        // genericTablesInterface through the generic table callbacks.
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    public void callCoreDate() {
        // The result reaches coreDateInterface through the core date callbacks, so that listener
        // must be set first.
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public String getTransactionTag() {
        return "sameBankTransfer";
    }

    @Override
    public void addToCart(Integer userId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);

            setEBMKExecuteTransferInput(transactionInput);
            fundsTransferPresenter.addToCart(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);

            setEBMKEditTransferInput(transactionInput);
            fundsTransferPresenter.addToCart(transactionInput);
        }
    }

    /**
     * Stores an edit-transfer input as the workflow's current input; it is the edit counterpart of
     * setEBMKExecuteTransferInput.
     */
    public void setEBMKEditTransferInput(EBMKEditTransferInput transactionInput) {
        getTransactionWorkflowPresenter().setTransactionInput(transactionInput);
    }

    @Override
    public void editCart(Integer userId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setEditCartId(getCartId());

            setEBMKExecuteTransferInput(transactionInput);
            fundsTransferPresenter.editCart(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setEditCartId(getCartId());

            setEBMKEditTransferInput(transactionInput);
            fundsTransferPresenter.editCart(transactionInput);
        }
    }

    @Override
    public void addToStoreAndForward(Integer userId, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKExecuteTransferInput(transactionInput);
            fundsTransferPresenter.addToStoreAndForward(transactionInput);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
            transactionInput.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKEditTransferInput(transactionInput);
            fundsTransferPresenter.addToStoreAndForward(transactionInput);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer userId, String executionType, String token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setCredentialType(executionType);
            transactionInput.setTokenValue(token);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKExecuteTransferInput(transactionInput);
            fundsTransferPresenter.makeTransferFundsWithCredentials(transactionInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setCredentialType(executionType);
            transactionInput.setTokenValue(token);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKEditTransferInput(transactionInput);
            fundsTransferPresenter.makeEditTransferFundsWithCredentials(transactionInput, false);
        }
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer userId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKExecuteTransferInput(transactionInput);
            fundsTransferPresenter.makeTransferFundsWithoutCredentials(transactionInput, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            transactionInput.setComponentTag(userId);
            transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKEditTransferInput(transactionInput);
            fundsTransferPresenter.makeEditTransferFundsWithoutCredentials(transactionInput, false);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            fundsTransferPresenter.setEBMKExecuteTransferInput((EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEbmkEditTransferInput(null);
            return getLabelsForSmsToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            fundsTransferPresenter.setEbmkEditTransferInput((EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEBMKExecuteTransferInput(null);
            return getLabelsForSmsToken();
        }

        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            fundsTransferPresenter.setEBMKExecuteTransferInput((EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEbmkEditTransferInput(null);
            return fundsTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            fundsTransferPresenter.setEbmkEditTransferInput((EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEBMKExecuteTransferInput(null);
            return fundsTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttons = new ArrayList<>();
            String creditAccount = "";

            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
                EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
                creditAccount = transactionInput.getCreditAccountNumber();

                buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
            } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
                EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
                creditAccount = transactionInput.getCreditAccountNumber();
            }

            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, creditAccount);
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    buttons,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId,
                    null,
                    null,
                    emailOperationObject,
                    null,
                    insertFavouriteObject,
                    null);

            return FloatingActionShortcutsManager.newInstance(args);
        }
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailsToSave) {
        if(getTransactionWorkflowPresenter().getCartTransactionItem()!=null)
            getTransactionWorkflowPresenter().setTransactionInput(new EBMKExecuteTransferInput(contactDetailsToSave, getTransactionWorkflowPresenter().getCartTransactionItem().getTransactionId()));
        else
            getTransactionWorkflowPresenter().setTransactionInput(new EBMKExecuteTransferInput(contactDetailsToSave, null));

    }


    /**
     * Registers the step page that receives product selections relayed by onProductSelected.
     */
    public void setProductChooserInterface(ProductChooserInterface productInterface) {
        this.productChooserInterface = productInterface;
    }

    public void setContentGroupInterface(ContentGroupInterface contentInterface) {
        this.contentGroupInterface = contentInterface;
    }

    @Override
    public void showLoading() {
        // Loading display is delegated to baseView and skipped while there is none.
        if (baseView != null) baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null) baseView.hideLoading();
    }

    @Override
    public void onProductSelected(Object selectedProduct) {
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(selectedProduct);
        }
    }

    /**
     * Stores an execute-transfer input as the workflow's current input, so later actions and the
     * shortcut bar read the same object.
     */
    public void setEBMKExecuteTransferInput(EBMKExecuteTransferInput transactionInput) {
        getTransactionWorkflowPresenter().setTransactionInput(transactionInput);
    }

    public TransferItem getScheduleData() {
        return scheduleData;
    }

    public void setScheduleData(TransferItem data) {
        scheduleData = data;
    }

    @Override
    public void onFundsTransferSuccess(EBMKExecuteTransfer response) {
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onTransferFundsInterface.OnTransferFundsSimulationInterfaceSuccess(response);
            } else {
                onTransferFundsInterface.OnTransferFundsSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onFundsTransferFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onTransferFundsInterface.OnTransferFundsSimulationInterfaceFail(true, message, error);
        }else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }


    @Override
    public void onEditFundsTransferSuccess(EBMKEditTransfer response) {
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceSuccess(response);
            } else {
                onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onEditFundsTransferFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceFail(true, message, error);
        }else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        contentGroupInterface.onGetContentGroupSuccess(contentGroup);
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {

    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }


    public void executeTransferFundsSimulation() {

        isSimulation = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput transactionInput = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            fundsTransferPresenter.makeTransferFundsWithoutCredentials(transactionInput, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput transactionInput = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            fundsTransferPresenter.makeEditTransferFundsWithoutCredentials(transactionInput, true);
        }
    }


    public void callServiceSimulation(OnTransferFundsSimulationInterface onTransferFundsInterface) {
        // Stores the listener before starting the request so that the callback finds it.
        this.onTransferFundsInterface = onTransferFundsInterface;
        executeTransferFundsSimulation();
    }

    /**
     * Receives simulation outcomes. In every call made from this class, showError is true, and the
     * error is null when a successful response still carries a failed result.
     */
    public interface OnTransferFundsSimulationInterface {
        void OnTransferFundsSimulationInterfaceSuccess(EBMKExecuteTransfer response);

        void OnTransferFundsSimulationInterfaceFail(boolean showError, String message, ErrorObj error);

        void OnEditTransferFundsSimulationInterfaceSuccess(EBMKEditTransfer response);

        void OnEditTransferFundsSimulationInterfaceFail(boolean showError, String message, ErrorObj error);
    }


    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems baseTables) {
        genericTablesInterface.onGenericTablesSuccess(baseTables);
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj errorObj) {
        genericTablesInterface.onGenericTablesFailed(message, errorObj);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate date) {
        coreDateInterface.onCoreDateSuccess(date);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(message, errorObj);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        // Returns the labels stored by setLabelsForSmsToken, or null if none were stored.
        return labelsForSmsToken;
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }
}

/*
 * Hosts the auto-deposit pages (list, add, edit, delete) as one transaction flow and sends each
 * workflow step to the right presenter. The transaction input held by the workflow presenter picks
 * the path: a manage input goes to managePresenter and a delete input goes to deletePresenter.
 * Each execute, cart and store-and-forward method first writes the component tag and workflow
 * values onto that input. Responses come back through the view callbacks. They go either to the
 * simulation listener, when callServiceSimulation set isSimulation, or to the stored
 * executeTransactionResult. Pages must call setOperation before getTransactionId is read, and must
 * register the generic-table and profile listeners before those requests, because those callbacks
 * use the listeners without null checks.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositDeletePresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositManagePresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositDeleteView;
import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositManageView;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositsGetView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AutoDepositsManager extends EtransfersBaseTransactionManagerFragment
        implements  AutodepositsGetView,
                    AutoDepositManageView,
                    AutoDepositDeleteView,
                    GenericTableView,
                    BeneficiaryAccountChooserInterface,
                    EtransfersProfileStatusView,
                    EtransfersManageContactsListView {


    /**
     * Filled by the Moxy binder, which assigns these package-visible fields directly; they are not
     * usable before injection.
     */
    @InjectPresenter
    AutoDepositDeletePresenter deletePresenter;

    @InjectPresenter
    AutoDepositManagePresenter managePresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    @InjectPresenter
    AutodepositsGetPresenter presenter;

    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;

    private EBMKInteracETransfersDeleteAutoDepositInput input;
    private GenericTablesInterface genericTablesInterface;
    /**
     * Tag sent with the generic-table request; this class never assigns it, so it is whatever a
     * subclass or caller sets, possibly null.
     */
    protected Integer COMPONENT_TAG;

    /**
     * Holds one of the AutoDepositsMainPage operation constants and decides which transaction id
     * getTransactionId reports.
     */
    private int operation;
    public int getOperation() {

        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
    /**
     * Callback from the most recent execute, cart or store-and-forward call; every non-simulation
     * response is forwarded to it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * True from executeManageAutoDeposit until the first manage or delete response arrives, which
     * is then sent to the simulation listener and clears the flag.
     */
    private boolean isSimulation;

    /**
     * The input goes into the workflow presenter, because that presenter's transaction input is
     * what every dispatch method below tests with instanceof.
     */
    public void setDeleteInput(EBMKInteracETransfersDeleteAutoDepositInput input) {

            getTransactionWorkflowPresenter().setTransactionInput(input);

    }

    public EBMKInteracETransfersDeleteAutoDepositInput getInput() {
        return input;
    }

    private InteracETransfersAutoDepositItem depositItem;

    public InteracETransfersAutoDepositItem getDepositItem() {
        return depositItem;
    }

    public void setDepositItem(InteracETransfersAutoDepositItem depositItem) {
        this.depositItem = depositItem;
    }

    private ProductInfo selectedBeneficiaryProduct;

    public ProductInfo getSelectedBeneficiaryProduct() {
        return selectedBeneficiaryProduct;
    }

    public void setSelectedBeneficiaryProduct(ProductInfo selectedBeneficiaryProduct) {
        this.selectedBeneficiaryProduct = selectedBeneficiaryProduct;
    }

    private EBMKInteracETransfersManageAutoDepositInput ebmkInteracETransfersManageAutoDepositInput;


    public EBMKInteracETransfersManageAutoDepositInput getEbmkInteracETransfersManageAutoDepositInput() {
        return ebmkInteracETransfersManageAutoDepositInput;
    }

    /**
     * Like setDeleteInput, this writes into the workflow presenter rather than a local field.
     */
    public void setEbmkInteracETransfersManageAutoDepositInput(EBMKInteracETransfersManageAutoDepositInput ebmkInteracETransfersManageAutoDepositInput) {
        this.getTransactionWorkflowPresenter().setTransactionInput(ebmkInteracETransfersManageAutoDepositInput);
    }

    @Override
    public int getTransactionId() {
        // For example, operation equal to OPERATION_DELETE yields EBMK_AUTODEPOSIT_DELETE; a value
        // matching none of the three constants falls through to the list id.
        if(this.operation==AutoDepositsMainPage.OPERATION_ADD)
            return TransactionIDs.EBMK_AUTODEPOSIT_ADD;
        else if(this.operation==AutoDepositsMainPage.OPERATION_DELETE)
            return TransactionIDs.EBMK_AUTODEPOSIT_DELETE;
        else if(this.operation==AutoDepositsMainPage.OPERATION_EDIT)
            return TransactionIDs.EBMK_AUTODEPOSIT_UPDATE;
        return TransactionIDs.EBMK_AUTODEPOSIT_LIST;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page data and its otherData map are optional, so both are null-checked before the
        // content-tag list is read.
        PageData pageData = this.getApplicationPage().getPageData();

        if(pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null) {
                // Unchecked cast: a value under this key that is not an ArrayList throws
                // ClassCastException, while a missing key passes null on.
                ArrayList contentIds = (ArrayList) otherData.get("umbraco_content_tag");
                setUmbracoGroupContent(contentIds);
            }
        }
    }

    /**
     * Asks for the auto-deposit register-type table; the answer comes back through
     * onGetGenericTablesResultSuccess or Failed to genericTablesInterface, which must already be
     * set.
     */
    public void callGenericTableContent(){

        genericTablePresenter.getGenericTables(
                COMPONENT_TAG,
                GenericTableModel.GenericTables.AUTO_DEPOSIT_REGISTER_TYPE.getTableType());


    }
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {

        // A real execution is not a cart flow, so clearing the flag lets getFloatingButtonOptions
        // build the share buttons afterwards.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        // The input is re-read for each check; if it is neither type, nothing is sent and
        // executeTransactionResult never receives a reply.
        boolean cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setFavoriteId(workflowObject.getFavoriteId());
            setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            // False marks a real execution; executeManageAutoDeposit passes true for the
            // simulation run.
            managePresenter.updateAutoDepositWithoutCredentials(autoDepositInput, false);
        }
        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setFavoriteId(workflowObject.getFavoriteId());
            setDeleteInput(autoDepositInput);
            deletePresenter.deleteAutoDepositWithoutCredentials(autoDepositInput, false);
        }

    }

    /**
     * Same dispatch as the call without credentials, but the token value and credential type are
     * also copied onto the input before sending.
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {

        this.executeTransactionResult = executeTransactionResult;
        boolean cond = false;

        isAddOrEditCartTransaction = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setTokenValue(tokenValue);
            autoDepositInput.setCredentialType(credentialType);
            autoDepositInput.setFavoriteId(workflowObject.getFavoriteId());
            setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            managePresenter.updateAutoDepositWithCredentials(autoDepositInput, false);
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setTokenValue(tokenValue);
            autoDepositInput.setCredentialType(credentialType);
            autoDepositInput.setFavoriteId(workflowObject.getFavoriteId());
            setDeleteInput(autoDepositInput);
            deletePresenter.deleteAutoDepositWithCredentials(autoDepositInput, false);
        }

    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Marking a cart flow makes getFloatingButtonOptions return null, so no share buttons
        // follow a cart add or edit.
        isAddOrEditCartTransaction = true;

        boolean cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {

            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            managePresenter.addToCart(autoDepositInput);
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            setDeleteInput(autoDepositInput);
            deletePresenter.addToCart(autoDepositInput);
        }


    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        boolean cond = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            // The current cart id tells the presenter which existing cart entry to replace.
            autoDepositInput.setEditCartId(getCartId());
            setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            managePresenter.editCart(autoDepositInput);
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setEditCartId(getCartId());
            setDeleteInput(autoDepositInput);
            deletePresenter.editCart(autoDepositInput);
        }

    }

    /**
     * Queues the input for later: the workflow's operation id and the chosen date are written onto
     * it before the presenter call.
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        boolean cond = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setOperationId(workflowObject.getOperationId());
            autoDepositInput.setStoreAndForwardDate(storeAndForwardDate);
            setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            managePresenter.addToStoreAndForward(autoDepositInput);
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            autoDepositInput.setComponentTag(componentTag);
            autoDepositInput.setOperationId(workflowObject.getOperationId());
            autoDepositInput.setStoreAndForwardDate(storeAndForwardDate);
            setDeleteInput(autoDepositInput);
            deletePresenter.addToStoreAndForward(autoDepositInput);
        }

    }

    /**
     * The input is handed to the matching presenter, but the map returned is this fragment's own
     * hashMapForSMSToken (empty unless replaced through its setter), not one the presenter builds.
     * The result is null when the input is neither type.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        boolean cond = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            managePresenter.setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            return getHashMapForSMSToken();
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.setEbmkInteracETransfersDeleteAutoDepositInput(autoDepositInput);
            return getHashMapForSMSToken();
        }

        return null;
    }


    /**
     * Set by a page that picks the beneficiary account; onBeneficiaryAccountSelected forwards only
     * while it is non-null.
     */
    BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    /**
     * Returned by the SMS-token override above; note the two accessor names differ only in the
     * case of "Sms".
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Each branch gives the presenter the current input immediately before asking it to build the
     * authentication map; the result is null when the input is neither type.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        boolean cond = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            managePresenter.setEbmkInteracETransfersManageAutoDepositInput(autoDepositInput);
            return managePresenter.buildBillPaymentTransactionAuthenticationHashMap();
        }

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.setEbmkInteracETransfersDeleteAutoDepositInput(autoDepositInput);
            return deletePresenter.buildBillPaymentTransactionAuthenticationHashMap();
        }

        return null;

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart flows get no floating shortcuts at all.
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonsType = new ArrayList<>();
        buttonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonsType.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        // Needs a transaction output to exist; its operation id keys the PDF, e-mail and system
        // share actions.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                buttonsType, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null,
                null, emailOperationObject, null, null, null));
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The pages of this flow, listed in the order they are registered with the manager.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AutoDepositsMainPage.class);
        pages.add(AutoDepositAddStep1.class);
        pages.add(AutoDepositEditPage.class);
        pages.add(AutoDepositManageStep2.class);
        pages.add(AutoDepositManageStep3.class);
        pages.add(AutoDepositManageStep4.class);
        return pages;
    }

    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;

    /**
     * Stores the listener first, because onGetProfileSuccess and onGetProfileFailed call it
     * without a null check.
     */
    public void getInteracProfile(Integer componentTag, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface, EBMKInteracETransfersGetProfileInput input) {
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        etransfersManageContactsListPresenter.getINTERACProfile(componentTag, input);
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems response) {

        genericTablesInterface.onGenericTablesSuccess(response);
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj errorObj) {
        genericTablesInterface.onGenericTablesFailed(message, errorObj);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface){
        this.genericTablesInterface = genericTablesInterface;
    }

    @Override
    public void onAutoDepositManageSuccess(EBMKInteracETransfersManageAutoDepositResponse response) {
        // A simulation response is handled here and never reaches executeTransactionResult. The
        // result's success flag picks the listener method; on failure the listener gets
        // showDialogError true, the result message and a null ErrorObj.
        if(isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onAutoDepositManageSimulationInterface.OnAutoDepositManageSimulationInterfaceSuccess(response);
            } else {
                onAutoDepositManageSimulationInterface.OnAutoDepositManageSimulationInterfaceFail(true,response.getResult().getMessage(),null);
            }

        } else if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onAutoDepositManageFailed(String message, ErrorObj errorObj) {
        // The forward below is not in an else: if a transaction callback is still stored, a failed
        // simulation also reaches it after the error dialog.
        if(isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
    }

    public void executeManageAutoDeposit() {
        // The flag is set before dispatch so the response callbacks take the simulation branch. It
        // stays set if the input is neither type, so the next manage or delete response would be
        // treated as a simulation.
        isSimulation = true;
        boolean cond = false;

        cond = getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersManageAutoDepositInput;

        if(cond) {
            EBMKInteracETransfersManageAutoDepositInput autoDepositInput = (EBMKInteracETransfersManageAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            // True asks the presenter for a simulation-only run of the same request.
            managePresenter.updateAutoDepositWithoutCredentials(autoDepositInput, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteAutoDepositInput) {
            EBMKInteracETransfersDeleteAutoDepositInput autoDepositInput = (EBMKInteracETransfersDeleteAutoDepositInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.deleteAutoDepositWithoutCredentials(autoDepositInput, true);
        }

    }

    /**
     * Set by callServiceSimulation; the manage and delete response callbacks use it without null
     * checks while isSimulation is true.
     */
    private OnAutoDepositManageSimulationInterface onAutoDepositManageSimulationInterface;

    /**
     * Success and failure methods come in pairs, one pair for manage responses and one for delete
     * responses; the failure methods carry a flag saying whether to show an error dialog.
     */
    public interface OnAutoDepositManageSimulationInterface {
        void OnAutoDepositManageSimulationInterfaceSuccess(EBMKInteracETransfersManageAutoDepositResponse response);

        void OnAutoDepositManageSimulationInterfaceFail(boolean showDialogError, String message, ErrorObj errorObj);

        void OnAutoDepositDeleteSimulationInterfaceSuccess(EBMKInteracETransfersDeleteAutoDepositResponse response);

        void OnAutoDepositDeleteSimulationInterfaceFail(boolean showDialogError, String message, ErrorObj errorObj);
    }

    /**
     * Entry point for pages that want a simulation: it registers the listener before
     * executeManageAutoDeposit so the response has somewhere to go.
     */
    public void callServiceSimulation(OnAutoDepositManageSimulationInterface onAutoDepositManageSimulationInterface) {
        this.onAutoDepositManageSimulationInterface = onAutoDepositManageSimulationInterface;
        executeManageAutoDeposit();
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        if(beneficiaryAccountChooserInterface!=null) {
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(beneficiaryAccount);
        }

    }

    /**
     * The contacts-list view callbacks below do nothing here; this fragment uses that presenter
     * only for the profile request.
     */
    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactsToDelete) {

    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {

    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {

    }

    /**
     * Listing results are not used by this manager, so both list callbacks are empty.
     */
    @Override
    public void onAutodepositsGetSuccess(EBMKInteracETransfersAutoDepositListResponse response) {
    }

    @Override
    public void onAutodepositsGetFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onAutoDepostiDeleteSuccess(EBMKInteracETransfersDeleteAutoDepositResponse response) {
        // Mirrors the manage success handler, but returns early instead of using an else before
        // forwarding to executeTransactionResult.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onAutoDepositManageSimulationInterface.OnAutoDepositDeleteSimulationInterfaceSuccess(response);
            } else {
                onAutoDepositManageSimulationInterface.OnAutoDepositDeleteSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
            return;
        }
        if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onAutoDepostiDeleteFailed(String message, ErrorObj errorObj) {
        // As with manage failures, a simulation failure shows the dialog and then also reaches any
        // stored transaction callback.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // Passes the profile to the listener registered in getInteracProfile; calling it before
        // that registration throws NullPointerException.
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(response);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, errorObj);
    }

    /**
     * Receives the profile request's outcome from getInteracProfile.
     */
    public interface OnGetEtransfersContactsInterface {



        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);
    }

    @Override
    public String getTransactionTag() {
        // No transaction tag is supplied for this flow.
        return null;
    }
}

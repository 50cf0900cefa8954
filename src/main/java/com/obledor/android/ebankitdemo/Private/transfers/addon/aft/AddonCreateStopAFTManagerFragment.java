/*
 * Runs the create-stop-AFT transaction inside the shared transaction workflow and lists its four
 * step pages. It builds the request input from contact details. For cart, edit-cart,
 * store-and-forward and direct execution it fills that input, writes it back to the workflow
 * presenter and hands it to the stop-AFT presenter. Responses come back through the view
 * callbacks, which send each one either to a simulation listener or to the callback of the last
 * workflow call. It also relays generic-table, core-date and product-selection results to
 * listeners that step pages register, and builds the shortcut buttons for the result page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.addons.transfers.presenters.aft.CreateStopAFTPresenter;
import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTInput;
import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.addons.transfers.views.aft.CreateStopAFTView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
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
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonCreateStopAFTManagerFragment extends BaseTransactionManagerFragment implements CreateStopAFTView, GenericTableView, ProductChooserInterface, CoreDateView {

    /**
     * The generated presenter binder assigns these fields directly, which is why they are
     * package-visible rather than private.
     */
    @InjectPresenter
    CreateStopAFTPresenter createStopAFTPresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    private ProductChooserInterface productChooserInterface;

    /**
     * A single slot for the latest caller's callback; each workflow call overwrites it, so a
     * response that arrives after a newer call goes to the newer callback.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Passed as the tag by callCoreDate and callGenericTableContent; it is null unless assigned
     * elsewhere.
     */
    protected Integer COMPONENT_TAG;
    /**
     * Set by executeTransferFundsSimulation and cleared by the next success or failure callback,
     * so exactly one response is routed to the simulation listener instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;
    private OnCreateStopAFTSimulationInterface onCreateStopAFTSimulationInterface;
    private GenericTablesInterface genericTablesInterface;
    private CoreDateInterface coreDateInterface;

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_CREATE_STOP_AFT;
    }

    public AddonCreateStopAFTManagerFragment() {
    }

    @Override
    public void showLoading() {
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    @Override
    public void onProductSelected(Object product) {
        // The selection is dropped when no step has registered a chooser.
        if (productChooserInterface != null)
            productChooserInterface.onProductSelected(product);
    }

    public void callCoreDate(){
        // The result returns through the core-date callbacks, which call coreDateInterface without
        // a null check, so setCoreDateInterface must be called first.
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the page order of the flow: the two stop-AFT steps, then the shared
        // step three and the addon step four.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AddonCreateStopAFTStep1Fragment.class);
        pages.add(AddonCreateStopAFTStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(AddonBaseTransactionStep4Fragment.class);

        return pages;
    }

    @Override
    public String getTransactionTag() {
        return "EBMKCreateStopAFT";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult resultCallback) {
        executeTransactionResult = resultCallback;
        // Marks a cart flow, which makes getFloatingButtonOptions return null for the result page.
        isAddOrEditCartTransaction = true;

        // Works on the input already stored in the workflow presenter; setTransactionInput must
        // have stored an EBMKCreateStopAFTInput first, or the cast fails.
        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopAFTInput.setComponentTag(componentTag);
        // The updated input is written back before sending, so later readers of the workflow input
        // see the component tag.
        setEBMKCreateStopAFTInput(createStopAFTInput);
        createStopAFTPresenter.addToCart(createStopAFTInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult resultCallback) {
        executeTransactionResult = resultCallback;
        isAddOrEditCartTransaction = true;

        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopAFTInput.setComponentTag(componentTag);
        // Adds the id of the cart entry being edited; this is the only difference from addToCart.
        createStopAFTInput.setEditCartId(getCartId());
        setEBMKCreateStopAFTInput(createStopAFTInput);
        createStopAFTPresenter.editCart(createStopAFTInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult resultCallback) {
        executeTransactionResult = resultCallback;
        // Store-and-forward is not a cart flow, so the result page keeps its shortcut buttons.
        isAddOrEditCartTransaction = false;

        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopAFTInput.setComponentTag(componentTag);
        // The operation id comes from the workflow object and the scheduled date from the caller.
        createStopAFTInput.setOperationId(transactionWorkflowObject.getOperationId());
        createStopAFTInput.setStoreAndForwardDate(date);

        setEBMKCreateStopAFTInput(createStopAFTInput);
        createStopAFTPresenter.addToStoreAndForward(createStopAFTInput);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult resultCallback) {
        executeTransactionResult = resultCallback;
        isAddOrEditCartTransaction = false;
        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopAFTInput.setComponentTag(componentTag);
        createStopAFTInput.setCredentialType(credentialType);
        createStopAFTInput.setTokenValue(tokenValue);
        createStopAFTInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCreateStopAFTInput(createStopAFTInput);
        // Passes false where executeTransferFundsSimulation passes true; isSimulation is not
        // touched here.
        createStopAFTPresenter.makeStopAFTWithCredentials(createStopAFTInput, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult resultCallback) {
        executeTransactionResult = resultCallback;
        isAddOrEditCartTransaction = false;
        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        createStopAFTInput.setComponentTag(componentTag);
        createStopAFTInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKCreateStopAFTInput(createStopAFTInput);
        createStopAFTPresenter.makeStopAFTWithoutCredentials(createStopAFTInput, false);
    }

    @Override
    public void onCreateStopAFTSuccess(EBMKCreateStopAFT eBMKCreateStopAFT) {
        // The flag is cleared before the listener is notified, so only this one response takes the
        // simulation route, even if the listener starts another request.
        if (isSimulation) {
            isSimulation = false;
            // A simulation response can still carry a failed result; that case goes to the fail
            // callback with the server message and a null error object.
            if (eBMKCreateStopAFT.getResult().getSuccess()) {
                onCreateStopAFTSimulationInterface.OnCreateStopAFTSimulationInterfaceSuccess(eBMKCreateStopAFT);
            } else {
                onCreateStopAFTSimulationInterface.OnCreateStopAFTSimulationInterfaceFail(true,
                        eBMKCreateStopAFT.getResult().getMessage(), null);
            }
        } else {
            // Outside simulation the result is not checked: the whole response is wrapped and
            // passed on, and it is dropped if no callback is stored.
            if (executeTransactionResult != null) {
                BaseTransactionOutput res = new BaseTransactionOutput(eBMKCreateStopAFT);
                executeTransactionResult.onInterfaceResultSuccess(res);
            }
        }
    }

    @Override
    public void onCreateStopAFTFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            // Simulation failures are always reported with isError true, along with the message
            // and error received.
            onCreateStopAFTSimulationInterface.OnCreateStopAFTSimulationInterfaceFail(true, message, error);
        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(message, error);
            }
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Copies the current workflow input into the presenter before building, so the map
        // reflects any edits made since the presenter last saw the input.
        createStopAFTPresenter.setEBMKCreateStopAFTInput((EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        return createStopAFTPresenter.buildFundsTranferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        createStopAFTPresenter.setEBMKCreateStopAFTInput((EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput());
        return createStopAFTPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetails) {
        // Creates a new input from the contact details and stores it in the workflow presenter;
        // every other method here reads that object and casts it.
        EBMKCreateStopAFTInput createStopAFTInput = new EBMKCreateStopAFTInput(contactDetails);
        getTransactionWorkflowPresenter().setTransactionInput(createStopAFTInput);
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart and edit-cart flows get no shortcut bar; other flows get PDF share, email share,
        // system share and add-to-favourites buttons.
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonsTypes = new ArrayList<>();
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        buttonsTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);

        // Needs a transaction output and a stop-AFT item on the input; if either is null, a
        // NullPointerException is thrown here.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        String accountNumber = ((EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput()).getStopAFTItem().getAccountNumber();

        // The favourite, the email and the PDF all use the same operation id, so all three refer
        // to the completed operation.
        InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, accountNumber);
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs shortcutPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                buttonsTypes,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId,
                null,
                null,
                emailOperationObject,
                null,
                insertFavouriteObject,
                null);

        return FloatingActionShortcutsManager.newInstance(shortcutPageArgs);
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    public void setEBMKCreateStopAFTInput(EBMKCreateStopAFTInput createStopAFTInput) {
        // Each workflow call goes through this setter before reaching the presenter, so the stored
        // input and the one sent are the same object.
        getTransactionWorkflowPresenter().setTransactionInput(createStopAFTInput);
    }

    public void callServiceSimulation(OnCreateStopAFTSimulationInterface onCreateStopAFTSimulationInterface) {
        // The listener must be stored before the request goes out, because the response handlers
        // call it without a null check.
        this.onCreateStopAFTSimulationInterface = onCreateStopAFTSimulationInterface;
        executeTransferFundsSimulation();
    }

    public void executeTransferFundsSimulation() {
        // Set before the request, so the response is routed to the simulation listener even if it
        // is delivered at once.
        isSimulation = true;
        EBMKCreateStopAFTInput createStopAFTInput = (EBMKCreateStopAFTInput) getTransactionWorkflowPresenter().getTransactionInput();
        // Sends the workflow input as it stands, without setting the component tag or favourite id
        // that the real execution paths set.
        createStopAFTPresenter.makeStopAFTWithoutCredentials(createStopAFTInput, true);
    }

    public void callGenericTableContent() {
        // Requests the stop-AFT reasons table; the results reach genericTablesInterface without a
        // null check, so setGenericTablesInterface must be called first.
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.STOP_AFT_REASONS_TABlE_ID.getTableType());
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems eBMKGetGenericTableItems) {
        genericTablesInterface.onGenericTablesSuccess(eBMKGetGenericTableItems);
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj error) {
        genericTablesInterface.onGenericTablesFailed(message, error);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj error) {
        coreDateInterface.onCoreDateFailed(message, error);
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }


    /**
     * On success the listener receives the full response. On failure it receives isError, which is
     * always true from this class, the message, and the error object, which is null when the
     * server returned a failed result rather than an error.
     */
    public interface OnCreateStopAFTSimulationInterface {
        void OnCreateStopAFTSimulationInterfaceSuccess(EBMKCreateStopAFT eBMKCreateStopAFT);

        void OnCreateStopAFTSimulationInterfaceFail(boolean isError, String message, ErrorObj error);
    }
}

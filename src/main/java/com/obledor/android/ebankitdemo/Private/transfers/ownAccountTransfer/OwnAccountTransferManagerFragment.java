/*
 * Runs the own-account transfer workflow: it lists the four step pages and prepares the shared
 * transaction input for the injected presenter. Each operation method reads the input held by the
 * workflow presenter and stamps it with the page id and its own fields. It then writes the input
 * back and asks the presenter to add it to the cart, edit the cart, store and forward it, or
 * execute it. Results return through the view callbacks, which pass them to the listener saved by
 * the latest call. The workflow presenter must already hold an OwnAccountTransferInput, which
 * setTransactionInput creates, because every reader casts to that type.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.presenters.transfer.ownAccount.OwnAccountTransferPresenter;
import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class OwnAccountTransferManagerFragment extends BaseTransactionManagerFragment implements OwnAccountTransferView, ProductChooserInterface, BeneficiaryAccountChooserInterface {

    /**
     * Created by Moxy; it takes the prepared input and reports back through the
     * OwnAccountTransferView callbacks in this class.
     */
    @InjectPresenter
    OwnAccountTransferPresenter ownAccountTransferPresenter;

    /**
     * Target for product selections relayed by onProductSelected; while it is null, those
     * selections are dropped.
     */
    private ProductChooserInterface productChooserInterface;
    /**
     * Target for beneficiary selections relayed by onBeneficiaryAccountSelected; while it is null,
     * those selections are dropped.
     */
    private BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    /**
     * Each cart, store-and-forward or execute call overwrites this, so only the most recent
     * request receives the success or failure callback.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    public OwnAccountTransferManagerFragment() {
    }

    /**
     * The loading indicator is delegated to baseView and skipped while baseView is null.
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
     * Receives the choice from a product chooser and passes it to whichever listener was
     * registered through setProductChooserInterface.
     */
    @Override
    public void onProductSelected(Object product) {
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(product);
        }
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        if (beneficiaryAccountChooserInterface != null) {
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(beneficiaryAccount);
        }
    }

    /**
     * Fixed identifier that this manager reports to the base workflow for its transaction type.
     */
    @Override
    public int getTransactionId() {
        return 4;
    }

    /**
     * The list order is the step order: a transfer-specific first page, followed by the shared
     * steps 2, 3 and 4.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> result = new ArrayList<>();
        result.add(OwnAccountTransferStep1Fragment.class);
        result.add(BaseTransactionStep2Fragment.class);
        result.add(BaseTransactionStep3Fragment.class);
        result.add(BaseTransactionStep4Fragment.class);

        return result;
    }

    @Override
    public String getTransactionTag() {
        return "ownAccountTransfer";
    }

    /**
     * The flag set here is later read by getFloatingButtonOptions to suppress the share and
     * favourite shortcuts for cart transactions.
     */
    @Override
    public void addToCart(Integer pageId, TransactionWorkflowObject transactionWorkflowObj, ResponseManagerResult interfaceResultListener) {
        executeTransactionResult = interfaceResultListener;
        isAddOrEditCartTransaction = true;

        OwnAccountTransferInput currentInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

        currentInput.setComponentTag(pageId);

        setOwnAccountTransferInput(currentInput);
        ownAccountTransferPresenter.addToCart(currentInput);
    }

    /**
     * Like addToCart, but it also stores getCartId() in the input so the presenter edits the
     * existing cart entry instead of adding a new one.
     */
    @Override
    public void editCart(Integer pageId, TransactionWorkflowObject transactionWorkflowObj, ResponseManagerResult interfaceResultListener) {
        executeTransactionResult = interfaceResultListener;
        isAddOrEditCartTransaction = true;

        OwnAccountTransferInput currentInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

        currentInput.setComponentTag(pageId);
        currentInput.setEditCartId(getCartId());

        setOwnAccountTransferInput(currentInput);
        ownAccountTransferPresenter.editCart(currentInput);
    }

    /**
     * Clears the cart flag so shortcuts appear afterwards, and copies the operation id and
     * scheduled date into the input before the presenter queues it.
     */
    @Override
    public void addToStoreAndForward(Integer pageId, TransactionWorkflowObject transactionWorkflowObj, Date storeAndForwardDate, ResponseManagerResult interfaceResultListener) {
        executeTransactionResult = interfaceResultListener;
        isAddOrEditCartTransaction = false;

        OwnAccountTransferInput currentInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

        currentInput.setComponentTag(pageId);
        currentInput.setOperationId(transactionWorkflowObj.getOperationId());
        currentInput.setStoreAndForwardDate(storeAndForwardDate);

        setOwnAccountTransferInput(currentInput);
        ownAccountTransferPresenter.addToStoreAndForward(currentInput);
    }

    /**
     * Puts the confirmation token type and value into the input, along with the favourite id from
     * the workflow object, before the presenter executes the transfer.
     */
    @Override
    public void executeTransactionWithCredentials(Integer pageId, String tokenType, String tokenConfirmationValue, TransactionWorkflowObject transactionWorkflowObj, ResponseManagerResult interfaceResultListener) {
        executeTransactionResult = interfaceResultListener;
        isAddOrEditCartTransaction = false;

        OwnAccountTransferInput currentInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

        currentInput.setComponentTag(pageId);
        currentInput.setCredentialType(tokenType);
        currentInput.setTokenValue(tokenConfirmationValue);
        currentInput.setFavoriteId(transactionWorkflowObj.getFavoriteId());

        setOwnAccountTransferInput(currentInput);
        ownAccountTransferPresenter.makeOwnAccountTransfer(currentInput);
    }

    /**
     * Same as the credentials path, but no token is set, and the presenter is asked to execute
     * without credentials.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer pageId, TransactionWorkflowObject transactionWorkflowObj, ResponseManagerResult interfaceResultListener) {
        executeTransactionResult = interfaceResultListener;
        isAddOrEditCartTransaction = false;

        OwnAccountTransferInput currentInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

        currentInput.setComponentTag(pageId);
        currentInput.setFavoriteId(transactionWorkflowObj.getFavoriteId());

        setOwnAccountTransferInput(currentInput);
        ownAccountTransferPresenter.makeOwnAccountTransferWithoutCredentials(currentInput);
    }

    /**
     * The output is stored before the listener is notified, so code reacting to success, such as
     * getFloatingButtonOptions, can already read its operation id.
     */
    @Override
    public void onOwnAccountTransferSuccess(BaseTransactionOutput response) {
        this.setTransactionOutput(response);

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultSuccess(response);
        }

    }

    /**
     * No output is stored on failure; only the saved listener hears the message and error.
     */
    @Override
    public void onOwnAccountTransferFailed(String message, ErrorObj error) {
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    /**
     * The presenter builds the map from the input it last received, so the current workflow input
     * is pushed into it first to avoid a stale map.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {

        OwnAccountTransferInput transactionInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ownAccountTransferPresenter.setOwnAccountTransferInput(transactionInput);


        return ownAccountTransferPresenter.buildOwnAccountTransferSMSHashMap();
    }

    /**
     * Same refresh-then-build order as the SMS map, but for the transaction authentication
     * parameters.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {

        OwnAccountTransferInput transactionInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        ownAccountTransferPresenter.setOwnAccountTransferInput(transactionInput);


        return ownAccountTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    /**
     * Returns null after cart add or edit. Otherwise it builds PDF, email, system-share and
     * add-favourite shortcuts keyed by the operation id of the stored output. It therefore expects
     * onOwnAccountTransferSuccess to have stored that output.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {

        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> list = new ArrayList<>();
        list.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        list.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);

        OwnAccountTransferInput mInput = (OwnAccountTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
        String destinationAccountNumber = mInput.getDestinationAccountNumber();

        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        // The favourite entry is tied to the executed operation and records the transfer's
        // destination account number.
        InsertFavouriteObject mInsertFavouriteObj = new InsertFavouriteObject(operationId, true, false, destinationAccountNumber);

        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                list,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId,
                null, null,
                emailOperationObject,
                null,
                mInsertFavouriteObj,
                null
        );

        return FloatingActionShortcutsManager.newInstance(args);
    }

    /**
     * Builds a fresh input from the contact details and replaces whatever input the workflow
     * presenter held; the operation methods later cast that input.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        OwnAccountTransferInput mInput = new OwnAccountTransferInput(contactDetailValues);
        getTransactionWorkflowPresenter().setTransactionInput(mInput);
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    /**
     * Every operation method calls this to write its modified input back into the workflow
     * presenter before handing it on.
     */
    public void setOwnAccountTransferInput(OwnAccountTransferInput mInput) {
        getTransactionWorkflowPresenter().setTransactionInput(mInput);
    }
}

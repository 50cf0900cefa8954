/*
 * Drives the cheque image upload transaction across four pages. Each entry point reads the shared
 * input from the transaction workflow presenter, stamps it with the call's tag and extra data,
 * stores it back, and passes it to the submission presenter. The presenter reports through the two
 * view callbacks. These send the outcome to the simulation listener while a simulation is pending,
 * and otherwise to the result callback saved by the latest cart, store-and-forward or execute
 * call. Front and back image URIs and paths are held here for the pages, and onDestroy clears an
 * app-named folder on internal storage.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.net.Uri;

import com.obledor.android.addons.cheques.presenters.EBMKUploadChequeImageSubmissionPresenter;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionInput;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.addons.cheques.views.EBMKUploadChequeImageSubmissionView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonChequeUploadImageManager extends BaseTransactionManagerFragment implements BeneficiaryAccountChooserInterface, EBMKUploadChequeImageSubmissionView {

    /**
     * Optional receiver for beneficiary choices; while it is null, onBeneficiaryAccountSelected
     * drops the selection.
     */
    BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    /**
     * Set by callServiceSimulation and called without a null check when a simulated result
     * arrives, so it must be set before any simulation runs.
     */
    OnEBMKUploadChequeImageSubmissionInterface onEBMKUploadChequeImageSubmissionInterface;
    protected Integer COMPONENT_TAG;
    /**
     * Result callback from the latest addToCart, editCart, addToStoreAndForward or execute call;
     * each of those calls replaces it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Assigned through the presenter binder, which builds a fresh
     * EBMKUploadChequeImageSubmissionPresenter.
     */
    @InjectPresenter
    EBMKUploadChequeImageSubmissionPresenter ebmkUploadChequeImageSubmissionPresenter;

    private ContentGroupInterface contentGroupInterface;

    Uri uriFrontOfCheque, uriBackOfCheque;
    String pathFront, pathBack;

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION;
    }

    @Override
    public String getTransactionTag() {  return null;  }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValue) {

    }

    /**
     * True from executeTransferFundsSimulation until the next success or failure callback, which
     * clears it and routes that one outcome to the simulation listener instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;

    /**
     * Returned as is by getHashMapForSmsToken; nothing here fills it, and only
     * setHashMapForSMSToken replaces it.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    @Override
    public void onDestroy(){
        // Builds the path of internal storage plus the app name and deletes that folder before the
        // base teardown, so nothing written there outlives the fragment.
        FileUtils.deleteFolder(String.format("%s%s%s", FileUtils.getInternalStoragePath(), File.separator, SessionInformation.getSingleton().getAppName()));
        super.onDestroy();
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKUploadChequeImageSubmissionInput input = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        setEbmkUploadChequeImageSubmissionInput(input);
        ebmkUploadChequeImageSubmissionPresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKUploadChequeImageSubmissionInput input = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Updates the stored workflow input with the cart id and sends it through the cart request.
        input.setEditCartId(getCartId());
        setEbmkUploadChequeImageSubmissionInput(input);
        ebmkUploadChequeImageSubmissionPresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date forwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKUploadChequeImageSubmissionInput input = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(forwardDate);
        setEbmkUploadChequeImageSubmissionInput(input);
        ebmkUploadChequeImageSubmissionPresenter.addToStoreAndForward(input);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credentialValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKUploadChequeImageSubmissionInput input = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setCredentialType(credentialType);
        input.setTokenValue(credentialValue);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEbmkUploadChequeImageSubmissionInput(input);
        ebmkUploadChequeImageSubmissionPresenter.makeUploadChequesWithCredentials(input, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKUploadChequeImageSubmissionInput input = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEbmkUploadChequeImageSubmissionInput(input);
        ebmkUploadChequeImageSubmissionPresenter.makeUploadChequesWithoutCredentials(input, false);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        ebmkUploadChequeImageSubmissionPresenter.setEbmkUploadChequeImageSubmissionInput((EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }


    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        ebmkUploadChequeImageSubmissionPresenter.setEbmkUploadChequeImageSubmissionInput((EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkUploadChequeImageSubmissionPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Results of cart add and edit get no share options.
        if (isAddOrEditCartTransaction) return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> options = new ArrayList<>();
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Reads the operation id from the workflow output, so a transaction output must already
        // exist; that id keys the PDF, the email object and the page arguments.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs pageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                options, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, null, null);

        return FloatingActionShortcutsManager.newInstance(pageArgs);
    }


    @Override
    public List<Class<? extends com.obledor.android.ebankitdemo.baseComponents.BaseFragment>> getPages() {
        List<Class<? extends com.obledor.android.ebankitdemo.baseComponents.BaseFragment>> pages = new ArrayList<>();
        pages.add(AddonUploadChequeImageStep1Fragment.class);
        pages.add(AddonUploadChequeImageStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(AddonUploadChequeImageStep4Fragment.class);
        return pages;
    }

    @Override
    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        // Stores the content group in the inherited field; steps 2 and 4 fill their disclaimers
        // only when the manager reports content.
        this.umbracoGroupContent = umbracoGroupContent;
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        if (beneficiaryAccountChooserInterface != null) {
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(beneficiaryAccount);
        }
    }


    @Override
    public void onEBMKUploadChequeImageSubmissionSuccess(EBMKUploadChequeImageSubmissionResponse response) {
        // The pending flag is cleared before dispatch, so only one result is treated as simulated.
        // A response whose result is unsuccessful still reaches the listener, as a failure with
        // isSimulation true and no ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onEBMKUploadChequeImageSubmissionInterface.OnEBMKUploadChequeImageSubmissionInterfaceSuccess(response);
            } else {
                onEBMKUploadChequeImageSubmissionInterface.OnEBMKUploadChequeImageSubmissionInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onEBMKUploadChequeImageSubmissionFailed(final String message, final ErrorObj errorObj) {
        // Mirrors the success path: the simulation flag is cleared first, and with neither a
        // simulation nor a saved callback the failure is dropped.
        if (isSimulation) {
            isSimulation = false;
            onEBMKUploadChequeImageSubmissionInterface.OnEBMKUploadChequeImageSubmissionInterfaceFail(true, message, errorObj);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    /**
     * Writes to the workflow presenter rather than to a field, so every entry point reads this
     * shared input on its next call.
     */
    public void setEbmkUploadChequeImageSubmissionInput(EBMKUploadChequeImageSubmissionInput ebmkUploadChequeImageSubmissionInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkUploadChequeImageSubmissionInput);
    }

    public Uri getUriFrontOfCheque() {
        return uriFrontOfCheque;
    }

    public void setUriFrontOfCheque(Uri uriFrontOfCheque) {
        this.uriFrontOfCheque = uriFrontOfCheque;
    }

    public Uri getUriBackOfCheque() {
        return uriBackOfCheque;
    }

    public void setUriBackOfCheque(Uri uriBackOfCheque) {
        this.uriBackOfCheque = uriBackOfCheque;
    }

    public void callServiceSimulation(OnEBMKUploadChequeImageSubmissionInterface onEBMKUploadChequeImageSubmissionInterface) {
        // The listener is stored before the request starts because the result callbacks use it
        // once isSimulation is set.
        this.onEBMKUploadChequeImageSubmissionInterface = onEBMKUploadChequeImageSubmissionInterface;
        executeTransferFundsSimulation();
    }

    public void executeTransferFundsSimulation() {
        // Sends the current workflow input unchanged, with no component tag, favourite or
        // credentials added, and passes true where the execute paths pass false.
        isSimulation = true;
        EBMKUploadChequeImageSubmissionInput ebmkUploadChequeImageSubmissionInput = (EBMKUploadChequeImageSubmissionInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkUploadChequeImageSubmissionPresenter.makeUploadChequesWithoutCredentials(ebmkUploadChequeImageSubmissionInput, true);

    }

    public String getPathFront() {
        return pathFront;
    }

    public void setPathFront(String pathFront) {
        this.pathFront = pathFront;
    }

    public String getPathBack() {
        return pathBack;
    }

    public void setPathBack(String pathBack) {
        this.pathBack = pathBack;
    }

    /**
     * Receives simulation outcomes; every call in this class passes true for isSimulation, and
     * failures built from an unsuccessful response carry a null ErrorObj.
     */
    public interface OnEBMKUploadChequeImageSubmissionInterface {
        public void OnEBMKUploadChequeImageSubmissionInterfaceSuccess(EBMKUploadChequeImageSubmissionResponse ebmkUploadChequeImageSubmissionResponse);

        public void OnEBMKUploadChequeImageSubmissionInterfaceFail(boolean isSimulation, String message, ErrorObj errorObj);
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMS) {
        // Replaces the map object itself, so later getHashMapForSmsToken calls return the caller's
        // map.
        hashMapForSMSToken = hashMapForSMS;
    }
}

/*
 * Runs the delete-business-number transaction and maps an operation number to a CRA payment
 * transaction id. The workflow presenter holds the current input object. Each execute, cart and
 * store-and-forward method takes that input, sets the component tag and its own context fields,
 * writes it back and passes it to CRADeleteBusinessNumberPresenter, keeping the caller's
 * ResponseManagerResult. The presenter answers through the CRADeleteBusinessNumberView callbacks.
 * These send the reply to the simulation listener when executeRemoveBusinessNumber started the
 * request, and to the saved ResponseManagerResult otherwise. getPages sets the step order: list,
 * step 2, the shared step 3, then step 4.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRADeleteBusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRADeleteBusinessNumberView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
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

public class CRABusinessNumberListManagerFragment extends BaseTransactionManagerFragment implements CRADeleteBusinessNumberView {

    protected Integer COMPONENT_TAG;

    /**
     * Filled by the presenter binder, which assigns a newly constructed
     * CRADeleteBusinessNumberPresenter.
     */
    @InjectPresenter
    CRADeleteBusinessNumberPresenter presenter;

    /**
     * Chooses the transaction id in getTransactionId. Values 0 to 6 pick a CRA payment,
     * OPERATION_DELETE picks the delete transaction, and any other value picks the landing page.
     */
    private int operation;

    /**
     * Returned as is by getHashMapForSmsToken. It is set only through setHashMapForSMSToken, so it
     * stays null until a caller supplies it.
     */
    private HashMap<String, String> hashMapForSMSToken;

    /**
     * The callback from the latest execute, cart or store-and-forward call. Non-simulation success
     * replies and all failures are passed to it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    private EBMKCRABusinessNumberDeleteInput ebmkcraBusinessNumberDeleteInput;

    /**
     * True from executeRemoveBusinessNumber until the next success or failure callback, which
     * resets it. While it is true, a success reply goes to the simulation listener instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;

    /**
     * The listener that callServiceSimulation stores. onDeleteBusinessNumberSuccess calls it
     * without a null check whenever isSimulation is true.
     */
    private OnDeleteBusinessNumberSimulationInterface onDeleteBusinessNumberSimulationInterface;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * The input is stored in the workflow presenter, not in a field, so later getTransactionInput
     * calls return this object.
     */
    public void setEbmkcraBusinessNumberDeleteInput(EBMKCRABusinessNumberDeleteInput ebmkcraBusinessNumberDeleteInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkcraBusinessNumberDeleteInput);
    }

    @Override
    public int getTransactionId() {
        // The checks run in order. For example, operation 3 returns the RC160 interim remittance
        // id. OPERATION_DELETE is tested only after 0 to 6, so it wins only when its value is
        // outside that range.
        if (operation == 0) {
            return TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS;
        } else if (operation == 1) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158;
        } else if (operation == 2) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159;
        } else if (operation == 3) {
            return TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160;
        } else if (operation == 4) {
            return TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158;
        } else if (operation == 5) {
            return TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159;
        } else if (operation == 6) {
            return TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160;
        } else if (operation == CRALandingPageMainPage.OPERATION_DELETE) {
            return TransactionIDs.EBMK_CRA_DELETE_BUSINESS_NUMBER;
        } else {
            // Any unmatched value, such as -1, falls back to the landing page transaction.
            return TransactionIDs.EBMK_CRA_LANDNIG_PAGE;
        }
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer COMPONENT_TAG, TransactionWorkflowObject transactionObject, ResponseManagerResult result) {
        // Clearing the cart flag lets getFloatingButtonOptions offer the share buttons for the
        // result of this direct execution.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = result;
        // The current workflow input must be an EBMKCRABusinessNumberDeleteInput. A payment input
        // stored by setTransactionInput(List) would throw a ClassCastException here.
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraPaymentsFilingRemittanceInput.setComponentTag(COMPONENT_TAG);
        ebmkcraPaymentsFilingRemittanceInput.setFavoriteId(transactionObject.getFavoriteId());

        setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        // The second argument is false here, while executeRemoveBusinessNumber passes true for its
        // simulation request. The reply reaches onDeleteBusinessNumberSuccess or
        // onDeleteBusinessNumberFailed.
        presenter.deleteBusinessNumberWithoutCredentials(ebmkcraPaymentsFilingRemittanceInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer COMPONENT_TAG, String typeOfCredential, String credentialValue, TransactionWorkflowObject transactionObject, ResponseManagerResult result) {
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = result;
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraPaymentsFilingRemittanceInput.setComponentTag(COMPONENT_TAG);
        // Unlike the path without credentials, this one puts the credential type and entered value
        // on the input before sending.
        ebmkcraPaymentsFilingRemittanceInput.setCredentialType(typeOfCredential);
        ebmkcraPaymentsFilingRemittanceInput.setTokenValue(credentialValue);
        ebmkcraPaymentsFilingRemittanceInput.setFavoriteId(transactionObject.getFavoriteId());

        setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        presenter.deleteBusinessNumberWithCredentials(ebmkcraPaymentsFilingRemittanceInput, false);
    }

    @Override
    public void addToCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionObject, ResponseManagerResult result) {
        this.executeTransactionResult = result;
        // Marking this as a cart transaction makes getFloatingButtonOptions return null, so no
        // share shortcuts appear afterwards.
        isAddOrEditCartTransaction = true;
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraPaymentsFilingRemittanceInput.setComponentTag(COMPONENT_TAG);

        setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        presenter.addToCart(ebmkcraPaymentsFilingRemittanceInput);
    }

    @Override
    public void editCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionObject, ResponseManagerResult result) {
        this.executeTransactionResult = result;
        isAddOrEditCartTransaction = true;
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraPaymentsFilingRemittanceInput.setComponentTag(COMPONENT_TAG);
        // The cart entry being edited is found through getCartId from the base manager.
        ebmkcraPaymentsFilingRemittanceInput.setEditCartId(getCartId());

        setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        presenter.editCart(ebmkcraPaymentsFilingRemittanceInput);
    }

    @Override
    public void addToStoreAndForward(Integer COMPONENT_TAG, TransactionWorkflowObject transactionObject, Date date, ResponseManagerResult result) {
        this.executeTransactionResult = result;
        isAddOrEditCartTransaction = false;
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkcraPaymentsFilingRemittanceInput.setComponentTag(COMPONENT_TAG);
        // A store-and-forward request carries the operation id from the workflow object and the
        // date it should run.
        ebmkcraPaymentsFilingRemittanceInput.setOperationId(transactionObject.getOperationId());
        ebmkcraPaymentsFilingRemittanceInput.setStoreAndForwardDate(date);

        setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        presenter.addToStoreAndForward(ebmkcraPaymentsFilingRemittanceInput);
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        // The presenter receives the current input first, because the build call takes no
        // arguments and works from the presenter's own state.
        presenter.setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        return presenter.buildRemoveBusinessNumberAuthenticationHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        // The presenter gets the current input, but the map returned is the externally set
        // hashMapForSMSToken. It is null if never set.
        presenter.setEbmkcraBusinessNumberDeleteInput(ebmkcraPaymentsFilingRemittanceInput);
        return getHashMapForSMSToken();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            // Returning null gives no shortcut options after add-to-cart or edit-cart.
            return null;
        } else {

            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> additionalButtons = new ArrayList<>();
            additionalButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            additionalButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            additionalButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // A transaction output must already exist in the workflow presenter, or this
            // dereference fails.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            FloatingActionShortcutsManager.BottomBarPDFType pdfType = FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF;
            FloatingActionShortcutsManager.BottomBarEmailType emailType = FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail;
            // The PDF, email and system share buttons are built around the operation id, using the
            // operation-level PDF and email types.
            FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(additionalButtons, pdfType, emailType, operationId, null, null, emailOperationObject, null, null, null);
            return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);
        }
    }


    @Override
    public void setTransactionInput(List<ContactDetailValue> inputs) {
        // Every entry is checked, and each matching one replaces the workflow input with a new
        // object built from the whole list. The last matching entry therefore decides. For
        // example, ids [corporate RC158, payroll] end with a payroll input. An empty list, or one
        // with no matching ids, leaves the input unchanged.
        for (int i = 0; i < inputs.size(); i++) {

            if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS)) {
                EBMKCRAPayrollSourceDeductionInput ebmkcraPayrollSourceDeductionInput = new EBMKCRAPayrollSourceDeductionInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcraPayrollSourceDeductionInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158)) {
                EBMKCRAPaymentFilingRemittanceInput ebmkcraPaymentFilingRemittanceInput = new EBMKCRAPaymentFilingRemittanceInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcraPaymentFilingRemittanceInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159)) {
                EBMKCRAAmountOwingRemittanceInput ebmkcraAmountOwingRemittanceInput = new EBMKCRAAmountOwingRemittanceInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcraAmountOwingRemittanceInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160)) {
                EBMKCRA160RemittanceAddInput ebmkcra160RemittanceAddInput = new EBMKCRA160RemittanceAddInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcra160RemittanceAddInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158)) {
                EBMKCRAPaymentFilingRC158CorporateInput ebmkcraPaymentFilingRC158CorporateInput = new EBMKCRAPaymentFilingRC158CorporateInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcraPaymentFilingRC158CorporateInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159)) {
                EBMKCRAArreasAmountOwingCorporateInput ebmkcraArreasAmountOwingCorporateInput = new EBMKCRAArreasAmountOwingCorporateInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcraArreasAmountOwingCorporateInput);
            } else if (inputs.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160)) {
                EBMKCRA160CorpAddInput ebmkcra160CorpAddInput = new EBMKCRA160CorpAddInput(inputs);
                getTransactionWorkflowPresenter().setTransactionInput(ebmkcra160CorpAddInput);
            }
        }
    }

    @Override
    public void showLoading() {
        // The call is skipped silently when no base view is attached.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the step order the base manager walks through.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRABusinessNumberListFragment.class);
        pages.add(CRADeleteBusinessNumberStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CRADeleteBusinessNumberStep4Fragment.class);
        return pages;
    }


    @Override
    public void onDeleteBusinessNumberSuccess(EBMKCRABusinessNumberDeleteResponse response) {
        if (isSimulation) {
            // The flag is reset before the listener runs, so any later reply is treated as a
            // normal transaction result.
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onDeleteBusinessNumberSimulationInterface.OnDeleteBusinessNumberSimulationSuccess(response);
            } else {
                // A reply whose result is not successful still arrives here. It is reported as a
                // simulation failure with showDialog true, the server message and no ErrorObj.
                onDeleteBusinessNumberSimulationInterface.OnDeleteBusinessNumberSimulationFail(true, response.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            // Outside simulation, the raw response is wrapped in a BaseTransactionOutput for the
            // workflow callback.
            BaseTransactionOutput translist = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(translist);
        }
    }

    @Override
    public void onDeleteBusinessNumberFailed(String message, ErrorObj errorObj) {
        if (isSimulation) {
            isSimulation = false;
            // A simulation failure shows a top error dialog directly and does not call the
            // simulation listener's fail method.
            showDialogTopErrorMessage(message);
        }

        // This check runs after the simulation branch as well. A result saved by an earlier
        // execute call therefore also receives a simulation failure.
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
    }


    public void callServiceSimulation(OnDeleteBusinessNumberSimulationInterface onDeleteBusinessNumberSimulationInterface) {
        // The listener must be stored before the request starts, because the success callback
        // reads it.
        this.onDeleteBusinessNumberSimulationInterface = onDeleteBusinessNumberSimulationInterface;
        executeRemoveBusinessNumber();
    }

    public void executeRemoveBusinessNumber() {
        // The flag is set before the request so that the reply is routed to the simulation
        // listener.
        isSimulation = true;
        EBMKCRABusinessNumberDeleteInput ebmkcraPaymentsFilingRemittanceInput = (EBMKCRABusinessNumberDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        presenter.deleteBusinessNumberWithoutCredentials(ebmkcraPaymentsFilingRemittanceInput, true);
    }

    /**
     * Implemented by the caller of callServiceSimulation to receive the outcome of a simulated
     * delete.
     */
    public interface OnDeleteBusinessNumberSimulationInterface {
        void OnDeleteBusinessNumberSimulationSuccess(EBMKCRABusinessNumberDeleteResponse response);

        void OnDeleteBusinessNumberSimulationFail(boolean showDialog, String errorMessage, ErrorObj errorObj);
    }
}

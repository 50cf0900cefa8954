/*
 * Runs a multi-step tax payment transaction. The request object kept by the inherited transaction
 * workflow presenter can be any of seventeen input types: nine for new payments and eight for
 * edits. Each entry point tests the current input's runtime type in the same order, stamps call
 * data on it, writes it back and hands it to one of five payment presenters. The entry points are
 * execution with or without credentials, cart add and edit, store and forward, the SMS and
 * authentication maps, and simulation. Results return through the view callbacks, which report to
 * a simulation listener while isSimulation is set and otherwise to the stored
 * ResponseManagerResult. The class also lists the step pages and builds the share and favourite
 * shortcut menu shown after completion.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.addons.crapayments.presenters.craPayments.CRAPaymentsPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.CRAPaymentsUpdatePresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileAndPayPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileOnlyPresenter;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsUpdateView;
import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsView;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditView;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayView;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentsGstHst34FileOnlyView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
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
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Implements seven view interfaces so that each of the seven injected presenters below can report
 * back into this one fragment. The inherited getTransactionWorkflowPresenter holds the input that
 * every method here reads and rewrites, and the inherited isAddOrEditCartTransaction flag decides
 * whether a shortcut menu is built. Every payment presenter answer lands in one of the callbacks
 * further down, which share two fixed patterns for success and failure.
 */
public class CRAPaymentsManager extends BaseTransactionManagerFragment implements
        GenericTableView,
        CoreDateView,
        CRAPaymentsView,
        EBMKCRAPaymentGstHst34FileAndPayView,
        EBMKCRAPaymentsGstHst34FileOnlyView,
        CRAPaymentsUpdateView,
        EBMKCRAPaymentGstHst34FileAndPayEditView {

    /**
     * Receives the result forwarded by onGetGenericTablesResultSuccess and
     * onGetGenericTablesResultFailed. Both callbacks call it without a null check, so
     * setGenericTablesInterface has to be called before a callGenericTableContent request
     * completes.
     */
    private GenericTablesInterface genericTablesInterface;
    /**
     * Receives core dates from onGetCoreDateResultSuccess, which calls it without a null check, so
     * set it before callCoreDate. Core date failures do not use it; they go to
     * executeTransactionResult instead.
     */
    private CoreDateInterface coreDateInterface;
    /**
     * Simulation listener for the nine new-payment input types. callServiceSimulation stores it,
     * and only the new-payment success callbacks call it, and only while isSimulation is set.
     */
    private OnGetCRAPayrollInterface onGetCRAPayrollInterface;
    /**
     * Simulation listener for the eight edit input types. callServiceUpdateSimulation stores it,
     * and the edit success callbacks call it while isSimulation is set.
     */
    private OnUpdatePaymentsCRASimulationInterface onUpdatePaymentsCRASimulationInterface;

    /**
     * Component tag passed unchanged to the generic table and core date requests. This class never
     * assigns it, and as an Integer field it starts as null.
     */
    Integer COMPONENT_TAG;
    /**
     * Map that getHashMapForSmsToken returns for every input type. It starts empty, and only
     * setHashMapForSMSToken replaces it; the per-type branches in getHashMapForSmsToken never
     * touch it.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    /**
     * Operation code that getTransactionId compares against the CRAPaymentsStep1 constants. It is
     * 0 until setOperation is called.
     */
    private int operation;
    /**
     * Account number held for callers through its getter and setter; no other method in this class
     * reads it.
     */
    private String accountNumber;
    /**
     * Target account that getFloatingButtonOptions writes and passes to InsertFavouriteObject.
     * Input types without a branch there leave it at its previous value, which is null before the
     * first write.
     */
    private String destinationAccountNumber;

    /**
     * Listener of the latest real execution, cart, cart edit or store-and-forward call; each of
     * those methods stores it before dispatching. No method here clears it, so later callbacks,
     * including those after a simulation failure, report to whichever of those calls came last.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Set by executeTransaction and cleared by the first payment callback or core date failure
     * that follows. Each of those callbacks clears it before routing, so only the first response
     * after a simulation request is treated as the simulation result.
     */
    private boolean isSimulation;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    /**
     * Fetches the core date for callCoreDate. The answer comes back through
     * onGetCoreDateResultSuccess or onGetCoreDateResultFailed.
     */
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    /**
     * Handles the seven new-payment input types that are not 34 filings, for real runs,
     * simulations, cart add and edit, store and forward, and both hash maps.
     */
    @InjectPresenter
    CRAPaymentsPresenter craPaymentsPresenter;

    /**
     * Handles only EBMKCRAPaymentGstHst34FileAndPayInput. Its answers arrive in
     * onEBMKCRAPaymentGstHst34FileAndPaySuccess and onEBMKCRAPaymentGstHst34FileAndPayFailed,
     * carrying their own response type.
     */
    @InjectPresenter
    EBMKCRAPaymentGstHst34FileAndPayPresenter ebmkcraPaymentGstHst34FileAndPayPresenter;

    /**
     * Handles only EBMKCRAPaymentGstHst34FileOnlyInput. Its answers arrive in the two FileOnly
     * callbacks.
     */
    @InjectPresenter
    EBMKCRAPaymentGstHst34FileOnlyPresenter ebmkcraPaymentGstHst34FileOnlyPresenter;

    /**
     * Handles the seven edit input types other than the 34 file-and-pay edit. It is called through
     * update methods rather than make methods, and its successes carry CRAPaymentsUpdateResponse.
     */
    @InjectPresenter
    CRAPaymentsUpdatePresenter craPaymentsUpdatePresenter;

    /**
     * Handles only EBMKCRAPaymentGstHst34FileAndPayEditInput. Its answers arrive in the
     * FileAndPayEdit callbacks.
     */
    @InjectPresenter
    EBMKCRAPaymentGstHst34FileAndPayEditPresenter ebmkcraPaymentGstHst34FileAndPayEditPresenter;


    // Maps the selected dashboard operation to its transaction id
    @Override
    public int getTransactionId() {
        // Tests operation against each constant in turn and returns the id of the first match. For
        // example, an operation equal to CORPORATE_TAX_RC159_EDIT returns
        // CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159_EDIT. Any code without a branch, including
        // the initial 0 unless a constant equals 0, falls through to
        // CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158.
        if (operation == CRAPaymentsStep1.PAYROLL_AND_SOURCE_DEDUCTION) {
            return TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS;
        } else if (operation == CRAPaymentsStep1.GST_HST_PAYMENT_FILING_REMITTANCE) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158;
        } else if (operation == CRAPaymentsStep1.GTS_HST_AMOUNT_OWING_REMITTANCE) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159;
        } else if (operation == CRAPaymentsStep1.GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160) {
            return TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC158) {
            return TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC159) {
            return TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC160) {
            return TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160;
        } else if (operation == CRAPaymentsStep1.FILING_REMITTANCE_34) {
            // FILING_REMITTANCE_34 gets the simulation transaction id, kept apart from the
            // file-and-pay and file-only ids on the next two branches.
            return TransactionIDs.CRA_GST_HST_34_FILING_AND_REMITANCE_SIMULATION;
        } else if (operation == CRAPaymentsStep1.FILING_REMITTANCE_34_FILE_AND_PAY) {
            return TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY;
        } else if (operation == CRAPaymentsStep1.FILING_REMITTANCE_34_FILE_ONLY) {
            return TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY;
        } else if (operation == CRAPaymentsStep1.PAYROLL_AND_SOURCE_DEDUCTION_EDIT) {
            return TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS_EDIT;
        } else if (operation == CRAPaymentsStep1.GST_HST_PAYMENT_FILING_REMITTANCE_EDIT) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_EDIT;
        } else if (operation == CRAPaymentsStep1.GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT) {
            return TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159_EDIT;
        } else if (operation == CRAPaymentsStep1.GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT) {
            return TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC158_EDIT) {
            return TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158_EDIT;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC159_EDIT) {
            return TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159_EDIT;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_RC160_EDIT) {
            return TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160_EDIT;
        } else if (operation == CRAPaymentsStep1.CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
            return TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_EDIT;
        } else
            return TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158;
    }


    /**
     * Executes the current input without credentials. The first matching instanceof branch copies
     * the component tag and the workflow object's favourite id onto the input, writes it back to
     * the workflow presenter, and calls the presenter that owns that type with false as the second
     * argument. An input that matches no branch, including null, sends no request, so no callback
     * ever reaches executeTransactionResult for it.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Stored before dispatch because the presenter answers through the view callbacks below,
        // which read this field to report success or failure to the caller.
        this.executeTransactionResult = executeTransactionResult;
        // Marks a real execution, so getFloatingButtonOptions builds a shortcut menu afterwards
        // instead of returning null.
        isAddOrEditCartTransaction = false;

        // Branch order matters. instanceof also matches subclasses, so if one of these input types
        // extended another, the earlier branch would take it.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            // The object was read from the workflow presenter, so this stores the same object back
            // with the tag and favourite id now set.
            setEBMKCRAPayrollSourceDeductionInput(input);

            // The false here is what separates a real run from executeTransaction, which makes the
            // same presenter call with true.
            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRemittanceInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAAmountOwingRemittanceInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160RemittanceAddInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRC158CorporateInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAArreasAmountOwingCorporateInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160CorpAddInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileAndPayInput(input);

            // The 34 file-and-pay and file-only inputs go to their own presenters. Their success
            // callbacks carry their own response types rather than CRAPaymentsResponse.
            ebmkcraPaymentGstHst34FileAndPayPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileOnlyInput(input);

            ebmkcraPaymentGstHst34FileOnlyPresenter.makeCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160CorpEditInput(input);

            // Edit inputs use the update presenter's updateCRAPaymentsWithoutCredentials. Their
            // results come back through the Edit callbacks, whose successes carry
            // CRAPaymentsUpdateResponse.
            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160RemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAAmountOwingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAArreasAmountOwingEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPayrollSourceDeductionEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);

            // Last branch: the 34 file-and-pay edit goes to its own edit presenter, and any other
            // input type falls out of the method without a request.
            ebmkcraPaymentGstHst34FileAndPayEditPresenter.updateCRAPaymentsWithoutCredentials(input, false);

        }

    }

    /**
     * Same type dispatch as executeTransactionWithoutCredentials. Each branch also copies
     * credentialType and tokenValue onto the input before calling the owning presenter's
     * WithCredentials method with false. The parameter componentTage is the component tag.
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTage, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Stored before the request, as in the credential-less path, so the payment callbacks
        // report to this caller.
        this.executeTransactionResult = executeTransactionResult;
        // Not a cart flow, so the completion screen later gets the full shortcut menu.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            // The credential type and token value are stored on the input object itself, next to
            // the tag and favourite id, before the input is written back.
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPayrollSourceDeductionInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRemittanceInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAAmountOwingRemittanceInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160RemittanceAddInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRC158CorporateInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAArreasAmountOwingCorporateInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160CorpAddInput(input);

            craPaymentsPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileAndPayInput(input);

            // The 34 file-and-pay input takes its dedicated presenter here too, keeping the same
            // type-to-presenter mapping as every other entry point.
            ebmkcraPaymentGstHst34FileAndPayPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileOnlyInput(input);

            ebmkcraPaymentGstHst34FileOnlyPresenter.makeCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160CorpEditInput(input);

            // Edit inputs go to the update presenter's updateCRAPaymentsWithCredentials, again
            // with false as the second argument.
            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRA160RemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAAmountOwingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAArreasAmountOwingEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentFilingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPayrollSourceDeductionEditInput(input);

            craPaymentsUpdatePresenter.updateCRAPaymentsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTage);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);

            ebmkcraPaymentGstHst34FileAndPayEditPresenter.updateCRAPaymentsWithCredentials(input, false);
        }

    }

    /**
     * Adds the current input to the cart. Each branch sets only the component tag, writes the
     * input back and calls addToCart on the owning presenter. Unlike execution, no favourite id or
     * credentials are copied.
     */
    @Override
    public void addToCart(Integer componentId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Set to true so that getFloatingButtonOptions returns null for a cart flow, leaving no
        // share or favourite shortcuts.
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            // componentId is the value stored as the component tag; it plays the same role as
            // componentTag in the execution methods.
            input.setComponentTag(componentId);

            setEBMKCRAPayrollSourceDeductionInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentFilingRemittanceInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAAmountOwingRemittanceInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRA160RemittanceAddInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentFilingRC158CorporateInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAArreasAmountOwingCorporateInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRA160CorpAddInput(input);

            craPaymentsPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentGstHst34FileAndPayInput(input);

            ebmkcraPaymentGstHst34FileAndPayPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentGstHst34FileOnlyInput(input);

            ebmkcraPaymentGstHst34FileOnlyPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRA160CorpEditInput(input);

            // Edit inputs are added to the cart through the update presenter, matching the routing
            // of the execution paths.
            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRA160RemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAAmountOwingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAArreasAmountOwingEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentFilingEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentFilingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPayrollSourceDeductionEditInput(input);

            craPaymentsUpdatePresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);

            setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);

            ebmkcraPaymentGstHst34FileAndPayEditPresenter.addToCart(input);
        }

    }

    /**
     * Replaces an existing cart entry. The routing is the same as addToCart, and each branch also
     * stamps the inherited getCartId value on the input as its edit cart id before calling
     * editCart.
     */
    @Override
    public void editCart(Integer componentId, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // A cart edit counts as a cart transaction, so getFloatingButtonOptions returns null
        // afterwards, just as after addToCart.
        isAddOrEditCartTransaction = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            // The cart id is written onto the input before editCart receives it, so the input
            // carries both the component tag and the entry to replace.
            input.setEditCartId(getCartId());

            setEBMKCRAPayrollSourceDeductionInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentFilingRemittanceInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAAmountOwingRemittanceInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRA160RemittanceAddInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentFilingRC158CorporateInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAArreasAmountOwingCorporateInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRA160CorpAddInput(input);

            craPaymentsPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentGstHst34FileAndPayInput(input);

            ebmkcraPaymentGstHst34FileAndPayPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentGstHst34FileOnlyInput(input);

            ebmkcraPaymentGstHst34FileOnlyPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRA160CorpEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRA160RemittanceEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAAmountOwingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAArreasAmountOwingEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentFilingEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentFilingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPayrollSourceDeductionEditInput(input);

            craPaymentsUpdatePresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentId);
            input.setEditCartId(getCartId());

            setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);

            ebmkcraPaymentGstHst34FileAndPayEditPresenter.editCart(input);
        }
    }

    /**
     * Schedules the current input. Each branch copies the component tag, the workflow object's
     * operation id and storeAndForwardDate onto the input, writes it back, and calls
     * addToStoreAndForward on the owning presenter.
     */
    @Override
    public void addToStoreAndForward(Integer componentIdId, TransactionWorkflowObject transactionWorkflowObject, Date
            storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Store and forward is not a cart flow, so the flag stays false and a shortcut menu can be
        // built afterwards.
        isAddOrEditCartTransaction = false;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            // This path sets the operation id and date, where the execution paths set the
            // favourite id instead.
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPayrollSourceDeductionInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentFilingRemittanceInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAAmountOwingRemittanceInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRA160RemittanceAddInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentFilingRC158CorporateInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAArreasAmountOwingCorporateInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRA160CorpAddInput(input);

            craPaymentsPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentGstHst34FileAndPayInput(input);

            ebmkcraPaymentGstHst34FileAndPayPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentGstHst34FileOnlyInput(input);

            ebmkcraPaymentGstHst34FileOnlyPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRA160CorpEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRA160RemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAAmountOwingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAArreasAmountOwingEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentFilingEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentFilingRemittanceEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPayrollSourceDeductionEditInput(input);

            craPaymentsUpdatePresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentIdId);
            input.setOperationId(transactionWorkflowObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);

            setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);

            ebmkcraPaymentGstHst34FileAndPayEditPresenter.addToStoreAndForward(input);
        }


    }

    /**
     * Pushes the current input into the presenter that owns its type, then returns
     * hashMapForSMSToken. Every branch, and the fall-through for unmatched input, returns the same
     * map. The branches matter only for the side effect of updating that presenter's input.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // For example, a payroll input is set on craPaymentsPresenter, and an edit input of any
        // non-34 kind on craPaymentsUpdatePresenter.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsPresenter.setEBMKCRAPayrollSourceDeductionInput((EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsPresenter.setEBMKCRAPaymentFilingRemittanceInput((EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsPresenter.setEbmkCRAAmountOwingRemittanceInput((EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsPresenter.setEbmkCRA160RemittanceAddInput((EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsPresenter.setEBMKCRAPaymentFilingRC158CorporateInput((EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsPresenter.setEBMKCRAArreasAmountOwingCorporateInput((EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            craPaymentsPresenter.setEBMKCRA160CorpAddInput((EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            ebmkcraPaymentGstHst34FileAndPayPresenter.setEBMKCRAPaymentGstHst34FileAndPayInput((EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            ebmkcraPaymentGstHst34FileOnlyPresenter.setEBMKCRAPaymentGstHst34FileOnlyInput((EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            craPaymentsUpdatePresenter.setEbmkcra160CorpEditInput((EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcra160RemittanceEditInput((EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraAmountOwingRemittanceEditInput((EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraArreasAmountOwingCorporateEditInput((EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraPaymentFilingRC158CorporateEditInput((EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraPaymentFilingRemittanceEditInput((EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            craPaymentsUpdatePresenter.setEbmkCRAPayrollSourceDeductionEditInput((EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            ebmkcraPaymentGstHst34FileAndPayEditPresenter.setEbmkcraPaymentGstHst34FileAndPayEditInput((EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        }

        // Reached when the input matches none of the seventeen types, which includes null because
        // instanceof is false for null. No presenter is updated then, but the map is still
        // returned.
        return getHashMapForSMSToken();

    }

    /**
     * Returns the authentication map built by the presenter that owns the current input type. In
     * each branch the input is set on that presenter immediately before its
     * buildCRAPaymentsAuthenticationHashMap is called.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsPresenter.setEBMKCRAPayrollSourceDeductionInput((EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput());
            // The seven non-34 new-payment types use craPaymentsPresenter. The seven non-34 edit
            // types use craPaymentsUpdatePresenter, and each 34 type uses its own presenter.
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsPresenter.setEBMKCRAPaymentFilingRemittanceInput((EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsPresenter.setEbmkCRAAmountOwingRemittanceInput((EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsPresenter.setEbmkCRA160RemittanceAddInput((EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsPresenter.setEBMKCRAPaymentFilingRC158CorporateInput((EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsPresenter.setEBMKCRAArreasAmountOwingCorporateInput((EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            craPaymentsPresenter.setEBMKCRA160CorpAddInput((EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsPresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            ebmkcraPaymentGstHst34FileAndPayPresenter.setEBMKCRAPaymentGstHst34FileAndPayInput((EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkcraPaymentGstHst34FileAndPayPresenter.buildCRAPaymentsAuthenticationHashMap();

        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            ebmkcraPaymentGstHst34FileOnlyPresenter.setEBMKCRAPaymentGstHst34FileOnlyInput((EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkcraPaymentGstHst34FileOnlyPresenter.buildCRAPaymentsAuthenticationHashMap();

        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            craPaymentsUpdatePresenter.setEbmkcra160CorpEditInput((EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcra160RemittanceEditInput((EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraAmountOwingRemittanceEditInput((EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraArreasAmountOwingCorporateEditInput((EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraPaymentFilingRC158CorporateEditInput((EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            craPaymentsUpdatePresenter.setEbmkcraPaymentFilingRemittanceEditInput((EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            craPaymentsUpdatePresenter.setEbmkCRAPayrollSourceDeductionEditInput((EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return craPaymentsUpdatePresenter.buildCRAPaymentsAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            ebmkcraPaymentGstHst34FileAndPayEditPresenter.setEbmkcraPaymentGstHst34FileAndPayEditInput((EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkcraPaymentGstHst34FileAndPayEditPresenter.buildCRAPaymentsAuthenticationHashMap();
        }

        // Returns null, not an empty map, when the input matches no type or is null.
        return null;

    }

    /**
     * Returns null; this class supplies no transaction tag.
     */
    @Override
    public String getTransactionTag() {
        return null;
    }


    /**
     * Builds the shortcut menu for a finished transaction and returns null for cart add or edit
     * flows. Otherwise it lists three share buttons, and adds a favourite button and target
     * account for the seven non-34 new-payment types. It then packs the output's operation id, an
     * email object and possibly a favourite object into the shortcut arguments.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Buttons are appended in order: SharePDF, ShareEmail and ShareSystem, then at most one
        // AddFavourite. That order is the one passed to the shortcut arguments.
        List<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypeList = new ArrayList();

        // Returns before the workflow output is read, so cart flows need no output here.
        if (isAddOrEditCartTransaction)
            return null;

        // Share buttons are added for every completed non-cart transaction, whatever the input
        // type.
        bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Reads the operation id from the workflow output and calls getOperationId on that output
        // directly, so the output has to be present at this point.
        String operationID = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        InsertFavouriteObject insertFavouriteObject;
        // Each of the seven non-34 new-payment types takes the destination from its item's display
        // account number and adds AddFavourite. A payroll input, for example, yields SharePDF,
        // ShareEmail, ShareSystem and AddFavourite.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            destinationAccountNumber = ((EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            destinationAccountNumber = ((EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            destinationAccountNumber = ((EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            destinationAccountNumber = ((EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            destinationAccountNumber = ((EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            destinationAccountNumber = ((EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            destinationAccountNumber = ((EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getDisplayAccountNumber();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            // The 34 file-and-pay input uses the item's plain account number and adds no
            // AddFavourite button, but a favourite object is still built below.
            destinationAccountNumber = ((EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getAccountNumber();
        }

        // insertFavouriteObject is null only if the input passes every one of these instanceof
        // tests at once. Otherwise it is built from the operation id and destinationAccountNumber.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput &&
                getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput)
        {
            insertFavouriteObject=null;
        }
        else {
            // Built with the operation id, the flags true and false, and the destination account.
            // For input types without a branch above, that account is whatever
            // destinationAccountNumber last held.
            insertFavouriteObject = new InsertFavouriteObject(operationID, true, false, destinationAccountNumber);
        }
        // The email object carries only the operation id; its first argument is null.
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationID);

        // The two argument sets differ only in the favourite slot, so the ternary decides just
        // whether insertFavouriteObject or null is passed.
        return FloatingActionShortcutsManager.newInstance(
                insertFavouriteObject != null ?
                        new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                                bottomBarButtonTypeList,
                                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                                operationID, null, null, emailOperationObject, null, insertFavouriteObject, null) :
                        new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                                bottomBarButtonTypeList,
                                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                                operationID, null, null, emailOperationObject, null, null, null)
        );

    }

    /**
     * Returns the stored map itself, so changes a caller makes show up in later
     * getHashMapForSmsToken results.
     */
    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    /**
     * Replaces the map returned for every input type. Passing null makes getHashMapForSmsToken
     * return null.
     */
    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }


    /**
     * Builds a new-payment input from contact detail values. Each entry's transaction id is
     * matched against the seven non-34 new-payment ids, and every match constructs an input from
     * the whole list and replaces the workflow input.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        // The loop does not stop at the first match, so the last matching entry decides. For ids
        // [RC159 amount owing, unknown, RC158 filing], two inputs are built and the
        // EBMKCRAPaymentFilingRemittanceInput stays. An empty list, or one with no known id,
        // leaves the workflow input unchanged.
        for (int i = 0; i < contactDetailValues.size(); i++) {
            // equals is called on each entry's transaction id, so an entry whose id is null throws
            // NullPointerException before any later entry is checked.
            if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPayrollSourceDeductionInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPaymentFilingRemittanceInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAAmountOwingRemittanceInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRA160RemittanceAddInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPaymentFilingRC158CorporateInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAArreasAmountOwingCorporateInput(contactDetailValues));
            else if (contactDetailValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160))
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRA160CorpAddInput(contactDetailValues));
        }
    }

    /**
     * Lists the pages in display order: CRAPaymentsStep1, CRAPaymentsStep2, the shared
     * BaseTransactionStep3Fragment, then CRAPaymentsStep4. A new list is built on every call.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRAPaymentsStep1.class);
        pages.add(CRAPaymentsStep2.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CRAPaymentsStep4.class);


        return pages;
    }

    /**
     * Forwards the table to genericTablesInterface without a null check, so
     * setGenericTablesInterface has to come before the request completes.
     */
    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems ebmGenericTable) {
        genericTablesInterface.onGenericTablesSuccess(ebmGenericTable);
    }

    /**
     * Table failures go only to genericTablesInterface. Unlike payment failures, they neither
     * clear isSimulation nor reach executeTransactionResult.
     */
    @Override
    public void onGetGenericTablesResultFailed(String errMsg, ErrorObj error) {
        genericTablesInterface.onGenericTablesFailed(errMsg, error);
    }

    /**
     * Registers the receiver for both generic table callbacks; calling it again replaces the
     * earlier receiver.
     */
    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    /**
     * Registers the receiver for core date successes only.
     */
    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    /**
     * Requests the PAYROLL_SOURCE_DEDUCTION generic table with COMPONENT_TAG. The answer arrives
     * in onGetGenericTablesResultSuccess or onGetGenericTablesResultFailed.
     */
    public void callGenericTableContent() {
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.PAYROLL_SOURCE_DEDUCTION.getTableType());
    }

    /**
     * Requests the core date with COMPONENT_TAG. The answer arrives through the two core date
     * callbacks.
     */
    public void callCoreDate() {
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    /**
     * Stores the new-payment simulation listener, then starts executeTransaction. The listener is
     * stored first because the success callback reads it as soon as the presenter answers.
     */
    public void callServiceSimulation(OnGetCRAPayrollInterface onGetCRAPayrollInterface) {
        this.onGetCRAPayrollInterface = onGetCRAPayrollInterface;
        executeTransaction();
    }

    /**
     * The edit counterpart of callServiceSimulation. It stores the update listener, which the Edit
     * success callbacks call while isSimulation is set, then starts the same executeTransaction.
     */
    public void callServiceUpdateSimulation(OnUpdatePaymentsCRASimulationInterface onUpdatePaymentsCRASimulationInterface) {
        this.onUpdatePaymentsCRASimulationInterface = onUpdatePaymentsCRASimulationInterface;
        executeTransaction();
    }


    /**
     * Passes the core date on to coreDateInterface and leaves isSimulation unchanged.
     */
    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    /**
     * A core date failure during a simulation clears the flag and shows a top error dialog. In
     * every case the failure then also goes to executeTransactionResult, if an earlier call stored
     * one.
     */
    @Override
    public void onGetCoreDateResultFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        // Checked for null because a core date request can fail before any execute, cart or
        // store-and-forward call has stored a listener.
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Shared success pattern, repeated by every payment and update callback below. With
     * isSimulation set, the flag is cleared and the listener gets its Success method when
     * getResult().getSuccess() is true, or its Fail method with the result message and a null
     * ErrorObj otherwise. Without a simulation, the response is wrapped in a BaseTransactionOutput
     * for executeTransactionResult, when one is stored.
     */
    @Override
    public void onEBMKCRAPaymentFilingRemittanceSuccess(CRAPaymentsResponse craPaymentsResponse) {
        // The flag is cleared before the listener runs. A listener that starts another simulation
        // therefore sets the flag again and keeps it, and the next response counts as that new
        // simulation's result.
        if (isSimulation) {
            isSimulation = false;
            // A delivered response whose result reports no success still counts as a response: the
            // listener's Fail method gets the server message, not a transport error.
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetCRAPaymentFilingRemittanceInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGetCRAPaymentFilingRemittanceInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            // A simulation response never reaches executeTransactionResult; only non-simulation
            // responses are wrapped and reported there.
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Shared failure pattern. In a simulation the flag is cleared and the message shown in a top
     * error dialog. Then, simulation or not, executeTransactionResult receives the failure if it
     * is not null. The simulation listener is never told about transport failures.
     */
    @Override
    public void onEBMKCRAPaymentFilingRemittanceFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Amount owing remittance responses follow the shared success pattern, reporting to the
     * OnGETGetCRAAmountOwingRemittanceInterfaceSuccess and
     * OnGETCRAAmountOwingRemittanceInterfaceFail listener methods.
     */
    @Override
    public void onEBMKCRAAmountOwingRemittanceSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGETGetCRAAmountOwingRemittanceInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGETCRAAmountOwingRemittanceInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Transport failure for the amount owing remittance request, handled by the shared failure
     * pattern.
     */
    @Override
    public void onEBMKCRAAmountOwingRemittanceFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * 160 remittance add responses report to the OnGetEBMKCRA160RemittanceAdd listener pair during
     * a simulation.
     */
    @Override
    public void onEBMKCRA160RemittanceAddSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRA160RemittanceAddnterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGetEBMKCRA160RemittanceAddInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRA160RemittanceAddFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Responses to the RC158 corporate filing input report to the RC158 corporate listener pair
     * during a simulation.
     */
    @Override
    public void onEBMKCRAPaymentFilingResponseSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGeEBMKCRAPaymentFilingRC158CorporateInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the RC158 corporate filing request: dialog during a simulation, then
     * executeTransactionResult if stored.
     */
    @Override
    public void onEBMKCRAPaymentFilingResponseFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * First edit callback. It follows the same pattern, but its simulation branch uses
     * onUpdatePaymentsCRASimulationInterface, stored by callServiceUpdateSimulation, and the
     * response type is CRAPaymentsUpdateResponse.
     */
    @Override
    public void onEBMKCRA160RemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRA160RemittanceAddInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRA160RemittanceAddInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Edit failures follow the same failure pattern as new payments; the update listener is not
     * called.
     */
    @Override
    public void onEBMKCRA160RemittanceEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Amount owing remittance edit responses report to the OnUpdateCRAAmountOwingRemittance pair
     * during a simulation.
     */
    @Override
    public void onEBMKCRAAmountOwingRemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAAmountOwingRemittanceInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAAmountOwingRemittanceInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRAAmountOwingRemittanceEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Filing edit responses report to the OnUpdateEBMKCRAPaymentFilingRC158Corporate pair during a
     * simulation.
     */
    @Override
    public void onEBMKCRAPaymentFilingResponseEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRAPaymentFilingResponseEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Filing remittance edit responses report to the OnUpdateCRAPaymentFilingRemittance pair
     * during a simulation.
     */
    @Override
    public void onEBMKCRAPaymentFilingRemittanceEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAPaymentFilingRemittanceInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAPaymentFilingRemittanceInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRAPaymentFilingRemittanceEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Payroll source deduction edit responses report to the OnUpdateCRAPayroll pair during a
     * simulation.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAPayrollInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateCRAPayrollInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRAPayrollSourceDeductionEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Arrears amount owing edit responses report to the OnUpdateEBMKCRAArreasAmountOwingCorporate
     * pair during a simulation.
     */
    @Override
    public void onEBMKCRAAmountOwingRC159CorporateEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the arrears amount owing edit request, handled by the shared failure pattern.
     */
    @Override
    public void onCRAAmountOwingRC159CorporateEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * 160 corporate edit responses report to the OnUpdateEBMKCRA160Corp pair during a simulation.
     */
    @Override
    public void onEBMKCRA160CorpEditSuccess(CRAPaymentsUpdateResponse craPaymentsUpdateResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsUpdateResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRA160CorpInterfaceSuccess(craPaymentsUpdateResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRA160CorpInterfaceFail(craPaymentsUpdateResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsUpdateResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRA160CorpEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * The 34 file-and-pay response has its own type. It goes to the new-payment listener's
     * GstHst34FileAndPay pair during a simulation, or is wrapped for executeTransactionResult
     * otherwise.
     */
    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPaySuccess(EBMKCRAPaymentGstHst34FileAndPayResponse
                                                                  ebmkcraPaymentGstHst34FileAndPayResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (ebmkcraPaymentGstHst34FileAndPayResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceSuccess(ebmkcraPaymentGstHst34FileAndPayResponse);
            else
                onGetCRAPayrollInterface.OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceFail(ebmkcraPaymentGstHst34FileAndPayResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(ebmkcraPaymentGstHst34FileAndPayResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the 34 file-and-pay request, handled by the shared failure pattern.
     */
    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);

    }

    /**
     * The 34 file-only response goes to the new-payment listener's GstHst34FileOnly pair during a
     * simulation, or is wrapped otherwise.
     */
    @Override
    public void onEBMKCRAPaymentGstHst34FileOnlySuccess(EBMKCRAPaymentGstHst34FileOnlyResponse
                                                                ebmkcraPaymentGstHst34FileOnlyResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (ebmkcraPaymentGstHst34FileOnlyResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(ebmkcraPaymentGstHst34FileOnlyResponse);
            else
                onGetCRAPayrollInterface.OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(ebmkcraPaymentGstHst34FileOnlyResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(ebmkcraPaymentGstHst34FileOnlyResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileOnlyFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);

    }

    /**
     * The 34 file-and-pay edit response goes to the update listener pair named
     * OnUpdateEBMKCRAPaymentGstHst34FileOnly, which takes this edit response type.
     */
    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse
                                                                      ebmkcraPaymentGstHst34FileAndPayResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (ebmkcraPaymentGstHst34FileAndPayResponse.getResult().getSuccess())
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(ebmkcraPaymentGstHst34FileAndPayResponse);
            else
                onUpdatePaymentsCRASimulationInterface.OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(ebmkcraPaymentGstHst34FileAndPayResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(ebmkcraPaymentGstHst34FileAndPayResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the 34 file-and-pay edit request, handled by the shared failure pattern.
     */
    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    // Runs the current transaction input as a simulation
    public void executeTransaction() {
        // Set before dispatch. If no branch matches, no request is made, and the flag stays set
        // until a later payment callback or core date failure clears it, so that later answer
        // would be routed as a simulation result.
        isSimulation = true;
        // Unlike the real execution paths, this stamps no tag or favourite id and does not write
        // the input back. It sends the stored input as it is, with true as the second argument.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            EBMKCRAPayrollSourceDeductionInput input = (EBMKCRAPayrollSourceDeductionInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            EBMKCRAPaymentFilingRemittanceInput input = (EBMKCRAPaymentFilingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            EBMKCRAPaymentFilingRC158CorporateInput input = (EBMKCRAPaymentFilingRC158CorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            EBMKCRAArreasAmountOwingCorporateInput input = (EBMKCRAArreasAmountOwingCorporateInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            EBMKCRA160CorpAddInput input = (EBMKCRA160CorpAddInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayInput) {
            EBMKCRAPaymentGstHst34FileAndPayInput input = (EBMKCRAPaymentGstHst34FileAndPayInput) getTransactionWorkflowPresenter().getTransactionInput();

            // The 34 inputs are simulated through their own presenters, so their answers arrive in
            // the GstHst34 callbacks.
            ebmkcraPaymentGstHst34FileAndPayPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileOnlyInput) {
            EBMKCRAPaymentGstHst34FileOnlyInput input = (EBMKCRAPaymentGstHst34FileOnlyInput) getTransactionWorkflowPresenter().getTransactionInput();

            ebmkcraPaymentGstHst34FileOnlyPresenter.makeCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpEditInput) {
            EBMKCRA160CorpEditInput input = (EBMKCRA160CorpEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            // Edit inputs are simulated through updateCRAPaymentsWithoutCredentials. Their answers
            // reach onUpdatePaymentsCRASimulationInterface, so callServiceUpdateSimulation is the
            // matching way to start them.
            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = (EBMKCRA160RemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = (EBMKCRAAmountOwingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingEditInput) {
            EBMKCRAArreasAmountOwingEditInput input = (EBMKCRAArreasAmountOwingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingEditInput) {
            EBMKCRAPaymentFilingEditInput input = (EBMKCRAPaymentFilingEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
            EBMKCRAPaymentFilingRemittanceEditInput input = (EBMKCRAPaymentFilingRemittanceEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionEditInput) {
            EBMKCRAPayrollSourceDeductionEditInput input = (EBMKCRAPayrollSourceDeductionEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            craPaymentsUpdatePresenter.updateCRAPaymentsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentGstHst34FileAndPayEditInput) {
            EBMKCRAPaymentGstHst34FileAndPayEditInput input = (EBMKCRAPaymentGstHst34FileAndPayEditInput) getTransactionWorkflowPresenter().getTransactionInput();

            // Final branch: the 34 file-and-pay edit input is simulated through its own edit
            // presenter.
            ebmkcraPaymentGstHst34FileAndPayEditPresenter.updateCRAPaymentsWithoutCredentials(input, true);
        }
    }

    /**
     * Payroll source deduction responses report to OnGetCRAPayrollInterfaceSuccess or
     * OnGetCRAPayrollInterfaceFail during a simulation.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetCRAPayrollInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGetCRAPayrollInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the payroll source deduction request, handled by the shared failure pattern.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }


    /**
     * Arrears amount owing corporate responses report to the
     * OnGetEBMKCRAArreasAmountOwingCorporate pair during a simulation.
     */
    @Override
    public void onEBMKCRAAmountOwingRC159CorporateSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGetEBMKCRAArreasAmountOwingCorporateInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the arrears amount owing corporate request, handled by the shared failure
     * pattern.
     */
    @Override
    public void onCRAAmountOwingRC159CorporateFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * 160 corporate responses report to the OnGetEBMKCRA160Corp pair during a simulation.
     */
    @Override
    public void onEBMKCRA160CorpSuccess(CRAPaymentsResponse craPaymentsResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (craPaymentsResponse.getResult().getSuccess())
                onGetCRAPayrollInterface.OnGetEBMKCRA160CorpInterfaceSuccess(craPaymentsResponse);
            else
                onGetCRAPayrollInterface.OnGetEBMKCRA160CorpInterfaceFail(craPaymentsResponse.getResult().getMessage(), null);
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput transactionOutput = new BaseTransactionOutput(craPaymentsResponse);
            executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
        }
    }

    /**
     * Failure of the 160 corporate request, handled by the shared failure pattern.
     */
    @Override
    public void onEBMKCRA160CorpFailed(String errMsg, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(errMsg);
        }
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(errMsg, error);
    }

    /**
     * Stores the input in the workflow presenter. This setter accepts any BaseTransactionInput;
     * each sibling setter below accepts only its own type but does the same thing.
     */
    public void setEBMKCRAPayrollSourceDeductionInput
            (
                    BaseTransactionInput input
            ) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * Like every setter here, this replaces the workflow presenter's input. The execution, cart
     * and store-and-forward paths call these setters with the object they just read from it.
     */
    public void setEBMKCRAPaymentFilingRemittanceInput(EBMKCRAPaymentFilingRemittanceInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAAmountOwingRemittanceInput(EBMKCRAAmountOwingRemittanceInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRA160RemittanceAddInput(EBMKCRA160RemittanceAddInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAPaymentFilingRC158CorporateInput(EBMKCRAPaymentFilingRC158CorporateInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAArreasAmountOwingCorporateInput(EBMKCRAArreasAmountOwingCorporateInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRA160CorpAddInput(EBMKCRA160CorpAddInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * The 34 file-and-pay input is stored the same way as the other types, even though a separate
     * presenter sends it.
     */
    public void setEBMKCRAPaymentGstHst34FileAndPayInput(EBMKCRAPaymentGstHst34FileAndPayInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }


    public void setEBMKCRAPaymentGstHst34FileOnlyInput(EBMKCRAPaymentGstHst34FileOnlyInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * The edit setters store edit inputs in the same workflow slot as new-payment inputs, which is
     * why every dispatch chain tests both groups.
     */
    public void setEBMKCRA160CorpEditInput(EBMKCRA160CorpEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRA160RemittanceEditInput(EBMKCRA160RemittanceEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAAmountOwingRemittanceEditInput(EBMKCRAAmountOwingRemittanceEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }


    public void setEBMKCRAArreasAmountOwingEditInput(EBMKCRAArreasAmountOwingEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAPaymentFilingEditInput(EBMKCRAPaymentFilingEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAPaymentFilingRemittanceEditInput(EBMKCRAPaymentFilingRemittanceEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    public void setEBMKCRAPayrollSourceDeductionEditInput(EBMKCRAPayrollSourceDeductionEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * Last setter; it stores the 34 file-and-pay edit input.
     */
    public void setEBMKCRAPaymentGstHst34FileAndPayEditInput(EBMKCRAPaymentGstHst34FileAndPayEditInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * Returns the code that getTransactionId maps to a transaction id.
     */
    public int getOperation() {
        return operation;
    }

    /**
     * Changes which id getTransactionId reports. The value is not checked, and a code with no
     * branch falls through to the RC158 filing id.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * Returns the account number last given to setAccountNumber, or null before that.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


    /**
     * Callback contract for new-payment simulations. Each of the nine new-payment success
     * callbacks calls one member of its pair: Success when the result reports success, otherwise
     * Fail with the result message and a null ErrorObj.
     */
    public interface OnGetCRAPayrollInterface {
        /**
         * Called from onEBMKCRAPayrollSourceDeductionSuccess with the unwrapped response.
         */
        void OnGetCRAPayrollInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );


        /**
         * Called with the server's result message. The ErrorObj argument is always null when this
         * class calls it.
         */
        void OnGetCRAPayrollInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAPaymentFilingRemittanceSuccess.
         */
        void OnGetCRAPaymentFilingRemittanceInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );

        void OnGetCRAPaymentFilingRemittanceInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAAmountOwingRemittanceSuccess.
         */
        void OnGETGetCRAAmountOwingRemittanceInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );

        void OnGETCRAAmountOwingRemittanceInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRA160RemittanceAddSuccess.
         */
        void OnGetEBMKCRA160RemittanceAddnterfaceSuccess
                (
                        CRAPaymentsResponse response
                );

        void OnGetEBMKCRA160RemittanceAddInterfaceFail
                (
                        String message, ErrorObj error
                );



        /**
         * Called from onEBMKCRAPaymentFilingResponseSuccess for the RC158 corporate input.
         */
        void OnGetEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );

        void OnGeEBMKCRAPaymentFilingRC158CorporateInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAAmountOwingRC159CorporateSuccess.
         */
        void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );

        void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRA160CorpSuccess.
         */
        void OnGetEBMKCRA160CorpInterfaceSuccess
                (
                        CRAPaymentsResponse response
                );


        void OnGetEBMKCRA160CorpInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAPaymentGstHst34FileAndPaySuccess; it takes that presenter's own
         * response type.
         */
        void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceSuccess
                (
                        EBMKCRAPaymentGstHst34FileAndPayResponse response
                );

        void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAPaymentGstHst34FileOnlySuccess; it takes the file-only response
         * type.
         */
        void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess
                (
                        EBMKCRAPaymentGstHst34FileOnlyResponse response
                );

        void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceFail
                (
                        String message, ErrorObj error
                );


    }

    /**
     * Callback contract for edit simulations, used the same success-or-fail way by the eight edit
     * success callbacks. Failures reported through it carry a null ErrorObj.
     */
    public interface OnUpdatePaymentsCRASimulationInterface {
        /**
         * Called from onEBMKCRAPayrollSourceDeductionEditSuccess.
         */
        void OnUpdateCRAPayrollInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );


        void OnUpdateCRAPayrollInterfaceFail
                (
                        String message, ErrorObj error
                );

        /**
         * Called from onEBMKCRAPaymentFilingRemittanceEditSuccess.
         */
        void OnUpdateCRAPaymentFilingRemittanceInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );

        void OnUpdateCRAPaymentFilingRemittanceInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAAmountOwingRemittanceEditSuccess.
         */
        void OnUpdateCRAAmountOwingRemittanceInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );

        void OnUpdateCRAAmountOwingRemittanceInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRA160RemittanceEditSuccess.
         */
        void OnUpdateEBMKCRA160RemittanceAddInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );

        void OnUpdateEBMKCRA160RemittanceAddInterfaceFail
                (
                        String message, ErrorObj error
                );



        /**
         * Called from onEBMKCRAPaymentFilingResponseEditSuccess.
         */
        void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );

        void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRAAmountOwingRC159CorporateEditSuccess.
         */
        void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );

        void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceFail
                (
                        String message, ErrorObj error
                );


        /**
         * Called from onEBMKCRA160CorpEditSuccess.
         */
        void OnUpdateEBMKCRA160CorpInterfaceSuccess
                (
                        CRAPaymentsUpdateResponse response
                );


        void OnUpdateEBMKCRA160CorpInterfaceFail
                (
                        String message, ErrorObj error
                );




        /**
         * Called from onEBMKCRAPaymentGstHst34FileAndPayEditSuccess, and receives its
         * EBMKCRAPaymentGstHst34FileAndPayEditResponse.
         */
        void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess
                (
                        EBMKCRAPaymentGstHst34FileAndPayEditResponse response
                );

        void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceFail
                (
                        String message, ErrorObj error
                );


    }


}

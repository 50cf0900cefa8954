/*
 * Drives the CRA landing-page transaction flow: it hosts one page, CRALandingPageMainPage, reports
 * which transaction is active, and turns submitted contact detail values into the request object
 * the workflow presenter expects. The private operation selector picks the transaction ID.
 * getTransactionsIdsList lists the seven CRA payment transactions in the same order as selector
 * values 0 to 6. The authentication maps, floating shortcuts and transaction tag are all null. The
 * cart, store-and-forward and execute hooks have empty bodies, so calls to them return without
 * invoking the supplied ResponseManagerResult.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CRALandingPageManagerFragment extends BaseTransactionManagerFragment {
    protected Integer COMPONENT_TAG;
    /**
     * Selector read by getTransactionId; its initial value 0 makes the payroll source deductions
     * transaction the active one.
     */
    private int operation = 0;

    /**
     * Get the transaction ID
     *
     * @return the transaction ID
     */
    @Override
    public int getTransactionId() {
        // Maps the selector through an ordered chain. Values 0 to 6 give the seven CRA payment
        // transactions; for example, 3 gives the GST/HST interim RC160 remittance. Next,
        // CRALandingPageMainPage.OPERATION_DELETE gives the business-number delete, and any other
        // value falls through to the landing-page ID. Because the delete test comes after the
        // numeric ones, it only takes effect when that constant lies outside 0 to 6.
        if (operation == 0)
            return TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS;
        else if (operation == 1)
            return TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158;
        else if (operation == 2)
            return TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159;
        else if (operation == 3)
            return TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160;
        else if (operation == 4)
            return TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158;
        else if (operation == 5)
            return TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159;

        else if (operation == 6)
            return TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160;
        else if (operation == CRALandingPageMainPage.OPERATION_DELETE)
            return TransactionIDs.EBMK_CRA_DELETE_BUSINESS_NUMBER;
        return TransactionIDs.EBMK_CRA_LANDNIG_PAGE;
    }

    @Override
    public String getTransactionTag() {
        // A null tag is returned, so no tag string identifies this transaction.
        return null;
    }


    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        // The order matches selector values 0 to 6 in getTransactionId; the delete and
        // landing-page IDs are not part of this list.
        ArrayList<Integer> idsList = new ArrayList<>();
        idsList.add(TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS);
        idsList.add(TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158);
        idsList.add(TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159);
        idsList.add(TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);
        idsList.add(TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158);
        idsList.add(TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159);
        idsList.add(TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160);
        return idsList;
    }

    /**
     * No extra parameters are supplied for transaction authentication or for the SMS token
     * request.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        return null;
    }

    /**
     * Set the transaction inputs.
     *
     * @param inputValues
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> inputValues) {
        // Scans every value. For each one whose transaction ID matches a known CRA payment, it
        // builds the matching request object from the whole list, not just that entry, and hands
        // it to the presenter. Values with other IDs are ignored, and an empty list leaves the
        // presenter untouched. If several values match, the presenter is called once per match and
        // the last match makes the final call; for example, two payroll entries produce two
        // payroll inputs in a row.
        for (int i = 0; i < inputValues.size(); i++) {
            if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPayrollSourceDeductionInput(inputValues));
            } else if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPaymentFilingRemittanceInput(inputValues));
            } else if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAAmountOwingRemittanceInput(inputValues));
            } else  if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRA160RemittanceAddInput(inputValues));
            } else  if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAPaymentFilingRC158CorporateInput(inputValues));
            } else if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRAArreasAmountOwingCorporateInput(inputValues));
            } else  if (inputValues.get(i).getTransactionId().equals(TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160)) {
                getTransactionWorkflowPresenter().setTransactionInput(new EBMKCRA160CorpAddInput(inputValues));
            }
        }
    }

    /**
     * Show main loading
     */
    @Override
    public void showLoading() {
        // The base view can be absent, in which case the loading request is dropped rather than
        // failing.
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    /**
     * Hide main loading
     */
    @Override
    public void hideLoading() {
        // Same null guard as showLoading, so hiding with no view attached does nothing.
        if (baseView != null) {
            baseView.hideLoading();
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The flow has a single page, the landing page itself.
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRALandingPageMainPage.class);
        return pages;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public void addToCart(Integer transactionID, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult managerResult) {
    }

    @Override
    public void editCart(Integer responseReference, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult managerResult) {
    }

    @Override
    public void addToStoreAndForward(Integer transactionID, TransactionWorkflowObject transactionWorkflowObject, Date selectedDate, final ResponseManagerResult managerResult) {
    }

    @Override
    public void executeTransactionWithCredentials(Integer responseReference, String username, String password, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult managerResult) {
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer responseReference, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult managerResult) {
    }
}

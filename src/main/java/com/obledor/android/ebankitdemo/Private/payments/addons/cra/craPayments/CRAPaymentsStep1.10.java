package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.view.View;
import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * First step of the CRA payment flow. It validates the form for each payment type, builds the
 * request inputs on the manager, and moves to the next page when the simulation succeeds.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface,
        ContentGroupView, GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface,
        CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    private CRAPaymentsManager manager;
    private boolean isEditMode;
    private boolean isCorporateGroup;
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    private CRABusinessNumberItem craBusinessNumberItem;

    public EbkPickerView businessNumberPv;
    public EbkEditTextView businessName;
    public EbkEditTextView contactName;
    public EbkEditTextView mobilePhone;
    public EbkEditTextView paymentAmount;
    public EbkEditTextView description;
    public CanadianEbkPickerView paymentDatePv;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    public CanadianEbkPickerView remittingPeriodDatePv;
    public EbkPickerView remittancePv;
    public EbkEditTextView numberEmployes;
    public EbkEditTextView grossPayroll;

    public ProductInfo selectedProduct;
    private FavouriteInput selectedFavourite;
    boolean isValideDate;

    /**
     * Builds the file-and-pay request from the form fields and stores it on the manager. The
     * payment amount text must already parse as a double, which the validators check for non-empty
     * input.
     */
    public void generateInputFileAndPay() {
        EBMKCRAPaymentGstHst34FileAndPayInput input = new EBMKCRAPaymentGstHst34FileAndPayInput();
        input.setComponentTag(COMPONENT_TAG);
        // No extended properties are sent with this request.
        input.setExtendedProperties(null);
        input.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        // Double.parseDouble throws NumberFormatException on text that is not a number, so this
        // runs only after the amount field has been validated.
        item.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        item.setDescription(description.getText());
        item.setContactName(contactName.getText());
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
        // The phone prefix is fixed at "+1" whatever number was typed.
        item.setContactMobilePhonePrefix("+1");
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());
        item.setAccountNumber(selectedProduct.getNumber());
        item.setCurrency(selectedProduct.getCurrency());
        // Non-corporate users take the business number, nickname, id and payment type from
        // craBusinessNumberItem. Corporate groups take the payment type from the form item and the
        // business data from craBusinessNumberList. That list must hold an entry at
        // getBusinessPosition().
        if (!isCorporateGroup) {
            item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
            item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
            item.setBusinessNumberId(craBusinessNumberItem.getId());

        } else {
            item.setCRAPaymentType(itemCRAPaymentGstHst34.getCRAPaymentType());
            // The same list position supplies id, number and nickname, so all three always
            // describe one business.
            item.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            item.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            item.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
        }
        input.setItem(item);
        manager.setEBMKCRAPaymentGstHst34FileAndPayInput(input);
    }

    /**
     * Builds the file-only request. It has no payment amount, payment date or account number. It
     * always reads the business data from craBusinessNumberItem, even for corporate groups, so
     * that field must be set before this is called.
     */
    public void generateInputFileOnly() {
        EBMKCRAPaymentGstHst34FileOnlyInput input = new EBMKCRAPaymentGstHst34FileOnlyInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        item.setDescription(description.getText());
        item.setContactName(contactName.getText());
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setContactMobilePhonePrefix("+1");
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());
        item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
        item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
        item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
        item.setBusinessNumberId(craBusinessNumberItem.getId());
        item.setCurrency(selectedProduct.getCurrency());
        input.setItem(item);
        manager.setEBMKCRAPaymentGstHst34FileOnlyInput(input);
    }

    private boolean validateAllFieldsRC158() {
        boolean valid = true;

        // Each failed field shows its own error and only clears valid. The remaining fields are
        // still checked, so the user sees every problem in one pass.
        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            // Only an exact zero is rejected here. A negative amount passes this check.
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }

        // The alternateCRAConfig flag changes what is required. Without it the payment date must
        // be picked. With it, contact name and mobile phone must be filled and the phone must pass
        // validatePhoneNumber.
        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
            if (mobilePhone.getText().isEmpty()) {
                mobilePhone.showErrorMessage();
                valid = false;
            }
            // The format is checked only for a non-empty phone, so an empty field shows just the
            // "required" error from the previous check.
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        }
        // The remitting period date is required in both configurations.
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        // The business number picker is checked only for corporate groups, and before valid is
        // read. Its error is therefore shown even when other fields already failed. For other
        // users the picker is never touched.
        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    private boolean validateAllFieldsR159andCorpTACRc159() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }

        // Without the alternate config, payment and remitting dates are required and the phone is
        // optional, but a phone that is entered must be valid. With it, only contact name is added
        // and the remitting date is not checked.
        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
            if (!validatePickerDates(remittingPeriodDatePv))
                valid = false;
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        // Same rule as the other validators: the business number picker is required only when
        // isCorporateGroup is true.
        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    private boolean validateAllFieldsRc160andCorpTaxR160() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        // Here, unlike the RC159 validator, the remitting period date is required in both
        // configurations.
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }


        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    private boolean validateAllFieldsCorpTaxR158() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;

            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * Payroll also requires gross payroll, number of employees and a remittance selection. Its
     * phone format check runs whatever the config. Every check runs without an early return, so
     * all field errors show at once.
     */
    private boolean validateAllFieldsPayroll() {
        boolean valid = true;

        if (grossPayroll.getText().isEmpty() || grossPayroll.getText() == null) {
            grossPayroll.showErrorMessage();
            valid = false;
        }
        if (numberEmployes.getText().isEmpty() || numberEmployes.getText() == null) {
            numberEmployes.showErrorMessage();
            valid = false;
        }

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        if (!validatePicker(remittancePv))
            valid = false;

        // When the remitting date is present and isValideDate is set, this validation fails once
        // and clears the flag. The next call passes this check unless something sets the flag
        // again.
        if (validatePickerDates(remittingPeriodDatePv)) {
            if (isValideDate) {
                isValideDate = false;
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
            mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
            valid = false;
        }

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * A null picker counts as valid. Only a picker with no selected positions fails and shows its
     * error.
     */
    public boolean validatePicker(EbkPickerView pickerView) {
        if (pickerView != null) {
            List positions = pickerView.getSelectedPositions();
            if (positions.isEmpty()) {
                pickerView.showError();
                return false;
            }
        }
        return true;
    }


    /**
     * Only a missing selected date fails. The picker itself must be non-null.
     */
    public boolean validatePickerDates(EbkPickerView pickerView) {
        if (pickerView.getSelectedDate() == null) {
            pickerView.showError();
            return false;
        }
        return true;
    }

    /**
     * In edit mode the existing simulation is updated instead of a new one being requested. This
     * fragment receives the result callbacks either way.
     */
    public void callSimulationService() {
        if (!isEditMode) {
            manager.callServiceSimulation(this);
        } else {
            manager.callServiceUpdateSimulation(this);
        }
    }

    private View.OnClickListener getPopUpAdjustmentsPeriod() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_adjustments_for_period_tooltip));
    }

    private View.OnClickListener getPopUpItcAdjustments() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_total_itcs_adjustments_tooltip));
    }

    private View.OnClickListener getPopUpNetTax() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_net_tax_tooltip));
    }

    private View.OnClickListener getPaymentClosed() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_payment_encloses_tooltip));
    }

    private View.OnClickListener getRefund() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_refund_claimed_tooltip));
    }

    /**
     * The OK listener does nothing. The alert only shows the tooltip text, with an empty title.
     */
    private void popUpAlert(String text) {
        EbkAlertButtonClickInterface listener = () -> {
        };

        showAlertWithOneButton("", text, new EbkAlertButtonObject(getResources().
                getString(R.string.general_ok), listener), EbkAlertView.AlertType.WARNING.id(), true);
    }

    /**
     * The SMS token labels are stored before nextPage, so the next step can read them together
     * with the workflow object. The amount is passed as the raw field text, not the parsed double.
     */
    @Override
    public void OnGetCRAPayrollInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        // With no favourite selected, an empty id is passed instead of null.
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_payroll_source_deduction),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetCRAPayrollInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same flow as the payroll success, with the RC158 title.
     */
    @Override
    public void OnGetCRAPaymentFilingRemittanceInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_gts_hst_payment_on_filing_remittance_rc158_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetCRAPaymentFilingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same flow as the payroll success, with the RC159 title.
     */
    @Override
    public void OnGETGetCRAAmountOwingRemittanceInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_amount_owing_remittance_rc159_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGETCRAAmountOwingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

}

package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.view.View;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment
        implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface,
        CRAPaymentsManager.OnGetCRAPayrollInterface,
        CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface,
        CRABusinessNumberListView {

    public ProductInfo selectedProduct;
    public EbkPickerView remittancePv, businessNumberPv;
    public CanadianEbkPickerView remittingPeriodDatePv, reportingPeriodFromPv, reportingPeriodToPv, paymentDatePv;
    public DateTime receivedCoreTime;
    public EbkEditTextView mobilePhone, contactName, businessName, numberEmployes, grossPayroll, paymentAmount;
    public TextView  remittanceMessage;
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private boolean isCorporateGroup;
    private FavouriteInput selectedFavourite;
    @Override
    public void OnGetEBMKCRA160RemittanceAddnterfaceSuccess(CRAPaymentsResponse response) {
        // The SMS token labels come from the same out parameters as the confirm details. They are
        // stored before nextPage so the next page can read them.
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        // Without a selected favourite the workflow gets an empty favourite id rather than null.
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_interim_payments_rc160_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        // The workflow object must be set before nextPage, because the next page reads it from the
        // manager.
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRA160RemittanceAddInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc158_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGeEBMKCRAPaymentFilingRC158CorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc159_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetEBMKCRA160CorpInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc160_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRA160CorpInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceSuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        // File-and-pay has its own response type, so it needs a separate converter. It still
        // builds the list from the same out parameters.
        ArrayList<Object> list = generateDetailsListFileAndPay(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_34_file_and_pay_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    public ArrayList<Object> generateDetailsListFileAndPay(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsListFileOnly(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsListFileOnly(response);

        // File-only submits no payment, so amount and currency are passed as null instead of the
        // paymentAmount field and the product currency.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                null, null,
                list, favoriteId,
                getResources().getString(R.string.cra_34_file_only_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(CRAPaymentsResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }
    /**
     * Returns the index in remittanceType whose display text equals the first selected picker
     * item's description. If two entries share a display text, the first one wins. Returns null
     * when nothing is selected or nothing matches, which is why the type is Integer rather than
     * int.
     */
    public Integer getSelectedRemittance() {
        if (remittancePv.getSelectedItems() != null && !remittancePv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < remittanceType.size(); i++) {
                if (((PickerAdapterItem) remittancePv.getSelectedItems().get(0)).description.equals(remittanceType.get(i).getDisplay())) {
                    return i;
                }
            }
        }

        return null;
    }

    private List<GenericItem> remittanceType;

    /**
     * Clears the fields a favourite prefilled. Only one of the payroll or RC158 favourite data is
     * cleared per call, and the payroll one takes precedence.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        hasFavouriteOrCartItem = false;
        if(initialFavDataPayroll != null){
            initialFavDataPayroll = null;
            grossPayroll.setText("");
            numberEmployes.setText("");
            if (remittancePv.getSelectedItems() != null) {
                // Index -1 is passed to drop the current remittance selection.
                remittancePv.selectOption(-1);
            }
        } else if (initialFavDataRC158 != null) {
            initialFavDataRC158 = null;
        }
        // The business number picker is only reset for corporate groups.
        if (isCorporateGroup) {
            if (businessNumberPv.getSelectedItems() != null) {
                businessNumberPv.selectOption(-1);
            }
        }
        remittanceMessage.setVisibility(View.GONE);
        businessName.setText("");
        contactName.setText("");
        mobilePhone.setText("");
        paymentAmount.setText("");
        // An empty menu id list removes the favourite-related toolbar actions.
        // updateToolbarMenuForExistingFragment redraws the toolbar for the page already shown.
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        manager.updateToolbarMenuForExistingFragment();
    }

    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private boolean hasFavouriteOrCartItem;
    private CRAPaymentsManager manager;

    private DateTime date;
    private Calendar calendar;
    private int dayOfMonth, lastDayOfMonth, minYear, maxYear;
    boolean isValideDate;
    private boolean isEditMode;

    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // Both picker setups below need receivedCoreTime, and the remitting window also needs the
        // date field to be set already.
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (receivedCoreTime != null) {
            validateRemittingPeriodDatePicker();
            validatePaymentDatePicker();
        }
    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    public void formatPaymentAmountView() {

        // The amount must be strictly greater than 0.0, so zero is rejected.
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(numberValidationConstraint);

        paymentAmount.setGenericValidator(new GenericValidator(constraints));
        // refreshUI is called after the validator is set so the field uses the new constraint.
        paymentAmount.refreshUI();

    }

    private void formatGrossPayrollView() {

        // The view is looked up from rootView here, so this must run after rootView is inflated.
        grossPayroll = rootView.findViewById(R.id.gross_payroll);
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(numberValidationConstraint);

        grossPayroll.setGenericValidator(new GenericValidator(constraints));
        grossPayroll.refreshUI();

    }
    private void validateRemittingPeriodDatePicker() {
        // Allows dates from January 1st four years back to December 31st of next year.
        minYear = date.getYear() - 4;
        maxYear = date.getYear() + 1;
        remittingPeriodDatePv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        remittingPeriodDatePv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
    }

    private void validatePaymentDatePicker() {
        // Payment date starts at the core date and may not go past the end of next year.
        if (!isEditMode) {
            paymentDatePv.setMinDate(receivedCoreTime.toDate());
            // This overwrites the shared maxYear field that the remitting and reporting pickers
            // also set.
            maxYear = date.getYear() + 1;
            paymentDatePv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
            paymentDatePv.setSelectedDate(receivedCoreTime.toDate());
            paymentDatePv.setFragmentManager(getChildFragmentManager());
            paymentDatePv.refreshUI();
        }
    }
    /**
     * Checks the current selection once, if there is one, and then registers the same check for
     * later label changes. The check reads getSelectedDate into calendar, so it relies on a date
     * being selected.
     */
    private void validateDateRemittanceThrshold1() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateThrshold1();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateThrshold1);
    }

    /**
     * Accepts only the 15th or the last day of the selected month. In February 2023 that is 15 or
     * 28; in a 31-day month it is 15 or 31. isValideDate ends up true when the day is rejected and
     * false when it is accepted.
     */
    private void validateThrshold1() {
        List<Integer> list = new ArrayList<>();
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        list.add(15);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        list.add(lastDayOfMonth);

        if (!list.contains(dayOfMonth)) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }

    /**
     * Same pattern as the threshold 1 check: validate now if a date is set, then again on every
     * label change.
     */
    private void validateDateRemittanceQuarterly() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateQuarterly();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateQuarterly);
    }

    /**
     * Accepts only the 15th of January, April, July or October.
     */
    private void validateQuarterly() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        List<Integer> dayOfM = new ArrayList<>();
        dayOfM.add(15);
        List<Integer> monthOfY = new ArrayList<>();
        monthOfY.add(1);
        monthOfY.add(4);
        monthOfY.add(7);
        monthOfY.add(10);

        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int monthOfYear = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding one makes January 1 and lets monthOfY use
        // calendar month numbers.
        monthOfYear += 1;

        if (dayOfM.contains(dayOfMonth) && monthOfY.contains(monthOfYear)) {
            isValideDate = false;
        } else {

            remittingPeriodDatePv.showError();
            isValideDate = true;
        }
    }

    /**
     * Same pattern: validate now if a date is set, then again on every label change.
     */
    private void validatePickerDateRegular() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateRegular();
        }
        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateRegular);
    }

    /**
     * Accepts only the last day of the month, for example 30 in April or 28 in February 2023.
     * These locals shadow the dayOfMonth and lastDayOfMonth fields, so the fields are not updated
     * here.
     */
    private void validateRegular() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (dayOfMonth != lastDayOfMonth) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }

    /**
     * Same pattern: validate now if a date is set, then again on every label change.
     */
    private void validateDateRemittanceThrshold2() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateThrshold2();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateThrshold2);
    }

    /**
     * Accepts the 7th, 14th and 21st, or the last day of the month. In February 2023 the accepted
     * days are 7, 14, 21 and 28.
     */
    private void validateThrshold2() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        List<Integer> list = new ArrayList<>();
        list.add(7);
        list.add(14);
        list.add(21);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        list.add(lastDayOfMonth);

        if (!list.contains(dayOfMonth)) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }
    /**
     * Both reporting pickers get the same window, from Jan 1 four years before date's year to Dec
     * 31 of the next year. Nothing here keeps "from" earlier than "to".
     */
    public void validatePickersReportingDate() {
        minYear = date.getYear() - 4;
        maxYear = date.getYear() + 1;
        reportingPeriodToPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodToPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());

        reportingPeriodFromPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodFromPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
    }

    /**
     * An overload for update responses, used by both edit success handlers. It produces the same
     * list shape as the create flows.
     */
    private ArrayList<Object> generateDetailsList(CRAPaymentsUpdateResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnUpdateCRAPayrollInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_payroll_edit),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateCRAPayrollInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnUpdateCRAPaymentFilingRemittanceInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();

    }

    @Override
    public void OnUpdateCRAPaymentFilingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }
}

package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.view.View;
import android.widget.TextView;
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
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Step 1 fragment shared by the CRA payment flows. It picks validation and input building from
 * manager.getOperation(), and for several flows also from the runtime type of the favourite
 * (itemFavs) or of the workflow's current transaction input.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment
        implements ProductChooserInterface, ContentGroupView, GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    public EbkEditTextView paymentAmount;

    public TextView remittanceMessage;

    public EbkPickerView remittancePv;

    public CanadianEbkPickerView reportingPeriodFromPv;

    public CanadianEbkPickerView reportingPeriodToPv;

    public EbkEditTextView businessName;

    public TextView topDisclamer;

    public TextView bottomDisclaimer;

    public EbkPickerView countryPv;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    private List<GenericItem> remittanceType;

    public EbkEditTextView mobilePhone;

    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();

    private CRAPaymentsManager manager;

    private BaseTransactionInput itemFavs;

    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;

    private boolean isEditMode, isClear;

    /**
     * Only "+1" is offered. With a single entry the picker preselects it and is disabled. With
     * more entries it stays enabled and nothing is preselected.
     */
    public void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> countryList = new ArrayList<>();
        countryList.add(new PickerAdapterItem("+1"));
        countryPv.setListItems(countryList);
        if (countryList.size() == 1) {
            countryPv.selectOption(0);
            countryPv.disable();
        }
    }

    //region - Umbraco content
    // Requests the disclaimer content group that matches the current operation
    public void callUmbracoContent() {
        // Operations 0 and 10 request the same payroll content group. An operation code without a
        // branch requests nothing, so the disclaimers keep whatever state they had.
        if (manager.getOperation() == 8) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE_AND_PAY));
        } else if (manager.getOperation() == 9) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE));
        } else if (manager.getOperation() == 0) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYROLL_PAGES));
        } else if (manager.getOperation() == 1) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYMENT_ON_FILING_REMITTANCE_RC158_PAGES));
        } else if (manager.getOperation() == 4) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC158_PAGES));
        } else if (manager.getOperation() == 2) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_AMOUNT_OWING_REMITTANCE_RC159_PAGES));
        } else if (manager.getOperation() == 5) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC159_PAGES));
        } else if (manager.getOperation() == 3) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_INTERIM_PAYMENTS_REMITTANCE_RC160));
        } else if (manager.getOperation() == 6) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC160_PAGES));
        } else if (manager.getOperation() == 10) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYROLL_PAGES));
        } else if (manager.getOperation() == 11) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYMENT_ON_FILING_REMITTANCE_RC158_EDIT_PAGES));
        } else if (manager.getOperation() == 12) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_AMOUNT_OWING_REMITTANCE_RC159_EDIT_PAGES));
        } else if (manager.getOperation() == 13) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_INTERIM_PAYMENTS_REMITTANCE_EDIT_RC160));
        } else if (manager.getOperation() == 14) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC158_EDIT_PAGES));
        } else if (manager.getOperation() == 15) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC159_EDIT_PAGES));
        } else if (manager.getOperation() == 16) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC160_EDIT_PAGES));
        }
    }
    //endregion

    //region - validations
    public boolean validteAllFieldsFile() {
        // Checks every field without stopping at the first failure, so all invalid fields show
        // their errors in one pass.
        boolean allFieldsValid = true;

        // Only operation 8 takes an amount. For operation 9 the amount field is not checked.
        if (manager.getOperation() == 8) {
            if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
                allFieldsValid = false;
                paymentAmount.showErrorMessage();
            } else {
                double amount = Double.parseDouble(paymentAmount.getText());
                // Only an exact zero is rejected here. For example, "0.00" parses to 0.0 and
                // fails.
                if (amount == 0) {
                    allFieldsValid = false;
                    paymentAmount.showErrorMessage();
                }
            }
        }

        // The result is inverted compared with validatePickerDates: true from dateValidations
        // means an error.
        if (dateValidations()){
            allFieldsValid = false;
        }

        if (!validatePickerDates(reportingPeriodFromPv)) {
            allFieldsValid = false;
            reportingPeriodFromPv.showError();
        }

        if (!validatePickerDates(reportingPeriodToPv)) {
            allFieldsValid = false;
            reportingPeriodToPv.showError();
        }

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            allFieldsValid = false;
            businessName.showErrorMessage();
        }

        // The phone number is optional. It is validated only when something was entered.
        if (!mobilePhone.getText().isEmpty()) {
            if (!validatePhoneNumber()) {
                allFieldsValid = false;
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
            }
        }

        return allFieldsValid;
    }

    // Returns true when the reporting period end date is before its start date
    public Boolean dateValidations(){
        boolean error = false;
        Date reportingPeriodToDate = reportingPeriodToPv.getSelectedDate();

        if (reportingPeriodToPv.getSelectedDate() == null || reportingPeriodFromPv.getSelectedDate() == null) {
            return error;
        } else {
            if (reportingPeriodToDate.before(reportingPeriodFromPv.getSelectedDate())) {
                // The error is shown on the "to" picker only, even though either date may be the
                // one to change.
                reportingPeriodToPv.showError(getString(R.string.cra_34_file_only_date_picker_error));
                error = true;
            }
            return error;
        }
    }

    //endregion

    //region - interfaces logic
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // A successful response without usable content hides both disclaimers, the same as a
        // failed request.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            manager.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(manager, topDisclamer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(manager, bottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
        } else {
            topDisclamer.setVisibility(View.GONE);
            bottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String erroMessage, ErrorObj error) {
        topDisclamer.setVisibility(View.GONE);
        bottomDisclaimer.setVisibility(View.GONE);
    }
    //endregion

    //region - interfaces logic
    @Override
    public void showLoading() {
        super.showLoading();
        // rootView can be null when loading is toggled while the view is not available, so it is
        // checked before use.
        if (rootView!=null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView!=null)
            rootView.hideLoadingView();
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems items) {
        // Replaces the stored table items. The picker is then rebuilt from them, and the listener
        // resolves selections against this list.
        remittanceType = items.getResult().getItems();
        setupPicker();
    }


    public void setupPicker() {
        // Picker entries are added in remittanceType order, so a picker index equals the index of
        // its GenericItem.
        for (GenericItem remittanceTypeItem : remittanceType) {
            pickerOfRegister.add(new PickerAdapterItem(remittanceTypeItem.getDisplay()));
        }

        // Preselects the remittance type stored in the favourite being edited
        if (initialFavDataPayroll != null) {
            // Matches on the item value, not the display text. Only the first match is checked. If
            // nothing matches, no option is preselected.
            for (int i = 0; i < remittanceType.size(); i++) {
                if (remittanceType.get(i).getValue().equals(initialFavDataPayroll.getItem().getRemittanceType())) {
                    pickerOfRegister.get(i).isChecked = true;
                    break;
                }
            }
        }

        remittancePv.setListItems(pickerOfRegister);
        // The picker needs a fragment manager to show its selection dialog. This fragment's child
        // manager keeps the dialog tied to this fragment.
        remittancePv.setFragmentManager(getChildFragmentManager());

        remittancePv.setPickerLabelChangeListener(() -> {
            // isClear suppresses the message and date checks when the selection changes while
            // clearing.
            if (remittancePv.getSelectedItems() != null && !isClear) {
                remittanceMessage.setVisibility(View.VISIBLE);
                // Each known entityId sets its own message and runs its own date rule. An unknown
                // entityId leaves the message visible with its previous text.
                if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("AcceleratedThreshold1")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_threshold1_information));
                    validateDateRemittanceThrshold1();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("AcceleratedThreshold2")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_threshold2_information));
                    validateDateRemittanceThrshold2();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("Quarterly")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_quarterly_information));
                    validateDateRemittanceQuarterly();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("Regular")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_regular_information));
                    validatePickerDateRegular();
                }
                isClear = false;
            }
        });
        // Called after the items and the listener are set so the picker shows the preselected
        // option.
        remittancePv.refreshUI();
    }

    @Override
    public void onGenericTablesFailed(String errorMessage, ErrorObj error) {
        // A failed table load leaves the remittance picker without items.
        showDialogTopErrorMessage(errorMessage);
    }
    //endregion

    public View.OnClickListener getConfirmStepButton() {
        // Branch order matters. Each test accepts an operation code or an input type, so the first
        // branch whose operation or type matches wins, even if a later branch's operation code
        // would also match.
        return v -> {
            if (!isEditMode) {
                // The payroll branch also matches on the workflow's transaction input type, so a
                // payroll input already held by the workflow keeps this path regardless of the
                // operation code.
                if (manager.getOperation() == 0 || itemFavs instanceof EBMKCRAPayrollSourceDeductionInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
                    if (validateAllFieldsPayroll()) {
                        inputPayroll();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        // In create mode, invalid input shows a warning and returns before the
                        // simulation call, so the simulation is requested only after validation
                        // passes.
                        return;
                    }
                } else if ((manager.getOperation() == 1) || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
                    if (validateAllFieldsRC158()) {
                        // The RC158, corporate RC158, corporate RC159 and corporate RC160 flows
                        // all build their input through paymentTaxsAndRc158. The remittance RC159
                        // and RC160 flows use paymentRc159And160.
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == 4) || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
                    if (validateAllFieldsCorpTaxR158()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == 5) || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == 6) || itemFavs instanceof EBMKCRA160CorpAddInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == 2 || itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == 3 || itemFavs instanceof EBMKCRA160RemittanceAddInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == 8) {
                    if (validteAllFieldsFile())
                        generateInputFileAndPay();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == 9) {
                    if (validteAllFieldsFile())
                        generateInputFileOnly();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                }
            } else {
                // Edit mode uses its own operation codes, 10 to 17, each paired with the matching
                // *EditInput favourite type.
                if (manager.getOperation() == 10 || itemFavs instanceof EBMKCRAPayrollSourceDeductionEditInput) {
                    if (validateAllFieldsPayroll())
                        inputPayroll();
                } else if ((manager.getOperation() == 11) || itemFavs instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
                    if (validateAllFieldsRC158()) {
                        paymentTaxsAndRc158();
                    }
                } else if ((manager.getOperation() == 14) || itemFavs instanceof EBMKCRAPaymentFilingEditInput) {
                    if (validateAllFieldsCorpTaxR158()) {
                        paymentTaxsAndRc158();
                    }
                } else if ((manager.getOperation() == 15) || itemFavs instanceof EBMKCRAArreasAmountOwingEditInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentTaxsAndRc158();
                    }
                } else if ((manager.getOperation() == 16) || itemFavs instanceof EBMKCRA160CorpEditInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentTaxsAndRc158();
                    }
                } else if (manager.getOperation() == 12 || itemFavs instanceof EBMKCRAAmountOwingRemittanceEditInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentRc159And160();
                    }
                } else if (manager.getOperation() == 13 || itemFavs instanceof EBMKCRA160RemittanceEditInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentRc159And160();
                    }
                } else if (manager.getOperation() == 17) {
                    if (validteAllFieldsFile())
                        generateInputFileAndPayEdit();
                }
            }

            // Runs after whichever input builder matched above.
            callSimulationService();
        };
    }
}

/*
 * Drives the first, data-entry step of a GST/HST 34 filing flow hosted by a parent
 * CRAGSTHST34ManagerFragment, in either a file-and-pay or a file-only mode chosen by
 * manager.getOperation(). onCreate registers the fragment with the manager, and onCreateView
 * builds one shared layout, then switches sections on or off for the active mode and fills the
 * read-only tax figures from the manager's ItemCRAPaymentGstHst34 as CAD amounts. On confirm,
 * validteAllFieldsFile checks every field, a generateInput method builds the request and stores it
 * on the manager, and callSimulationService asks the manager to simulate it. The success callbacks
 * turn the response into a TransactionWorkflowObject and move to the next page. Corporate-group
 * users get a business number picker and, in file-only mode, an entity picker whose callbacks show
 * or hide the form.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Many fields used here (rootView, accountNumber, businessName, paymentAmount, the date pickers,
 * craBusinessNumberList, resultValidate and the operation constants) are not declared in this
 * class and come from CRAPaymentsStep1. EntityInterface lets the embedded EntityFragment report
 * entity selection back through pickerChanged, entityServiceFailed and pickerNotSelected.
 */
public class CRAPaymentsGSTHST34Step1Fragment extends CRAPaymentsStep1 implements EntityInterface {

    /**
     * Tax return figures taken from the manager in onCreateView. Every displayed amount and most
     * request values come from here, so both initialize methods and both generateInput methods
     * need it to be non-null.
     */
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    /**
     * Bound only for non-corporate users in initializeElementsFromUI; for corporate users these
     * stay null and the business number picker is used instead.
     */
    private TextView businessNumberValue;
    private TextView nickname;
    /**
     * Read-only amount labels, bound by whichever of initializeFileAndPayElementsUI or
     * initializeFileOnlyElementsUI runs for the current operation.
     */
    private TextView salesOtherRevenueValue,
            totalAdjustmentsPeriodValue,
            adjustmentsValue,
            inputTaxValue,
            inputTaxCreditsAdjustmentsValue,
            annualFilerPaymentsValue,
            rebatesValue,
            newHousingValue,
            purchasesRealPropertyValue,
            selfAssessedValue,
            totalITCAdjustmentsValue,
            totalPaymentEnclosedValue,
            totalRefundClaimedValue,
            totalToPayValue,
            getTotalNetTaxValue,
            amountsCollectedValue;
    /**
     * relative115 is the payment-enclosed row and relative114 is the refund-claimed row;
     * validateTotal and the file-only setup show at most one of them at a time.
     */
    private RelativeLayout relative115, relative114;
    private LinearLayout adjustments_ll, input_tax_ll, input_tax_adjustments_ll, amounts_collected_ll, businessNumberPickerLayout;
    private TextView topDisclamer, bottomDisclaimer, totalToPayTv, remittanceMessage;
    private ImageButton tooltipAdjustmentsPeriod, tooltipItcAdjustments, tooltipNetTax, tooltipRefund, tooltipPaymentClosed;
    /**
     * isCorporateGroup is read once in onCreateView and selects the business number source, the
     * extra validations and the entity picker. hasFavouriteOrCartItem becomes true only when no
     * account number was resolved and the manager holds a favourite.
     */
    private boolean isCorporateGroup, hasFavouriteOrCartItem = false;
    /**
     * Fixed when the fragment is created; its year sets the reporting-period picker bounds and the
     * latest allowed payment date.
     */
    private DateTime date = new DateTime();
    private EntityFragment entityFragment;
    /**
     * Year bounds for the pickers: minYear is four years before date's year and maxYear one year
     * after it.
     */
    private int maxYear, minYear;

    private Calendar calendar = Calendar.getInstance();
    private EbkPickerView countryPv;
    /**
     * Used as the single option of the phone prefix picker and also sent as
     * contactMobilePhonePrefix in both requests.
     */
    private final String COUNTRY_CODE = "+1";

    /**
     * When set, its id is passed into the TransactionWorkflowObject; with no favourite an empty
     * string is passed instead.
     */
    private FavouriteInput selectedFavourite;
    private CRABusinessNumberItem craBusinessNumberItem;
    /**
     * Set from the chosen product in onProductSelected and sent only by generateInputFileAndPay;
     * the file-only request always sends "CAD".
     */
    private String currency;
    /**
     * The parent fragment, cast in onCreate. It holds the shared flow state (operation,
     * transaction id, return item, request objects) and carries out navigation and service calls
     * for this step.
     */
    CRAGSTHST34ManagerFragment manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the parent is another fragment type; it yields
        // null if there is no parent, in which case all the setup below is skipped.
        manager = (CRAGSTHST34ManagerFragment) this.getParentFragment();

        if (manager != null) {
            // Registers this fragment as the manager's view and as the target for generic-table
            // and core-date callbacks, and shares the component tag so the manager's requests
            // carry the same tag as this step.
            manager.setBaseView(this);
            manager.setGenericTablesInterface(this);
            manager.setCoreDateInterface(this);
            manager.COMPONENT_TAG = this.COMPONENT_TAG;
            formatToolbarIcons();
            // Keeps this instance across configuration changes, so the form state held in these
            // fields survives a rotation.
            setRetainInstance(true);

            // A favourite present in the workflow presenter is remembered so its id can be
            // attached to the workflow object after simulation.
            if (manager.getTransactionWorkflowPresenter().getFavourite() != null) {
                selectedFavourite = manager.getTransactionWorkflowPresenter().getFavourite();
            }

            PageData pageData = manager.getApplicationPage().getPageData();
            if (pageData != null) {
                pageData.getOtherData();
                // Prefers the account number of the page's operation; when that is missing it
                // falls back to the selected product number. onCreateView checks whether either
                // gave a value.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    accountNumber = pageData.getSelectedProductNumber();
                }
            }

            // An empty id list clears the toolbar menu items for this step;
            // updateToolbarMenuForExistingFragment applies the change.
            ArrayList<Integer> listMenuIds = new ArrayList<>();
            manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            manager.updateToolbarMenuForExistingFragment();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar back arrow goes to the manager's previous page; SafeClickListener wraps the
        // action.
        manager.setCustomBaseNavigationIconClickListener(new SafeClickListener(v ->
                manager.previousPage()));

        // Operation 8 is file and pay, 9 is file only
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            // The title is set on every resume, so it is restored whenever this step comes back to
            // the foreground.
            manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_file_and_pay_title));
            manager.updateToolbarMenuForExistingFragment();
        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_file_only_title));
            manager.updateToolbarMenuForExistingFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // One layout serves both modes; the differences between file-and-pay and file-only are
        // made only by visibility changes in the initialize methods.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_cra_payments_step1,
                container, false);

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // A missing account number together with a favourite on the manager marks the flow as
        // started from a favourite or cart item.
        if (accountNumber == null && manager.getFavourite() != null) {
            hasFavouriteOrCartItem = true;
        }

        // Both objects must be read before initializeElementsFromUI, which uses
        // craBusinessNumberItem to fill the business number labels.
        itemCRAPaymentGstHst34 = manager.getItemCRAPaymentGstHst34();
        craBusinessNumberItem = manager.getBusinessNumberItem();
        // The disclaimer text comes back through onGetContentGroupSuccess or
        // onGetContentGroupFailed.
        callUmbracoContent();
        initializeElementsFromUI();
        // Must follow initializeElementsFromUI, which binds countryPv.
        initCountryCodePicker();
        // The server date arrives in onCoreDateSuccess, which sets the payment date picker's range
        // and default value.
        manager.callCoreDate();

        // For any operation other than these two, neither initialize method runs and the amount
        // labels and reporting pickers stay unbound.
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            initiateProductChooser();
            initializeFileAndPayElementsUI();
        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            initializeFileOnlyElementsUI();
        }
        // The superclass view is created after this class's setup, and this class's own rootView
        // is what is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void callUmbracoContent() {
        // The content group key depends on the operation: file-and-pay, file-only, or the payroll
        // pages group for any other operation. The -1 argument is passed as is.
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE_AND_PAY));
        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE));

        } else {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYROLL_PAGES));
        }
    }

    @Override
    public void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> options = new ArrayList<>();
        PickerAdapterItem item = new PickerAdapterItem(COUNTRY_CODE);
        options.add(item);
        countryPv.setListItems(options);
        // With only one prefix option, the picker is preselected and disabled so the user cannot
        // change it; since exactly one item is added above, this branch always runs.
        if (options.size() == 1) {
            countryPv.selectOption(0);
            countryPv.disable();
        }
    }

    @Override
    public void initializeElementsFromUI() {

        // Non-corporate users see their single business number as read-only text. When the
        // nickname is null or empty the separator is hidden, so no dangling divider shows next to
        // the number.
        if (!isCorporateGroup) {
            ((TextView) rootView.findViewById(R.id.business_number_label_tv)).setText(getString(R.string.cra_business_number));
            businessNumberValue = rootView.findViewById(R.id.business_number_value_tv);
            nickname = rootView.findViewById(R.id.business_number_nickname);
            // If no business number item was handed over, the labels keep the layout's default
            // text.
            if (craBusinessNumberItem != null) {
                businessNumberValue.setText(craBusinessNumberItem.getBusinessNumber());
                if (craBusinessNumberItem.getNickname() != null && !craBusinessNumberItem.getNickname().isEmpty()) {
                    nickname.setText(craBusinessNumberItem.getNickname());
                } else {
                    rootView.findViewById(R.id.separator).setVisibility(View.GONE);
                }
            }

        } else {
            rootView.findViewById(R.id.linearLayout_businessNumber_output).setVisibility(View.GONE);
            businessNumberPickerLayout = rootView.findViewById(R.id.business_number_ll);
            businessNumberPickerLayout.setVisibility(View.VISIBLE);
            businessNumberPv = rootView.findViewById(R.id.business_number_pv);
        }

        businessName = rootView.findViewById(R.id.payroll_business_name_ebk);
        // Text fields are capped at 70 characters. The phone field is capped at 10, and
        // validatePhoneNumber rejects fewer than 10, so a filled number must be exactly 10
        // characters: "4165550123" passes and "416555012" fails.
        businessName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        contactName = rootView.findViewById(R.id.contact_name);
        contactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mobilePhone = rootView.findViewById(R.id.payroll_phone_number_tv);
        mobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        paymentAmount = rootView.findViewById(R.id.payment_amount_ebk);
        paymentAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        description = rootView.findViewById(R.id.description_tv);
        description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        remittingPeriodDatePv = rootView.findViewById(R.id.end_of_remitting_pv);
        countryPv = rootView.findViewById(R.id.country_code_picker_frame);
        topDisclamer = rootView.findViewById(R.id.payroll_top_disclaimer_Tv);
        bottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        remittanceMessage = rootView.findViewById(R.id.remittance_Tv);
        paymentDatePv = rootView.findViewById(R.id.payment_date_pv);
        EbkButton saveToConfirmStepButton = rootView.findViewById(R.id.payroll_confirm_bt);
        // The confirm button runs validation, builds the request and calls simulation; see
        // getConfirmStepButton.
        saveToConfirmStepButton.setOnClickListener(getConfirmStepButton());

        // Under this configuration flag the business name is prefilled from the selected session
        // profile, and the user can still edit it.
        if (Configurator.newInstance().showCRABusinessName) {
            businessName.setText(SessionInformation.getSingleton().getUserProfileSelected().getName());
        }

        // Under either flag the description is hidden. The generateInput methods skip the
        // description only when alternateCRAConfig is set, so with only hideCRADescription the
        // hidden field's text is still sent.
        if (Configurator.newInstance().alternateCRAConfig || Configurator.newInstance().hideCRADescription) {
            description.setVisibility(View.GONE);
        }

        // Bound here rather than in the mode-specific methods because both modes and validateTotal
        // toggle these rows.
        relative114 = rootView.findViewById(R.id.ll_refund_claimed);
        relative115 = rootView.findViewById(R.id.ll_paymentEnclosed);
    }

    @Override
    public void formatPaymentAmountView() {

        // The constraint is strictly greater than 0.0 with no upper bound (null), so 0 and -5 fail
        // and 0.01 passes. It is attached only in file-and-pay mode, the only mode where the
        // amount field is shown.
        NumberValidationConstraint paymentLessThan = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(paymentLessThan);

        GenericValidator genericValidator = new GenericValidator(constraints);
        paymentAmount.setGenericValidator(genericValidator);
        // Redraws the field so the new validator is in effect.
        paymentAmount.refreshUI();

    }

    @Override
    public void initializeFileAndPayElementsUI() {

        // The title is set here as well as in onResume, so it is already right before the first
        // resume.
        manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_file_and_pay_title));
        fileAndPayList = rootView.findViewById(R.id.file_and_pay_list);
        // The remitting-period picker is not used for this form; reporting-period from and to
        // pickers are shown instead.
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);

        salesOtherRevenueValue = rootView.findViewById(R.id.sales_other_revenue_value);

        amountsCollectedValue = rootView.findViewById(R.id.amounts_collected_value);
        amounts_collected_ll = rootView.findViewById(R.id.amounts_collected_ll);
        amounts_collected_ll.setVisibility(View.VISIBLE);

        adjustmentsValue = rootView.findViewById(R.id.adjustments_value);
        adjustments_ll = rootView.findViewById(R.id.adjustments_ll);
        adjustments_ll.setVisibility(View.VISIBLE);

        inputTaxValue = rootView.findViewById(R.id.input_tax_value);
        input_tax_ll = rootView.findViewById(R.id.input_tax_ll);
        input_tax_ll.setVisibility(View.VISIBLE);

        inputTaxCreditsAdjustmentsValue = rootView.findViewById(R.id.input_tax_adjustments_value);
        input_tax_adjustments_ll = rootView.findViewById(R.id.input_tax_adjustments_ll);
        input_tax_adjustments_ll.setVisibility(View.VISIBLE);

        annualFilerPaymentsValue = rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = rootView.findViewById(R.id.rebates_value);
        newHousingValue = rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);

        reportingPeriodFromPv = rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);

        // The alternate configuration has no payment date; validteAllFieldsFile and
        // generateInputFileAndPay skip the payment date under the same flag.
        if (Configurator.newInstance().alternateCRAConfig) {
            paymentDatePv.setVisibility(View.GONE);
        } else {
            paymentDatePv.setVisibility(View.VISIBLE);
        }

        // String.valueOf gives the raw number, so 150.0 becomes "150.0" and not a CAD-formatted
        // amount. validateChangeComponent and removeFormData compare against or restore this same
        // string.
        paymentAmount.setText(String.valueOf(itemCRAPaymentGstHst34.getPaymentEnclosed()));

        // Every figure is formatted as CAD with the third flag false, regardless of the selected
        // account's currency.
        totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), "CAD", false));
        totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), "CAD", false));
        salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), "CAD", false));
        amountsCollectedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible(), "CAD", false));
        adjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAdjustments(), "CAD", false));
        inputTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCredits(), "CAD", false));
        inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments(), "CAD", false));
        annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), "CAD", false));
        rebatesValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRebates(), "CAD", false));
        newHousingValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalNewHousingRebates(), "CAD", false));
        purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), "CAD", false));
        selfAssessedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), "CAD", false));
        getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getNetTax(), "CAD", false));
        totalRefundClaimedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));
        totalPaymentEnclosedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

        // Starts with the payment-enclosed row shown and the refund row hidden; validateTotal
        // below may change this based on the actual values.
        relative115.setVisibility(View.VISIBLE);
        relative114.setVisibility(View.GONE);

        // Set here and recomputed by validateTotal, which may replace it with the refund value.
        totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

        tooltipAdjustmentsPeriod = rootView.findViewById(R.id.tooltip_ib);
        tooltipItcAdjustments = rootView.findViewById(R.id.tooltip_itc);
        tooltipNetTax = rootView.findViewById(R.id.tooltip_netTax);
        tooltipRefund = rootView.findViewById(R.id.tooltip_refund_claimed);
        tooltipPaymentClosed = rootView.findViewById(R.id.tooltip_payment_enclosed);

        // Each tooltip button opens a one-button alert with its own explanatory string.
        tooltipAdjustmentsPeriod.setOnClickListener(getPopUpAdjustmentsPeriod());
        tooltipItcAdjustments.setOnClickListener(getPopUpItcAdjustments());
        tooltipNetTax.setOnClickListener(getPopUpNetTax());
        tooltipRefund.setOnClickListener(getRefund());
        tooltipPaymentClosed.setOnClickListener(getPaymentClosed());
        // Order: picker bounds first, then the totals rows, then the amount validator, which needs
        // paymentAmount already filled from the return item.
        validatePickersReportingDate();
        validateTotal();
        formatPaymentAmountView();
    }

    @Override
    public void initializeFileOnlyElementsUI() {
        manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_file_only_title));
        paymentDatePv.setVisibility(View.GONE); //No Show Date Payement in File Only (9)
        // File-only submits no payment, so the amount input is hidden; the amount check in
        // validteAllFieldsFile runs only for file-and-pay.
        paymentAmount.setVisibility(View.GONE);
        fileAndPayList = rootView.findViewById(R.id.file_and_pay_list);
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);

        salesOtherRevenueValue = rootView.findViewById(R.id.sales_other_revenue_value);

        amountsCollectedValue = rootView.findViewById(R.id.amounts_collected_value);
        amounts_collected_ll = rootView.findViewById(R.id.amounts_collected_ll);
        amounts_collected_ll.setVisibility(View.VISIBLE);

        adjustmentsValue = rootView.findViewById(R.id.adjustments_value);
        adjustments_ll = rootView.findViewById(R.id.adjustments_ll);
        adjustments_ll.setVisibility(View.VISIBLE);

        inputTaxValue = rootView.findViewById(R.id.input_tax_value);
        input_tax_ll = rootView.findViewById(R.id.input_tax_ll);
        input_tax_ll.setVisibility(View.VISIBLE);

        inputTaxCreditsAdjustmentsValue = rootView.findViewById(R.id.input_tax_adjustments_value);
        input_tax_adjustments_ll = rootView.findViewById(R.id.input_tax_adjustments_ll);
        input_tax_adjustments_ll.setVisibility(View.VISIBLE);

        annualFilerPaymentsValue = rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = rootView.findViewById(R.id.rebates_value);
        newHousingValue = rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);

        reportingPeriodFromPv = rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);

        // Same figures as file-and-pay, except that the payment-enclosed and refund values are
        // placed by the branch below.
        salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), "CAD", false));
        totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), "CAD", false));
        totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), "CAD", false));
        amountsCollectedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible(), "CAD", false));
        adjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAdjustments(), "CAD", false));
        inputTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCredits(), "CAD", false));
        inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments(), "CAD", false));
        annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), "CAD", false));
        rebatesValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRebates(), "CAD", false));
        newHousingValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalNewHousingRebates(), "CAD", false));
        purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), "CAD", false));
        selfAssessedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), "CAD", false));
        getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getNetTax(), "CAD", false));

        // Chooses the result row: a positive payment enclosed shows the payment row; otherwise a
        // positive refund shows the refund row and relabels the total as "to receive"; both
        // exactly zero hides both. Example: enclosed 0 and refund 25 shows the refund row. If no
        // branch matches, the rows keep their layout visibility.
        if ((itemCRAPaymentGstHst34.getPaymentEnclosed()) != null && (itemCRAPaymentGstHst34.getPaymentEnclosed()) > 0) {
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);
            totalPaymentEnclosedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));
        } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getRefundClaimed() > 0) {
            relative115.setVisibility(View.GONE);
            relative114.setVisibility(View.VISIBLE);
            totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));
            totalRefundClaimedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));
        } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() != null && (itemCRAPaymentGstHst34.getRefundClaimed()) == 0 && (itemCRAPaymentGstHst34.getPaymentEnclosed()) == 0) {
            relative115.setVisibility(View.GONE);
            relative114.setVisibility(View.GONE);
            totalPaymentEnclosedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));
        }

        tooltipAdjustmentsPeriod = rootView.findViewById(R.id.tooltip_ib);
        tooltipItcAdjustments = rootView.findViewById(R.id.tooltip_itc);
        tooltipNetTax = rootView.findViewById(R.id.tooltip_netTax);
        tooltipRefund = rootView.findViewById(R.id.tooltip_refund_claimed);
        tooltipPaymentClosed = rootView.findViewById(R.id.tooltip_payment_enclosed);

        tooltipAdjustmentsPeriod.setOnClickListener(getPopUpAdjustmentsPeriod());
        tooltipItcAdjustments.setOnClickListener(getPopUpItcAdjustments());
        tooltipNetTax.setOnClickListener(getPopUpNetTax());
        tooltipRefund.setOnClickListener(getRefund());
        tooltipPaymentClosed.setOnClickListener(getPaymentClosed());
        validatePickersReportingDate();

        // Repeats the row choice and also sets totalToPayValue, which the branch above does not
        // touch.
        validateTotal();

        // Corporate file-only users must also pick an entity, and the account detail section is
        // revealed for them.
        if (isCorporateGroup) {
            initiateEntityComponent();
            rootView.findViewById(R.id.account_details_title).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.account_details_view).setVisibility(View.VISIBLE);
        }
    }

    private void initiateEntityComponent() {
        // The arguments are passed as is. Replacing, not adding, into entity_layout means that
        // calling this again, as pickerNotSelected does, swaps in a fresh picker instead of
        // stacking a second one.
        entityFragment = EntityFragment.newInstance(getString(R.string.cra_34_file_only_entity_message), false, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void validatePickersReportingDate() {
        // For a creation year Y, both reporting pickers accept Y−4 January 1 through Y+1 December
        // 31, at midnight. Whether To comes after From is checked separately by dateValidations.
        minYear = date.getYear() - 4;
        maxYear = date.getYear() + 1;

        reportingPeriodToPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodToPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());

        reportingPeriodFromPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodFromPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());

    }

    @Override
    public void validateTotal() {
        // A positive payment enclosed always wins, even if a refund is also positive. The refund
        // branch switches the total's label to "to receive" and shows the refund amount.
        if ((itemCRAPaymentGstHst34.getPaymentEnclosed()) != null && (itemCRAPaymentGstHst34.getPaymentEnclosed()) > 0) {
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));
        } else if ((itemCRAPaymentGstHst34.getRefundClaimed()) != null && (itemCRAPaymentGstHst34.getRefundClaimed()) > 0) {
            relative115.setVisibility(View.GONE);
            relative114.setVisibility(View.VISIBLE);
            totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));
        } else if ((((itemCRAPaymentGstHst34.getRefundClaimed()) == null) || (itemCRAPaymentGstHst34.getRefundClaimed() == 0)) && (itemCRAPaymentGstHst34.getPaymentEnclosed()) != null && (itemCRAPaymentGstHst34.getPaymentEnclosed()) == 0) {
            relative115.setVisibility(View.GONE);
            relative114.setVisibility(View.GONE);
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));
        }
    }


    @Override
    public boolean validteAllFieldsFile() {
        // Failures set result to false but never return early, so every invalid field shows its
        // error in the same pass.
        boolean result = true;
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            // In file-and-pay the amount must be present and parse to a non-zero number: "0" and
            // "0.00" are rejected and "12.5" is accepted.
            if (!paymentAmount.getText().isEmpty() && paymentAmount.getText() != null) {
                if (Double.parseDouble(paymentAmount.getText()) != 0) {
                    result = true;
                } else {
                    paymentAmount.showErrorMessage();
                    result = false;
                }
            } else {
                paymentAmount.showErrorMessage();
                result = false;
            }
        } else {
            // In file-only, corporate users must have chosen an entity; entityFragment exists only
            // in that case because initiateEntityComponent runs only then.
            if (isCorporateGroup && !entityFragment.validateEntityPicker())
                result = false;
        }
        // dateValidations returns true when the dates are invalid, the opposite sense of the other
        // checks here.
        if (dateValidations())
            result = false;

        // Both reporting dates are required in both modes; validatePickerDates already flags the
        // picker, and the error is shown again here.
        if (!validatePickerDates(reportingPeriodFromPv)) {
            reportingPeriodFromPv.showError();
            result = false;
        }

        if (!validatePickerDates(reportingPeriodToPv)) {
            reportingPeriodToPv.showError();
            result = false;
        }

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            result = false;
        }
        // The alternate configuration makes contact name and phone mandatory.
        if (Configurator.newInstance().alternateCRAConfig) {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                result = false;
            }
            if (mobilePhone.getText().isEmpty()) {
                mobilePhone.showErrorMessage();
                result = false;
            }
        }

        // The payment date is required only when its picker is shown, that is in file-and-pay
        // without the alternate configuration.
        if (!Configurator.newInstance().alternateCRAConfig && manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            if (!validatePickerDates(paymentDatePv)) {
                result = false;
            }
        }

        // Outside the alternate configuration the phone is optional, but once entered it must pass
        // the length check.
        if (!mobilePhone.getText().isEmpty() && (!validatePhoneNumber())) {
            mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
            result = false;
        }

        // Corporate users must have selected a business number, since the request reads
        // craBusinessNumberList at that picker's position.
        if (isCorporateGroup && !validatePicker(businessNumberPv)) {
            result = false;
        }

        return result;
    }

    @Override
    public Boolean dateValidations() {
        // Returns true only when both reporting dates are set and To is strictly before From. The
        // same day passes, and a missing date passes here because validatePickerDates catches it.
        boolean dateInvalid = false;
        Date toDatePicker = reportingPeriodToPv.getSelectedDate();
        if (reportingPeriodToPv.getSelectedDate() != null && reportingPeriodFromPv.getSelectedDate() != null &&
                toDatePicker.before(reportingPeriodFromPv.getSelectedDate())) {

            reportingPeriodToPv.showError(getString(R.string.cra_34_file_only_date_picker_error));
            dateInvalid = true;
        }
        return dateInvalid;
    }

    @Override
    public boolean validatePickerDates(EbkPickerView pickerView) {
        // Flags the picker itself on failure, so callers only need the boolean.
        if (pickerView.getSelectedDate() == null) {
            pickerView.showError();
            return false;
        }
        return true;
    }


    @Override
    public boolean validatePhoneNumber() {
        boolean isValid = true;

        // Checks length only, not the characters; with the 10-character input filter this means
        // exactly 10 characters.
        if (mobilePhone.getText().length() < 10) {
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onProductSelected(Object selectedProduct) {

        // Stores the product's account number, the product itself and its currency;
        // generateInputFileAndPay and the file-and-pay success callback read them.
        ProductInfo product = (ProductInfo) selectedProduct;

        accountNumber = product.getNumber();
        this.selectedProduct = product;
        currency = product.getCurrency();

        // For corporate users after the first selection, moving to a product of another entity
        // while business numbers are loaded asks for confirmation if validateChangeComponent finds
        // entered data; otherwise, or in every other case, the account changes at once. firstCall
        // and lastEntitySelected are inherited.
        if (isCorporateGroup && !firstCall) {
            if (this.selectedProduct.getEntityId() != null && !this.selectedProduct.getEntityId().equalsIgnoreCase(lastEntitySelected)
                    && craBusinessNumberList.size() > 0) {
                if (validateChangeComponent()) {
                    showCorpAccountChangeWarning(selectedProduct);
                } else {
                    changeAccount(selectedProduct);
                }
            } else {
                changeAccount(selectedProduct);
            }
        } else {
            changeAccount(selectedProduct);
        }
    }

    /**
     * Each of these factories returns a listener that opens popUpAlert with one tooltip string.
     */
    private View.OnClickListener getPopUpAdjustmentsPeriod() {
        return (v) -> popUpAlert(getString(R.string.cra_34_filing_remittance_adjustments_for_period_tooltip));
    }

    private View.OnClickListener getPopUpItcAdjustments() {
        return (v) -> popUpAlert(getString(R.string.cra_34_filing_remittance_total_itcs_adjustments_tooltip));
    }

    private View.OnClickListener getPopUpNetTax() {
        return (v) -> popUpAlert(getString(R.string.cra_34_filing_remittance_net_tax_tooltip));
    }

    private View.OnClickListener getPaymentClosed() {
        return (v) -> popUpAlert(getString(R.string.cra_34_filing_remittance_payment_encloses_tooltip));
    }

    private View.OnClickListener getRefund() {
        return (v) -> popUpAlert(getString(R.string.cra_34_filing_remittance_refund_claimed_tooltip));

    }

    private void popUpAlert(String message) {
        // The OK button's action is empty, so pressing it only dismisses the alert.
        EbkAlertButtonClickInterface otherBtnListener = () -> {
        };

        // The title is empty and only the message is shown, in a warning-style alert; the trailing
        // true is passed as is.
        showAlertWithOneButton("",
                message, new EbkAlertButtonObject(getResources().getString(R.string.general_ok), otherBtnListener),
                EbkAlertView.AlertType.WARNING.id(), true);

    }

    @Override
    public void generateInputFileAndPay() {

        // Builds the file-and-pay request from the picker dates, the text fields and the figures
        // copied from the return item, then stores it on the manager for the simulation call. It
        // relies on validteAllFieldsFile having passed first.
        EBMKCRAPaymentGstHst34FileAndPayInput inputFileAndPay = new EBMKCRAPaymentGstHst34FileAndPayInput();
        inputFileAndPay.setComponentTag(COMPONENT_TAG);
        inputFileAndPay.setExtendedProperties(null);
        inputFileAndPay.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        // Picker dates are wrapped in Joda DateTime and converted to the server's date string
        // format.
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(reportingPeriodFromPv.getSelectedDate())));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(reportingPeriodToPv.getSelectedDate())));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        // Already checked as a non-zero number by validteAllFieldsFile. The user-entered amount is
        // sent here, separately from paymentEnclosed, which comes from the return item.
        item.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        item.setContactName(contactName.getText());
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setContactMobilePhonePrefix(COUNTRY_CODE);
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());
        // Account number and currency come from the product chooser, set through
        // onProductSelected.
        item.setAccountNumber(accountNumber);
        item.setCurrency(currency);
        item.setNetTax(itemCRAPaymentGstHst34.getNetTax());
        item.setInputTaxCredits(itemCRAPaymentGstHst34.getInputTaxCredits());

        // Refund claimed is copied only when present, leaving the request item's own default
        // otherwise.
        if (itemCRAPaymentGstHst34.getRefundClaimed() != null) {
            item.setRefundClaimed(itemCRAPaymentGstHst34.getRefundClaimed());
        }

        item.setTotalAdjustmentsForPeriod(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod());
        item.setTotalITCsAndAdjustments(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments());

        // Non-corporate requests take every business number field from craBusinessNumberItem.
        // Corporate requests take the payment type from the return item and the number, id and
        // nickname from craBusinessNumberList at the picker position.
        if (!isCorporateGroup) {
            item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
            item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
            item.setBusinessNumberId(craBusinessNumberItem.getId());
        } else {
            item.setCRAPaymentType(itemCRAPaymentGstHst34.getCRAPaymentType());
            item.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            item.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            item.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
        }

        // Description and payment date are sent only when their fields are shown, matching
        // initializeElementsFromUI and the payment date visibility.
        if (!Configurator.newInstance().alternateCRAConfig) {
            item.setDescription(description.getText());
            item.setPaymentDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(paymentDatePv.getSelectedDate())));
        }

        inputFileAndPay.setItem(item);
        // The manager keeps the request; callSimulationService then runs the simulation through
        // the manager.
        manager.setEBMKCRAPaymentGstHst34FileAndPayInput(inputFileAndPay);
    }

    @Override
    public void generateInputFileOnly() {

        // The same build as file-and-pay, but without payment amount, account, product currency or
        // payment date, since nothing is paid in this mode.
        EBMKCRAPaymentGstHst34FileOnlyInput inputFileOnly = new EBMKCRAPaymentGstHst34FileOnlyInput();
        inputFileOnly.setComponentTag(COMPONENT_TAG);
        inputFileOnly.setExtendedProperties(null);
        inputFileOnly.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(reportingPeriodFromPv.getSelectedDate())));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(reportingPeriodToPv.getSelectedDate())));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        item.setContactName(contactName.getText());
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setContactMobilePhonePrefix(COUNTRY_CODE);
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());

        if (!isCorporateGroup) {
            item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
            item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
            item.setBusinessNumberId(craBusinessNumberItem.getId());
        } else {
            item.setCRAPaymentType(itemCRAPaymentGstHst34.getCRAPaymentType());
            item.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            item.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            item.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
            // Corporate file-only requests also carry the chosen entity's id and name from the
            // entity picker, which validteAllFieldsFile has required.
            item.setEntityId(entityFragment.returnedIdForPositionSelected());
            item.setEntityName(entityFragment.returnedNameForPositionSelected());
        }

        item.setTotalAdjustmentsForPeriod(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod());
        item.setTotalITCsAndAdjustments(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments());

        if (itemCRAPaymentGstHst34.getRefundClaimed() != null) {
            item.setRefundClaimed(itemCRAPaymentGstHst34.getRefundClaimed());
        }

        item.setNetTax(itemCRAPaymentGstHst34.getNetTax());
        item.setInputTaxCredits(itemCRAPaymentGstHst34.getInputTaxCredits());
        // The currency is fixed to CAD here because no product chooser exists in this mode.
        item.setCurrency("CAD");

        // The description is sent unless the alternate configuration is on.
        if (!Configurator.newInstance().alternateCRAConfig)
            item.setDescription(description.getText());

        inputFileOnly.setItem(item);
        manager.setEBMKCRAPaymentGstHst34FileOnlyInput(inputFileOnly);
    }


    @Override
    public View.OnClickListener getConfirmStepButton() {
        // For each mode: validate, build that mode's request, then simulate; on failure a general
        // warning is shown above the fields' own errors. For any other operation the click does
        // nothing.
        return v -> {
            if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
                if (validteAllFieldsFile()) {
                    generateInputFileAndPay();
                    callSimulationService();
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));//Warning message  invalid fields
                }
            } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
                if (validteAllFieldsFile()) {
                    generateInputFileOnly();
                    callSimulationService();
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));//Warning message  invalid fields
                }
            }

        };
    }

    @Override
    public void callSimulationService() {
        // Passes this fragment so the manager can report back through the matching OnGet...Success
        // callback.
        manager.callServiceSimulation(this);
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceSuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        // The response's out parameters supply both the SMS token labels stored on the manager and
        // the confirm-page detail rows.
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        String favouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";

        ArrayList<Object> confirmDetailsList = generateDetailsListFileAndPay(response);

        // Carries the entered amount text and the chosen product's currency, so a product must
        // have been selected through onProductSelected before this runs.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(), confirmDetailsList, favouriteId, getResources().getString(R.string.cra_34_file_and_pay_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));

        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        // Moves the flow to the confirmation step once the workflow object is in place.
        manager.nextPage();
    }

    @Override
    public ArrayList<Object> generateDetailsListFileAndPay(EBMKCRAPaymentGstHst34FileAndPayResponse response) {

        // Both detail-list builders delegate to ConvertUtils with the response's out parameter
        // collection.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsListFileOnly(EBMKCRAPaymentGstHst34FileOnlyResponse response) {

        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }


    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        String favouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";

        ArrayList<Object> confirmDetailsList = generateDetailsListFileOnly(response);

        // The amount and currency are null because the file-only flow pays nothing; the title uses
        // the file-only string.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(),
                null, null, confirmDetailsList, favouriteId, getResources().getString(R.string.cra_34_file_only_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));

        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is available it is stored on the manager first, because
        // setUmbracoContentInView reads the disclaimers from the manager; otherwise both
        // disclaimer views are hidden.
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
    public void onGetContentGroupFailed(String errorMessge, ErrorObj error) {
        // On failure both disclaimer views are hidden, as when no content is returned.
        topDisclamer.setVisibility(View.GONE);
        bottomDisclaimer.setVisibility(View.GONE);
    }


    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // The server date becomes both the earliest selectable and the preselected payment date,
        // so a payment cannot be dated before the server's today. The latest date is December 31
        // of the year after the fragment's creation year.
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        paymentDatePv.setMinDate(receivedCoreTime.toDate());
        maxYear = date.getYear() + 1;
        paymentDatePv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
        paymentDatePv.setSelectedDate(receivedCoreTime.toDate());
        // The picker needs a fragment manager to show its date dialog.
        paymentDatePv.setFragmentManager(getChildFragmentManager());
        paymentDatePv.refreshUI();
    }

    @Override
    public void pickerChanged() {
        // An entity was chosen: the form is revealed and the business numbers for that entity are
        // loaded.
        changeVisibilityComponents(View.VISIBLE);
        callBusinessNumberService(entityFragment.returnedIdForPositionSelected());
    }

    @Override
    public void entityServiceFailed() {
        // If the entity list could not be loaded, the form, the confirm button and the disclaimers
        // are hidden so nothing can be submitted.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerNotSelected() {
        changeVisibilityComponents(View.VISIBLE);
        // The form is shown again and a fresh entity picker is created, replacing the old one.
        initiateEntityComponent();
    }

    /**
     * The form, confirm button, amounts list and both disclaimers always change visibility
     * together.
     */
    private void changeVisibilityComponents(int value) {
        rootView.findViewById(R.id.cra_form).setVisibility(value);
        rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(value);
        rootView.findViewById(R.id.file_and_pay_list).setVisibility(value);
        topDisclamer.setVisibility(value);
        bottomDisclaimer.setVisibility(value);
    }



    @Override
    public boolean validateChangeComponent() {

        // The inherited check runs first and may already set resultValidate; this method adds the
        // file-and-pay checks and returns the combined flag.
        super.validateChangeComponent();

        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
            // Any difference from the prefilled text counts as a change, even the same value
            // written differently: the prefilled "150.0" against a typed "150" returns true.
            if (paymentAmount.getVisibility() == View.VISIBLE && !paymentAmount.getText().equalsIgnoreCase(String.valueOf(itemCRAPaymentGstHst34.getPaymentEnclosed()))) {
                resultValidate = true;
            }
            // Any chosen reporting date counts as entered data, because these pickers start empty.
            if (reportingPeriodFromPv.getVisibility() == View.VISIBLE && reportingPeriodFromPv.getSelectedDate() != null) {
                resultValidate = true;
            }
            if (reportingPeriodToPv.getVisibility() == View.VISIBLE && reportingPeriodToPv.getSelectedDate() != null) {
                resultValidate = true;
            }
        }
        return resultValidate;
    }

    @Override
    public void removeFormData() {

        // Undoes what validateChangeComponent detects: the amount is restored to the prefilled
        // enclosed value and both reporting dates are cleared, each picker being redrawn after
        // clearing.
        super.validateChangeComponent();

        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
            if (paymentAmount.getVisibility() == View.VISIBLE && !paymentAmount.getText().isEmpty()) {
                paymentAmount.setText(String.valueOf(itemCRAPaymentGstHst34.getPaymentEnclosed()));
            }
            if (reportingPeriodFromPv.getVisibility() == View.VISIBLE && reportingPeriodFromPv.getSelectedDate() != null) {
                reportingPeriodFromPv.setSelectedDate(null);
                reportingPeriodFromPv.refreshUI();
            }
            if (reportingPeriodToPv.getVisibility() == View.VISIBLE && reportingPeriodToPv.getSelectedDate() != null) {
                reportingPeriodToPv.setSelectedDate(null);
                reportingPeriodToPv.refreshUI();
            }
        }
    }

}

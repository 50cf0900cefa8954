package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;

/*
 * First step of the CRA payment flow. Sets up the file-and-pay and file-only views,
 * the total-to-pay logic and the tooltip buttons.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment
        implements ProductChooserInterface, ContentGroupView, GenericTablesInterface,
        CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {



    public CanadianEbkPickerView remittingPeriodDatePv;
    public CanadianEbkPickerView paymentDatePv;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    public EbkEditTextView paymentAmount;
    public LinearLayout fileAndPayList;
    public TextView annualFilerPaymentsValue;
    public TextView rebatesValue;
    public TextView newHousingValue;
    public TextView salesOtherRevenueValue;
    public TextView purchasesRealPropertyValue;
    public TextView totalITCAdjustmentsValue;
    public TextView selfAssessedValue;
    public TextView totalAdjustmentsPeriodValue;
    public TextView getTotalNetTaxValue;
    public TextView totalRefundClaimedValue;
    public TextView totalPaymentEnclosedValue;
    public TextView amountsCollectedValue;
    public TextView adjustmentsValue;
    public TextView inputTaxValue;
    public TextView inputTaxCreditsAdjustmentsValue;
    public EbkEditTextView description;
    public LinearLayout adjustments_ll;
    public LinearLayout input_tax_ll;
    public LinearLayout input_tax_adjustments_ll;
    public LinearLayout amounts_collected_ll;
    public TextView totalToPayTv;
    public TextView totalToPayValue;

    private RelativeLayout relative114;
    private RelativeLayout relative115;

    /**
     * Item being edited. Its values are shown only when isEditMode is true.
     */
    private ItemCRAPaymentGstHst34 remittanceItemToUpload;
    /**
     * Source of the displayed values when isEditMode is false.
     */
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;

    private ImageButton tooltipAdjustmentsPeriod;
    private ImageButton tooltipItcAdjustments;
    private ImageButton tooltipNetTax;
    private ImageButton tooltipRefund;
    private ImageButton tooltipPaymentClosed;

    /**
     * Chooses which item, remittanceItemToUpload or itemCRAPaymentGstHst34, feeds the file-and-pay
     * view and validateTotal.
     */
    private boolean isEditMode;

    public void initializeFileAndPayElementsUI(){
        relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
        relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
        fileAndPayList = (LinearLayout)rootView.findViewById(R.id.file_and_pay_list);
        // remittingPeriodDatePv, paymentAmount and description are not looked up in this method,
        // so they must be bound before it is called.
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);
        salesOtherRevenueValue = (TextView)rootView.findViewById(R.id.sales_other_revenue_value);
        annualFilerPaymentsValue = (TextView)rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = (TextView)rootView.findViewById(R.id.rebates_value);
        newHousingValue = (TextView)rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = (TextView)rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = (TextView)rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = (TextView)rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = (TextView)rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = (TextView)rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = (TextView)rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = (TextView)rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);
        reportingPeriodFromPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);
        amountsCollectedValue = (TextView)rootView.findViewById(R.id.amounts_collected_value);
        amounts_collected_ll = (LinearLayout)rootView.findViewById(R.id.amounts_collected_ll);
        amounts_collected_ll.setVisibility(View.VISIBLE);
        adjustmentsValue = (TextView)rootView.findViewById(R.id.adjustments_value);
        adjustments_ll = (LinearLayout)rootView.findViewById(R.id.adjustments_ll);
        adjustments_ll.setVisibility(View.VISIBLE);
        inputTaxValue = (TextView)rootView.findViewById(R.id.input_tax_value);
        input_tax_ll = (LinearLayout)rootView.findViewById(R.id.input_tax_ll);
        input_tax_ll.setVisibility(View.VISIBLE);
        inputTaxCreditsAdjustmentsValue = (TextView)rootView.findViewById(R.id.input_tax_adjustments_value);
        input_tax_adjustments_ll = (LinearLayout)rootView.findViewById(R.id.input_tax_adjustments_ll);
        input_tax_adjustments_ll.setVisibility(View.VISIBLE);

        // Outside edit mode every value comes from itemCRAPaymentGstHst34, and in edit mode from
        // remittanceItemToUpload. The item for the current mode must be non-null or the getters
        // throw.
        if (!isEditMode) {
            // The editable amount gets the raw String.valueOf text, not the CAD-formatted text
            // used for the summary rows. Edit mode fills it from getPaymentAmount instead of
            // getPaymentEnclosed.
            paymentAmount.setText(String.valueOf(itemCRAPaymentGstHst34.getPaymentEnclosed()));
            salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), "CAD", false));
            annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), "CAD", false));
            rebatesValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRebates(), "CAD", false));
            purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), "CAD", false));
            totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), "CAD", false));
            selfAssessedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), "CAD", false));
            totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), "CAD", false));
            getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getNetTax(), "CAD", false));

            // Default state is payment row shown and refund row hidden. validateTotal at the end
            // may flip this.
            relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
            relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);

            // Provisional total. validateTotal may replace it with the refund amount.
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));
            amountsCollectedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible(), "CAD", false));
            adjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAdjustments(), "CAD", false));
            inputTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCredits(), "CAD", false));
            inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments(), "CAD", false));

        }else {
            paymentAmount.setText(String.valueOf(remittanceItemToUpload.getPaymentAmount()));
            salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getSalesAndOtherRevenues(), "CAD", false));
            annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInstallmentAnnualFillerPayments(), "CAD", false));
            rebatesValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getRebates(), "CAD", false));
            newHousingValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalNewHousingRebates(), "CAD", false));
            purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getDuePurchasesRealProperty(), "CAD", false));
            totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalITCsAndAdjustments(), "CAD", false));
            selfAssessedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getOtherToBeSelfAssessed(), "CAD", false));
            totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalAdjustmentsForPeriod(), "CAD", false));
            getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getNetTax(), "CAD", false));
            // The description is restored only when editing an existing remittance.
            description.setText(remittanceItemToUpload.getDescription());

            relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
            relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);

            totalToPayValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
            amountsCollectedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getAmountCollectedOrCollectible(), "CAD", false));
            adjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getAdjustments(), "CAD", false));
            inputTaxValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInputTaxCredits(), "CAD", false));
            inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInputTaxCreditsAdjustments(), "CAD", false));
        }

        tooltipAdjustmentsPeriod = rootView.findViewById(R.id.tooltip_ib);
        tooltipItcAdjustments = rootView.findViewById(R.id.tooltip_itc);
        tooltipNetTax = rootView.findViewById(R.id.tooltip_netTax);
        tooltipRefund = rootView.findViewById(R.id.tooltip_refund_claimed);
        tooltipPaymentClosed = rootView.findViewById(R.id.tooltip_payment_enclosed);

        // All five tooltip ids must exist in the layout. findViewById returns null for a missing
        // id and the listener call would then throw.
        tooltipAdjustmentsPeriod.setOnClickListener(getPopUpAdjustmentsPeriod());
        tooltipItcAdjustments.setOnClickListener(getPopUpItcAdjustments());
        tooltipNetTax.setOnClickListener(getPopUpNetTax());
        tooltipRefund.setOnClickListener(getRefund());
        tooltipPaymentClosed.setOnClickListener(getPaymentClosed());

        // Must run after all the values above are written, so that validateTotal's choice of row
        // and total overrides the defaults set here.
        validatePickersReportingDate();
        validateTotal();
    }

    /**
     * Picks which summary row is visible and what total is shown. Outside edit mode it reads
     * itemCRAPaymentGstHst34; in edit mode it reads remittanceItemToUpload. relative114,
     * relative115, totalToPayTv and totalToPayValue must already be bound.
     */
    public void validateTotal() {
        if (!isEditMode) {
            // Payment is tested first, so it wins when both amounts are positive: payment 200 with
            // refund 50 shows the payment row and 200 as the total.
            if (itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() > 0) {
                relative115.setVisibility(View.VISIBLE);
                relative114.setVisibility(View.GONE);
                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

            } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getRefundClaimed() > 0 ) {
                relative115.setVisibility(View.GONE);
                relative114.setVisibility(View.VISIBLE);
                // Switches the label from "total to pay" to "total to receive". This is the only
                // branch that changes the label.
                totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));

                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));

            } else if (( itemCRAPaymentGstHst34.getRefundClaimed() == null || itemCRAPaymentGstHst34.getRefundClaimed() == 0 ) && itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() == 0 ) {
                relative115.setVisibility(View.GONE);
                relative114.setVisibility(View.GONE);
                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

            }
        } else {
            // In edit mode the payment row is always shown, whatever the refund amount.
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);
            // Only the edit-mode branch writes totalPaymentEnclosedValue here. Outside edit mode
            // that view is left as its caller set it.
            totalPaymentEnclosedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
            totalToPayValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
        }
    }

    /**
     * File-only variant: the payment date and amount inputs are hidden. It always reads
     * itemCRAPaymentGstHst34, even when isEditMode is set, so that item must be non-null.
     */
    public void initializeFileOnlyElementsUI(){
        // paymentDatePv, paymentAmount and remittingPeriodDatePv are used before any lookup here,
        // so they must already be bound.
        paymentDatePv.setVisibility(View.GONE);
        paymentAmount.setVisibility(View.GONE);
        fileAndPayList = (LinearLayout)rootView.findViewById(R.id.file_and_pay_list);
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);
        salesOtherRevenueValue = (TextView)rootView.findViewById(R.id.sales_other_revenue_value);
        annualFilerPaymentsValue = (TextView)rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = (TextView)rootView.findViewById(R.id.rebates_value);
        newHousingValue = (TextView)rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = (TextView)rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = (TextView)rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = (TextView)rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = (TextView)rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = (TextView)rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = (TextView)rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = (TextView)rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);
        reportingPeriodFromPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);

        // Amounts are formatted without a currency symbol through CurrencyUtils, unlike the CAD
        // formatting in the file-and-pay view. Both the refund and the payment-enclosed values are
        // filled here.
        salesOtherRevenueValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), null), null);
        annualFilerPaymentsValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), null), null);
        rebatesValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getRebates(), null), null);
        newHousingValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalNewHousingRebates(), null), null);
        purchasesRealPropertyValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), null), null);
        totalITCAdjustmentsValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), null), null);
        selfAssessedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), null), null);
        totalAdjustmentsPeriodValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), null), null);
        getTotalNetTaxValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getNetTax(), null), null);
        totalRefundClaimedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getRefundClaimed(), null), null);
        totalPaymentEnclosedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getPaymentEnclosed(), null), null);

        // validateTotal writes to totalToPayTv, totalToPayValue and totalPaymentEnclosedValue, so
        // it has to come after those lookups above.
        validatePickersReportingDate();
        validateTotal();

        amountsCollectedValue = (TextView)rootView.findViewById(R.id.amounts_collected_value);
        amountsCollectedValue.setVisibility(View.VISIBLE);
        adjustmentsValue = (TextView)rootView.findViewById(R.id.adjustments_value);
        adjustmentsValue.setVisibility(View.VISIBLE);
        inputTaxValue = (TextView)rootView.findViewById(R.id.input_tax_value);
        inputTaxValue.setVisibility(View.VISIBLE);
        inputTaxCreditsAdjustmentsValue = (TextView)rootView.findViewById(R.id.input_tax_adjustments_value);
        inputTaxCreditsAdjustmentsValue.setVisibility(View.VISIBLE);

    }

}

/*
 * Shows a read-only summary of a prepared tax filing and lets the user choose between filing with
 * a payment or filing only. The fragment must be hosted by a CRAGSTHST34ManagerFragment: onCreate
 * takes the parent fragment as manager, and onCreateView pulls the filing item and business number
 * from it. It then binds the views, formats every amount in CAD without decimals and requests the
 * disclaimer content through the injected ContentGroupPresenter. That presenter's success and
 * failure callbacks either fill or hide the two disclaimers. The payment and refund rows are shown
 * or hidden twice from the item's payment-enclosed and refund-claimed values, and the two buttons
 * write state back to the manager before advancing.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.content.res.Resources;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

public class CRAPayments34FilingRemittanceSimulation extends BaseFragment implements ContentGroupView {
    protected int COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();

    private String accountNumber;

    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    private CRABusinessNumberItem craBusinessNumberItem;
    /**
     * Parent fragment that owns the filing data and page navigation. onResume, onCreateView and
     * both button handlers dereference it without a null check.
     */
    private CRAGSTHST34ManagerFragment manager;

    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;

    private TextView totalAdjustmentsPeriodTV;
    private TextView salesOtherRevenueValue;
    private TextView amountsCollectedValue;
    private TextView adjustmentsValue;
    private TextView inputTaxCreditsAdjustmentsValue;
    private TextView installmentAnnualFillerPaymentsValue;
    private TextView rebatesValue;
    private TextView newHousingValue;
    private TextView purchasesRealPropertyValue;
    private TextView selfAssessedValue;
    private TextView totalToPayTv;
    private TextView totalToPayValue;
    private TextView itcAdjustmentPeriodTv;

    private TextView itcAdjustmentPeriodValue;
    private TextView adjustmentPeriodValue;
    private TextView netTaxValue;
    private TextView refundValue;
    private TextView paymentEnclosedValue;

    private TextView inputTaxValue;

    private ImageButton tooltipAdjustmentsPeriod;
    private ImageButton tooltipItcAdjustments;
    private ImageButton tooltipNetTax;
    private ImageButton tooltipRefund;
    private ImageButton tooltipPaymentClosed;

    private RelativeLayout relative114;
    private RelativeLayout relative115;

    private EbkButton fileAndPayBtn;
    private EbkButton fileOnlyBtn;

    private TextView totalRefundClaimedTv;
    private TextView totalNetTaxTv;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Content list from the last successful content-group response. It is null until that callback
     * runs.
     */
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;

    /**
     * Operation code handed to the manager by the file-only button. The file-and-pay button passes
     * CRAPaymentsStep1.FILING_REMITTANCE_34_FILE_AND_PAY instead.
     */
    public static final int FILING_REMITTANCE_34_FILE_ONLY = 9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws if the parent fragment is of another type. It yields null when there is
        // no parent, and in that case accountNumber stays unset.
        manager = (CRAGSTHST34ManagerFragment) getParentFragment();
        if (manager != null) {
            PageData pageData = manager.getApplicationPage().getPageData();
            if (pageData != null) {
                // Prefers the account number carried by the page's operation. It falls back to the
                // selected product number when the operation or its account number is absent.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    accountNumber = pageData.getSelectedProductNumber();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the toolbar back action so it steps the manager back one page. This runs on
        // every resume, so the handler is registered again each time the fragment returns.
        manager.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> manager.previousPage()));
        manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_filing_remittance_title));
        manager.updateToolbarMenuForExistingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before anything reads it. initializeElementsFromUI and the
        // loading overlay both depend on it.
        this.rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_34_filing_remittance_screen_validate, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // The item has to be fetched before initializeElementsFromUI, which formats its amounts
        // straight away.
        this.itemCRAPaymentGstHst34 = manager.getItemCRAPaymentGstHst34();
        this.craBusinessNumberItem = manager.getBusinessNumberItem();
        initializeElementsFromUI();
        // Requested only after the views are bound, because both callbacks write to mTopDisclaimer
        // and mBottomDisclaimer.
        callUmbracoContent();
        return rootView;
    }

    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_SIMULATION));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When no usable content comes back, both disclaimers are hidden, exactly as on a failed
        // request.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            responseContentResult = response.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);

        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    public void initializeElementsFromUI() {
        Resources resources = rootView.getResources();
        relative114 = rootView.findViewById(R.id.ll_refund_claimed);
        relative115 = rootView.findViewById(R.id.ll_paymentEnclosed);
        // Default state for the payment row. If both payment-enclosed and refund-claimed are null,
        // none of the branches below match and the row keeps this visibility.
        relative115.setVisibility(View.VISIBLE);
        mTopDisclaimer = rootView.findViewById(R.id.umbraco_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        totalAdjustmentsPeriodTV = rootView.findViewById(R.id.adjustments_period_tv);
        salesOtherRevenueValue = rootView.findViewById(R.id.sales_other_revenue_value);
        amountsCollectedValue = rootView.findViewById(R.id.amounts_collected_value);
        adjustmentsValue = rootView.findViewById(R.id.adjustments_value);
        inputTaxValue = rootView.findViewById(R.id.input_tax_value);
        inputTaxCreditsAdjustmentsValue = rootView.findViewById(R.id.input_tax_adjustments_value);
        installmentAnnualFillerPaymentsValue = rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = rootView.findViewById(R.id.rebates_value);
        newHousingValue = rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = rootView.findViewById(R.id.self_assessed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        itcAdjustmentPeriodTv = rootView.findViewById(R.id.itc_adjustments_period_tv);
        itcAdjustmentPeriodValue = rootView.findViewById(R.id.itc_adjustments_period_value);
        adjustmentPeriodValue = rootView.findViewById(R.id.adjustments_period_value);
        netTaxValue = rootView.findViewById(R.id.net_tax_value);
        refundValue = rootView.findViewById(R.id.refund_claimed_value);
        paymentEnclosedValue = rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);
        fileAndPayBtn = rootView.findViewById(R.id.file_and_pay_bt);
        fileOnlyBtn = rootView.findViewById(R.id.file_only_bt);
        // Every amount on this screen is formatted as CAD with decimals turned off.
        Boolean showDecimals = false;

        salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(),
                "CAD", showDecimals));
        amountsCollectedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible(),
                "CAD", showDecimals));
        adjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAdjustments(),
                "CAD", showDecimals));
        inputTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCredits(),
                "CAD", showDecimals));
        inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments(),
                "CAD", showDecimals));
        installmentAnnualFillerPaymentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(),
                "CAD", showDecimals));
        rebatesValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRebates(),
                "CAD", showDecimals));
        newHousingValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalNewHousingRebates(),
                "CAD", showDecimals));
        purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(),
                "CAD", showDecimals));

        selfAssessedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(),
                "CAD", showDecimals));

        netTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getNetTax(),
                "CAD", showDecimals));

        adjustmentPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(),
                "CAD", showDecimals));

        itcAdjustmentPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(),
                "CAD", showDecimals));

        // Chooses the total line. A positive payment-enclosed wins even if a refund is also set.
        // For example, with payment 0 and refund 150, the first test fails because 0 is not
        // greater than 0, and the refund branch runs.
        if (itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() > 0) {
            // This branch hides the file-and-pay button, but validateTotal runs later in this
            // method and makes it visible again. The final state for a positive payment is
            // therefore a visible button.
            fileAndPayBtn.setVisibility(View.GONE);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);

            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(),
                    "CAD", showDecimals));
        } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getRefundClaimed() > 0) {
            relative115.setVisibility(View.GONE);
            fileAndPayBtn.setVisibility(View.GONE);
            relative114.setVisibility(View.VISIBLE);
            // Relabels the total as an amount to receive rather than to pay.
            totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));

            double remoteZeroValue = 0;
            // When the refund was adjusted, the total shows a formatted zero instead of the
            // claimed refund.
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.isRefundWasAdjusted() ?
                            remoteZeroValue :
                            itemCRAPaymentGstHst34.getRefundClaimed(),
                    "CAD", showDecimals));
        } else if ((itemCRAPaymentGstHst34.getRefundClaimed() == null || itemCRAPaymentGstHst34.getRefundClaimed() == 0) && ((itemCRAPaymentGstHst34.getPaymentEnclosed() != null) && (itemCRAPaymentGstHst34.getPaymentEnclosed() == 0))) {

            relative115.setVisibility(View.GONE);
            fileAndPayBtn.setVisibility(View.GONE);
            relative114.setVisibility(View.GONE);

            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(),
                    "CAD", showDecimals));
        }

        tooltipAdjustmentsPeriod = rootView.findViewById(R.id.tooltip_ib);
        tooltipItcAdjustments = rootView.findViewById(R.id.tooltip_itc);
        tooltipNetTax = rootView.findViewById(R.id.tooltip_netTax);
        tooltipRefund = rootView.findViewById(R.id.tooltip_refund_claimed);
        tooltipPaymentClosed = rootView.findViewById(R.id.tooltip_payment_enclosed);

        // Each tooltip button opens a warning alert that carries its own explanatory string.
        tooltipAdjustmentsPeriod.setOnClickListener(getPopUpAdjustmentsPeriod());
        tooltipItcAdjustments.setOnClickListener(getPopUpItcAdjustments());
        tooltipNetTax.setOnClickListener(getPopUpNetTax());
        tooltipRefund.setOnClickListener(getRefund());
        tooltipPaymentClosed.setOnClickListener(getPaymentClosed());

        // These listeners are attached before validateTotal decides whether fileAndPayBtn is
        // visible.
        fileAndPayBtn.setOnClickListener(goToFileAndPay());
        fileOnlyBtn.setOnClickListener(goToFileOnly());

        totalNetTaxTv = rootView.findViewById(R.id.net_tax_tv);
        totalRefundClaimedTv = rootView.findViewById(R.id.refund_claimed_tv);

        // Runs after the branch above, so any visibility it sets for the rows and fileAndPayBtn is
        // the one that remains. It also fills refundValue and paymentEnclosedValue, which the
        // branch above leaves alone.
        validateTotal();

        // Builds each tooltip's accessibility text from the matching row label, a line separator
        // and the generic tooltip suffix. The labels must already be bound, which is why
        // totalNetTaxTv and totalRefundClaimedTv are looked up just above.
        tooltipAdjustmentsPeriod.setContentDescription(totalAdjustmentsPeriodTV.getText() + System.lineSeparator() +
                resources.getString(R.string.accessibilityGeneral_tooltip));
        tooltipItcAdjustments.setContentDescription(itcAdjustmentPeriodTv.getText() + System.lineSeparator() +
                resources.getString(R.string.accessibilityGeneral_tooltip));
        tooltipNetTax.setContentDescription(totalNetTaxTv.getText() + System.lineSeparator() +
                resources.getString(R.string.accessibilityGeneral_tooltip));
        tooltipRefund.setContentDescription(totalRefundClaimedTv.getText() + System.lineSeparator() +
                resources.getString(R.string.accessibilityGeneral_tooltip));
        tooltipRefund.setContentDescription(totalNetTaxTv.getText() + System.lineSeparator() +
                resources.getString(R.string.accessibilityGeneral_tooltip));

    }

    /**
     * Repeats the three-way payment and refund decision using the same conditions as
     * initializeElementsFromUI, but writes the row values rather than only the total. Its
     * visibility settings override the earlier ones.
     */
    private void validateTotal() {
        Boolean showDecimals = false;
        if (itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() > 0) {

            // Unlike the earlier pass, a positive payment leaves the file-and-pay button visible
            // here.
            fileAndPayBtn.setVisibility(View.VISIBLE);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);
            paymentEnclosedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(),
                    "CAD", showDecimals));
        } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getRefundClaimed() > 0) {

            relative115.setVisibility(View.GONE);
            fileAndPayBtn.setVisibility(View.GONE);
            relative114.setVisibility(View.VISIBLE);
            // In the refund case both the refund row and paymentEnclosedValue receive the claimed
            // refund. This does not apply the adjusted-to-zero rule that the total line uses.
            refundValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(),
                    "CAD", showDecimals));
            totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));
            paymentEnclosedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(),
                    "CAD", showDecimals));
        } else if ((itemCRAPaymentGstHst34.getRefundClaimed() == null || itemCRAPaymentGstHst34.getRefundClaimed() == 0) && ((itemCRAPaymentGstHst34.getPaymentEnclosed() != null) && (itemCRAPaymentGstHst34.getPaymentEnclosed() == 0))) {

            relative115.setVisibility(View.GONE);
            fileAndPayBtn.setVisibility(View.GONE);
            relative114.setVisibility(View.GONE);
            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(),
                    "CAD", showDecimals));
        }

    }

    private View.OnClickListener getPopUpAdjustmentsPeriod() {
        return v -> popUpAlert(this.getString(R.string.cra_34_filing_remittance_adjustments_for_period_tooltip));
    }

    private View.OnClickListener getPopUpItcAdjustments() {
        return v -> popUpAlert(this.getString(R.string.cra_34_filing_remittance_total_itcs_adjustments_tooltip));
    }

    private View.OnClickListener getPopUpNetTax() {
        return v -> popUpAlert(this.getString(R.string.cra_34_filing_remittance_net_tax_tooltip));
    }

    /**
     * Shows the explanation for the payment-enclosed row.
     */
    private View.OnClickListener getPaymentClosed() {
        return v -> popUpAlert(this.getString(R.string.cra_34_filing_remittance_payment_encloses_tooltip));
    }

    private View.OnClickListener getRefund() {
        return v -> popUpAlert(this.getString(R.string.cra_34_filing_remittance_refund_claimed_tooltip));
    }

    /**
     * The item, business number and operation code must be stored on the manager before nextPage,
     * so the following page can read them.
     */
    private View.OnClickListener goToFileAndPay() {
        return v -> {
            manager.setItemCRAPaymentGstHst34(itemCRAPaymentGstHst34);
            manager.setBusinessNumberItem(craBusinessNumberItem);
            manager.setOperation(CRAPaymentsStep1.FILING_REMITTANCE_34_FILE_AND_PAY);
            manager.nextPage();
        };
    }

    /**
     * Same hand-off as file-and-pay, differing only in the operation code.
     */
    private View.OnClickListener goToFileOnly() {
        return v -> {
            manager.setItemCRAPaymentGstHst34(itemCRAPaymentGstHst34);
            manager.setBusinessNumberItem(craBusinessNumberItem);
            manager.setOperation(FILING_REMITTANCE_34_FILE_ONLY);
            manager.nextPage();
        };
    }

    private void popUpAlert(String message) {
        // The OK button's callback does nothing, so pressing it only closes the alert.
        EbkAlertButtonClickInterface eabci = () -> {
        };
        // Shows a warning alert with an empty title, the given message and a single OK button.
        showAlertWithOneButton("", message, new EbkAlertButtonObject(getResources().getString(R.string.general_ok), eabci), EbkAlertView.AlertType.WARNING.id(), true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null until onCreateView has run, so a loading call made earlier skips the
        // overlay and only the base class handles it.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Mirrors showLoading, hiding the overlay only once the layout exists.
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }
}

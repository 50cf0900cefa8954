/*
 * Shows a form of ten amount fields for a GST/HST 34 filing and remittance, sends them for a
 * simulation and, on success, hands the result to the parent CRAGSTHST34ManagerFragment and moves
 * to its next page. onCreate reads the account number and the business number item from the
 * manager's page data. onCreateView binds the inputs and requests disclaimer content, which later
 * either fills or hides the two disclaimer views. A validate click checks that no field is empty,
 * parses each field into a double and passes the built input to the simulation presenter, whose
 * success or failure callback advances the flow or shows an error.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmPresenter;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

public class CRAPayments34FilingRemittance extends BaseFragment implements ContentGroupView, EBMKCRAPaymentGstHst34SimulationConfirmView {

    /**
     * Key under which the page data's other-data map carries the CRABusinessNumberItem read in
     * onCreate.
     */
    public static final String CRA_DATA_BUSINESS_NUMBER = "craDataBusinessNumber";

    /**
     * Component tag sent with the simulation request; it is the hash code of the
     * BaseTransactionStep1Fragment class, not of this class.
     */
    protected int COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    private CRAGSTHST34ManagerFragment manager;
    private SuperRelativeLayout rootView;
    /**
     * Created once and refilled on every validate click, so it keeps values from earlier attempts;
     * the business number fields are written only for non-corporate users.
     */
    private ItemCRAPaymentGstHst34 item34FilingSimulation = new ItemCRAPaymentGstHst34();
    /**
     * The ten amount inputs; each must be non-empty and must parse as a double before the
     * simulation request is sent.
     */
    private EbkEditTextView salesOtherRevenue, amountsCollected, adjustements, taxCredits, taxCreditAdjustements, installmentAnualFiler, rebates, newHousing, realProporty, selfAssessed;
    private EbkButton validateButoon, cancelButton;
    private FavouriteInput selectedFavourite;
    /**
     * Read in onCreateView; when true, generateInput leaves the item's business number fields
     * unset.
     */
    private boolean isCorporateGroup;
    private CRABusinessNumberItem craBusinessNumberItem;
    private String accountNumber;
    private ItemCRAPaymentGstHst34 itemReturnService;
    private TextView mTopDisclaimer, mBottomDisclaimer, taxDetails;
    /**
     * Content items from the last successful content response; they stay stored after the
     * disclaimers are filled.
     */
    ArrayList<ResponseContent.ResponseContentResult> responseContentResult;

    /**
     * Filled by CRAPayments34FilingRemittance$$PresentersBinder, which assigns these fields
     * directly and so needs them to be non-private.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    EBMKCRAPaymentGstHst34SimulationConfirmPresenter ebmkcraPaymentGstHst34SimulationConfirmPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a CRAGSTHST34ManagerFragment, or this cast throws; a null parent
        // leaves accountNumber and craBusinessNumberItem null.
        manager = ((CRAGSTHST34ManagerFragment) getParentFragment());
        if (manager != null) {
            PageData pageData = manager.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> otherData = pageData.getOtherData();
                // The operation's account number is used when present; otherwise the selected
                // product number is used, and that value may itself be null.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null)
                    accountNumber = pageData.getOperation().getAccountNumber();
                else
                    accountNumber = pageData.getSelectedProductNumber();

                if (otherData != null)
                    craBusinessNumberItem = (CRABusinessNumberItem) otherData.get(CRA_DATA_BUSINESS_NUMBER);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is set before the base onCreateView runs; the base's return value is discarded,
        // and rootView is what this method returns.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_34_filing_remittance, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // The views must be bound before callUmbracoContent, because its callbacks write into or
        // hide the disclaimer views.
        initializeElementsFromUI();
        callUmbracoContent();


        return rootView;
    }

    /**
     * Binds the disclaimers, the tax title, the ten amount inputs and both buttons from rootView;
     * only the validate button gets a click listener here.
     */
    public void initializeElementsFromUI() {
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.umbraco_top_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        taxDetails = (TextView) rootView.findViewById(R.id.tax_details_title);
        amountsCollected = (EbkEditTextView) rootView.findViewById(R.id.amounts_collected_ebk);
        // Each of the ten amount inputs gets the same DecimalDigitsInputFilter with arguments 13
        // and 2; setFilters replaces any filters set in the layout.
        amountsCollected.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        salesOtherRevenue = (EbkEditTextView) rootView.findViewById(R.id.sales_and_other_revenue_ebk);
        salesOtherRevenue.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        adjustements = (EbkEditTextView) rootView.findViewById(R.id.adjustements_ebk);
        adjustements.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        taxCredits = (EbkEditTextView) rootView.findViewById(R.id.input_tax_credits_ebk);
        taxCredits.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        taxCreditAdjustements = (EbkEditTextView) rootView.findViewById(R.id.input_tax_credits_adjustment_ebk);
        taxCreditAdjustements.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        installmentAnualFiler = (EbkEditTextView) rootView.findViewById(R.id.installment_annual_filer_payments_ebk);
        installmentAnualFiler.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        rebates = (EbkEditTextView) rootView.findViewById(R.id.rebates_ebk);
        rebates.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        newHousing = (EbkEditTextView) rootView.findViewById(R.id.new_housing_ebk);
        newHousing.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        realProporty = (EbkEditTextView) rootView.findViewById(R.id.purchase_real_property_ebk);
        realProporty.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        selfAssessed = (EbkEditTextView) rootView.findViewById(R.id.self_assessed_ebk);
        selfAssessed.setFilters(new InputFilter[]{new AddonsUtilsCanadaLayer.
                DecimalDigitsInputFilter(13, 2)});
        validateButoon = (EbkButton) rootView.findViewById(R.id.validate_btn);
        cancelButton = (EbkButton) rootView.findViewById(R.id.cancel_btn);

        validateButoon.setOnClickListener(getValidateButton());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null until onCreateView has run, so a loading call before that point reaches
        // only the base class.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }


    private View.OnClickListener getValidateButton() {
        // Validation checks only for empty text. Text that passes but is not a number, such as a
        // single space, makes Double.parseDouble throw, and the catch then hides the loader and
        // shows the same warning as for an empty field.
        return view -> {
            if (validateAllFields()) {
                // The loader stays visible until a simulation callback or the
                // NumberFormatException branch hides it.
                showLoading();
                try {
                    generateInput();
                } catch (NumberFormatException e) {
                    hideLoading();
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // Back presses on the toolbar icon go through navigationGoBack; the title, the visible
        // icon and the menu refresh are reapplied each time the fragment resumes.
        manager.setCustomBaseNavigationIconClickListener(new SafeClickListener(view ->
                navigationGoBack()));
        manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_34_filing_remittance_title));
        if (manager.getApplicationPage() != null && manager.getApplicationPage().getToolbarPageConfigs() != null) {
            manager.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        }
        manager.updateToolbarMenuForExistingFragment();
    }


    private void generateInput() {
        // A new input object is built on each click, and its extended properties are sent as null.
        EBMKCRAPaymentGstHst34SimulationConfirmInput screenStartInput = new EBMKCRAPaymentGstHst34SimulationConfirmInput();
        screenStartInput.setComponentTag(COMPONENT_TAG);
        screenStartInput.setExtendedProperties(null);
        screenStartInput.setTransactionId(TransactionIDs.CRA_GST_HST_34_FILING_AND_REMITANCE);
        // Each field is parsed with Double.parseDouble, which throws NumberFormatException on text
        // it cannot read; the validate click handler catches it and shows the incorrect-fields
        // warning.
        item34FilingSimulation.setSalesAndOtherRevenues(Double.parseDouble(salesOtherRevenue.getText()));
        item34FilingSimulation.setAmountCollectedOrCollectible(Double.parseDouble(amountsCollected.getText()));
        item34FilingSimulation.setAdjustments(Double.parseDouble(adjustements.getText()));
        item34FilingSimulation.setInputTaxCredits(Double.parseDouble(taxCredits.getText()));
        item34FilingSimulation.setInputTaxCreditsAdjustments(Double.parseDouble(taxCreditAdjustements.getText()));
        item34FilingSimulation.setInstallmentAnnualFillerPayments(Double.parseDouble(installmentAnualFiler.getText()));
        item34FilingSimulation.setRebates(Double.parseDouble(rebates.getText()));
        item34FilingSimulation.setTotalNewHousingRebates(Double.parseDouble(newHousing.getText()));
        item34FilingSimulation.setDuePurchasesRealProperty(Double.parseDouble(realProporty.getText()));
        item34FilingSimulation.setOtherToBeSelfAssessed(Double.parseDouble(selfAssessed.getText()));

        // For non-corporate users, craBusinessNumberItem comes from the page data read in onCreate
        // and must be non-null here; corporate group users never get the business number set from
        // this page.
        if (!isCorporateGroup) {
            item34FilingSimulation.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item34FilingSimulation.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
        }
        screenStartInput.setItem(item34FilingSimulation);
        // The reply arrives in onEBMKCRAPaymentGstHst34SimulationConfirmSuccess or
        // onEBMKCRAPaymentGstHst34SimulationConfirmFailed.
        ebmkcraPaymentGstHst34SimulationConfirmPresenter.listItems(screenStartInput);
    }

    private boolean validateAllFields() {
        // Every field is checked instead of stopping at the first failure, so all empty inputs
        // show their errors at once; for example, with two empty fields both show errors and the
        // result is false.
        boolean result = true;
        if (salesOtherRevenue.getText().isEmpty() || salesOtherRevenue.getText() == null) {
            salesOtherRevenue.showErrorMessage();
            result = false;
        }
        if (amountsCollected.getText().isEmpty() || amountsCollected.getText() == null) {
            amountsCollected.showErrorMessage();
            result = false;
        }
        if (adjustements.getText().isEmpty() || adjustements.getText() == null) {
            adjustements.showErrorMessage();
            result = false;
        }
        if (taxCredits.getText().isEmpty() || taxCredits.getText() == null) {
            taxCredits.showErrorMessage();
            result = false;
        }
        if (taxCreditAdjustements.getText().isEmpty() || taxCreditAdjustements.getText() == null) {
            taxCreditAdjustements.showErrorMessage();
            result = false;
        }
        if (installmentAnualFiler.getText().isEmpty() || installmentAnualFiler.getText() == null) {
            installmentAnualFiler.showErrorMessage();
            result = false;
        }
        if (rebates.getText().isEmpty() || rebates.getText() == null) {
            rebates.showErrorMessage();
            result = false;
        }
        if (newHousing.getText().isEmpty() || newHousing.getText() == null) {
            newHousing.showErrorMessage();
            result = false;
        }
        if (realProporty.getText().isEmpty() || realProporty.getText() == null) {
            realProporty.showErrorMessage();
            result = false;
        }
        if (selfAssessed.getText().isEmpty() || selfAssessed.getText() == null) {
            selfAssessed.showErrorMessage();
            result = false;
        }

        return result;
    }


    /**
     * Returns true only when the whole string matches the pattern; an invalid pattern or a null
     * string raises a RuntimeException, which is turned into false.
     */
    private boolean isMatch(String s, String pattern) {
        try {
            Pattern patt = Pattern.compile(pattern);
            Matcher matcher = patt.matcher(s);
            return matcher.matches();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void callUmbracoContent() {
        // Requests the content group for the 34 simulation entry; the answer arrives in
        // onGetContentGroupSuccess or onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_SIMULATION));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is available, both disclaimers are filled from the same result list;
        // otherwise both are hidden, as on failure.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            responseContentResult = response.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
        } else
            handleNotImplementedContent();
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
        handleNotImplementedContent();
    }

    /**
     * Only the two disclaimer views are hidden; the tax details title keeps its visibility.
     */
    private void handleNotImplementedContent() {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);

    }

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(EBMKCRAPaymentGstHst34SimulationConfirmResponse response) {
        // The manager receives the returned item and the business number before nextPage, so the
        // following pages can read them; a null result stores nothing and stays on this page.
        if (response.getResult() != null) {
            itemReturnService = response.getResult().getItem();
            manager.setItemCRAPaymentGstHst34(itemReturnService);
            manager.setBusinessNumberItem(craBusinessNumberItem);
            manager.nextPage();
        }
    }

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmFailed(String errorMessage, ErrorObj error) {
        // Clears the loader shown by the validate click, then shows the error message passed to
        // this callback.
        hideLoading();
        showDialogTopErrorMessage(errorMessage);
    }
}

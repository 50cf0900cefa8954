/*
 * Fourth wire-transfer step: the user may add an intermediary bank and a correspondent bank, each
 * in a section shown by its own toggle, and the result is sent to the orchestrator as JSON.
 * onCreateView parses the saved step body from the orchestrator, builds both sections, and
 * restores saved values; correspondent values come back only after the AML validation list arrives
 * through the presenter callback. Bank and address search dialogs report back through the
 * interface callbacks. An address pick then causes an asynchronous detail lookup, and the two
 * selection flags decide which section that answer fills. CONTINUE validates both sections before
 * executing; SAVE serialises without validating.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.WireAMLValidationsPresenter;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsInput;
import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.response.AMLValidation;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.addons.wires.response.DestinationBankItem;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.IntermediaryBankDetailsItem;
import com.obledor.android.addons.wires.response.SearchDetailItem;
import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.wires.views.WireAMLValidationsView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class WireDataStep04Fragment extends WireTransferBaseFragment implements ContentGroupInterface
        , WireTransferAddressSearchResultFragment.WireTransferAddressFilterInterface
        , CanadaPostSearchDetailView
        , WireAMLValidationsView
        , FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface {
    private static final String TAG = "WireDataStep04Fragment";
    /**
     * Sent as the component tag on the AML validations request built in callServices.
     */
    private static final Integer COMPONENT_TAG = WireDataStep02Fragment.class.hashCode();
    private LinearLayout rootView;
    private EbkToggle intermediaryBankToggle;
    private EbkToggle correspondentBankToggle;
    private TextView mTopDisclaimer;
    private EbkEditTextView destinationBankIntermediary;
    private EbkEditTextView intermediarySwift;
    private EbkEditTextView addressLine1IntermediaryBank;
    private EbkEditTextView addressLine2IntermediaryBank;
    private EbkEditTextView cityIntermediaryBank;
    private EbkEditTextView provinceIntermediaryBank;
    private EbkEditTextView postalCodeIntermediaryBank;
    private EbkEditTextView countryIntermediaryBank;
    private EbkEditTextView destinationBankCorrespondent;
    private EbkEditTextView correspondentSwift;
    private EbkEditTextView addressLine1CorrespondentBank;
    private EbkEditTextView addressLine2CorrespondentBank;
    private EbkEditTextView cityCorrespondentBank;
    private EbkEditTextView provinceCorrespondentBank;
    private EbkEditTextView postalCodeCorrespondentBank;
    private EbkEditTextView countryCorrespondentBank;
    /**
     * Injected by Moxy through the generated binder, so this field must stay non-private. It is
     * used to look up full address details for a chosen search result.
     */
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    /**
     * Also injected by the binder. It fetches the AML validation list only for domestic wires.
     */
    @InjectPresenter
    WireAMLValidationsPresenter wireAMLValidationsPresenter;
    private TextView mBottomDisclaimer;
    private View correspondentBank;
    private View intermediaryBank;
    /**
     * One list is handed to the address search dialog from both sections' search buttons, so each
     * search starts from the same list object.
     */
    private List<CanadaPostSearchItem> itemList = new ArrayList<>();
    /**
     * Set by onSearchClicked before the detail lookup starts. The asynchronous
     * onCanadaPostSearchDetailSuccess reads them to choose which section to fill, and the two are
     * always set to opposite values.
     */
    private Boolean isIntermediaryBankSelected = false;
    private Boolean isCorrespondentBankSelected = false;
    private Item itemData = new Item();
    private ArrayList<EBMKCanadaPostSearchDetailInput> inputs = new ArrayList<>();
    /**
     * Stays null until onGetAMLValidationsListSuccess runs. The correspondent toggle listener
     * passes it to the orchestrator's AML setup, so it must be set before that toggle is checked
     * for a domestic wire.
     */
    private List<AMLValidation> mAMLValidationList;
    /**
     * First holds the step data parsed from the orchestrator's result body, and is null if parsing
     * fails. constructBody replaces it with a fresh object built from the current view, so after
     * any save or continue it reflects what is on screen rather than what was loaded.
     */
    private IntermediaryBankDetailsItem intermediaryBankDetailsItem;
    /**
     * Holds the bank-name text the user typed before opening the financial institution search,
     * which is passed to that dialog as the initial query.
     */
    private String financialInstitutionInsertedIntermediary;
    private String financialInstitutionInsertedCorrespondent;



    /**
     * Returns a new fragment and does not configure or return this instance.
     */
    public WireDataStep04Fragment newInstance() {
        return new WireDataStep04Fragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is kept as a LinearLayout. Every later findViewById in this class runs
        // against it, so it must be inflated before any of the initialize methods.
        rootView = (LinearLayout) inflater.inflate(R.layout.addon_wires_intermediary_bank_details, container, false);
        scrollTop();
        // The whole orchestrator setup is skipped when no orchestrator is attached. That covers
        // layout data, the base view, the content callbacks and the disclaimers.
        if (wireTransferOrchestratorStepsFragment != null) {
            setLayoutData();
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.setContentGroupInterface(this);
            initializeUmbracoDisclaimers();
            // If the manager has no cached content group, a fetch is started and its answer
            // arrives in onGetContentGroupSuccess or onGetContentGroupFailed. Otherwise the cached
            // content is applied straight away.
            if (CollectionUtils.isEmpty(wireTransferOrchestratorStepsFragment.getManagerFragment().getUmbracoGroupContent())) {
                wireTransferOrchestratorStepsFragment.callUmbracoContent();
            } else {
                initUmbracoContent();
            }
        }
        Gson gson = new Gson();
        // A body that fails to parse is only logged. intermediaryBankDetailsItem then stays null,
        // and the loading of saved values and the AML request below are skipped.
        try {
            intermediaryBankDetailsItem = gson.fromJson(wireTransferOrchestratorStepsFragment.getResultBody(), IntermediaryBankDetailsItem.class);
        } catch (Exception e) {
            Log.e(TAG, Arrays.toString(e.getStackTrace()));
        }
        // Parsing must come before this and the next two calls, because the correspondent setup
        // reads intermediaryBankDetailsItem to decide whether to attach its own validators.
        initializeToggles();
        InitializeElementsFromUIIntermediaryBank();
        initializeElementsFromUICorrespondentBank();
        // With parsed data, the domestic flag is copied into the manager fragment. constructBody
        // later reads it back from there when it rebuilds the item.
        if (intermediaryBankDetailsItem != null) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().setDomesticWire(intermediaryBankDetailsItem.isDomesticWire());
            callServices();
            initializeElementsFromBack();
        }
        // The step view is shown and loading hidden even when parsing failed.
        wireTransferOrchestratorStepsFragment.setViewVisible();
        wireTransferOrchestratorStepsFragment.hideLoading();
        return rootView;
    }

    /**
     * Only the intermediary section is restored here. Checking the toggle fires its listener,
     * which shows the section before the fields are filled.
     */
    private void initializeElementsFromBack() {
        if (intermediaryBankDetailsItem.isIntermediaryBankPreferences()) {
            intermediaryBankToggle.setChecked(true);
            initializeElementsIntermediaryBankFromBack();
        }
    }

    /**
     * The correspondent section view, the AML property identifiers and the fetched list go to the
     * orchestrator with the value 4, the same value this step passes to setLayoutData. The next
     * two methods pass the same four arguments.
     */
    private void applyAMLValidattions() {
        wireTransferOrchestratorStepsFragment.applyAMLValidations(correspondentBank,
                WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 4);
    }

    private void initializeAMLEditTexts() {
        wireTransferOrchestratorStepsFragment.initializeAMLEditTexts(correspondentBank,
                WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 4);
    }

    private boolean validateMandatoryAMLFields() {
        return wireTransferOrchestratorStepsFragment.validateMandatoryAMLFields(correspondentBank,
                WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 4);
    }

    /**
     * The request carries the component tag and a step client id. It is sent only for domestic
     * wires, so for other wires mAMLValidationList stays null and the saved correspondent values
     * are not restored, because that restoring happens in the success callback.
     */
    private void callServices() {
        EBMKWireAMLValidationsInput input = new EBMKWireAMLValidationsInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setStepClientId("W_EBMKIntermediaryBankDetails");
        if (intermediaryBankDetailsItem.isDomesticWire()) {
            wireAMLValidationsPresenter.getAMLValidationsList(input);
        }
    }

    /**
     * intermediaryBank is looked up here so that the toggle listeners registered in controlToggles
     * have a view to show or hide. InitializeElementsFromUIIntermediaryBank looks up the same view
     * again.
     */
    private void initializeToggles() {
        intermediaryBank = rootView.findViewById(R.id.intermediary_bank_information);
        intermediaryBankToggle= rootView.findViewById(R.id.toggle_intermediary_bank);
        intermediaryBankToggle.setLabelText(getString(R.string.wire_transfer_intermediary_bank_preferences));
        correspondentBankToggle= rootView.findViewById(R.id.toggle_correspondent_bank);
        correspondentBankToggle.setLabelText(getString(R.string.wire_transfer_correspondent_bank_preferences));
        controlToggles();
    }

    private void initializeUmbracoDisclaimers() {
        mTopDisclaimer = rootView.findViewById(R.id.wires_top_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id.intermediary_bank_disclaimer_bottom_Tv);
    }

    /**
     * Each toggle shows its section when checked. When unchecked it clears that section's errors
     * and hides it, so no stale error messages reappear when the section is shown again.
     */
    private void controlToggles() {
        intermediaryBankToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (intermediaryBankToggle.isChecked()) {
                intermediaryBank.setVisibility(View.VISIBLE);
            } else {
                cleanAllErrorsIntermediaryBank();
                intermediaryBank.setVisibility(View.GONE);
            }
        });
        // For a domestic wire, checking this toggle sets up the AML edit texts and then applies
        // the AML validations to the correspondent section. The listener reads
        // intermediaryBankDetailsItem, so it depends on that item being set when the toggle
        // changes.
        correspondentBankToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (correspondentBankToggle.isChecked()) {
                if (intermediaryBankDetailsItem.isDomesticWire()) {
                    correspondentBank.setVisibility(View.VISIBLE);
                    initializeAMLEditTexts();
                    applyAMLValidattions();
                } else {
                    correspondentBank.setVisibility(View.VISIBLE);
                }
            } else {
                cleanAllErrorsCorrespondentBank();
                correspondentBank.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registering the base view and back-navigation listener again on resume makes the
     * orchestrator and the manager's back icon point at this step after another step has been in
     * front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.getManagerFragment().setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> wireTransferOrchestratorStepsFragment.goBack()));
            setLayoutData();
        }
    }

    private void setLayoutData() {
        // Step 4 is reported to the orchestrator with the two other layout arguments left null.
        wireTransferOrchestratorStepsFragment.setLayoutData(null, Integer.valueOf(4), null);
        wireTransferOrchestratorStepsFragment.setButtonData(getResources().getString(R.string.wires_button_continue), getResources().getString(R.string.wires_button_cancel), getResources().getString(R.string.wires_button_save_for_later));
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption option) {
        switch (option) {
            case CONTINUE:
                confirmChanges();
                break;
            case SAVE:
                saveForLate();
                break;
            // Any option other than CONTINUE or SAVE cancels the flow.
            default:
                wireTransferOrchestratorStepsFragment.cancelAccountOpening();
        }
    }

    /**
     * Both sections are validated into local variables before the check, so the error messages of
     * both sections are shown in one pass. A short-circuited condition would skip the second
     * section.
     */
    private void confirmChanges() {
        boolean isIntermediaryBankValid = validateFieldsIntermediaryBank();
        boolean isCorrespondentBankValid = validateFieldsCorrespondentBank();
        if (!isCorrespondentBankValid || !isIntermediaryBankValid) {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        } else {
            // The body is sent only when both sections pass. For example, an intermediary SWIFT of
            // 6 characters fails, and the call shows the top warning instead.
            String body = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(body, null, ProductSubscriptionActionId.CONTINUE);
        }
    }

    /**
     * Builds a fresh item on every call, which replaces the one parsed on entry. A section whose
     * toggle is off contributes empty strings for all its fields, so hidden values are never sent.
     */
    private String constructBody() {

        intermediaryBankDetailsItem = new IntermediaryBankDetailsItem();

        intermediaryBankDetailsItem.setIntermediaryBankPreferences(intermediaryBankToggle.isChecked());
        intermediaryBankDetailsItem.setIntermediaryBank(getValuesFromView(destinationBankIntermediary, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryFinancialInstitutionSwiftBic(getValuesFromView(intermediarySwift, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankAddressLineOne(getValuesFromView(addressLine1IntermediaryBank, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankAddressLineTwo(getValuesFromView(addressLine2IntermediaryBank, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankCity(getValuesFromView(cityIntermediaryBank, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankProvince(getValuesFromView(provinceIntermediaryBank, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankPostalCode(getValuesFromView(postalCodeIntermediaryBank, intermediaryBankToggle.isChecked()));
        intermediaryBankDetailsItem.setIntermediaryBankCountry(getValuesFromView(countryIntermediaryBank, intermediaryBankToggle.isChecked()));

        intermediaryBankDetailsItem.setUseInternationalCorrespondentBank(correspondentBankToggle.isChecked());
        // The correspondent toggle sets two flags in the body with the same value.
        intermediaryBankDetailsItem.setCorrespondentRecipientBank(correspondentBankToggle.isChecked());
        intermediaryBankDetailsItem.setCorrespondentBank(getValuesFromView(destinationBankCorrespondent, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentFinancialInstitutionSwiftBic(getValuesFromView(correspondentSwift, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankAddressLineOne(getValuesFromView(addressLine1CorrespondentBank, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankAddressLineTwo(getValuesFromView(addressLine2CorrespondentBank, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankCity(getValuesFromView(cityCorrespondentBank, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankProvince(getValuesFromView(provinceCorrespondentBank, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankPostalCode(getValuesFromView(postalCodeCorrespondentBank, correspondentBankToggle.isChecked()));
        intermediaryBankDetailsItem.setCorrespondentBankCountry(getValuesFromView(countryCorrespondentBank, correspondentBankToggle.isChecked()));

        // The domestic flag is read from the manager fragment rather than from the view.
        // onCreateView set it there from the parsed data.
        intermediaryBankDetailsItem.setDomesticWire(wireTransferOrchestratorStepsFragment.getManagerFragment().isDomesticWire());
        Gson gson = new Gson();
        return gson.toJson(intermediaryBankDetailsItem);
    }

    /**
     * Returns the field's text when the section's toggle is checked, and an empty string
     * otherwise.
     */
    private String getValuesFromView(EbkEditTextView view, boolean toggleChecked) {
        String textFromView = "";
        if (toggleChecked) {
            textFromView = view.getText();
        }
        return textFromView;
    }

    /**
     * Saving skips validation. The body is executed with the SAVE action, and then the
     * orchestrator's save-for-later step runs.
     */
    private void saveForLate() {
        String body = constructBody();
        wireTransferOrchestratorStepsFragment.productExecute(body, null, ProductSubscriptionActionId.SAVE);
        wireTransferOrchestratorStepsFragment.saveForLater();
    }

    private void InitializeElementsFromUIIntermediaryBank() {
        intermediaryBank = rootView.findViewById(R.id.intermediary_bank_information);
        intermediaryBank.setVisibility(View.GONE);
        destinationBankIntermediary = intermediaryBank.findViewById(R.id.AMLCorrespondentBank);
        destinationBankIntermediary.setLabelText(getString(R.string.wire_transfer_intermediary_bank));
        intermediarySwift = intermediaryBank.findViewById(R.id.AMLCorrespondentFinancialInstitutionSwiftBic);
        addressLine1IntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankAddressLineOne);
        cityIntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankCity);
        provinceIntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankProvince);
        postalCodeIntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankPostalCode);
        countryIntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankCountry);
        LinearLayout searchButtonDestinationBank = intermediaryBank.findViewById(R.id.search_button_ll_destination_bank);
        LinearLayout searchButton = intermediaryBank.findViewById(R.id.search_button_ll);
        addressLine2IntermediaryBank = intermediaryBank.findViewById(R.id.AMLCorrespondentBankAddressLineTwo);
        // One constraint list is shared by all the GenericValidator instances built in this
        // method.
        StringLengthValidationConstraint validator = new StringLengthValidationConstraint
                (ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> validationConstraint = new ArrayList<>();
        validationConstraint.add(validator);
        addressLine1IntermediaryBank.setGenericValidator(new GenericValidator(validationConstraint));
        intermediarySwift.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        addressLine1IntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        addressLine2IntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        cityIntermediaryBank.setGenericValidator(new GenericValidator(validationConstraint));
        cityIntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        provinceIntermediaryBank.setGenericValidator(new GenericValidator(validationConstraint));
        provinceIntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        postalCodeIntermediaryBank.setGenericValidator(new GenericValidator(validationConstraint));
        postalCodeIntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        countryIntermediaryBank.setGenericValidator(new GenericValidator(validationConstraint));
        countryIntermediaryBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        destinationBankIntermediary.setGenericValidator(new GenericValidator(validationConstraint));
        intermediarySwift.setGenericValidator(new GenericValidator(validationConstraint));
        // Opens the financial institution search with the bank name typed so far and the flags
        // true, false. Its answer comes back to onSearchClickedFinancialInstitutionBank.
        searchButtonDestinationBank.setOnClickListener(view -> {
            financialInstitutionInsertedIntermediary = destinationBankIntermediary.getText();
            FinancialInstitutionPageArgs navigationArgs = new FinancialInstitutionPageArgs(WireDataStep04Fragment.this, financialInstitutionInsertedIntermediary, true, false);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_FINANCIAL_INSTITUTION_PAGE_TAG, navigationArgs, FinancialInstitutionPageArgs.class);
        });
        searchButton.setOnClickListener(view -> {
            itemData.setAddressText(addressLine1IntermediaryBank.getText());
            WireTransferAddressSearchPageArgs navigationArgs = new WireTransferAddressSearchPageArgs(WireDataStep04Fragment.this, itemList, addressLine1IntermediaryBank.getText(), itemData,true, false);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG, navigationArgs, WireTransferAddressSearchPageArgs.class);
        });
    }

    /**
     * Copies each saved non-null value into its field. A null saved value leaves that field's
     * current text unchanged.
     */
    private void initializeElementsIntermediaryBankFromBack() {
        if (intermediaryBankDetailsItem.getIntermediaryBank() != null) {
            destinationBankIntermediary.setText(intermediaryBankDetailsItem.getIntermediaryBank());
        }
        if (intermediaryBankDetailsItem.getIntermediaryFinancialInstitutionSwiftBic() != null) {
            intermediarySwift.setText(intermediaryBankDetailsItem.getIntermediaryFinancialInstitutionSwiftBic());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankAddressLineOne() != null) {
            addressLine1IntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankAddressLineOne());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankAddressLineTwo() != null) {
            addressLine2IntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankAddressLineTwo());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankProvince() != null) {
            provinceIntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankProvince());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankPostalCode() != null) {
            postalCodeIntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankPostalCode());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankCity() != null) {
            cityIntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankCity());
        }
        if (intermediaryBankDetailsItem.getIntermediaryBankCountry() != null) {
            countryIntermediaryBank.setText(intermediaryBankDetailsItem.getIntermediaryBankCountry());
        }
    }

    /**
     * Same null-skipping restore for the correspondent section. Its only caller is
     * onGetAMLValidationsListSuccess.
     */
    private void initializeElementsCorrespondentBankFromBack() {
        if (intermediaryBankDetailsItem.getCorrespondentBank() != null) {
            destinationBankCorrespondent.setText(intermediaryBankDetailsItem.getCorrespondentBank());
        }
        if (intermediaryBankDetailsItem.getCorrespondentFinancialInstitutionSwiftBic() != null) {
            correspondentSwift.setText(intermediaryBankDetailsItem.getCorrespondentFinancialInstitutionSwiftBic());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankAddressLineOne() != null) {
            addressLine1CorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankAddressLineOne());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankAddressLineTwo() != null) {
            addressLine2CorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankAddressLineTwo());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankProvince() != null) {
            provinceCorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankProvince());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankPostalCode() != null) {
            postalCodeCorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankPostalCode());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankCity() != null) {
            cityCorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankCity());
        }
        if (intermediaryBankDetailsItem.getCorrespondentBankCountry() != null) {
            countryCorrespondentBank.setText(intermediaryBankDetailsItem.getCorrespondentBankCountry());
        }
    }

    /**
     * Binds the correspondent section with the same layout ids as the intermediary one, looked up
     * inside a different parent view. The section starts hidden.
     */
    private void initializeElementsFromUICorrespondentBank() {
        correspondentBank = rootView.findViewById(R.id.correspondent_bank_information);
        correspondentBank.setVisibility(View.GONE);

        destinationBankCorrespondent = correspondentBank.findViewById(R.id.AMLCorrespondentBank);
        destinationBankCorrespondent.setLabelText(getString(R.string.wire_transfer_correspondent_bank));
        correspondentSwift = correspondentBank.findViewById(R.id.AMLCorrespondentFinancialInstitutionSwiftBic);
        addressLine1CorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankAddressLineOne);
        cityCorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankCity);
        provinceCorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankProvince);
        postalCodeCorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankPostalCode);
        countryCorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankCountry);
        LinearLayout searchButtonDestinationBank = correspondentBank.findViewById(R.id.search_button_ll_destination_bank);
        LinearLayout searchButton = correspondentBank.findViewById(R.id.search_button_ll);
        addressLine2CorrespondentBank = correspondentBank.findViewById(R.id.AMLCorrespondentBankAddressLineTwo);

        StringLengthValidationConstraint validator = new StringLengthValidationConstraint
                (ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> validationConstraint = new ArrayList<>();
        validationConstraint.add(validator);
        searchButtonDestinationBank.setOnClickListener(view -> {
            financialInstitutionInsertedCorrespondent = destinationBankCorrespondent.getText();
            // The correspondent search passes the flags false, true, the reverse of the
            // intermediary button.
            FinancialInstitutionPageArgs navigationArgs = new FinancialInstitutionPageArgs(WireDataStep04Fragment.this, financialInstitutionInsertedCorrespondent, false, true);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_FINANCIAL_INSTITUTION_PAGE_TAG, navigationArgs, FinancialInstitutionPageArgs.class);
        });
        searchButton.setOnClickListener(view -> {
            itemData.setAddressText(addressLine1CorrespondentBank.getText());
            WireTransferAddressSearchPageArgs navigationArgs = new WireTransferAddressSearchPageArgs(WireDataStep04Fragment.this, itemList, addressLine1CorrespondentBank.getText(), itemData, false,true);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG, navigationArgs, WireTransferAddressSearchPageArgs.class);
        });
        // Local validators and filters go on only when the data is missing or the wire is not
        // domestic. For a domestic wire the orchestrator's AML setup configures this section when
        // the toggle is checked.
        if (intermediaryBankDetailsItem == null || !intermediaryBankDetailsItem.isDomesticWire()) {
            initializeElementsCorrespondentBankWithoutAML();
        }
    }

    /**
     * These validators and length limits match the intermediary section's for the address fields.
     * No emoji filter is added, and the bank name and SWIFT fields are not set up here.
     */
    private void initializeElementsCorrespondentBankWithoutAML() {
        StringLengthValidationConstraint validator = new StringLengthValidationConstraint
                (ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> validationConstraint = new ArrayList<>();
        validationConstraint.add(validator);
        addressLine1CorrespondentBank.setGenericValidator(new GenericValidator(validationConstraint));
        addressLine1CorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        addressLine2CorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        cityCorrespondentBank.setGenericValidator(new GenericValidator(validationConstraint));
        cityCorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        provinceCorrespondentBank.setGenericValidator(new GenericValidator(validationConstraint));
        provinceCorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        postalCodeCorrespondentBank.setGenericValidator(new GenericValidator(validationConstraint));
        postalCodeCorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        countryCorrespondentBank.setGenericValidator(new GenericValidator(validationConstraint));
        countryCorrespondentBank.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    private void cleanAllErrorsIntermediaryBank() {
        destinationBankIntermediary.hideErrorMessage();
        intermediarySwift.hideErrorMessage();
        addressLine1IntermediaryBank.hideErrorMessage();
        cityIntermediaryBank.hideErrorMessage();
        provinceIntermediaryBank.hideErrorMessage();
        postalCodeIntermediaryBank.hideErrorMessage();
        countryIntermediaryBank.hideErrorMessage();
    }

    private void cleanAllErrorsCorrespondentBank() {
        destinationBankCorrespondent.hideErrorMessage();
        correspondentSwift.hideErrorMessage();
        addressLine1CorrespondentBank.hideErrorMessage();
        cityCorrespondentBank.hideErrorMessage();
        provinceCorrespondentBank.hideErrorMessage();
        postalCodeCorrespondentBank.hideErrorMessage();
        countryCorrespondentBank.hideErrorMessage();
    }

    /**
     * Returns true when the intermediary SWIFT is shorter than 8 characters. With the 11-character
     * filter, only lengths 8 to 11 make it return false.
     */
    public boolean validateSWIFT() {
        return !(intermediarySwift.getText().length() >= 8);
    }

    /**
     * Errors are cleared first, so only the current failures are shown. When the toggle is off the
     * section is always valid, and every visible field is checked even after one has failed.
     */
    private boolean validateFieldsIntermediaryBank() {
        cleanAllErrorsIntermediaryBank();
        boolean validationResult = true;
        if (intermediaryBankToggle.isChecked()) {
            if (destinationBankIntermediary.getVisibility() == View.VISIBLE) {
                if (!destinationBankIntermediary.validateText()) {
                    validationResult = false;
                }
            }
            if (intermediarySwift.getVisibility() == View.VISIBLE) {
                if (!intermediarySwift.validateText()) {
                    validationResult = false;
                }
                // An empty SWIFT fails even if validateText passes. A non-empty one shorter than 8
                // characters, such as "ABCDEFG", fails with the invalid-code message.
                if (!intermediarySwift.getText().isEmpty()) {
                    if (validateSWIFT()) {
                        intermediarySwift.showErrorMessage(getString(R.string.wire_transfer_financial_institution_swift_bic_code_invalid_error));
                        validationResult = false;
                    }
                } else {
                    validationResult = false;
                }
            }
            if (addressLine1IntermediaryBank.getVisibility() == View.VISIBLE) {
                if (!addressLine1IntermediaryBank.validateText()) {
                    validationResult = false;
                }
            }
            if (cityIntermediaryBank.getVisibility() == View.VISIBLE) {
                if (!cityIntermediaryBank.validateText()) {
                    validationResult = false;
                }
            }
            if (provinceIntermediaryBank.getVisibility() == View.VISIBLE) {
                if (!provinceIntermediaryBank.validateText()) {
                    validationResult = false;
                }
            }
            if (postalCodeIntermediaryBank.getVisibility() == View.VISIBLE) {
                if (!postalCodeIntermediaryBank.validateText()) {
                    validationResult = false;
                }
            }
            if (countryIntermediaryBank.getVisibility() == View.VISIBLE) {
                if (!countryIntermediaryBank.validateText()) {
                    validationResult = false;
                }
            }
        }
        return validationResult;
    }

    /**
     * When the toggle is off the section is valid. A domestic wire uses the orchestrator's
     * mandatory AML check, and other wires use the local field checks.
     */
    private boolean validateFieldsCorrespondentBank() {
        cleanAllErrorsCorrespondentBank();
        if (correspondentBankToggle.isChecked()) {
            if (intermediaryBankDetailsItem.isDomesticWire()) {
                // The AML check runs before the country check, so its errors are shown even when
                // the Canada rule then returns false.
                boolean validationResultCorrespondent = validateMandatoryAMLFields();
                // A correspondent country of "Canada" in any letter case is rejected with its own
                // error on the country field.
                if (isCanadaCountry()) {
                    countryCorrespondentBank.showErrorMessage(getString(R.string.wire_bank_correspondent_bank_error));
                    return false;
                }
                return validationResultCorrespondent;
            } else {
                return validateFieldsCorrespondentBankWithoutAML();
            }
        }
        return true;
    }

    /**
     * Same rules as the intermediary validation. The SWIFT length test is written inline here: a
     * non-empty code shorter than 8 gets the invalid-code message, and an empty one fails without
     * it.
     */
    private boolean validateFieldsCorrespondentBankWithoutAML() {
        boolean validationResult = true;
        if (destinationBankCorrespondent.getVisibility() == View.VISIBLE) {
            if (!destinationBankCorrespondent.validateText()) {
                validationResult = false;
            }
        }
        if (correspondentSwift.getVisibility() == View.VISIBLE) {
            if (!correspondentSwift.validateText()) {
                validationResult = false;
            }
            if (!correspondentSwift.getText().isEmpty()) {
                if (correspondentSwift.getText().length() < 8) {
                    correspondentSwift.showErrorMessage(getString(R.string.wire_transfer_financial_institution_swift_bic_code_invalid_error));
                    validationResult = false;
                }
            } else {
                validationResult = false;
            }
        }
        if (addressLine1CorrespondentBank.getVisibility() == View.VISIBLE) {
            if (!addressLine1CorrespondentBank.validateText()) {
                validationResult = false;
            }
        }
        if (cityCorrespondentBank.getVisibility() == View.VISIBLE) {
            if (!cityCorrespondentBank.validateText()) {
                validationResult = false;
            }
        }
        if (provinceCorrespondentBank.getVisibility() == View.VISIBLE) {
            if (!provinceCorrespondentBank.validateText()) {
                validationResult = false;
            }
        }
        if (postalCodeCorrespondentBank.getVisibility() == View.VISIBLE) {
            if (!postalCodeCorrespondentBank.validateText()) {
                validationResult = false;
            }
        }
        if (countryCorrespondentBank.getVisibility() == View.VISIBLE) {
            if (!countryCorrespondentBank.validateText()) {
                validationResult = false;
            }
        }
        return validationResult;
    }

    /**
     * A plain case-insensitive comparison of the country field's text. A null text gives false.
     */
    private boolean isCanadaCountry() {
        String country = countryCorrespondentBank.getText();
        return "Canada".equalsIgnoreCase(country);
    }

    /**
     * When content is available it is cached in the manager so later steps can reuse it without a
     * new fetch, and then it is written into both disclaimers. Otherwise both disclaimers are
     * hidden.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        if (UmbracoUtils.isUmbracoContentAvailable(contentGroup)) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().setUmbracoGroupContent(contentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(),
                    mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IntermediaryBankDetailsDataTopDisclaimer);
            UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(),
                    mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IntermediaryBankDetailsDataBottomDisclaimer);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * On a fetch failure both disclaimers are hidden so empty placeholders are not left on screen.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);

    }

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse previousResponse) {
        if (previousResponse.getResult().getItem() != null) {
            if (isIntermediaryBankSelected) {
                SearchDetailItem itemData = previousResponse.getResult().getItem();
                addressLine1IntermediaryBank.setText(itemData.getLine1());
                cityIntermediaryBank.setText(itemData.getCity());
                provinceIntermediaryBank.setText(itemData.getProvinceName());
                postalCodeIntermediaryBank.setText(itemData.getPostalCode());
                countryIntermediaryBank.setText(itemData.getCountryName());
                if (itemData.getLine2() != null) {
                    addressLine2IntermediaryBank.setText(itemData.getLine2());
                }
            } else if (isCorrespondentBankSelected) {
                SearchDetailItem itemData = previousResponse.getResult().getItem();
                addressLine1CorrespondentBank.setText(itemData.getLine1());
                cityCorrespondentBank.setText(itemData.getCity());
                provinceCorrespondentBank.setText(itemData.getProvinceName());
                postalCodeCorrespondentBank.setText(itemData.getPostalCode());
                countryCorrespondentBank.setText(itemData.getCountryName());
                if (itemData.getLine2() != null) {
                    addressLine2CorrespondentBank.setText(itemData.getLine2());
                }
            }
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Only the first result, and the first input inside it, is used to start the detail lookup.
     * When both flags are true the correspondent section wins.
     */
    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> results, boolean isIntermediaryBankSelected, boolean isCorrespondentBankSelected) {
        if (CollectionUtils.isNotEmpty(results)) {
            if (isCorrespondentBankSelected) {
                ArrayList<EBMKCanadaPostSearchDetailInput> inputs = (ArrayList<EBMKCanadaPostSearchDetailInput>) results.get(0).getResult();
                this.isCorrespondentBankSelected = true;
                this.isIntermediaryBankSelected = false;
                searchDetailPresenter.getSearchDetailCanadaPost(inputs.get(0));
            } else if (isIntermediaryBankSelected) {
                this.isIntermediaryBankSelected = true;
                this.isCorrespondentBankSelected = false;
                ArrayList<EBMKCanadaPostSearchDetailInput> inputs = (ArrayList<EBMKCanadaPostSearchDetailInput>) results.get(0).getResult();
                searchDetailPresenter.getSearchDetailCanadaPost(inputs.get(0));
            }
        }
    }

    /**
     * Part of the address search interface. This step uses only the three-argument form, so this
     * one does nothing.
     */
    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> results) {
    }

    /**
     * The list must be stored before the toggle is checked, because checking it fires the listener
     * that passes mAMLValidationList to the orchestrator's AML setup.
     */
    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult previousResponse) {
        mAMLValidationList = previousResponse.getCollection();
        // Saved correspondent values are restored only after the AML configuration has been
        // applied, so the restored text lands in fields that are already set up.
        if (intermediaryBankDetailsItem.isUseInternationalCorrespondentBank()) {
            correspondentBankToggle.setChecked(true);
            initializeElementsCorrespondentBankFromBack();
        }
    }

    /**
     * A failed AML fetch shows only the error. The list stays null and the correspondent section
     * is not restored.
     */
    @Override
    public void onGetAMLValidationsListFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Used when onCreateView finds content already cached in the manager, so no fetch is needed.
     */
    private void initUmbracoContent() {
        //Top Umbraco Content
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(),
                mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IntermediaryBankDetailsDataTopDisclaimer);
        //Bottom Umbraco Content
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(),
                mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IntermediaryBankDetailsDataBottomDisclaimer);
    }

    /**
     * Part of the financial institution interface. This step uses only the form that takes section
     * flags, so this one does nothing.
     */
    @Override
    public void onSearchClickedFinancialInstitution(ArrayList<FinancialInstitutionSearchResultFragment.FinancialInstituionResult> results) {

    }


    /**
     * The flag parameters here are ordered correspondent first, then intermediary. Only the first
     * result's first bank is used, and it fills the bank name and SWIFT of the chosen section.
     */
    @Override
    public void onSearchClickedFinancialInstitutionBank(ArrayList<FinancialInstitutionSearchResultFragment.FinancialInstituionResult> results, boolean isCorrespondentBankSelected, boolean isIntermediaryBankSelected) {
        if (CollectionUtils.isNotEmpty(results)) {
            if (isCorrespondentBankSelected) {
                ArrayList<DestinationBankItem> inputs = (ArrayList<DestinationBankItem>) results.get(0).getResult();
                destinationBankCorrespondent.setText(inputs.get(0).getBankName());
                correspondentSwift.setText(inputs.get(0).getSwiftBicCode());
            } else if (isIntermediaryBankSelected) {
                ArrayList<DestinationBankItem> inputs = (ArrayList<DestinationBankItem>) results.get(0).getResult();
                destinationBankIntermediary.setText(inputs.get(0).getBankName());
                intermediarySwift.setText(inputs.get(0).getSwiftBicCode());
            }
        }
    }
}

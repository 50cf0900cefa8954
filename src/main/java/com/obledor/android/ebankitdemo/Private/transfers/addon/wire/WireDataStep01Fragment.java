/*
 * Drives the first data-entry step of a wire transfer: it restores any earlier step body from the
 * orchestrator, fires service requests for countries, reasons, wealth sources, relationship
 * options, phone codes, currencies, validation rules, core date and recurrence frequencies, and
 * fills each picker as its callback arrives. Amount edits, product, country and currency changes
 * all funnel into formatCrossCurrency, which asks the orchestrator for an exchange quote that
 * returns through onFillExchangeRateInfo. Shared fields such as selectedProduct, selectedCountry,
 * selectedDestCurrency and bodyTransferStep1 tie the callbacks together. On Continue or Save,
 * validateFields gates constructBody, whose Gson JSON goes to the orchestrator's productExecute.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.WireTransferPresenter;
import com.obledor.android.addons.wires.presenters.WiresCountryCodeListPresenter;
import com.obledor.android.addons.wires.presenters.WiresCurrenciesPresenter;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsInput;
import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListInput;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitInput;
import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.request.WiresCurrenciesInput;
import com.obledor.android.addons.wires.response.AMLValidation;
import com.obledor.android.addons.wires.response.BodyStepTransferDetails;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.addons.wires.response.Country;
import com.obledor.android.addons.wires.response.CountryCode;
import com.obledor.android.addons.wires.response.DomesticReason;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.addons.wires.response.InputCollection;
import com.obledor.android.addons.wires.response.RelationshipSender;
import com.obledor.android.addons.wires.response.ScheduleDetails;
import com.obledor.android.addons.wires.response.SearchDetailItem;
import com.obledor.android.addons.wires.response.WealthObj;
import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;
import com.obledor.android.addons.wires.response.WiresCurrencyItem;
import com.obledor.android.addons.wires.util.TransferTypes;
import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.wires.views.WireTransferView;
import com.obledor.android.addons.wires.views.WiresCurrenciesView;
import com.obledor.android.addons.wires.views.WiresGetCountryCodeListView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.wire.adapter.InputFieldsListViewAdapter;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Acts as the view for six injected presenters plus the address-search, exchange-rate and
 * content-group callbacks, so nearly every network result lands in one of the overrides below;
 * wireTransferOrchestratorStepsFragment is inherited and carries the shared flow state (country
 * list, edit and domestic flags, step navigation).
 */
public class WireDataStep01Fragment extends WireTransferBaseFragment implements ContentGroupInterface, ProductChooserInterface, GenericTableView, CoreDateView, WireTransferView, WireTransferAddressSearchResultFragment.WireTransferAddressFilterInterface, CanadaPostSearchDetailView, WiresGetCountryCodeListView, WireTransferOrchestratorStepsFragment.ExchangeRatesCallback, WiresCurrenciesView {

    /**
     * Sent as the step client id when requesting the AML validation list, so the service returns
     * the rules for this step.
     */
    public static final String CLIENT_ID = "W_EBMKTransferDetails";
    private static final String TAG = WireDataStep01Fragment.class.getSimpleName();
    /**
     * Hash code of BaseTransactionStep1Fragment's class, attached as the component tag to every
     * request this step issues and to the exchange-quote input.
     */
    protected static final Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    /**
     * These three type strings are written into the body by generateTypeOfSchedule and compared
     * with a restored body's transfer type when the scheduling addon is rebuilt.
     */
    private static final String WIRE_TYPE_IMMEDIATE = "Immediate";
    private static final String WIRE_TYPE_SCHEDULE = "Schedule";
    private static final String WIRE_TYPE_RECURRING = "Recurring";
    /**
     * Compared with the selected country's id to set the domestic-wire flag and to limit the
     * currency picker to USD and CAD.
     */
    private static final String CANADA_COUNTRY_CODE = "CA";
    private static final String CURRENCY_CAD = "CAD";
    private static final String CURRENCY_USD = "USD";
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @InjectPresenter
    WireTransferPresenter wireTransferPresenter;
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    @InjectPresenter
    WiresCountryCodeListPresenter wiresCountryCodeListPresenter;
    @InjectPresenter
    WiresCurrenciesPresenter wiresCurrenciesPresenter;
    private LinearLayout rootView;
    private FrameLayout productChooser;
    private EbkEditTextView mdescriptionEt;
    private EbkEditTextView amlCurrencyEtv;
    private EbkEditTextView mAmountEt, cadAmountEt;
    private EbkEditTextView mAmountConvertedEt;
    private RecyclerView destAccountFieldsRv;
    private EbkEditTextView AMLAliasEt;
    private EbkEditTextView AMLCountryOfResidenceEt;
    private EbkEditTextView AMLEmployersNameEt;
    private EbkEditTextView AMLPrincipalBusinessNatureEt;
    private EbkEditTextView AMLPeopleAuthorizedEt;
    private EbkEditTextView AMLPeopleAuthorizedLineTwo;
    private EbkEditTextView AMLPeopleAuthorizedLineThree;
    private EbkEditTextView AMLFullLegalNameEt;
    private EbkEditTextView AMLEmailEt;
    private EbkEditTextView AMLMobilePhoneEt;
    private EbkEditTextView AMLRegistrationNumberEt;
    private EbkEditTextView AMLTypeOfIdentificationEt;
    private EbkEditTextView AMLAddressLineOne;
    private EbkEditTextView AMLAddressLineTwo;
    private EbkEditTextView AMLCity;
    private EbkEditTextView AMLProvince;
    private EbkEditTextView AMLPostalCode;
    private EbkEditTextView AMLCountry;
    public TextView mTopDisclaimer;
    public TextView mBottomDisclaimer;
    public EbkPickerView mRelationshipWithSenderPk;
    public TextView mAmountCurrencieTv;
    public EbkPickerView mReasonsListPicker;
    public TextView mExchangetv;
    public TextView mExchangeDisclaimertv;
    private RadioButton individualRb;
    private RadioButton entityRb;
    private RadioButton internationalYesRb;
    private RadioButton internationalNoRb;
    private RadioButton pepYesRb;
    private RadioButton pepNoRb;
    private RadioButton instructionYesRb;
    private RadioButton instructionNoRb;
    public TextView feesChargedTv;
    private InputFieldsListViewAdapter inputFieldsListViewAdapter;
    private View exchangeView;
    public TextView mTotalAmountTv;
    private RelativeLayout totalAmountLL;
    private ImageButton tooltipTotal;
    /**
     * Phone country codes in service order; picker positions of mContryCodePicker index straight
     * into this list in constructBody.
     */
    private List<CountryCode> mCountryCodeList;
    /**
     * Set from the core date service, or from the device clock if that call fails; the scheduling
     * addon is built only once both this and periodicitiesList are non-null.
     */
    private DateTime receivedCoreTime;
    public EbkPickerView mConvertedCurrenciesListPicker;
    public EbkPickerView mCountriesListPicker;
    public EbkPickerView mContryCodePicker;
    /**
     * Recurrence frequencies from the generic table service; a picker position from the scheduling
     * form indexes into this list to get the schedule type value.
     */
    private List<GenericItem> periodicitiesList;

    /**
     * Holds the body restored from the orchestrator and drives every picker preselection;
     * constructBody replaces it with a fresh object built from the form.
     */
    private BodyStepTransferDetails bodyTransferStep1;
    /**
     * Recreated on every formatSchedulingFragmentAddon call; validateFields,
     * generateTypeOfSchedule and generateSchedule read whichever instance is current.
     */
    private SchedulingFragmentAddon schedulingFragment;
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    /**
     * Set only by the destination-country picker listener; formatCrossCurrency does nothing while
     * it is null.
     */
    private Country selectedCountry;

    public EbkPickerView mSourceWealthPicker;

    /**
     * An instance method, so a caller needs an existing fragment to obtain a new, unconfigured
     * one.
     */
    public WireDataStep01Fragment newInstance() {
        return new WireDataStep01Fragment();
    }

    /**
     * The three "other" text fields start hidden and are shown only when the matching picker's
     * selected entry has id OTHER_REASON_ID; validateFields checks them only while visible.
     */
    private EbkEditTextView otherReasonRelationshipWithSenderEtv;
    private EbkEditTextView otherReasonSourceOfWealthEtv;
    private EbkEditTextView otherReasonEtv;

    /**
     * Destination account fields for the chosen country; the adapter gets this same list object,
     * so clearing and refilling it in place changes what the list shows, and constructBody sends
     * it as the inputs collection.
     */
    private final List<InputCollection> inputCollection = new ArrayList<>();

    /**
     * Stays null until the currencies callback, and initCurrenciesPicker skips all work while it
     * is null, so an early call is simply repeated later.
     */
    private List<WiresCurrencyItem> currencies = null;
    /**
     * Written only by the currency picker listener; isCrossCurrency and the exchange-quote input
     * read it.
     */
    private String selectedDestCurrency;
    private ProductInfo selectedProduct;
    private List<WealthObj> mSourceWealthList;

    /**
     * Tooltip text from the content group, null until that content is applied; the click handler
     * reads it at click time.
     */
    private String tooltipUmbraco = null;
    private List<AMLValidation> mAMLValidationList;
    private boolean isFirstFocus = true;
    /**
     * CAD equivalent from the latest quote; cleared at the start of each formatCrossCurrency and
     * refilled, or nulled, by fillExchangeRateInfo.
     */
    private Double cadAmount;
    private String accountNumber;
    /**
     * Address-search item handed to the search page; its address text is refreshed from the first
     * address line before each open.
     */
    private final Item itemData = new Item();
    private List<DomesticReason> domesticReasonslist;
    /**
     * Entry id that, in the reason, wealth and relationship pickers, reveals the matching
     * free-text field.
     */
    private final String OTHER_REASON_ID = "O";
    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();
    /**
     * Picker items built in the same order as their source lists, so a position in one list
     * indexes the matching entry in the other.
     */
    private final ArrayList<PickerAdapterItem> reasonList = new ArrayList<>();
    private final ArrayList<PickerAdapterItem> wealthList = new ArrayList<>();
    private final ArrayList<PickerAdapterItem> countryCodeAdapterItems = new ArrayList<>();
    /**
     * Last values written into the two amount fields by fillExchangeRateInfo; the debounced
     * watchers compare against them so a programmatic update does not start another quote request.
     */
    private String lastAmont;
    private String lastConvertedAmount;
    private List<RelationshipSender> relationshipSenderList = new ArrayList<>();
    private final ArrayList<PickerAdapterItem> relationshipSenderPickerList = new ArrayList<>();
    /**
     * Set when the destination currency changes so fillExchangeRateInfo overwrites a field even
     * while it has focus; cleared at the end of every fillExchangeRateInfo.
     */
    boolean destCurrencyChanged;


    /**
     * Steps run in a set order: the body is parsed before any view is filled from it, views are
     * found before listeners and restored values are applied, and callServices runs last so the
     * pickers its callbacks fill already exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.addon_fragment_wire_transfer_step1, container, false);
        scrollTop();
        wireTransferOrchestratorStepsFragment.setBaseView(this);
        wireTransferOrchestratorStepsFragment.setContentGroupInterface(this);

        // A parse failure is only logged; the null check below swaps in an empty body so later
        // getters can be called without null guards.
        Gson gson = new Gson();
        try {
            bodyTransferStep1 = gson.fromJson(wireTransferOrchestratorStepsFragment.getResultBody(), BodyStepTransferDetails.class);
        } catch (Exception e) {
            Log.e(TAG, Arrays.toString(e.getStackTrace()));
        }
        if (bodyTransferStep1 == null)
            bodyTransferStep1 = new BodyStepTransferDetails();
        // In edit mode only the toolbar title changes here; pickers and the product chooser are
        // locked later as their data arrives.
        if (wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().getApplicationPage().getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.wire_edit_transfer_page_title));
        }
        // Registered before callServices so exchange quotes started by any later callback come
        // back to fillExchangeRateInfo.
        wireTransferOrchestratorStepsFragment.setExchangeRatesCallback(this);
        setLayoutData();
        initializeElementsFromUI();
        controlRadioButton();
        initializeElementsFromBack();
        initiateProductChooser();
        callServices();

        return rootView;
    }

    /**
     * Finds every form view, installs validators and listeners and sets the yes/no defaults;
     * initializeElementsFromBack calls it again, so each lookup and listener setup runs twice
     * during creation.
     */
    private void initializeElementsFromUI() {
        amlCurrencyEtv = rootView.findViewById(R.id.AMLCurrency);
        productChooser = rootView.findViewById(R.id.chooser_frame);
        mRelationshipWithSenderPk = rootView.findViewById(R.id.AMLRelationshipWithSender);
        mContryCodePicker = rootView.findViewById(R.id.wire_step01_country_code_picker_frame);
        AMLFullLegalNameEt = rootView.findViewById(R.id.AMLFullLegalName);
        AMLEmailEt = rootView.findViewById(R.id.AMLEmail);
        AMLMobilePhoneEt = rootView.findViewById(R.id.AMLMobilePhone);
        AMLTypeOfIdentificationEt = rootView.findViewById(R.id.AMLTypeOfIdentification);
        AMLAliasEt = rootView.findViewById(R.id.AMLAlias);
        AMLCountryOfResidenceEt = rootView.findViewById(R.id.AMLCountryOfResidence);
        AMLEmployersNameEt = rootView.findViewById(R.id.AMLEmployersName);
        AMLPrincipalBusinessNatureEt = rootView.findViewById(R.id.AMLPrincipalBusinessNature);
        AMLPeopleAuthorizedEt = rootView.findViewById(R.id.AMLPeopleAuthorized);
        AMLRegistrationNumberEt = rootView.findViewById(R.id.AMLRegistrationNumber);
        AMLAddressLineOne = rootView.findViewById(R.id.AMLAddressLineOne);
        AMLAddressLineTwo = rootView.findViewById(R.id.AMLAddressLineTwo);
        AMLCity = rootView.findViewById(R.id.AMLCity);
        AMLProvince = rootView.findViewById(R.id.AMLProvince);
        AMLPostalCode = rootView.findViewById(R.id.AMLPostalCode);
        AMLCountry = rootView.findViewById(R.id.AMLCountry);
        AMLPeopleAuthorizedLineTwo = rootView.findViewById(R.id.AMLPeopleAuthorizedLineTwo);
        AMLPeopleAuthorizedLineThree = rootView.findViewById(R.id.AMLPeopleAuthorizedLineThree);

        otherReasonEtv = rootView.findViewById(R.id.wire_transfer_other_reason);
        otherReasonEtv.setVisibility(View.GONE);
        otherReasonRelationshipWithSenderEtv = rootView.findViewById(R.id.AMLOtherRelationshipWithSender);
        otherReasonRelationshipWithSenderEtv.setVisibility(View.GONE);
        otherReasonSourceOfWealthEtv = rootView.findViewById(R.id.AMLOtherSourceOfWealth);
        otherReasonSourceOfWealthEtv.setVisibility(View.GONE);
        // One constraint, text length greater than 0, shared by the three "other" fields, so each
        // is valid only when not empty.
        StringLengthValidationConstraint sv = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(sv);
        otherReasonEtv.setGenericValidator(new GenericValidator(constraints));
        otherReasonRelationshipWithSenderEtv.setGenericValidator(new GenericValidator(constraints));
        otherReasonSourceOfWealthEtv.setGenericValidator(new GenericValidator(constraints));

        mConvertedCurrenciesListPicker = rootView.findViewById(R.id.wire_transfer_amount_converted_currency_PickerView);
        mConvertedCurrenciesListPicker.setContentDescription(getResources().getString(R.string.currency_label));
        mConvertedCurrenciesListPicker.findViewById(R.id.picker_main_layout).setTag("currencyPickerView");
        // Runs on any non-empty currency label. Both modes store the currency, flag the change,
        // re-quote and reapply validations; edit mode also disables the picker so the restored
        // currency stays fixed, and copies the source product's currency into the AML currency
        // field.
        mConvertedCurrenciesListPicker.setPickerLabelChangeListener(() -> {
            String selectedDestinationCurrency = mConvertedCurrenciesListPicker.getLabelText();
            if (selectedDestinationCurrency != null) {
                if (!selectedDestinationCurrency.isEmpty() && !wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
                    selectedDestCurrency = selectedDestinationCurrency;
                    destCurrencyChanged = true;
                    formatCrossCurrency();
                    applyAMLValidations();
                } else if (!selectedDestinationCurrency.isEmpty() && wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
                    mConvertedCurrenciesListPicker.disable();
                    selectedDestCurrency = selectedDestinationCurrency;
                    destCurrencyChanged = true;
                    formatCrossCurrency();
                    if (selectedProduct != null) {
                        amlCurrencyEtv.setText(selectedProduct.getCurrency());
                    }

                    applyAMLValidations();
                }
            }
        });
        mTopDisclaimer = rootView.findViewById(R.id.wire_transfer_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mExchangetv = rootView.findViewById(R.id.exchange_rate);
        tooltipTotal = rootView.findViewById(R.id.tooltip_ib_exchange);
        tooltipTotal.setContentDescription(getResources().getString(R.string.wire_transfer_total_charge_accessibiilty)
                + System.lineSeparator() +
                getString(R.string.accessibilityGeneral_tooltip));
        mExchangeDisclaimertv = rootView.findViewById(R.id.exchange_rate_Disclaimer);
        totalAmountLL = rootView.findViewById(R.id.total_wires_amount_ll);
        mTotalAmountTv = rootView.findViewById(R.id.total_amount_tv);
        feesChargedTv = rootView.findViewById(R.id.fees_charged_tv);
        mCountriesListPicker = rootView.findViewById(R.id.AMLDestinationCountry);
        mCountriesListPicker.findViewById(R.id.picker_main_layout).setTag("mCountriesListPicker");
        // Positions map straight into the orchestrator's country list because
        // onGetCountriesSuccess builds the items in that list's order. An id of "CA" marks the
        // wire domestic; the account fields are then reset for the new country, the currency
        // picker rebuilt (USD and CAD only for Canada) and validations reapplied.
        mCountriesListPicker.setPickerLabelChangeListener(() -> {
            if (CollectionUtils.isNotEmpty(mCountriesListPicker.getSelectedPositions())) {
                selectedCountry = wireTransferOrchestratorStepsFragment.getCountriesList().get(mCountriesListPicker.getSelectedPositions().get(0));
                wireTransferOrchestratorStepsFragment.getManagerFragment().setDomesticWire(CANADA_COUNTRY_CODE.equals(selectedCountry.getId()));

                initDestinationAccountFields();
                initCurrenciesPicker();
                applyAMLValidations();
            }

        });
        mReasonsListPicker = rootView.findViewById(R.id.wire_transfer_reason_pkv);
        mReasonsListPicker.findViewById(R.id.picker_main_layout).setTag("wireReasonPkv");
        mSourceWealthPicker = rootView.findViewById(R.id.AMLSourceOfWealth);
        mAmountEt = rootView.findViewById(R.id.wireAmount);
        cadAmountEt = rootView.findViewById(R.id.AMLAmount);
        // Starts at "0"; fillExchangeRateInfo later writes the quoted CAD amount or clears it.
        cadAmountEt.setText(String.valueOf(0));
        mAmountCurrencieTv = rootView.findViewById(R.id.wire_transfer_amount_currency_Tv);
        // The amount is valid only when greater than 0.0.
        NumberValidationConstraint amountFromValidator = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0d, null);
        ArrayList<ValidatorConstraint> amountFromValidatorsList = new ArrayList<>();
        amountFromValidatorsList.add(amountFromValidator);
        mAmountEt.setGenericValidator(new GenericValidator(amountFromValidatorsList));

        // Only the first focus the amount field receives is undone at once, with its error hidden;
        // every later focus event is left alone.
        mAmountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isFirstFocus) {
                        mAmountEt.clearFocus();
                        mAmountEt.hideErrorMessage();
                        isFirstFocus = false;
                    }
                }
            }
        });


        // Debounces typing: each edit cancels the pending task and reposts it one second later, so
        // typing 1, 12, 125 within a second yields one task, which quotes only if the field still
        // has focus and its text differs from lastAmont (or no quote has been written yet).
        mAmountEt.setTextWatcherValidator(new TextWatcher() {
            final Handler mHandler = new Handler();

            final Runnable mUpdateTask = () -> {
                if (mAmountEt.hasFocus()) {
                    if (lastAmont == null || (StringUtils.isNotEmpty(mAmountEt.getText()) && !lastAmont.equals(mAmountEt.getText()))) {
                        formatCrossCurrency();
                        applyAMLValidations();
                    }
                }

            };

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mHandler.removeCallbacks(mUpdateTask);
                mHandler.postDelayed(mUpdateTask, 1000L);
            }
        });
        mAmountConvertedEt = rootView.findViewById(R.id.wire_transfer_amount_converted);
        // Editing the converted amount works backwards: once a quote exists and the text differs
        // from lastConvertedAmount, the source amount is blanked, so the quote input sends amount
        // 0.0 with the converted value, and fillExchangeRateInfo refills the unfocused source
        // field from the quoted amount-from.
        mAmountConvertedEt.setTextWatcherValidator(new TextWatcher() {
            final Handler mHandler = new Handler();
            final Runnable mUpdateTask = () -> {
                if (mAmountConvertedEt.hasFocus() && (StringUtils.isNotEmpty(mAmountConvertedEt.getText())
                        && StringUtils.isNotEmpty(lastConvertedAmount) && !lastConvertedAmount.equals(mAmountConvertedEt.getText()))) {
                    mAmountEt.setText("");
                    formatCrossCurrency();
                }
            };

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mHandler.removeCallbacks(mUpdateTask);
                mHandler.postDelayed(mUpdateTask, 1000L);
            }
        });
        mdescriptionEt = rootView.findViewById(R.id.wire_transfer_description_cetv);
        destAccountFieldsRv = rootView.findViewById(R.id.wire_transfer_account_fields_rv);
        mExchangetv = rootView.findViewById(R.id.exchange_rate);
        exchangeView = rootView.findViewById(R.id.exchange_layout);


        individualRb = rootView.findViewById(R.id.wire_transfer_individuar_rb);
        entityRb = rootView.findViewById(R.id.wire_transfer_entity_rb);
        internationalYesRb = rootView.findViewById(R.id.wire_transfer_international_corresp_yes_rb);
        internationalNoRb = rootView.findViewById(R.id.wire_transfer_international_corresp_no_rb);
        pepYesRb = rootView.findViewById(R.id.wire_transfer_are_pep_hio_yes_rb);
        pepNoRb = rootView.findViewById(R.id.wire_transfer_are_pep_hio_no_rb);
        instructionYesRb = rootView.findViewById(R.id.wire_transfer_acting_someone_else_yes_rb);
        instructionNoRb = rootView.findViewById(R.id.wire_transfer_acting_someone_else_no_rb);

        // The three yes/no questions default to No; the individual/entity pair keeps whatever
        // state the layout gives it.
        internationalNoRb.setChecked(true);
        pepNoRb.setChecked(true);
        instructionNoRb.setChecked(true);
        instructionYesRb.setChecked(false);
        pepYesRb.setChecked(false);

        // controlRadioButton runs here and again from onCreateView; since a compound button holds
        // one checked-change listener, the second call replaces the first.
        initializeElementsCanadaPost();
        controlRadioButton();

    }

    /**
     * Returns null when the position is out of range or the reasons list has not arrived yet,
     * since any exception from the lookup is caught.
     */
    private DomesticReason getDecisionbyPos(int pos) {
        try {
            return domesticReasonslist.get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each listener reads the first selected position and shows its "other" field only when the
     * entry there has id OTHER_REASON_ID, hiding it otherwise; it is called from each of the three
     * list callbacks, so the listeners are set again as each list arrives.
     */
    private void controlPickers() {
        mReasonsListPicker.setPickerLabelChangeListener(() -> {
            if (!mReasonsListPicker.getSelectedPositions().isEmpty() && mReasonsListPicker.getSelectedItems() != null) {
                int pos = mReasonsListPicker.getSelectedPositions().get(0);
                if (getDecisionbyPos(pos) != null) {
                    if (OTHER_REASON_ID.equals(getDecisionbyPos(pos).getId())) {
                        otherReasonEtv.setVisibility(View.VISIBLE);
                    } else {
                        otherReasonEtv.setVisibility(View.GONE);
                    }
                }
            }
        });

        mSourceWealthPicker.setPickerLabelChangeListener(() -> {
            // Unlike the reason picker, the wealth and relationship listeners index their source
            // lists directly, relying on picker positions matching list order.
            if (!mSourceWealthPicker.getSelectedPositions().isEmpty() && mSourceWealthPicker.getSelectedItems() != null) {
                int pos = mSourceWealthPicker.getSelectedPositions().get(0);
                if (mSourceWealthList.get(pos) != null) {
                    if (OTHER_REASON_ID.equals(mSourceWealthList.get(pos).getId())) {
                        otherReasonSourceOfWealthEtv.setVisibility(View.VISIBLE);
                    } else {
                        otherReasonSourceOfWealthEtv.setVisibility(View.GONE);
                    }
                }
            }
        });

        mRelationshipWithSenderPk.setPickerLabelChangeListener(() -> {
            if (!mRelationshipWithSenderPk.getSelectedPositions().isEmpty() && mRelationshipWithSenderPk.getSelectedItems() != null) {
                int pos = mRelationshipWithSenderPk.getSelectedPositions().get(0);
                if (relationshipSenderList.get(pos) != null) {
                    if (OTHER_REASON_ID.equals(relationshipSenderList.get(pos).getId())) {
                        otherReasonRelationshipWithSenderEtv.setVisibility(View.VISIBLE);
                    } else {
                        otherReasonRelationshipWithSenderEtv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Delegates to the orchestrator with this step's index 1; radio toggles, amount and currency
     * changes, restores and quote results all call it, and the method is synchronized on the
     * fragment.
     */
    private synchronized void applyAMLValidations() {
        wireTransferOrchestratorStepsFragment.applyAMLValidations(rootView, WiresAMLPropertiesIdentifiersEnum.asList(), mAMLValidationList, 1);
    }

    /**
     * Prepares the AML edit texts from the loaded validation list; called once that list arrives.
     */
    private void initializeAMLEditTexts() {
        wireTransferOrchestratorStepsFragment.initializeAMLEditTexts(rootView, WiresAMLPropertiesIdentifiersEnum.asList(), mAMLValidationList, 1);

    }

    /**
     * Needs both a product and a destination country. It clears cadAmount and rebuilds the
     * scheduling addon, then requests a quote. Cross currency: quotes when either amount and a
     * destination currency are present. Same currency: hides total, rate and fees, quotes directly
     * unless the currency is CAD; for CAD it first mirrors the amounts. Example: CAD to CAD with
     * amount "100" and no converted value copies "100" into the converted field before the quote.
     */
    private void formatCrossCurrency() {
        if (selectedProduct == null || selectedCountry == null)
            return;
        cadAmount = null;
        formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency());
        if (isCrossCurrency()) {
            if ((StringUtils.isNotEmpty(mAmountEt.getText()) || StringUtils.isNotEmpty(mAmountConvertedEt.getText())) && StringUtils.isNotEmpty(selectedDestCurrency)) {
                wireTransferOrchestratorStepsFragment.getExchangeRate(generateWireTransferInputForScheduleImmediate());
            }
        } else {
            totalAmountLL.setVisibility(View.GONE);
            exchangeView.setVisibility(View.GONE);
            feesChargedTv.setVisibility(View.GONE);
            if (((StringUtils.isNotEmpty(mAmountEt.getText()) || StringUtils.isNotEmpty(mAmountConvertedEt.getText())) && (StringUtils.isNotEmpty(selectedDestCurrency)) && !CURRENCY_CAD.equals(selectedDestCurrency))) {
                wireTransferOrchestratorStepsFragment.getExchangeRate(generateWireTransferInputForScheduleImmediate());
            } else if (((StringUtils.isNotEmpty(mAmountEt.getText()) || StringUtils.isNotEmpty(mAmountConvertedEt.getText())) && (StringUtils.isNotEmpty(selectedDestCurrency)) && CURRENCY_CAD.equals(selectedDestCurrency))) {
                // When both amounts are filled the source amount wins; only a lone converted
                // amount is copied back into the source field.
                if (StringUtils.isNotEmpty(mAmountEt.getText()) && StringUtils.isNotEmpty(mAmountConvertedEt.getText())) {
                    mAmountConvertedEt.setText(mAmountEt.getText());

                } else if (StringUtils.isNotEmpty(mAmountEt.getText())) {
                    mAmountConvertedEt.setText(mAmountEt.getText());

                } else {
                    mAmountEt.setText(mAmountConvertedEt.getText());
                }
                wireTransferOrchestratorStepsFragment.getExchangeRate(generateWireTransferInputForScheduleImmediate());
            }
        }
    }

    /**
     * The lambda reads the tooltip field when clicked, so content applied after this listener is
     * set still shows.
     */
    private View.OnClickListener getTotalWireInfo() {
        return view -> {
            popUpAlert(tooltipUmbraco);
        };

    }

    /**
     * The single OK button's action is empty; it only closes the warning alert.
     */
    private void popUpAlert(String message) {
        EbkAlertButtonClickInterface positiveInterface = () -> {
        };
        showAlertWithOneButton(null, message, new EbkAlertButtonObject(getResources().getString(R.string.general_ok), positiveInterface),
                EbkAlertView.AlertType.WARNING.id(), true);
    }


    /**
     * Opens the address search dialog with the typed first address line; a chosen result comes
     * back through onSearchClicked, which requests the full address detail.
     */
    public void initializeElementsCanadaPost() {
        LinearLayout searchButton = rootView.findViewById(R.id.search_button_ll);
        searchButton.setOnClickListener(view -> {
            itemData.setAddressText(AMLAddressLineOne.getText());
            WireTransferAddressSearchPageArgs pageArgs = new WireTransferAddressSearchPageArgs(this, itemList, AMLAddressLineOne.getText(), itemData);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG,
                    pageArgs, WireTransferAddressSearchPageArgs.class);
        });
    }


    /**
     * Copies each non-null value of the restored body into its field. The yes/no answers switch to
     * Yes only when the stored value is true, so false or null keep the No defaults; entity-only
     * fields are restored only when the sender is "Entity". The amount is printed with
     * Double.toString, so 100 shows as "100.0".
     */
    private void initializeElementsFromBack() {
        initializeElementsFromUI();
        BodyStepTransferDetails tempBodyTransferDetails = this.bodyTransferStep1;
        if (tempBodyTransferDetails != null) {
            if (tempBodyTransferDetails.getAmount() != null) {
                mAmountEt.setText(Double.toString(tempBodyTransferDetails.getAmount()));
            }
            if (tempBodyTransferDetails.getDescription() != null) {
                mdescriptionEt.setText(tempBodyTransferDetails.getDescription());
            }
            if (tempBodyTransferDetails.getSourceAccountNumber() != null) {
                accountNumber = tempBodyTransferDetails.getSourceAccountNumber();
                initiateProductChooser();
            }
            // Has no effect until currencies have loaded; the currencies callback rebuilds the
            // picker with the same preselection.
            if (tempBodyTransferDetails.getCurrency() != null) {
                initCurrenciesPicker();
            }

            // Values are copied only onto entries already in inputCollection;
            // onGetCountriesSuccess repeats this once the country list is known.
            if (tempBodyTransferDetails.getInputsCollection() != null) {
                updateDestinationAccountFields(tempBodyTransferDetails.getInputsCollection());
            }

            if (tempBodyTransferDetails.getUseInternationalCorrespondentBank() != null) {
                if (tempBodyTransferDetails.getUseInternationalCorrespondentBank()) {
                    internationalYesRb.setChecked(true);
                    applyAMLValidations();
                }
            }

            if (tempBodyTransferDetails.getIsPepHio() != null) {
                if (tempBodyTransferDetails.getIsPepHio()) {
                    pepYesRb.setChecked(tempBodyTransferDetails.getIsPepHio());
                    applyAMLValidations();
                }
            }

            if (tempBodyTransferDetails.getIsActingOnSomeoneElseInstructions() != null) {
                if (tempBodyTransferDetails.getIsActingOnSomeoneElseInstructions()) {
                    instructionYesRb.setChecked(true);
                    applyAMLValidations();
                }
            }
            if (tempBodyTransferDetails.getFullLegalName() != null) {
                AMLFullLegalNameEt.setText(tempBodyTransferDetails.getFullLegalName());
            }
            if (tempBodyTransferDetails.getAddressLineOne() != null) {
                AMLAddressLineOne.setText(tempBodyTransferDetails.getAddressLineOne());

            }
            if (tempBodyTransferDetails.getAddressLineTwo() != null) {
                AMLAddressLineTwo.setText(tempBodyTransferDetails.getAddressLineTwo());

            }
            if (tempBodyTransferDetails.getCity() != null) {
                AMLCity.setText(tempBodyTransferDetails.getCity());

            }
            if (tempBodyTransferDetails.getProvince() != null) {
                AMLProvince.setText(tempBodyTransferDetails.getProvince());

            }
            if (tempBodyTransferDetails.getPostalCode() != null) {
                AMLPostalCode.setText(tempBodyTransferDetails.getPostalCode());

            }
            if (tempBodyTransferDetails.getCountry() != null) {
                AMLCountry.setText(tempBodyTransferDetails.getCountry());

            }
            if (tempBodyTransferDetails.getCadAmount() != null) {
                cadAmount = tempBodyTransferDetails.getCadAmount();
            }
            if (tempBodyTransferDetails.getEmail() != null) {
                AMLEmailEt.setText(tempBodyTransferDetails.getEmail());

            }

            if (tempBodyTransferDetails.getMobilePhone() != null) {
                AMLMobilePhoneEt.setText(tempBodyTransferDetails.getMobilePhone());

            }
            if (tempBodyTransferDetails.getTypeOfIdentification() != null) {
                AMLTypeOfIdentificationEt.setText(tempBodyTransferDetails.getTypeOfIdentification());

            }

            if (tempBodyTransferDetails.getAlias() != null) {
                AMLAliasEt.setText(tempBodyTransferDetails.getAlias());

            }


            if (tempBodyTransferDetails.getEmployersName() != null) {
                AMLEmployersNameEt.setText(tempBodyTransferDetails.getEmployersName());

            }

            if (tempBodyTransferDetails.getCountryOfResidence() != null) {
                AMLCountryOfResidenceEt.setText(tempBodyTransferDetails.getCountryOfResidence());

            }

            if (tempBodyTransferDetails.getReasonExtraInput() != null) {
                otherReasonEtv.setText(tempBodyTransferDetails.getReasonExtraInput());
            }

            if (tempBodyTransferDetails.getRelationshipWithSenderExtraInput() != null) {
                otherReasonRelationshipWithSenderEtv.setText(tempBodyTransferDetails.getRelationshipWithSenderExtraInput());

            }

            if (tempBodyTransferDetails.getSourceOfWealthExtraInput() != null) {
                otherReasonSourceOfWealthEtv.setText(tempBodyTransferDetails.getSourceOfWealthExtraInput());

            }

            if (tempBodyTransferDetails.getSender() != null && "Entity".equals(tempBodyTransferDetails.getSender())) {
                entityRb.setChecked(true);
                individualRb.setChecked(false);
                if (tempBodyTransferDetails.getPrincipalBusinessNature() != null) {
                    AMLPrincipalBusinessNatureEt.setText(tempBodyTransferDetails.getPrincipalBusinessNature());
                }
                if (tempBodyTransferDetails.getPeopleAuthorized() != null) {
                    AMLPeopleAuthorizedEt.setText(tempBodyTransferDetails.getPeopleAuthorized());
                }
                if (tempBodyTransferDetails.getPeopleAuthorizedLineTwo() != null) {
                    AMLPeopleAuthorizedLineTwo.setText(tempBodyTransferDetails.getPeopleAuthorizedLineTwo());
                }
                if (tempBodyTransferDetails.getPeopleAuthorizedLineThree() != null) {
                    AMLPeopleAuthorizedLineThree.setText(tempBodyTransferDetails.getPeopleAuthorizedLineThree());
                }
                if (tempBodyTransferDetails.getRegistrationNumber() != null) {
                    AMLRegistrationNumberEt.setText(tempBodyTransferDetails.getRegistrationNumber());
                }

            }
            // Reapplies validations after every restored answer, including the entity fields set
            // just above.
            applyAMLValidations();

        }
    }

    /**
     * Matches entries by non-null id and copies the restored value across; with duplicate ids in
     * the restored list, the last match wins. It creates the adapter only when none exists,
     * otherwise it just notifies the existing one.
     */
    private void updateDestinationAccountFields(List<InputCollection> inputsCollection) {

        if (CollectionUtils.isNotEmpty(inputCollection) && CollectionUtils.isNotEmpty(inputsCollection)) {
            for (InputCollection temp : inputCollection) {
                for (InputCollection temp2 : inputsCollection) {
                    if (temp.getId() != null && temp2.getId() != null && temp.getId().equals(temp2.getId())) {
                        temp.setValue(temp2.getValue());
                    }
                }
            }
        }

        if (inputFieldsListViewAdapter != null) {
            inputFieldsListViewAdapter.notifyDataSetChanged();
        } else {
            inputFieldsListViewAdapter = new InputFieldsListViewAdapter(inputCollection);
            destAccountFieldsRv.setVisibility(View.VISIBLE);
            inputFieldsListViewAdapter.setHasStableIds(true);
            destAccountFieldsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            destAccountFieldsRv.setAdapter(inputFieldsListViewAdapter);
        }

    }

    /**
     * Every toggle of any of the eight radio buttons, checked or unchecked, reapplies the AML
     * validations, since their visibility and mandatory state depend on these answers.
     */
    public void controlRadioButton() {
        instructionYesRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        instructionNoRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        individualRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        entityRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        pepYesRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        pepNoRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        internationalNoRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });


        internationalYesRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidations();
        });

    }

    /**
     * addAll puts the selected country's own InputCollection objects into the list, so values are
     * blanked before clearing; a country chosen again later then starts with empty fields instead
     * of earlier typing. Without a country or fields, an adapter over null is installed so the
     * list shows nothing.
     */
    private void initDestinationAccountFields() {
        if (getActivity() != null && selectedCountry != null && CollectionUtils.isNotEmpty(selectedCountry.getInputCollection())) {
            for (InputCollection temp : inputCollection) {
                temp.setValue("");
            }
            inputCollection.clear();
            inputCollection.addAll(selectedCountry.getInputCollection());
            destAccountFieldsRv.setVisibility(View.VISIBLE);
            inputFieldsListViewAdapter = new InputFieldsListViewAdapter(inputCollection);
            inputFieldsListViewAdapter.setHasStableIds(true);
            destAccountFieldsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            destAccountFieldsRv.setAdapter(inputFieldsListViewAdapter);
        } else {
            for (InputCollection temp : inputCollection) {
                temp.setValue("");
            }
            inputCollection.clear();
            inputFieldsListViewAdapter = new InputFieldsListViewAdapter(null);
            inputFieldsListViewAdapter.setHasStableIds(true);
            destAccountFieldsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            destAccountFieldsRv.setAdapter(inputFieldsListViewAdapter);
        }

    }

    /**
     * For Canada only USD and CAD are offered; other countries get every currency. Example:
     * currencies CAD, EUR, USD with Canada selected give items CAD and USD. The restored currency,
     * matched by description, is pre-checked.
     */
    private void initCurrenciesPicker() {
        mConvertedCurrenciesListPicker = rootView.findViewById(R.id.wire_transfer_amount_converted_currency_PickerView);
        mConvertedCurrenciesListPicker.setContentDescription(getResources().getString(R.string.currency_label));
        if (currencies != null) {
            ArrayList<PickerAdapterItem> items = new ArrayList<>();
            for (int i = 0; i < currencies.size(); i++) {
                if (selectedCountry != null && CANADA_COUNTRY_CODE.equals(selectedCountry.getId())) {
                    if (CURRENCY_USD.equals(currencies.get(i).getName()) || CURRENCY_CAD.equals(currencies.get(i).getName())) {
                        items.add(new PickerAdapterItem(currencies.get(i).getName(), currencies.get(i).getName()));
                    }
                } else {
                    items.add(new PickerAdapterItem(currencies.get(i).getName(), currencies.get(i).getName()));
                }
            }

            if (bodyTransferStep1 != null && bodyTransferStep1.getCurrency() != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).description.equals(bodyTransferStep1.getCurrency())) {
                        items.get(i).isChecked = true;
                        break;
                    }
                }
            }

            mConvertedCurrenciesListPicker.setListItems(items);
            mConvertedCurrenciesListPicker.refreshUI();
        }

    }

    /**
     * Content is fetched only when the manager has no cached group, otherwise applied straight
     * away. The other requests run in parallel and may answer in any order, which is why the
     * core-date and frequency callbacks each check for the other's data.
     */
    private void callServices() {
        if (CollectionUtils.isEmpty(wireTransferOrchestratorStepsFragment.getManagerFragment().getUmbracoGroupContent()))
            wireTransferOrchestratorStepsFragment.callUmbracoContent();
        else
            initUmbracoContent();
        EBMKWiresGetCountryCodeListInput getCountryCodeListInputInput = new EBMKWiresGetCountryCodeListInput();
        getCountryCodeListInputInput.setComponentTag(COMPONENT_TAG);
        wiresCountryCodeListPresenter.getCountryCodeList(getCountryCodeListInputInput);
        wireTransferPresenter.getCountriesList(COMPONENT_TAG);
        wireTransferPresenter.getDomesticReasonsList(COMPONENT_TAG);
        wireTransferPresenter.getWealthList(COMPONENT_TAG);
        wireTransferPresenter.getRelationshipSenderList(COMPONENT_TAG);
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
        EBMKWireAMLValidationsInput aMLValidationsInput = new EBMKWireAMLValidationsInput();
        aMLValidationsInput.setComponentTag(COMPONENT_TAG);
        aMLValidationsInput.setStepClientId(CLIENT_ID);
        wireTransferPresenter.getAMLValidationsList(aMLValidationsInput);
        // Currencies are requested for the immediate-submit transaction id, with both middle
        // arguments null.
        WiresCurrenciesInput wiresCurrenciesInput = new WiresCurrenciesInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION);
        wiresCurrenciesPresenter.getWiresCurrencies(wiresCurrenciesInput);
    }

    /**
     * Only a result carrying exchange detail changes the view. The total shows when present, the
     * FX disclaimer is hidden for CAD, and fees show the first entry's amount and currency. The
     * flag reset and validation reapply at the end run even for a null result.
     */
    private void fillExchangeRateInfo(EBMKWiresSubmitResponse.WiresSubmitResult result) {
        if (result != null && result.getExchangeDetail() != null) {
            exchangeView.setVisibility(View.VISIBLE);
            if (result.getTotalAmountWitFee() != null) {
                mTotalAmountTv.setText(result.getTotalAmountWitFee());
                totalAmountLL.setVisibility(View.VISIBLE);
            }

            if (CURRENCY_CAD.equals(selectedDestCurrency)) {
                mExchangeDisclaimertv.setVisibility(View.GONE);
            } else {
                mExchangeDisclaimertv.setVisibility(View.VISIBLE);
            }
            mExchangetv.setText(result.getExchangeDetail().getExchangeRate());
            if (CollectionUtils.isNotEmpty(result.getFeeCollection())) {
                feesChargedTv.setVisibility(View.VISIBLE);
                feesChargedTv.setText(getString(R.string.wire_transfer_fees_charged, GlobalizationAmountUtils.format(result.getFeeCollection().get(0).getAmount(),
                        result.getFeeCollection().get(0).getCurrency(), false)));
            }

            // The converted field is left alone while the user is typing in it, unless the
            // currency just changed. With equal currencies it copies the source text; otherwise
            // the formatted amount has commas stripped, e.g. "1,234.56" becomes "1234.56", so
            // later Double.parseDouble calls succeed, and lastConvertedAmount records it to stop
            // the watcher re-quoting.
            if (result.getExchangeDetail().getAmountTo() != null && (!mAmountConvertedEt.hasFocus() || destCurrencyChanged)) {
                if (StringUtils.isNotEmpty(selectedDestCurrency) && selectedDestCurrency.equals(selectedProduct.getCurrency())) {
                    mAmountConvertedEt.setText(mAmountEt.getText());
                    mAmountConvertedEt.setSelection(mAmountConvertedEt.getText().length());
                    lastConvertedAmount = mAmountEt.getText();
                } else {
                    String value = CurrencyUtils.formatValueToAmount(selectedDestCurrency, result.getExchangeDetail().getAmountTo(), false, false);
                    String valueToParse = value.replaceAll(",", "");
                    lastConvertedAmount = valueToParse;
                    mAmountConvertedEt.setText(valueToParse);
                    mAmountConvertedEt.setSelection(mAmountConvertedEt.getText().length());
                }
            }

            // Mirror of the step above for the source field, formatted in the source product's
            // currency and recorded in lastAmont.
            if (result.getExchangeDetail().getAmountFrom() != null && (!mAmountEt.hasFocus() || destCurrencyChanged)) {
                if (StringUtils.isNotEmpty(selectedDestCurrency) && selectedDestCurrency.equals(selectedProduct.getCurrency())) {
                    mAmountEt.setText(mAmountConvertedEt.getText());
                    mAmountEt.setSelection(mAmountEt.getText().length());
                    lastAmont = mAmountConvertedEt.getText();
                } else {
                    String value = CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), result.getExchangeDetail().getAmountFrom(), false, false);
                    String valueToParse = value.replaceAll(",", "");
                    lastAmont = valueToParse;
                    mAmountEt.setText(valueToParse);
                    mAmountEt.setSelection(mAmountEt.getText().length());
                }
            }

            // The CAD equivalent is kept for constructBody; without one the field is emptied and
            // the stored value nulled.
            if (result.getExchangeDetail().getCadAmount() != null) {
                cadAmount = result.getExchangeDetail().getCadAmount();
                cadAmountEt.setText(String.valueOf(cadAmount));
            } else {
                cadAmountEt.setText("");
                cadAmount = null;
            }
        }
        destCurrencyChanged = false;
        applyAMLValidations();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Re-registers this fragment with the orchestrator on each resume and routes the toolbar back
     * arrow to the orchestrator's goBack.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wireTransferOrchestratorStepsFragment != null) {

            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.getManagerFragment().setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
                wireTransferOrchestratorStepsFragment.goBack();
            }));
        }
        setLayoutData();
    }

    /**
     * A retained instance keeps fields such as bodyTransferStep1 and the loaded lists across
     * configuration changes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
    }

    private void setLayoutData() {
        // Tells the orchestrator that step index 1 is showing, with both other arguments null.
        wireTransferOrchestratorStepsFragment.setLayoutData(null, 1, null);
    }

    /**
     * Scans with reasonList's size while reading domesticReasonslist, relying on both having the
     * same length as built by the reasons callback; the last matching id wins and an empty string
     * means no match.
     */
    public String convertReasonIdToDescription(String id) {
        String descriptionConverted = "";
        for (int i = 0; i < reasonList.size(); i++) {
            if (domesticReasonslist.get(i).getId().equals(id)) {
                descriptionConverted = domesticReasonslist.get(i).getDescription();
            }
        }

        return descriptionConverted;
    }

    /**
     * Reverse of the lookup above with the same length rule; the last entry whose description
     * matches supplies the id.
     */
    public String convertReasonDescriptionToId(String description) {
        String IdConverted = "";
        for (int i = 0; i < reasonList.size(); i++) {
            if (domesticReasonslist.get(i).getDescription().equals(description)) {
                IdConverted = domesticReasonslist.get(i).getId();
            }
        }

        return IdConverted;
    }


    /**
     * CONTINUE and SAVE both validate and build the body; any other option cancels the flow
     * through the orchestrator.
     */
    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption option) {
        switch (option) {
            case CONTINUE:
                confirmChanges();
                break;
            case SAVE:
                saveForLate();
                break;
            default:
                wireTransferOrchestratorStepsFragment.cancelAccountOpening();
                break;
        }
    }

    /**
     * Only the first result is used, its payload cast to a list of detail inputs whose first entry
     * is sent for the full address; the answer fills the address fields in the detail success
     * callback.
     */
    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> modified) {
        if (CollectionUtils.isNotEmpty(modified)) {
            ArrayList<EBMKCanadaPostSearchDetailInput> temp = (ArrayList<EBMKCanadaPostSearchDetailInput>) modified.get(0).getResult();
            searchDetailPresenter.getSearchDetailCanadaPost(temp.get(0));
        }
    }

    /**
     * Builds the source-account chooser, preselecting accountNumber, and swaps it into the chooser
     * frame; in edit mode it is disabled and dimmed to half opacity so the source account cannot
     * change.
     */
    private void initiateProductChooser() {
        ArrayList<Integer> transactionTypes = new ArrayList<>();
        transactionTypes.add(1);
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(accountNumber, 18, transactionTypes,
                0, getResources().getString(R.string.wire_transfer_select_account_header), true, null);
        ProductChooserPicker chooserPicker = ProductChooserPicker.newInstance();
        chooserPicker.setPageArgs(pageArgs);
        chooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, chooserPicker).commit();
        if (wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
            chooserPicker.setDisabled(true);
            productChooser.setAlpha(0.5f);
        }
    }

    /**
     * Invalid input shows one top warning; valid input sends the JSON body to the orchestrator
     * with the CONTINUE action.
     */
    private void confirmChanges() {
        if (validateFields()) {
            String result = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(result, null, ProductSubscriptionActionId.CONTINUE);
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Same gate as Continue, then executes with the SAVE action and asks the orchestrator to save
     * for later.
     */
    private void saveForLate() {
        if (validateFields()) {
            String result = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(result, null, ProductSubscriptionActionId.SAVE);
            wireTransferOrchestratorStepsFragment.saveForLater();
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Builds a fresh body on every call, so only values set here are sent; edit mode carries over
     * the wire id. It expects selectedProduct and selectedCountry to be set. Yes answers count
     * only while their Yes button is visible and checked, so a hidden question sends false. The
     * amount is parsed from the comma-free source field.
     */
    private String constructBody() {
        bodyTransferStep1 = new BodyStepTransferDetails();
        if (wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
            bodyTransferStep1.setId(wireTransferOrchestratorStepsFragment.getIdWire());
        }
        bodyTransferStep1.setCustomName(getString(R.string.wires_save_for_later_create_wire_transfer));
        bodyTransferStep1.setDomesticWire(wireTransferOrchestratorStepsFragment.getManagerFragment().isDomesticWire());
        if (getSelectedReason() != null) {
            // Turns the selected reason position into its description, then into the id the
            // service expects.
            bodyTransferStep1.setReason(convertReasonDescriptionToId(reasonList.get(getSelectedReason()).description));
        }
        if (CollectionUtils.isNotEmpty(mContryCodePicker.getSelectedPositions())) {
            // The phone code picker's first selected position indexes mCountryCodeList, whose
            // international code id becomes the phone prefix.
            bodyTransferStep1.setMobilePhonePrefix(mCountryCodeList.get(mContryCodePicker.getSelectedPositions().get(0)).getInternationalCodeId());
        }
        bodyTransferStep1.setUseInternationalCorrespondentBank(internationalYesRb.getVisibility() == View.VISIBLE && internationalYesRb.isChecked());
        bodyTransferStep1.setIsPepHio(pepYesRb.getVisibility() == View.VISIBLE && pepYesRb.isChecked());
        bodyTransferStep1.setIsPepHioDescription(getPepHioPickerOptionSelected());
        bodyTransferStep1.setSourceCurrency(selectedProduct.getCurrency());
        bodyTransferStep1.setSender(individualRb.isChecked() ? "Individual" : "Entity");
        bodyTransferStep1.setPrincipalBusinessNature(AMLPrincipalBusinessNatureEt.getText());
        bodyTransferStep1.setPeopleAuthorized(AMLPeopleAuthorizedEt.getText());
        bodyTransferStep1.setIsActingOnSomeoneElseInstructions(instructionYesRb.isChecked() && instructionYesRb.getVisibility() == View.VISIBLE);
        bodyTransferStep1.setFullLegalName(AMLFullLegalNameEt.getText());
        bodyTransferStep1.setAddressLineOne(AMLAddressLineOne.getText());
        bodyTransferStep1.setAddressLineTwo(AMLAddressLineTwo.getText());
        bodyTransferStep1.setCity(AMLCity.getText());
        bodyTransferStep1.setProvince(AMLProvince.getText());
        bodyTransferStep1.setPostalCode(AMLPostalCode.getText());
        bodyTransferStep1.setInputsCollection(inputCollection);
        bodyTransferStep1.setCountry(AMLCountry.getText());
        bodyTransferStep1.setCurrency(selectedDestCurrency);
        bodyTransferStep1.setDescription(mdescriptionEt.getText());
        bodyTransferStep1.setDestinationCountry(selectedCountry.getId());
        bodyTransferStep1.setDestinationCountryDescription(selectedCountry.getDescription());
        bodyTransferStep1.setSourceAccountNumber(selectedProduct.getNumber());
        bodyTransferStep1.setAlias(AMLAliasEt.getText());
        bodyTransferStep1.setCountryOfResidence(AMLCountryOfResidenceEt.getText());
        bodyTransferStep1.setEmployersName(AMLEmployersNameEt.getText());
        bodyTransferStep1.setCadAmount(cadAmount);
        bodyTransferStep1.setReasonExtraInput(otherReasonEtv.getText());

        // Relationship and wealth each send id, description and extra text only when an item is
        // checked; the id comes from matching the description.
        if (getRelationWithSenderOptionSelected() != null) {
            bodyTransferStep1.setRelationshipWithSender(getRelationshipWithSenderIdByDescrip(getRelationWithSenderOptionSelected()));
            bodyTransferStep1.setRelationshipWithSenderDescription(getRelationWithSenderOptionSelected());
            bodyTransferStep1.setRelationshipWithSenderExtraInput(otherReasonRelationshipWithSenderEtv.getText());
        }
        if (getSourceOfWealthOptionSelected() != null) {
            bodyTransferStep1.setSourceOfWealth(getSourceOfWealthIdByDescrip(getSourceOfWealthOptionSelected()));
            bodyTransferStep1.setSourceOfWealthDescription(getSourceOfWealthOptionSelected());
            bodyTransferStep1.setSourceOfWealthExtraInput(otherReasonSourceOfWealthEtv.getText());
        }

        bodyTransferStep1.setEmail(AMLEmailEt.getText());
        bodyTransferStep1.setMobilePhone(AMLMobilePhoneEt.getText());

        bodyTransferStep1.setTypeOfIdentification(AMLTypeOfIdentificationEt.getText());
        // Entity-only fields are re-sent here together with the registration number and the extra
        // people-authorized lines.
        if (entityRb.isChecked()) {
            bodyTransferStep1.setPrincipalBusinessNature(AMLPrincipalBusinessNatureEt.getText());
            bodyTransferStep1.setPeopleAuthorized(AMLPeopleAuthorizedEt.getText());
            bodyTransferStep1.setRegistrationNumber(AMLRegistrationNumberEt.getText());
            bodyTransferStep1.setPeopleAuthorizedLineTwo(AMLPeopleAuthorizedLineTwo.getText());
            bodyTransferStep1.setPeopleAuthorizedLineThree(AMLPeopleAuthorizedLineThree.getText());
        }
        if (StringUtils.isNotEmpty(mAmountEt.getText())) {
            bodyTransferStep1.setAmount(Double.parseDouble(mAmountEt.getText()));
        }
        // Adds transfer type and schedule data from the current scheduling addon before the body
        // is serialised.
        generateTypeOfSchedule();
        Gson gson = new Gson();
        return gson.toJson(bodyTransferStep1);
    }

    /**
     * Returns the description of the first wealth item whose isChecked flag is set, or null when
     * none is.
     */
    private String getSourceOfWealthOptionSelected() {
        for (int i = 0; i < wealthList.size(); i++) {
            if (wealthList.get(i).isChecked) {
                return wealthList.get(i).description;
            }
        }
        return null;
    }


    /**
     * First wealth entry whose description equals the given one supplies the id; null when none
     * does.
     */
    private String getSourceOfWealthIdByDescrip(String description) {
        for (int i = 0; i < mSourceWealthList.size(); i++) {
            if (description.equals(mSourceWealthList.get(i).getDescription())) {
                return mSourceWealthList.get(i).getId();
            }
        }
        return null;
    }


    /**
     * Returns the description of the first relationship item whose isChecked flag is set, or null
     * when none is.
     */
    private String getRelationWithSenderOptionSelected() {
        for (int i = 0; i < relationshipSenderPickerList.size(); i++) {
            if (relationshipSenderPickerList.get(i).isChecked) {
                return relationshipSenderPickerList.get(i).description;
            }
        }

        return null;
    }


    /**
     * Description-to-id lookup over the relationship list; first match wins, null when none.
     */
    private String getRelationshipWithSenderIdByDescrip(String description) {
        for (int i = 0; i < relationshipSenderList.size(); i++) {
            if (description.equals(relationshipSenderList.get(i).getDescription())) {
                return relationshipSenderList.get(i).getId();
            }
        }
        return null;
    }

    /**
     * Id-to-description lookup used to preselect the restored relationship; null when no entry has
     * the id.
     */
    private String getRelationshipWithSenderDescripById(String id) {
        for (int i = 0; i < relationshipSenderList.size(); i++) {
            if (id.equals(relationshipSenderList.get(i).getId())) {
                return relationshipSenderList.get(i).getDescription();
            }
        }
        return null;
    }

    /**
     * Id-to-description lookup used to preselect the restored wealth source; null when no entry
     * has the id.
     */
    private String getSourceDescById(String id) {
        for (int i = 0; i < mSourceWealthList.size(); i++) {
            if (id.equals(mSourceWealthList.get(i).getId())) {
                return mSourceWealthList.get(i).getDescription();
            }
        }
        return null;
    }


    /**
     * The text of the PEP/HIO answer that IsPepHio sends: Yes, or No when Yes is unchecked or hidden.
     */
    private String getPepHioPickerOptionSelected() {
        return (pepYesRb.getVisibility() == View.VISIBLE && pepYesRb.isChecked() ? pepYesRb : pepNoRb).getText().toString();
    }

    @Override
    public void hideLoading() {
        wireTransferOrchestratorStepsFragment.hideLoading();
    }

    @Override
    public void showLoading() {
        wireTransferOrchestratorStepsFragment.showLoading();
    }

    /**
     * Returns true when the picker has no selection, after showing its error, so callers treat
     * true as invalid; a null picker counts as valid.
     */
    private boolean validatePicker(EbkPickerView ebkPickerView) {
        if (ebkPickerView != null) {
            if (ebkPickerView.getSelectedPositions().isEmpty()) {
                ebkPickerView.showError();
                return true;
            }
        }
        return false;
    }


    /**
     * Every check runs and none short-circuits, so all field errors show at once; in the two
     * "call() && isValid" lines the call comes first so it still runs after an earlier failure.
     */
    private boolean validateFields() {
        boolean isValid = true;
        cleanAllErrors();
        if (schedulingFragment != null) {
            isValid = schedulingFragment.validateFields() && isValid;
        }

        if (validatePicker(mCountriesListPicker)) {
            isValid = false;
        }
        if (!mAmountConvertedEt.validateText()) {
            isValid = false;
        }
        if (!mAmountEt.validateText()) {
            isValid = false;
        }
        if (validatePicker(mReasonsListPicker)) {
            isValid = false;
        }
        if (validatePicker(mConvertedCurrenciesListPicker)) {
            isValid = false;
        }
        // Destination account fields are checked only once an adapter exists.
        if (inputFieldsListViewAdapter != null && !validateAccountNumberToTransfer()) {
            isValid = false;
        }
        if ((otherReasonEtv.getVisibility() == View.VISIBLE) && !otherReasonEtv.validateText()) {
            isValid = false;
        }
        if ((otherReasonRelationshipWithSenderEtv.getVisibility() == View.VISIBLE) && !otherReasonRelationshipWithSenderEtv.validateText()) {
            isValid = false;
        }
        if ((otherReasonSourceOfWealthEtv.getVisibility() == View.VISIBLE) && !otherReasonSourceOfWealthEtv.validateText()) {
            isValid = false;
        }

        isValid = validateMandatoryAMLFields() && isValid;

        return isValid;
    }

    private boolean validateMandatoryAMLFields() {
        return wireTransferOrchestratorStepsFragment.validateMandatoryAMLFields(rootView, WiresAMLPropertiesIdentifiersEnum.asList(), mAMLValidationList, 1);
    }

    private void cleanAllErrors() {
    }

    /**
     * Returns the index in reasonList whose description matches the picker's first selected item,
     * or null when nothing is selected or nothing matches.
     */
    private Integer getSelectedReason() {
        if (mReasonsListPicker.getSelectedItems() != null && !mReasonsListPicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < reasonList.size(); i++) {
                if (mReasonsListPicker.getSelectedItems().get(0).description.equals(reasonList.get(i).description)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Expects schedulingFragment to exist. Recurring also builds schedule details; a one-off sets
     * the transfer date from the date picker in server format; immediate sets only the type.
     */
    private void generateTypeOfSchedule() {
        if (schedulingFragment.scheduleRecurrentRb.isChecked()) {
            bodyTransferStep1.setTransferType(WIRE_TYPE_RECURRING);
            bodyTransferStep1.setScheduleDetail(generateSchedule());
        } else if (schedulingFragment.scheduleImmediateRb.isChecked()) {
            bodyTransferStep1.setTransferType(WIRE_TYPE_IMMEDIATE);
        } else if (schedulingFragment.scheduleOneOffRb.isChecked()) {
            bodyTransferStep1.setTransferType(WIRE_TYPE_SCHEDULE);
            bodyTransferStep1.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingFragment.transactionDatePicker.getSelectedDate())));

        }
    }

    /**
     * Runs validateFields again; on failure it shows the warning and returns null. For a recurring
     * type it fills start and end dates, uses the periodicity position to pick the frequency table
     * value, and copies the number of times.
     */
    private ScheduleDetails generateSchedule() {
        ScheduleDetails scheduleDetails = new ScheduleDetails();
        if (!validateFields()) {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            return null;
        } else {
            if (schedulingFragment != null)
                schedulingFormData = schedulingFragment.getFormData();
            if (bodyTransferStep1.getTransferType().equals(WIRE_TYPE_RECURRING)) {
                scheduleDetails.setScheduleStartDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingFragment.startDatePicker.getSelectedDate())));
                scheduleDetails.setScheduleEndDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingFragment.endDatePicker.getSelectedDate())));
                scheduleDetails.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
                scheduleDetails.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
            }
        }
        return scheduleDetails;
    }

    /**
     * Does nothing until both core time and frequencies exist. Cross currency always gets the
     * immediate-preset variant. A new, favourite or untyped body gets the default form; a restored
     * Schedule or Recurring body is prefilled from stored dates, each falling back to the core
     * date, with frequency 0 when unset; a restored Immediate body gets the default form.
     */
    public void formatSchedulingFragmentAddon(DateTime receivedCoreTime, List<GenericItem> periodicitiesList, boolean isCrossCurrency) {
        if (periodicitiesList == null || receivedCoreTime == null)
            return;
        ArrayList<PickerAdapterItem> periodicityListPickerItems = new ArrayList<>();
        int selectedPeriodPosition = 0;
        for (int i = 0; i < periodicitiesList.size(); i++) {
            periodicityListPickerItems.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
            // Preselects the frequency whose value equals the restored schedule type; the last
            // match wins and 0 is the default.
            if (this.bodyTransferStep1.getScheduleDetail() != null && periodicitiesList.get(i).getValue().equals(this.bodyTransferStep1.getScheduleDetail().getScheduleType())) {
                selectedPeriodPosition = i;
            }
        }
        if (isCrossCurrency) {
            schedulingFragment = SchedulingFragmentAddon.newInstance(periodicityListPickerItems, true, SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE, receivedCoreTime,
                    null, null, null,
                    0, selectedPeriodPosition,
                    getString(R.string.funds_transfer_own_accounts_transfer_on),
                    getString(R.string.scheduling_component_start_date_placeholder),
                    getString(R.string.scheduling_component_end_date_placeholder),
                    getString(R.string.funds_transfer_own_accounts_frequency),
                    getString(R.string.scheduling_component_periodicity));
        } else {
            if (bodyTransferStep1 == null || bodyTransferStep1.getTransferType() == null || wireTransferOrchestratorStepsFragment.getManagerFragment().isFavourite()) {
                schedulingFragment = SchedulingFragmentAddon.newInstance(periodicityListPickerItems, receivedCoreTime,
                        getString(R.string.etransfer_send_money_transfer_date),
                        getString(R.string.etransfer_request_money_start_date),
                        getString(R.string.etransfer_request_money_end_date),
                        getString(R.string.etransfer_request_money_frequency),
                        getString(R.string.scheduling_component_periodicity));
            } else {
                if (!WIRE_TYPE_IMMEDIATE.equals(this.bodyTransferStep1.getTransferType()))
                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicityListPickerItems, true,
                            !wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit(),
                            isRecurringWireSchedule(this.bodyTransferStep1.getTransferType()) ? SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING : SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED,
                            receivedCoreTime,
                            this.bodyTransferStep1.getScheduleDetail() == null ? receivedCoreTime.toDate() : GlobalizationDateUtils.convertStringToDateTime(this.bodyTransferStep1.getScheduleDetail().getScheduleStartDate()).toDate(),
                            this.bodyTransferStep1.getScheduleDetail() == null ? receivedCoreTime.toDate() : GlobalizationDateUtils.convertStringToDateTime(this.bodyTransferStep1.getScheduleDetail().getScheduleEndDate()).toDate(),
                            this.bodyTransferStep1.getTransferDate() == null ? receivedCoreTime.toDate() : GlobalizationDateUtils.convertStringToDateTime(this.bodyTransferStep1.getTransferDate()).toDate(),
                            (this.bodyTransferStep1.getScheduleDetail() == null || this.bodyTransferStep1.getScheduleDetail().getScheduleFrequency() == null) ? 0 : this.bodyTransferStep1.getScheduleDetail().getScheduleFrequency(), selectedPeriodPosition,
                            getString(R.string.scheduling_component_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.bill_payments_frequency),
                            getString(R.string.scheduling_component_periodicity));
                else
                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicityListPickerItems, receivedCoreTime,
                            getString(R.string.etransfer_send_money_transfer_date),
                            getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date),
                            getString(R.string.etransfer_request_money_frequency),
                            getString(R.string.scheduling_component_periodicity));

            }
        }

        // Swaps the new addon into the scheduling frame and makes that frame visible.
        getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
        rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);

    }

    private boolean isRecurringWireSchedule(String typeOfSchedule) {
        return WIRE_TYPE_RECURRING.equals(typeOfSchedule);
    }

    /**
     * Takes the chosen product, shows its currency by the amount and in the AML currency field,
     * and requests a fresh quote when a country is already chosen.
     */
    @Override
    public void onProductSelected(Object pr) {
        selectedProduct = (ProductInfo) pr;
        accountNumber = selectedProduct.getId();
        mAmountCurrencieTv.setText(selectedProduct.getCurrency());
        amlCurrencyEtv.setText(selectedProduct.getCurrency());
        formatCrossCurrency();

    }

    /**
     * Stores the countries in the orchestrator, where the country listener indexes them by picker
     * position, and builds items in the same order. The restored destination id is turned into its
     * name to pre-check an item; edit mode locks the picker. Restored account field values are
     * then reapplied.
     */
    @Override
    public void onGetCountriesSuccess(EBMKWireCountriesListResponse.EBMKWireCountriesListResult result) {
        wireTransferOrchestratorStepsFragment.setCountriesList(result.getCountry());
        if (wireTransferOrchestratorStepsFragment.getCountriesList() != null) {
            ArrayList<PickerAdapterItem> countryItems = new ArrayList<>();
            for (int i = 0; i < wireTransferOrchestratorStepsFragment.getCountriesList().size(); i++) {
                Country country = wireTransferOrchestratorStepsFragment.getCountriesList().get(i);
                countryItems.add(new PickerAdapterItem(country.getDescription(), country.getDescription()));
            }
            for (int i = 0; i < wireTransferOrchestratorStepsFragment.getCountriesList().size(); i++) {
                if (bodyTransferStep1.getDestinationCountry() != null && countryItems.get(i).description.equals(convertCountryNameById(bodyTransferStep1.getDestinationCountry()))) {
                    countryItems.get(i).isChecked = true;
                    break;
                }
            }
            if (bodyTransferStep1.getDestinationCountry() != null) {
                formatCrossCurrency();
            }
            mCountriesListPicker.setListItems(countryItems);
            mCountriesListPicker.refreshUI();
            if (wireTransferOrchestratorStepsFragment.getManagerFragment().isEdit()) {
                mCountriesListPicker.disable();
            }
        }
        if (bodyTransferStep1.getInputsCollection() != null) {
            updateDestinationAccountFields(bodyTransferStep1.getInputsCollection());
        }
    }

    /**
     * Linear id lookup over the orchestrator's countries; null when no country has the id.
     */
    private String convertCountryNameById(String id) {
        for (Country country : wireTransferOrchestratorStepsFragment.getCountriesList()) {
            if (id.equals(country.getId())) {
                return country.getDescription();
            }
        }
        return null;
    }


    @Override
    public void onGetGetCountriesFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }


    /**
     * Rebuilds the relationship picker; an item is pre-checked when it matches the restored id's
     * description or the restored description itself.
     */
    @Override
    public void onGetRelationshipSenderSuccess(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult result) {
        relationshipSenderList = result.getCollection();
        if (relationshipSenderList != null) {
            relationshipSenderPickerList.clear();
            for (int i = 0; i < relationshipSenderList.size(); i++) {
                relationshipSenderPickerList.add(new PickerAdapterItem(relationshipSenderList.get(i).getDescription(), relationshipSenderList.get(i).getDescription()));
            }

            for (int i = 0; i < relationshipSenderList.size(); i++) {
                if (bodyTransferStep1.getRelationshipWithSender() != null && (relationshipSenderPickerList.get(i).description.equals(getRelationshipWithSenderDescripById(bodyTransferStep1.getRelationshipWithSender())) || relationshipSenderPickerList.get(i).description.equals(bodyTransferStep1.getRelationshipWithSenderDescription()))) {
                    relationshipSenderPickerList.get(i).isChecked = true;
                    break;
                }
            }
            controlPickers();
            mRelationshipWithSenderPk.setListItems(relationshipSenderPickerList);
            mRelationshipWithSenderPk.refreshUI();
        }
    }

    @Override
    public void onGetRelationshipSenderFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Rebuilds the wealth picker from the service list and pre-checks the entry whose description
     * matches the restored wealth id.
     */
    @Override
    public void onGetWealthListSuccess(EBMKWireWealthListResponse.EBMKWireWealthListResult result) {
        mSourceWealthList = result.getCollection();
        if (mSourceWealthList != null) {
            wealthList.clear();
            for (int i = 0; i < mSourceWealthList.size(); i++) {
                wealthList.add(new PickerAdapterItem(mSourceWealthList.get(i).getDescription(), mSourceWealthList.get(i).getDescription()));
            }
            for (int i = 0; i < mSourceWealthList.size(); i++) {
                if (bodyTransferStep1.getSourceOfWealth() != null && wealthList.get(i).description.equals(getSourceDescById(bodyTransferStep1.getSourceOfWealth()))) {
                    wealthList.get(i).isChecked = true;
                    break;
                }
            }
            controlPickers();
            mSourceWealthPicker.setListItems(wealthList);
            mSourceWealthPicker.refreshUI();
        }
    }

    @Override
    public void onGetWealthListFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Rebuilds the reason picker and pre-checks the item whose description matches the restored
     * reason id.
     */
    @Override
    public void onGetDomesticReasonsListSuccess(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult result) {
        domesticReasonslist = result.getCollection();
        if (domesticReasonslist != null) {
            reasonList.clear();
            for (int i = 0; i < domesticReasonslist.size(); i++) {
                reasonList.add(new PickerAdapterItem(domesticReasonslist.get(i).getDescription(), domesticReasonslist.get(i).getDescription()));
            }
            for (int i = 0; i < domesticReasonslist.size(); i++) {
                if (bodyTransferStep1.getReason() != null && reasonList.get(i).description.equals(convertReasonIdToDescription(bodyTransferStep1.getReason()))) {
                    reasonList.get(i).isChecked = true;
                    break;
                }
            }
            controlPickers();
            mReasonsListPicker.setListItems(reasonList);
            mReasonsListPicker.refreshUI();

        }
    }

    /**
     * Walks the adapter's positions but reads field views through the layout manager, which
     * returns null for rows not laid out, so those rows are skipped. A required empty field fails.
     * For other fields a regex mismatch fails only when required; account-number rows get their
     * own messages with a lower-cased label. The field's generic error message is reset after each
     * check.
     */
    public boolean validateAccountNumberToTransfer() {
        boolean isValid = true;
        for (int i = 0; i < inputFieldsListViewAdapter.getItemCount(); i++) {
            List<InputCollection> tempInputConllection = selectedCountry.getInputCollection();
            if (CollectionUtils.isNotEmpty(tempInputConllection)) {

                LinearLayout tempLl = (LinearLayout) destAccountFieldsRv.getLayoutManager().findViewByPosition(i);
                if (tempLl != null) {
                    EbkEditTextView inputEtv = tempLl.findViewById(R.id.wire_transfer_input_field_tv);
                    // The destination account number field gets its own error messages
                    if ("DestinationAccountNumber".equals(tempInputConllection.get(i).getId())) {
                        if (StringUtils.isEmpty(inputEtv.getText()) && tempInputConllection.get(i).getIsRequired()) {
                            inputEtv.setErrorMessage(getString(R.string.wire_transfer_account_number_empty, tempInputConllection.get(i).getLabel().toLowerCase()));
                            isValid = false;
                        } else
                            inputEtv.setErrorMessage(getString(R.string.wire_transfe_error_input, tempInputConllection.get(i).getLabel().toLowerCase()));
                    } else {
                        if (StringUtils.isEmpty(inputEtv.getText()) && tempInputConllection.get(i).getIsRequired()) {
                            inputEtv.showErrorMessage(getString(R.string.wire_transfer_account_number_empty, tempInputConllection.get(i).getLabel()));
                            isValid = false;
                        } else if (!inputEtv.getText().matches(tempInputConllection.get(i).getRegex())) {
                            inputEtv.setErrorMessage(getString(R.string.wire_transfer_account_number_empty, tempInputConllection.get(i).getLabel()));
                            inputEtv.showErrorMessage(getString(R.string.wire_transfe_error_input, tempInputConllection.get(i).getLabel()));
                            if (tempInputConllection.get(i).getIsRequired())
                                isValid = false;
                        }
                    }
                    inputEtv.validateText();
                    inputEtv.setErrorMessage(getString(R.string.wire_transfe_error_input, tempInputConllection.get(i).getLabel()));

                }


            }
        }
        return isValid;
    }


    @Override
    public void onGetDomesticReasonsListFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }


    /**
     * The step becomes visible and loading ends only when the validation rules arrive; the mobile
     * phone field is switched to numeric input at the same time.
     */
    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult result) {
        mAMLValidationList = result.getCollection();
        initializeAMLEditTexts();
        AddonsUtilsCanadaLayer.setEbkEditTextViewInputType(AMLMobilePhoneEt, InputType.TYPE_CLASS_NUMBER);
        applyAMLValidations();
        wireTransferOrchestratorStepsFragment.setViewVisible();
        hideLoading();
    }

    @Override
    public void onGetAMLValidationsListFailed(String message, ErrorObj errorObj) {
        // Besides the message, the orchestrator shows its AML service error state.
        showDialogTopErrorMessage(message);
        wireTransferOrchestratorStepsFragment.showAMLServiceError();

    }

    @Override
    public void onGetWiresProcessDetailsSuccess(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult result) {
    }

    @Override
    public void onGetWiresProcessDetailsFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Whichever of core date and frequency table arrives second builds the scheduling addon; the
     * check here covers the core date arriving last.
     */
    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {

        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (periodicitiesList != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency());
        }

    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
        // Without a server date the device's current time is used, so scheduling still works.
        receivedCoreTime = new DateTime();
        if (periodicitiesList != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency());
        }
    }


    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems result) {
        // Covers the frequency table arriving after the core date.
        periodicitiesList = result.getResult().getItems();
        if (receivedCoreTime != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency());
        }
    }


    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onFillExchangeRateInfo(EBMKWiresSubmitResponse.WiresSubmitResult result) {
        fillExchangeRateInfo(result);
    }

    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> modified, boolean isCountrySelected, boolean isProvinceSelected) {
    }

    /**
     * Fills the address fields from the chosen result; the second address line is replaced only
     * when the result has one.
     */
    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse result) {
        if (result.getResult() != null) {
            SearchDetailItem searchDetailItem = result.getResult().getItem();
            if (searchDetailItem != null) {
                AMLAddressLineOne.setText(searchDetailItem.getLine1());
                AMLCity.setText(searchDetailItem.getCity());
                AMLProvince.setText(searchDetailItem.getProvinceName());
                AMLPostalCode.setText(searchDetailItem.getPostalCode());
                AMLCountry.setText(searchDetailItem.getCountryName());
                if (searchDetailItem.getLine2() != null) {
                    AMLAddressLineTwo.setText(searchDetailItem.getLine2());
                }
            }
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Caches valid content in the manager so callServices skips the fetch next time; unusable
     * content hides all three disclaimers.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().setUmbracoGroupContent(response.getResult().getContent());
            initUmbracoContent();
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            mExchangeDisclaimertv.setVisibility(View.GONE);
        }
    }

    /**
     * Places the cached disclaimer texts into their views, keeps the tooltip text and only then
     * wires the tooltip button.
     */
    private void initUmbracoContent() {
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TransferDetailsDataTopDisclaimer);
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TransferDetailsDataBottomDisclaimer);
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mExchangeDisclaimertv, UmbracoUtils.UmbracoContentPositionEnum.FXDISCLAIMER);
        tooltipUmbraco = UmbracoUtils.getUmbracoContent(wireTransferOrchestratorStepsFragment.getManagerFragment(), UmbracoUtils.UmbracoContentPositionEnum.TransferDetailsTooltip);
        tooltipTotal.setOnClickListener(getTotalWireInfo());

    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        mExchangeDisclaimertv.setVisibility(View.GONE);
    }


    /**
     * Matches on the international code value, the text the picker shows, not on the code id; null
     * when the list is empty or nothing matches.
     */
    protected CountryCode getCountryCodeObjFromID(String id) {
        if (CollectionUtils.isNotEmpty(mCountryCodeList)) {
            for (CountryCode countryCode : mCountryCodeList) {
                if (countryCode.getInternationalCodeValue().equals(id)) {
                    return countryCode;
                }
            }
        }

        return null;
    }

    /**
     * Items show code values in list order; the item whose code id equals the restored phone
     * prefix is pre-checked.
     */
    @Override
    public void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse response) {
        mCountryCodeList = response.getResult().getCollection();
        if (CollectionUtils.isNotEmpty(mCountryCodeList)) {
            countryCodeAdapterItems.clear();
            for (int i = 0; i < mCountryCodeList.size(); i++) {
                countryCodeAdapterItems.add(new PickerAdapterItem(mCountryCodeList.get(i).getInternationalCodeValue(), mCountryCodeList.get(i).getInternationalCodeValue()));
            }
            for (int i = 0; i < mCountryCodeList.size(); i++) {
                if (bodyTransferStep1.getMobilePhonePrefix() != null && getCountryCodeObjFromID(countryCodeAdapterItems.get(i).description) != null && getCountryCodeObjFromID(countryCodeAdapterItems.get(i).description).getInternationalCodeId().equals(bodyTransferStep1.getMobilePhonePrefix())) {
                    countryCodeAdapterItems.get(i).isChecked = true;
                    break;
                }
            }

            mContryCodePicker.setListItems(countryCodeAdapterItems);
            mContryCodePicker.refreshUI();
        }

    }

    @Override
    public void onGetCountryCodeFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onWiresCurrenciesSuccess(WiresCurrenciesResponse wiresCurrenciesResponse) {
        currencies = wiresCurrenciesResponse.getResult().getCurrencies();
        initCurrenciesPicker();
    }

    @Override
    public void onWiresCurrenciesFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Also records the immediate-submit transaction id on the manager. The quote is always typed
     * immediate; an empty source amount is sent as 0.0 so the service quotes from the converted
     * amount. Expects selectedProduct to be set; the destination falls back to the restored
     * country id.
     */
    private EBMKWiresSubmitInput generateWireTransferInputForScheduleImmediate() {
        wireTransferOrchestratorStepsFragment.getManagerFragment().setWireTransactionId(TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION);
        EBMKWiresSubmitInput input = new EBMKWiresSubmitInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setSourceAccountNumber(selectedProduct.getNumber());
        if (StringUtils.isNotEmpty(mAmountConvertedEt.getText())) {
            input.setAmountConverted(Double.parseDouble(mAmountConvertedEt.getText()));
        }
        if (StringUtils.isNotEmpty(mAmountEt.getText())) {
            input.setAmount(Double.parseDouble(mAmountEt.getText()));
        } else {
            input.setAmount(0.0);
        }
        if (selectedDestCurrency != null) {
            input.setCurrency(selectedDestCurrency);
        }
        if (selectedCountry != null) {
            input.setDestinationCountry(selectedCountry.getId());
        } else if (bodyTransferStep1.getDestinationCountry() != null) {
            input.setDestinationCountry(bodyTransferStep1.getDestinationCountry());
        }
        input.setTransferType(TransferTypes.IMMEDIATE.getValue());
        return input;
    }

    /**
     * True only when both currencies are known and differ; e.g. CAD to USD is true, CAD to CAD or
     * no destination currency is false.
     */
    private boolean isCrossCurrency() {
        return (selectedProduct != null && selectedDestCurrency != null &&
                selectedProduct.getCurrency() != null && !selectedProduct.getCurrency().equals(selectedDestCurrency));
    }

}

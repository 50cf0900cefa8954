/*
 * This is the first step of creating a payment identifier. It collects business details in two
 * languages, three list selections, contact data, an optional payer-identification field and a
 * receiving account in CAD, validates them, and passes a filled request to the parent manager
 * fragment for simulation. On view creation it starts several asynchronous requests: the picker
 * lists, the disclaimer and logo content, the accounts, the profile and the phone prefixes. Their
 * success callbacks fill the pickers, the disclaimers and the account chooser. The parent fragment
 * owns the request input, the transaction id, the workflow object and the navigation. Continue
 * validates, builds the input and asks the parent to simulate; on success the confirmation details
 * are stored and the parent moves to the next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListInput;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.response.PrefixNumber;
import com.obledor.android.addons.defaults.views.EBMKCanadianPrefixPhoneNumberListView;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.BusinessDetailsPrimaryLanguage;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.BusinessDetailsSecondaryLanguage;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierInput;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.ItemPaymentIdentifier;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.CollectionPaymentIdentifier;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils.UmbracoContentPositionEnum;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

/**
 * The fragment is the view for four presenters and the callback target for the parent manager's
 * services. Every network result reaches it through one of the interface methods implemented
 * below.
 */
public class PaymentIdentifierStep1Fragment extends BaseTransactionStep1Fragment<EBMKInteracETransfersPaymentIdentifierInput> implements BeneficiaryAccountChooserInterface,
        PaymentIdentifierManagerFragment.OnInteracETransfersServicesInterface, ProductsView, CorporateGroupsView, ContentView, EBMKCanadianPrefixPhoneNumberListView,
        PaymentIdentifierManagerFragment.OnPaymentIdentifierSimulationInterface, PaymentIdentifierManagerFragment.OnGetEtransfersContactsInterface {

    /**
     * The parent fragment is set in onCreate. onCreateView calls it directly, so it must be
     * non-null by then. Most service calls, the transaction id and page navigation go through it.
     */
    private PaymentIdentifierManagerFragment paymentIdentifierManagerFragment;
    /**
     * This is true for corporate-group users. It picks the group-based account loading path and
     * delays building the chooser until the group accounts arrive.
     */
    private boolean isCorporateGroup;
    /**
     * This flag is passed as the visibility filter when corporate group accounts are requested.
     */
    private boolean isProductVisible = true;
    /**
     * Holds only accounts whose currency is CAD. It is cleared and refilled on every account
     * response, then handed to the chooser.
     */
    private ArrayList<ProductInfo> listCADAccounts = new ArrayList<>();
    private ArrayList<ProductInfo> listAccounts;
    /**
     * The product status filter holds the single value 1 whenever a request is built.
     */
    private ArrayList<Integer> productStatus;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    /**
     * Holds the id of the first corporate group returned, or null when no group came back.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    EBMKCanadianPrefixPhoneNumberListPresenter ebmkCanadianPrefixPhoneNumberListPresenter;
    @InjectPresenter
    ContentPresenter contentPresenter;

    //<editor-fold desc="Interac Payment Identifier Fields">

    private ImageButton tooltipFirstLanguageDescription;
    private ImageButton tooltipSecondLanguageDescription;
    private ImageButton tooltipPrompt;
    private RadioGroup mNotifiedRg;
    private RadioGroup mReceivedRg;
    private RadioButton mNotifiedEndDayRb;
    private RadioButton mNotifiedImediateRb;
    private RadioButton mReceivedEndDayRb;
    private RadioButton mReceivedImediateRb;
    private SuperRelativeLayout rootView;
    private EbkToggle toggleRequired;
    private EbkButton btContinue;
    private TextView mTopDisclaimer;
    private TextView mMiddleDisclaimer;
    private TextView mBottomDisclaimer;
    private TextView mCustomFieldMessage;
    private LinearLayout customFieldsFormatLL;
    private EbkEditTextView mBusinessTradeName;
    private EbkEditTextView mCompanyName;
    private EbkEditTextView mPaymentDescription;
    public CanadianEbkPickerView businessTypesPv;
    public CanadianEbkPickerView merchanteCategoryPv;
    public CanadianEbkPickerView provinceIncorporationPv;
    private EbkEditTextView mMerchantCode;
    private EbkEditTextView mBusinessNameSecond;
    private EbkEditTextView mCompanyNameSecond;
    private EbkEditTextView mDescriptionSecond;
    private EbkEditTextView mContactName;
    private EbkEditTextView mBusinessWebsite;
    private EbkEditTextView mMainContact;
    private EbkEditTextView mEmail;
    private EbkEditTextView mFieldName;
    private EbkEditTextView mFormat;
    private EbkEditTextView mPrompt;
    private TextView beneficiaryAccountErrorMsg;
    /**
     * The picker rows for the three lists are built in the same order as the service collections.
     * A checked row's description is later mapped back to an id through the matching collection.
     */
    ArrayList<PickerAdapterItem> merchantList = new ArrayList<>();
    ArrayList<PickerAdapterItem> businessTypesList = new ArrayList<>();
    ArrayList<PickerAdapterItem> provinceIncorporationList = new ArrayList<>();
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * The raw service lists are kept only to translate a selected description back to its id.
     */
    private List<CollectionPaymentIdentifier> mBusinessTypes;
    private List<CollectionPaymentIdentifier> mMerchantCategories;
    private List<CollectionPaymentIdentifier> mProvinceIncorporations;
    /**
     * The allowed three-character phone prefixes. The list is null until the prefix service
     * answers, and while it is null every phone number fails validation.
     */
    private List<PrefixNumber> prefixNumbers;
    private TextView mFieldNameText;
    private TextView mFormatText;
    private TextView mPromptText;
    public CanadianEbkPickerView mCountryCodePicker;
    /**
     * This is the only country code offered, so initCountryCodePicker preselects and locks it.
     */
    private final String INTERAC_DEFAULT_CC = "+1";

    //</editor-fold>

    //<editor-fold desc="Override Methods">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is expected to be the manager fragment; any other parent type throws a
        // ClassCastException here. A null parent leaves the link unset and skips the setup below.
        this.paymentIdentifierManagerFragment = (PaymentIdentifierManagerFragment) this.getParentFragment();
        if (paymentIdentifierManagerFragment != null) {
            paymentIdentifierManagerFragment.setBaseView(this);
            // The parent takes this fragment's component tag, the same tag that every request
            // built in this class uses.
            paymentIdentifierManagerFragment.COMPONENT_TAG = this.COMPONENT_TAG;
            // Retaining the instance keeps fields such as the loaded lists and the selected
            // account across configuration changes.
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must exist before any lookup below, because every findViewById in this class
        // goes through rootView.
        this.rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_payment_identifier, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // This is read once per view creation. It chooses the account-loading path and whether the
        // chooser is built now or only after the accounts arrive.
        this.isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();


        productStatus = new ArrayList<>();
        productStatus.add(1);
        // These requests are issued before the views are looked up. Their responses arrive later
        // through the callbacks in this class and write to those views.
        callServicesOfPickers();
        callUmbracoContent();
        getAllAccounts();
        initializeElementsFromUI();
        initCountryCodePicker();
        // The profile check either hides the form when no profile item comes back or sends a user
        // without a profile to the profile page.
        paymentIdentifierManagerFragment.getInteracProfile(COMPONENT_TAG, this);


        // Non-corporate users get the chooser right away, empty at first, and it is replaced once
        // the CAD accounts load. Corporate users get a chooser only from the group accounts
        // callback.
        if (!isCorporateGroup) {
            initiateProductChooser();
        }
        callCanadianPrefixPhoneNumber();
        return rootView;
    }

    private void callCanadianPrefixPhoneNumber() {
        // The result arrives in onCanadianPrefixPhoneNumberListSuccess, which stores the prefix
        // list that isValidPrefixNumber checks.
        EBMKCanadianPrefixPhoneNumberListInput ebmkCanadianPrefixPhoneNumberListInput = new EBMKCanadianPrefixPhoneNumberListInput();
        ebmkCanadianPrefixPhoneNumberListInput.setComponentTag(COMPONENT_TAG);
        ebmkCanadianPrefixPhoneNumberListInput.setTransactionId(TransactionIDs.EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER);
        ebmkCanadianPrefixPhoneNumberListPresenter.buildRequestFromInput(ebmkCanadianPrefixPhoneNumberListInput);
    }

    //</editor-fold>

    //<editor-fold desc="Helpers">
    private void callUmbracoContent() {
        // Four content requests are made: the top, middle and bottom disclaimers plus the logo.
        // Each request passes its position name twice, and onGetContentSuccess compares the
        // returned content id with these same names to tell the responses apart.
        ContentInput contentInput1 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INTERAC_PAYMENT_IDENTIFIER.getTagName(), UmbracoContentPositionEnum.InteracPaymentIdentifierDataTopDisclaimer.toString(), null, UmbracoContentPositionEnum.InteracPaymentIdentifierDataTopDisclaimer.toString());
        contentPresenter.getContent(contentInput1);
        ContentInput contentInput2 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INTERAC_PAYMENT_IDENTIFIER.getTagName(), UmbracoContentPositionEnum.InteracPaymentIdentifierDataMiddleDisclaimer.toString(), null, UmbracoContentPositionEnum.InteracPaymentIdentifierDataMiddleDisclaimer.toString());
        contentPresenter.getContent(contentInput2);
        ContentInput contentInput3 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INTERAC_PAYMENT_IDENTIFIER.getTagName(), UmbracoContentPositionEnum.InteracPaymentIdentifierDataBottomDisclaimer.toString(), null, UmbracoContentPositionEnum.InteracPaymentIdentifierDataBottomDisclaimer.toString());
        contentPresenter.getContent(contentInput3);
        ContentInput contentInput4 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInput4);
    }

    /**
     * Looks up every form view, caps text lengths, and wires the tooltips, the Continue button,
     * the email validator and the live preview of the custom payer field.
     */
    private void initializeElementsFromUI() {

        customFieldsFormatLL = rootView.findViewById(R.id.ll_layout_see_custom_field_format_details);

        mTopDisclaimer = rootView.findViewById(R.id.manage_profile_create_disclaimer_Tv);
        mMiddleDisclaimer = rootView.findViewById(R.id.middle_page_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mCustomFieldMessage = rootView.findViewById(R.id.custom_field_format);

        mFieldNameText = rootView.findViewById(R.id.field_name_text);
        mFormatText = rootView.findViewById(R.id.format_text);
        mPromptText = rootView.findViewById(R.id.prompt_text);


        mBusinessTradeName = rootView.findViewById(R.id.interac_payment_business_trade_name);
        // LengthFilter stops input at 100 characters. Most text fields below use the same cap.
        mBusinessTradeName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mCompanyName = rootView.findViewById(R.id.interac_payment_company_name);
        mCompanyName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // The payment descriptions in both languages get no length filter.
        mPaymentDescription = rootView.findViewById(R.id.interac_payment_description_payment_purpose);

        mMerchantCode = rootView.findViewById(R.id.interac_payment_merchant_category_code);
        // The merchant code is capped at 4 characters. validateMerchantCode rejects any non-empty
        // value shorter than that, so an accepted code is either empty or exactly 4 characters.
        mMerchantCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        businessTypesPv = rootView.findViewById(R.id.business_type_picker_frame);
        merchanteCategoryPv = rootView.findViewById(R.id.merchant_category_picker_frame);
        provinceIncorporationPv = rootView.findViewById(R.id.province_of_incorporation_picker_frame);

        mBusinessNameSecond = rootView.findViewById(R.id.interac_payment_business_name_second_language);
        mBusinessNameSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mCompanyNameSecond = rootView.findViewById(R.id.interac_payment_company_name_second_language);
        mCompanyNameSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mDescriptionSecond = rootView.findViewById(R.id.interac_payment_description_second_language);

        mContactName = rootView.findViewById(R.id.interac_payment_business_contact_name);
        mContactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mBusinessWebsite = rootView.findViewById(R.id.interac_payment_business_website);
        mBusinessWebsite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mMainContact = rootView.findViewById(R.id.interac_payment_main_contact_number);
        // Ten characters is the limit. isValidPrefixNumber checks the first three against the
        // prefix list.
        mMainContact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        mEmail = rootView.findViewById(R.id.interac_payment_email_address);
        mEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mFieldName = rootView.findViewById(R.id.interac_payment_field_display_name);
        mFieldName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mFormat = rootView.findViewById(R.id.interac_payment_format);
        mFormat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mPrompt = rootView.findViewById(R.id.interac_payment_prompt);
        mPrompt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mNotifiedRg = rootView.findViewById(R.id.radio_button_notified_ll);
        mReceivedRg = rootView.findViewById(R.id.radio_button_ll);

        mNotifiedEndDayRb = rootView.findViewById(R.id.radioButton_end_of_day_rb);
        mNotifiedImediateRb = rootView.findViewById(R.id.radioButton_immediately_rb);

        mReceivedEndDayRb = rootView.findViewById(R.id.radioButton_end_of_day);
        mReceivedImediateRb = rootView.findViewById(R.id.radioButton_immediately);

        mCountryCodePicker = rootView.findViewById(R.id.country_code_picker_frame);

        tooltipFirstLanguageDescription = rootView.findViewById(R.id.tooltip_ib);
        tooltipFirstLanguageDescription.setOnClickListener(getPopUpDescriptionFirstLanguage());

        tooltipSecondLanguageDescription = rootView.findViewById(R.id.tooltip_second);
        tooltipSecondLanguageDescription.setOnClickListener(getPopUpDescriptionSecondLanguage());

        tooltipPrompt = rootView.findViewById(R.id.tooltip_prompt);
        tooltipPrompt.setOnClickListener(getPopUpPrompt());

        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.funds_account_error_label_tv);
        // The label starts hidden and only appears when validation finds no account selected while
        // a chooser exists.
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);

        toggleRequired = rootView.findViewById(R.id.interac_payment_required_toggle);
        toggleRequired.setLabelText(getString(R.string.interac_payment_identifier_required));
        btContinue = rootView.findViewById(R.id.interac_payment_continue);
        // Continue validates first, and only when validation passes does it build the input and
        // start the simulation.
        btContinue.setOnClickListener(view -> goToPaymentIdentifierStep2());

        // This must run after mEmail is looked up, because it attaches the validator to that view.
        formatEmailCETView();


        // One watcher is shared by the three custom-field inputs, so an edit to any of them
        // recomputes the preview.
        TextWatcher mTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable s) {

                // The preview shows only when name, format and prompt are all filled; otherwise
                // the hint message replaces it. For example, with a name and a format but an empty
                // prompt, the hint is shown and the preview is hidden.
                if (!mFieldName.getText().isEmpty() && !mFormat.getText().isEmpty() && !mPrompt.getText().isEmpty()) {
                    mCustomFieldMessage.setVisibility(View.GONE);
                    customFieldsFormatLL.setVisibility(View.VISIBLE);
                    mFieldNameText.setText(mFieldName.getText());
                    mFormatText.setText(mFormat.getText());
                    mPromptText.setText(mPrompt.getText());
                } else {
                    mCustomFieldMessage.setVisibility(View.VISIBLE);
                    customFieldsFormatLL.setVisibility(View.GONE);
                }
            }



        };

        mFormat.addTextChangedListener(mTextWatcher);
        mPrompt.addTextChangedListener(mTextWatcher);
        mFieldName.addTextChangedListener(mTextWatcher);



    }


    /**
     * A one-item list is built. With exactly one entry, the picker selects it and is disabled, so
     * the user cannot change the code.
     */
    private void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> countryCodeList = new ArrayList<>();
        countryCodeList.add(new PickerAdapterItem(INTERAC_DEFAULT_CC));
        mCountryCodePicker.setListItems(countryCodeList);
        if (countryCodeList.size() == 1) {
            mCountryCodePicker.selectOption(0);
            mCountryCodePicker.disable();
        }
    }

    /**
     * Each of the three tooltip builders returns a listener that opens popUpAlert with its own
     * string resource.
     */
    private View.OnClickListener getPopUpDescriptionFirstLanguage() {
        return view -> popUpAlert(getString(R.string.interac_payment_identifier_description_payment_tooltip_text));
    }

    private View.OnClickListener getPopUpDescriptionSecondLanguage() {
        return view -> popUpAlert(getString(R.string.interac_payment_identifier_description_payment_purpose_second_language_tooltip_text));
    }

    private View.OnClickListener getPopUpPrompt() {
        return view -> popUpAlert(getString(R.string.interac_payment_identifier_details_completing_identification));
    }

    /**
     * Shows a warning alert with one OK button whose action does nothing, so dismissing it is its
     * only effect.
     */
    private void popUpAlert(String popUpText) {
        showAlertWithOneButton(null,
                popUpText,
                new EbkAlertButtonObject(getResources().getString(R.string.general_ok), () -> {
                    //do nothing
                }), EbkAlertView.AlertType.WARNING.id(), true);
    }

    @Override
    public void showLoading() {
        // The loading overlay is drawn by the root layout over the whole form.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    /**
     * If validation fails, nothing is sent and a top warning is shown. The field errors are
     * already marked by validateAllFields.
     */
    private void goToPaymentIdentifierStep2() {
        if (validateAllFields()) {
            inputPaymentIdentifier();
            paymentIdentifierManagerFragment.callServiceSimulation(this);
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once. result
     * can only go from true to false.
     */
    private boolean validateAllFields() {

        boolean result = true;

        if (mBusinessTradeName.getText().isEmpty()) {
            mBusinessTradeName.showErrorMessage();
            result = false;
        }

        if (mCompanyName.getText().isEmpty()) {
            mCompanyName.showErrorMessage();
            result = false;

        }

        if (mPaymentDescription.getText().isEmpty()) {
            mPaymentDescription.showErrorMessage();
            result = false;

        }

        // validatePicker marks the picker itself when nothing is selected.
        if(!validatePicker(businessTypesPv)) {
            result = false;
        }
        if(!validatePicker(merchanteCategoryPv)) {
            result = false;
        }
        if(!validatePicker(provinceIncorporationPv)) {
            result = false;
        }

        if (mContactName.getText().isEmpty()) {
            mContactName.showErrorMessage();
            result = false;
        }


        // Only emptiness is checked here. showErrorMessage displays the empty-field text now, then
        // setErrorMessage stores the invalid-email text as the view's message for later errors.
        if (mEmail.getText().isEmpty()) {
            mEmail.showErrorMessage(getString(R.string.interac_payment_identifier_email_address_empty));
            mEmail.setErrorMessage(getString(R.string.error_invalid_email));
            result = false;
        }

        // An empty number gets the default error, and a filled one must start with a known prefix.
        // For example, 4165550123 passes only if 416 is in prefixNumbers.
        if (mMainContact.getText().isEmpty()) {
            mMainContact.showErrorMessage();
            result = false;
        } else if (!isValidPrefixNumber()) {
            mMainContact.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            mMainContact.setErrorMessage(getString(R.string.etransfer_manage_empty_phone));
            result = false;
        }


        // Having no account selected always fails validation. The chooser and its red label are
        // marked only when a chooser exists.
        if (selectedBeneficiaryProduct == null) {
            if (beneficiaryAccountChooserFragment != null) {
                beneficiaryAccountChooserFragment.setError(true);
                beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            } else {
                beneficiaryAccountErrorMsg.setVisibility(View.GONE);
            }
            result = false;
        }

        // An empty merchant code passes, and one to three characters fail.
        if (!validateMerchantCode()) {
            mMerchantCode.showErrorMessage();
            result = false;
        }

        return result;
    }

    /**
     * Copies the form into a new request and stores it on the parent, which sends it in
     * callServiceSimulation. It is called only after validation passes, so the selected account is
     * non-null here.
     */
    private void inputPaymentIdentifier() {
        EBMKInteracETransfersPaymentIdentifierInput input = new EBMKInteracETransfersPaymentIdentifierInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionId(paymentIdentifierManagerFragment.getTransactionId());

        BusinessDetailsPrimaryLanguage businessDetailsPrimaryLanguage = new BusinessDetailsPrimaryLanguage();
        businessDetailsPrimaryLanguage.setBusinessTradeName(mBusinessTradeName.getText());
        businessDetailsPrimaryLanguage.setCompanyLegalName(mCompanyName.getText());
        businessDetailsPrimaryLanguage.setPaymentPurpose(mPaymentDescription.getText());

        BusinessDetailsSecondaryLanguage businessDetailsSecondaryLanguage = new BusinessDetailsSecondaryLanguage();
        businessDetailsSecondaryLanguage.setBusinessTradeName(mBusinessNameSecond.getText());
        businessDetailsSecondaryLanguage.setCompanyLegalName(mCompanyNameSecond.getText());
        businessDetailsSecondaryLanguage.setPaymentPurpose(mDescriptionSecond.getText());

        ItemPaymentIdentifier itemPaymentIdentifier = new ItemPaymentIdentifier();
        itemPaymentIdentifier.setBusinessDetailsPrimaryLanguage(businessDetailsPrimaryLanguage);
        itemPaymentIdentifier.setBusinessDetailsSecondaryLanguage(businessDetailsSecondaryLanguage);

        // Each picker contributes both its id, found by the checked description, and the
        // description text itself.
        itemPaymentIdentifier.setBusinessType(getBusinessTypeIdByDescrip(getBusinessTypeOptionSelected()));
        itemPaymentIdentifier.setBusinessTypeDescription(getBusinessTypeOptionSelected());

        itemPaymentIdentifier.setMerchantCategory(getMerchantCategoryIdByDescrip(getMerchantCategoryOptionSelected()));
        itemPaymentIdentifier.setMerchantCategoryDescription(getMerchantCategoryOptionSelected());
        itemPaymentIdentifier.setMerchantCategoryCode(mMerchantCode.getText());

        itemPaymentIdentifier.setProvinceOfIncorporation(getProvinceIncorIdByDescrip(getProvinceIncorOptionSelected()));
        itemPaymentIdentifier.setProvinceOfIncorporationDescription(getProvinceIncorOptionSelected());

        itemPaymentIdentifier.setBusinessContactName(mContactName.getText());
        itemPaymentIdentifier.setBusinessWebSite(mBusinessWebsite.getText());
        itemPaymentIdentifier.setMainContactNumber(mMainContact.getText());
        itemPaymentIdentifier.setEmail(mEmail.getText());
        // This is the number of the chosen product, which validation requires to be set.
        itemPaymentIdentifier.setAccountNumber(selectedBeneficiaryProduct.getNumber());
        // The toggle state says whether payers must fill in the custom field described by the next
        // three values.
        itemPaymentIdentifier.setPayerIdentificationIsRequired(toggleRequired.isChecked());
        itemPaymentIdentifier.setPayerIdentificationDisplayName(mFieldName.getText());
        itemPaymentIdentifier.setPayerIdentificationFormat(mFormat.getText());
        itemPaymentIdentifier.setPayerIdentificationPrompt(mPrompt.getText());

        // The label text of the checked radio button is sent as the preference value. For the
        // notified group it becomes the deposit preference, and the immediate label is used
        // whenever end of day is not checked.
        if (mNotifiedEndDayRb.isChecked()) {
            itemPaymentIdentifier.setPaymentDepositPreference(mNotifiedEndDayRb.getText().toString());
        } else {
            itemPaymentIdentifier.setPaymentDepositPreference(mNotifiedImediateRb.getText().toString());
        }

        // The received group works the same way and fills the notification preference.
        if (mReceivedEndDayRb.isChecked()) {
            itemPaymentIdentifier.setPaymentReceivedNotificationPreference(mReceivedEndDayRb.getText().toString());
        } else {
            itemPaymentIdentifier.setPaymentReceivedNotificationPreference(mReceivedImediateRb.getText().toString());
        }


        input.setItem(itemPaymentIdentifier);
        // The parent keeps the input, and goToPaymentIdentifierStep2 starts the simulation right
        // after this.
        paymentIdentifierManagerFragment.setEBMKInteracETransfersPaymentIdentifierResponseInput(input);
    }

    /**
     * A null picker counts as valid. Otherwise an empty selection shows the picker's error and
     * fails.
     */
    private boolean validatePicker(EbkPickerView pickerView) {
        if (pickerView != null && pickerView.getSelectedPositions().isEmpty()) {
            pickerView.showError();
            return false;
        }
        return true;
    }

    /**
     * Replaces whatever chooser is in the frame, so calling it again after the accounts load swaps
     * an empty chooser for a filled one. The corporate branch also passes the group id, the group
     * list, the status filter, the visibility flag, the transaction id and a currency list holding
     * only CAD.
     */
    private void initiateProductChooser() {

        if (!isCorporateGroup) {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.interac_payment_identifier_select_account), null, listCADAccounts);
        } else {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.interac_payment_identifier_select_account), null, listCADAccounts,
                    null, selectedCorporateGroupId, corporateCustomGroupsList, productStatus, isProductVisible,
                    paymentIdentifierManagerFragment.getTransactionId(), new ArrayList<>(Collections.singletonList("CAD")));
        }
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        // commit schedules the transaction, so the new chooser attaches on a later pass of the
        // main thread, not immediately.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_account_frame, beneficiaryAccountChooserFragment).commit();

    }

    //</editor-fold>

    //<editor-fold desc="Interfaces Implementations">
    @Override
    public void fillWithData(EBMKInteracETransfersPaymentIdentifierInput output) {

    }

    @Override
    public void formatSchedulingFragment(List recurrence) {

    }

    /**
     * All three requests use this fragment's tag. Each response reaches the matching Success or
     * Fail callback below.
     */
    private void callServicesOfPickers() {
        paymentIdentifierManagerFragment.getInteracETransfersBusinessTypesList(COMPONENT_TAG, this);
        paymentIdentifierManagerFragment.getInteracETransfersMerchantCategList(COMPONENT_TAG, this);
        paymentIdentifierManagerFragment.getInteracETransfersProvinceIncorList(COMPONENT_TAG, this);
    }


    @Override
    public void OnInteracETransfersBusinessTypesListSuccess(EBMKInteracETransfersBusinessTypesListResponse row) {

        // Rows keep the service order, so picker row i matches collection item i. That order is
        // what the description lookups rely on.
        mBusinessTypes = row.getResult().getCollection();

        for (int i = 0; i < mBusinessTypes.size(); i++) {
            businessTypesList.add(new PickerAdapterItem(mBusinessTypes.get(i).getDescription()));
        }
        businessTypesPv.setListItems(businessTypesList);
        businessTypesPv.refreshUI();
    }

    @Override
    public void OnInteracETransfersBusinessTypesListFail(String errorMessage, ErrorObj error) {
        // On failure only the message is shown. The picker stays empty, and validation then fails
        // on it.
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void OnInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse response) {
        // This fills the list the same way as the business types: the descriptions become rows and
        // the collection is kept for id lookup.
        mMerchantCategories = response.getResult().getCollection();

        for (int i = 0; i < mMerchantCategories.size(); i++) {
            merchantList.add(new PickerAdapterItem(mMerchantCategories.get(i).getDescription()));
        }
        merchanteCategoryPv.setListItems(merchantList);
        merchanteCategoryPv.refreshUI();
    }

    @Override
    public void OnInteracETransfersMerchantCategListFail(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);

    }

    @Override
    public void OnInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse response) {
        // The province list is loaded in the same way.
        mProvinceIncorporations = response.getResult().getCollection();

        for (int i = 0; i < mProvinceIncorporations.size(); i++) {
            provinceIncorporationList.add(new PickerAdapterItem(mProvinceIncorporations.get(i).getDescription()));
        }

        provinceIncorporationPv.setListItems(provinceIncorporationList);
        provinceIncorporationPv.refreshUI();
    }

    @Override
    public void OnInteracETransfersProvinceIncorListFail(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }


    /**
     * A linear search by description where the first match wins, so two entries with the same
     * description map to the first id. Returns null when nothing matches.
     */
    private String getMerchantCategoryIdByDescrip(String description) {
        for (int i = 0; i < mMerchantCategories.size(); i++) {
            if (description.equals(mMerchantCategories.get(i).getDescription())) {
                return mMerchantCategories.get(i).getId();
            }
        }
        return null;
    }

    /**
     * Returns the description of the first checked row, or null when no row is checked. It reads
     * the isChecked flag that the picker sets on its items.
     */
    private String getMerchantCategoryOptionSelected(){
        for (int i = 0; i < merchantList.size(); i++) {
            if (merchantList.get(i).isChecked) {
                return merchantList.get(i).description;
            }
        }
        return null;
    }

    /**
     * Works like the merchant lookup, searching the business-type collection.
     */
    private String getBusinessTypeIdByDescrip(String description) {
        for (int i = 0; i < mBusinessTypes.size(); i++) {
            if (description.equals(mBusinessTypes.get(i).getDescription())) {
                return mBusinessTypes.get(i).getId();
            }
        }
        return null;
    }

    /**
     * Returns the first checked business-type description, or null.
     */
    private String getBusinessTypeOptionSelected() {
        for (int i = 0; i < businessTypesList.size(); i++) {
            if (businessTypesList.get(i).isChecked) {
                return businessTypesList.get(i).description;
            }
        }
        return null;
    }

    /**
     * Works like the merchant lookup, searching the province collection.
     */
    private String getProvinceIncorIdByDescrip(String description) {
        for (int i = 0; i < mProvinceIncorporations.size(); i++) {
            if (description.equals(mProvinceIncorporations.get(i).getDescription())) {
                return mProvinceIncorporations.get(i).getId();
            }
        }
        return null;
    }

    /**
     * Returns the first checked province description, or null.
     */
    private String getProvinceIncorOptionSelected() {
        for (int i = 0; i < provinceIncorporationList.size(); i++) {
            if (provinceIncorporationList.get(i).isChecked) {
                return provinceIncorporationList.get(i).description;
            }
        }
        return null;
    }


    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        // Treats any chooser selection as a ProductInfo and hides the missing-account label.
        selectedBeneficiaryProduct = (ProductInfo) beneficiaryAccount;
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroups) {
        // Only the first group is used, and its id drives the account request. An empty or null
        // list ends in a generic server error and no account request.
        corporateCustomGroupsList = corporateCustomGroups.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList)) {
            if (corporateCustomGroupsList.size() > 0) {
                selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
            }
        }
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    private void getCorporateGroupAccounts() {
        // Uses the same status filter of 1 as onCreateView, built new for this request.
        ArrayList<Integer> prodStatus = new ArrayList<>();
        prodStatus.add(1);
        CorporateGroupAccountsInput corporateGroupAccountsOptions = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, prodStatus, isProductVisible, paymentIdentifierManagerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsOptions);
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        // An empty or null account list does nothing: no chooser is built and no error is shown.
        ArrayList<CustomerProduct> productsList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(corporateGroupAccountsOutput.getLstAccounts())) {
            productsList.addAll(corporateGroupAccountsOutput.getLstAccounts());
            listAccounts = new ArrayList<>();

            for (CustomerProduct p : productsList) {
                listAccounts.add(new ProductInfo(p.getName(), p.getNumber(), p.getAvaibleBalance(), p.getBalance(), p.getDefault(), p.getCurrency(), p.getType(), p.getExternalNumber(), p.getVisible(), p.getOrder(), p.getBranchId(), p.getId(), p.getExtendedProperties(), p.getStatus() == null ? "" : p.getStatus().toString(), p.getEntityId()));
            }

            if (listAccounts != null && !listAccounts.isEmpty()) {
                // Clearing first stops the CAD list from collecting duplicates across repeated
                // responses.
                listCADAccounts.clear();

                for (int i = 0; i < listAccounts.size(); i++) {
                    // This is an exact, case-sensitive match on the currency code.
                    if (listAccounts.get(i).getCurrency().equals("CAD")) {
                        listCADAccounts.add(listAccounts.get(i));
                    }
                }

                // For example, accounts in CAD, USD and CAD give a list of two and a chooser. Only
                // USD accounts give the no-CAD alert.
                if (listCADAccounts != null && !listCADAccounts.isEmpty()) {
                    initiateProductChooser();
                } else {
                    showNoCADAccountError();
                }

            }
        }
    }

    /**
     * Shows an error alert: retry requests the products again, and the other button returns to the
     * root page.
     */
    public void showNoCADAccountError() {

        showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry),
                        new EbkAlertButtonClickInterface() {
                            @Override
                            public void buttonClicked() {
                                getProducts();
                            }
                        }),
                new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard),
                        () -> navigateToRoot()
                ), EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Exactly one loading path runs. Its results arrive in onGetCorporateCustomGroupsSuccess or in
     * onGetProductsSuccess.
     */
    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput options = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(options);
    }

    private void getProducts() {
        // Resets productStatus so the field matches this request's filter.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> productGroupIds = new ArrayList<>();
        // The group id list holds only 18. Status 1, true and 0 are passed as they stand.
        productGroupIds.add(18);
        ProductsInput getProductOptions = new ProductsInput(COMPONENT_TAG, null, productGroupIds, productStatus, true, 0);
        productsPresenter.getProducts(getProductOptions);
    }


    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {

        // A null response or null result does nothing, and any existing chooser stays in place.
        if (responseCustomerProducts != null && responseCustomerProducts.getResult() != null) {
            listAccounts = new ArrayList<>();

            // Every product is converted, including ones in other currencies. A null status
            // becomes an empty string, not a NullPointerException.
            for (CustomerProduct p : responseCustomerProducts.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(p.getName(), p.getNumber(), p.getAvaibleBalance(), p.getBalance(), p.getDefault(), p.getCurrency(), p.getType(), p.getExternalNumber(), p.getVisible(), p.getOrder(), p.getBranchId(), p.getId(), p.getExtendedProperties(), p.getStatus() == null ? "" : p.getStatus().toString(), p.getEntityId()));
            }

            if (listAccounts != null && !listAccounts.isEmpty()) {
                listCADAccounts.clear();

                for (int i = 0; i < listAccounts.size(); i++) {
                    if (listAccounts.get(i).getCurrency().equals("CAD")) {
                        listCADAccounts.add(listAccounts.get(i));
                    }
                }

                if (listCADAccounts != null && !listCADAccounts.isEmpty()) {
                    initiateProductChooser();
                } else {
                    showNoCADAccountError();
                }
            }
        }
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * This runs once per content request, so each call handles only the item whose content id
     * matches. The checks are separate ifs, not else-ifs.
     */
    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // The toolbar logo is set only when the response is the logo item with an image URL.
            // Every other response, including each disclaimer, applies the default toolbar
            // options.
            if (responseContent.getResult().getContentImage() != null && responseContent.getResult().getContentImage().getUrl() != null &&
                    responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoContentPositionEnum.LOGO.toString())) {
                String imageUrl = responseContent.getResult().getContentImage().getUrl().getLarge();
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(paymentIdentifierManagerFragment, imageUrl);
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(paymentIdentifierManagerFragment, null);
            }

            // Only the bottom disclaimer content is also handed to the parent, and only when its
            // text is non-empty.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoContentPositionEnum.InteracPaymentIdentifierDataBottomDisclaimer.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    paymentIdentifierManagerFragment.setUmbracoContent(responseContent);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoContentPositionEnum.InteracPaymentIdentifierDataMiddleDisclaimer.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mMiddleDisclaimer.setText(responseContent.getResult().getDescription());
                    mMiddleDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mMiddleDisclaimer.setVisibility(View.GONE);
                }
            }

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoContentPositionEnum.InteracPaymentIdentifierDataTopDisclaimer.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            // With no content, all three disclaimers are hidden and the default toolbar is used.
            mTopDisclaimer.setVisibility(View.GONE);
            mMiddleDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(paymentIdentifierManagerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String errorMessage, ErrorObj errorObj) {
        // A failed content call clears the same views as an empty response.
        mTopDisclaimer.setVisibility(View.GONE);
        mMiddleDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(paymentIdentifierManagerFragment, null);
    }

    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse row) {
        // Each response replaces the stored list, so phone checks use the latest one.
        prefixNumbers = row.getResult().getCollection();
    }

    /**
     * Returns true when the first three characters of the main contact number match, ignoring
     * case, any prefix in the list, and false for a null list. For example, 6135550100 with
     * prefixes 416 and 613 gives the candidate 613 and returns true. A number shorter than three
     * characters shows the invalid-prefix error.
     */
    private boolean isValidPrefixNumber() {

        String prefixAux = "";
        boolean validatePrefix = false;
        if (prefixNumbers == null) {
            return false;
        }

        for (int i = 0; i < prefixNumbers.size(); i++) {
            if (mMainContact.getText().length() >= 3) {
                prefixAux = mMainContact.getText().substring(0, 3);
            } else {
                mMainContact.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            }
            if (prefixNumbers.get(i).getPrefix().equalsIgnoreCase(prefixAux)) {
                validatePrefix = true;
            }
        }

        return validatePrefix;
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }


    /**
     * The email field accepts a value that matches the pattern OR has length 0. Empty values are
     * rejected separately in validateAllFields.
     */
    private void formatEmailCETView() {

        StringFormatRegexValidationConstraint strFormatValidation = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.error_invalid_email));
        // Length equal to 0 is the empty-value alternative of the OR.
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.Equal, 0, null);
        ValidatorConstraint mailValidatorClass = new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.OR, strFormatValidation, stringLengthValidationConstraint, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(mailValidatorClass);

        GenericValidator emailValidator = new GenericValidator(constraints);
        mEmail.setGenericValidator(emailValidator);
        mEmail.refreshUI();
        // The default error text is the empty-email message until validation replaces it.
        mEmail.setErrorMessage(getString(R.string.interac_payment_identifier_email_address_empty));
    }

    @Override
    public void OnOnPaymentIdentifierSimulationInterfaceSuccess(EBMKInteracETransfersPaymentIdentifierResponse row) {
        // Labels for the SMS token step are built from the simulation's out-parameters before
        // moving on.
        paymentIdentifierManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(row.getResult().getOutParametersColletion()));
        ArrayList<Object> conditionsList = this.generateDetailsList(row);
        // The workflow object carries the transaction id, the title, the confirmation rows and the
        // default icon for this transaction.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject
                .buildTransactionWorkflowObject(paymentIdentifierManagerFragment.getTransactionId(), null,
                        getResources().getString(R.string.interac_payment_identifier_title), conditionsList,
                        null, getResources().getString(R.string.interac_payment_identifier_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, paymentIdentifierManagerFragment.getTransactionId(), false, false));
        paymentIdentifierManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // Navigation happens only after the workflow object and SMS labels are set on the parent.
        paymentIdentifierManagerFragment.nextPage();


    }

    @Override
    public void OnOnPaymentIdentifierSimulationInterfaceFail(boolean migrated, String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersPaymentIdentifierResponse detailsRsp) {
        return ConvertUtils.generateConfirmDetailsList(detailsRsp.getResult().getOutParametersColletion());
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile output) {
        // A missing profile item hides the form and shows the warning state. A user without a
        // profile is sent to the profile page, with this page's tag passed along. Otherwise
        // nothing changes.
        if (output.getResult().getProfileItem() == null)
            showErrorProfile();
        else if (!output.getResult().getProfileItem().getHasProfile())
            goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_PAYMENT_IDENTIFIER_PAGE_TAG, ApplicationPageTag.class);

    }

    @Override
    public void OnGetProfileInterfaceFail(String errorMessage, ErrorObj error) {
        // A failed profile call is treated like a missing profile.
        showErrorProfile();
    }

    private void showErrorProfile() {
        // Hides the main form content and shows the shared warning state in its place.
        rootView.findViewById(R.id.manage_profile_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    /**
     * Non-empty codes shorter than 4 fail, while empty codes and codes of exactly 4 pass, 4 being
     * the input filter's maximum. For example, 581 fails and 5812 passes.
     */
    private boolean validateMerchantCode() {
        if (!mMerchantCode.getText().isEmpty()) {
            if (mMerchantCode.getText().length() < 4) {
                return false;
            }
        }
        return true;
    }
    //</editor-fold>

}

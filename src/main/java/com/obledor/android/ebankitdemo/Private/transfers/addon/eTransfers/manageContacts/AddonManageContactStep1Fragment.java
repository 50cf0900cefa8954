/*
 * Runs the first step of adding or editing an e-transfer contact. It collects name, email, phone,
 * language, a security question and answer, an account number, an address and a notification
 * method, then checks them and builds an add-contact input for the parent manager fragment to
 * simulate. The parent AddonManageContactManagerFragment owns the shared state, including edit
 * mode, transaction id, contact items and page data, and it also makes the profile, contact-type
 * and simulation calls. onCreateView starts several asynchronous requests whose callbacks fill the
 * disclaimers, phone prefixes, form visibility and notification picker. A successful simulation
 * builds the workflow object and moves the parent to its next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.AccessibilityUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.response.SearchDetailItem;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListInput;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.response.PrefixNumber;
import com.obledor.android.addons.defaults.views.EBMKCanadianPrefixPhoneNumberListView;
import com.obledor.android.addons.etransfers.request.etransfers.ContactMethods;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersAddContactInput;
import com.obledor.android.addons.etransfers.response.etransfers.ContactTypeObj;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.ProfileItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressFragment;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressPageArgs;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the callback target for the parent's simulation, profile and contact-type calls, the
 * phone-prefix and address-detail presenters, the address search dialog and the entity picker, so
 * most results arrive through the overrides below.
 */
public class AddonManageContactStep1Fragment
    extends BaseTransactionStep1Fragment<EBMKInteracETransfersAddContactInput>
    implements ContentView,
    AddonManageContactManagerFragment.OnManageContactSimulationInterface,
    AddonManageContactManagerFragment.OnGetProfileInterface,
    EBMKCanadianPrefixPhoneNumberListView,
    CanadaPostAddressFragment.CanadaPostAddressFilterInterface,
    CanadaPostSearchDetailView,
    AddonManageContactManagerFragment.OnGetNotifyMethodsInterface,
    EntityInterface {
    /**
     * Set in onCreate from getParentFragment; almost every later step dereferences it, so this
     * fragment must be hosted as a child of AddonManageContactManagerFragment.
     */
    private AddonManageContactManagerFragment contactManagerFragment;

    /**
     * Created and bound by the generated presenter binder; it returns disclaimer and logo content
     * through onGetContentSuccess and onGetContentFailed.
     */
    @InjectPresenter
    ContentPresenter contentPresenter;

    private EbkPickerView mNotificationMethodPicker;

    private SuperRelativeLayout rootView;

    private EbkEditTextView mContactName;
    private EbkEditTextView mEmail;
    private EbkEditTextView mPhone;

    public RadioButton mEnglishRb;
    public RadioButton mFrenchRb;

    private EbkEditTextView mSecretQuestion;
    private EbkEditTextView mAnswer;
    private EbkEditTextView mReenterAnswer;

    private EbkEditTextView mAccoumtNumber;
    private LinearLayout accountNumberLL;

    private EbkEditTextView addressLine1Etv;
    private EbkEditTextView addressLine2Etv;
    private EbkEditTextView cityEtv;
    private EbkEditTextView provinceEtv;
    private EbkEditTextView postalCodeEtv;
    private EbkEditTextView countryEtv;
    private LinearLayout searchButton;
    private LinearLayout canadaPostLayout;

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;

    public CanadianEbkPickerView mCountryCodePicker;

    /**
     * Positions here match the country-code picker items, so the index from
     * getSelectedCountryCodePosition is read back from this list when the contact is built.
     */
    private ArrayList<String> countryCodeList;

    /**
     * Sent as the contact's preferred language; the radio-group listener keeps it in step with the
     * checked button, and it starts as English.
     */
    private String selectedLanguage = "";
    private RadioGroup mLanguageRg;

    /**
     * Non-null only when page data carries a contact under MANAGE_CONTACT_INFO_DATA. It drives the
     * prefill, the entity preselection and the notification-type preselection, and in edit mode it
     * supplies the ids copied into the simulation input.
     */
    private EtransferContact contactToEdit;

    private final String CONTACT_TYPE_PHONE = "MP";

    private final String CONTACT_TYPE_EMAIL = "EM";

    private final String INTERAC_DEFAULT_CC = "+1";

    private EbkButton createProfileEsBt;

    @InjectPresenter
    EBMKCanadianPrefixPhoneNumberListPresenter ebmkCanadianPrefixPhoneNumberListPresenter;

    private List<PrefixNumber> prefixNumbers;

    private final String LANGUAGE_FR = "FR";

    private final String LANGUAGE_EN = "EN";

    private final Item itemData = new Item();

    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();

    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;

    /**
     * These tags are compared case-insensitively with the selected contact type id to decide
     * whether phone, email or both are required.
     */
    private String EMAIL_TAG = CONTACT_TYPE_EMAIL;

    private String MOBILE_NUMBER_TAG = CONTACT_TYPE_PHONE;

    private String EMAIL_AND_MOBILE_PHONE = "EP";

    private EntityFragment entityFragment;

    private LinearLayout securityDetailsLayout;

    private RelativeLayout interacProfileEmptyStateRl;

    private LinearLayout addContactFormLl;

    /**
     * Chosen in onCreate; when true the profile is fetched only after an entity is picked, and the
     * entity picker must also pass validation.
     */
    private Boolean isCorporateGroup = false;

    /**
     * Filled by onGetContactTypesSuccess and null until then; index i matches picker item i, which
     * getSelectedNotifMethodPosition and the confirm handler depend on.
     */
    private List<ContactTypeObj> contactTypes;

    private ProfileItem currentProfileItem;

    /**
     * Taken from the parent in onCreate; it holds the email and phone candidates that
     * fillDataFromPageData prefills from.
     */
    private List<MobilePhoneContactItem> mobilePhoneContactItems;

    /**
     * Returns the value of the first item whose phone flag equals isPhone and that is selected.
     * For example, with a selected email item and an unselected phone item, isPhone=false gives
     * the email and isPhone=true gives null. An empty or null list also gives null.
     */
    private String getSelectedContact(boolean isPhone) {
        if (CollectionUtils.isNotEmpty(mobilePhoneContactItems))
            for (MobilePhoneContactItem contactItem : mobilePhoneContactItems) {
                if (contactItem.isPhone() == isPhone && contactItem.isSelected()) {
                    return contactItem.getContactValue();
                }
            }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; it decides which path onCreateView and validateAllFields take for the
        // rest of this instance's life.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        contactManagerFragment = (AddonManageContactManagerFragment) this.getParentFragment();
        if (contactManagerFragment != null) {
            // Registers this fragment with the parent, then copies the component tag so the
            // parent's requests are tagged like this fragment's own.
            contactManagerFragment.setBaseView(this);
            contactManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        mobilePhoneContactItems = contactManagerFragment.getMobilePhoneContactItems();
        PageData pageData = contactManagerFragment.getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null) {
                // The cast assumes the page-data entry under this key is an EtransferContact; when
                // it is missing, contactToEdit stays null and the screen runs in add mode.
                contactToEdit = (EtransferContact) otherData.get("MANAGE_CONTACT_INFO_DATA");
            }
        }
        contactManagerFragment.updateToolbarMenuForExistingFragment();
        // Keeps this instance, and so contactToEdit and the other fields, across configuration
        // changes, while the views are rebuilt in onCreateView.
        this.setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_etransfer_manage_contact_step_1, container, false);
        // Must run first, because every following step reads the view fields it assigns.
        initializeElementsFromUI();
        // Runs before fillDataEdit, so a contact being edited overwrites any name, email or phone
        // prefilled from the parent's selections.
        fillDataFromPageData();
        initCountryCodePicker();
        callUmbracoContent();
        callCanadianPrefixPhoneNumber();
        // Corporate users get an entity picker first, and the profile is requested from
        // pickerChanged once an entity is chosen; other users have their profile requested at
        // once.
        if (isCorporateGroup) {
            initiateEntityComponent();
        } else {
            contactManagerFragment.getInteracProfile(COMPONENT_TAG, this, null);
        }
        contactManagerFragment.getContactTypes(COMPONENT_TAG, this);
        // Relies on canadaPostLayout's visibility, which initializeElementsFromUI has already set
        // from the configuration.
        fillDataEdit();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the parent's page data so a later opening of this page does not pick up the
        // contact that was being edited.
        contactManagerFragment.getApplicationPage().setPageData(null);
    }

    /**
     * Only the default code is offered, so the single-item branch always selects index 0 and locks
     * the picker. As a result, getSelectedCountryCodePosition returns 0 once the picker has
     * registered the selection.
     */
    private void initCountryCodePicker() {
        countryCodeList = new ArrayList<String>();
        countryCodeList.add(INTERAC_DEFAULT_CC);

        ArrayList<PickerAdapterItem> countryPickerAdapterList = new ArrayList<>();

        for (int i = 0; i < countryCodeList.size(); i++) {
            countryPickerAdapterList.add(new PickerAdapterItem(countryCodeList.get(i)));
        }


        mCountryCodePicker.setListItems(countryPickerAdapterList);


        if (countryPickerAdapterList.size() == 1) {
            mCountryCodePicker.selectOption(0);
            mCountryCodePicker.disable();
        }
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.etransfers_manage_contact_disclaimer_Tv);

        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mBottomDisclaimer.setVisibility(View.GONE);

        EbkButton confirmManagementButton = rootView.findViewById(R.id.etransfers_manage_contact_confirm_bt);
        confirmManagementButton.setOnClickListener(getConfirmManageClickEventListener());

        addContactFormLl = rootView.findViewById(R.id.add_contact_form_layout);
        interacProfileEmptyStateRl = rootView.findViewById(R.id.add_contact_es_rl);
        createProfileEsBt = rootView.findViewById(R.id.add_contact_es_bt);
        createProfileEsBt.setOnClickListener(getOnClickCreateProfile());

        mLanguageRg = rootView.findViewById(R.id.etransfers_manage_contact_language_rg);

        mEnglishRb = rootView.findViewById(R.id.etransfers_manage_contact_english_rb);
        mFrenchRb = rootView.findViewById(R.id.etransfers_manage_contact_french_rb);

        mContactName = rootView.findViewById(R.id.etransfers_manage_contact_name);
        // Limits the name to 70 characters; the email and phone fields below use the same limit.
        mContactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mEmail = rootView.findViewById(R.id.etransfers_manage_contact_email);
        mEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        // Losing focus with both email and phone empty triggers the "no transfer method" warning;
        // the phone field has the same hook.
        mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showErrorMessagesTransferMethods(hasFocus);
            }
        });
        mEmail.setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty email clears the message, and a non-empty invalid email shows the
                // format message. In both cases the phone error is then hidden, because filling
                // either field satisfies the "at least one method" rule.
                if (!mEmail.getText().isEmpty()) {
                    if (!mEmail.validateText()) {
                        mEmail.setErrorMessage(getResources().getString(R.string.etransfer_add_contact_valid_email));
                    }
                } else {
                    mEmail.setErrorMessage("");
                }
                mPhone.hideErrorMessage();
            }
        });
        mPhone = rootView.findViewById(R.id.manage_profile_business_phone);
        mPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mPhone.setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a phone clears the email's error for the same reason the email watcher
                // clears the phone's.
                mEmail.hideErrorMessage();

            }
        });
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showErrorMessagesTransferMethods(hasFocus);

            }
        });
        securityDetailsLayout = rootView.findViewById(R.id.security_details_ll);
        mSecretQuestion = rootView.findViewById(R.id.etransfers_manage_contact_secret_question_et);
        mSecretQuestion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        mAnswer = rootView.findViewById(R.id.etransfers_manage_contact_secret_question_answer_et);
        mAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        mAnswer.setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Both checks can fire: empty text also fails the length rule, so the second
                // message overwrites the first. For example, "ab" is not empty but fails the rule
                // that length must be greater than 2, so the length message shows.
                if (mAnswer.getText().isEmpty()) {
                    mAnswer.showErrorMessage();
                    mAnswer.setErrorMessage(getString(R.string.etransfer_add_contact_empty_answer));
                }

                if (!mAnswer.validateText()) {
                    mAnswer.showErrorMessage();
                    mAnswer.setErrorMessage(getString(R.string.etransfer_add_contact_length_answer));
                }
            }
        });
        mReenterAnswer = rootView.findViewById(R.id.etransfers_manage_contact_secret_question_answer_reenter_et);
        // The re-entry field has no watcher; it is checked only when the user confirms, against
        // mAnswer and its own length rule.
        mReenterAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});

        mCountryCodePicker = rootView.findViewById(R.id.country_code_picker_frame);

        // The listener is registered before the default check so that later programmatic checks,
        // such as the one in fillDataEdit, also update selectedLanguage.
        mLanguageRg.setOnCheckedChangeListener((radioGroup, radioBtnId) -> {
            if (mEnglishRb.getId() == radioBtnId) {
                selectedLanguage = LANGUAGE_EN;
            } else {
                selectedLanguage = LANGUAGE_FR;
            }
        });
        mLanguageRg.check(mEnglishRb.getId());
        selectedLanguage = LANGUAGE_EN;

        searchButton = rootView.findViewById(R.id.search_button_ll);
        // The listener reads addressLine1Etv, which is assigned a few lines below; that works
        // because a click can only happen after this method returns. The chosen results come back
        // through onSearchClicked.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemData.setAddressText(addressLine1Etv.getText());
                CanadaPostAddressPageArgs args = new CanadaPostAddressPageArgs(AddonManageContactStep1Fragment.this,
                        itemList,
                        addressLine1Etv.getText(),
                        itemData);
                showDialogFragment(ApplicationPageTag.ADDON_CANADA_POST_ADDRESS_PAGE_TAG, args, CanadaPostAddressPageArgs.class);
            }
        });

        addressLine1Etv = rootView.findViewById(R.id.addressLineOne);
        addressLine2Etv = rootView.findViewById(R.id.addressLineTwo);
        cityEtv = rootView.findViewById(R.id.city);
        provinceEtv = rootView.findViewById(R.id.province);
        postalCodeEtv = rootView.findViewById(R.id.postalCode);
        countryEtv = rootView.findViewById(R.id.country);

        mAccoumtNumber = rootView.findViewById(R.id.etransfers_manage_contact_account);
        accountNumberLL = rootView.findViewById(R.id.account_number_ll);

        mAccoumtNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        mAccoumtNumber.addTextChangedListener(new AddonsUtilsCanadaLayer.AccountNumberWatcher(AddonsUtilsCanadaLayer.AccountNumberWatcher.FORMAT_ACCOUNT_NUMBER));
        // The configuration flags only hide sections. Hidden fields are still read at confirm
        // time, but left empty they are skipped when the contact is built.
        if (!Configurator.newInstance().showAccountNumber)
            accountNumberLL.setVisibility(View.GONE);

        canadaPostLayout = rootView.findViewById(R.id.update_address_rl);
        if (!Configurator.newInstance().showAddressDetails)
            canadaPostLayout.setVisibility(View.GONE);

        if (!Configurator.newInstance().canadaPostEnable)
            searchButton.setVisibility(View.GONE);

        StringLengthValidationConstraint postalCodeValidateConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);

        addressLine1Etv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        addressLine2Etv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        cityEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        provinceEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        postalCodeEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        countryEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        mNotificationMethodPicker = rootView.findViewById(R.id.etransfers_addContact_notification_methods_pv);
        // Picking a notification method clears the phone and email errors, since the requirement
        // depends on the method.
        mNotificationMethodPicker.setPickerLabelChangeListener(() -> {
            mPhone.hideErrorMessage();
            mEmail.hideErrorMessage();
        });

        // Must come after all fields are found, because the validators are attached to those
        // views.
        initValidators();
    }

    private View.OnClickListener getOnClickCreateProfile() {
        return view -> {
            goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, null, null);
        };
    }

    private void initiateEntityComponent() {
        // When editing a contact that has an entity id, the picker is built with that id and the
        // final true flag; otherwise it is built with no preselection. The same call rebuilds the
        // picker in pickerNotSelected.
        if (contactToEdit != null && contactToEdit.getEntityId() != null)
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_add_contact_entity_description),
                    false,
                    this, contactToEdit.getEntityId(), true);
        else
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_add_contact_entity_description),
                    false, this, null, false);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.entity_layout, entityFragment)
                .commit();
    }

    private void showErrorMessagesTransferMethods(boolean hasFocus) {
        // Acts only when focus leaves and both fields are empty: it marks both fields red with
        // blank messages and shows one top warning instead of two field messages.
        if (!hasFocus && mPhone.getText().isEmpty() && mEmail.getText().isEmpty()) {
            mPhone.setErrorMessage("");
            mEmail.setErrorMessage("");
            mEmail.showErrorMessage();
            mPhone.showErrorMessage();
            showDialogTopWarningMessage(getResources().getString(R.string.warning_empty_transfer_methods));
        }
    }

    private void fillDataEdit() {
        if (contactToEdit != null) {
            mContactName.setText(contactToEdit.getContactName());
            mSecretQuestion.setText(contactToEdit.getQuestion());
            // The language match is case-insensitive, and any other value, including null, selects
            // French.
            if (LANGUAGE_EN.equalsIgnoreCase(contactToEdit.getPreferredLanguageId())) {
                mLanguageRg.check(mEnglishRb.getId());
            } else {
                mLanguageRg.check(mFrenchRb.getId());
            }
            if (contactToEdit.getAccountNumber() != null && !contactToEdit.getAccountNumber().isEmpty())
                mAccoumtNumber.setText(contactToEdit.getAccountNumber());

            if (contactToEdit.getPhoneNumber() != null) {
                mPhone.setText(contactToEdit.getPhoneNumber());
            }

            mEmail.setText(contactToEdit.getEmail());

            // Address fields are filled only when the address section is shown, and only for
            // non-null values, so existing text is kept for missing parts.
            if (canadaPostLayout.getVisibility() == View.VISIBLE) {

                if (contactToEdit.getAddress1() != null)
                    addressLine1Etv.setText(contactToEdit.getAddress1());

                if (contactToEdit.getAddress2() != null)
                    addressLine2Etv.setText(contactToEdit.getAddress2());

                if (contactToEdit.getCity() != null)
                    cityEtv.setText(contactToEdit.getCity());

                if (contactToEdit.getProvince() != null)
                    provinceEtv.setText(contactToEdit.getProvince());

                if (contactToEdit.getPostalCode() != null)
                    postalCodeEtv.setText(contactToEdit.getPostalCode());

                if (contactToEdit.getCountry() != null)
                    countryEtv.setText(contactToEdit.getCountry());
            }
        }
    }

    @Deprecated
    private void fillDataToEdit() {
        if (contactToEdit != null) {
            mContactName.setText(contactToEdit.getFirstName() + " " + contactToEdit.getLastName());
            mSecretQuestion.setText(contactToEdit.getQuestion());

            if (LANGUAGE_EN.equals(contactToEdit.getPreferredLanguageId())) {
                mLanguageRg.check(mEnglishRb.getId());
            } else {
                mLanguageRg.check(mFrenchRb.getId());
            }

            for (ContactMethods contactMethod : contactToEdit.getContactMethods()) {
                if (CONTACT_TYPE_PHONE.equals(contactMethod.getContactTypeId())) {
                    mPhone.setText(contactMethod.getContactTypeValue());
                }

                if (CONTACT_TYPE_EMAIL.equals(contactMethod.getContactTypeId())) {
                    mEmail.setText(contactMethod.getContactTypeValue());
                }
            }

        }
    }

    private void fillDataFromPageData() {
        // Runs only when the parent supplied contact items; the selected email and phone plus the
        // parent's stored name fill the fields.
        if (mobilePhoneContactItems != null) {
            mEmail.setText(getSelectedContact(false));
            mPhone.setText(getSelectedContact(true));
            mContactName.setText(contactManagerFragment.getmContactName());
        }
    }

    private View.OnClickListener getConfirmManageClickEventListener() {
        return view -> {
            // The && means validateTransferMethods runs only if validateAllFields passed. In the
            // failure branch it runs again to choose the message: with both email and phone empty,
            // the user sees the "empty transfer methods" warning rather than the generic one.
            if (validateAllFields() && validateTransferMethods()) {
                EtransferContact etransferContact = new EtransferContact();

                etransferContact.setContactName(mContactName.getText());
                etransferContact.setPreferredLanguageId(selectedLanguage);
                // Only the encrypted answer is set on the contact; the salt comes from the
                // question text, so the same answer under a different question gives a different
                // value.
                etransferContact.setAnswerEncripted(FetchSecretTask.encryptCustomSalt(mAnswer.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(mSecretQuestion.getText())));
                etransferContact.setQuestion(mSecretQuestion.getText());

                if (!mEmail.getText().isEmpty()) {
                    etransferContact.setEmail(mEmail.getText());
                }

                if (!mPhone.getText().isEmpty()) {
                    etransferContact.setPhoneNumber(mPhone.getText());
                    // The international code is added only when the picker has a matching
                    // selection; -1 means none.
                    if (getSelectedCountryCodePosition() != -1) {
                        etransferContact.setPhoneNumberInternationalCode(countryCodeList.get(getSelectedCountryCodePosition()));
                    }
                }

                if (!mAccoumtNumber.getText().isEmpty())
                    etransferContact.setAccountNumber(AddonsUtilsCanadaLayer.formatAccountNumber(mAccoumtNumber.getText()));

                if (!addressLine1Etv.getText().isEmpty())
                    etransferContact.setAddress1(addressLine1Etv.getText());
                if (!addressLine2Etv.getText().isEmpty())
                    etransferContact.setAddress2(addressLine2Etv.getText());
                if (!cityEtv.getText().isEmpty())
                    etransferContact.setCity(cityEtv.getText());
                if (!provinceEtv.getText().isEmpty())
                    etransferContact.setProvince(provinceEtv.getText());
                if (!postalCodeEtv.getText().isEmpty())
                    etransferContact.setPostalCode(postalCodeEtv.getText());
                if (!countryEtv.getText().isEmpty())
                    etransferContact.setCountry(countryEtv.getText());

                if (getSelectedNotifMethodPosition() != null) {
                    // The picker index is also an index into contactTypes, because
                    // onGetContactTypesSuccess built the picker items from that list in the same
                    // order.
                    etransferContact.setContactNotificationTypeId(contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId());
                    etransferContact.setContactNotificationTypeDescription(contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeDescription());
                }

                //in case of edit we should keep some fields from the edited contact to send on simulation
                if (contactManagerFragment.isEditMode()) {
                    // Edit mode depends on contactToEdit being set; the ids and name parts copied
                    // here identify the existing contact, and the form does not collect them.
                    etransferContact.setContactId(contactToEdit.getContactId());
                    etransferContact.setProfileId(contactToEdit.getProfileId());

                    etransferContact.setFirstName(contactToEdit.getFirstName());
                    etransferContact.setLastName(contactToEdit.getLastName());
                    etransferContact.setMiddleName(contactToEdit.getMiddleName());
                    etransferContact.setOneTimeContact(contactToEdit.getOneTimeContact());
                }

                // The entity is attached only for corporate users who have picked one;
                // entityFragment is null on the non-corporate path.
                if (entityFragment != null && entityFragment.getEntityPosition() != -1) {
                    etransferContact.setEntityId(entityFragment.returnedIdForPositionSelected());
                    etransferContact.setEntityName(entityFragment.returnedNameForPositionSelected());
                }

                EBMKInteracETransfersAddContactInput simulationInput = new EBMKInteracETransfersAddContactInput(etransferContact, contactManagerFragment.getTransactionId(), null);
                simulationInput.setComponentTag(COMPONENT_TAG);
                // The input is stored on the parent first, so its simulation call can read it. The
                // call is made only when the inherited isTransactionAvailable flag allows it, and
                // its outcome arrives in the OnManageContactSimulationInterface callbacks.
                contactManagerFragment.setEBMKInteracETransfersAddContactInput(simulationInput);
                if (isTransactionAvailable) {
                    contactManagerFragment.callServiceSimulation(this);
                }
            } else {
                if (!validateTransferMethods()) {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_empty_transfer_methods));
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }

            }

        };
    }

    public Integer getSelectedCountryCodePosition() {
        // Compares the first selected item's text with each list entry and returns the first
        // matching index, so "+1" gives 0. With no selection or no match it returns -1, which
        // callers treat as "none".
        if (mCountryCodePicker.getSelectedItems() != null && !mCountryCodePicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < countryCodeList.size(); i++) {
                if (mCountryCodePicker.getSelectedItems().get(0).description.equals(countryCodeList.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }


    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersManageContact itemData) {

        ArrayList<Object> details = new ArrayList<>();

        // Turns the simulation's output parameters into the rows shown on the confirmation step.
        details = ConvertUtils.generateConfirmDetailsList(itemData.getResult().getOutParametersColletion());

        return details;

    }

    private boolean validateAllFields() {

        // Errors from an earlier attempt are cleared first. Every check below then runs and sets
        // its own flag, so all field errors appear at once rather than one at a time.
        cleanAllErrors();

        boolean contactNameValid = true;
        boolean emailValid = true;
        boolean phoneNumberValid = true;
        boolean secretQuestionValid = true;
        boolean secretAnswerValid = true;
        boolean accountNumberValid = true;
        boolean countryCodeValid = true;
        boolean accountNumberValidLength = true;

        contactNameValid = mContactName.validateText();
        if (StringUtils.isNotEmpty(mContactName.getText())) {
            // The name must contain at least one space separating two parts: "Ana Silva" splits
            // into 2 and passes, while "Ana" splits into 1 and shows the last-name message.
            if (mContactName.getText().split(" ").length < 2) {
                contactNameValid = false;
                mContactName.showErrorMessage(getString(R.string.etransfer_manage_empty_last_name));
                mContactName.setErrorMessage(getString(R.string.etransfer_add_contact_empty_name));
            }
        }

        // The account number is optional, but when present its length must be 15 to 20 inclusive;
        // 14 characters fail, and 20 pass.
        if (!mAccoumtNumber.getText().isEmpty() && (mAccoumtNumber.getText().length() < 15 || mAccoumtNumber.getText().length() > 20)) {
            accountNumberValid = false;
            mAccoumtNumber.showErrorMessage(getString(R.string.etransfer_add_contact_transfer_account_number_invalid));
        }

        // The phone is optional too, but a non-empty number must start with a known prefix from
        // the prefix service.
        if (!mPhone.getText().isEmpty() && !isValidPrefixNumber()) {
            phoneNumberValid = false;
            mPhone.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
        }

        if (!mEmail.getText().isEmpty() && !mEmail.validateText()) {
            mEmail.setErrorMessage(getString(R.string.etransfer_add_contact_valid_email));
            emailValid = false;
            mEmail.showErrorMessage();
        }

        // The question, answer and re-entry are checked only when the security section is visible.
        if (securityDetailsLayout.getVisibility() == View.VISIBLE) {

            if (!mSecretQuestion.validateText()) {
                secretQuestionValid = false;
            }

            if (!mAnswer.validateText()) {
                secretAnswerValid = false;
                if (mAnswer.getText().isEmpty() || mAnswer.getText() == null) {
                    mAnswer.showErrorMessage(getString(R.string.etransfer_add_contact_empty_answer));
                }
            }

            if (!mReenterAnswer.validateText()) {
                secretAnswerValid = false;
                if (mReenterAnswer.getText().isEmpty() || mReenterAnswer.getText() == null) {
                    mReenterAnswer.showErrorMessage(getString(R.string.etransfer_add_contact_empty_reanswer));
                }
            }

            if (!mReenterAnswer.getText().equals(mAnswer.getText())) {

                // When the answers differ, the mismatch text goes only on a field whose length is
                // 3 to 25. For example, "abc" against "abd" shows the mismatch on both, while "ab"
                // against "abc" shows it only on the re-entry field.
                if (!mAnswer.getText().isEmpty() && mAnswer.getText() != null && mAnswer.getText().length() > 2 && mAnswer.getText().length() < 26) {
                    mAnswer.showErrorMessage(getString(R.string.etransfer_add_contact_wrong_reanswer));
                }
                if (!mReenterAnswer.getText().isEmpty() && mReenterAnswer.getText() != null && mReenterAnswer.getText().length() > 2 && mReenterAnswer.getText().length() < 26) {
                    mReenterAnswer.showErrorMessage(getString(R.string.etransfer_add_contact_wrong_reanswer));
                }
                secretAnswerValid = false;
                mReenterAnswer.setErrorMessage(getString(R.string.etransfer_add_contact_length_answer));
                mAnswer.setErrorMessage(getString(R.string.etransfer_add_contact_length_answer));
            }
        }

        // Marks the picker in error when nothing is selected; which contact field becomes required
        // then depends on the selected type id.
        validatePicker(mNotificationMethodPicker);
        if (getSelectedNotifMethodPosition() != null) {
            // "MP" requires a phone and "EM" requires an email. "EP" requires both but reports
            // only the first gap: with both empty, only the email error shows until an email is
            // typed.
            if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(MOBILE_NUMBER_TAG) && StringUtils.isEmpty(mPhone.getText())) {
                phoneNumberValid = false;
                mPhone.showErrorMessage(getString(R.string.etransfer_manage_empty_phone));
            } else if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(EMAIL_TAG) && StringUtils.isEmpty(mEmail.getText())) {
                emailValid = false;
                mEmail.showErrorMessage(getString(R.string.etransfer_manage_empty_email));
            } else if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(EMAIL_AND_MOBILE_PHONE)) {
                if (StringUtils.isEmpty(mEmail.getText())) {
                    emailValid = false;
                    mEmail.showErrorMessage(getString(R.string.etransfer_manage_empty_email));
                } else if (StringUtils.isEmpty(mPhone.getText())) {
                    phoneNumberValid = false;
                    mPhone.showErrorMessage(getString(R.string.etransfer_manage_empty_phone));
                }
            }
        }

        if (isCorporateGroup) {
            boolean isEntitySelected = true;
            // This runs on the corporate path, where onCreateView has already created
            // entityFragment; the overall result also needs an entity to be selected.
            isEntitySelected = entityFragment.validateEntityPicker();
            return contactNameValid && accountNumberValid && phoneNumberValid && emailValid && secretQuestionValid && secretAnswerValid && countryCodeValid && accountNumberValidLength && isEntitySelected;
        }

        return contactNameValid && accountNumberValid && phoneNumberValid && emailValid && secretQuestionValid && secretAnswerValid && countryCodeValid && accountNumberValidLength;
    }

    public boolean validateTransferMethods() {
        boolean validateTransfers = true;
        // Fails only when both contact fields are empty; it marks both fields red with blank
        // messages and leaves the warning text to the caller.
        if (mEmail.getText().isEmpty() && mPhone.getText().isEmpty()) {
            validateTransfers = false;
            mEmail.setErrorMessage("");
            mPhone.setErrorMessage("");
            mEmail.showErrorMessage();
            mPhone.showErrorMessage();
        }
        return validateTransfers;
    }

    private void initValidators() {

        formatEmailCETView();

        // The name only needs to be non-empty here; the two-part rule is checked in
        // validateAllFields.
        StringLengthValidationConstraint validateText = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);

        ArrayList<ValidatorConstraint> validatorConstract = new ArrayList<>();
        validatorConstract.add(validateText);
        mContactName.setGenericValidator(new GenericValidator(validatorConstract));
        mContactName.refreshUI();

        StringLengthValidationConstraint emptySecretQuestion = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, getResources().getString(R.string.etransfer_add_contact_empty_question));
        // The question may hold only letters and spaces; "Pet name" passes, and "Pet name 2" fails
        // on the digit.
        StringFormatRegexValidationConstraint validateSecretQuestion = new StringFormatRegexValidationConstraint(Pattern.compile("^([a-zA-Z ])*$"), getResources().getString(R.string.etransfer_add_contact_length_secret_question));
        validatorConstract = new ArrayList<>();
        validatorConstract.add(validateSecretQuestion);
        validatorConstract.add(emptySecretQuestion);
        mSecretQuestion.setGenericValidator(new GenericValidator(validatorConstract));
        mSecretQuestion.refreshUI();

        StringFormatRegexValidationConstraint answer = new StringFormatRegexValidationConstraint(Pattern.compile("^[a-zA-Z0-9]*$"), getResources().getString(R.string.etransfer_add_contact_length_answer));
        // Together with the 25-character filter, this gives answers of 3 to 25 letters or digits:
        // "abc1" passes, "ab" fails the length rule, and "a-bc" fails the pattern.
        StringLengthValidationConstraint answerLength = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 2, getString(R.string.etransfer_add_contact_length_answer));
        validatorConstract = new ArrayList<>();
        validatorConstract.add(answerLength);
        validatorConstract.add(answer);
        mAnswer.setGenericValidator(new GenericValidator(validatorConstract));
        mAnswer.refreshUI();

        // The re-entry field has only the length rule; its content is checked by comparing it with
        // mAnswer in validateAllFields.
        answerLength = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 2, getString(R.string.etransfer_add_contact_length_answer));
        validatorConstract = new ArrayList<>();
        validatorConstract.add(answerLength);
        mReenterAnswer.setGenericValidator(new GenericValidator(validatorConstract));
        mReenterAnswer.refreshUI();
    }

    private void formatEmailCETView() {
        StringFormatRegexValidationConstraint emailValidator = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.etransfer_add_contact_valid_email));
        StringLengthValidationConstraint emailNonEmpty = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, "");

        ArrayList<ValidatorConstraint> validatorConstraint = new ArrayList<>();
        validatorConstraint.add(emailNonEmpty);
        validatorConstraint.add(emailValidator);
        mEmail.setGenericValidator(new GenericValidator(validatorConstraint));
        mEmail.refreshUI();
    }


    private void showErrorProfile() {
        // With accessibility enabled, the error is also shown as a top message before the main
        // content is swapped for the warning state view.
        if (AccessibilityUtils.isAccessibilityEnable(getContext())) {
            showDialogTopErrorMessage(getString(R.string.etransfer_error_message));
        }

        rootView.findViewById(R.id.etransfers_manage_contact_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is restored after returning from later steps.
        if (contactManagerFragment.isEditMode())
            contactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_edit_contact_title_page));
        else
            contactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_add_contact));
    }

    private void cleanAllErrors() {
        mContactName.hideErrorMessage();
        mEmail.hideErrorMessage();
        mPhone.hideErrorMessage();
        mSecretQuestion.hideErrorMessage();
        mAnswer.hideErrorMessage();
        mReenterAnswer.hideErrorMessage();
    }

    private void callUmbracoContent() {

        // Three separate requests are made for the top disclaimer, the bottom disclaimer and the
        // logo; each response reaches onGetContentSuccess on its own and is told apart by its
        // content id.
        ContentInput contentInput = new ContentInput(COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.ADDCONTACTDATADISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.ADDCONTACTDATADISCLAIMER.toString());

        contentPresenter.getContent(contentInput);

        contentInput = new ContentInput(COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);

        contentInput = new ContentInput(COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInput);

    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            // Only the logo response with an image URL sets the custom toolbar image; any other
            // response applies the default toolbar.
            if (response.getResult().getContentImage() != null && response.getResult().getContentImage().getUrl() != null && response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString()))
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(contactManagerFragment, response.getResult().getContentImage().getUrl().getLarge());
            else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(contactManagerFragment, null);
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // Each disclaimer is shown only when its description is non-empty, and only the
                // bottom one is also passed to the parent.
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    contactManagerFragment.setUmbracoContent(response);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.ADDCONTACTDATADISCLAIMER.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(response.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            // A missing response or result hides both disclaimers and falls back to the default
            // toolbar.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(contactManagerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
    }

    @Override
    public void showLoading() {
        // The null check is needed because presenters can report loading before onCreateView has
        // created rootView.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }

    @Override
    public void OnManageContactSimulationInterfaceSuccess(EBMKInteracETransfersManageContact output) {
        ArrayList<Object> details = generateDetailsList(output);

        // The page title is chosen by transaction id: the add-contact id gives the add title, and
        // any other id gives the edit title.
        String currentPageTitle = contactManagerFragment.getTransactionId() == TransactionIDs.E_TRANSFER_ADD_CONTACTS ? getString(R.string.etransfer_add_contact) : getString(R.string.etransfer_edit_contact_title_page);
        contactManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(output.getResult().getOutParametersColletion()));
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                contactManagerFragment.getTransactionId(),
                null, null, details, "", currentPageTitle,
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, contactManagerFragment.getTransactionId(), false, false));
        contactManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);

        // The workflow object and SMS labels are stored on the parent before it moves on, since
        // the next page reads them from there.
        contactManagerFragment.nextPage();

    }

    @Override
    public void OnManageContactSimulationInterfaceFail(boolean apiChangeError, String
            erroMsg, ErrorObj errorObj) {
        showDialogTopErrorMessage(erroMsg);
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response) {
        // A null profile item keeps the form layout visible, but showErrorProfile then hides the
        // main content and shows the warning state. A corporate user with no profile gets the
        // empty state and its create-profile button; everyone else gets the form.
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        ProfileItem profileItem = response.getResult().getProfileItem();
        currentProfileItem = profileItem;
        if (currentProfileItem == null) {
            addContactFormLl.setVisibility(View.VISIBLE);
            interacProfileEmptyStateRl.setVisibility(View.GONE);
            showErrorProfile();
        } else {
            if (!profileItem.getHasProfile() && isCorporateGroup) {
                addContactFormLl.setVisibility(View.GONE);
                interacProfileEmptyStateRl.setVisibility(View.VISIBLE);
            } else {
                addContactFormLl.setVisibility(View.VISIBLE);
                interacProfileEmptyStateRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnGetProfileInterfaceFail(String error, ErrorObj errorObj) {
        // Corporate failures show a generic server error state while keeping the bottom
        // disclaimer; other users get the same profile warning as a missing profile.
        if (isCorporateGroup) {
            rootView.findViewById(R.id.add_contact_form_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
            showErrorState(R.string.error_generic_server_error_message, null);
            interacProfileEmptyStateRl.setVisibility(View.GONE);
        } else {
            addContactFormLl.setVisibility(View.VISIBLE);
            interacProfileEmptyStateRl.setVisibility(View.GONE);
            showErrorProfile();
        }

    }

    private void callCanadianPrefixPhoneNumber() {
        EBMKCanadianPrefixPhoneNumberListInput simulationInput = new EBMKCanadianPrefixPhoneNumberListInput();
        simulationInput.setComponentTag(COMPONENT_TAG);
        simulationInput.setTransactionId(TransactionIDs.EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER);
        // The response fills prefixNumbers; until it arrives, isValidPrefixNumber finds no match,
        // so any non-empty phone fails validation.
        ebmkCanadianPrefixPhoneNumberListPresenter.buildRequestFromInput(simulationInput);
    }

    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse response) {
        prefixNumbers = response.getResult().getCollection();
    }

    private boolean isValidPrefixNumber() {
        boolean isValidPrefixNumber = false;
        String numberPreffix = "";
        // The first three characters of the phone are compared with every prefix, ignoring case:
        // "4165551234" is valid when "416" is in the list. A phone shorter than three characters
        // shows the prefix error and keeps an empty prefix. A null or empty prefix list skips the
        // loop and returns false.
        for (int i = 0; prefixNumbers != null && i < prefixNumbers.size(); i++) {
            if (mPhone.getText().length() >= 3) {
                numberPreffix = mPhone.getText().substring(0, 3);
            } else {
                mPhone.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            }
            if (prefixNumbers.get(i).getPrefix().equalsIgnoreCase(numberPreffix)) {
                isValidPrefixNumber = true;
            }
        }
        return isValidPrefixNumber;
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onSearchClicked(ArrayList<CanadaPostAddressFragment.AddressSearchResult> resultArray) {


        if (CollectionUtils.isNotEmpty(resultArray)) {
            // Only the first item of the first result is used, and it is cast to the request type
            // that the detail presenter expects.
            ArrayList items = (ArrayList) resultArray.get(0).getResult();
            EBMKCanadaPostSearchDetailInput simulationInput = (EBMKCanadaPostSearchDetailInput) items.get(0);
            searchDetailPresenter.getSearchDetailCanadaPost(simulationInput);
        }
    }

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse searchDetailResponse) {
        if (searchDetailResponse.getResult() != null) {
            SearchDetailItem searchDetailItem = searchDetailResponse.getResult().getItem();
            if (searchDetailItem != null) {
                addressLine1Etv.setText(searchDetailItem.getLine1());
                cityEtv.setText(searchDetailItem.getCity());
                provinceEtv.setText(searchDetailItem.getProvinceName());
                postalCodeEtv.setText(searchDetailItem.getPostalCode());
                countryEtv.setText(searchDetailItem.getCountryName());
                if (searchDetailItem.getLine2() != null)
                    addressLine2Etv.setText(searchDetailItem.getLine2());
            }
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes contactTypes) {
        this.contactTypes = contactTypes.getResult().getContactTypeObj();
        if (this.contactTypes != null) {
            ArrayList<PickerAdapterItem> notifMethodsPickerAdapterItems = new ArrayList<>();
            // Picker items are built in the same order as contactTypes, which keeps indexes
            // aligned. In edit mode, the first type whose id equals the contact's notification
            // type is pre-checked.
            for (int i = 0; i < contactTypes.getResult().getContactTypeObj().size(); i++) {
                notifMethodsPickerAdapterItems.add(new PickerAdapterItem(contactTypes.getResult().getContactTypeObj().get(i).getContactTypeDescription()));
            }
            for (int i = 0; i < contactTypes.getResult().getContactTypeObj().size(); i++) {
                if (contactToEdit != null && contactTypes.getResult().getContactTypeObj().get(i).getContactTypeId().equals(contactToEdit.getContactNotificationTypeId())) {
                    notifMethodsPickerAdapterItems.get(i).isChecked = true;
                    break;
                }
            }

            mNotificationMethodPicker.setListItems(notifMethodsPickerAdapterItems);
            mNotificationMethodPicker.refreshUI();
        }
    }

    @Override
    public void onGetContactTypesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    private boolean validatePicker(EbkPickerView ebkPickerView) {

        boolean isSelected = true;
        // Returns true only for a non-null picker with at least one selected position; an empty
        // selection also shows the picker's error.
        if (ebkPickerView != null && (ebkPickerView.getSelectedPositions() == null || ebkPickerView.getSelectedPositions().isEmpty())) {
            ebkPickerView.showError();
            isSelected = false;

        }

        return isSelected && ebkPickerView != null;
    }

    public Integer getSelectedNotifMethodPosition() {
        if (mNotificationMethodPicker.getSelectedItems() != null && !mNotificationMethodPicker.getSelectedItems().isEmpty()) {
            // The position is found by description text, so with duplicate descriptions the first
            // index wins. It returns null when nothing is selected or nothing matches.
            for (int i = 0; i < contactTypes.size(); i++) {
                if (mNotificationMethodPicker.getSelectedItems().get(0).description.equals(contactTypes.get(i).getContactTypeDescription())) {
                    return i;
                }
            }

        }
        return null;
    }

    @Override
    public void fillWithData(EBMKInteracETransfersAddContactInput input) {

    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> scheduleFrequencies) {

    }

    @Override
    public void pickerChanged() {
        // Choosing an entity requests that entity's profile by name and id; the profile callbacks
        // then decide whether the form or the empty state is shown.
        EBMKInteracETransfersGetProfileInput getProfileInput = new EBMKInteracETransfersGetProfileInput(null, null, null,
                entityFragment.returnedNameForPositionSelected(),
                entityFragment.returnedIdForPositionSelected(),
                null, null, null);
        contactManagerFragment.getInteracProfile(COMPONENT_TAG, this, getProfileInput);
    }

    @Override
    public void entityServiceFailed() {
        // When the entity service fails, the form, the empty state and the top disclaimer are all
        // hidden, leaving nothing to fill in.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerNotSelected() {
        // Rebuilds the entity picker and shows the form, the empty state and the disclaimer
        // together until a profile result narrows them down.
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }

    private void changeVisibilityComponents(int visibility) {
        // Applies one visibility to the form, the empty-state view and the top disclaimer alike.
        rootView.findViewById(R.id.add_contact_form_layout).setVisibility(visibility);
        rootView.findViewById(R.id.add_contact_es_rl).setVisibility(visibility);
        mTopDisclaimer.setVisibility(visibility);
    }
}

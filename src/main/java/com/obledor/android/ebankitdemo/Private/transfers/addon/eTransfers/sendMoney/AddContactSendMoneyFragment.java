/*
 * Form screen inside the send-money flow where the user enters or edits an e-Transfer contact and
 * hands it back to the parent SendMoneyManagerFragment. In onCreate it registers itself with that
 * parent. The view step then wires fields, input caps and validators, asks the parent for
 * notification contact types and the prefix presenter for valid phone prefixes, and refills the
 * form when the parent already holds a contact. Those callbacks fill contactTypes and
 * prefixNumbers, which validateAllFields reads on save. A valid save builds an EtransferContact,
 * stores the secret answer only encrypted, puts the contact on the parent and goes back a page;
 * Remove clears the contact instead.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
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
import com.obledor.android.addons.etransfers.response.etransfers.ContactTypeObj;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressFragment;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressPageArgs;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

/**
 * In this class the user can add a contact for send money
 */
public class AddContactSendMoneyFragment extends BaseFragment implements CanadaPostAddressFragment.CanadaPostAddressFilterInterface, CanadaPostSearchDetailView, EBMKCanadianPrefixPhoneNumberListView, SendMoneyManagerFragment.OnGetNotifyMethodsInterface, EntityInterface {

    /**
     * Built from this class's hash code, so it has the same value for every instance in a run. It
     * is stamped on the prefix-number request, copied onto the parent manager and passed to its
     * contact-type call.
     */
    private static final Integer COMPONENT_TAG = AddContactSendMoneyFragment.class.hashCode();
    public SuperRelativeLayout rootView;
    private EbkEditTextView contactNameTv;
    private EbkEditTextView answerTv;
    private EbkEditTextView questionTv;
    private EbkEditTextView accountNumberTv;
    private EbkEditTextView emailTv;
    private EbkEditTextView mobilePhoneTv;
    private EbkEditTextView addressLine1Tv;
    private EbkEditTextView addressLine2Tv;
    private EbkEditTextView cityTv;
    private EbkEditTextView provinceTv;
    private EbkEditTextView postalCodeTv;
    private EbkEditTextView countryTv;
    private EbkButton buttonSave;
    private EbkButton buttonRemove;
    private EbkCheckBox checkBox;
    private SendMoneyManagerFragment sendMoneyManagerFragment;
    private final Item itemData = new Item();
    /**
     * Result list shared with the lookup dialog across openings; this class itself never adds to
     * it.
     */
    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    LinearLayout accountNumberLL;
    LinearLayout updateAddressLL;
    /**
     * Sole entry of the country-code picker, which is then preselected and locked on it.
     */
    private final String INTERAC_DEFAULT_CC = "+1";
    private EbkEditTextView reenterAnswerTv;
    private EbkPickerView countryCodePv;
    LinearLayout searchBtn;
    private EntityFragment entityFragment;
    /**
     * Set in onCreate. When true, the entity picker is added and the chosen entity id and name are
     * written into the saved contact.
     */
    private Boolean isCorporateGroup = false;
    private TextView contactNameNonEditable;
    LinearLayout contactNameLl;
    private EbkPickerView mNotificationMethodPicker;
    private List<ContactTypeObj> contactTypes;
    private RadioGroup mLanguageRg;
    private RadioButton mEnglishRb;
    private RadioButton mFrenchRb;
    /**
     * Language codes written to the saved contact. When refilling, any stored code other than EN
     * checks the French button.
     */
    private String ENGLISH_LANGUAGE = "EN";
    private String FRENCH_LANGUAGE = "FR";
    /**
     * Contact-type ids compared, ignoring case, with the selected notification method: EM requires
     * an email, MP a mobile number and EP both.
     */
    private String EMAIL_TAG = "EM", MOBILE_NUMBER_TAG = "MP", EMAIL_AND_MOBILE_PHONE = "EP";
    @InjectPresenter
    EBMKCanadianPrefixPhoneNumberListPresenter ebmkCanadianPrefixPhoneNumberListPresenter;
    /**
     * Valid three-character phone prefixes from the prefix-number service. It stays null until
     * that call succeeds, and while it is null every non-empty phone number fails validation.
     */
    private List<PrefixNumber> prefixNumbers;
    /**
     * Reset at the start of each save click; the contact reaches the parent only if it is still
     * false afterwards.
     */
    private boolean hasErrors;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so its fields outlive
        // Activity re-creation.
        setRetainInstance(true);
        //get reference to the parent send money manager fragment
        sendMoneyManagerFragment = (SendMoneyManagerFragment) getParentFragment();
        // The parent is registered with this page and shares its component tag. The rest of the
        // class calls the parent with no null check, so this fragment must be hosted by a
        // SendMoneyManagerFragment.
        if (sendMoneyManagerFragment != null) {
            sendMoneyManagerFragment.setBaseView(this);
            sendMoneyManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            setRetainInstance(true);
        }
        // Read once per creation; a later change in corporate status reaches this screen only when
        // it is created again.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is cast to SuperRelativeLayout, and its loading overlay is hidden
        // straight away.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.send_money_add_contact_fragment, container, false);
        rootView.hideLoadingView();
        super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: views must be looked up before the picker setup, before the contact-type
        // call whose callback fills the notification picker, and before constructView writes into
        // the fields.
        initializeElementsFromUI();
        initCountryCodePicker();
        // The parent reports back through this fragment's onGetContactTypesSuccess or
        // onGetContactTypesFailed.
        sendMoneyManagerFragment.getContactTypes(COMPONENT_TAG, this);
        // A contact already held by the parent means edit mode, and its values are copied into the
        // form.
        if (sendMoneyManagerFragment.getAddContactSendMoney() != null) {
            constructView();
        }
        // The entity picker is added only for corporate group users; the save path reads its
        // selection under the same flag.
        if (isCorporateGroup)
            initiateEntityComponent();

        // The result arrives in onCanadianPrefixPhoneNumberListSuccess, which fills the
        // prefixNumbers used by the phone check.
        callCanadianPrefixPhoneNumber();
        return rootView;
    }

    private void initiateEntityComponent() {
        // The entity picker starts on the entity id the parent holds. replace swaps out whatever
        // is already in entity_layout, so creating the view again does not stack copies.
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_add_contact_entity_description), false, this, sendMoneyManagerFragment.getEntityId(), true);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    private void initializeElementsFromUI() {
        contactNameTv = (EbkEditTextView) rootView.findViewById(R.id.contact_name);
        contactNameNonEditable = (TextView) rootView.findViewById(R.id.contact_name_tv);
        contactNameLl = (LinearLayout) rootView.findViewById(R.id.linearLayout_addcontact);
        accountNumberTv = (EbkEditTextView) rootView.findViewById(R.id.account_number);
        emailTv = (EbkEditTextView) rootView.findViewById(R.id.email);
        // Hard input caps stop typing before validation runs: email 100, question 70 and each
        // answer field 25 characters.
        emailTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        countryCodePv = (EbkPickerView) rootView.findViewById(R.id.country_code_picker_frame);
        mobilePhoneTv = (EbkEditTextView) rootView.findViewById(R.id.send_money_phone_number_tv);
        addressLine1Tv = (EbkEditTextView) rootView.findViewById(R.id.addressLineOne);
        addressLine2Tv = (EbkEditTextView) rootView.findViewById(R.id.addressLineTwo);
        cityTv = (EbkEditTextView) rootView.findViewById(R.id.city);
        provinceTv = (EbkEditTextView) rootView.findViewById(R.id.province);
        postalCodeTv = (EbkEditTextView) rootView.findViewById(R.id.postalCode);
        countryTv = (EbkEditTextView) rootView.findViewById(R.id.country);
        questionTv = (EbkEditTextView) rootView.findViewById(R.id.send_money_secret_question_et);
        questionTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        answerTv = (EbkEditTextView) rootView.findViewById(R.id.send_money_secret_question_answer_et);
        answerTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        reenterAnswerTv = (EbkEditTextView) rootView.findViewById(R.id.send_money_secret_question_answer_reenter_et);
        reenterAnswerTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        checkBox = (EbkCheckBox) rootView.findViewById(R.id.checkbox_sent_money);
        buttonSave = (EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        buttonRemove = (EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        searchBtn = (LinearLayout) rootView.findViewById(R.id.search_button_ll);
        accountNumberLL = (LinearLayout) rootView.findViewById(R.id.account_number_ll);
        updateAddressLL = (LinearLayout) rootView.findViewById(R.id.update_address_rl);
        mLanguageRg = (RadioGroup) rootView.findViewById(R.id.etransfers_manage_contact_language_rg);
        mEnglishRb = (RadioButton) rootView.findViewById(R.id.radioButton_language_english);
        mFrenchRb = (RadioButton) rootView.findViewById(R.id.radioButton_language_french);
        addressLine1Tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        addressLine2Tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        cityTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        provinceTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        postalCodeTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        countryTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        mNotificationMethodPicker = (EbkPickerView) rootView.findViewById(R.id.etransfers_sendMoney_notification_methods_pv);
        // Changing the notification method clears old email and phone errors, because each method
        // requires different fields.
        mNotificationMethodPicker.setPickerLabelChangeListener(() -> {
            mobilePhoneTv.hideErrorMessage();
            emailTv.hideErrorMessage();
        });

        // With showAccountNumber on, input is capped at 22 characters and formatted while typing.
        // Otherwise the whole row is hidden, the field stays empty and save skips it.
        if(Configurator.newInstance().showAccountNumber) {
            accountNumberTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
            accountNumberTv.addTextChangedListener(new AddonsUtilsCanadaLayer.AccountNumberWatcher(AddonsUtilsCanadaLayer.AccountNumberWatcher.FORMAT_ACCOUNT_NUMBER));
        } else {
            accountNumberLL.setVisibility(View.GONE);
        }
        // Configuration switches hide the address block and the Canada Post search button
        // independently of each other.
        if(!Configurator.newInstance().showAddressDetails)
            updateAddressLL.setVisibility(View.GONE);
        if(!Configurator.newInstance().canadaPostEnable)
            searchBtn.setVisibility(View.GONE);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemData.setAddressText(addressLine1Tv.getText());
                CanadaPostAddressPageArgs args = new CanadaPostAddressPageArgs(AddContactSendMoneyFragment.this, itemList, addressLine1Tv.getText(), itemData);
                showDialogFragment(ApplicationPageTag.ADDON_CANADA_POST_ADDRESS_PAGE_TAG, args, CanadaPostAddressPageArgs.class);
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared on every click so that a failed earlier attempt does not block this one.
                hasErrors = false;
                EtransferContact etransferContact = new EtransferContact();
                // Fields are copied only when non-empty, so blank inputs stay unset on the contact
                // instead of becoming empty strings.
                if (validateAllFields()) {
                    if (!contactNameTv.getText().isEmpty())
                        etransferContact.setContactName(contactNameTv.getText());
                    if (!accountNumberTv.getText().isEmpty())
                        etransferContact.setAccountNumber(AddonsUtilsCanadaLayer.formatAccountNumber(accountNumberTv.getText()));
                    if (!emailTv.getText().isEmpty())
                        etransferContact.setEmail(emailTv.getText());
                    if (!mobilePhoneTv.getText().isEmpty()) {
                        etransferContact.setPhoneNumber(mobilePhoneTv.getText());
                    }
                    if (!addressLine1Tv.getText().isEmpty())
                        etransferContact.setAddress1(addressLine1Tv.getText());
                    if (!addressLine2Tv.getText().isEmpty())
                        etransferContact.setAddress2(addressLine2Tv.getText());
                    if (!cityTv.getText().isEmpty())
                        etransferContact.setCity(cityTv.getText());
                    if (!provinceTv.getText().isEmpty())
                        etransferContact.setProvince(provinceTv.getText());
                    if (!postalCodeTv.getText().isEmpty())
                        etransferContact.setPostalCode(postalCodeTv.getText());
                    if (!countryTv.getText().isEmpty())
                        etransferContact.setCountry(countryTv.getText());
                    if (!questionTv.getText().isEmpty())
                        etransferContact.setQuestion(questionTv.getText());
                    // Only the encrypted answer is stored, using a salt that saltWithQuestion
                    // builds from the question text; the plain answer is never put on the contact.
                    if (!answerTv.getText().isEmpty())
                        etransferContact.setAnswerEncripted(FetchSecretTask.encryptCustomSalt(answerTv.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(questionTv.getText())));

                    // entityFragment exists only if isCorporateGroup was true when the view was
                    // created.
                    if (isCorporateGroup) {
                        etransferContact.setEntityId(entityFragment.returnedIdForPositionSelected());
                        etransferContact.setEntityName(entityFragment.returnedNameForPositionSelected());
                    }
                    // The one-time flag is always written, whether the box is checked or not.
                    etransferContact.setOneTimeContact(checkBox.isChecked());

                    // Any state other than English checked saves FR, including the case where
                    // neither button is checked.
                    if (mEnglishRb.isChecked()) {
                        etransferContact.setPreferredLanguageId(ENGLISH_LANGUAGE);
                    } else {
                        etransferContact.setPreferredLanguageId(FRENCH_LANGUAGE);
                    }
                    // The picker position indexes contactTypes directly because the picker items
                    // were built in that list's order.
                    if (getSelectedNotifMethodPosition() != null) {
                        etransferContact.setContactNotificationTypeId(contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId());
                        etransferContact.setContactNotificationTypeDescription(contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeDescription());
                    }

                } else {
                    // Nothing is passed to the parent; the warning banner adds to the per-field
                    // errors that validation has already set.
                    hasErrors = true;
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
                // previousPage is called last, after the parent already holds the new contact, the
                // add flag and the picker refresh flag.
                if (!hasErrors) {
                    sendMoneyManagerFragment.setAddContact(true);
                    sendMoneyManagerFragment.setShouldUpdatePickers(true);
                    sendMoneyManagerFragment.setAddContactSendMoney(etransferContact);
                    sendMoneyManagerFragment.previousPage();
                }
            }
        });

        formatEmailCETView();
        buttonRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove discards the contact. Unlike save, it leaves the page first and then
                // clears the parent's stored contact and add flag, still asking for a picker
                // refresh.
                sendMoneyManagerFragment.previousPage();
                sendMoneyManagerFragment.setAddContactSendMoney(null);
                sendMoneyManagerFragment.setAddContact(false);
                sendMoneyManagerFragment.setShouldUpdatePickers(true);
            }
        });
        initValidators();

        // Live check on each edit of the answer. An empty field gets the empty-answer text, and
        // any text failing the validator gets the length text. An empty field fails both checks,
        // so the length text set second is the one left.
        answerTv.setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (answerTv.getText().isEmpty()) {
                    answerTv.showErrorMessage();
                    answerTv.setErrorMessage(getString(R.string.etransfer_send_money_empty_answer));
                }
                // The validator requires more than 2 characters made only of letters and digits,
                // so "ab" and "a b" trigger this message.
                if (!answerTv.validateText()) {
                    answerTv.showErrorMessage();
                    answerTv.setErrorMessage(getString(R.string.etransfer_send_money_length_answer));
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // An empty menu id list clears the toolbar actions for this page, and the back icon is
        // routed to the parent's previousPage.
        ArrayList<Integer> list_menu = new ArrayList<>();
        sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(list_menu);
        sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfers_send_money_add_contact));
        sendMoneyManagerFragment.updateToolbarMenuForExistingFragment();
        sendMoneyManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> sendMoneyManagerFragment.previousPage()));
    }

    /**
     * Precondition: the parent holds a contact, which the caller checks. For a one-time contact
     * being edited, the editable name is hidden and shown read-only instead, and Remove is hidden.
     */
    private void constructView() {
        contactNameTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getContactName());
        if (sendMoneyManagerFragment.isEditIsOneTimeContact()) {
            contactNameTv.setVisibility(View.GONE);
            contactNameLl.setVisibility(View.VISIBLE);
            contactNameNonEditable.setText(sendMoneyManagerFragment.getAddContactSendMoney().getContactName());
            buttonRemove.setVisibility(View.GONE);
        }
        if (sendMoneyManagerFragment.getAddContactSendMoney().getAccountNumber() != null)
            accountNumberTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getAccountNumber());
        addressLine1Tv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getAddress1());
        addressLine2Tv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getAddress2());
        cityTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getCity());
        emailTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getEmail());
        mobilePhoneTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber());
        postalCodeTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getPostalCode());
        provinceTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getProvince());
        countryTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getCountry());
        questionTv.setText(sendMoneyManagerFragment.getAddContactSendMoney().getQuestion());
        // Only a stored code other than EN checks French; a null code or EN leaves the layout's
        // default selection.
        if (sendMoneyManagerFragment.getAddContactSendMoney().getPreferredLanguageId() != null) {
            if (!sendMoneyManagerFragment.getAddContactSendMoney().getPreferredLanguageId().equals(ENGLISH_LANGUAGE))
                mFrenchRb.setChecked(true);
        }
    }

    /**
     * Fills the address fields from the Canada Post detail item. A null result or item leaves the
     * form unchanged.
     */
    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse ebmkCanadaPostSearchDetailResponse) {
        if (ebmkCanadaPostSearchDetailResponse.getResult() != null) {
            SearchDetailItem item = ebmkCanadaPostSearchDetailResponse.getResult().getItem();
            if (item != null) {
                addressLine1Tv.setText(item.getLine1());
                cityTv.setText(item.getCity());
                provinceTv.setText(item.getProvinceName());
                postalCodeTv.setText(item.getPostalCode());
                countryTv.setText(item.getCountryName());
                if (item.getLine2() != null) {
                    addressLine2Tv.setText(item.getLine2());
                }
            }
        }
    }

    private void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> countryCodes = new ArrayList<>();
        countryCodes.add(new PickerAdapterItem(INTERAC_DEFAULT_CC));
        countryCodePv.setListItems(countryCodes);
        // With only the +1 entry the size is 1 here, so the picker is preselected and disabled.
        if (countryCodes.size() == 1) {
            countryCodePv.selectOption(0);
            countryCodePv.disable();
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Uses only the first search result and the first detail input inside it, which must be an
     * EBMKCanadaPostSearchDetailInput for the cast. An empty or null list sends no request.
     */
    @Override
    public void onSearchClicked(ArrayList<CanadaPostAddressFragment.AddressSearchResult> addressSearchResults) {
        if (CollectionUtils.isNotEmpty(addressSearchResults)) {
            ArrayList ebmkCanadaPostSearchDetailInputs = (ArrayList) addressSearchResults.get(0).getResult();
            searchDetailPresenter.getSearchDetailCanadaPost((EBMKCanadaPostSearchDetailInput) ebmkCanadaPostSearchDetailInputs.get(0));
        }
    }

    /**
     * The entity callbacks take no action: an entity service failure, a picker change and an empty
     * picker all leave the form as it is.
     */
    @Override
    public void entityServiceFailed() {

    }

    @Override
    public void pickerChanged() {

    }

    @Override
    public void pickerNotSelected() {

    }


    private void formatEmailCETView() {

        StringFormatRegexValidationConstraint regexValidationConstraintEmail = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.etransfer_send_money_error_invalid_email));
        ArrayList<ValidatorConstraint> emailValidatorConstraints = new ArrayList<>();
        emailValidatorConstraints.add(regexValidationConstraintEmail);
        emailTv.setGenericValidator(new GenericValidator(emailValidatorConstraints));
        emailTv.refreshUI();
    }

    private void initValidators() {
        // The question only has to be non-empty, meaning its length is greater than 0.
        StringLengthValidationConstraint questionValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> questionValidatorConstraints = new ArrayList<>();
        questionValidatorConstraints.add(questionValidationConstraint);
        questionTv.setGenericValidator(new GenericValidator(questionValidatorConstraints));
        questionTv.refreshUI();

        // Answer rules: more than 2 characters, letters and digits only. "abc1" passes, while "ab"
        // and "a b c" fail; together with the 25-character filter, valid lengths run from 3 to 25.
        StringFormatRegexValidationConstraint regexValidationConstraint = new StringFormatRegexValidationConstraint(Pattern.compile("^[a-zA-Z0-9]*$"), getResources().getString(R.string.etransfer_add_contact_length_answer));
        Integer val = 2;
        StringLengthValidationConstraint answerValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, val, getString(R.string.etransfer_add_contact_length_answer));
        ArrayList<ValidatorConstraint> answerValidatorConstraints = new ArrayList<>();
        answerValidatorConstraints.add(answerValidationConstraint);
        answerValidatorConstraints.add(regexValidationConstraint);
        answerTv.setGenericValidator(new GenericValidator(answerValidatorConstraints));
        answerTv.refreshUI();

        // The re-entered answer gets only the length rule; its character content is covered by the
        // equality check with the answer in validateAllFields.
        StringLengthValidationConstraint reenterValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, val, getString(R.string.etransfer_add_contact_length_answer));
        ArrayList<ValidatorConstraint> reenterValidatorConstraints = new ArrayList<>();
        reenterValidatorConstraints.add(reenterValidationConstraint);
        reenterAnswerTv.setGenericValidator(new GenericValidator(reenterValidatorConstraints));
        reenterAnswerTv.refreshUI();

    }


    /**
     * In this method we validate all the fields that are necessary and that should not be empty
     * After validation we set a warning beside every field that is empty or that does not comply with the specific rules
     * If all fields are okay we do not display the warning
     * @return boolean value for the validation
     */
    private boolean validateAllFields() {
        boolean isValid = true;
        boolean validFullName = true;
        // Full-name rule: splitting on single spaces must give at least two parts. "Ann Lee" gives
        // 2 and passes, while "Ann" or "Ann " gives 1, because String.split drops trailing empty
        // parts, and shows the last-name error.
        if (StringUtils.isNotEmpty(contactNameTv.getText())) {
            String[] fullNameSplit = contactNameTv.getText().split(" ");
            if (fullNameSplit.length >= 2) {
                validFullName = true;
            } else {
                contactNameTv.showErrorMessage(getString(R.string.etransfer_send_money_empty_last_name));
                contactNameTv.setErrorMessage(getString(R.string.etransfer_send_money_legal_name_error));
                validFullName = false;
            }

        } else {
            contactNameTv.showErrorMessage();
            validFullName = false;
        }

        // Each check below marks its own field and clears isValid but keeps going, so one save can
        // mark several failing fields.
        if (!questionTv.validateText()) {
            isValid = false;
        }

        // An empty answer gets its own message; other failures keep the validator's message.
        if (!answerTv.validateText()) {
            if (answerTv.getText().isEmpty() || answerTv.getText() == null) {
                answerTv.showErrorMessage(getString(R.string.etransfer_add_contact_empty_answer));
            }
            isValid = false;
        }

        if (!reenterAnswerTv.validateText()) {
            if (reenterAnswerTv.getText().isEmpty() || reenterAnswerTv.getText() == null) {
                reenterAnswerTv.showErrorMessage(getString(R.string.etransfer_add_contact_empty_reanswer));
            }
            isValid = false;
        }

        // On a mismatch, the mismatch text is shown only on a field whose length is within 3 to
        // 25, the range the validators accept. For example, "abc" against "abd" marks both fields.
        // Both fields' error text is then set to the length message.
        if (!reenterAnswerTv.getText().equals(answerTv.getText())) {
            if (!answerTv.getText().isEmpty() && answerTv.getText() != null && answerTv.getText().length() > 2 && answerTv.getText().length() < 26) {
                answerTv.showErrorMessage(getString(R.string.etransfer_add_contact_wrong_reanswer));
            }
            if (!reenterAnswerTv.getText().isEmpty() && reenterAnswerTv.getText() != null && reenterAnswerTv.getText().length() > 2 && reenterAnswerTv.getText().length() < 26) {
                reenterAnswerTv.showErrorMessage(getString(R.string.etransfer_add_contact_wrong_reanswer));
            }
            reenterAnswerTv.setErrorMessage(getString(R.string.etransfer_add_contact_length_answer));
            answerTv.setErrorMessage(getString(R.string.etransfer_add_contact_length_answer));
            isValid = false;
        }

        // The phone number is optional here. When it is given, its first three characters must
        // match a listed prefix; for example, 4165551234 is checked by 416.
        if (!mobilePhoneTv.getText().isEmpty()) {
            if (!isValidPrefixNumber()) {
                mobilePhoneTv.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
                mobilePhoneTv.setErrorMessage(getString(R.string.etransfer_send_money_empty_phone));
                isValid = false;
            }

        }

        if (!accountNumberTv.getText().isEmpty()) {
            // When given, the account number must be 15 to 20 characters long, counted on the text
            // as it appears in the field.
            if (accountNumberTv.getText().length() < 15 || accountNumberTv.getText().length() > 20) {
                accountNumberTv.showErrorMessage(getString(R.string.etransfers_send_money_add_contact_account_number_invalid));
                isValid = false;
            }

        }
        // No selected notification method fails here, and the per-method checks below then do
        // nothing because no position is found.
        if (!validatePicker(mNotificationMethodPicker)) {
            isValid = false;
        }
        // Per-method requirement. Unlike the checks above, a miss here returns false at once, so
        // the full-name result below is never reached.
        if(getSelectedNotifMethodPosition()!=null){
            if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(MOBILE_NUMBER_TAG)){
                if (StringUtils.isEmpty(mobilePhoneTv.getText())){
                    mobilePhoneTv.showErrorMessage();
                    return false;
                }
            } else if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(EMAIL_TAG)){
                if (StringUtils.isEmpty(emailTv.getText())){
                    emailTv.showErrorMessage(getString(R.string.etransfer_send_money_email_empty));
                    return false;
                }
            } else if (contactTypes.get(getSelectedNotifMethodPosition()).getContactTypeId().equalsIgnoreCase(EMAIL_AND_MOBILE_PHONE)){
                if (StringUtils.isEmpty(emailTv.getText())){
                    emailTv.showErrorMessage(getString(R.string.etransfer_send_money_email_empty));
                    return false;
                } else if (StringUtils.isEmpty(mobilePhoneTv.getText())){
                    mobilePhoneTv.showErrorMessage();
                    return false;
                }
            }
        }
        // The name result is applied last, so a bad name still lets the other fields be checked
        // and marked.
        if (!validFullName)
            isValid = false;

        return isValid;
    }

    private boolean validatePicker(EbkPickerView pickerView) {
        // A null picker returns false without any error shown; an empty selection shows the
        // picker's error and returns false; anything else returns true.
        if (pickerView != null && (pickerView.getSelectedPositions() == null || pickerView.getSelectedPositions().isEmpty())) {
            pickerView.showError();
            return false;
        } else {
            return pickerView != null;
        }
    }

    /**
     * Asynchronous request tagged with COMPONENT_TAG; its outcome arrives through the two
     * prefix-number callbacks.
     */
    private void callCanadianPrefixPhoneNumber(){
        EBMKCanadianPrefixPhoneNumberListInput ebmkCanadianPrefixPhoneNumberListInput = new EBMKCanadianPrefixPhoneNumberListInput();
        ebmkCanadianPrefixPhoneNumberListInput.setComponentTag(COMPONENT_TAG);
        ebmkCanadianPrefixPhoneNumberListInput.setTransactionId(TransactionIDs.EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER);
        ebmkCanadianPrefixPhoneNumberListPresenter.buildRequestFromInput(ebmkCanadianPrefixPhoneNumberListInput);
    }

    private boolean isValidPrefixNumber(){
        String prefixNumber = "";
        boolean isValidNumber = false;
        // Until the prefix list arrives, no number can pass.
        if (prefixNumbers == null) {
            return false;
        }
        for (int i=0; i<prefixNumbers.size(); i++){
            // With fewer than three characters the prefix stays empty, and the invalid-prefix
            // error is shown on every loop pass.
            if(mobilePhoneTv.getText().length()>=3){
                prefixNumber = mobilePhoneTv.getText().substring(0,3);
            }else{
                mobilePhoneTv.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            }

            // Compared with each listed prefix, ignoring case. The loop does not stop at a match,
            // but the result is the same.
            if (prefixNumbers.get(i).getPrefix().equalsIgnoreCase(prefixNumber)) {
                isValidNumber = true;
            }
        }
        return isValidNumber;
    }

    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse ebmkCanadianPrefixPhoneNumberListResponse) {
        // Replaces the cached list; the phone check reads whatever list was stored last.
        prefixNumbers = ebmkCanadianPrefixPhoneNumberListResponse.getResult().getCollection();
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Finds the selected item's index in contactTypes by description: the first selected item is
     * compared, and the first type with an equal description wins. Returns null when nothing is
     * selected or nothing matches, and callers treat that as no method.
     */
    public Integer getSelectedNotifMethodPosition() {
        if(mNotificationMethodPicker.getSelectedItems()!=null && !mNotificationMethodPicker.getSelectedItems().isEmpty()){
            for (int i=0; i<contactTypes.size(); i++){
                if (mNotificationMethodPicker.getSelectedItems().get(0).description.equals(contactTypes.get(i).getContactTypeDescription())){
                    return i;
                }
            }
        }
        return null;
    }

    @Override
    public void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes ebmkInteracETransfersContactTypes) {
        contactTypes = ebmkInteracETransfersContactTypes.getResult().getContactTypeObj();
        // A null list leaves the picker unchanged, and contactTypes stays null.
        if (contactTypes!=null){
            ArrayList<PickerAdapterItem> items = new ArrayList<>();
            // Items are built in contactTypes order, so a picker index equals a contactTypes
            // index.
            for (int i=0; i<contactTypes.size(); i++){
                items.add(new PickerAdapterItem(contactTypes.get(i).getContactTypeDescription()));
            }

            // In edit mode the stored notification type id preselects its item; only the first
            // matching id is checked.
            if (sendMoneyManagerFragment.getAddContactSendMoney()!= null){
                for (int i=0; i<contactTypes.size(); i++){
                    if (contactTypes.get(i).getContactTypeId().equals(sendMoneyManagerFragment.getAddContactSendMoney().getContactNotificationTypeId())){
                        items.get(i).isChecked = true;
                        break;
                    }
                }
            }

            mNotificationMethodPicker.setListItems(items);
            mNotificationMethodPicker.refreshUI();
        }
    }
    /**
     * Shows the parent's failure message; the notification picker keeps whatever items it had.
     */
    @Override
    public void onGetContactTypesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }
}

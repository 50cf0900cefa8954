/*
 * Runs the first step of managing an Interac e-Transfer profile: a form with the registration
 * name, email, notification method and, for the email-plus-phone method, a phone number. onCreate
 * links the fragment to its parent manager fragment, which performs the service calls and
 * navigation. onCreateView then starts several asynchronous requests: page content, the profile
 * (after an entity is chosen for corporate users), notification methods and Canadian phone
 * prefixes. fillScreenContent runs after both the profile and the methods callbacks and fills the
 * form only once both have arrived. The confirm button validates the form, copies it into
 * currentProfileItem, stores the transaction input on the manager and runs the simulation, whose
 * success advances to the next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.AccessibilityUtils;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListInput;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.response.PrefixNumber;
import com.obledor.android.addons.defaults.views.EBMKCanadianPrefixPhoneNumberListView;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersName;
import com.obledor.android.addons.etransfers.response.etransfers.NotifyMethod;
import com.obledor.android.addons.etransfers.response.etransfers.ProfileItem;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

public class EtransfersManageProfileStep1Fragment extends BaseTransactionStep1Fragment<EBMKInteracETransfersManageProfileInput>
        implements ContentView, EtransfersManageProfileManagerFragment.OnManageProfileSimulationInterface, EtransfersManageProfileManagerFragment.OnGetProfileInterface, EtransfersManageProfileManagerFragment.OnGetNotifyMethodsInterface,EBMKCanadianPrefixPhoneNumberListView, EntityInterface {

    /**
     * Segment codes compared with the manager's getSegmentCode to choose between the legal-name
     * row and the business-name row; INDIVIDUAL_ID also supplies the international code "1" for a
     * new profile.
     */
    public static final int INDIVIDUAL_ID = 1;
    public static final int BUSINESS_ID   = 2;

    /**
     * Parent fragment that owns the service calls, transaction input, workflow object and page
     * navigation; it is assigned in onCreate and used by nearly every method.
     */
    private EtransfersManageProfileManagerFragment addontEtransfersManageProfileManagerFragment;
    /**
     * Null until the notification-methods call succeeds; picker items are built in the same order,
     * so a picker index is also an index into this list.
     */
    private List<NotifyMethod> mNotifyMethods;
    /**
     * Profile returned by the get-profile call; the confirm click changes this same object and
     * wraps it in the transaction input. It stays null until that call succeeds.
     */
    private ProfileItem        currentProfileItem;
    private boolean isCorporateGroup;

    @InjectPresenter
    ContentPresenter contentPresenter;
    @InjectPresenter
    EBMKCanadianPrefixPhoneNumberListPresenter ebmkCanadianPrefixPhoneNumberListPresenter;

    private EbkEditTextView mName;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private TextView mLegalName;
    private TextView mBusinessName;
    private TextView mBusinessNameTitle;
    private ViewGroup mLegalNamell;
    private ViewGroup mBusinessNamell;
    private EbkEditTextView mPhoneNr;
    private EbkEditTextView mEmail;
    public CanadianEbkPickerView mCountryCodePicker;
    public CanadianEbkPickerView mNotificationMethodPicker;
    /**
     * Only entry offered by the country code picker.
     */
    private final String INTERAC_DEFAULT_CC = "+1";
    /**
     * Notification method ids compared with getNotificationMethodId: EMAIL_TAG hides the phone
     * field and EMAIL_PHONE_TAG shows it and makes it mandatory.
     */
    private final String EMAIL_TAG = "EM";
    private final String EMAIL_PHONE_TAG = "EP";
    private SuperRelativeLayout rootView;
    private EntityFragment entityFragment;

    //Canadian Packages
    private List<PrefixNumber> prefixNumbers;

    public EtransfersManageProfileStep1Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen must be hosted as a child of EtransfersManageProfileManagerFragment, or this
        // cast fails.
        addontEtransfersManageProfileManagerFragment = (EtransfersManageProfileManagerFragment) getParentFragment();
        if(addontEtransfersManageProfileManagerFragment != null) {
            addontEtransfersManageProfileManagerFragment.setBaseView(this);
            // The manager takes this fragment's COMPONENT_TAG, so both use the same tag for their
            // requests.
            addontEtransfersManageProfileManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        // The instance and its fields are kept across configuration changes instead of being
        // recreated.
        setRetainInstance(true);
        // A page argument that is an ApplicationPageTag becomes the next page tag; onResume checks
        // it for deep links.
        if(addontEtransfersManageProfileManagerFragment.getPageArgs() != null && addontEtransfersManageProfileManagerFragment.getApplicationPage().getPageArgsClass() != null &&
                addontEtransfersManageProfileManagerFragment.getPageArgs() instanceof ApplicationPageTag)
            addontEtransfersManageProfileManagerFragment.setNextPageTag((ApplicationPageTag)addontEtransfersManageProfileManagerFragment.getPageArgs());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must exist before initializeElementsFromUI, which looks up every view through
        // it.
        rootView =  (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_e_transfers_manage_profile_step_1, container, false);

        initializeElementsFromUI();
        callUmbracoContent();
        // Corporate users pick an entity first and the profile is requested later in pickerChanged
        // with that entity; other users request the profile at once with no input.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (isCorporateGroup){
            initiateEntityComponent();
        }
        else { addontEtransfersManageProfileManagerFragment.getInteracProfile(COMPONENT_TAG, this, null); }
        // These requests are asynchronous, so their callbacks may arrive in any order relative to
        // the profile response.
        getNotifyMethods();
        initCountryCodePicker();
        callCanadianPrefixPhoneNumber();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initiateEntityComponent() {
        // The entity picker goes into entity_layout with this fragment passed in; the
        // EntityInterface callbacks below react to its selection.
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_interac_profile_entity_message),
                false, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When a deep link is active and the next page is the receive-transfer or fulfil-request
        // page, the navigation icon clears the deep link and returns to the root.
        if(((PrivateActivityWithNavigation)getActivity()).getDeepLinkObj() != null && addontEtransfersManageProfileManagerFragment.getNextPageTag() != null && isNextPageTagDeepLink(addontEtransfersManageProfileManagerFragment.getNextPageTag()))
            setCustomNavigationIconClickListener(new SafeClickListener(view -> {
                ((PrivateActivityWithNavigation)getActivity()).setDeepLinkObj(null);
                navigateToRoot();
            }));

    }

    private boolean isNextPageTagDeepLink(ApplicationPageTag nextPageTag) {
        return nextPageTag == ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG || nextPageTag == ApplicationPageTag.ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST_START;
    }

    private void getNotifyMethods() {
        addontEtransfersManageProfileManagerFragment.getNotifyMethods(COMPONENT_TAG, this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the manager's page data when the view is destroyed.
        addontEtransfersManageProfileManagerFragment.getApplicationPage().setPageData(null);
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.manage_profile_create_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        EbkButton mConfirmManageProfile = (EbkButton) rootView.findViewById(R.id.manage_profile_create_confirm_bt);
        mConfirmManageProfile.setOnClickListener(getConfirmManageProfileClickEventListener());
        mName = (EbkEditTextView) rootView.findViewById(R.id.manage_profile_name);
        // The name and the email are capped at 70 characters and the phone at 10.
        mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mLegalName = (TextView) rootView.findViewById(R.id.manage_profile_legal_name);
        mBusinessName = (TextView) rootView.findViewById(R.id.manage_profile_business_name);
        mLegalNamell = (ViewGroup) rootView.findViewById(R.id.manage_profile_legal_namell);
        mBusinessNamell = (ViewGroup) rootView.findViewById(R.id.manage_profile_business_namell);
        mBusinessNameTitle = (TextView) rootView.findViewById(R.id.manage_profile_business_name_title);
        mPhoneNr = (EbkEditTextView) rootView.findViewById(R.id.manage_profile_business_phone);
        mPhoneNr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // The phone field and the country code picker stay hidden until the email-plus-phone
        // method is chosen.
        mPhoneNr.setVisibility(View.GONE);
        mEmail = (EbkEditTextView) rootView.findViewById(R.id.manage_profile_business_email);
        mEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mEmail.setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the empty-email message; text that fails the validator set
                // in formatEmailCETView shows the invalid-email message.
                if (mEmail.getText().isEmpty()){
                    mEmail.setErrorMessage(getString(R.string.etransfer_manage_empty_email));
                    mEmail.showErrorMessage();
                }
                else if(!mEmail.validateText()) {
                    mEmail.setErrorMessage(getString(R.string.etransfer_profile_invalid_email));
                    mEmail.showErrorMessage();
                }
            }
        });
        mCountryCodePicker = (CanadianEbkPickerView) rootView.findViewById(R.id.country_code_picker_frame);
        mCountryCodePicker.setVisibility(View.GONE);
        mNotificationMethodPicker = (CanadianEbkPickerView) rootView.findViewById(R.id.manage_profile_notif_method_picker_frame);
        // Changing the notification method clears any phone error.
        mNotificationMethodPicker.setPickerLabelChangeListener(()->{
            mPhoneNr.hideErrorMessage();
        });

        // Segment 1 shows the legal-name row and segment 2 the business-name row; any other code
        // leaves both as the layout defines them.
        if (addontEtransfersManageProfileManagerFragment.getSegmentCode() == INDIVIDUAL_ID) {
            mLegalNamell.setVisibility(View.VISIBLE);
        } else {
            if (addontEtransfersManageProfileManagerFragment.getSegmentCode() == BUSINESS_ID) {
                mBusinessNamell.setVisibility(View.VISIBLE);
            }
        }
        // Validators can be attached only after mName and mEmail have been found above.
        initValidators();
    }

    private View.OnClickListener getConfirmManageProfileClickEventListener() {
        return view -> {
                // currentProfileItem is filled only when every field is valid; otherwise a top
                // warning is shown and nothing is sent.
                if (validateAllFields()) {
                    // The profile's hasProfile flag is set from the manager, which
                    // OnGetProfileInterfaceSuccess updated.
                    if (!addontEtransfersManageProfileManagerFragment.isHasProfile()) {
                        currentProfileItem.setHasProfile(false);
                    }
                    else{currentProfileItem.setHasProfile(true);}

                    currentProfileItem.setPreferredLanguageId(ConfigData.getLanguage());
                    currentProfileItem.setEmail(mEmail.getText());
                    // A phone number is sent only for the email-plus-phone method; for any other
                    // method it is set to null.
                    if (mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodId().equals(EMAIL_PHONE_TAG)) {
                        currentProfileItem.setPhoneNumber(mPhoneNr.getText());
                    }
                    else{currentProfileItem.setPhoneNumber(null);}

                    // The translated label and the id both come from the same list entry that
                    // matches the picker selection.
                    if(getSelectedNotifMethodPosition() != null){
                        currentProfileItem.setNotificationMethodTranslated(mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodTranslated());
                        currentProfileItem.setNotificationMethod(mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodId());
                    }

                    currentProfileItem.setRegistrationName(mName.getText());
                    // An entity position of -1 means no entity is selected, so entity id and name
                    // are set only after a choice.
                    if(entityFragment!=null && entityFragment.getEntityPosition()!=-1){
                        addontEtransfersManageProfileManagerFragment.setEntityID(entityFragment.returnedIdForPositionSelected());
                        currentProfileItem.setEntityId(entityFragment.returnedIdForPositionSelected());
                        currentProfileItem.setEntityName(entityFragment.returnedNameForPositionSelected());
                    }
                    // A new profile gets the default international code
                    if (!addontEtransfersManageProfileManagerFragment.isHasProfile()) {
                        // INDIVIDUAL_ID is 1, so a new profile gets the international code "1".
                        currentProfileItem.setPhoneNumberInternationalCode(String.valueOf(INDIVIDUAL_ID));
                    }

                    // The input is stored on the manager before the simulation, which reads it
                    // from there.
                    EBMKInteracETransfersManageProfileInput transactionInput = new EBMKInteracETransfersManageProfileInput(currentProfileItem, addontEtransfersManageProfileManagerFragment.getTransactionId(), null);
                    transactionInput.setComponentTag(COMPONENT_TAG);
                    addontEtransfersManageProfileManagerFragment.setEBMKInteracETransfersManageProfileInput(transactionInput);
                    // When isTransactionAvailable is false, the input is stored but no simulation
                    // runs.
                    if (isTransactionAvailable) {
                        addontEtransfersManageProfileManagerFragment.callServiceSimulation(this);
                    }
                }
                else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
        };
    }


    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersManageProfile response) {
        // The confirmation details are built from the out parameters of the simulation result.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    private boolean validateAllFields() {
        // Every check runs even after one fails, so all invalid fields show their errors together.
        boolean isValid = true;
        // Errors from an earlier attempt are cleared first; each failing check below shows its
        // error again.
        cleanAllErrors();
        if (!mEmail.validateText()) {
            isValid = false;
        }

        if (!mName.validateText()) {
            mName.showErrorMessage();
            isValid = false;
        }

        // The phone checks apply only when the selected method is email plus phone.
        if (getSelectedNotifMethodPosition() != null && mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodId().equals(EMAIL_PHONE_TAG)) {
            if (StringUtils.isEmpty(mPhoneNr.getText())) {
                isValid = false;
                mPhoneNr.showErrorMessage();
            }
            else if( !isValidPrefixNumber()){
                isValid = false;
                mPhoneNr.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
                // The invalid-prefix message is shown at once, and the stored error message is
                // then set to the empty-phone text.
                mPhoneNr.setErrorMessage(getString(R.string.etransfer_manage_empty_phone));
            }
        }
        if(mNotificationMethodPicker.getSelectedItems() == null || mNotificationMethodPicker.getSelectedItems().isEmpty()) {
            mNotificationMethodPicker.showError();
            isValid = false;
        }

        // Corporate users also need a valid entity selection.
        if (isCorporateGroup && !entityFragment.validateEntityPicker()
        ) {
            isValid = false;
        }

        return isValid;
    }


    private void initValidators() {
        // The name must be non-empty and match two alphanumeric words separated by one whitespace
        // character: "Jane Doe" passes, "Jane" alone fails.
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        StringFormatRegexValidationConstraint stringFormatRegexValidationConstraint = new StringFormatRegexValidationConstraint
                (Pattern.compile("([A-Za-z0-9]+)\\s([A-Za-z0-9]+)"),getResources().getString(R.string.etransfer_profile_invalid_name));
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(stringLengthValidationConstraint);
        constraints.add(stringFormatRegexValidationConstraint);
        GenericValidator nameValidator = new GenericValidator(constraints);
        mName.setGenericValidator(nameValidator);
        mName.refreshUI();
        formatEmailCETView();
    }

    private void formatEmailCETView() {
        StringFormatRegexValidationConstraint stringFormatRegexValidationConstraint = new StringFormatRegexValidationConstraint(
                Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.etransfer_profile_invalid_email));
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ValidatorConstraint emailValidator = new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.AND, stringFormatRegexValidationConstraint,stringLengthValidationConstraint, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(emailValidator);
        GenericValidator validator = new GenericValidator(constraints);
        mEmail.setGenericValidator(validator);
        mEmail.refreshUI();
    }

    private void formatTelephoneCETView() {
        // Accepts only phone numbers greater than zero.
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(numberValidationConstraint);

        GenericValidator validator = new GenericValidator(constraints);
        mPhoneNr.setGenericValidator(validator);
        mPhoneNr.refreshUI();
    }

    private void cleanAllErrors() {
        mEmail.hideErrorMessage();
        mPhoneNr.hideErrorMessage();
        mName.hideErrorMessage();
        mNotificationMethodPicker.hideError();
    }

    private void callUmbracoContent() {
        // Three content requests for the top disclaimer, the bottom disclaimer and the logo share
        // one tag; onGetContentSuccess tells the responses apart by content id.
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.PROFILETOPDATADISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.PROFILETOPDATADISCLAIMER.toString());
        contentPresenter.getContent(contentInput);

        ContentInput contentInputBottom = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInputBottom);

        ContentInput contentInputLogo = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInputLogo);
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {

            // Only a logo response with an image URL sets the Interac toolbar image; every other
            // response, including the disclaimers, applies the default toolbar options.
            if (response.getResult().getContentImage() != null && response.getResult().getContentImage().getUrl() != null && response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(addontEtransfersManageProfileManagerFragment, response.getResult().getContentImage().getUrl().getLarge());
            } else
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(addontEtransfersManageProfileManagerFragment, null);

            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // A non-empty description is shown and also stored on the manager; an empty one
                // hides the bottom disclaimer.
                if(!response.getResult().getDescription().isEmpty()){
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    addontEtransfersManageProfileManagerFragment.setUmbracoContent(response);
                    }
                else{  mBottomDisclaimer.setVisibility(View.GONE); }
            }

            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.PROFILETOPDATADISCLAIMER.toString())) {
                if(!response.getResult().getDescription().isEmpty()){
                    mTopDisclaimer.setText(response.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                }
                else{ mTopDisclaimer.setVisibility(View.GONE); }
            }

        }
    }

    @Override
    public void onGetContentFailed(String s, ErrorObj errorObj) {
        // On failure both disclaimers are hidden and the toolbar falls back to its default.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(addontEtransfersManageProfileManagerFragment, null);
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> result) {
    }

    @Override
    public void showLoading() {
        // rootView is null before onCreateView, so loading calls made earlier are ignored.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public void fillWithData(EBMKInteracETransfersManageProfileInput baseTransactionInput) {
    }

    /**
     * Matches the first selected picker item to a method by its translated label and returns that
     * index, for example 0 when "Email" is the label of the first method. Returns null when
     * nothing is selected or no label matches.
     */
    public Integer getSelectedNotifMethodPosition(){
        if(mNotificationMethodPicker.getSelectedItems() != null && !mNotificationMethodPicker.getSelectedItems().isEmpty()){
            for (int i = 0; i < mNotifyMethods.size(); i++) {
                if(mNotificationMethodPicker.getSelectedItems().get(0).description.equals(mNotifyMethods.get(i).getNotificationMethodTranslated())){
                    return i;
                }
            }
        }
        return null;
    }

    @Override
    public void OnManageProfileSimulationInterfaceSuccess(EBMKInteracETransfersManageProfile response) {
        // Builds the confirmation data, title and default operation icon into a workflow object,
        // stores it on the manager and moves to the next page.
        ArrayList<Object> data = generateDetailsList(response);
        String title = getString(R.string.etransfer_page_title);
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(addontEtransfersManageProfileManagerFragment.getTransactionId(), null, null, data, null, title, FavouriteOperationsHelper.getOperationDefaultIconResId(null, addontEtransfersManageProfileManagerFragment.getTransactionId(), false, false));
        addontEtransfersManageProfileManagerFragment.setTransactionWorkflowObject(workflowObject);
        addontEtransfersManageProfileManagerFragment.nextPage();
    }

    @Override
    public void OnManageProfileSimulationInterfaceFail(boolean manageByDefaultInterface, String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response) {
        // A null profile item shows the profile warning; otherwise the manager's hasProfile flag
        // is set from it.
        currentProfileItem = response.getResult().getProfileItem();
        if (currentProfileItem != null)
            addontEtransfersManageProfileManagerFragment.setHasProfile(currentProfileItem.getHasProfile());
        if(currentProfileItem== null) showErrorProfile();
        // For corporate users the profile belongs to the chosen entity, so the form, confirm
        // button and bottom disclaimer appear only now.
        if (isCorporateGroup){
            rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
            rootView.findViewById(R.id.interacProfile_inputForm).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.manage_profile_create_confirm_bt).setVisibility(View.VISIBLE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
        }
        // fillScreenContent also runs after the notification methods arrive and does nothing until
        // both are present.
        fillScreenContent();
    }

    private void fillScreenContent() {
        // For corporate users, values from a previously chosen entity are cleared before the new
        // profile fills the form.
        if (isCorporateGroup) setDefaultValues();
        if (currentProfileItem != null && mNotifyMethods != null) {

            String legalName = arrangeLegalName();

            if (StringUtils.isNotEmpty(currentProfileItem.getBusinessName())) {
                mBusinessNameTitle.setVisibility(View.VISIBLE);
                mBusinessName.setVisibility(View.VISIBLE);
                mBusinessName.setText(currentProfileItem.getBusinessName());
                // The content description joins the label and the value on separate lines for
                // accessibility.
                mBusinessNamell.setContentDescription(getResources().getString(R.string.etransfer_manage_business)+ System.lineSeparator() + mBusinessName.getText());
            }

            // Without a profile the email method is preselected and a no-profile message is shown;
            // with one, the stored name, method, email and phone fill the form.
            if (!addontEtransfersManageProfileManagerFragment.isHasProfile()) {
                for (int i = 0; i < mNotifyMethods.size(); i++) {
                    if (mNotifyMethods.get(i).getNotificationMethodId().equals(EMAIL_TAG)) {
                        mNotificationMethodPicker.selectOption(i);
                        break;
                    }
                }
                showDialogTopErrorMessage(getString(R.string.etransfer_no_profile));
            } else {
                mName.setText(currentProfileItem.getRegistrationName());
                for (int i = 0; i < mNotifyMethods.size(); i++) {
                    // There is no break here, so the last method whose id matches the profile's
                    // method is selected.
                    if (mNotifyMethods.get(i).getNotificationMethodId().equals(currentProfileItem.getNotificationMethod())) {
                        mNotificationMethodPicker.selectOption(i);
                    }
                }
                if (StringUtils.isNotEmpty(currentProfileItem.getEmail()))
                    mEmail.setText(currentProfileItem.getEmail());

                if (currentProfileItem.getPhoneNumber() != null)
                    mPhoneNr.setText(currentProfileItem.getPhoneNumber());

            }

            // These run in both branches, so non-empty service values also fill the form of a user
            // without a profile.
            if (StringUtils.isNotEmpty(currentProfileItem.getRegistrationName()))
                mName.setText(currentProfileItem.getRegistrationName());
            if (StringUtils.isNotEmpty(currentProfileItem.getPhoneNumber()))
                mPhoneNr.setText(currentProfileItem.getPhoneNumber());
            if (StringUtils.isNotEmpty(currentProfileItem.getEmail()))
                mEmail.setText(currentProfileItem.getEmail());


            // The legal name is shown when it is non-empty; otherwise a non-null business name
            // fills the business row.
            if (StringUtils.isNotEmpty(legalName)) {
                mLegalName.setText(legalName);
                mLegalNamell.setContentDescription(getResources().getString(R.string.etransfer_manage_legal_name)+ System.lineSeparator() + mLegalName.getText());
            } else {
                if(currentProfileItem.getBusinessName() != null){
                    mBusinessName.setText(currentProfileItem.getBusinessName());
                    mBusinessNamell.setContentDescription(getResources().getString(R.string.etransfer_manage_business)+ System.lineSeparator() + mBusinessName.getText());
                }
            }
        }
    }

    /**
     * Joins first, middle and last names with spaces, skipping null parts: first "Ana", no middle,
     * last "Lee" gives "Ana Lee"; only "Ana" gives "Ana " with a trailing space; a null legal name
     * gives an empty string.
     */
    private String arrangeLegalName() {
        InteracETransfersName interacETransfersName = currentProfileItem.getLegalName();
        String legalN = "";
        if(interacETransfersName != null) {
            if (currentProfileItem.getLegalName().getFirst() != null)
                legalN = currentProfileItem.getLegalName().getFirst() + " ";
            if (currentProfileItem.getLegalName().getMiddle() != null)
                legalN = legalN + currentProfileItem.getLegalName().getMiddle() + " ";
            if (currentProfileItem.getLegalName().getLast() != null)
                legalN = legalN + currentProfileItem.getLegalName().getLast();
        }
        return legalN;
    }

    @Override
    public void OnGetProfileInterfaceFail(String message, ErrorObj errorObj) {
        // Corporate users see the generic server error in the state view, with the form and
        // confirm button hidden; other users get the profile warning.
        if (isCorporateGroup){
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.interacProfile_inputForm).setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message,null);
            rootView.findViewById(R.id.manage_profile_create_confirm_bt).setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
        }
        else
            showErrorProfile();
    }

    @Override
    public void OnGetNotifyMethodsInterfaceSuccess(EBMKInteracETransfersNotifyMethods response) {
        mNotifyMethods = response.getResult().getNotifyMethods();
        if (mNotifyMethods != null) {
            // Picker items keep the list order, which getSelectedNotifMethodPosition depends on.
            ArrayList<PickerAdapterItem> pickerAdapterItemList = new ArrayList<>();
            for (int i = 0; i < mNotifyMethods.size(); i++) {
                pickerAdapterItemList.add(new PickerAdapterItem(mNotifyMethods.get(i).getNotificationMethodTranslated()));
            }
            mNotificationMethodPicker.setListItems(pickerAdapterItemList);
            mNotificationMethodPicker.refreshUI();
            // Email is preselected by default; fillScreenContent may later select the profile's
            // own method.
            for (int i = 0; i < mNotifyMethods.size(); i++) {
                if (mNotifyMethods.get(i).getNotificationMethodId().equals(EMAIL_TAG)) {
                    mNotificationMethodPicker.selectOption(i);
                    break;
                }
            }
            mNotificationMethodPicker.setPickerLabelChangeListener(() -> {
                // Switching to email hides the phone field and country code picker and clears the
                // phone text and error; switching to email plus phone shows them.
                if(EMAIL_TAG.equals(mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodId())){
                    mPhoneNr.setVisibility(View.GONE);
                    mCountryCodePicker.setVisibility(View.GONE);
                    mPhoneNr.hideErrorMessage();
                    mPhoneNr.setText(null);
                }
                else if(EMAIL_PHONE_TAG.equals(mNotifyMethods.get(getSelectedNotifMethodPosition()).getNotificationMethodId())){
                    mPhoneNr.setVisibility(View.VISIBLE);
                    mCountryCodePicker.setVisibility(View.VISIBLE);
                }
            });
        }
        // Runs even when the list is null; fillScreenContent then skips filling.
        fillScreenContent();
    }

    private void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> pickerAdapterItemList = new ArrayList<>(); //We only need the +1 add it manual
        pickerAdapterItemList.add(new PickerAdapterItem(INTERAC_DEFAULT_CC));
        mCountryCodePicker.setListItems(pickerAdapterItemList);
        // With the single "+1" entry this always selects it and disables the picker so it cannot
        // change.
        if(pickerAdapterItemList.size() == 1){
            mCountryCodePicker.selectOption(0);
            mCountryCodePicker.disable();
        }
    }


    @Override
    public void OnGetNotifyMethodsInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }


    private void showErrorProfile() {
        // When accessibility is enabled, the error is also shown as a top dialog message before
        // the main content is replaced by the warning state.
        if(AccessibilityUtils.isAccessibilityEnable(getContext()))
            showDialogTopErrorMessage(getString(R.string.etransfer_error_message));
        rootView.findViewById(R.id.manage_profile_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }



    private void callCanadianPrefixPhoneNumber() {
        // The result is delivered to onCanadianPrefixPhoneNumberListSuccess, which stores it for
        // isValidPrefixNumber.
        EBMKCanadianPrefixPhoneNumberListInput ebmkCanadianPrefixPhoneNumberListInput = new EBMKCanadianPrefixPhoneNumberListInput();
        ebmkCanadianPrefixPhoneNumberListInput.setComponentTag(COMPONENT_TAG);

        // Interac transaction id
        ebmkCanadianPrefixPhoneNumberListInput.setTransactionId(TransactionIDs.EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER);

        ebmkCanadianPrefixPhoneNumberListPresenter.buildRequestFromInput(ebmkCanadianPrefixPhoneNumberListInput);
    }

    private boolean isValidPrefixNumber(){
        String prefixTyped = "";
        boolean isValid = false;
        // Compares the first three characters with each prefix, ignoring case; any match makes the
        // result true. Input shorter than three characters shows the invalid-prefix message on
        // every pass.
        for (int i = 0; prefixNumbers != null && i < prefixNumbers.size(); i++) {
            if(mPhoneNr.getText().length() >= 3) {
                prefixTyped = mPhoneNr.getText().substring(0, 3);
            }
            else{
                mPhoneNr.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            }
            if(prefixNumbers.get(i).getPrefix().equalsIgnoreCase(prefixTyped)) isValid = true;
        }
        return isValid;
    }

    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse controller) {
        prefixNumbers = controller.getResult().getCollection();
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void pickerChanged() {
        // When a new entity is picked, the profile is requested again for that entity's name and
        // id, and the response refills the form.
        EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(null, null, null, entityFragment.returnedNameForPositionSelected(), entityFragment.returnedIdForPositionSelected(), null, null, null);
        addontEtransfersManageProfileManagerFragment.getInteracProfile(COMPONENT_TAG, this, input);
    }

    @Override
    public void entityServiceFailed() {
        // If the entity service fails, the form, confirm button and both disclaimers are hidden.
        changeVisibilityComponents(View.GONE);
    }


    @Override
    public void pickerNotSelected() {
        // With no entity selected, the entity component is created again and the form parts are
        // shown again.
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }

    private void setDefaultValues() {
        // Clears the name, email and phone, and hides the email error that clearing the field
        // would trigger.
        mEmail.setText("");
        mEmail.hideErrorMessage();
        mName.setText("");
        mPhoneNr.setText("");
    }

    private void changeVisibilityComponents(int isVisible) {
        // The same visibility is applied to the form, the confirm button and both disclaimers.
        rootView.findViewById(R.id.interacProfile_inputForm).setVisibility(isVisible);
        rootView.findViewById(R.id.manage_profile_create_confirm_bt).setVisibility(isVisible);
        mTopDisclaimer.setVisibility(isVisible);
        mBottomDisclaimer.setVisibility(isVisible);
    }
}

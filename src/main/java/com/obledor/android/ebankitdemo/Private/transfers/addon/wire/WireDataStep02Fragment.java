/*
 * Recipient-details step of a wire transfer: it collects name, recipient type, address, message,
 * relationship to beneficiary, phone prefix and number, birthdate, ID type and number, business
 * number and occupation. onCreateView inflates the layout, wires up the views, and restores
 * earlier answers from the orchestrator's JSON result body into recipientDetails. It then fires
 * five requests, and each success callback fills a picker and preselects the stored choice. Field
 * rules from the validations list are reapplied through the orchestrator whenever the radio
 * buttons or relationship picker change. Continue and Save validate, serialize a fresh
 * BodyStepRecipientDetails to JSON and hand it to productExecute.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.EBMKWiresGetIDTypeListPresenter;
import com.obledor.android.addons.wires.presenters.EBMKWiresGetRelationshipToBeneficiaryListPresenter;
import com.obledor.android.addons.wires.presenters.WireAMLValidationsPresenter;
import com.obledor.android.addons.wires.presenters.WiresCountryCodeListPresenter;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsInput;
import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListInput;
import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.response.AMLValidation;
import com.obledor.android.addons.wires.response.BodyStepRecipientDetails;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.addons.wires.response.CollectionRelationshipBenificiary;
import com.obledor.android.addons.wires.response.CountryCode;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.addons.wires.response.IDTypeItem;
import com.obledor.android.addons.wires.response.SearchDetailItem;
import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.wires.views.EBMKWiresGetIDTypeListView;
import com.obledor.android.addons.wires.views.EBMKWiresGetRelationshipToBeneficiaryListView;
import com.obledor.android.addons.wires.views.WireAMLValidationsView;
import com.obledor.android.addons.wires.views.WiresGetCountryCodeListView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class WireDataStep02Fragment extends WireTransferBaseFragment implements ContentGroupInterface,
        WireTransferAddressSearchResultFragment.WireTransferAddressFilterInterface,
        CanadaPostSearchDetailView,
        EBMKWiresGetRelationshipToBeneficiaryListView,
        WireAMLValidationsView,
        CoreDateView,
        EBMKWiresGetIDTypeListView,
        WiresGetCountryCodeListView {

    /**
     * Computed once per class load, so every instance shares the same tag; it is passed with all
     * five requests in callServices.
     */
    private static final Integer COMPONENT_TAG = WireDataStep02Fragment.class.hashCode();

    /**
     * Compared with relationship ids, both on picker changes and when restoring; a match makes the
     * free-text reason field visible.
     */
    final private String OTHER_REASON_ID = "Other";

    private RadioButton individualRb, businessRb;

    private EbkEditTextView recipientNameEtv;
    private EbkEditTextView addressLine1Etv;
    private EbkEditTextView addressLine2Etv;
    private EbkEditTextView cityEtv;
    private EbkEditTextView provinceEtv;
    private EbkEditTextView postalCodeEtv;
    private EbkEditTextView countryEtv;
    private EbkEditTextView messageEtv;
    private EbkEditTextView otherReasonEtv;
    private EbkEditTextView recipientsOccupationEt;

    private EbkEditTextView mobilePhoneEtv;
    private EbkEditTextView idNumberEt;
    private EbkEditTextView businessNumberEt;

    private CanadianEbkPickerView birthDatePv;

    /**
     * These two strings are the only recipient type values written by constructBody and recognised
     * when restoring; any other stored value leaves both radio buttons unchecked.
     */
    private final String INDIVIDUAL = "Individual";
    private final String BUSINESS = "Business";

    private static final String TAG = "WireDataStep02Fragment";
    private EbkPickerView relationshipBeneficiaryPv;
    /**
     * Null until onGetRelationshipToBeneficiarySuccess runs. Picker positions and the index
     * helpers below index into this list, so its order must match the picker items built from it.
     */
    private List<CollectionRelationshipBenificiary> mRelationshipBenificiary;

    /**
     * Holds the parsed previous answers after onCreateView and is replaced by a new object in
     * constructBody. The success callbacks read it to preselect values, so whichever object is
     * current at callback time decides the preselection.
     */
    private BodyStepRecipientDetails recipientDetails;
    private EbkPickerView countryCodePk;

    /**
     * Both lists stay null until their success callbacks run; every lookup against them checks for
     * emptiness or is guarded by a selection check first.
     */
    private List<CountryCode> mCountryCodeList;
    private List<IDTypeItem> mIDTypeList;
    private EbkPickerView recypientsIdTypePv;
    private LinearLayout rootView;
    /**
     * A single instance reused across address searches; its address text is refreshed from address
     * line one each time the search page is opened.
     */
    private final Item itemData = new Item();

    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;

    @InjectPresenter
    EBMKWiresGetRelationshipToBeneficiaryListPresenter relationshipToBeneficiaryListPresenter;

    @InjectPresenter
    WireAMLValidationsPresenter wireAMLValidationsPresenter;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    @InjectPresenter
    EBMKWiresGetIDTypeListPresenter idTypeListPresenter;

    @InjectPresenter
    WiresCountryCodeListPresenter wiresCountryCodeListPresenter;

    private List<AMLValidation> mAMLValidationList;
    private TextView mTopDisclaimer, mBottomDisclaimer;

    /**
     * Handed to the address search page on every open; nothing in this class adds to or reads from
     * it afterwards.
     */
    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();
    private final ArrayList<PickerAdapterItem> countryCodeAdapterItems = new ArrayList<>();

    /**
     * An instance method rather than a static factory: it needs an existing fragment to call and
     * returns a new one with no arguments set.
     */
    public WireDataStep02Fragment newInstance() {
        return new WireDataStep02Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initializeElementsFromUI, which looks up every view
        // through it.
        rootView = (LinearLayout) inflater.inflate(R.layout.addons_layout_account_wires_step2, container, false);
        scrollTop();
        initializeElementsFromUI();

        // Registering this fragment as the content group interface routes the content request
        // below back to onGetContentGroupSuccess or onGetContentGroupFailed.
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.setContentGroupInterface(this);

            // Content already cached on the manager fragment is rendered at once; otherwise it is
            // requested and rendered when the callback stores it.
            if (CollectionUtils.isEmpty(wireTransferOrchestratorStepsFragment.getManagerFragment().getUmbracoGroupContent())) {
                wireTransferOrchestratorStepsFragment.callUmbracoContent();
            } else {
                initUmbracoContent();
            }
        }

        Gson gson = new Gson();
        // Any exception here, whether from malformed JSON or a missing orchestrator, is only
        // logged. recipientDetails then keeps its previous value, which is null on a first
        // creation, so no fields are prefilled.
        try {
            recipientDetails = gson.fromJson(wireTransferOrchestratorStepsFragment.getResultBody(), BodyStepRecipientDetails.class);

        } catch (Exception e) {
            Log.e(TAG, Arrays.toString(e.getStackTrace()));
        }
        // Text fields and radio buttons are restored now. Relationship, ID type, phone prefix and
        // birthdate can only be restored once their lists arrive, so their callbacks handle them.
        if (recipientDetails != null) {
            initializeElementsFromBack();
        }
        // Requests go out after recipientDetails is set, so each success callback can preselect
        // the stored choice.
        callServices();
        return rootView;
    }

    /**
     * Expects rootView to be inflated; it looks up all views, attaches filters and validators, and
     * installs the change listeners.
     */
    public void initializeElementsFromUI() {
        countryCodePk = rootView.findViewById(R.id.country_code_picker_frame);
        individualRb = rootView.findViewById(R.id.radioButton_individual);
        businessRb = rootView.findViewById(R.id.radioButton_business);
        mTopDisclaimer = rootView.findViewById(R.id.wires_step2_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        messageEtv = rootView.findViewById(R.id.message_recipient_wire_transfer_etv);
        recipientNameEtv = rootView.findViewById(R.id.recipient_name_etv);
        mobilePhoneEtv = rootView.findViewById(R.id.AMLRecipientMobilePhone);
        relationshipBeneficiaryPv = rootView.findViewById(R.id.AMLRelationshipToBeneficiary);
        relationshipBeneficiaryPv.findViewById(R.id.picker_main_layout).setTag("relationshipPv");
        // Validation rules are reapplied only when the picker has at least one selected position.
        // controlReasonPicker later calls setPickerLabelChangeListener on this same picker with
        // its own lambda.
        relationshipBeneficiaryPv.setPickerLabelChangeListener(() -> {
            if (relationshipBeneficiaryPv.getSelectedPositions() != null
                    && CollectionUtils.isNotEmpty(relationshipBeneficiaryPv.getSelectedPositions())) {
                applyAMLValidattions();
            }
        });
        addressLine1Etv = rootView.findViewById(R.id.AMLAddressLineOne);
        addressLine2Etv = rootView.findViewById(R.id.AMLAddressLineTwo);
        cityEtv = rootView.findViewById(R.id.AMLCity);
        LinearLayout searchLl = rootView.findViewById(R.id.search_button_ll);
        provinceEtv = rootView.findViewById(R.id.AMLProvince);
        postalCodeEtv = rootView.findViewById(R.id.AMLPostalCode);
        countryEtv = rootView.findViewById(R.id.AMLCountry);
        birthDatePv = rootView.findViewById(R.id.AMLRecipientBirthdate);
        recypientsIdTypePv = rootView.findViewById(R.id.AMLRecipientIdType);
        idNumberEt = rootView.findViewById(R.id.AMLRecipientIdNumber);
        businessNumberEt = rootView.findViewById(R.id.AMLRecipientBusinessNumber);
        recipientsOccupationEt = rootView.findViewById(R.id.AMLRecipientOccupation);
        // A length strictly greater than 0 makes each field required but non-empty text of any
        // content acceptable. The same constraint list backs the five address validators and the
        // name validator.
        ValidatorConstraint stringLengthValidationConstraint =
                new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        List<ValidatorConstraint> validatorConstraintList = new ArrayList<>();
        validatorConstraintList.add(stringLengthValidationConstraint);
        addressLine1Etv.setGenericValidator(new GenericValidator(validatorConstraintList));
        // Address line one accepts at most 200 characters and only the first filter from
        // EmojiFilter.getFilter() is applied; line two below gets the same pair.
        addressLine1Etv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200),
                AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        // The message gets a 400-character cap but no validator, so it is optional and never
        // blocks Continue or Save.
        messageEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        addressLine2Etv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200),
                AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});

        cityEtv.setGenericValidator(new GenericValidator(validatorConstraintList));
        cityEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        provinceEtv.setGenericValidator(new GenericValidator(validatorConstraintList));
        provinceEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        postalCodeEtv.setGenericValidator(new GenericValidator(validatorConstraintList));
        postalCodeEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        countryEtv.setGenericValidator(new GenericValidator(validatorConstraintList));
        countryEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        recipientNameEtv.setGenericValidator(new GenericValidator(validatorConstraintList));
        recipientNameEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // The typed address line one text seeds the search. This fragment is passed as the
        // callback, and chosen results come back through onSearchClicked.
        searchLl.setOnClickListener(v -> {
            itemData.setAddressText(addressLine1Etv.getText());
            WireTransferAddressSearchPageArgs args = new WireTransferAddressSearchPageArgs(this, itemList, addressLine1Etv.getText(),
                    itemData);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG, args,
                    WireTransferAddressSearchPageArgs.class);
        });
        otherReasonEtv = rootView.findViewById(R.id.wire_transfer_other_reason);
        // Hidden by default; it becomes visible only when the selected or restored relationship id
        // equals OTHER_REASON_ID.
        otherReasonEtv.setVisibility(View.GONE);

        // This separate validator is consulted in validateFields only while the field is visible,
        // so a hidden empty reason never fails validation.
        ValidatorConstraint stringLengthConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        List<ValidatorConstraint> otherReasonValidatorList = new ArrayList<>();
        otherReasonValidatorList.add(stringLengthConstraint);
        otherReasonEtv.setGenericValidator(new GenericValidator(otherReasonValidatorList));
        controlRadioButton();
    }

    private void applyAMLValidattions() {
        // Applies the rules to every property identifier for step 2. mAMLValidationList stays null
        // until onGetAMLValidationsListSuccess, while listeners can fire before that.
        wireTransferOrchestratorStepsFragment.applyAMLValidations(rootView, WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 2);
    }

    private void initializeAMLEditTexts() {
        wireTransferOrchestratorStepsFragment.initializeAMLEditTexts(rootView, WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 2);
        // After the orchestrator sets up the rule-driven fields, the phone field's input type is
        // set separately.
        AddonsUtilsCanadaLayer.setEbkEditTextViewInputType(mobilePhoneEtv, 2);
    }

    private void controlRadioButton() {
        // Both listeners ignore isChecked, so checking or unchecking either button reapplies the
        // rules; one selection change can therefore trigger the reapplication more than once.
        individualRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyAMLValidattions();
        });

        businessRb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            applyAMLValidattions();
        });
    }

    private void initializeElementsFromBack() {
        // Only non-null stored values overwrite a field, so a field missing from the JSON keeps
        // whatever the layout shows.
        if (recipientDetails != null) {
            if (recipientDetails.getRecipientName() != null) {
                recipientNameEtv.setText(recipientDetails.getRecipientName());
            }
            if (recipientDetails.getRecipientAddressLineOne() != null) {
                addressLine1Etv.setText(recipientDetails.getRecipientAddressLineOne());
            }
            if (recipientDetails.getRecipientAddressLineTwo() != null) {
                addressLine2Etv.setText(recipientDetails.getRecipientAddressLineTwo());
            }
            if (recipientDetails.getRecipientCity() != null) {
                cityEtv.setText(recipientDetails.getRecipientCity());
            }
            if (recipientDetails.getRecipientProvince() != null) {
                provinceEtv.setText(recipientDetails.getRecipientProvince());
            }
            if (recipientDetails.getRecipientPostalCode() != null) {
                postalCodeEtv.setText(recipientDetails.getRecipientPostalCode());
            }
            if (recipientDetails.getRecipientCountry() != null) {
                countryEtv.setText(recipientDetails.getRecipientCountry());
            }
            if (recipientDetails.getMessageToRecipient() != null) {
                messageEtv.setText(recipientDetails.getMessageToRecipient());
            }
            if (recipientDetails.getRecipientMobilePhone() != null) {
                mobilePhoneEtv.setText(recipientDetails.getRecipientMobilePhone());
            }
            if (recipientDetails.getRecipientType() != null) {
                // Restoring a checked radio button fires its change listener, which reapplies
                // validation rules possibly before any rules are loaded.
                if (INDIVIDUAL.equals(recipientDetails.getRecipientType())) {
                    individualRb.setChecked(true);
                } else if (BUSINESS.equals(recipientDetails.getRecipientType())) {
                    businessRb.setChecked(true);
                }
            }
            if (recipientDetails.getRecipientIdNumber() != null) {
                idNumberEt.setText(recipientDetails.getRecipientIdNumber());
            }
            if (recipientDetails.getRecipientBusinessNumber() != null) {
                businessNumberEt.setText(recipientDetails.getRecipientBusinessNumber());
            }
            if (recipientDetails.getRecipientOccupation() != null) {
                recipientsOccupationEt.setText(recipientDetails.getRecipientOccupation());
            }
        }
    }

    private void controlReasonPicker() {
        // Shows the free-text reason only when the first selected position maps to an entry whose
        // id equals OTHER_REASON_ID. Positions that getRelationshipbyPos cannot resolve leave the
        // visibility unchanged.
        relationshipBeneficiaryPv.setPickerLabelChangeListener(() -> {
            // getSelectedPositions is used without a null check here, unlike the listener
            // installed in initializeElementsFromUI.
            if (!relationshipBeneficiaryPv.getSelectedPositions().isEmpty() && relationshipBeneficiaryPv.getSelectedItems() != null) {
                int selectedItem = relationshipBeneficiaryPv.getSelectedPositions().get(0);
                if (getRelationshipbyPos(selectedItem) != null) {
                    if (OTHER_REASON_ID.equals(getRelationshipbyPos(selectedItem).getId())) {
                        otherReasonEtv.setVisibility(View.VISIBLE);
                    } else {
                        otherReasonEtv.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Restores a stored "Other" reason and its text. This method runs from both the
        // relationship and ID type callbacks, so the restore can happen twice with the same
        // result.
        if (recipientDetails != null && OTHER_REASON_ID.equals(recipientDetails.getRelationshipToBeneficiary())) {
            otherReasonEtv.setVisibility(View.VISIBLE);
            if (recipientDetails.getOtherRelationshipToBeneficiary() != null) {
                otherReasonEtv.setText(recipientDetails.getOtherRelationshipToBeneficiary());
            }
        }
    }

    private CollectionRelationshipBenificiary getRelationshipbyPos(int position) {
        // Any exception, such as an out-of-range position or a list that is still null, turns into
        // null. For example, with 3 entries, position 5 returns null.
        CollectionRelationshipBenificiary relationshipBenificiaryObj = null;
        try {
            relationshipBenificiaryObj = mRelationshipBenificiary.get(position);
        } catch (Exception e) {
            return null;
        }
        return relationshipBenificiaryObj;
    }

    private void callServices() {
        // Five independent requests share COMPONENT_TAG. Their callbacks may arrive in any order,
        // so each callback fills only its own picker and state.
        EBMKWiresGetCountryCodeListInput input = new EBMKWiresGetCountryCodeListInput();
        input.setComponentTag(COMPONENT_TAG);
        wiresCountryCodeListPresenter.getCountryCodeList(input);

        relationshipToBeneficiaryListPresenter.getRelationshipToBeneficiaryList(COMPONENT_TAG);
        idTypeListPresenter.getIDTypeList(COMPONENT_TAG);
        EBMKWireAMLValidationsInput requestInput = new EBMKWireAMLValidationsInput();
        requestInput.setComponentTag(COMPONENT_TAG);
        // Selects which step's validation rules are returned. The result feeds
        // applyAMLValidattions, initializeAMLEditTexts and validateMandatoryAMLFields.
        requestInput.setStepClientId("W_EBMKRecipientDetails");
        wireAMLValidationsPresenter.getAMLValidationsList(requestInput);
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this fragment as the orchestrator's base view and back-button handler each
        // time it resumes, and sets the layout data for step 2.
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.getManagerFragment().setCustomBaseNavigationIconClickListener(
                    new SafeClickListener(v -> wireTransferOrchestratorStepsFragment.goBack()));
            wireTransferOrchestratorStepsFragment.setLayoutData(null, 2, null);
        }
        // Hides any loading indicator on resume, even one shown by a request that is still
        // running.
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.hideLoading();
        }
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption buttonOption) {
        // Continue and Save both validate and serialize, while every other option cancels the
        // whole flow through the orchestrator.
        switch (buttonOption) {
            case CONTINUE:
                confirmChanges();
                break;
            case SAVE:
                saveForLater();
                break;
            default:
                wireTransferOrchestratorStepsFragment.cancelAccountOpening();
                break;
        }
    }

    private boolean validateFields() {
        boolean toRet = true;
        // The error messages on the six fixed fields are cleared first, so only the failures from
        // this run remain displayed.
        cleanAllErrors();
        // validateText() is placed before && toRet so every field is still validated and shows its
        // error after an earlier failure. An empty address line one makes toRet false, but city is
        // still checked.
        toRet = addressLine1Etv.validateText() && toRet;
        toRet = cityEtv.validateText() && toRet;
        toRet = provinceEtv.validateText() && toRet;
        toRet = postalCodeEtv.validateText() && toRet;
        toRet = countryEtv.validateText() && toRet;
        toRet = recipientNameEtv.validateText() && toRet;
        // The rule-driven fields are checked by the orchestrator against the loaded validation
        // list for step 2.
        toRet = validateMandatoryAMLFields() && toRet;
        if (otherReasonEtv.getVisibility() == View.VISIBLE) {
            toRet = otherReasonEtv.validateText() && toRet;
        }
        return toRet;
    }

    private boolean validateMandatoryAMLFields() {
        return wireTransferOrchestratorStepsFragment.validateMandatoryAMLFields(rootView, WiresAMLPropertiesIdentifiersEnum.asList(),
                mAMLValidationList, 2);
    }

    private void confirmChanges() {
        // Validation must pass before constructBody, because constructBody overwrites
        // recipientDetails.
        if (validateFields()) {
            String body = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(body, null, ProductSubscriptionActionId.CONTINUE);
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    private String constructBody() {
        // Builds a fresh object rather than updating the restored one. Any stored value with no
        // matching view, such as the birthdate on a domestic wire, is dropped.
        recipientDetails = new BodyStepRecipientDetails();
        recipientDetails.setRecipientName(recipientNameEtv.getText());

        // With neither radio button checked, the recipient type is left unset in the JSON.
        if (individualRb.isChecked()) {
            recipientDetails.setRecipientType(INDIVIDUAL);
        } else if (businessRb.isChecked()) {
            recipientDetails.setRecipientType(BUSINESS);
        }

        recipientDetails.setRecipientAddressLineOne(addressLine1Etv.getText());
        recipientDetails.setRecipientAddressLineTwo(addressLine2Etv.getText());
        recipientDetails.setRecipientCity(cityEtv.getText());
        recipientDetails.setRecipientProvince(provinceEtv.getText());
        recipientDetails.setRecipientPostalCode(postalCodeEtv.getText());
        recipientDetails.setRecipientCountry(countryEtv.getText());

        recipientDetails.setMessageToRecipient(messageEtv.getText());
        // Resolves the picker selection to a list index by matching descriptions; the helper is
        // called three times and rescans the list on each call.
        if (getSelectedRelationshipBeneficiary() != null) {
            recipientDetails.setRelationshipToBeneficiary(mRelationshipBenificiary.get(getSelectedRelationshipBeneficiary()).getId());
            recipientDetails.setRelationshipToBeneficiaryDescription(mRelationshipBenificiary.get(getSelectedRelationshipBeneficiary()).getDescription());
        }

        // The country code picker items were built in the same order as mCountryCodeList, so the
        // first selected position is a valid index into it.
        if (CollectionUtils.isNotEmpty(countryCodePk.getSelectedPositions())) {
            recipientDetails.setRecipientMobilePhonePrefix(mCountryCodeList.get(countryCodePk.getSelectedPositions().get(0)).getInternationalCodeId());
        }

        recipientDetails.setRecipientMobilePhone(mobilePhoneEtv.getText());
        // The reason text is written even while the field is hidden, so a stale reason can be sent
        // with a different relationship.
        recipientDetails.setOtherRelationshipToBeneficiary(otherReasonEtv.getText());

        // The birthdate is included only for non-domestic wires, and the picker's selected date is
        // converted to the server's string format.
        if (!wireTransferOrchestratorStepsFragment.getManagerFragment().isDomesticWire()) {
            recipientDetails.setRecipientBirthdate(GlobalizationDateUtils.convertDateStringToServer(birthDatePv.getSelectedDate()));
        }

        // ID type id and description are set only when a picker selection matches a loaded entry
        // by description.
        if (getSelectedIDType() != null && CollectionUtils.isNotEmpty(mIDTypeList)) {
            recipientDetails.setRecipientIdType(mIDTypeList.get(getSelectedIDType()).getId());
            recipientDetails.setRecipientIdTypeDescription(mIDTypeList.get(getSelectedIDType()).getDescription());
        }
        recipientDetails.setRecipientIdNumber(idNumberEt.getText());
        recipientDetails.setRecipientBusinessNumber(businessNumberEt.getText());
        recipientDetails.setRecipientOccupation(recipientsOccupationEt.getText());

        recipientDetails.setDomesticWire(wireTransferOrchestratorStepsFragment.getManagerFragment().isDomesticWire());

        Gson gson = new Gson();
        return gson.toJson(recipientDetails);
    }

    private void saveForLater() {
        // Saving uses the same validation as Continue. productExecute runs with the SAVE action
        // before the orchestrator's saveForLater is called.
        if (validateFields()) {
            String body = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(body, null, ProductSubscriptionActionId.SAVE);

            wireTransferOrchestratorStepsFragment.saveForLater();

        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Clears errors on the six fixed fields only; the reason field and the rule-driven fields keep
     * any error they already show.
     */
    private void cleanAllErrors() {
        recipientNameEtv.hideErrorMessage();
        addressLine1Etv.hideErrorMessage();
        cityEtv.hideErrorMessage();
        provinceEtv.hideErrorMessage();
        postalCodeEtv.hideErrorMessage();
        countryEtv.hideErrorMessage();
    }

    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> addressResults, boolean firstFlag,
            boolean secondFlag) {

    }

    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> addressResults) {
        // Only the first result is used. Its payload is cast to a list of detail inputs, and the
        // first input is sent to the detail lookup.
        if (CollectionUtils.isNotEmpty(addressResults)) {
            ArrayList<EBMKCanadaPostSearchDetailInput> list = (ArrayList<EBMKCanadaPostSearchDetailInput>)
                    addressResults.get(0).getResult();
            searchDetailPresenter.getSearchDetailCanadaPost(list.get(0));
        }
    }

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        // A result without an item changes nothing. Otherwise line one, city, province, postal
        // code and country are overwritten even with null values, while line two is set only when
        // non-null.
        if (response.getResult() != null) {
            SearchDetailItem detailItem = response.getResult().getItem();
            if (detailItem != null) {
                addressLine1Etv.setText(detailItem.getLine1());
                cityEtv.setText(detailItem.getCity());
                provinceEtv.setText(detailItem.getProvinceName());
                postalCodeEtv.setText(detailItem.getPostalCode());
                countryEtv.setText(detailItem.getCountryName());

                if (detailItem.getLine2() != null) {
                    addressLine2Etv.setText(detailItem.getLine2());
                }
            }

        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // Caching the content on the manager fragment lets a later onCreateView render it directly
        // instead of requesting it again.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().setUmbracoGroupContent(
                    responseContentGroup.getResult().getContent());
            initUmbracoContent();
        } else {
            // Without usable content both disclaimers are hidden instead of showing empty text.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }


    private void initUmbracoContent() {
        // Fills the top and bottom disclaimers from the manager fragment's cached content, using
        // the recipient-details positions.
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mTopDisclaimer,
                UmbracoUtils.UmbracoContentPositionEnum.RecipientDetailsDataTopDisclaimer);
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mBottomDisclaimer,
                UmbracoUtils.UmbracoContentPositionEnum.RecipientDetailsDataBottomDisclaimer);
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onGetRelationshipToBeneficiarySuccess(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult result) {
        // A null collection leaves the picker untouched and controlReasonPicker uninstalled.
        mRelationshipBenificiary = result.getCollection();
        if (mRelationshipBenificiary != null) {
            ArrayList<PickerAdapterItem> pickerAdapterItems = new ArrayList<>();
            for (int i = 0; i < mRelationshipBenificiary.size(); i++) {
                // Description serves as both label and value, which is why
                // getSelectedRelationshipBeneficiary maps the selection back by description.
                pickerAdapterItems.add(new PickerAdapterItem(mRelationshipBenificiary.get(i).getDescription(),
                        mRelationshipBenificiary.get(i).getDescription()));
            }
            // The stored relationship id is converted to its description and the first picker item
            // with that description is checked.
            for (int i = 0; i < mRelationshipBenificiary.size(); i++) {
                if (recipientDetails != null && recipientDetails.getRelationshipToBeneficiary() != null &&
                        pickerAdapterItems.get(i).description.equals(convertRelationshipToBeneficiaryIdToDescription
                                (recipientDetails.getRelationshipToBeneficiary()))) {
                    pickerAdapterItems.get(i).isChecked = true;
                    break;
                }
            }
            relationshipBeneficiaryPv.setListItems(pickerAdapterItems);
            relationshipBeneficiaryPv.refreshUI();

            // Installed after the items are set, so the reason listener and the "Other" restore
            // see a populated picker.
            controlReasonPicker();
        }
    }

    public String convertRelationshipToBeneficiaryIdToDescription(String relationshipId) {
        // No break, so with duplicate ids the last matching description wins; an empty string is
        // returned when no id matches.
        String description = "";
        for (int i = 0; i < mRelationshipBenificiary.size(); i++) {
            if (mRelationshipBenificiary.get(i).getId().equals(relationshipId)) {
                description = mRelationshipBenificiary.get(i).getDescription();
            }
        }
        return description;
    }

    private Integer getSelectedRelationshipBeneficiary() {
        if (relationshipBeneficiaryPv.getSelectedItems() != null) {
            if (!relationshipBeneficiaryPv.getSelectedItems().isEmpty()) {
                // Returns the first index whose description equals the selected label, so
                // duplicate descriptions always resolve to the earliest entry.
                for (int i = 0; i < mRelationshipBenificiary.size(); i++) {
                    if (relationshipBeneficiaryPv.getSelectedItems().get(0).description.equals(mRelationshipBenificiary.get(i).getDescription())) {
                        return i;
                    }
                }
            }
        }
        return null;
    }

    private Integer getSelectedIDType() {
        // Same description-to-index mapping as the relationship helper; null means there is no
        // selection, no list, or no match.
        if (CollectionUtils.isNotEmpty(recypientsIdTypePv.getSelectedItems())) {
            if (CollectionUtils.isNotEmpty(mIDTypeList)) {
                for (int i = 0; i < mIDTypeList.size(); i++) {
                    if (recypientsIdTypePv.getSelectedItems().get(0).description.equals(mIDTypeList.get(i).getDescription())) {
                        return i;
                    }
                }
            }
        }
        return null;
    }

    protected CountryCode getCountryCodeObjFromID(String description) {
        if (CollectionUtils.isNotEmpty(mCountryCodeList)) {
            for (CountryCode code : mCountryCodeList) {
                // Despite the parameter name, the argument is matched against each code's
                // international code value, and the first match is returned.
                if (code.getInternationalCodeValue().equals(description)) {
                    return code;
                }
            }
        }

        return null;
    }

    public String convertIDTypeToDescription(String id) {
        String description = "";
        if (CollectionUtils.isNotEmpty(mIDTypeList)) {
            for (int i = 0; i < mIDTypeList.size(); i++) {
                // Like the relationship conversion, the last matching id wins, and an empty string
                // is returned when the list is empty or no id matches.
                if (mIDTypeList.get(i).getId().equals(id)) {
                    description = mIDTypeList.get(i).getDescription();
                }
            }
        }
        return description;

    }

    @Override
    public void onGetRelationshipToBeneficiaryFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult result) {
        // The rules are stored before both calls below, because both read mAMLValidationList.
        mAMLValidationList = result.getCollection();
        applyAMLValidattions();
        initializeAMLEditTexts();
        // The step content is made visible from here once the rules are applied.
        wireTransferOrchestratorStepsFragment.setViewVisible();
    }

    @Override
    public void onGetAMLValidationsListFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        // Uses the server date, not the device clock, as the reference for the birthdate limits.
        DateTime dateTime = DateTime.parse(coreDate.getResult().getDate());
        if (dateTime != null) {
            // A stored birthdate is restored without any maximum date. Otherwise, for a server day
            // D, both the default and the maximum become D minus one day.
            if (recipientDetails != null && recipientDetails.getRecipientBirthdate() != null) {
                Date date = GlobalizationDateUtils.convertStringToDateTime(recipientDetails.getRecipientBirthdate()).toDate();
                birthDatePv.setSelectedDate(date);
            } else {
                birthDatePv.setSelectedDate(dateTime.minusDays(1).toDate());
                birthDatePv.setMaxDate(dateTime.minusDays(1).toDate());
            }
            // The picker needs the child fragment manager to show its date dialog, and refreshUI
            // redraws it with the new dates.
            birthDatePv.setFragmentManager(getChildFragmentManager());
            birthDatePv.refreshUI();
        }
    }

    @Override
    public void onGetCoreDateResultFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetIDTypeListSuccess(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult result) {
        mIDTypeList = result.getCollection();

        // An empty or null list leaves the ID type picker unchanged.
        if (CollectionUtils.isNotEmpty(mIDTypeList)) {
            ArrayList<PickerAdapterItem> pickerAdapterItems = new ArrayList<>();

            for (int i = 0; i < mIDTypeList.size(); i++) {
                pickerAdapterItems.add(new PickerAdapterItem(mIDTypeList.get(i).getDescription(), mIDTypeList.get(i).getDescription()));
            }
            for (int i = 0; i < mIDTypeList.size(); i++) {
                // Preselects the first item whose description matches the stored ID type id after
                // converting that id through convertIDTypeToDescription.
                if (recipientDetails != null && recipientDetails.getRecipientIdType() != null &&
                        pickerAdapterItems.get(i).description.equals(convertIDTypeToDescription(recipientDetails.getRecipientIdType()))) {
                    pickerAdapterItems.get(i).isChecked = true;
                    break;
                }
            }
            // Runs before the ID type items are set, and installs the relationship reason listener
            // again on the relationship picker.
            controlReasonPicker();
            recypientsIdTypePv.setListItems(pickerAdapterItems);
            recypientsIdTypePv.refreshUI();
        }
    }

    @Override
    public void onGetIDTypeListFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse wiresGetAllCountryCodeListResponse) {
        // getResult() is dereferenced directly, unlike the null check used for the address detail
        // response.
        mCountryCodeList = wiresGetAllCountryCodeListResponse.getResult().getCollection();
        countryCodeAdapterItems.clear();
        if (CollectionUtils.isNotEmpty(mCountryCodeList)) {
            for (int i = 0; i < mCountryCodeList.size(); i++) {
                // This appends to a field list, which is cleared at the start of each call.
                countryCodeAdapterItems.add(new PickerAdapterItem(mCountryCodeList.get(i).getInternationalCodeValue(),
                        mCountryCodeList.get(i).getInternationalCodeValue()));
            }
            for (int i = 0; i < mCountryCodeList.size(); i++) {
                // For each label, the matching CountryCode is looked up by code value, and its
                // code id is compared with the stored phone prefix; the first match is checked.
                if (recipientDetails != null && recipientDetails.getRecipientMobilePhonePrefix() != null &&
                        getCountryCodeObjFromID(countryCodeAdapterItems.get(i).description) != null &&
                        getCountryCodeObjFromID(countryCodeAdapterItems.get(i).description).getInternationalCodeId()
                                .equals(recipientDetails.getRecipientMobilePhonePrefix())) {
                    (countryCodeAdapterItems.get(i)).isChecked = true;
                    break;
                }
            }
            // The field list itself is handed to the picker, so the next success callback changes
            // the items the picker already holds.
            countryCodePk.setListItems(countryCodeAdapterItems);
            countryCodePk.refreshUI();
        }
    }

    @Override
    public void onGetCountryCodeFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }
}

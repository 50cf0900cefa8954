/*
 * Runs the first step of a CRA direct deposit enrolment as a child of
 * DirectDepositManagerFragment, which holds the shared state: segment code, transaction id, CMS
 * content, request input and workflow object. The segment code picks the block to show. The
 * individual block has name, SIN and a birth date limited by the server's core date. The business
 * block has a business number typed twice plus the owner's names. Both blocks share an account
 * chooser, a consent checkbox and CMS disclaimers. Confirm validates the block, stores the request
 * on the manager and asks it to simulate. Success builds the confirmation details and moves the
 * manager forward.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositInput;
import com.obledor.android.addons.crapayments.request.craPayments.Item;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configs;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * The implemented interfaces are the callback points for the account chooser, the CMS content
 * presenter, the core-date request and the manager's simulation result.
 */
public class CRADirectDepositStep01Fragment extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView, CoreDateInterface, DirectDepositManagerFragment.OnCRADirectDepositInterface {

    public SuperRelativeLayout rootView;
    /**
     * This is the parent fragment that owns the flow's state. It is assigned in onCreate and then
     * used by nearly every method, so this fragment has to be hosted as the manager's child.
     */
    private DirectDepositManagerFragment manager;
    /**
     * These are compared against manager.getSegmentCode(). Any code other than BUSINESS_ID goes
     * down the individual path.
     */
    public static final int BUSINESS_ID = 2;
    public static final int INDIVIDUAL_ID = 1;
    private String accountNumber;
    private ProductChooserPicker productChooserPicker;
    //----- individual objects
    private LinearLayout individual;
    private EbkEditTextView firstNameIndividual;
    private EbkEditTextView lastNameIndividual;
    private EbkEditTextView sinIndividual;
    private EbkPickerView birthDatePv;
    //------ business objects
    private LinearLayout business;
    private EbkEditTextView craBusinessNumber;
    private EbkEditTextView confirmCRABusinessNumer;
    private EbkEditTextView ownerFirstName;
    private EbkEditTextView ownerLastName;
    /**
     * This is the selected profile's display name, read in onCreateView and split into first and
     * last name for the individual block.
     */
    private String fullName;
    private TextView craDirectDepositTitle;
    private TextView craDirectDepositMessage;
    private EbkCheckBox consentCb;
    private TextView topDisclaimer;
    private TextView bottomDisclaimer;
    private TextView consentText;
    private TextView checkboxError;
    /**
     * Set by onProductSelected. Both input builders read its number, so an account must have been
     * chosen before confirming.
     */
    private ProductInfo selectedProduct;
    private DateTime receivedCoreTime;


    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this step to DirectDepositManagerFragment; the registrations below run
        // only when a parent fragment exists.
        manager = (DirectDepositManagerFragment) getParentFragment();

        if (manager != null) {
            manager.setBaseView(this);
            // The manager uses this step's tag, so calls it makes carry the same component tag as
            // this screen.
            manager.COMPONENT_TAG = COMPONENT_TAG;
            // Results of manager.callCoreDate() come back to onCoreDateSuccess and
            // onCoreDateFailed below.
            manager.setCoreDateInterface(this);
            // The instance is retained across configuration changes, so the view fields and
            // selectedProduct survive the activity being recreated.
            setRetainInstance(true);
            PageData page = manager.getApplicationPage().getPageData();
            if (page != null) {
                page.getOtherData();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_cra_direct_deposit_step1, container, false);
        // This has to be read before initializeElementsIndividualFromUI, which splits it into name
        // fields.
        fullName = SessionInformation.getSingleton().getUserProfileSelected().getName();
        initializeElementsFromUI();
        // The core date is only requested for the individual segment, whose birth-date picker gets
        // its bounds in onCoreDateSuccess.
        if (manager.getSegmentCode() == INDIVIDUAL_ID)
            manager.callCoreDate();
        super.onCreateView(inflater, container, savedInstanceState);
        // Any segment code other than BUSINESS_ID shows the individual block, although only
        // INDIVIDUAL_ID triggers the core-date call above.
        if (manager.getSegmentCode() == BUSINESS_ID) {
            initializeElementsBusinessFromUI();
        } else {
            initializeElementsIndividualFromUI();
        }

        return rootView;
    }

    /**
     * Sets up the views both segments share: disclaimers, consent, confirm button and account
     * chooser. It finishes by requesting CMS texts, whose answer fills those views.
     */
    private void initializeElementsFromUI() {
        topDisclaimer = rootView.findViewById(R.id.directDeposit_top_disclaimer_Tv);
        bottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        craDirectDepositTitle = rootView.findViewById(R.id.cra_deposit_details_title);
        craDirectDepositMessage = rootView.findViewById(R.id.cra_deposit_details_message);
        consentCb = rootView.findViewById(R.id.consent_cb);
        consentText = rootView.findViewById(R.id.consent_text_umbraco);
        checkboxError = rootView.findViewById(R.id.checkbox_error);


        ((EbkButton) rootView.findViewById(R.id.directDeposit_confirm_bt)).setOnClickListener(getConfirmStepButton());
        initiateProductChooser();
        // Checking the box clears its error states and hides the error text that validation shows.
        // Unchecking only unchecks, and the error stays hidden until the next confirm.
        consentCb.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                consentCb.cleanAllStates();
                consentCb.setChecked(true);
                checkboxError.setVisibility(View.GONE);
            } else {
                consentCb.setChecked(false);
            }
        });

        callUmbracoContent();
    }

    private void initializeElementsIndividualFromUI() {
        // The name is split on runs of whitespace after trimming. For example, "Ana Maria Silva"
        // gives first name "Ana" and last name "Maria". A single word leaves the last name empty.
        String fullNameSliptSpaces[] = fullName.trim().split("\\s+");
        individual = rootView.findViewById(R.id.individual_cra_direct_deposit);
        individual.setVisibility(View.VISIBLE);
        firstNameIndividual = rootView.findViewById(R.id.first_name_ebk);
        firstNameIndividual.setText(fullNameSliptSpaces[0]);
        firstNameIndividual.disableView();
        lastNameIndividual = rootView.findViewById(R.id.last_name_ebk);
        // A last name filled from the profile is locked. With no second word it stays editable
        // only when cRAEditableLastNameIfEmpty is set, and validateAllFieldsIndividual then
        // requires it.
        if (fullNameSliptSpaces.length > 1) {
            lastNameIndividual.setText(fullNameSliptSpaces[1]);
            lastNameIndividual.disableView();
        } else if(!Configurator.newInstance().cRAEditableLastNameIfEmpty){
            lastNameIndividual.disableView();
        }
        sinIndividual = rootView.findViewById(R.id.sin_ebk);
        InputFilter[] FilterArray = new InputFilter[1];
        // Input is capped at 9 characters. Shorter values are rejected separately in
        // validateAllFieldsIndividual.
        FilterArray[0] = new InputFilter.LengthFilter(9);
        sinIndividual.setFilters(FilterArray);
        birthDatePv = rootView.findViewById(R.id.date_of_birth);
    }

    private void initializeElementsBusinessFromUI() {
        business = rootView.findViewById(R.id.business_cra_direct_deposit);
        business.setVisibility(View.VISIBLE);
        craBusinessNumber = rootView.findViewById(R.id.cra_business_number_ebk);
        InputFilter[] FilterArray = new InputFilter[1];
        // Both business number fields are capped at 15 characters, the exact length returnRegex
        // accepts.
        FilterArray[0] = new InputFilter.LengthFilter(15);
        craBusinessNumber.setFilters(FilterArray);
        confirmCRABusinessNumer = rootView.findViewById(R.id.confirm_cra_business_number_ebk);
        FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(15);
        confirmCRABusinessNumer.setFilters(FilterArray);
        ownerFirstName = rootView.findViewById(R.id.owner_first_name_ebk);
        ownerLastName = rootView.findViewById(R.id.owner_last_name_ebk);
        formatCRABussinesNumberCETView();
    }

    /**
     * Puts the account chooser into chooser_frame_direct_deposit as a child fragment, with account
     * type list [1] and currency list ["CAD"]. replace keeps a single picker in the frame. The
     * choice comes back through onProductSelected.
     */
    public void initiateProductChooser() {
        ArrayList<Integer> accountTypes = new ArrayList<>();
        accountTypes.add(1);
        ProductChooserPickerPageArgs productChooserPickerPageArgs = new ProductChooserPickerPageArgs(
                accountNumber,
                18,
                accountTypes,
                manager.getTransactionId(),
                getResources().getString(R.string.cra_direct_deposit_account),
                true,
                new ArrayList<>(Collections.singletonList("CAD")));
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(productChooserPickerPageArgs);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame_direct_deposit, productChooserPicker).commit();
    }

    private void callSimulationService() {
        // The manager gets this fragment as its callback and answers through the
        // OnEBMKCRADirectDepositSimulationInterface methods. The confirm listener stores the
        // request input on the manager before calling this.
        CRADirectDepositStep01Fragment transactionObject = CRADirectDepositStep01Fragment.this;
        manager.callServiceSimulation(transactionObject);
    }

    @Override
    public void onProductSelected(Object productSelectedObject) {
        // The cast assumes the chooser always delivers a ProductInfo.
        selectedProduct = (ProductInfo) productSelectedObject;
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before onCreateView has assigned rootView.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }

    /**
     * The answer comes back to onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    public void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_CRA_DIRECT_DEPOSIT_INPUT_DATA_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // Available content is stored on the manager first, because setUmbracoContentInView is
        // given the manager along with each view. Otherwise the same fallback as the failure
        // callback applies: local consent text and hidden disclaimers.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            manager.setUmbracoGroupContent(response.getResult().getContent());
            if (manager.getSegmentCode() == BUSINESS_ID) {
                UmbracoUtils.setUmbracoContentInView(manager, topDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BusinessTopDisclaimer);
                UmbracoUtils.setUmbracoContentInView(manager, consentText, UmbracoUtils.UmbracoContentPositionEnum.BusinessConsent);
                UmbracoUtils.setUmbracoContentInView(manager, bottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BusinessBottomDisclaimer);
            } else {
                UmbracoUtils.setUmbracoContentInView(manager, topDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IndividualTopDisclaimer);
                UmbracoUtils.setUmbracoContentInView(manager, consentText, UmbracoUtils.UmbracoContentPositionEnum.IndividualConsent);
                UmbracoUtils.setUmbracoContentInView(manager, bottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IndividualBottomDisclaimer);
            }

        } else {
            consentText.setText(getString(R.string.cra_direct_deposit_consent_text));
            topDisclaimer.setVisibility(View.GONE);
            bottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {
        consentText.setText(getString(R.string.cra_direct_deposit_consent_text));
        topDisclaimer.setVisibility(View.GONE);
        bottomDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Every check runs so all errors show at once. The result becomes isValid only when consent is
     * checked. Without consent it is false and the checkbox error shows, even when every field is
     * fine.
     */
    private boolean validateAllFieldsIndividual() {
        boolean isValid = true;
        boolean result = false;
        // The last name is only required when the configuration makes an empty last name editable.
        if(Configurator.newInstance().cRAEditableLastNameIfEmpty && StringUtils.isEmpty(lastNameIndividual.getText())){
            cleanAllErrorsIndividual();
            lastNameIndividual.showErrorMessage();
            isValid = false;
        }
        // An empty SIN gets its own message. The second message only appears when the field's
        // validateText passes but fewer than 9 characters were entered, for example 5 digits.
        if (StringUtils.isEmpty(sinIndividual.getText())) {
            sinIndividual.showErrorMessage(getString(R.string.cra_direct_deposit_individual_invalid_sin_empty));
            isValid = false;
        } else if (sinIndividual.validateText() && sinIndividual.getText().length() < 9) {
            sinIndividual.showErrorMessage(getString(R.string.cra_direct_deposit_individual_invalid_sin_error_message));
            isValid = false;
        }

        // A birth date must be selected. validatePickerDates already shows the picker error when
        // none is.
        if (!validatePickerDates(birthDatePv)) {
            birthDatePv.showError();
            isValid = false;
        }
        if (!consentCb.isChecked()) {
            checkboxError.setVisibility(View.VISIBLE);
        } else {
            result = isValid;
        }
        return result;
    }

    /**
     * Errors are cleared first and every check then runs. Unlike the individual path, missing
     * consent only sets isValid to false and the remaining checks still show their messages.
     */
    private boolean validateAllFieldsBusiness() {
        cleanAllErrorsBusiness();
        boolean result = false;
        boolean isValid = true;
        if (!consentCb.isChecked()) {
            checkboxError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (StringUtils.isEmpty(craBusinessNumber.getText())) {
            craBusinessNumber.showErrorMessage(getString(R.string.cra_direct_deposit_business_number_empty));
            craBusinessNumber.setErrorMessage(getString(R.string.cra_direct_deposit_business_number));
            isValid = false;
        }
        if (StringUtils.isEmpty(confirmCRABusinessNumer.getText())) {
            confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number_empty));
            confirmCRABusinessNumer.setErrorMessage(getString(R.string.cra_direct_deposit_business_number));
            isValid = false;
        }
        // When both numbers are filled, each one's format is checked against returnRegex. A
        // malformed field gets the format message and a well-formed field has its error hidden.
        if (!craBusinessNumber.getText().isEmpty() && !confirmCRABusinessNumer.getText().isEmpty()) {
            if (!craBusinessNumber.getText().matches(returnRegex()) && !confirmCRABusinessNumer.getText().matches(returnRegex())) {
                craBusinessNumber.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                isValid = false;
            } else if (!craBusinessNumber.getText().matches(returnRegex()) && confirmCRABusinessNumer.getText().matches(returnRegex())) {
                craBusinessNumber.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                confirmCRABusinessNumer.hideErrorMessage();
                isValid = false;
            } else if (craBusinessNumber.getText().matches(returnRegex()) && !confirmCRABusinessNumer.getText().matches(returnRegex())) {
                confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                craBusinessNumber.hideErrorMessage();
                isValid = false;
            } else if (craBusinessNumber.getText().matches(returnRegex()) && confirmCRABusinessNumer.getText().matches(returnRegex())) {
                // When both are well-formed they must be equal, ignoring case. For example,
                // 123456789RT0001 against 123456789RP0001 marks the first field with an empty
                // message and the confirm field with the not-match text.
                if (!craBusinessNumber.getText().equalsIgnoreCase(confirmCRABusinessNumer.getText())) {
                    craBusinessNumber.showErrorMessage("");
                    confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number_not_match));
                    isValid = false;
                }
            }
        } else if (!craBusinessNumber.getText().isEmpty() && confirmCRABusinessNumer.getText().isEmpty()) {
            if (!craBusinessNumber.getText().matches(returnRegex())) {
                craBusinessNumber.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number_empty));
            }
        } else if (craBusinessNumber.getText().isEmpty() && !confirmCRABusinessNumer.getText().isEmpty()) {
            if (!confirmCRABusinessNumer.getText().matches(returnRegex())) {
                confirmCRABusinessNumer.showErrorMessage(getString(R.string.cra_direct_deposit_business_number));
                craBusinessNumber.showErrorMessage(getString(R.string.cra_direct_deposit_business_number_empty));
            }
        }

        if(StringUtils.isEmpty(ownerFirstName.getText())){
            ownerFirstName.showErrorMessage();
            isValid = false;
        }
        // An empty owner last name leaves result false. Otherwise result takes whatever isValid
        // has gathered from the checks above.
        if(StringUtils.isEmpty(ownerLastName.getText())){
            ownerLastName.showErrorMessage();
        }else{
            result = isValid;
        }

        return result;
    }

    private void cleanAllErrorsIndividual() {
        lastNameIndividual.hideErrorMessage();
        sinIndividual.hideErrorMessage();
        checkboxError.setVisibility(View.GONE);
    }

    private void cleanAllErrorsBusiness() {
        confirmCRABusinessNumer.hideErrorMessage();
        craBusinessNumber.hideErrorMessage();
        ownerFirstName.hideErrorMessage();
        ownerLastName.hideErrorMessage();
        checkboxError.setVisibility(View.GONE);
    }

    /**
     * Returns false and marks the picker when no date is chosen. A null selected date is the only
     * failing case.
     */
    public boolean validatePickerDates(EbkPickerView pickerView){

        if(pickerView.getSelectedDate() == null){
            pickerView.showError();
            return false;
        }else{
            return true;
        }

    }

    /**
     * This step needs no prefill from an existing transaction input, so the override does nothing.
     */
    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {

    }

    @Override
    public void formatSchedulingFragment(List list) {

    }

    /**
     * Both number fields get validators built from the same constraint list: a length above 0 and
     * the returnRegex format, each with the business number message. refreshUI applies them to the
     * view.
     */
    private void formatCRABussinesNumberCETView() {
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, getResources().getString(R.string.cra_direct_deposit_business_number));
        StringFormatRegexValidationConstraint stringFormatRegexValidationConstraint = new StringFormatRegexValidationConstraint(Pattern.compile(returnRegex()), getResources().getString(R.string.cra_direct_deposit_business_number));

        ArrayList<ValidatorConstraint> validatorConstraintList = new ArrayList<>();
        validatorConstraintList.add(stringLengthValidationConstraint);
        validatorConstraintList.add(stringFormatRegexValidationConstraint);

        craBusinessNumber.setGenericValidator(new GenericValidator(validatorConstraintList));
        craBusinessNumber.refreshUI();
        confirmCRABusinessNumer.setGenericValidator(new GenericValidator(validatorConstraintList));
        confirmCRABusinessNumer.refreshUI();
    }

    /**
     * The value must be exactly 15 characters. The lookahead requires 9 digits, then RC, RT or RP,
     * then 4 digits. Because 9 + 2 + 4 = 15, the whole value must follow that shape:
     * "123456789RT0001" matches and "123456789rt0001" does not.
     */
    private String returnRegex(){
        return "^(?=.*([0-9]){9}(RC|RT|RP){1}([0-9]){4}).{15}$";
    }

    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // The server's date string is parsed with Joda's DateTime.parse.
        DateTime date = DateTime.parse(coreDate.getResult().getDate());
        receivedCoreTime = date;
        if(receivedCoreTime != null)
        {
            // The latest birth date allowed is the day before the server date. The configured
            // minimum is only applied when it falls before that, so the minimum never passes the
            // maximum.
            date = date.minusDays(1);

            DateTime minimumDateOfBirth = Configs.CRA_DIRECT_MINIMUM_DATE_OF_BIRTH;

            birthDatePv.setMaxDate(date.toDate());

            if(minimumDateOfBirth.isBefore(date)) {
                birthDatePv.setMinDate(minimumDateOfBirth.toDate());
            }
        }
    }

    @Override
    public void onCoreDateFailed(String error, ErrorObj errorObj) {
        // On failure the error dialog is shown and the picker keeps the bounds it already has.
        showDialogTopErrorMessage(error);
    }

    @Override
    public void OnEBMKCRADirectDepositSimulationInterfaceSuccess(EBMKCRADirectDepositResponse response) {
        // SMS token labels and confirmation details both come from the response's out-parameter
        // collection. The workflow object built from them uses the transaction id, the CRA title
        // as both title and label, and a default icon. It is stored on the manager before nextPage
        // is called.
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        ArrayList<Object> detailsList = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                null,
                getResources().getString(R.string.cra_direct_deposite),
                detailsList,
                null,
                getResources().getString(R.string.cra_direct_deposite),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKCRADirectDepositResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnEBMKCRADirectDepositSimulationInterfaceFail(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }


    public View.OnClickListener getConfirmStepButton() {
        // Each segment runs its own validation. Only on success is the input stored on the manager
        // and then the simulation called, which needs that input. Otherwise a warning about
        // incorrect fields is shown.
        return view -> {
            if (manager.getSegmentCode() == BUSINESS_ID) {
                if (validateAllFieldsBusiness()) {
                    inputCraDirectDepositBusiness();
                    callSimulationService();
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            } else {
                if (validateAllFieldsIndividual()) {
                    inputCraDirectDepositIndividual();
                    callSimulationService();
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            }

        };
    }


    /**
     * Builds the individual request from the selected account, the picker's date converted to the
     * server format by GlobalizationDateUtils, both name fields and the SIN. Both validators fail
     * when consent is unchecked, so the box is checked whenever this runs from confirm.
     */
    private void inputCraDirectDepositIndividual() {
        EBMKCRADirectDepositInput craDirectDepositIndividualInput = new EBMKCRADirectDepositInput();
        craDirectDepositIndividualInput.setComponentTag(COMPONENT_TAG);
        craDirectDepositIndividualInput.setTransactionId(TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION);
        Item craDirectDepositIndividualItem = new Item();
        craDirectDepositIndividualItem.setAccountNumber(selectedProduct.getNumber());
        craDirectDepositIndividualItem.setBirthdate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(birthDatePv.getSelectedDate())));
        craDirectDepositIndividualItem.setFirstName(firstNameIndividual.getText());
        craDirectDepositIndividualItem.setLastName(lastNameIndividual.getText());
        craDirectDepositIndividualItem.setSIN(sinIndividual.getText());
        if (consentCb.isChecked()) {
            craDirectDepositIndividualItem.setConsent(true);
        }
        craDirectDepositIndividualInput.setItem(craDirectDepositIndividualItem);

        manager.setEBMKCRADirectDepositInput(craDirectDepositIndividualInput);
    }

    /**
     * Builds the business request. Only the first business number field is sent, because the
     * confirmation field is used only for the match check in validateAllFieldsBusiness. It also
     * needs selectedProduct to be set.
     */
    private void inputCraDirectDepositBusiness() {
        EBMKCRADirectDepositInput eBMKCRADirectDepositInput = new EBMKCRADirectDepositInput();
        eBMKCRADirectDepositInput.setComponentTag(COMPONENT_TAG);
        eBMKCRADirectDepositInput.setTransactionId(TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION);//---> value CRA = 2020358

        Item craDirectDepositBussinesItem = new Item();
        craDirectDepositBussinesItem.setAccountNumber(selectedProduct.getNumber());
        craDirectDepositBussinesItem.setBusinessNumber(craBusinessNumber.getText());
        craDirectDepositBussinesItem.setOwnerFirstName(ownerFirstName.getText());
        craDirectDepositBussinesItem.setOwnerLastName(ownerLastName.getText());
        if (consentCb.isChecked()) {
            craDirectDepositBussinesItem.setConsent(true);
        }
        eBMKCRADirectDepositInput.setItem(craDirectDepositBussinesItem);

        manager.setEBMKCRADirectDepositInput(eBMKCRADirectDepositInput);

    }
}

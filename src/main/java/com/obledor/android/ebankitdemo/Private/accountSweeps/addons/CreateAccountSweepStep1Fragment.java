/*
 * Drives the first step of creating or editing an account sweep, as a child of
 * CreateAccountSweepsManagerFragment, which holds the shared state: page data, transaction id, the
 * built request input and the workflow object for later steps. onCreate takes the sweep to edit,
 * if any, from the page data. onCreateView starts the source-account chooser, asks the manager for
 * the frequency table and core date, and asks the presenter for disclaimer content; each answer
 * returns through a callback that fills a picker or the disclaimers. Choosing a source account
 * rebuilds the destination chooser from same-currency accounts, and in edit mode the form is
 * filled from the stored sweep once both the account and the core date are known. Confirm
 * validates every field, builds a create or edit input, stores it in the manager and requests a
 * simulation, whose success callback prepares the confirmation details and moves to the next page.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.accounts.Collection;
import com.obledor.android.addons.accounts.requests.AccountSweepItem;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKEditAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsInput;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.ScheduleDetail;
import com.obledor.android.addons.accounts.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * Each implemented interface is a callback channel: this fragment registers itself with the
 * manager, the product picker, the destination chooser and the simulation call, and receives their
 * results through these methods.
 */
public class CreateAccountSweepStep1Fragment extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView, GenericTablesInterface, CoreDateInterface, BeneficiaryAccountChooserInterface, CreateAccountSweepsManagerFragment.OnCreateAccountSweepsimulationInterface {

    /**
     * Key in the page's other-data map under which the sweep to edit is stored; its presence is
     * what puts this step in edit mode.
     */
    public  static final String EDIT_SCREEN_DETAILS = "editScreenDetails";
    /**
     * Operation code handed to the manager through setOperation when an edited sweep is found.
     */
    public static final int EDIT_ACCOUNT_SWEEP = 1;
    private ArrayList<ProductInfo> listAccounts;
    private ProductChooserPicker productChooserPicker;
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private CreateAccountSweepsManagerFragment addontCreateAccountSweepsManagerFragment;
    /**
     * The sweep being edited, or null when creating. This one null check picks between the create
     * and edit paths in the input builders, the content group requested, the date defaults and the
     * destination preselection.
     */
    private Collection itemEditScreen;
    private SuperRelativeLayout rootView;

    private EbkPickerView periodicityPicker;
    private EbkEditTextView minimumAmount;
    private EbkEditTextView maximumAmount;
    private EbkEditTextView description;
    private EbkEditTextView onceEvery;
    private CanadianEbkPickerView mStartDatePicker;
    private CanadianEbkPickerView mEndDatePicker;
    private List<GenericItem> frequency;
    private EbkCheckBox consentCheckBox;
    private EbkCheckBox selectedAllOptionsCheckBox;

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private TextView destinationAccount;
    private TextView messageMaximumAmount;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Frequency picker items, index-aligned with frequency; rebuilt from scratch on every generic
     * table success.
     */
    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();
    private boolean isEditScreen = true;
    private boolean isProductVisible = true;
    private ProductInfo selectedProduct;
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * Status filter for product lists, holding the single value 1; set in initiateProductChooser
     * and reused for the corporate destination chooser.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Server date, null until onCoreDateSuccess. It is the minimum start date, the base for the
     * default end date (one day later), and in edit mode the reference for locking a start date
     * that has already passed.
     */
    private DateTime receivedCoreTime;
    /**
     * Source account number: the stored account id in edit mode before the chooser opens, then the
     * number of each product the user selects.
     */
    private String accountNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the parent to be a CreateAccountSweepsManagerFragment, and later
        // methods use this reference without null checks.
        addontCreateAccountSweepsManagerFragment = (CreateAccountSweepsManagerFragment) getParentFragment();
        if (addontCreateAccountSweepsManagerFragment != null) {
            // These registrations must precede onCreateView, which asks the manager for the
            // generic table and core date whose results come back to this fragment.
            addontCreateAccountSweepsManagerFragment.setBaseView(this);
            // Shares this fragment's COMPONENT_TAG with the manager; the same tag is put on the
            // inputs built in inputCreateAccountSweep and inputEditAccountSweep.
            addontCreateAccountSweepsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            addontCreateAccountSweepsManagerFragment.setGenericTablesInterface(this);
            addontCreateAccountSweepsManagerFragment.setCoreDateInterface(this);

            // Keeps this instance, and with it fields such as itemEditScreen and receivedCoreTime,
            // across activity recreation.
            setRetainInstance(true);

            PageData data = addontCreateAccountSweepsManagerFragment.getApplicationPage().getPageData();
            if (data != null){
                if(data.getOtherData()!= null){
                    HashMap<String,Object> mpOtherData = data.getOtherData();
                    // A missing entry leaves itemEditScreen null, so the step stays in create
                    // mode.
                    itemEditScreen = (Collection)mpOtherData.get(EDIT_SCREEN_DETAILS);
                }
                if(itemEditScreen != null){
                    addontCreateAccountSweepsManagerFragment.setOperation(EDIT_ACCOUNT_SWEEP);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The callbacks for the generic table, core date and content requests below write into
        // views found by initializeElementsFromUI, so they rely on arriving after that method has
        // run.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_account_sweeps_create_step1, container, false);
        initiateProductChooser();
        addontCreateAccountSweepsManagerFragment.callGenericTableContent();
        initializeElementsFromUI();
        addontCreateAccountSweepsManagerFragment.callCoreDate();
        callUmbracoContent();
        // The base call comes after rootView is inflated, and its return value is ignored;
        // rootView is the view this fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data that onCreate read the edit item from, so a later onCreate reading
        // this page's data finds no item and starts in create mode.
        addontCreateAccountSweepsManagerFragment.getApplicationPage().setPageData(null);
    }

    private void initiateProductChooser() {
        productStatus = new ArrayList<>();
        // The product type and status filter are the same for create and edit; only the
        // preselected account differs.
        productStatus.add(0, 1);
        ProductChooserPickerPageArgs args = null;
        Integer productType = 18;
        // In create mode accountNumber is still null here, so the picker opens with no preselected
        // account. In edit mode it preselects the stored account id; if that id is null, args
        // stays null and the picker gets null page args.
        if(itemEditScreen == null){
            args = new ProductChooserPickerPageArgs(
                    accountNumber,
                    productType,
                    productStatus,
                    addontCreateAccountSweepsManagerFragment.getTransactionId(),
                    getResources().getString(R.string.create_account_sweeps_source_account),
                    true,
                    null);
        } else if(itemEditScreen.getAccountId()!= null) {
            accountNumber = itemEditScreen.getAccountId();
            args = new ProductChooserPickerPageArgs(
                    accountNumber,
                    productType,
                    productStatus,
                    addontCreateAccountSweepsManagerFragment.getTransactionId(),
                    getResources().getString(R.string.create_account_sweeps_source_account),
                    true,
                    null);
        }

        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(args);
        productChooserPicker.setProductChooserInterface(this);
        // The picker reports the chosen source account back through onProductSelected.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.create_account_sweep_top_disclaimer_tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        minimumAmount = rootView.findViewById(R.id.minimum_amount_ed);
        maximumAmount = rootView.findViewById(R.id.maximum_amount_ed);
        description  = rootView.findViewById(R.id.description_ed);
        onceEvery = rootView.findViewById(R.id.once_every_ed);
        mStartDatePicker = rootView.findViewById(R.id.start_date_pv);
        mEndDatePicker = rootView.findViewById(R.id.end_date_pv);
        periodicityPicker = rootView.findViewById(R.id.frequency_pv);
        consentCheckBox = rootView.findViewById(R.id.request_consent_check_cb);
        selectedAllOptionsCheckBox = rootView.findViewById(R.id.checkBox_full_amount);
        destinationAccount = rootView.findViewById(R.id.destination_account);
        EbkButton confirmButton = rootView.findViewById(R.id.confirm_bt);
        confirmButton.setOnClickListener(getConfirmStopAFTClickEventListener());

        // Checking consent means the sweep has no end date, so the end picker is cleared and
        // disabled. Unchecking re-enables it and restores the default of core date plus one day: a
        // core date on day 10 gives day 11. If the core date has not arrived yet, the picker is
        // left empty.
        consentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                mEndDatePicker.hideError();
                mEndDatePicker.setSelectedDate(null);
                mEndDatePicker.refreshUI();
                mEndDatePicker.disable();
            } else {
                mEndDatePicker.resetUI();
                if (receivedCoreTime != null) {
                    mEndDatePicker.setSelectedDate(receivedCoreTime.plusDays(1).toDate());
                }
                mEndDatePicker.setFragmentManager(getChildFragmentManager());
                mEndDatePicker.refreshUI();
            }
        });

        // The sweep-total option empties and disables both amount fields. While it is checked,
        // validateAllFields does not require a maximum and the input builders send neither amount.
        selectedAllOptionsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                minimumAmount.setText("");
                minimumAmount.clearFocus();
                minimumAmount.hideErrorMessage();
                minimumAmount.disableView();

                maximumAmount.setText("");
                maximumAmount.clearFocus();
                maximumAmount.hideErrorMessage();
                maximumAmount.disableView();
            } else {
                minimumAmount.cleanAllStates();

                maximumAmount.cleanAllStates();
            }
        });

        // At this point the minimum field is normally still empty, so only the maximum field gets
        // the greater-than-zero validator.
        initValidators();
        maximumAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maximumAmount.hideErrorMessage();
            }
        });
    }


    private  View.OnClickListener getConfirmStopAFTClickEventListener(){
        return  view -> {
                // Both modes validate the same way; only the input type differs. Edit builds an
                // EBMKEditAccountSweepsInput carrying the sweep id, and create builds an
                // EBMKManageAccountSweepsInput. On failure only a warning is shown and no request
                // is sent.
                if (itemEditScreen != null) {
                    if (validateAllFields()) {
                        inputEditAccountSweep();
                        callSimulationService();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                    }
                } else {
                    if (validateAllFields()) {
                        inputCreateAccountSweep();
                        callSimulationService();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                    }
                }
        };
    }

    private void callSimulationService(){
        // Passing this fragment makes it the receiver of the create or edit simulation success and
        // failure callbacks.
        addontCreateAccountSweepsManagerFragment.callServiceSimulation(this);
    }

    /**
     * Every check runs, with no early return, so all invalid fields show their errors at once.
     */
    private boolean validateAllFields() {
        boolean isValid = true;

        // dateValidations returns true when there is an error, the opposite sense of the other
        // helpers.
        if (dateValidations()){
            isValid = false;
        }

        // A maximum is required unless the sweep-total option is checked. The literal text "0" is
        // rejected here, while a value such as "0.00" passes this check and is left to the field's
        // greater-than-zero validator.
        if ((maximumAmount.getText().isEmpty() ||
                maximumAmount.getText() == null ||
                maximumAmount.getText().equalsIgnoreCase("0")) &&
                !selectedAllOptionsCheckBox.isChecked()) {
            maximumAmount.showErrorMessage(getString(R.string.create_account_sweeps_maximum_amount_empty));
            isValid = false;
        }

        // Only emptiness is checked; both input builders later parse this text with
        // Integer.parseInt.
        if (onceEvery.getText().isEmpty() || onceEvery.getText() == null) {
            onceEvery.showErrorMessage();
            isValid = false;
        }

        if (!validatePicker(periodicityPicker)) {
            isValid = false;
        }

        if (!validatePickerDates(mStartDatePicker)) {
            isValid = false;
        }

        // A destination account is required. The chooser and the destinationAccount label are
        // marked when the chooser exists, and onBeneficiaryAccountSelected hides the label again.
        if (selectedBeneficiaryProduct == null ) {
            if (beneficiaryAccountChooserFragment != null) {
                beneficiaryAccountChooserFragment.setError(true);
                destinationAccount.setVisibility(View.VISIBLE);
            }
            isValid = false;
        }

        if (!validateAmount()) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Only presence is checked; in create mode validateStartDatePicker already presets the start
     * date to the core date.
     */
    private boolean validatePickerDates(EbkPickerView pickerSelected) {
        if (pickerSelected.getSelectedDate() == null) {
            pickerSelected.showError();
            return false;
        }
        return true;
    }

    /**
     * Returns true when the amounts are acceptable. Only when both fields are filled must the
     * maximum be strictly greater than the minimum: a minimum of 100 with a maximum of 100 fails,
     * while an empty minimum always passes.
     */
    private boolean validateAmount(){
        boolean isInvalid;
        if( !minimumAmount.getText().isEmpty() && !maximumAmount.getText().isEmpty()) {
            if (Double.parseDouble(maximumAmount.getText().toString()) <= Double.parseDouble(minimumAmount.getText())) {
                maximumAmount.showErrorMessage(getString(R.string.account_sweeps_amount_error));
                isInvalid = false;
            } else {
                isInvalid = true;
            }
        }else {
            isInvalid = true;
        }
        return isInvalid;
    }

    /**
     * Returns true, and marks the end picker, when consent is unchecked, both dates are set and
     * the end date is before the start date. Because before is strict, an end date equal to the
     * start date passes.
     */
    private Boolean dateValidations(){
        boolean showErrorStartDate = false;
        final Date selectedEndDateInstant = mEndDatePicker.getSelectedDate();
        if(!consentCheckBox.isChecked() && mStartDatePicker.getSelectedDate() != null && mEndDatePicker.getSelectedDate() != null && selectedEndDateInstant.before(mStartDatePicker.getSelectedDate())) {
            showErrorStartDate = true;
            mEndDatePicker.showError(getString(R.string.account_sweeps_dates_error));
        }
        return showErrorStartDate;
    }

    /**
     * A null picker counts as valid; otherwise at least one item must be selected.
     */
    private boolean validatePicker(EbkPickerView pickerSelected) {
        if(pickerSelected != null && pickerSelected.getSelectedPositions().isEmpty()) {
            pickerSelected.showError();
            return false;
        }
        return true;
    }

    /**
     * The single greater-than-zero constraint list is shared by both amount fields.
     */
    private void initValidators(){


        NumberValidationConstraint minimumAmountConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan,
                0.0,
                null);
        ArrayList<ValidatorConstraint>validatorList = new ArrayList<>();
        validatorList.add(minimumAmountConstraint);
        if (!minimumAmount.getText().isEmpty()) {
            minimumAmount.setGenericValidator(new GenericValidator(validatorList));
            minimumAmount.refreshUI();
        }
        maximumAmount.setGenericValidator(new GenericValidator(validatorList));
        maximumAmount.refreshUI();
    }

    /**
     * Edit and create ask for different content groups, which fill the top and bottom disclaimers.
     */
    private void callUmbracoContent() {
        if(itemEditScreen != null ) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_SWEEPS_EDIT));
        } else {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_SWEEPS_CREATE));
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is present it is stored in the manager and then placed into both
        // disclaimers. Otherwise both are hidden, the same result as a failed request.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            addontCreateAccountSweepsManagerFragment.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addontCreateAccountSweepsManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addontCreateAccountSweepsManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Guarded because rootView is null until onCreateView inflates it.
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

    /**
     * Builds one picker item per frequency entry, in the same order, so a picker position equals
     * an index into frequency. In edit mode it checks the entry whose value equals the stored
     * schedule type. For example, with [Daily, Weekly] and a stored type matching Weekly's value,
     * index 1 is checked, and the loop stops at the first match.
     */
    private void setupPicker(){

        // Clearing first keeps a repeated table response from appending duplicate items.
        pickerOfRegister.clear();
        for (GenericItem item: frequency) {
            pickerOfRegister.add(new PickerAdapterItem(item.getDisplay()));
        }
        if (itemEditScreen != null){
            ArrayList<PickerAdapterItem> aux = new ArrayList<>();
            for (int i = 0; i < frequency.size(); i++) {
                aux.add(new PickerAdapterItem(frequency.get(i).getDisplay()));
                if (itemEditScreen != null && itemEditScreen.getScheduleDetail() != null) {
                    // Preselection compares getValue with the stored schedule type, while the
                    // input builders send the entity id of the selected entry.
                    if (frequency.get(i).getValue().equals(itemEditScreen.getScheduleDetail().getScheduleType())) {
                        pickerOfRegister.get(i).isChecked = true;
                        break;
                    }
                }
            }
        }
        periodicityPicker.setListItems(pickerOfRegister);
        periodicityPicker.setFragmentManager(getChildFragmentManager());
        periodicityPicker.refreshUI();
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems response) {
        // Replaces the frequency list wholesale; setupPicker and getSelectedScheduleType both
        // index into it.
        frequency = response.getResult().getItems();
        setupPicker();
    }

    @Override
    public void onGenericTablesFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onProductSelected(Object product) {
        ProductInfo selectedProduct = (ProductInfo)product;
        accountNumber = selectedProduct.getNumber();
        this.selectedProduct = selectedProduct;
        // A new source account invalidates the chosen destination, and the null value makes
        // onAccountSelected build a fresh destination chooser for this source.
        selectedBeneficiaryProduct = null;
        onAccountSelected();
        // fillDataWithEdit needs receivedCoreTime, so it runs here only if the core date has
        // already arrived; otherwise onCoreDateSuccess runs it. In edit mode each later source
        // selection refills the form from the stored sweep.
        if (itemEditScreen != null && isEditScreen && receivedCoreTime  != null){
            fillDataWithEdit();
        }
    }

    /**
     * Recomputes the destination candidates for the current source, attaches a new destination
     * chooser for them, and warns when there are none.
     */
    private void onAccountSelected(){
        List<ProductInfo> accounts = productChooserPicker.getCustomerProductsList();
        updateListAccounts(selectedProduct.getNumber(),accounts);
        boolean isUserCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // The only caller, onProductSelected, sets selectedBeneficiaryProduct to null just before
        // calling this, so a new chooser is built on every call.
        if (selectedBeneficiaryProduct == null) {
            String productDestination = null;
            String editDestination = null;
            if (itemEditScreen != null){
                editDestination = itemEditScreen.getAccountDestination();
            }

            // The stored destination is only preselected when it differs from the source account
            if (!selectedProduct.getNumber().equals(editDestination)) {
                if (itemEditScreen != null) {
                    productDestination = itemEditScreen.getAccountDestination();
                }
            }

            // Non-corporate users get a chooser over the candidate list alone. Corporate users
            // also pass the source number, the selected group, the group list, the status filter,
            // the visibility flag, the numeric transaction id and the source currency as an
            // extended property.
            if (!isUserCorporateGroup) {
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.create_account_sweeps_destination_account), productDestination, listAccounts);
            }else{
                ArrayList<String> extendedProperties = new ArrayList<>();
                extendedProperties.add(selectedProduct.getCurrency());
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.create_account_sweeps_destination_account),
                        productDestination,
                        listAccounts,
                        selectedProduct.getNumber(),
                        productChooserPicker.getSelectedCorporateGroupId(),
                        productChooserPicker.getCorporateCustomGroupsList(),
                        productStatus,
                        isProductVisible,
                        Integer.valueOf(addontCreateAccountSweepsManagerFragment.getTransactionId()),
                        extendedProperties);
            }
            beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        }
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment)
                .commit();

        // With no same-currency candidate an error alert is shown, and its button closes the
        // dialog; the empty chooser stays attached.
        if (CollectionUtils.isEmpty(listAccounts)) {
            EbkAlertButtonClickInterface buttonFunction = this::closeBaseDialog;
            showAlertWithOneButton(getResources().getString(R.string.error_generic_title),
                    getResources().getString(R.string.account_sweeps_no_accounts_same_currency),
                    new EbkAlertButtonObject(getResources().getString(R.string.general_ok), buttonFunction),
                    EbkAlertView.AlertType.ERROR.id(), true);
        }
    }

    /**
     * Candidates are all customer products except the source itself that share its currency. For
     * example, with source A in CAD and products A (CAD), B (CAD) and C (USD), the result is [B].
     * If the source is not found in the picker's list, the result is empty.
     */
    private void updateListAccounts(String productNumberSelected, List<ProductInfo> customerProducts){
        listAccounts = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(customerProducts)) {

            ProductInfo productInfoSelected = getProductFromNumber(productNumberSelected);

            for (ProductInfo product : customerProducts) {
                if (!product.getNumber().equals(productNumberSelected) && (productInfoSelected!= null && product.getCurrency().equals(productInfoSelected.getCurrency()))) {
                    listAccounts.add(product);
                }
            }
        }
    }

    /**
     * Linear search by account number over the picker's current product list; returns null when
     * the list is empty or nothing matches.
     */
    private ProductInfo getProductFromNumber(String productNumber){
        if(CollectionUtils.isNotEmpty(productChooserPicker.getCustomerProductsList())) {
            for (ProductInfo product : productChooserPicker.getCustomerProductsList()) {
                if (product.getNumber().equals(productNumber)) {
                    return product;
                }
            }
        }
        return null;
    }

    @Override
    public void onCoreDateSuccess(CoreDate coreTime) {
        // Joda's DateTime.parse expects an ISO-8601 string from the core date response.
        receivedCoreTime = DateTime.parse(coreTime.getResult().getDate());
        if(receivedCoreTime != null) {
            // Defaults are applied before fillDataWithEdit so that the stored dates overwrite
            // them.
            validateStartDatePicker();
            validateEndDatePicker();
            if (itemEditScreen != null && isEditScreen) {
                fillDataWithEdit();
            }
        }
    }

    /**
     * In create mode the start date defaults to the core date and cannot be earlier. In edit mode
     * neither is set, so a stored start date already in the past can still be shown.
     */
    private void validateStartDatePicker(){
        if (itemEditScreen == null) {
            mStartDatePicker.setSelectedDate(receivedCoreTime.toDate());
            mStartDatePicker.setMinDate(receivedCoreTime.toDate());
        }
        mStartDatePicker.setFragmentManager(getChildFragmentManager());
        mStartDatePicker.refreshUI();
    }

    /**
     * The end date minimum is always core date plus one day, even in edit mode; only create mode
     * also preselects it.
     */
    private void validateEndDatePicker(){
        if (itemEditScreen == null) {
            mEndDatePicker.setSelectedDate(receivedCoreTime.plusDays(1).toDate());
        }
        mEndDatePicker.setMinDate(receivedCoreTime.plusDays(1).toDate());
        mEndDatePicker.setFragmentManager(getChildFragmentManager());
        mEndDatePicker.refreshUI();
    }

    @Override
    public void onCoreDateFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Assumes validateAllFields passed: the maximum, frequency count, start date and destination
     * are present. Both amounts take the source account's currency, dates go through
     * GlobalizationDateUtils, and the input is stored in the manager for the simulation call that
     * follows.
     */
    private void inputCreateAccountSweep(){
        EBMKManageAccountSweepsInput createAccountObj = new EBMKManageAccountSweepsInput();
        createAccountObj.setComponentTag(COMPONENT_TAG);
        createAccountObj.setExtendedProperties(null);
        createAccountObj.setTransactionId(addontCreateAccountSweepsManagerFragment.getTransactionId());

        AccountSweepItem itemCreateAccountSweep = new AccountSweepItem();

        if (!selectedAllOptionsCheckBox.isChecked()) {
            // Safe to parse because validation requires a maximum whenever the sweep-total option
            // is unchecked.
            itemCreateAccountSweep.setMaximumAmount(Double.parseDouble(maximumAmount.getText()));
            if (!minimumAmount.getText().isEmpty()) {
                itemCreateAccountSweep.setMinimumAmount(Double.parseDouble(minimumAmount.getText()));
            }
        }
        itemCreateAccountSweep.setSweepTotalAmount(selectedAllOptionsCheckBox.isChecked());
        itemCreateAccountSweep.setCurrencyMinimumAmount(selectedProduct.getCurrency());
        itemCreateAccountSweep.setCurrencyMaximumAmount(selectedProduct.getCurrency());
        itemCreateAccountSweep.setAccountId(selectedProduct.getNumber());
        itemCreateAccountSweep.setAccountDestination(selectedBeneficiaryProduct.getNumber());
        itemCreateAccountSweep.setCoreDate(GlobalizationDateUtils.convertDateTimeStringToServer(receivedCoreTime));
        itemCreateAccountSweep.setDescription(description.getText());

        ScheduleDetail scheduleDetailObj = new ScheduleDetail();
        scheduleDetailObj.setScheduleStartDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mStartDatePicker.getSelectedDate())));
        // The count of frequency units between runs, taken from the once-every field.
        scheduleDetailObj.setScheduleFrequency(Integer.parseInt(onceEvery.getText()));
        // Left unset when nothing is selected in the periodicity picker or its text matches no
        // frequency entry.
        if(getSelectedScheduleType() != null) {
            scheduleDetailObj.setScheduleType(frequency.get(getSelectedScheduleType()).getEntityId());
        }
        // Consent means an open-ended sweep, so no end date is sent and the end picker is cleared
        // and disabled again.
        if (consentCheckBox.isChecked()){
            mEndDatePicker.setSelectedDate(null);
            mEndDatePicker.refreshUI();
            mEndDatePicker.disable();
            scheduleDetailObj.setScheduleEndDate(null);
        } else {
            scheduleDetailObj.setScheduleEndDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mEndDatePicker.getSelectedDate())));
        }
        itemCreateAccountSweep.setScheduleDetail(scheduleDetailObj);
        createAccountObj.setItem(itemCreateAccountSweep);
        //Save it in persistance object
        addontCreateAccountSweepsManagerFragment.setEBMKManageAccountSweepsInput(createAccountObj);
    }

    /**
     * Same as the create input, plus the sweep id. The start date is the picker's, as in create: a
     * sweep already started shows its stored start there, disabled.
     */
    private void inputEditAccountSweep(){
        EBMKEditAccountSweepsInput createAccountObj = new EBMKEditAccountSweepsInput();
        createAccountObj.setComponentTag(COMPONENT_TAG);
        createAccountObj.setExtendedProperties(null);
        createAccountObj.setTransactionId(addontCreateAccountSweepsManagerFragment.getTransactionId());

        AccountSweepItem itemCreateAccountSweep = new AccountSweepItem();

        if (!selectedAllOptionsCheckBox.isChecked()) {
            itemCreateAccountSweep.setMaximumAmount(Double.parseDouble(maximumAmount.getText()));
            if (!minimumAmount.getText().isEmpty()) {
                itemCreateAccountSweep.setMinimumAmount(Double.parseDouble(minimumAmount.getText()));
            }
        }
        itemCreateAccountSweep.setSweepTotalAmount(selectedAllOptionsCheckBox.isChecked());
        itemCreateAccountSweep.setCurrencyMinimumAmount(selectedProduct.getCurrency());
        itemCreateAccountSweep.setCurrencyMaximumAmount(selectedProduct.getCurrency());
        itemCreateAccountSweep.setAccountId(selectedProduct.getNumber());
        itemCreateAccountSweep.setAccountDestination(selectedBeneficiaryProduct.getNumber());
        itemCreateAccountSweep.setCoreDate(GlobalizationDateUtils.convertDateTimeStringToServer(receivedCoreTime));
        itemCreateAccountSweep.setDescription(description.getText());
        // The stored sweep id is what separates this input from a create request.
        itemCreateAccountSweep.setId(itemEditScreen.getId());

        ScheduleDetail scheduleDetailObj = new ScheduleDetail();
        scheduleDetailObj.setScheduleStartDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mStartDatePicker.getSelectedDate())));
        scheduleDetailObj.setScheduleFrequency(Integer.parseInt(onceEvery.getText()));
        if (getSelectedScheduleType() != null) {
            scheduleDetailObj.setScheduleType(frequency.get(getSelectedScheduleType()).getEntityId());
        }
        if (consentCheckBox.isChecked()){
            scheduleDetailObj.setScheduleEndDate(null);
            mEndDatePicker.setSelectedDate(null);
            mEndDatePicker.refreshUI();
            mEndDatePicker.disable();
        } else {
            scheduleDetailObj.setScheduleEndDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mEndDatePicker.getSelectedDate())));
        }
        itemCreateAccountSweep.setScheduleDetail(scheduleDetailObj);
        createAccountObj.setItem(itemCreateAccountSweep);
        //Save it in persistance object
        addontCreateAccountSweepsManagerFragment.setEBMKEditAccountSweepsInput(createAccountObj);
    }

    /**
     * Finds the frequency index by matching the display text of the first selected picker item;
     * with duplicate display names the first match wins, and it returns null when nothing is
     * selected or nothing matches.
     */
    private Integer getSelectedScheduleType(){
        if (periodicityPicker.getSelectedItems() != null && !periodicityPicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < frequency.size(); i++) {
                if (periodicityPicker.getSelectedItems().get(0).description.equals(frequency.get(i).getDisplay())) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Copies the stored sweep into the form and requires itemEditScreen.getScheduleDetail() to be
     * non-null. It can run more than once, once per qualifying source selection and once on core
     * date success.
     */
    private void fillDataWithEdit(){
        if (itemEditScreen.getMinimumAmount() != null) {
            minimumAmount.setText(itemEditScreen.getMinimumAmount().toString());
        }
        if (itemEditScreen.getMaximumAmount() != null) {
            maximumAmount.setText(itemEditScreen.getMaximumAmount().toString());
        }
        // A stored sweep-total option re-checks the box and disables both amount fields.
        if (itemEditScreen.isSweepTotalAmount()) {
            selectedAllOptionsCheckBox.setChecked(itemEditScreen.isSweepTotalAmount());
            maximumAmount.disableView();
            minimumAmount.disableView();
        }
        if(itemEditScreen.getScheduleDetail().getScheduleFrequency() != null){
            onceEvery.setText(String.valueOf(itemEditScreen.getScheduleDetail().getScheduleFrequency()));
        }
        if(itemEditScreen.getDescription() != null){
            description.setText(itemEditScreen.getDescription());
        }
        if(itemEditScreen.getScheduleDetail().getScheduleStartDate() != null){
            // A start date before the core date has already passed, so it is shown but locked. For
            // example, with a stored start on day 5 and a core date on day 10, the picker is
            // disabled; a start on day 12 stays editable.
            if (GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleStartDate()).toDate().before(receivedCoreTime.toDate())){
                mStartDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleStartDate()).toDate());
                mStartDatePicker.setFragmentManager(getChildFragmentManager());
                mStartDatePicker.refreshUI();
                mStartDatePicker.disable();
            } else {
                mStartDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleStartDate()).toDate());
                mStartDatePicker.setFragmentManager(getChildFragmentManager());
                mStartDatePicker.refreshUI();
            }
        }
        // A stored end date means consent is off and the date is shown. No end date means consent
        // is on, and the end picker is cleared and disabled.
        if(itemEditScreen.getScheduleDetail().getScheduleEndDate() != null){
            consentCheckBox.setChecked(false);
            mEndDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleEndDate()).toDate());
            mEndDatePicker.setFragmentManager(getChildFragmentManager());
            mEndDatePicker.refreshUI();
        } else {
            consentCheckBox.setChecked(true);
            mEndDatePicker.setSelectedDate(null);
            mEndDatePicker.refreshUI();
            mEndDatePicker.disable();
        }
    }

    @Override
    public void fillWithData(BaseTransactionInput baseInput) {

    }

    @Override
    public void OnEBMKManageAccountSweepsSimulationInterfaceSuccess(EBMKManageAccountSweepsResponse response) {
        ArrayList<Object> detailsList;
        addontCreateAccountSweepsManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        detailsList = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addontCreateAccountSweepsManagerFragment.getTransactionId(),null,
                getResources().getString(R.string.account_sweeps_create_account_sweep),detailsList,null,
                getResources().getString(R.string.account_sweeps_create_account_sweep),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        addontCreateAccountSweepsManagerFragment.getTransactionId(),
                        false,false)
        );
        addontCreateAccountSweepsManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        addontCreateAccountSweepsManagerFragment.nextPage();
    }

    /**
     * Shared by the create and edit success callbacks; both read the same out-parameters
     * collection.
     */
    private ArrayList<Object> generateDetailsList(EBMKManageAccountSweepsResponse response){
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnEBMKManageAccountSweepsSimulationInterfaceFail(String errorMessageFailed, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessageFailed);
    }

    @Override
    public void OnEBMKEditAccountSweepsSimulationInterfaceSuccess(EBMKManageAccountSweepsResponse response) {
        ArrayList<Object>detailsList;
        addontCreateAccountSweepsManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        detailsList = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addontCreateAccountSweepsManagerFragment.getTransactionId(),null,
                getResources().getString(R.string.account_sweeps_edit_account_sweep),detailsList,null,
                getResources().getString(R.string.account_sweeps_edit_account_sweep),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        addontCreateAccountSweepsManagerFragment.getTransactionId(),
                        false,false)
        );
        addontCreateAccountSweepsManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        addontCreateAccountSweepsManagerFragment.nextPage();
    }

    @Override
    public void OnEBMKEditAccountSweepsSimulationInterfaceFail(String errorMessageFailed, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessageFailed);
    }

    @Override
    public void onBeneficiaryAccountSelected(Object object) {
        // Hides the error label that validateAllFields shows when no destination was chosen.
        selectedBeneficiaryProduct = (ProductInfo) object;
        destinationAccount.setVisibility(View.GONE);
    }

    @Override
    public void formatSchedulingFragment(List schedulingFragments) {

    }
}

/*
 * Runs the first step of adding an Interac auto-deposit, and hands the built request to the parent
 * AutoDepositsManager, which runs the simulation. On creation it loads the account list: retail
 * users get products, corporate users get their first custom group and then that group's accounts.
 * It also loads the register-type options through the manager's generic-table call, the Canadian
 * phone prefixes and three CMS content blocks. Only CAD accounts reach the beneficiary chooser. On
 * continue it validates the form, builds the manage input, stores it on the manager and asks the
 * manager to simulate; a successful simulation builds the workflow object and moves the manager to
 * the confirmation page. For corporate users, each entity-picker change checks the Interac profile
 * and the existing auto-deposit list, and that result decides whether the form is shown.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListInput;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.response.PrefixNumber;
import com.obledor.android.addons.defaults.views.EBMKCanadianPrefixPhoneNumberListView;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositsGetView;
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
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * All of these interfaces are callback targets, so results from the presenters, the manager, the
 * chooser and the entity picker all return to this one fragment instance.
 */
public class AutoDepositAddStep1 extends BaseTransactionStep1Fragment<EBMKInteracETransfersManageAutoDepositInput> implements GenericTablesInterface, BeneficiaryAccountChooserInterface, ContentView,
        ProductsView, CorporateGroupsView, AutoDepositsManager.OnAutoDepositManageSimulationInterface, EBMKCanadianPrefixPhoneNumberListView, EntityInterface, AutoDepositsManager.OnGetEtransfersContactsInterface,
        AutodepositsGetView {

    /**
     * This is the page index handed to the manager's goToPage after a successful simulation.
     */
    private static final int CONFIRMATION_PAGE = 3;

    /**
     * The injected presenters are package-visible so that the generated binder in the same package
     * can assign them.
     */
    @InjectPresenter
    ContentPresenter contentPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    EBMKCanadianPrefixPhoneNumberListPresenter ebmkCanadianPrefixPhoneNumberListPresenter;

    private SuperRelativeLayout rootView;

    private EbkButton continueBttn;
    private TextView mTopDisclaimer, mBottomDisclaimer, beneficiaryAccountErrorMsg;
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private FrameLayout beneficiaryFl;
    private ProductInfo selectedBeneficiaryProduct;
    private EbkCheckBox consentCb;

    private EbkEditTextView insertEmailEd, insertMobileEd;

    /**
     * This is the only country code offered. It is stored as the phone prefix on every item and is
     * prepended to mobile handles.
     */
    private static final String INTERAC_DEFAULT_CC = "+1";

    private CanadianEbkPickerView registerPv, mCountryCodePicker;

    /**
     * These are the register-type codes written into the item: mobileRegister when the mobile
     * field is visible and emailRegister when the email field is visible.
     */
    private final String mobileRegister = "MP";
    private final String emailRegister = "EM";

    /**
     * setupPickers fills this list from the generic-table descriptions. Position 0 drives the
     * email field and position 1 drives the mobile field.
     */
    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();

    /**
     * listAccounts stays null until an account response arrives. The CAD list is created here, and
     * each response clears and refills it.
     */
    private ArrayList<ProductInfo> listAccounts, listAccountsCADAccounts = new ArrayList<>();

    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * The account status filter is a single value, 1, which is sent with both the product request
     * and the corporate chooser.
     */
    private ArrayList<Integer> productStatus;
    /**
     * This holds the id of the first group from the custom-groups response. It stays null when no
     * group is returned.
     */
    private Integer selectedCorporateGroupId;

    private boolean isProductVisible = true;

    /**
     * These are the paging values for the auto-deposit list request: 100 items per page, starting
     * at page index 1.
     */
    private int pageSize = 100;
    private int pageIndex = 1;
    /**
     * onCreate sets both bounds, but only when the parent manager is found, and getList
     * dereferences them.
     */
    private DateTime startDateTime = null, endDateTime = null;

    private AutoDepositsManager autoDepositsManager;
    private boolean isCorporateGroup;
    private LinearLayout mobileLL, fullFormLl;
    private EntityFragment entityFragment;
    private List<GenericItem> periodicitiesList;
    /**
     * This stays null until the prefix service succeeds, and while it is null every prefix check
     * fails.
     */
    private List<PrefixNumber> prefixNumbers;
    /**
     * When the existing auto-deposit list has at least this many entries, the max-reached state
     * view is shown.
     */
    private int MAX_AUTODEPOSIT_NUMBER = 1;
    @InjectPresenter
    AutodepositsGetPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be a child of AutoDepositsManager. With any other parent type the cast
        // throws ClassCastException.
        AutoDepositsManager parentManager = ((AutoDepositsManager) getParentFragment());

        if (parentManager != null) {
            this.autoDepositsManager = parentManager;
            // Registering this fragment as the manager's base view and generic-table listener
            // makes callGenericTableContent deliver its result to onGenericTablesSuccess.
            autoDepositsManager.setBaseView(this);
            autoDepositsManager.setGenericTablesInterface(this);
            // The manager takes this fragment's component tag, so requests it makes on this page
            // carry the same tag as the fragment's own requests.
            autoDepositsManager.COMPONENT_TAG = COMPONENT_TAG;
            // The date window runs from six months before today's midnight to six months after, so
            // it spans twelve months centred on today.
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
            endDateTime = new DateTime().withTime(0, 0, 0, 0).plusMonths(6);
        }
        // The corporate flag is read once here, and every later choice between the corporate and
        // retail paths uses this cached value.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and assigned before super.onCreateView runs, so rootView is already
        // set while the base class runs.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_add_autodeposit_step1, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        // The view lookups have to happen first, because the listener, the pickers and the
        // validators below all use these fields.
        initializeElementsFromUI();
        continueBttn.setOnClickListener(addAutoDepositTransaction());

        // The manager delivers this result to onGenericTablesSuccess, which fills the
        // register-type picker.
        autoDepositsManager.callGenericTableContent();
        productStatus = new ArrayList<>();
        productStatus.add(1);
        // Retail users get a chooser right away with the current CAD list, and
        // onGetProductsSuccess builds it again once products arrive. Corporate users get theirs
        // only after the group accounts load, since the corporate variant needs the entity
        // fragment.
        if(!isCorporateGroup) {
            initiateProductChooser();
        }
        getAllAccounts();

        initCountryCodePicker();
        // The prefix list has to arrive before validation can accept any mobile number.
        callCanadianPrefixPhoneNumber();

        callUmbracoContent();
        // Only positions 0 and 1 change the form. Position 0 shows the email field and hides the
        // mobile row, and position 1 does the reverse; each field's label is copied from the
        // matching picker item.
        registerPv.setPickerLabelChangeListener(() -> {
            if (!registerPv.getSelectedPositions().isEmpty()) {
                final int selectedPickerOption = registerPv.getSelectedPositions().get(0);
                if (selectedPickerOption == 0) {
                    insertMobileEd.setVisibility(View.GONE);
                    insertEmailEd.setVisibility(View.VISIBLE);
                    mobileLL.setVisibility(View.GONE);
                    insertEmailEd.setLabelText(pickerOfRegister.get(0).description);
                } else if (selectedPickerOption == 1) {
                    insertEmailEd.setVisibility(View.GONE);
                    mobileLL.setVisibility(View.VISIBLE);
                    insertMobileEd.setVisibility(View.VISIBLE);
                    insertMobileEd.setLabelText(pickerOfRegister.get(1).description);
                }

            }
        });
        // fullFormLl is assigned only on this corporate path, so the methods that toggle it are
        // reached only through the entity flow that starts from the entity picker.
        if (isCorporateGroup) {
            fullFormLl = rootView.findViewById(R.id.full_form_ll);
            initiateEntityComponent();
        }
        return rootView;
    }


    /**
     * If validation passes, the input is stored on the manager before the simulation call, because
     * the manager simulates from its stored input. The result comes back through
     * OnAutoDepositManageSimulationInterfaceSuccess or Fail.
     */
    public View.OnClickListener addAutoDepositTransaction() {
        return v -> {
            if (validateFields()) {
                EBMKInteracETransfersManageAutoDepositInput input = generateInput();
                autoDepositsManager.setEbmkInteracETransfersManageAutoDepositInput(input);
                autoDepositsManager.callServiceSimulation(this);
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }


    public void initializeElementsFromUI() {
        registerPv = rootView.findViewById(R.id.register_with_pv);
        insertEmailEd = rootView.findViewById(R.id.register_data_email_ed);
        insertMobileEd = rootView.findViewById(R.id.register_data_mobile_ed);
        continueBttn = rootView.findViewById(R.id.continue_autodeposit_btn);
        mCountryCodePicker = rootView.findViewById(R.id.country_code_picker_frame);
        mobileLL = rootView.findViewById(R.id.register_data_mobile_ll);
        mTopDisclaimer = rootView.findViewById(R.id.autodeposit_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.add_autodeposit_disclaimer_bottom_Tv);
        beneficiaryFl = rootView.findViewById(R.id.chooser_beneficiary_account_frame);
        // Both entry fields are capped at 70 characters.
        insertMobileEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        insertEmailEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.own_account_transfer_picker_error_label_tv);

        consentCb = rootView.findViewById(R.id.consent_check_cb);
        // The email field gets a length-above-zero rule here, but formatEmailCETView replaces it
        // at the end of this method. The mobile field keeps its rule that the value must be a
        // number greater than zero.
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);

        ArrayList<ValidatorConstraint> email = new ArrayList<>();
        email.add(stringLengthValidationConstraint);
        insertEmailEd.setGenericValidator(new GenericValidator(email));

        ArrayList<ValidatorConstraint> mobile = new ArrayList<>();
        mobile.add(numberValidationConstraint);
        insertMobileEd.setGenericValidator(new GenericValidator(mobile));

        // Checking the box clears all error states first and then sets the check again, so the
        // checkbox ends up checked with no error showing.
        consentCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                consentCb.cleanAllStates();
                consentCb.setChecked(true);
            } else {
                consentCb.setChecked(false);
            }
        });
        // This must run after the email validator set above, because setting a new
        // GenericValidator replaces that earlier validator.
        formatEmailCETView();
    }

    private void formatEmailCETView() {
        StringFormatRegexValidationConstraint regexValidator = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.etransfer_autodeposits_error_invalid_email));

        ArrayList<ValidatorConstraint> validationConstrains = new ArrayList<>();
        validationConstrains.add(regexValidator);
        insertEmailEd.setGenericValidator(new GenericValidator(validationConstrains));
        insertEmailEd.refreshUI();
    }

    /**
     * A null picker counts as valid, and only a picker with an empty selection fails and shows its
     * error.
     */
    private boolean validatePicker(CanadianEbkPickerView picker) {
        if (picker != null && picker.getSelectedPositions().isEmpty()) {
            picker.showError();
            return false;
        }
        return true;
    }

    /**
     * Old errors are cleared first, and then every check runs without stopping early, so one press
     * marks every bad field. The method returns true only when the consent box is checked,
     * mandatoryOK is still true and the register picker has a selection.
     */
    private boolean validateFields() {
        cleanAllErrors();
        boolean mandatoryOK = true, validatePicker = true;

        if (isCorporateGroup) {
            mandatoryOK = entityFragment.validateEntityPicker();
        }

        if (selectedBeneficiaryProduct == null) {
            if (beneficiaryAccountChooserFragment != null) {
                beneficiaryAccountChooserFragment.setError(true);
            }
            beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            mandatoryOK = false;
        }

        // A failed mobile validator counts as an error only while the email field is hidden. If
        // the mobile text is non-empty, its first three characters must match a loaded Canadian
        // prefix.
        if (!insertMobileEd.validateText() && insertEmailEd.getVisibility() == View.GONE) {
            insertMobileEd.showErrorMessage(getString(R.string.autodeposits_mobilephone_ebkEditText_error));
            mandatoryOK = false;
        } else if (StringUtils.isNotEmpty(insertMobileEd.getText())) {
            if (!isValidPrefixNumber()) {
                insertMobileEd.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
                insertMobileEd.setErrorMessage(getString(R.string.autodeposits_mobilephone_ebkEditText_error));
                mandatoryOK = false;
            }
        }

        // A failed email validator counts only while the mobile field is hidden. The generic
        // email-required message is set only when the text is empty; otherwise the regex
        // validator's own message applies.
        if (!insertEmailEd.validateText() && insertMobileEd.getVisibility() == View.GONE) {
            if (insertEmailEd.getText().isEmpty() || insertEmailEd.getText() == null) {
                insertEmailEd.setErrorMessage(getString(R.string.autodeposits_email_ebkEditText_error));
                insertEmailEd.showErrorMessage();
            }
            mandatoryOK = false;
        }
        if (!validatePicker(registerPv)) {
            validatePicker = false;
        }

        // An unchecked consent box always leads to a false result, whatever the other fields
        // contain.
        if (!consentCb.isChecked()) {
            consentCb.showError();
        } else if (mandatoryOK && validatePicker) {
            return true;
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is refreshed on every resume. The back icon returns the manager to its first
        // page and puts back the auto-deposits title.
        autoDepositsManager.updateToolbarMenuForExistingFragment();
        if (applicationPage != null) {
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.autodeposits_add_option));
        }
        autoDepositsManager.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
            autoDepositsManager.goToFirstPage();
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.autodeposits_title));
        }));
    }

    /**
     * This resets every error marker that validateFields can set, except the consent error.
     */
    private void cleanAllErrors() {
        insertEmailEd.hideErrorMessage();
        insertMobileEd.hideErrorMessage();
        registerPv.hideError();
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        if (beneficiaryAccountChooserFragment != null) {
            beneficiaryAccountChooserFragment.setError(false);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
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


    /**
     * The transaction id comes from the manager, so the simulation and the later confirmation step
     * use the same id.
     */
    private EBMKInteracETransfersManageAutoDepositInput generateInput() {
        EBMKInteracETransfersManageAutoDepositInput ebmkInteracETransfersManageAutoDepositInput = new EBMKInteracETransfersManageAutoDepositInput();
        ebmkInteracETransfersManageAutoDepositInput.setComponentTag(COMPONENT_TAG);
        ebmkInteracETransfersManageAutoDepositInput.setItem(generateItem());
        ebmkInteracETransfersManageAutoDepositInput.setExtendedProperties(null);
        ebmkInteracETransfersManageAutoDepositInput.setTransactionId(autoDepositsManager.getTransactionId());
        return ebmkInteracETransfersManageAutoDepositInput;
    }

    /**
     * This needs a selected beneficiary, which validateFields guarantees. In mobile mode the full
     * handle is the prefix plus the typed text, so "5550100" becomes "+15550100". In email mode
     * the full handle is just the email, though the prefix is still set to "+1".
     */
    private InteracETransfersAutoDepositItem generateItem() {
        InteracETransfersAutoDepositItem autoDeposit = new InteracETransfersAutoDepositItem();
        autoDeposit.setAccountId(selectedBeneficiaryProduct.getNumber());

        if (insertMobileEd.getVisibility() == View.VISIBLE) {
            autoDeposit.setRegisterType(mobileRegister);
            autoDeposit.setPhonePrefix(INTERAC_DEFAULT_CC);
            autoDeposit.setRegisterHandle(insertMobileEd.getText());
            autoDeposit.setRegisterHandleFull(autoDeposit.getPhonePrefix() + autoDeposit.getRegisterHandle());
            autoDeposit.setRegisterTypeText(registerPv.getSelectedItems().get(0).description);
        } else if (insertEmailEd.getVisibility() == View.VISIBLE) {
            autoDeposit.setPhonePrefix(INTERAC_DEFAULT_CC);
            autoDeposit.setRegisterType(emailRegister);
            autoDeposit.setRegisterHandle(insertEmailEd.getText());
            autoDeposit.setRegisterHandleFull(autoDeposit.getRegisterHandle());
        }
        // The register-type text is always taken from the first selected picker item.
        // validateFields has already checked that the picker has a selection, so get(0) has an
        // element.
        autoDeposit.setRegisterTypeText(registerPv.getSelectedItems().get(0).description);
        autoDeposit.setConsent(consentCb.isChecked());
        // Corporate requests also carry the id and name of the selected entity.
        if (isCorporateGroup) {
            autoDeposit.setEntityId(entityFragment.returnedIdForPositionSelected());
            autoDeposit.setEntityName(entityFragment.returnedNameForPositionSelected());
        }
        return autoDeposit;
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems genericTableItems) {
        // Each generic-table item becomes one register-type option, in the order the service
        // returns them.
        periodicitiesList = genericTableItems.getResult().getItems();
        setupPickers();
    }

    /**
     * Each call appends the descriptions to pickerOfRegister. The list must end up non-empty,
     * because option 0 is read directly to become the checked default and the email field's label.
     */
    public void setupPickers() {

        for (GenericItem periodicity : periodicitiesList) {
            pickerOfRegister.add(new PickerAdapterItem(periodicity.getDescription()));
        }

        insertEmailEd.setLabelText(pickerOfRegister.get(0).description);
        pickerOfRegister.get(0).isChecked = true;

        registerPv.setSelected(pickerOfRegister.get(0).isChecked);
        registerPv.setListItems(pickerOfRegister);
        registerPv.setFragmentManager(getChildFragmentManager());
        registerPv.refreshUI();
    }

    /**
     * The replace transaction swaps out any earlier chooser in the frame, so every call rebuilds
     * the chooser from the current CAD list. The corporate variant also passes the group, status,
     * visibility, transaction id, a "CAD" currency filter and the selected entity id.
     */
    private void initiateProductChooser() {
        beneficiaryFl.setVisibility(View.VISIBLE);
        if (!isCorporateGroup) {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment
                    .newInstance(getString(R.string.autodeposits_account_picker), null, listAccountsCADAccounts);
        } else {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_request_money_account_selector),
                    null, listAccountsCADAccounts, null, selectedCorporateGroupId,
                    corporateCustomGroupsList, productStatus, isProductVisible,
                    autoDepositsManager.getTransactionId(), new ArrayList<>(Collections.singletonList("CAD")), entityFragment.returnedIdForPositionSelected() != null ? entityFragment.returnedIdForPositionSelected() : null);
        }
        // The chooser reports the picked account back through onBeneficiaryAccountSelected.
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment).commit();
    }


    @Override
    public void onGenericTablesFailed(String errorMsg, ErrorObj error) {
        showDialogTopErrorMessage(errorMsg);
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiary) {
        // The selection is kept both here, for generateItem, and on the manager, for the later
        // steps; a new selection also clears the error label.
        selectedBeneficiaryProduct = (ProductInfo) beneficiary;
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        autoDepositsManager.setSelectedBeneficiaryProduct(selectedBeneficiaryProduct);
    }

    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }


    /**
     * This requests products with status 1 and tab 18. The response arrives in
     * onGetProductsSuccess, and the alert's retry button also calls this method again.
     */
    private void getProducts() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> showTabs = new ArrayList<>();
        showTabs.add(18);
        ProductsInput input = new ProductsInput(COMPONENT_TAG, null, showTabs, productStatus, true, 0);
        productsPresenter.getProducts(input);
    }

    private void getCorporateGroupAccounts() {
        ArrayList<Integer> status = new ArrayList<>();
        status.add(1);
        // The request uses the group id chosen in onGetCorporateCustomGroupsSuccess; the response
        // arrives in onGetCorporateGroupAccountsSuccess.
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId,
                status, isProductVisible, autoDepositsManager.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    /**
     * There is only one code, so the picker selects it and disables itself, and the user can't
     * change it.
     */
    private void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> countryCodes = new ArrayList<>();
        countryCodes.add(new PickerAdapterItem(INTERAC_DEFAULT_CC));
        mCountryCodePicker.setListItems(countryCodes);
        if (countryCodes.size() == 1) {
            mCountryCodePicker.selectOption(0);
            mCountryCodePicker.disable();
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // A null status becomes "". The CAD filter uses a case-sensitive equals, so "cad" is
        // dropped. When no CAD account is found an alert is shown, but when there are no products
        // at all the method does nothing.
        if (responseCustomerProducts != null && responseCustomerProducts.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct cp : responseCustomerProducts.getResult().getListCustomerProducts()) {
                listAccounts.add(
                        new ProductInfo(cp.getName(), cp.getNumber(), cp.getAvaibleBalance(), cp.getBalance(),
                                cp.getDefault(), cp.getCurrency(), cp.getType(), cp.getExternalNumber(),
                                cp.getVisible(), cp.getOrder(), cp.getBranchId(), cp.getId(),
                                cp.getExtendedProperties(), cp.getStatus() == null ? "" : cp.getStatus().toString(),cp.getEntityId())
                );
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (listAccounts.get(i).getCurrency().equals("CAD")) {
                        listAccountsCADAccounts.add(listAccounts.get(i));
                    }
                }
                if (listAccountsCADAccounts != null && !listAccountsCADAccounts.isEmpty()) {
                    initiateProductChooser();
                } else {
                    showNoCADAccountError();
                }
            }
        }

    }

    @Override
    public void onGetProductsFailed(String errorMsg, ErrorObj error) {
        showDialogTopErrorMessage(errorMsg);
    }


    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersManageAutoDepositResponse ebmkInteracETransfersManageAutoDepositResponse) {
        return ConvertUtils.generateConfirmDetailsList(ebmkInteracETransfersManageAutoDepositResponse.getResult().getOutParametersColletion());
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceSuccess(EBMKInteracETransfersManageAutoDepositResponse ebmkInteracETransfersManageAutoDepositResponse) {

        // The SMS-token labels and the confirmation details are both built from the simulation's
        // out-parameters before the manager moves to the confirmation page.
        autoDepositsManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(ebmkInteracETransfersManageAutoDepositResponse.getResult().getOutParametersColletion()));

        ArrayList<Object> detailsList = generateDetailsList(ebmkInteracETransfersManageAutoDepositResponse);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(autoDepositsManager.getTransactionId(), null,
                getResources().getString(R.string.autodeposits_add_option), detailsList, null, getResources().getString(R.string.autodeposits_add_option),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, autoDepositsManager.getTransactionId(), false, false));

        autoDepositsManager.setTransactionWorkflowObject(transactionObject);

        // This moves to page index 3, where the confirmation step reads the workflow object set
        // just above.
        autoDepositsManager.goToPage(CONFIRMATION_PAGE);

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.autodeposits_add_option));
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceFail(boolean canRetry, String errorMsg, ErrorObj error) {
        showDialogTopErrorMessage(errorMsg);
    }

    /**
     * All three requests go through the same presenter, so their responses all arrive in
     * onGetContentSuccess and are told apart by content id.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.ADDAUTODEPOSIT_TOPDATADISCLAIMER.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.ADDAUTODEPOSIT_TOPDATADISCLAIMER.toString());
        contentPresenter.getContent(contentInput);
        ContentInput bottomContentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(bottomContentInput);

        ContentInput bankLogoContentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(bankLogoContentInput);

    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // The toolbar gets the large logo image only when the response is the logo content and
            // has an image URL. Any other response applies the default toolbar options.
            if (responseContent.getResult().getContentImage() != null && responseContent.getResult().getContentImage().getUrl() != null
                    && responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(autoDepositsManager, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(autoDepositsManager, null);
            }

            // The bottom disclaimer is stored on the manager only when its text is non-empty.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    autoDepositsManager.setUmbracoContent(responseContent);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.ADDAUTODEPOSIT_TOPDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(autoDepositsManager, null);
        }
    }

    @Override
    public void onGetContentFailed(String errorMsg, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(autoDepositsManager, null);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {
        corporateCustomGroupsList = output.getCorporateCustomGroupList();
        // The id is reset before the first group is picked, so an empty group list leads to the
        // error message and no account request is sent.
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMsg, ErrorObj error) {
        showDialogTopErrorMessage(errorMsg);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        // Corporate users keep only CAD accounts whose entity id matches the selected entity, and
        // while no entity is selected none are kept. Unlike the retail path, the chooser is built
        // even when the filtered list is empty.
        if (!CollectionUtils.isEmpty(output.getLstAccounts())) {
            ArrayList<CustomerProduct> customerProducts = new ArrayList<>(output.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct cp : customerProducts) {
                listAccounts.add(
                        new ProductInfo(cp.getName(), cp.getNumber(), cp.getAvaibleBalance(), cp.getBalance(),
                                cp.getDefault(), cp.getCurrency(), cp.getType(), cp.getExternalNumber(),
                                cp.getVisible(), cp.getOrder(), cp.getBranchId(), cp.getId(),
                                cp.getExtendedProperties(), cp.getStatus() == null ? "" : cp.getStatus().toString(),cp.getEntityId())
                );
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (!isCorporateGroup) {
                        if (listAccounts.get(i).getCurrency().equals("CAD")) {
                            listAccountsCADAccounts.add(listAccounts.get(i));
                        }
                    } else {
                        // Corporate users only see CAD accounts of the selected entity
                        if (entityFragment.returnedIdForPositionSelected() != null) {
                            if (listAccounts.get(i).getCurrency().equals("CAD") && listAccounts.get(i).getEntityId().equals(entityFragment.returnedIdForPositionSelected())){
                                listAccountsCADAccounts.add(listAccounts.get(i));
                            }
                        }
                    }
                }
                initiateProductChooser();
            }
        }
    }

    /**
     * The retry button reloads products, and the other button goes back to the root page.
     */
    public void showNoCADAccountError() {
        EbkAlertButtonClickInterface clickInterfaceRetry = () -> getProducts();
        EbkAlertButtonClickInterface clickInterfaceCancel = () -> navigateToRoot();

        showAlertWithTwoButtons(null,
                getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), clickInterfaceRetry),
                new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), clickInterfaceCancel),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMsg, ErrorObj error) {
        showDialogTopErrorMessage(errorMsg);
    }

    /**
     * The first three characters of the mobile text are compared, ignoring case, with each loaded
     * prefix, and any match is enough. For example, "6135550100" becomes "613" and passes if the
     * list contains "613". Text shorter than three characters also shows the invalid-prefix error
     * on the field.
     */
    private boolean isValidPrefixNumber() {
        String canadianPrefixNumber = "";
        boolean hasValidPrefix = false;
        if (prefixNumbers == null) {
            return false;
        }

        for (int i = 0; i < prefixNumbers.size(); i++) {
            if (insertMobileEd.getText().length() >= 3) {
                canadianPrefixNumber = insertMobileEd.getText().substring(0, 3);
            } else {
                insertMobileEd.showErrorMessage(getString(R.string.canadian_prefix_phone_number_invalid));
            }
            if (prefixNumbers.get(i).getPrefix().equalsIgnoreCase(canadianPrefixNumber)) {
                hasValidPrefix = true;
            }
        }
        return hasValidPrefix;
    }

    private void callCanadianPrefixPhoneNumber() {

        EBMKCanadianPrefixPhoneNumberListInput input = new EBMKCanadianPrefixPhoneNumberListInput();
        input.setComponentTag(COMPONENT_TAG);
        // The request uses its own transaction id rather than the manager's auto-deposit
        // transaction id.
        input.setTransactionId(TransactionIDs.EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER);

        ebmkCanadianPrefixPhoneNumberListPresenter.buildRequestFromInput(input);
    }

    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse ebmkCanadianPrefixPhoneNumberListResponse) {
        // Until this runs, isValidPrefixNumber returns false, so validation rejects every
        // non-empty mobile number.
        prefixNumbers = ebmkCanadianPrefixPhoneNumberListResponse.getResult().getCollection();
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String successMessage, ErrorObj error) {
        showDialogTopErrorMessage(successMessage);
    }

    private void initiateEntityComponent() {
        // This fragment is passed in as the listener, so entity events arrive in pickerChanged,
        // pickerNotSelected and entityServiceFailed.
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_add_autodeposits_entity_informative_message), false, this,null,true);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    /**
     * A new entity reloads the group accounts, which are then filtered by that entity, and hides
     * any earlier state view. It then asks the manager for the entity's Interac profile, and the
     * answer arrives in the OnGetProfileInterface callbacks.
     */
    @Override
    public void pickerChanged() {
        getAllAccounts();
        cleanStateView();
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        EBMKInteracETransfersGetProfileInput requestInput = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG, null, null, entityFragment.returnedNameForPositionSelected(), entityFragment.returnedIdForPositionSelected(), null, null, null);
        autoDepositsManager.getInteracProfile(COMPONENT_TAG, this, requestInput);
    }

    @Override
    public void entityServiceFailed() {
        changeVisibilityComponents(View.GONE);
    }

    /**
     * Without a selection the entity component is built again and the form is shown.
     */
    @Override
    public void pickerNotSelected() {
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile) {
        // Without a profile, the page shows a state view whose action opens the Interac profile
        // page and hides the form, but keeps the bottom disclaimer visible. With a profile, it
        // goes on to check the existing auto-deposits.
        if (!ebmkInteracETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToInteracProfileStep1));
            changeVisibilityXmlComponentsOnError(View.GONE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
        } else {
            getAutoDepositsList();
        }
    }

    @Override
    public void OnGetProfileInterfaceFail(String errorMessage, ErrorObj error) {
        changeVisibilityComponents(View.GONE);
        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
        showErrorState(R.string.error_generic_server_error_message, null);
    }

    /**
     * Takes a View visibility constant and applies it to the button, the form and the top
     * disclaimer.
     */
    private void changeVisibilityComponents(int gone) {
        changeVisibilityXmlComponentsOnError(gone);
        mTopDisclaimer.setVisibility(gone);
    }

    /**
     * Takes a View visibility constant and applies it only to the continue button and the form
     * layout.
     */
    private void changeVisibilityXmlComponentsOnError(int gone) {
        continueBttn.setVisibility(gone);
        fullFormLl.setVisibility(gone);
    }


    private void goToInteracProfileStep1() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_AUTODEPOSITS_MAIN_TAG, ApplicationPageTag.class);
    }

    /**
     * The entity id filter is sent only for corporate users; retail requests have no entity
     * filter.
     */
    private void getAutoDepositsList() {
        cleanStateView();
        String entityValue = null;
        if (isCorporateGroup) {
            entityValue = entityFragment.returnedIdForPositionSelected();
        }
        getList(COMPONENT_TAG, pageIndex, pageSize,entityValue);
    }

    /**
     * Both date bounds go through the same start-date converter. The page size and page index are
     * sent as strings, and the response arrives in onAutodepositsGetSuccess.
     */
    public void getList(int componentTag, int pageIndex, int pageSize, String entityId) {
        List<EBMKFiterRequest> requestFilter = new ArrayList<>();
        requestFilter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                GlobalizationDateUtils.convertDisplayStartDateToServer(startDateTime.toDate())));
        requestFilter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(),
                GlobalizationDateUtils.convertDisplayStartDateToServer(endDateTime.toDate())));
        requestFilter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        requestFilter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        if (entityId != null) {
            requestFilter.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityId));
        }
        EBMKInteracETransfersAutoDepositListInput requestObj = new EBMKInteracETransfersAutoDepositListInput(componentTag, null, requestFilter, autoDepositsManager.getTransactionId(), null);
        presenter.getAutodepositList(requestObj);
    }

    /**
     * The max-count check runs first; when the limit is reached the role loop is skipped.
     * Otherwise the "CanAdd" role loop decides the visibility. A role without access shows the
     * max-reached state and hides the form.
     */
    @Override
    public void onAutodepositsGetSuccess(EBMKInteracETransfersAutoDepositListResponse responseObj) {
        if (responseObj != null) {
            // MAX_AUTODEPOSIT_NUMBER is 1, so one existing auto-deposit is enough to block the
            // form, while an empty collection shows the form.
            if (responseObj.getResult().getCollecction().size() >= MAX_AUTODEPOSIT_NUMBER) {
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                showStateView(ApplicationStatesUtils.getAutodepositsMaxNumberReachedEmptyView());
                changeVisibilityXmlComponentsOnError(View.GONE);
                return;
            } else {
                changeVisibilityXmlComponentsOnError(View.VISIBLE);
            }
            // Roles other than "CanAdd" are ignored. If more than one "CanAdd" entry appears, the
            // last one decides the visibility.
            for (int i = 0; i < responseObj.getResult().getRoleList().size(); i++) {
                if (responseObj.getResult().getRoleList().get(i).getRoleId().equalsIgnoreCase("CanAdd")) {
                    if (!responseObj.getResult().getRoleList().get(i).getCanAccess()) {
                        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                        showStateView(ApplicationStatesUtils.getAutodepositsMaxNumberReachedEmptyView());
                        changeVisibilityXmlComponentsOnError(View.GONE);
                    } else {
                        changeVisibilityXmlComponentsOnError(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onAutodepositsGetFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * This step only adds auto-deposits, so the delete-simulation callbacks do nothing.
     */
    @Override
    public void OnAutoDepositDeleteSimulationInterfaceFail(boolean canRetry, String errorMsg, ErrorObj error) {

    }

    @Override
    public void OnAutoDepositDeleteSimulationInterfaceSuccess(EBMKInteracETransfersDeleteAutoDepositResponse ebmkInteracETransfersDeleteAutoDepositResponse) {

    }

    /**
     * The form is not pre-filled from an input, so this does nothing.
     */
    @Override
    public void fillWithData(EBMKInteracETransfersManageAutoDepositInput input) {

    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicitiesList) {

    }
}

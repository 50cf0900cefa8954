/*
 * Drives the first step of account enrollment, both for creating a new enrollment and for editing
 * one that is passed in through the parent manager's page data. The parent
 * CreateAccountEnrollmentManager is the shared hub. onCreate registers this fragment with it, and
 * the fragment then asks it for the default-decision and matching-type lists, hands it the add or
 * edit input it builds, and lets it run the simulation. The content-group, corporate-group and
 * product presenters answer through view callbacks that fill in the disclaimers, the two pickers
 * and the account chooser. On confirm, the fields are validated and an input is built from the
 * picker selections. A successful simulation result then becomes a workflow object before the
 * manager moves on to the next page.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentAddInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentEditInput;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentItem;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.ItemEnrollment;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.PickerItem;
import com.obledor.android.addons.accounts.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CreateAccountEnrollmentStep1Fragment extends BaseTransactionStep1Fragment
        implements ProductChooserInterface, ContentGroupView, CreateAccountEnrollmentManager.OnDecisionChequesInterface, CreateAccountEnrollmentManager.OnMatchingTypesInterface, CreateAccountEnrollmentManager.OnCreateAccountEnrollmentimulationInterface, CorporateGroupsView, ProductsView {

    /**
     * Keys into the page data's other-data map. onCreate uses them to read the enrollment being
     * edited and the account text that is shown in edit mode.
     */
    public static final String EDIT_SCREEN_DETAILS = "editScreenDetails";
    public static final String ACCOUNT_SELECT = "accountSelect";

    //*********** INTERFACE ACTION CODES ***********
    public static final int EDIT_ACCOUNT_ENROLLMENT = 1;
    //**********************************************

    private LinearLayout accountInformationLL;

    /**
     * Parent fragment that holds the flow's shared state. onCreate registers with it and reads
     * page data only when the parent is present.
     */
    private CreateAccountEnrollmentManager createAccountEnrollmentManager;
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer, mBottomDisclaimer;
    /**
     * Number of the account picked in the chooser. It stays null until onProductSelected runs, and
     * validateAllFields treats a null value as a missing account in create mode.
     */
    private String accountNumber;
    private ProductInfo selectedProduct;
    private EbkCheckBox consentCb;
    private EbkPickerView matchingTypePv, defaultDecisionPv;
    /**
     * A non-null value means edit mode. It decides which content group, input type, picker
     * preselection and account display are used.
     */
    private AccountEnrollmentItem itemEditScreen;
    private TextView account, termsAndConditions, termsAndConditionsTv;
    private EbkEditTextView description;

    //presenters
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    @InjectPresenter
    ProductsPresenter productsPresenter;

    /**
     * Each list is kept in the same order as the picker items built from it, so an index into the
     * picker maps back to an id by position.
     */
    private List<PickerItem> mMatchingTypes, mDefaultDecision;
    private TextView checkboxError;

    private String accountSelect;
    private ProductChooserPicker productChooserPicker;
    private ArrayList<ProductInfo> listAccounts;
    private ArrayList<Integer> productStatus;
    /**
     * Id of the default decision that is preselected in create mode. It is compared
     * case-insensitively.
     */
    public static final String PAY = "P";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the parent is the manager. A parent of any other type throws
        // ClassCastException here.
        this.createAccountEnrollmentManager = (CreateAccountEnrollmentManager) getParentFragment();
        if (this.createAccountEnrollmentManager != null) {
            this.createAccountEnrollmentManager.setBaseView(this);
            this.createAccountEnrollmentManager.COMPONENT_TAG = COMPONENT_TAG;
            // A retained fragment is not recreated on configuration changes, so this registration
            // and the page-data read happen once for each instance rather than on every rotation.
            setRetainInstance(true);
            PageData pageData = createAccountEnrollmentManager.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> hashMap = pageData.getOtherData();
                if (hashMap != null) {
                    itemEditScreen= ((AccountEnrollmentItem) hashMap.get(EDIT_SCREEN_DETAILS));
                    accountSelect = (String) hashMap.get(ACCOUNT_SELECT);
                }

                // An item found in the map is the only thing that switches the manager to the edit
                // operation. Otherwise the manager keeps whatever operation it already had.
                if (itemEditScreen != null) {
                    createAccountEnrollmentManager.setOperation(EDIT_ACCOUNT_ENROLLMENT);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_create_account_enrollment, container, false);
        // Read before any requests are made, because getAllAccounts uses it to choose between
        // loading corporate groups and loading plain products.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        productStatus = new ArrayList<>();
        productStatus.add(1);
        initializeElementsFromUI();
        // The content, decision and matching-type requests start here in both modes. Their results
        // arrive later through the callbacks, which fill views that were looked up just before.
        callUmbracoContent();
        getDecisionCheques();
        getMatchingTypes();
        // In create mode the chooser is shown right away and rebuilt once accounts load. Edit mode
        // has a fixed account, so it only prefills the description.
        if(itemEditScreen==null) {
            initiateProductChooser();
            getAllAccounts();
        }else{
            fillDataWithEdit();
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Passed as the visibility flag of the corporate group accounts request. Nothing in this class
     * changes it.
     */
    private boolean isProductVisible = true;

    private void getAllAccounts() {
        // Corporate users get accounts in two steps, first their groups and then the accounts of
        // the first group. Other users get products in a single request.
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



    private void getProducts() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> productTypes = new ArrayList<>();
        // Uses the same product type, 18, that initiateProductChooser gives to the chooser page
        // arguments.
        productTypes.add(18);
        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, productTypes, productStatus, true, 0);
        productsPresenter.getProducts(productsInput);
    }

    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Id of the first corporate group returned. It stays null when there are no groups, and in
     * that case no accounts are requested.
     */
    private Integer selectedCorporateGroupId;
    private boolean isCorporateGroup;

    private void getCorporateGroupAccounts() {
        // This local list shadows the field of the same name, so the field used by getProducts is
        // left untouched.
        ArrayList<Integer> productStatus = new ArrayList<>();
        productStatus.add(1);
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null,
                selectedCorporateGroupId, productStatus, isProductVisible, createAccountEnrollmentManager.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the page data means a later fragment built from the same application page finds
        // no edit item and opens in create mode.
        createAccountEnrollmentManager.getApplicationPage().setPageData(null);
    }


    private void fillDataWithEdit() {
        // Only the description is prefilled here. The matching type and the default decision are
        // preselected when their lists arrive.
        if(itemEditScreen.getDescription()!=null) {
           description.setText(itemEditScreen.getDescription());
        }

    }

    private void initiateProductChooser() {
        ArrayList<Integer> listProductStatus = new ArrayList<>();
        ProductChooserPickerPageArgs pageArgs;

        listProductStatus.add(1);
        pageArgs = new ProductChooserPickerPageArgs(accountNumber, 18, listProductStatus,
                createAccountEnrollmentManager.getTransactionId(),
                getResources().getString(R.string.create_account_enrollment_source_account), true , null);
        // Each call creates a new picker that replaces whatever is in chooser_frame. The picker
        // reports choices back through onProductSelected.
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(pageArgs);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    private void initializeElementsFromUI() {
        // The account row is filled and shown only in edit mode, where it displays the account
        // string from the page data in place of a chooser.
        if(itemEditScreen != null) {
            accountInformationLL = rootView.findViewById(R.id.edit_accountenrollments_account_info_vg);
            account = rootView.findViewById(R.id.edit_account_enrollment_account_info_value);
            accountInformationLL.setVisibility(View.VISIBLE);
            account.setText(accountSelect);
        }
        mTopDisclaimer = rootView.findViewById(R.id.create_account_sweep_top_disclaimer_tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        description = rootView.findViewById(R.id.description_ed);
        // The length filter stops the description at 70 characters as the user types.
        description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        matchingTypePv = rootView.findViewById(R.id.matching_type_pv);
        defaultDecisionPv = rootView.findViewById(R.id.default_decision_pv);
        termsAndConditionsTv = (TextView) rootView.findViewById(R.id.terms_and_conditions);
        String accept = getResources().getString(R.string.create_account_enrollment_checkbox_not_select);
        String readFull = getResources().getString(R.string.create_account_enrollment_checkbox_not_select1);
        int color = getResources().getColor(R.color.blue_loading);

        // Only the second phrase is wrapped in a font tag, so Html.fromHtml colors just that part.
        // The color is inserted as its decimal int value.
        String result = accept + " " + changeTextColor(color, readFull);
        termsAndConditionsTv.setText(Html.fromHtml(result));
        // The link is kept on the manager, and the click listener reads it again on every tap. It
        // starts out as a string resource.
        createAccountEnrollmentManager.setTermsAndConfitions(getResources().getString(R.string.create_account_enrollment_checkbox_default_url));
        termsAndConditionsTv.setOnClickListener(getTermsAcceptClickListener());

        consentCb = (EbkCheckBox) rootView.findViewById(R.id.consent_check_cb);

        checkboxError = rootView.findViewById(R.id.checkbox_error);
        EbkButton mConfirmEbkButton = (EbkButton) rootView.findViewById(R.id.confirm_bt);
        mConfirmEbkButton.setOnClickListener(getConfirmAccountEnrollmentClickEventListener());
        consentCb.setOnCheckedChangeListener((compoundButton, b)
                -> {
            // Checking the box resets the checkbox states, sets it checked again and hides the
            // consent error. The error reappears only when validateAllFields finds the box
            // unchecked.
            if (b) {
                consentCb.cleanAllStates();
                consentCb.setChecked(true);
                checkboxError.setVisibility(View.GONE);
            } else {
                consentCb.setChecked(false);
            }
        });

    }


    /**
     * The text is inserted into the HTML without escaping, so any markup inside it is interpreted
     * by Html.fromHtml.
     */
    public String changeTextColor(int color, String textToChange) {
        return "<font color=" + color + ">" + textToChange + "</font>";
    }


    // Opens the terms and conditions link in a browser when it is a valid web URL
    private View.OnClickListener getTermsAcceptClickListener() {
        return view -> {
            // A value that is not a web URL makes the tap do nothing. A valid one opens in
            // whichever app handles ACTION_VIEW.
            if (Patterns.WEB_URL.matcher(createAccountEnrollmentManager.getTermsAndConfitions()).matches()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(createAccountEnrollmentManager.getTermsAndConfitions()));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
            }
        };
    }

    private View.OnClickListener getConfirmAccountEnrollmentClickEventListener() {
        return view -> {
            // Both modes validate the same way. They differ only in which input object is built
            // before the shared simulation call.
            if(itemEditScreen!=null) {
                if (validateAllFields()) {
                    inputEditAccountEnrollment();
                    callSimulationService();
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            }else {
                if (validateAllFields()) {
                    inputCreateAccountEnrollment();
                    callSimulationService();
                }else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            }
        };
    }

    private void callSimulationService() {
        // The manager runs the simulation and reports back through one of the simulation success
        // or fail callbacks of this fragment.
        this.createAccountEnrollmentManager.callServiceSimulation(this);
    }

    private boolean validateAllFields() {
        // Every check runs instead of stopping at the first failure, so each invalid field shows
        // its error at the same time.
        boolean validatedFields = true;
        // An account is required only in create mode. Edit mode sends the account id of the item
        // being edited.
        if(accountNumber == null && itemEditScreen == null) {
            productChooserPicker.setError(true);
            validatedFields = false;
        }
        if (!validatePicker(matchingTypePv)) {
            validatedFields = false;
        }
        if (!validatePicker(defaultDecisionPv)) {
            validatedFields = false;
        }

        if (!consentCb.isChecked()) {
            checkboxError.setVisibility(View.VISIBLE);
            validatedFields = false;
        }

        return validatedFields;
    }

    private boolean validatePicker(EbkPickerView picker) {
        boolean validatedFields = true;
        // A null picker counts as valid. A picker with an empty selection is marked with an error
        // and fails.
        if (picker != null && picker.getSelectedPositions().isEmpty()) {
            validatedFields = false;
            picker.showError();
        }

        return validatedFields;
    }

    private void callUmbracoContent() {
        // Edit and create load different content groups, and those groups supply the disclaimer
        // text.
        if(itemEditScreen !=null){
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_EDIT_ACCOUNT_ENROLLMENT));
        }else{
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CREATE_ACCOUNT_ENROLLMENT));
        }
    }

    private void getDecisionCheques(){
    this.createAccountEnrollmentManager.getDecisionCheque(COMPONENT_TAG,this);
}

    private void getMatchingTypes(){
        this.createAccountEnrollmentManager.getMatchingTypes(COMPONENT_TAG,this);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When content is available, the manager stores it and fills the top and bottom
        // disclaimers. When there is none, both disclaimer views are hidden, just as on failure.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            createAccountEnrollmentManager.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(createAccountEnrollmentManager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(createAccountEnrollmentManager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj responseError) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // rootView is null before onCreateView, so any loading calls that arrive earlier are
        // ignored.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }

    @Override
    public void onProductSelected(Object product) {
        // The number is kept for validation and the whole ProductInfo for the add input. Both are
        // set together, so they always describe the same choice.
        ProductInfo products = (ProductInfo) product;
        this.accountNumber = products.getNumber();
        this.selectedProduct = products;
    }

    @Override
    public void OnAddAccountEnrollmentManageSimulationInterfaceSuccess(AccountEnrollmentManageResponse response) {
        // The simulation's output parameters feed both the SMS token labels and the confirmation
        // details list.
        createAccountEnrollmentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> listNotFavouriteDetailItemsObj = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(createAccountEnrollmentManager.getTransactionId(),
                null,
                getResources().getString(R.string.create_account_enrollment_title),
                listNotFavouriteDetailItemsObj,
                null,
                getResources().getString(R.string.create_account_enrollment_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, createAccountEnrollmentManager.getTransactionId(), false, false));
        // The workflow object carries the transaction id, title and detail rows, and it is stored
        // on the manager before nextPage is called.
        createAccountEnrollmentManager.setTransactionWorkflowObject(transactionWorkflowObject);
        createAccountEnrollmentManager.nextPage();
    }

    private ArrayList<Object> generateDetailsList(AccountEnrollmentManageResponse accountEnrollmentSimulationResponse) {
        return ConvertUtils.generateConfirmDetailsList(accountEnrollmentSimulationResponse.getResult().getOutParametersColletion());
    }

    @Override
    public void OnAddAccountEnrollmentManageSimulationInterfaceFail(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void OnEditAccountEnrollmentManageSimulationInterfaceSuccess(AccountEnrollmentManageResponse response) {
        // Same flow as the add success callback, except that the title uses the edit string.
        createAccountEnrollmentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> listNotFavouriteDetailItemsObj = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(createAccountEnrollmentManager.getTransactionId(),
                null,
                getResources().getString(R.string.edit_account_enrollment_tittle),
                listNotFavouriteDetailItemsObj,
                null,
                getResources().getString(R.string.edit_account_enrollment_tittle),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, createAccountEnrollmentManager.getTransactionId(), false, false));
        createAccountEnrollmentManager.setTransactionWorkflowObject(transactionWorkflowObject);
        createAccountEnrollmentManager.nextPage();
    }

    @Override
    public void OnEditAccountEnrollmentManageSimulationInterfaceFail(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void OnGetDecisionChequesInterfaceSuccess(DefaultDecisionsResponse response) {
            // Items are built in the same order as mDefaultDecision, so index i refers to the same
            // decision in both lists.
            mDefaultDecision = response.getResult().getCollection();
        ArrayList<PickerAdapterItem> items = new ArrayList<>();
        for (int i = 0; i < mDefaultDecision.size(); i++) {
            items.add(new PickerAdapterItem(mDefaultDecision.get(i).getDescription()));
        }
        // Edit mode preselects the saved decision by exact id, and create mode preselects the PAY
        // id ignoring case. Only the first match is checked, and nothing is checked if no id
        // matches.
        for (int i = 0; i < mDefaultDecision.size(); i++) {
            if(itemEditScreen != null){
            if (mDefaultDecision.get(i).getId().equals(itemEditScreen.getDefaultDecision())) {
                items.get(i).isChecked = true;
                break;
            }
            }else{
                if (mDefaultDecision.get(i).getId().equalsIgnoreCase(PAY)) {
                    items.get(i).isChecked = true;
                    break;
                }
            }
        }

            defaultDecisionPv.setListItems(items);
            defaultDecisionPv.refreshUI();

    }

    @Override
    public void OnGetDecisionChequesInterfaceFail(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void OnGetMatchingTypesInterfaceSuccess(MatchingTypesResponse response) {
        mMatchingTypes = response.getResult().getCollection();
        ArrayList<PickerAdapterItem> items = new ArrayList<>();
        for (int i = 0; i < mMatchingTypes.size(); i++) {
            items.add(new PickerAdapterItem(mMatchingTypes.get(i).getDescription()));
        }
        // Matching type has no default in create mode. Edit mode preselects the saved type by
        // exact id.
        if (itemEditScreen != null) {
        for (int i = 0; i < mMatchingTypes.size(); i++) {
                if (mMatchingTypes.get(i).getId().equals(itemEditScreen.getChequeMatchingType())) {
                    items.get(i).isChecked = true;
                    break;
                }
            }
        }

        matchingTypePv.setListItems(items);
        matchingTypePv.refreshUI();
    }

    @Override
    public void OnGetMatchingTypesInterfaceFail(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    private void inputCreateAccountEnrollment () {
        AccountEnrollmentAddInput accountEnrollmentAddInput = new AccountEnrollmentAddInput();

        accountEnrollmentAddInput.setComponentTag(COMPONENT_TAG);
        accountEnrollmentAddInput.setExtendedProperties(null);
        accountEnrollmentAddInput.setTransactionId(createAccountEnrollmentManager.getTransactionId());

        ItemEnrollment itemPaymentAccountEnrollments = new ItemEnrollment();
        // selectedProduct cannot be null here, because validation requires accountNumber, and the
        // two are only ever set together.
        itemPaymentAccountEnrollments.setAccountId(selectedProduct.getNumber());
        // The terms flag is only ever set to true. Validation has already required the box to be
        // checked before this runs.
        if (consentCb.isChecked()) {
            itemPaymentAccountEnrollments.setTermsAndConditions(true);
        }

        if (description.getText() != null) {
            itemPaymentAccountEnrollments.setDescription(description.getText());
        }

            // A picked item is mapped back to its id through its description. For example, if the
            // second description is picked, getSelectedMatchingTypes returns 1 and
            // mMatchingTypes.get(1).getId() is sent.
            if(getSelectedMatchingTypes()!=null) {
            itemPaymentAccountEnrollments.setChequeMatchingType(mMatchingTypes.get(getSelectedMatchingTypes()).getId());
            }
            if(getSelectedDefaultDecisions()!= null) {
                itemPaymentAccountEnrollments.setDefaultDecision(mDefaultDecision.get(getSelectedDefaultDecisions()).getId());
            }

        accountEnrollmentAddInput.setItem(itemPaymentAccountEnrollments);

        createAccountEnrollmentManager.setAccountEnrollmentAddInput(accountEnrollmentAddInput);
    }

    private void inputEditAccountEnrollment () {
        AccountEnrollmentEditInput input = new AccountEnrollmentEditInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionId(createAccountEnrollmentManager.getTransactionId());

        ItemEnrollment itemPaymentAccountEnrollments = new ItemEnrollment();
        // The edit input keeps the original account and adds the enrollment id, so the service can
        // tell which existing enrollment to change.
        itemPaymentAccountEnrollments.setAccountId(itemEditScreen.getAccountId());

        if(consentCb.isChecked()){
            itemPaymentAccountEnrollments.setTermsAndConditions(true);
        }
        if (description.getText() != null) {
            itemPaymentAccountEnrollments.setDescription(description.getText());
        }
        itemPaymentAccountEnrollments.setAccountEnrollmentId(itemEditScreen.getAccountEnrollmentId());
        if(getSelectedMatchingTypes()!=null) {
            itemPaymentAccountEnrollments.setChequeMatchingType(mMatchingTypes.get(getSelectedMatchingTypes()).getId());
        }
        if(getSelectedDefaultDecisions()!= null) {
            itemPaymentAccountEnrollments.setDefaultDecision(mDefaultDecision.get(getSelectedDefaultDecisions()).getId());
        }
        input.setItem(itemPaymentAccountEnrollments);
        createAccountEnrollmentManager.setAccountEnrollmentEditInput(input);
    }

    /**
     * Only the first selected item is looked at. The method returns the index of the first list
     * entry with the same description, or null when nothing is selected or no description matches.
     */
    private Integer getSelectedMatchingTypes(){
        if (matchingTypePv.getSelectedItems() != null && !matchingTypePv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < mMatchingTypes.size(); i++) {
                if (matchingTypePv.getSelectedItems().get(0).description.equals(mMatchingTypes.get(i).getDescription())) {
                    return i;
                }
            }
        }
        return null;

    }
    private Integer getSelectedDefaultDecisions(){
        if (defaultDecisionPv.getSelectedItems() != null && !defaultDecisionPv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < mDefaultDecision.size(); i++) {
                if (defaultDecisionPv.getSelectedItems().get(0).description.equals(mDefaultDecision.get(i).getDescription())) {
                    return i;
                }
            }
        }
        return null;

    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {
        // Only the first corporate group is used. When the list is null or empty, a generic server
        // error is shown and no accounts are requested.
        corporateCustomGroupsList = output.getCorporateCustomGroupList();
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
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        if (!CollectionUtils.isEmpty(output.getLstAccounts())) {
            // Each account is copied into a ProductInfo, with a null status turned into an empty
            // string. The chooser is rebuilt only when at least one account came back.
            List<CustomerProduct> listProductsCorporateGroups = new ArrayList<>(output.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct p : listProductsCorporateGroups)
                listAccounts.add(new ProductInfo(p.getName(), p.getNumber(), p.getAvaibleBalance(), p.getBalance(),
                        p.getDefault(), p.getCurrency(), p.getType(), p.getExternalNumber(), p.getVisible(), p.getOrder(),
                        p.getBranchId(), p.getId(), p.getExtendedProperties(), p.getStatus() == null ? "" : p.getStatus().toString(), p.getEntityId()));
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void fillWithData(BaseTransactionInput input) {

    }

    @Override
    public void formatSchedulingFragment(List validFrequencies) {

    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // A null response or result is dropped without any message, leaving the chooser that was
        // built in onCreateView in place.
        if (responseCustomerProducts != null && responseCustomerProducts.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct p : responseCustomerProducts.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(p.getName(), p.getNumber(), p.getAvaibleBalance(), p.getBalance(),
                        p.getDefault(), p.getCurrency(), p.getType(), p.getExternalNumber(), p.getVisible(),
                        p.getOrder(), p.getBranchId(), p.getId(), p.getExtendedProperties(),
                        p.getStatus() == null ? "" : p.getStatus().toString(), p.getEntityId()));
            }

            // An empty product list leaves the existing chooser as it is rather than rebuilding
            // it.
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }

        }
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj responseError) {
        showDialogTopErrorMessage(errorMessage);
    }
}

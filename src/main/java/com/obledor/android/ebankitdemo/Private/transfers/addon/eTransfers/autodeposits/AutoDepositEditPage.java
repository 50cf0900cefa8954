/*
 * Edits an existing auto-deposit. The screen shows the registered email or mobile handle read-only
 * and lets the user pick a new CAD destination account, then runs a simulation and moves on to the
 * confirmation page. It must sit inside an AutoDepositsManager parent, which supplies the deposit
 * item, the transaction id, the generic-table request and the simulation call, and which calls
 * back into this page. onCreateView starts three independent loads: generic table items for the
 * register-type picker, the accounts for the chooser (plain products, or corporate groups followed
 * by group accounts), and two disclaimer contents. Continue validates the chosen account, builds
 * the input from the original item plus that account, and hands it to the manager. The success
 * callback then builds the confirmation details.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositInput;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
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
import com.obledor.android.core.model.network.objects.generic.GenericItem;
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
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AutoDepositEditPage extends BaseTransactionStep1Fragment<EBMKInteracETransfersManageAutoDepositInput> implements BeneficiaryAccountChooserInterface
        , ProductsView, CorporateGroupsView, AutoDepositsManager.OnAutoDepositManageSimulationInterface, ContentView, EntityInterface, GenericTablesInterface {
    /**
     * The register-type codes "MP" and "EM" are compared with autoDepositItem.getRegisterType() in
     * populateView and generateItem to pick mobile or email handling.
     */
    private final String mobileRegister = "MP";
    private final String emailRegister = "EM";
    /**
     * This is the only country code offered. initCountryCodePicker preselects it and locks the
     * picker.
     */
    private static final String INTERAC_DEFAULT_CC = "+1";
    /**
     * The page index passed to managerFragment.goToPage after a successful simulation.
     */
    private static final int CONFIRMATION_PAGE = 3;

    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private CanadianEbkPickerView registerPv, mCountryCodePicker;
    private EbkEditTextView insertEmailEd, insertMobileEd;
    private LinearLayout mobileLayout;
    private TextView mBottomDisclaimer;
    private EbkButton continueButton;
    /**
     * Holds the generic table items. Their descriptions become the entries of registerPv in
     * setupPickers.
     */
    private List<GenericItem> periodicitiesList;

    private EntityFragment entityFragment;

    private ProductInfo selectedBeneficiaryProduct;
    /**
     * Accounts whose currency is "CAD" (for corporate users, also matching the item's entity id).
     * The list is cleared and refilled in place on each accounts response, then passed to the
     * chooser fragment.
     */
    private ArrayList<ProductInfo> listAccountsCADAccounts = new ArrayList<>();
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private FrameLayout beneficiaryFl;
    private TextView beneficiaryAccountErrorMsg;

    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private ArrayList<ProductInfo> listAccounts;
    /**
     * Id of the first custom group returned. While it is null, no group-accounts request is made.
     */
    private Integer selectedCorporateGroupId;
    /**
     * Status list holding the single value 1, passed to the corporate variant of the chooser.
     */
    private ArrayList<Integer> productStatus;
    /**
     * isProductVisible starts true and is never changed here. It is passed to the group-accounts
     * request and to the corporate chooser.
     */
    private boolean isCorporateGroup, isProductVisible = true;

    private AutoDepositsManager managerFragment;
    private InteracETransfersAutoDepositItem autoDepositItem;

    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    ContentPresenter contentPresenter;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    /**
     * Picker entries in the same order as periodicitiesList, so a picker index equals the item
     * index.
     */
    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be an AutoDepositsManager, or the cast throws. Registering this page as
        // base view and generic-tables listener is what routes the manager's results to
        // onGenericTablesSuccess and the simulation callbacks.
        managerFragment = (AutoDepositsManager) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.setGenericTablesInterface(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        // Keeps this fragment instance across configuration changes, so fields such as
        // selectedBeneficiaryProduct survive a rotation.
        setRetainInstance(true);

        // Reads the item stored in the page data under "scheduleData". onCreateView later
        // overwrites it with managerFragment.getDepositItem().
        PageData pageData = managerFragment.getApplicationPage().getPageData();
        if (pageData != null) {
            applicationPage = managerFragment.getApplicationPage();
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null) {
                autoDepositItem = (InteracETransfersAutoDepositItem) otherData.get("scheduleData");
            }
        }
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_autodeposits_edit_page, container, false);
        initializeElementsFromUI();
        // The manager's item replaces any item read from the page data in onCreate. Every later
        // step (pickers, entity, chooser, generateItem) uses this one.
        autoDepositItem = managerFragment.getDepositItem();
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Status list holding the single value 1, used for the corporate chooser.
        productStatus = new ArrayList<>();
        productStatus.add(1);

        // The result arrives in onGenericTablesSuccess, which fills the register picker and then
        // the handle fields.
        managerFragment.callGenericTableContent();
        // Corporate users go through groups and then group accounts; everyone else goes through
        // products. Both paths end in initiateProductChooser.
        getAllAccounts();

        callUmbracoContent();

        initCountryCodePicker();

        // The listener is built once and re-validates on every click.
        continueButton.setOnClickListener(updateAutoDepositTransaction());
        // The entity component is created only for corporate users. generateItem reads
        // entityFragment under the same condition, so the two must stay in step.
        if (isCorporateGroup)
            initiateEntityComponent();


        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (applicationPage != null)
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString((R.string.autodeposits_edit_option)));
        // The back icon returns the manager to its first page and restores the list title,
        // replacing the default back behaviour while this page is shown.
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
            managerFragment.goToFirstPage();
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.autodeposits_title));
        }));
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.autodeposit_edit_top_disclaimer_Tv);
        registerPv = rootView.findViewById(R.id.register_with_pv);
        insertEmailEd = rootView.findViewById(R.id.register_data_email_ed);
        insertMobileEd = rootView.findViewById(R.id.register_data_mobile_ed);
        mCountryCodePicker = rootView.findViewById(R.id.country_code_picker_frame);
        mBottomDisclaimer = rootView.findViewById(R.id.edit_autodeposit_disclaimer_bottom_Tv);
        continueButton = rootView.findViewById(R.id.continue_edit_autodeposit_btn);
        beneficiaryFl = rootView.findViewById(R.id.chooser_beneficiary_account_frame);
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.own_account_transfer_picker_error_label_tv);
        mobileLayout = rootView.findViewById(R.id.register_data_mobile_ll);
    }

    /**
     * Selects and locks the picker entry whose description equals the item's register type text;
     * if none matches, the picker keeps the selection from setupPickers. Any type other than "EM"
     * shows the mobile layout. Both text fields are disabled, so the handle cannot be edited on
     * this page.
     */
    private void populateView() {
        for (int i = 0; i < pickerOfRegister.size(); i++) {
            if (pickerOfRegister.get(i).description.equals(autoDepositItem.getRegisterTypeText())) {
                registerPv.selectOption(i);
                registerPv.disable();
                break;
            }
        }
        if (autoDepositItem.getRegisterType().equals(emailRegister)) {
            insertEmailEd.setVisibility(View.VISIBLE);
            insertEmailEd.setText(autoDepositItem.getRegisterHandle());
            insertEmailEd.disableView();
        } else {
            mobileLayout.setVisibility(View.VISIBLE);
            insertMobileEd.setText(autoDepositItem.getRegisterHandle());
            insertMobileEd.disableView();
        }
    }

    /**
     * Adds one picker entry per generic item, preselects the first, and uses its description as
     * the email field label. At least one item is needed, because get(0) throws on an empty list.
     */
    public void setupPickers() {
        for (GenericItem item : periodicitiesList) {
            pickerOfRegister.add(new PickerAdapterItem(item.getDescription()));
        }
        insertEmailEd.setLabelText(pickerOfRegister.get(0).description);
        pickerOfRegister.get(0).isChecked = true;  //TODO revise fields and check for position
        registerPv.setSelected(pickerOfRegister.get(0).isChecked);
        registerPv.setListItems(pickerOfRegister);
        registerPv.setFragmentManager(getChildFragmentManager());
        registerPv.refreshUI();
    }

    @Override
    public void fillWithData(EBMKInteracETransfersManageAutoDepositInput input) {

    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> items) {

    }

    /**
     * When validation passes, the input is stored in the manager before the simulation call, which
     * gets this page as its callback. Results return to
     * OnAutoDepositManageSimulationInterfaceSuccess or OnAutoDepositManageSimulationInterfaceFail.
     */
    public View.OnClickListener updateAutoDepositTransaction() {
        return view -> {
            if (validateFields()) {
                EBMKInteracETransfersManageAutoDepositInput updateAutoDepositInput = generateInput();
                managerFragment.setEbmkInteracETransfersManageAutoDepositInput(updateAutoDepositInput);
                managerFragment.callServiceSimulation(this);

            } else {
                // When validation fails, no request is sent. The only visible change besides this
                // warning is the account error set by validateFields.
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }

        };
    }

    /**
     * Only runs after validateFields has passed, so selectedBeneficiaryProduct is non-null when
     * generateItem reads it.
     */
    private EBMKInteracETransfersManageAutoDepositInput generateInput() {
        EBMKInteracETransfersManageAutoDepositInput input = new EBMKInteracETransfersManageAutoDepositInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setItem(generateItem());
        input.setExtendedProperties(null);
        // The transaction id comes from the manager, so every request from this page shares one
        // transaction.
        input.setTransactionId(managerFragment.getTransactionId());
        return input;
    }

    /**
     * The only rule checked is that a destination account has been chosen. The chooser is marked
     * only if initiateProductChooser has created beneficiaryAccountChooserFragment.
     */
    private boolean validateFields() {
        // Clears the previous marks first, so an error from an earlier click does not remain once
        // an account is chosen.
        cleanAllErrors();
        boolean isValid = true;
        if (selectedBeneficiaryProduct == null) {
            if (beneficiaryAccountChooserFragment != null)
                beneficiaryAccountChooserFragment.setError(true);
            beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            isValid = false;
        }
        return isValid;
    }

    private void cleanAllErrors() {
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        if (beneficiaryAccountChooserFragment != null)
            beneficiaryAccountChooserFragment.setError(false);
    }


    /**
     * Everything except the account and entity is copied from the original item. For type "MP" or
     * "EM" the same five register fields are copied (type, text, prefix, handle, full handle); any
     * other type copies none of them. The account id is the number of the product the user picked.
     */
    private InteracETransfersAutoDepositItem generateItem() {
        InteracETransfersAutoDepositItem item = new InteracETransfersAutoDepositItem();

        item.setAccountId(selectedBeneficiaryProduct.getNumber());
        item.setAutoDepositId(autoDepositItem.getAutoDepositId());
        if (autoDepositItem.getRegisterType().equals(mobileRegister)) {
            item.setRegisterType(autoDepositItem.getRegisterType());
            item.setRegisterTypeText(autoDepositItem.getRegisterTypeText());
            item.setPhonePrefix(autoDepositItem.getPhonePrefix());
            item.setRegisterHandle(autoDepositItem.getRegisterHandle());
            item.setRegisterHandleFull(autoDepositItem.getRegisterHandleFull());
        } else if (autoDepositItem.getRegisterType().equals(emailRegister)) {
            item.setRegisterType(autoDepositItem.getRegisterType());
            item.setRegisterTypeText(autoDepositItem.getRegisterTypeText());
            item.setRegisterHandle(autoDepositItem.getRegisterHandle());
            item.setPhonePrefix(autoDepositItem.getPhonePrefix());
            item.setRegisterHandleFull(autoDepositItem.getRegisterHandleFull());
        }
        if (isCorporateGroup) {
            // Entity id and name come from the entity picker's current selection.
            item.setEntityId(entityFragment.returnedIdForPositionSelected());
            item.setEntityName(entityFragment.returnedNameForPositionSelected());
        }

        item.setStatusId(item.getStatusId());
        item.setStatusIdText(item.getStatusIdText());
        // Consent is always sent as true.
        item.setConsent(true);

        return item;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null before onCreateView, so loading calls that arrive earlier only reach
        // the base class.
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
     * Asks for products with type list [18] and status list [1]. The response is handled in
     * onGetProductsSuccess.
     */
    private void getProducts() {
        ArrayList<Integer> status = new ArrayList<>();
        status.add(1);

        ArrayList<Integer> productsType = new ArrayList<>();
        productsType.add(18);

        ProductsInput input = new ProductsInput(COMPONENT_TAG, null, productsType, status, true, 0);
        productsPresenter.getProducts(input);
    }

    private void getCorporateGroupAccounts() {
        ArrayList<Integer> statusList = new ArrayList<>();
        statusList.add(1);

        // Uses selectedCorporateGroupId, so this must run after onGetCorporateCustomGroupsSuccess
        // has set it. The response is handled in onGetCorporateGroupAccountsSuccess.
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, statusList, isProductVisible, managerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);

    }

    private void getAllAccounts() {
        if (isCorporateGroup)
            getCorporateCustomGroups();
        else
            getProducts();
    }

    private void getCorporateCustomGroups() {
        // The response is handled in onGetCorporateCustomGroupsSuccess, which then requests that
        // group's accounts.
        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }

    private void initiateProductChooser() {
        beneficiaryFl.setVisibility(View.VISIBLE);
        // While nothing is chosen yet, the chooser is given the current item's account id. After a
        // choice has been made, it gets null instead.
        String beneficiaryMaskedAccountNumber = selectedBeneficiaryProduct == null ? (autoDepositItem != null ? autoDepositItem.getAccountId() : null) : null;
        if (selectedBeneficiaryProduct == null) {
            // The corporate variant also receives the group id, the group list, the status list, a
            // currency list of ["CAD"] and the item's entity id.
            if (!isCorporateGroup)
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.autodeposits_account_picker), beneficiaryMaskedAccountNumber, listAccountsCADAccounts);
            else
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.autodeposits_account_picker), beneficiaryMaskedAccountNumber, listAccountsCADAccounts, null, selectedCorporateGroupId, corporateCustomGroupsList, productStatus, isProductVisible, managerFragment.getTransactionId(), new ArrayList<>(Collections.singletonList("CAD")),autoDepositItem.getEntityId()!= null ? autoDepositItem.getEntityId(): null);
        } else {
            if (!isCorporateGroup)
                beneficiaryAccountChooserFragment = BeneficiaryProductChooserFragment.newInstance(null, listAccountsCADAccounts);
            else
                beneficiaryAccountChooserFragment = BeneficiaryProductChooserFragment.newInstance(null, listAccountsCADAccounts, null, selectedCorporateGroupId, corporateCustomGroupsList, productStatus, isProductVisible, managerFragment.getTransactionId(), new ArrayList<>(Collections.singletonList("CAD")));

            beneficiaryAccountChooserFragment = BeneficiaryProductChooserFragment.newInstance(null, listAccountsCADAccounts);
        }
        // Registering this page makes the chooser report selections to
        // onBeneficiaryAccountSelected, which is the only place selectedBeneficiaryProduct is set.
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        // replace swaps out any chooser already in the frame, so a repeated accounts response
        // shows a single chooser.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment).commit();
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        // A missing response or result is ignored, and the chooser is never shown.
        if (response != null && response.getResult() != null) {
            listAccounts = new ArrayList<>();
            ProductInfo productInfo;
            for (CustomerProduct product : response.getResult().getListCustomerProducts()) {
                // A null product status becomes an empty string rather than "null".
                productInfo = new ProductInfo(product.getName(), product.getNumber(), product.getAvaibleBalance(),
                        product.getBalance(), product.getDefault(), product.getCurrency(), product.getType(),
                        product.getExternalNumber(), product.getVisible(), product.getOrder(), product.getBranchId(), product.getId(), product.getExtendedProperties(), product.getStatus() == null ? "" : product.getStatus().toString(), product.getEntityId());
                listAccounts.add(productInfo);
            }

            // Example: accounts in CAD, USD and CAD give two entries and the chooser is shown.
            // Only USD accounts give the no-CAD alert. An empty product list does nothing.
            if (listAccounts != null && !listAccounts.isEmpty()) {
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (listAccounts.get(i).getCurrency().equals("CAD")) {
                        listAccountsCADAccounts.add(listAccounts.get(i));
                    }
                }

                if (listAccountsCADAccounts != null && !listAccountsCADAccounts.isEmpty())
                    initiateProductChooser();
                else
                    showNoCADAccountError();
            }
        }
    }

    public void showNoCADAccountError() {
        // Retry repeats only the plain products request, which is the path that leads to this
        // alert.
        EbkAlertButtonClickInterface clickInterface = this::getProducts;
        EbkAlertButtonClickInterface dashboardClickInterface = this::navigateToRoot;
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display), new EbkAlertButtonObject(getResources().getString(R.string.error_retry), clickInterface), new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), dashboardClickInterface), EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onBeneficiaryAccountSelected(Object account) {
        // The chooser must deliver a ProductInfo, or the cast throws.
        this.selectedBeneficiaryProduct = (ProductInfo) account;
    }

    @Override
    public void pickerChanged() {
    }

    @Override
    public void pickerNotSelected() {
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersManageAutoDepositResponse response) {
        // Turns the simulation's output parameters into the rows shown on the confirmation page.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceSuccess(EBMKInteracETransfersManageAutoDepositResponse result) {
        // Stores the labels built from the same output parameters in the manager for the SMS token
        // step.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(result.getResult().getOutParametersColletion()));

        ArrayList<Object> retList = generateDetailsList(result);

        // The edit-option string is passed twice: once as a title and once as a label in the
        // workflow object.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId()
                , null
                , getResources().getString(R.string.autodeposits_edit_option)
                , retList, null
                , getResources().getString(R.string.autodeposits_edit_option)
                , FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));

        managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // Moves to the confirmation page only after the workflow object is stored, because that
        // page reads it from the manager.
        managerFragment.goToPage(CONFIRMATION_PAGE);
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceFail(boolean isServiceError, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnAutoDepositDeleteSimulationInterfaceSuccess(EBMKInteracETransfersDeleteAutoDepositResponse result) {

    }

    @Override
    public void OnAutoDepositDeleteSimulationInterfaceFail(boolean isServiceError, String message, ErrorObj error) {

    }

    private void callUmbracoContent() {
        // The content id doubles as the position. This lets onGetContentSuccess tell the two
        // responses apart.
        ContentInput input = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.EDITAUTODEPOSIT_TOPDATADISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.EDITAUTODEPOSIT_TOPDATADISCLAIMER.toString());
        contentPresenter.getContent(input);
        ContentInput input2 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(input2);
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            // Matched case-insensitively on content id. Only the bottom disclaimer is also stored
            // in the manager. An empty description hides that disclaimer.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    managerFragment.setUmbracoContent(response);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.EDITAUTODEPOSIT_TOPDATADISCLAIMER.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(response.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        // One failed request hides both disclaimers, including one that may already have loaded.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
        // Always picks the first group. Example: groups with ids 7 and 9 give id 7 and a request
        // for its accounts. An empty or null list shows a generic error, and no accounts are
        // loaded.
        corporateCustomGroupsList = corporateCustomGroupsOutput.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0)
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(this.getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        // An empty account list does nothing, so no chooser appears and no error is shown.
        if (!CollectionUtils.isEmpty(corporateGroupAccountsOutput.getLstAccounts())) {
            ArrayList<CustomerProduct> listDepositCustomerProduct = new ArrayList<>(corporateGroupAccountsOutput.getLstAccounts());

            listAccounts = new ArrayList<>();
            ProductInfo productInfo;
            for (CustomerProduct product : listDepositCustomerProduct) {
                productInfo = new ProductInfo(product.getName(), product.getNumber(), product.getAvaibleBalance(),
                        product.getBalance(), product.getDefault(), product.getCurrency(), product.getType(),
                        product.getExternalNumber(), product.getVisible(), product.getOrder(), product.getBranchId(), product.getId(), product.getExtendedProperties(), product.getStatus() == null ? "" : product.getStatus().toString(), product.getEntityId());
                listAccounts.add(productInfo);
            }

            if (listAccounts != null && !listAccounts.isEmpty()) {
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    // This callback is only requested on the corporate path, so the entity branch
                    // applies. It keeps CAD accounts whose entity id equals the item's. With no
                    // entity id on the item the list ends empty, yet the chooser is still created.
                    if(!isCorporateGroup){
                        if (listAccounts.get(i).getCurrency().equals("CAD"))
                            listAccountsCADAccounts.add(listAccounts.get(i));
                    }else{
                        if(autoDepositItem.getEntityId() != null && listAccounts.get(i).getCurrency().equals("CAD") && listAccounts.get(i).getEntityId().equals(autoDepositItem.getEntityId())){
                            listAccountsCADAccounts.add(listAccounts.get(i));
                        }
                    }
                }
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    private void initiateEntityComponent() {
        // The picker is given the item's entity id, and generateItem later reads back the selected
        // id and name.
        entityFragment = EntityFragment.newInstance(null, false, this,  autoDepositItem.getEntityId(), true);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void entityServiceFailed() {

    }

    private void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> listCountryCodes = new ArrayList<>();
        listCountryCodes.add(new PickerAdapterItem(INTERAC_DEFAULT_CC));
        mCountryCodePicker.setListItems(listCountryCodes);
        // The list is built with exactly one entry, so this always preselects "+1" and disables
        // the picker.
        if (listCountryCodes.size() == 1) {
            mCountryCodePicker.selectOption(0);
            mCountryCodePicker.disable();
        }
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems result) {
        // setupPickers must run before populateView, because populateView searches
        // pickerOfRegister for the item's register type text.
        periodicitiesList = result.getResult().getItems();
        setupPickers();
        populateView();
    }

    @Override
    public void onGenericTablesFailed(String message, ErrorObj error) {
        // On failure, populateView does not run, so the register picker and handle fields are not
        // filled.
        showDialogTopErrorMessage(message);
    }

}

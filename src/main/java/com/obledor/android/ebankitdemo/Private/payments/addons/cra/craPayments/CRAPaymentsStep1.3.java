package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * First step of the CRA payment flow, hosted inside a CRAPaymentsManager parent fragment. It picks
 * the manager's operation code from the page data, favourites or items being edited, then builds
 * the form that matches that code.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface,
        CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    private CRAPaymentsManager manager;
    private FavouriteInput selectedFavourite;
    private CorpTaxItem corpTaxItem;
    private BaseTransactionInput itemFavs;
    private String operation34Filing;
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    public ProductInfo selectedProduct;
    private boolean hasFavouriteOrCartItem;
    public CanadianEbkPickerView paymentDatePv;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    public ProductChooserPicker productChooserPicker;
    private BaseTransactionInput paymentRecievedToUpdate;
    private boolean isEditMode;
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    private ItemCRAPaymentGstHst34 remittanceItemToUpload;
    public String entityIdEdit;
    public TextView accountFilterMessage;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    public TextView businessNumberValue;
    public EbkEditTextView contactName, mobilePhone, description, businessName;
    public TextView nickname;
    public String accountNumber;
    public boolean firstCall;
    public String lastEntitySelected;
    private CRABusinessNumberItem craBusinessNumberItem;
    private boolean isCorporateGroup;
    public String businessNumberFav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent must be a CRAPaymentsManager, or this cast throws. With no parent fragment,
        // manager is null and all of the setup below is skipped.
        manager = ((CRAPaymentsManager) getParentFragment());

        if (manager != null) {
            manager.setBaseView(this);
            manager.setGenericTablesInterface(this);
            manager.setCoreDateInterface(this);
            manager.COMPONENT_TAG = COMPONENT_TAG;
            formatToolbarIcons();
            // The retained instance keeps the fields read below across configuration changes.
            setRetainInstance(true);
            if (manager.getTransactionWorkflowPresenter().getFavourite() != null) {
                selectedFavourite = manager.getTransactionWorkflowPresenter().getFavourite();
            }
            // The operation is set in several steps below, and each later step overrides the
            // earlier ones. The order is: reused transaction, then operationID, then craData, then
            // favourite or edit item, then GST/HST 34 remittance edit.
            if (manager.getTransactionWorkflowPresenter().getOperation() != null && manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() != null) {
                goToReusePage();
            }
            manager.getTransactionWorkflowPresenter().getOperation();
            PageData pageData = manager.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> objectHashMap = pageData.getOtherData();
                // An account number on the operation takes priority over the page's selected
                // product number.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    accountNumber = pageData.getSelectedProductNumber();
                }
                if (objectHashMap != null) {
                    corpTaxItem = (CorpTaxItem) objectHashMap.get("craData");
                    craBusinessNumberItem = (CRABusinessNumberItem) objectHashMap.get("craDataBusinessNumber");
                    if (objectHashMap.get("transactiomID") != null) {
                        Object fav = objectHashMap.get("transactiomID");
                        itemFavs = (BaseTransactionInput) fav;
                    }
                    paymentRecievedToUpdate = (BaseTransactionInput) objectHashMap.get("craPaymentDATA");
                    operation34Filing = (String) objectHashMap.get("operationID");
                    itemCRAPaymentGstHst34 = (ItemCRAPaymentGstHst34) objectHashMap.get("fileAndPayItem");
                    remittanceItemToUpload = (ItemCRAPaymentGstHst34) objectHashMap.get("craPaymentGSTHST34DATA");
                }
            }


            // Only "8" and "9" (in any case) change the operation; any other value leaves it as it
            // is.
            if (operation34Filing != null) {
                if (operation34Filing.equalsIgnoreCase("8")) {
                    manager.setOperation(8);
                } else if (operation34Filing.equalsIgnoreCase("9")) {
                    manager.setOperation(9);
                }
            }
            if (corpTaxItem != null) {
                goToPage();
            }

            // An item being edited replaces any favourite read from "transactiomID". isEditMode
            // must be set before initializeFavorits, because it picks edit codes 10 to 16 instead
            // of 0 to 6.
            if (paymentRecievedToUpdate != null) {
                isEditMode = true;
                itemFavs = paymentRecievedToUpdate;
            }
            if (itemFavs != null || manager.getTransactionWorkflowPresenter().getFavourite() != null) {
                initializeFavorits();
            }
            // an existing GST/HST 34 remittance is being edited
            if (remittanceItemToUpload != null) {
                isEditMode = true;
                manager.setOperation(8);
            }

            // An empty id list clears the toolbar menu for this step.
            ArrayList<Integer> menuIds = new ArrayList<>();
            manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
            manager.updateToolbarMenuForExistingFragment();
        }

    }


    /**
     * Maps the craData id to an operation code. An id not listed here leaves the current operation
     * unchanged.
     */
    private void goToPage() {

        if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC158")) {
            manager.setOperation(1);//1
        } else if (corpTaxItem.getId().equalsIgnoreCase("PayrollSourceDeduction")) {
            manager.setOperation((0));//0
        } else if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC159")) {
            manager.setOperation((2));//2
        } else if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC160")) {
            manager.setOperation((3));//3
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC158")) {
            manager.setOperation((4));//4
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC159")) {
            manager.setOperation((5));//5
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC160")) {
            manager.setOperation((6));//6
        }
    }

    /**
     * Maps a reused transaction id to the same codes goToPage uses. For example, 2000139 maps to
     * 1, the same as GST/HST_RC158. An id not listed leaves the operation unchanged.
     */
    private void goToReusePage() {

        if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000139) {
            manager.setOperation(1);//1

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000152) {
            manager.setOperation((0));//0
        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000137) {
            manager.setOperation((2));//2

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000142) {
            manager.setOperation((3));//3

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000146) {
            manager.setOperation((4));//4

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000145) {
            manager.setOperation((5));//5

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == 2000150) {
            manager.setOperation((6));//6

        }

    }

    /**
     * Each branch matches either the runtime type of itemFavs or the favourite's type id, using
     * the same ids as goToReusePage. The edit code is the plain code plus 10, for example 2
     * becomes 12. When only a favourite matched, itemFavs is null, so the cast succeeds and the
     * initial data field stays null.
     */
    private void initializeFavorits() {
        if (itemFavs != null || manager.getTransactionWorkflowPresenter() != null) {
            if (itemFavs instanceof EBMKCRAPayrollSourceDeductionInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000152)) {
                if (!isEditMode) {
                    manager.setOperation(0);
                } else {
                    manager.setOperation(10);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_edit));
                }
                this.initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000139)) {

                if (!isEditMode) {
                    manager.setOperation(1);
                } else {
                    manager.setOperation(11);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit));
                }
                this.initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAAmountOwingRemittanceInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000137)) {
                if (!isEditMode) {
                    manager.setOperation(2);
                } else {
                    manager.setOperation(12);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit));
                }
                this.initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRA160RemittanceAddInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000142)) {
                if (!isEditMode) {
                    manager.setOperation(3);
                } else {
                    manager.setOperation(13);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit));
                }
                this.initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000146)) {
                if (!isEditMode) {
                    manager.setOperation(4);
                } else {
                    manager.setOperation(14);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_edit));
                }
                this.initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000145)) {
                if (!isEditMode) {
                    manager.setOperation(5);
                } else {
                    manager.setOperation(15);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owning_edit));
                }
                this.initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRA160CorpAddInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == 2000150)) {
                if (!isEditMode) {
                    manager.setOperation(6);
                } else {
                    manager.setOperation(16);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_instalment_edit));
                }
                this.initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput) this.itemFavs;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_cra_payments_step1, container, false);
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // This is checked before the manager's account number is applied, so it only reflects
        // whether page data supplied an account.
        if (accountNumber == null && manager.getFavourite() != null) {
            hasFavouriteOrCartItem = true;
        }
        // The manager's account number overrides the one from page data.
        if (manager.getAccountNumber() != null) {
            accountNumber = manager.getAccountNumber();
        }
        callUmbracoContent();
        initializeElementsFromUI();
        initCountryCodePicker();

        // The core date is skipped only when alternateCRAConfig is on and the operation is 2, 12,
        // 5 or 15. In every other case it is requested.
        if (!(Configurator.newInstance().alternateCRAConfig) || !(manager.getOperation() == 5 || manager.getOperation() == 15 || manager.getOperation() == 2 || manager.getOperation() == 12)) {
            manager.callCoreDate();
        }

        // Edit codes 10 to 16 are not listed here. They reach their branch through the itemFavs
        // type, because in edit mode itemFavs holds the item being edited.
        if (manager.getOperation() == 0 || itemFavs instanceof EBMKCRAPayrollSourceDeductionInput) {
            initiateProductChooser();
            initializeElementsFromPayrollUI();
        } else if (manager.getOperation() == 2 || itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == 3 || itemFavs instanceof EBMKCRA160RemittanceAddInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == 4 || manager.getOperation() == 5 || manager.getOperation() == 6 || manager.getOperation() == 1
                || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput
                || itemFavs instanceof EBMKCRA160CorpAddInput || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == 8) {
            // entityIdEdit must be set before initiateProductChooser, which reads it to build an
            // entity-filtered picker.
            if (isCorporateGroup && isEditMode && remittanceItemToUpload.getEntityId() != null) {

                entityIdEdit = remittanceItemToUpload.getEntityId();
            }
            initiateProductChooser();
            initializeFileAndPayElementsUI();
            if (remittanceItemToUpload != null) {
                // Operation 17 is set only after the chooser and the file-and-pay form are built
                // as operation 8.
                manager.setOperation(17);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_gst_hst_34_edit));
                populateFields();
            }

        } else if (manager.getOperation() == 9) {
            initializeFileOnlyElementsUI();
        }
        // Any exception while filling the form is dropped, and the view is still returned.
        try {
            fillWithData();
        } catch (Exception ignored) {
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Corporate-group users do not get the business number and nickname written to the view.
     * Instead the business number id is kept in businessNumberFav. The three dates are parsed from
     * the item's date strings, and each picker gets this fragment's child manager before it
     * refreshes.
     */
    public void populateFields() {
        if (!isCorporateGroup) {
            businessNumberValue.setText(remittanceItemToUpload.getBusinessNumber());
            nickname.setText(remittanceItemToUpload.getBusinessNumberNickname());
        } else {
            if (remittanceItemToUpload.getBusinessNumberId() != null) {
                businessNumberFav = remittanceItemToUpload.getBusinessNumberId();
            }

        }
        businessName.setText(remittanceItemToUpload.getBusinessName());
        contactName.setText(remittanceItemToUpload.getContactName());
        mobilePhone.setText(remittanceItemToUpload.getContactMobilePhone());
        description.setText(remittanceItemToUpload.getDescription());

        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getPaymentDate()).toDate());
        paymentDatePv.setFragmentManager(getChildFragmentManager());
        paymentDatePv.refreshUI();

        reportingPeriodFromPv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getReportingPeriodFrom()).toDate());
        reportingPeriodFromPv.setFragmentManager(getChildFragmentManager());
        reportingPeriodFromPv.refreshUI();

        reportingPeriodToPv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getReportingPeriodTo()).toDate());
        reportingPeriodToPv.setFragmentManager(getChildFragmentManager());
        reportingPeriodToPv.refreshUI();

    }

    /**
     * The picker is limited to product code 1 and CAD accounts. Because the picker replaces the
     * contents of chooser_frame_payroll, calling this again swaps out the previous picker instead
     * of stacking another one.
     */
    public void initiateProductChooser() {

        ArrayList<Integer> productCodes = new ArrayList<>();
        productCodes.add(1);
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(accountNumber, 18,
                productCodes,
                manager.getTransactionId(),
                getResources().getString(R.string.cra_choose_account), true, new ArrayList<String>(Collections.singletonList("CAD")));
        // The entity filter applies only when the filter message view exists. Otherwise an
        // unfiltered picker is used.
        if (entityIdEdit != null && accountFilterMessage != null) {
            accountFilterMessage.setVisibility(View.VISIBLE);
            productChooserPicker = ProductChooserPicker.newInstance(entityIdEdit);
        } else {
            productChooserPicker = ProductChooserPicker.newInstance();
        }
        productChooserPicker.setPageArgs(pageArgs);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame_payroll, productChooserPicker).commit();
    }

    /**
     * accountNumber and selectedProduct are updated before any warning is shown, whichever branch
     * runs.
     */
    @Override
    public void onProductSelected(Object product) {
        ProductInfo productSelected = (ProductInfo) product;
        accountNumber = productSelected.getNumber();
        selectedProduct = productSelected;
        // Outside a corporate group, or on the first call, the account changes with no checks.
        if (isCorporateGroup && !firstCall) {
            // The account changes straight away when the product has no entity, the entity matches
            // the last one, or the business number list is empty.
            if (productSelected.getEntityId() == null || lastEntitySelected.equalsIgnoreCase(selectedProduct.getEntityId()) || craBusinessNumberList.size() <= 0) {
                changeAccount(product);
            } else if (validateChangeComponent()) {
                showCorpAccountChangeWarning(product);
            } else {
                changeAccount(product);
            }
        } else {
            changeAccount(product);
        }
    }

}

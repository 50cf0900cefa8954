/*
 * Shows one selected product as a tappable row, and on tap opens a list dialog for choosing
 * another; each choice is reported to a ProductChooserInterface. Fragment arguments select the
 * data source: associated open-banking accounts, investment accounts, or customer products, which
 * corporate-group users load one group at a time. getProducts starts the request, and each
 * presenter success callback builds ProductInfo lists, settles productIndex and calls
 * setProductList, which draws the row and notifies the listener. A number passed to
 * populateAccountNumber before its list exists is held in toPopulateWithAccount and reapplied
 * after customer or investment products load.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import android.content.Context;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.openBanking.OpenBankingConsentDetailListPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.AccountBalance;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankingConsentAccount;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productContainer.ProductContainerPageArgs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.obledor.android.ebankitdemo.utils.MobileCurrencyUtils;
import com.obledor.android.ebankitdemo.utils.products.PSD2Utils;
import com.obledor.android.ebankitdemo.utils.products.ProductsExtendedPropertiesFilterUtils;
import com.obledor.android.ebankitdemo.utils.products.ProductsFilterUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ProductChooserPicker extends BaseFragment implements View.OnClickListener, ProductListItemPositionInterface, ProductsView, CorporateGroupsView, CorporateGroupAccountClickInterface, OpenBankingConsentDetailListView, EBMKInvestmentAccountsView {
    /**
     * Log tag, used when the chooser listener throws.
     */
    private static final String TAG = "ProductChooserPicker";
    /**
     * Identity hash of the class object, so every instance in one process sends the same value as
     * the first argument of each request input.
     */
    private static final Integer COMPONENT_TAG = ProductChooserPicker.class.hashCode();

    /**
     * Argument keys written by the newInstance overloads and read back in onCreateView.
     */
    private static final String IS_ASSOCIATE_ACCOUNTS_KEY = "isAssociateAccountsSelector";
    private static final String IS_INVESTMENT_ACCOUNTS_KEY = "isInvestmentAccountsSelector";
    private static final String ENTITY_ID = "entityID";

    /**
     * Product type codes that populateResponseCustomerProductsList compares with
     * CustomerProduct.getType(); credit, debit and prepaid cards get a masked number there.
     */
    public static final int SAVING_ACCOUNT_TAG = 1;
    public static final int CREDIT_CARD_TAG = 2;
    public static final int DEBIT_CARD_TAG = 3;
    public static final int INVESTMENT_ACCOUNT = 8;
    public static final int LOAN_TAG = 12;
    public static final int CURRENT_ACCOUNT_TAG = 18;
    public static final int PREPAID_CARD_TAG = 19;
    public static final int ASSOCIATED_ACCOUNTS = 99;

    /**
     * Container that populateView and populateInfoView empty and refill; it also receives the
     * clicks that open the chooser dialog.
     */
    protected ViewGroup productChooserLl;
    /**
     * Called when a corporate group's accounts come back empty after filtering; it may stay null.
     */
    private OnEmptyGroupSelectListener onEmptyGroupSelectListener;

    /**
     * Moxy fills these presenters through ProductChooserPicker$$PresentersBinder, which assigns
     * them directly, so they cannot be private.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    OpenBankingConsentDetailListPresenter openBankingConsentDetailListPresenter;

    @InjectPresenter
    EBMKInvestmentAccountsPresenter ebmkInvestmentAccountsPresenter;

    /**
     * Visible customer products in display order; in customer mode productIndex points into this
     * list.
     */
    protected ArrayList<ProductInfo> customerProductList;

    /**
     * Kept parallel to otherProductsList: entry i of both describes the same account, and
     * populateAccountNumber and setProductList rely on that.
     */
    protected ArrayList<AssociatedAccount> associatedAccountsList;
    /**
     * Kept parallel to investmentProductsList at the same index, in the same way as the associated
     * lists.
     */
    protected ArrayList<InvestmentAccountItem> investmentAccountList;

    /**
     * Associated accounts turned into ProductInfo for display and for the chooser dialog.
     */
    protected ArrayList<ProductInfo> otherProductsList;

    protected ArrayList<ProductInfo> investmentProductsList;

    private ProductChooserInterface productChooserInterface;
    protected SuperRelativeLayout fragmentView;

    /**
     * Read from the arguments. If both flags are true, associated mode wins, because every branch
     * tests it first.
     */
    private Boolean isAssociatedAccountSelector;
    private Boolean isInvestmentAccountSelector;

    /**
     * Cast from pageArgs. Apart from onCreateView, methods read it without a null check, so the
     * page must be opened with ProductChooserPickerPageArgs.
     */
    private ProductChooserPickerPageArgs productChooserPickerPageArgs;
    /**
     * Number shown in the row or last chosen, passed to the list dialog when it opens.
     */
    private String selectedNumber;
    /**
     * Optional entity filter; when set, corporate group accounts are reduced to this entity and
     * the id is passed to the dialog.
     */
    private String entityId;
    /**
     * Group whose accounts getCorporateGroupAccounts requests; set from the page args, from the
     * first group, or from a dialog choice.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();

    protected TextView chooserTitle;
    /**
     * -1 means nothing chosen yet. Handlers replace it only while it is -1 or when a requested
     * number matches, so a later load can keep an earlier index.
     */
    protected int productIndex = -1;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, used to debounce onClick.
     */
    private long lastClickTime;
    private boolean isDisabled;
    /**
     * Set only by populateInfoView, so setError does nothing until the info row has been shown.
     */
    private TextView infoMessageTv;

    /**
     * Account number that populateAccountNumber could not yet find; it is cleared once a match is
     * shown.
     */
    private String toPopulateWithAccount = "";

    /**
     * Both flags false, which gives customer product mode.
     */
    public static ProductChooserPicker newInstance() {
        Boolean isAssociatedAccountsSelector = false;
        Boolean isInvestmentAccountsSelector = false;
        return newInstance(isAssociatedAccountsSelector, isInvestmentAccountsSelector);
    }

    /**
     * Stores only the entity id. The flags are then missing and read back as false, so this also
     * gives customer product mode with entity filtering.
     */
    public static ProductChooserPicker newInstance(String entityId){
        Bundle args = new Bundle();
        args.putSerializable(ENTITY_ID, entityId);
        ProductChooserPicker productChooserPicker = new ProductChooserPicker();
        productChooserPicker.setArguments(args);
        return productChooserPicker;
    }

    /**
     * Only the associated flag is stored; the investment flag defaults to false when read.
     */
    public static ProductChooserPicker newInstance(Boolean isAssociateAccountsSelector) {
        Bundle args = new Bundle();
        args.putBoolean(IS_ASSOCIATE_ACCOUNTS_KEY, isAssociateAccountsSelector);
        ProductChooserPicker productChooserPicker = new ProductChooserPicker();
        productChooserPicker.setArguments(args);
        return productChooserPicker;
    }

    public static ProductChooserPicker newInstance(Boolean isAssociateAccountsSelector, Boolean isInvestmentAccountsSelector) {
        Bundle args = new Bundle();
        args.putBoolean(IS_ASSOCIATE_ACCOUNTS_KEY, isAssociateAccountsSelector);
        args.putBoolean(IS_INVESTMENT_ACCOUNTS_KEY, isInvestmentAccountsSelector);
        ProductChooserPicker productChooserPicker = new ProductChooserPicker();
        productChooserPicker.setArguments(args);
        return productChooserPicker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loading view starts hidden and is shown again only through showLoading or the
        // corporate request methods.
        fragmentView = (SuperRelativeLayout) inflater.inflate(R.layout.picker_product_chooser, container, false);
        fragmentView.hideLoadingView();

        // pageArgs is supplied by BaseFragment; a null value only skips the title here.
        productChooserPickerPageArgs = (ProductChooserPickerPageArgs) pageArgs;
        if(getArguments() != null) {
            isAssociatedAccountSelector = getArguments().getBoolean(IS_ASSOCIATE_ACCOUNTS_KEY, false);
            isInvestmentAccountSelector = getArguments().getBoolean(IS_INVESTMENT_ACCOUNTS_KEY, false);
            entityId = getArguments().getString(ENTITY_ID);
        }else {
            isAssociatedAccountSelector = false;
            isInvestmentAccountSelector = false;
        }

        // Starts the asynchronous load; results come back through the presenter callbacks below.
        getProducts();

        chooserTitle = fragmentView.findViewById(R.id.chooser_title);
        if(productChooserPickerPageArgs != null) {
            chooserTitle.setText(productChooserPickerPageArgs.getTitle());
        }

        productChooserLl = fragmentView.findViewById(R.id.product_chooser_ll);

        // Drops any number left pending by an earlier view of this fragment.
        toPopulateWithAccount = "";

        return fragmentView;
    }

    @Override
    public void showLoading() {
        fragmentView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        fragmentView.hideLoadingView();
    }

    @Override
    public void onClick(View v) {

        // When disabled, taps are ignored, but loading and display still work.
        if (isDisabled) {
            return;
        }

        // Debounce: with a tap accepted at 5000 ms, a tap at 5600 ms (600 < 1000) is dropped, and
        // lastClickTime stays 5000, so a tap at 6000 ms goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        SingleProductChooserListArgs singleProductChooserListArgs;
        // A copy of the list for the active mode goes to the dialog, chosen in the same order of
        // precedence as getProducts.
        ArrayList<ProductInfo> list = new ArrayList<>();
        if(isAssociatedAccountSelector) {
            list.addAll(otherProductsList);
        } else if (isInvestmentAccountSelector) {
            list.addAll(investmentProductsList);
        }else {
            list.addAll(customerProductList);
        }

        // The two constructor calls differ only in the trailing entityId argument.
        if(entityId != null) {
            singleProductChooserListArgs = new SingleProductChooserListArgs(list, productIndex, this, productChooserPickerPageArgs.getTitle(), selectedNumber, selectedCorporateGroupId, corporateCustomGroupsList, this, null, productChooserPickerPageArgs.getProductStatus(), productChooserPickerPageArgs.getTransactionId(), productChooserPickerPageArgs.getCurrencies(), productChooserPickerPageArgs.isProductVisible(), entityId);
        } else {
            singleProductChooserListArgs = new SingleProductChooserListArgs(list, productIndex, this, productChooserPickerPageArgs.getTitle(), selectedNumber, selectedCorporateGroupId, corporateCustomGroupsList, this, null, productChooserPickerPageArgs.getProductStatus(), productChooserPickerPageArgs.getTransactionId(), productChooserPickerPageArgs.getCurrencies(), productChooserPickerPageArgs.isProductVisible());
        }

        // Opens the list dialog; the choice comes back through this fragment's callback
        // interfaces.
        showDialogFragment(ApplicationPageTag.SINGLE_PRODUCT_CHOOSER_LIST_PAGE_TAG, singleProductChooserListArgs, SingleProductChooserListArgs.class);
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    /**
     * The dialog reports the choice by number: the number is stored, the dialog closed, and the
     * row and listener updated through populateAccountNumber.
     */
    @Override
    public void onItemClickedAccountNumber(String accountNumber) {
        selectedNumber = accountNumber;
        closeBaseDialog();
        populateAccountNumber(accountNumber);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        hideLoading();
        // The product list is first narrowed by filters derived from the page's transaction id.
        // The response is then updated with the narrowed list, and the result is converted to
        // ProductInfo.
        ArrayList<CustomerProduct> filteredList = ProductsFilterUtils.getFilteredCustomerProductList(responseCustomerProducts.getResult().getListCustomerProducts(),
                ProductsExtendedPropertiesFilterUtils.getFilteredCustomerProductList(productChooserPickerPageArgs.getTransactionId()));
        responseCustomerProducts.getResult().setListCustomerProducts(filteredList);
        afterGettingProductsSuccess(populateResponseCustomerProductsList(responseCustomerProducts.getResult().getListCustomerProducts()));
    }

    /**
     * Converts each CustomerProduct into a ProductInfo in the same order; a null status becomes an
     * empty string.
     */
    private ArrayList<ProductInfo> populateResponseCustomerProductsList(ArrayList<CustomerProduct> listCustomerProducts) {
        ArrayList<ProductInfo> productInfoArrayList = new ArrayList<>();
        ProductInfo productInfo;
        for(CustomerProduct product : listCustomerProducts) {
            String number = product.getNumber();
            String balance = product.getBalance();
            if (product.getType() == SAVING_ACCOUNT_TAG){
                balance = product.getBalance();
            } else if (product.getType() == DEBIT_CARD_TAG || product.getType() == PREPAID_CARD_TAG || product.getType() == CREDIT_CARD_TAG) {
                number = StringUtils.maskValue(product.getNumber());
            }
            productInfo = new ProductInfo(product.getName(),
                    number,
                    product.getAvaibleBalance(),
                    balance,
                    product.getDefault(),
                    product.getCurrency(),
                    product.getType(),
                    product.getExternalNumber(),
                    product.getVisible(),
                    product.getOrder(),
                    product.getBranchId(),
                    product.getId(),
                    product.getRelatedAccount(),
                    product.getExtendedProperties(),
                    product.getStatus() == null ? "" : product.getStatus().toString(),
                    product.getEntityId());
            productInfoArrayList.add(productInfo);
        }
        return productInfoArrayList;
    }

    private void afterGettingProductsSuccess(ArrayList<ProductInfo> list) {
        // Rebuilt on every call, so the previous load's entries are discarded.
        customerProductList = new ArrayList<>();
        List<ProductInfo> filteredVisibleList = new ArrayList<>();
        boolean isCorporateGroupUser = CorporateGroupsPresenter.isCorporateGroupUser();

        if (list != null && !list.isEmpty()) {
            for (ProductInfo prodInfo : list) {
                // Products whose visible flag is false are neither shown nor selectable.
                if(prodInfo.getVisible()) {
                    filteredVisibleList.add(prodInfo);
                }
            }
            // Corporate users keep the order the server returned; everyone else gets the natural
            // order of ProductInfo.
            if (!isCorporateGroupUser){
                Collections.sort(filteredVisibleList);
            }

            // The loop does not stop at the first match, so the last match wins; if the requested
            // number sits at indexes 1 and 3, productIndex becomes 3.
            if (productChooserPickerPageArgs.getProductNumber() != null && !productChooserPickerPageArgs.getProductNumber().isEmpty()) {
                for (int i = 0; i < filteredVisibleList.size(); i++) {
                    if (filteredVisibleList.get(i).getNumber().equals(productChooserPickerPageArgs.getProductNumber())) {
                        productIndex = i;
                    }
                }
            }

            // With no match, the first default product is chosen, or index 0 if there is none.
            if (productIndex == -1) {
                productIndex = getDefaultAccountIndex(filteredVisibleList);
            }

            customerProductList.addAll(filteredVisibleList);
            setProductList();
        }else if(isCorporateGroupUser){
            populateInfoView(productChooserLl);
        }else {
            // Retry repeats the same load through getProducts, and Go back returns to the root
            // page.
            EbkAlertButtonClickInterface positiveBtnListener = () -> getProducts();
            EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
            showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display),
                    new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                    , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                    , EbkAlertView.AlertType.ERROR.id(), true);
        }

        // The pending number is applied after any load. If the list came back empty,
        // populateAccountNumber finds nothing and the number stays pending.
        if(!toPopulateWithAccount.isEmpty()) {
            populateAccountNumber(toPopulateWithAccount);
        }
    }

    @Override
    public void onGetProductsFailed(String arg0, ErrorObj arg1) {
        hideLoading();
        EbkAlertButtonClickInterface positiveBtnListener = () -> getProducts();
        EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_generic_server_error_message),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput userConsentDetailListOutput) {
        hideLoading();
        // Both lists are rebuilt on every response, so an empty response leaves them empty rather
        // than null.
        otherProductsList = new ArrayList<>();
        associatedAccountsList = new ArrayList<>();

        if (userConsentDetailListOutput.getItems() != null && !userConsentDetailListOutput.getItems().isEmpty()) {

            // otherProductsList is built from this filtered list in the same order, which keeps
            // the two lists parallel.
            associatedAccountsList = PSD2Utils.getFilteredAssociatedAccounts(userConsentDetailListOutput);

            for (AssociatedAccount account : associatedAccountsList) {
                OpenBankingConsentAccount userConsentAccount = account.getOpenBankingConsentAccount();
                // Without a balance entry, the row shows "-" and no currency; otherwise only the
                // first balance entry is used.
                String balance = "-";
                String currency = "";
                if(userConsentAccount.getLstBalance() != null && !userConsentAccount.getLstBalance().isEmpty()
                        && userConsentAccount.getLstBalance().get(0) != null) {
                    AccountBalance accountBalance = userConsentAccount.getLstBalance().get(0);
                    balance = accountBalance.getBalanceAmount().getAmount();
                    currency = accountBalance.getBalanceAmount().getCurrency();
                }
                ProductInfo prodInfo = new ProductInfo(
                        userConsentAccount.getName(),
                        userConsentAccount.getResourceId(),
                        balance,
                        currency,
                        ProductContainerPageArgs.ProductType.ASSOCIATED_ACCOUNTS.getValue(),
                        PSD2Utils.getAccountIcon(account).getIconResId(),
                        userConsentAccount.getStatus());
                otherProductsList.add(prodInfo);
            }
        }

        // Same last-match-wins lookup of the requested product number as for customer products.
        if (productChooserPickerPageArgs.getProductNumber() != null && !productChooserPickerPageArgs.getProductNumber().isEmpty()) {
            for (int i = 0; i < otherProductsList.size(); i++) {
                if (otherProductsList.get(i).getNumber().equals(productChooserPickerPageArgs.getProductNumber())) {
                    productIndex = i;
                }
            }
        }

        // Associated accounts have no default flag here, so the first account is used.
        if (productIndex == -1) {
            productIndex = 0;
        }
        // With no associated account there is nothing to show: the same alert as a failed load.
        if (otherProductsList.isEmpty()) {
            // Returning here also keeps setProductList from reading index 0 of an empty list.
            onGetUserConsentDetailListFailed(null, null);
            return;
        }
        setProductList();
    }

    @Override
    public void onGetUserConsentDetailListFailed(String arg0, ErrorObj arg1) {
        hideLoading();
        // Retry goes through getProducts, which in associated mode requests the consent list
        // again.
        EbkAlertButtonClickInterface positiveBtnListener = () -> getProducts();
        EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * Without a listener, selections only update the row.
     */
    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    /**
     * Used only by onGetCorporateGroupAccountsSuccess.
     */
    public void setOnEmptyGroupSelectedListener(OnEmptyGroupSelectListener onEmptyGroupSelectListener) {
        this.onEmptyGroupSelectListener = onEmptyGroupSelectListener;
    }

    /**
     * Returns the index of the first product flagged default, or 0 when none is flagged or the
     * list is empty; for default flags false, true, true it returns 1.
     */
    private static int getDefaultAccountIndex(List<ProductInfo> productsList) {
        ProductInfo prod;
        Integer index = 0;
        for (int i = 0; i < productsList.size(); i++) {
            prod = productsList.get(i);
            if (prod.isDefault()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Stores the number as pending first and clears it only when a match is found, so a call made
     * before the list loads is reapplied after loading; an empty string clears the pending number
     * and does nothing else.
     */
    public void populateAccountNumber(String accountNumber) {
        toPopulateWithAccount = accountNumber;
        boolean foundAccount = false;
        ProductInfo productInfo = null;
        if(isAssociatedAccountSelector){
            if(!TextUtils.isEmpty(accountNumber) && otherProductsList != null && !otherProductsList.isEmpty()) {
                for (int i = 0; i < otherProductsList.size(); i++) {
                    if (otherProductsList.get(i).getNumber().equals(accountNumber)) {
                        foundAccount = true;
                        productInfo = otherProductsList.get(i);
                        // Same index in the parallel list, so the listener receives the
                        // AssociatedAccount rather than its ProductInfo.
                        AssociatedAccount prod = associatedAccountsList.get(i);
                        productIndex = i;
                        onProductSelected(prod);
                        break;
                    }
                }
                if(foundAccount) {
                    toPopulateWithAccount = "";
                }
                if (productInfo != null) {
                    populateView(productChooserLl, productInfo);
                }
            }
        }else if (isInvestmentAccountSelector){
            if(!TextUtils.isEmpty(accountNumber) && investmentProductsList != null && !investmentProductsList.isEmpty()) {
                for (int i = 0; i < investmentProductsList.size(); i++) {
                    if (investmentProductsList.get(i).getNumber().equals(accountNumber)) {
                        foundAccount = true;
                        productInfo = investmentProductsList.get(i);
                        // Same index in the parallel list; the listener receives the
                        // InvestmentAccountItem.
                        InvestmentAccountItem prod = investmentAccountList.get(i);
                        productIndex = i;
                        onProductSelected(prod);
                        break;
                    }
                }
                if(foundAccount) {
                    toPopulateWithAccount = "";
                }
                if (productInfo != null) {
                    populateView(productChooserLl, productInfo);
                }
            }
        }else {
            if(!TextUtils.isEmpty(accountNumber) && customerProductList != null && !customerProductList.isEmpty()) {
                for (int i = 0; i < customerProductList.size(); i++) {
                    // productInfo is assigned before the test, so with no match it ends up holding
                    // the last item; the foundAccount check below keeps that item from being
                    // shown.
                    productInfo = customerProductList.get(i);
                    if (customerProductList.get(i).getNumber().equals(accountNumber)) {
                        foundAccount = true;
                        productIndex = i;
                        // In customer mode the listener receives the ProductInfo itself.
                        onProductSelected(productInfo);
                        break;
                    }
                }
                if (foundAccount) {
                    toPopulateWithAccount = "";
                }
                if (foundAccount && productInfo != null) {
                    populateView(productChooserLl, productInfo);
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy; it is null before the first customer products load.
     */
    public ArrayList<ProductInfo> getCustomerProductsList() {
        return customerProductList;
    }

    /**
     * Mode precedence: associated, then investment, then corporate group, then plain customer
     * products; each request answers through its presenter's callbacks.
     */
    private void getProducts() {
        if(isAssociatedAccountSelector){
            BaseInput input = new BaseInput(COMPONENT_TAG, null);
            openBankingConsentDetailListPresenter.getUserConsentDetailList(input);
        }else if(isInvestmentAccountSelector){
            EBMKInvestmentAccountsInput listInput = new EBMKInvestmentAccountsInput(COMPONENT_TAG, null
                    , new ArrayList<>(), null, null);
            ebmkInvestmentAccountsPresenter.getInvestmentAccounts(listInput);
        } else if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            getCorporateCustomGroups();
        } else {
            // The request carries a single group, the product type from the page args.
            ArrayList<Integer> groups = new ArrayList<>();
            groups.add(productChooserPickerPageArgs.getProductType());
            ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, groups, productChooserPickerPageArgs.getProductStatus(), productChooserPickerPageArgs.isProductVisible(), productChooserPickerPageArgs.getTransactionId(), productChooserPickerPageArgs.getCurrencies());
            productsPresenter.getProducts(productsInput);
        }
    }

    /**
     * Requires productIndex to be a valid index of the active list. The listener receives the raw
     * item (AssociatedAccount, InvestmentAccountItem or ProductInfo), and null if no branch
     * matched.
     */
    private void setProductList() {
        ProductInfo productInfo = null;
        Object product = null;
        if (isAssociatedAccountSelector) {
            productInfo = otherProductsList.get(productIndex);
            product = associatedAccountsList.get(productIndex);
        } else if (isInvestmentAccountSelector && investmentProductsList.get(productIndex) != null){
            productInfo = investmentProductsList.get(productIndex);
            product = investmentAccountList.get(productIndex);
        } else if (customerProductList.get(productIndex) != null) {
            product = customerProductList.get(productIndex);
            productInfo = customerProductList.get(productIndex);
        }
        if (productInfo != null) {
            populateView(productChooserLl, productInfo);
        }
        onProductSelected(product);
    }

    /**
     * Replaces the row with a freshly inflated product child and records the shown number in
     * selectedNumber. With no activity attached, the container is left empty but still clickable.
     */
    private void populateView(ViewGroup parentLl, ProductInfo product) {
        parentLl.removeAllViews();
        parentLl.invalidate();
        parentLl.setOnClickListener(this);
        String productNumberString;
        if (getActivity() != null) {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (li != null) {
                View mainRL = li.inflate(R.layout.include_fragment_product_chooser_child, parentLl, false);
                mainRL.findViewById(R.id.product_details).setVisibility(View.VISIBLE);
                mainRL.findViewById(R.id.info_message_layout).setVisibility(View.GONE);
                TextView productName = ((TextView) mainRL.findViewById(R.id.product_name));
                productName.setText(product.getName());
                TextView productNumber = ((TextView) mainRL.findViewById(R.id.product_number));
                productNumberString = product.getNumber();
                productNumber.setText(productNumberString);
                selectedNumber = productNumberString;
                ((TextView) mainRL.findViewById(R.id.product_label)).setText(R.string.my_accounts_available_balance);
                TextView productAmountTextView = mainRL.findViewById(R.id.product_amount);
                // A null or "-" available balance is shown as a dash; any other value is formatted
                // with the product's currency.
                if (product.getAvailableBalance() != null && !product.getAvailableBalance().equals("-")) {
                    MobileCurrencyUtils.formatBalanceTextColor(productAmountTextView, product.getAvailableBalance(), null, product.getCurrency());
                } else {
                    productAmountTextView.setText("-");
                }
                ImageView mainAccountImageView = mainRL.findViewById(R.id.main_account_icon);
                // Associated accounts show their own logo; other products show the main-account
                // icon only when flagged default.
                if (isAssociatedAccountSelector) {
                    mainAccountImageView.setVisibility(View.VISIBLE);
                    mainAccountImageView.setImageResource(product.getLogoResId());
                } else {
                    if (product.isDefault()) {
                        mainAccountImageView.setVisibility(View.VISIBLE);
                        mainAccountImageView.setImageResource(R.drawable.ic_main_account_filled);
                    } else {
                        mainAccountImageView.setVisibility(View.GONE);
                    }
                }

                ImageView icon = mainRL.findViewById(R.id.expand_icon);
                // The arrow shows when the associated list, in associated mode, or otherwise the
                // customer product list has entries.
                icon.setVisibility((isAssociatedAccountSelector ? otherProductsList != null && otherProductsList.size() > 0 : customerProductList != null && customerProductList.size() > 0) ? View.VISIBLE : View.GONE);
                parentLl.addView(mainRL);
                parentLl.invalidate();
            }
        }
    }

    /**
     * Shows the no-accounts message for the selected corporate group instead of product details,
     * keeps the expand arrow visible and leaves the row clickable so another group can be chosen.
     */
    private void populateInfoView(ViewGroup parentLl) {
        parentLl.removeAllViews();
        parentLl.invalidate();
        parentLl.setOnClickListener(this);
        if (getActivity() != null) {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (li != null) {
                View mainRL = li.inflate(R.layout.include_fragment_product_chooser_child, parentLl, false);
                mainRL.findViewById(R.id.product_details).setVisibility(View.GONE);
                mainRL.findViewById(R.id.info_message_layout).setVisibility(View.VISIBLE);
                infoMessageTv = (TextView) mainRL.findViewById(R.id.info_message_tv);
                infoMessageTv.setText(getResources().getString(R.string.corporate_noAccountsForSelectedGroup));

                ImageView icon = mainRL.findViewById(R.id.expand_icon);
                icon.setVisibility(View.VISIBLE);
                parentLl.addView(mainRL);
                parentLl.invalidate();
            }
        }
    }

    /**
     * Switches the info message between the error and normal title styles; it has no effect before
     * populateInfoView has created infoMessageTv.
     */
    public void setError(Boolean isError) {
        if (infoMessageTv != null) {
            Context context = MobileApplicationClass.getInstance().getContext();
            if (isError) {
                infoMessageTv.setTextAppearance(context, R.style.HandlingStateTitle_Error);
            } else {
                infoMessageTv.setTextAppearance(context, R.style.HandlingStateTitle);
            }
        }
    }

    /**
     * Exceptions thrown by the listener are logged and swallowed, so the display code after this
     * call still runs.
     */
    protected void onProductSelected(Object prod) {
        try {
            if (productChooserInterface != null) {
                productChooserInterface.onProductSelected(prod);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Error casting product chooser interface");
        }
    }

    /**
     * Shows the loading view; onGetCorporateCustomGroupsSuccess hides it.
     */
    private void getCorporateCustomGroups() {
        fragmentView.showLoadingView();
        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }

    /**
     * Requests accounts for selectedCorporateGroupId with the page's status, visibility,
     * transaction and currency filters.
     */
    private void getCorporateGroupAccounts() {
        fragmentView.showLoadingView();
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, productChooserPickerPageArgs.getProductStatus(), productChooserPickerPageArgs.isProductVisible(), productChooserPickerPageArgs.getTransactionId(), productChooserPickerPageArgs.getCurrencies());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput out) {
        hideLoading();
        corporateCustomGroupsList = out.getCorporateCustomGroupList();
        // The group from the page args takes precedence; otherwise the first returned group is
        // used. With neither, an error is shown whose retry reloads the groups.
        selectedCorporateGroupId = productChooserPickerPageArgs.getCorporateGroupId();
        if (selectedCorporateGroupId == null && !CollectionUtils.isEmpty(corporateCustomGroupsList)) {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            EbkAlertButtonClickInterface positiveBtnListener = () -> getCorporateCustomGroups();
            EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
            showAlertWithTwoButtons(null, getResources().getString(R.string.error_generic_server_error_message),
                    new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                    , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                    , EbkAlertView.AlertType.ERROR.id(), true);
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj errObj) {
        EbkAlertButtonClickInterface positiveBtnListener = () -> getCorporateCustomGroups();
        EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_generic_server_error_message),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput out) {
        hideLoading();
        // The same transaction-based filtering as for customer products, then an optional filter
        // by entity.
        ArrayList<CustomerProduct> filteredList = ProductsFilterUtils.getFilteredCustomerProductList(out.getLstAccounts(),
                ProductsExtendedPropertiesFilterUtils.getFilteredCustomerProductList(productChooserPickerPageArgs.getTransactionId()));
        out.setLstAccounts(filteredList);

        if(entityId != null) {
            out.setLstAccounts(ProductsFilterUtils.getFilterByEntity(out.getLstAccounts(), entityId));
        }

        // The empty-group listener is called, and afterGettingProductsSuccess still runs, showing
        // the info row for a corporate user.
        if (CollectionUtils.isEmpty(out.getLstAccounts()) && onEmptyGroupSelectListener != null) {
            onEmptyGroupSelectListener.onEmptyGroupSelected();
        }
        afterGettingProductsSuccess(populateResponseCustomerProductsList(out.getLstAccounts()));
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj errObj) {
        // Retry reloads the accounts of the same selected group.
        EbkAlertButtonClickInterface positiveBtnListener = () -> getCorporateGroupAccounts();
        EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_generic_server_error_message),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * Setting the product number in the page args lets afterGettingProductsSuccess locate the
     * chosen account in the new group list. With no match, the previous productIndex is kept.
     */
    @Override
    public void onCorporateGroupAccountClick(String selectedAccountNumber, Integer selectedGroupId, ArrayList<ProductInfo> list) {
        closeBaseDialog();
        selectedNumber = selectedAccountNumber;
        selectedCorporateGroupId = selectedGroupId;
        productChooserPickerPageArgs.setProductNumber(selectedNumber);
        afterGettingProductsSuccess(list);
    }

    /**
     * Current group id; null until groups have loaded or one has been chosen.
     */
    public Integer getSelectedCorporateGroupId() {
        return selectedCorporateGroupId;
    }

    public ArrayList<CorporateCustomGroup> getCorporateCustomGroupsList() {
        return corporateCustomGroupsList;
    }

    @Override
    public void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse ebmkInvestmentAccountsResponse) {
        hideLoading();
        investmentProductsList = new ArrayList<>();
        // The cast requires getItems() to return an ArrayList.
        investmentAccountList = (ArrayList<InvestmentAccountItem>) ebmkInvestmentAccountsResponse.getResult().getItems();

        List<InvestmentAccountItem> productList = new ArrayList<>();

        if (ebmkInvestmentAccountsResponse != null && !ebmkInvestmentAccountsResponse.getResult().getItems().isEmpty()) {
            // productList is a separate copy, so the loop below does not iterate
            // investmentAccountList directly.
            for (InvestmentAccountItem item : investmentAccountList){
                productList.add(item);
            }
            for (InvestmentAccountItem product : productList){
                String productName ;
                String productNumber;
                String availableBalance = "-";
                String currency = "";
                if (product.getAvailableBalance() != null) {
                    availableBalance = product.getAvailableBalance().toString();
                    currency = product.getCurrency();
                }
                // The assignment to productNumber below sits outside this if/else and runs for
                // every item. The displayed name joins product id and client number, so id "X" and
                // client number 42 give "X | 42", and a missing id gives "- | 42".
                if (product.getProductId() == null)
                    productName = "-";
                else
                    productName = product.getProductId();
                    productNumber = product.getTransactionalAccountNumber();
                ProductInfo prodInfo = new ProductInfo(productName +" | "+ product.getClientNumber(),
                        productNumber,
                        availableBalance,
                        currency,
                        ProductContainerPageArgs.ProductType.INVESTMENT_ACCOUNT.getValue(),
                        null,
                        product.getAccountStatus());
                investmentProductsList.add(prodInfo);
            }

            // Same last-match-wins lookup as the other modes.
            if (productChooserPickerPageArgs.getProductNumber() != null && !productChooserPickerPageArgs.getProductNumber().isEmpty()) {
                for (int i = 0; i < investmentProductsList.size(); i++) {
                    if (investmentProductsList.get(i).getNumber().equals(productChooserPickerPageArgs.getProductNumber())) {
                        productIndex = i;
                    }
                }
            }

            // With no requested match, the first investment account is selected.
            if (productIndex == -1) {
                productIndex = 0;
            }
            setProductList();
        }else {
            EbkAlertButtonClickInterface positiveBtnListener = () -> getProducts();
            EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
            showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display),
                    new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                    , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                    , EbkAlertView.AlertType.ERROR.id(), true);
        }

        // Reapplies a pending number once the investment list is built.
        if(!toPopulateWithAccount.isEmpty()) {
            populateAccountNumber(toPopulateWithAccount);
        }
    }

    @Override
    public void onGetInvestmentAccountsFailed(String s, ErrorObj errorObj) {
        hideLoading();
        EbkAlertButtonClickInterface positiveBtnListener = () -> getProducts();
        EbkAlertButtonClickInterface negativeBtnListener = () -> navigateToRoot();
        showAlertWithTwoButtons(null, getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), positiveBtnListener)
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), negativeBtnListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * Implemented by the host to react when the selected corporate group has no accounts.
     */
    public interface OnEmptyGroupSelectListener {
        void onEmptyGroupSelected();
    }
}

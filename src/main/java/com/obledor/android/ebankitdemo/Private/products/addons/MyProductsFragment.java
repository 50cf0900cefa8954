/*
 * Shows the customer's products in a RecyclerView. They are either passed in through
 * MyProductsPageArgs or loaded from the products service; for corporate group users they come from
 * the groups service and then the accounts of the first or chosen group. Each successful product
 * load ends in afterGettingProductsSuccess, which builds the list adapter and then starts two
 * extra sections, open banking associated accounts and investment accounts, each with its own
 * loading view, list, add button and action sheet. responseCustomerProducts holds the loaded list
 * and formatListView copies it into listOfAllProducts. The filter dialog, and the search box in
 * ProductChooser mode, narrow that data into searchCustomerProducts and searchInvestmentAccount.
 * Removing a consent or an investment account always goes through a confirmation dialog first.
 */
package com.obledor.android.ebankitdemo.Private.products.addons;

import android.content.Context;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.loadingView.LoadingView;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKDisconnectInvestmentPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKDisconnectInvestmentInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKDisconnectInvestmentView;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.openBanking.DeleteConsentPresenter;
import com.obledor.android.core.features.presenters.openBanking.OpenBankingConsentDetailListPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.openBanking.DeleteConsentView;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.openBanking.DeleteConsentInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankingConsentAccount;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.products.AssociatedAccountAdapterInterface;
import com.obledor.android.ebankitdemo.Private.products.MyProductsPageArgs;
import com.obledor.android.ebankitdemo.Private.products.ProductAdapterInterface;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupIdAdapterInterface;
import com.obledor.android.ebankitdemo.Private.products.psd2.PSD2ManagerFragment;
import com.obledor.android.ebankitdemo.Private.products.psd2.RemoveAssociatedAccountLogic;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.products.AssociatedAccountsListAdapter;
import com.obledor.android.ebankitdemo.adapters.products.CustomerProductsAdapter;
import com.obledor.android.ebankitdemo.adapters.products.addons.InvestmentAccountsAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.campaigns.CampaignPosition;
import com.obledor.android.ebankitdemo.components.campaigns.banner.BannerCampaignFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.productContainer.ProductContainerPageArgs;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.obledor.android.ebankitdemo.utils.products.ProductsExtendedPropertiesFilterUtils;
import com.obledor.android.ebankitdemo.utils.products.ProductsFilterUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

public class MyProductsFragment extends BaseFragment implements GenericFilterDialog.GenericFilterDialogInterface,
        ProductsView, ProductAdapterInterface, OpenBankingConsentDetailListView, AssociatedAccountAdapterInterface,
        CorporateGroupsView, CorporateGroupIdAdapterInterface, DeleteConsentView, EBMKInvestmentAccountsView, InvestmentAccountAdapterInterface,EBMKDisconnectInvestmentView {

    public static final String TAG = "MyProductsFragment";

    /**
     * Key into PageData's other data, read by onCreateView when no page args are given; its value
     * is cast to boolean, so it must be present there as a Boolean.
     */
    public static final String PRODUCT_LIST_HAS_CAMPAIGNS = "PRODUCT_LIST_HAS_CAMPAIGNS";

    /**
     * Hash code of the class object, so it is the same for every instance in a running process; it
     * is sent as the component tag in every request input this fragment builds.
     */
    private static final Integer COMPONENT_TAG = MyProductsFragment.class.hashCode();

    /**
     * Role id matched, ignoring case, against the roles of the investment list response to decide
     * whether the add button is enabled or removed.
     */
    private static final String CAN_ADD_INVESTMENT_ACCOUNT = "CanAdd";

    /**
     * Role id matched, ignoring case, against an investment account's own roles to decide whether
     * its action sheet offers delete.
     */
    private static final String CAN_DELETE_INVESTMENT_ACCOUNT = "CanDelete";

    /**
     * The presenter fields are package-private because MyProductsFragment$$PresentersBinder, in
     * the same package, assigns them directly by name.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    OpenBankingConsentDetailListPresenter openBankingConsentDetailListPresenter;

    @InjectPresenter
    DeleteConsentPresenter deleteConsentPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    EBMKInvestmentAccountsPresenter ebmkInvestmentAccountsPresenter;

    @InjectPresenter
    EBMKDisconnectInvestmentPresenter ebmkDisconnectInvestmentPresenter;

    /**
     * Root view. Its showLoadingView and hideLoadingView drive the page-wide spinner, while the
     * two extra sections use their own LoadingView.
     */
    private SuperRelativeLayout fragmentView;

    private RecyclerView customerProductsRv;
    private CustomerProductsAdapter adapter;
    private EditText productChooserSearchEt;

    /**
     * Set in onSearchClicked to true when the number of chosen currencies equals the number
     * offered, for example 2 of 2.
     */
    private boolean allCurrenciesSelected = true;
    /**
     * True after a products or investment accounts failure and false after a products success; the
     * error-state retry actions only run while it is true.
     */
    private boolean serviceError = false;

    /**
     * Products as loaded or passed in. It is replaced on each successful load and feeds both the
     * search box and formatListView when no filter result exists.
     */
    private ArrayList<ProductInfo> responseCustomerProducts = new ArrayList<>();
    /**
     * Current filter result. It is null before the first filter and after clearFilters, and
     * formatListView shows it instead of the full list whenever it is non-empty.
     */
    private ArrayList<ProductInfo> searchCustomerProducts;
    private ProductListItemPositionInterface productListItemPositionInterface;
    private int selectedIndex = 0;
    /**
     * Mode of the page. It defaults to MyProducts when no page args are given, and it selects
     * search box versus dialog, whether banners show, whether products are requested, and whether
     * the extra sections appear.
     */
    private MyProductsPageArgs.PageType pageType = MyProductsPageArgs.PageType.MyProducts;
    /**
     * Snapshot of responseCustomerProducts taken by formatListView when no filter result exists;
     * the filter dialog builds its currency choices and its matches from it.
     */
    private ArrayList<ProductInfo> listOfAllProducts = new ArrayList<>();
    /**
     * Text criterion of the last dialog search; it is prefilled into the next dialog and cleared
     * by clearFilters.
     */
    private String accountNameOrNumber = null;
    /**
     * Number of consents in the last consent list, including consents without accounts; it is
     * handed to the page that associates new accounts.
     */
    private int openBankConsentDetailCounter = 0;
    private ArrayList<AssociatedAccount> associatedAccounts;
    private View associatedAccountsLayout;
    private View investmentAccountsLayout;
    private RecyclerView associatedAccountsRV;
    private RecyclerView investmentAccountsRV;

    private LinearLayout addNewProductButtonLl;
    private LinearLayout addNewInvestmentButtonLl;
    private EbkBottomSheetDialog associatedAccountsBottomSheetDialog;
    private EbkBottomSheetDialog investmentAccountsBottomSheetDialog;
    private RemoveAssociatedAccountLogic removeAssociatedAccountLogic;
    /**
     * Corporate group whose accounts are shown; it stays null until groups load, or when the group
     * list is empty.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * One-shot flag that makes the search box watcher ignore the change caused by clearing the box
     * from code; the watcher then resets it.
     */
    private boolean clearProductChooserFilter = false;
    private boolean isCorporateGroup;
    private MyProductsPageArgs myProductsPageArgs;
    private CorporateGroupAccountClickInterface corporateGroupAccountClickInterface;
    private LoadingView associatedAccountsLoadingView;
    private LoadingView investmentAccountsLoadingView;
    /**
     * Account number dropped from the corporate group accounts before display, when the page args
     * give one.
     */
    private String accountNumberToRemoveFromList;

    private ArrayList<String> currencies;
    private ArrayList<String> currencyList;
    /**
     * Indexes chosen in the currency filter, passed back into the next dialog so they are
     * preselected; null when nothing was chosen.
     */
    private Integer[] indexCurrencies;
    private boolean isProductVisible = true;
    private ArrayList<Integer> productStatus;
    private Integer transactionId;
    /**
     * Investment accounts from the last success. It is null until then, and each filter step skips
     * investments while it is null.
     */
    private ArrayList<InvestmentAccountItem> investmentAccounts;
    /**
     * Set from the CanAdd role of the last investment response. If a later response lacks that
     * role, the previous value stays.
     */
    private boolean canAddInvestmentAccount;
    /**
     * Investment accounts matching the last dialog filter; the empty-state checks treat a
     * non-empty value as results worth showing.
     */
    private ArrayList<InvestmentAccountItem> searchInvestmentAccount = new ArrayList<>();

    public static MyProductsFragment newInstance() {
        return new MyProductsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Decides the loading route below: corporate users load groups and then group accounts,
        // and other users load the plain product list.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        PageData pageData = applicationPage.getPageData();

        boolean hasCampaigns = false;

        // pageArgs is null when the page opens without MyProductsPageArgs. Then all defaults above
        // stay, and only the campaign flag is read from PageData.
        myProductsPageArgs = (MyProductsPageArgs) pageArgs;
        if (myProductsPageArgs != null){
            responseCustomerProducts = (ArrayList<ProductInfo>)((MyProductsPageArgs) pageArgs).getListProducts();
            productListItemPositionInterface = myProductsPageArgs.getProductListItemPositionInterface();
            selectedIndex = myProductsPageArgs.getProductIndex();
            pageType = myProductsPageArgs.getPageType();
            // With page args, banners appear only in MyProducts mode.
            hasCampaigns = pageType.equals(MyProductsPageArgs.PageType.MyProducts);
            selectedCorporateGroupId = myProductsPageArgs.getSelectedCorporateGroupId();
            corporateCustomGroupsList = myProductsPageArgs.getCorporateCustomGroupsList();
            corporateGroupAccountClickInterface = myProductsPageArgs.getCorporateGroupAccountClickInterface();
            accountNumberToRemoveFromList = myProductsPageArgs.getAccountNumberToRemoveFromList();
            productStatus = myProductsPageArgs.getProductStatus();
            isProductVisible = myProductsPageArgs.isProductVisible();
            transactionId = myProductsPageArgs.getTransactionId();
            currencies = myProductsPageArgs.getCurrencies();

        }else{
            if (pageData != null) {
                hasCampaigns = (boolean)pageData.getOtherData().get(PRODUCT_LIST_HAS_CAMPAIGNS);
            }
        }

        // The layout is inflated without attaching it, and the page spinner is hidden at once;
        // only a request shows it again.
        fragmentView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_customer_products, container, false);
        fragmentView.hideLoadingView();

        customerProductsRv = fragmentView.findViewById(R.id.customer_products_rv);

        LinearLayout searchLayoutLl = fragmentView.findViewById(R.id.search_layout_ll);
        // Only ProductChooser mode shows the inline search box with its text watcher; other modes
        // filter through the dialog opened by handleSearchSelect.
        if (pageType.equals(MyProductsPageArgs.PageType.ProductChooser)){
            searchLayoutLl.setVisibility(View.VISIBLE);
            productChooserSearchEt = fragmentView.findViewById(R.id.product_chooser_search_et);
            productChooserSearchEt.clearFocus();
            productChooserSearchEt.setHorizontallyScrolling(false);
            searchTextChangeListener();
        }else{
            searchLayoutLl.setVisibility(View.GONE);
        }

        // Two banner fragments fill the top and bottom containers through the child fragment
        // manager; replace swaps out any fragment already in a container.
        if(hasCampaigns){
            BannerCampaignFragment bannerTopCampaignFragment = BannerCampaignFragment.newInstance(CampaignPosition.PRODUCTS_TOP);
            this.getChildFragmentManager().beginTransaction().replace(R.id.campaigns_top_banner_fl, bannerTopCampaignFragment).commit();
            BannerCampaignFragment bannerBottomCampaignFragment = BannerCampaignFragment.newInstance(CampaignPosition.PRODUCTS_BOTTOM);
            this.getChildFragmentManager().beginTransaction().replace(R.id.campaigns_bottom_banner_fl, bannerBottomCampaignFragment).commit();
        }

        // Auto-measure is forced on so the list measures its height from its items.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        };

        customerProductsRv.setLayoutManager(linearLayout);
        // A fixed size tells RecyclerView that adapter changes do not alter the list view's own
        // size.
        customerProductsRv.setHasFixedSize(true);

        // In ProductChooser mode, and in BeneficiaryProductChooser mode for corporate users, no
        // request is made: the list comes only from the page args, even when that list is empty.
        boolean skipLoadProducts = false;
        if (pageType.equals(MyProductsPageArgs.PageType.ProductChooser) ||
                (pageType.equals(MyProductsPageArgs.PageType.BeneficiaryProductChooser) && isCorporateGroup)) {
            skipLoadProducts = true;
        }

        // Example: MyProducts mode with a null or empty passed list makes a request. With three
        // passed products, the list is shown at once and the extra sections are started.
        if (CollectionUtils.isEmpty(responseCustomerProducts) && !skipLoadProducts) {
            if (isCorporateGroup) {
                getCorporateCustomGroups();
            }else{
                getProducts();
            }
        } else {
            formatListView();
            startAssociatedAccountsLogic();
            startInvestmentAccountsLogic();

        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is reset before the page args' title is applied, so a page opened without args
        // keeps no earlier custom title.
        applicationPage.getToolbarPageConfigs().setCustomTitle(null);
        if (myProductsPageArgs!=null){
            applicationPage.getToolbarPageConfigs().setCustomTitle(myProductsPageArgs.getTitle());
        }

        updateToolbarMenuForExistingFragment();

        // When the page is hosted in a base dialog fragment, that dialog shows its back icon.
        if (getCurrentBaseDialogFragment() != null) {
            getCurrentBaseDialogFragment().showBackIcon();
        }
    }

    /**
     * Requests the plain product list, passing only the component tag and the visibility flag from
     * the page args. The page spinner stays until onGetProductsSuccess or onGetProductsFailed
     * hides it.
     */
    private void getProducts() {
        fragmentView.showLoadingView();

        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, null, null, isProductVisible, null);
        productsPresenter.getProducts(productsInput);
    }

    /**
     * Attaches a watcher that refilters responseCustomerProducts on every edit. It is only called
     * in ProductChooser mode, where the box exists.
     */
    private void searchTextChangeListener() {
        productChooserSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!clearProductChooserFilter) {
                    searchCustomerProducts = new ArrayList<>();
                    // Each product is added at most once: the number is matched with case, name
                    // and currency ignoring case, and the first match wins. Example: typing eur
                    // keeps a product whose currency is EUR, and an empty box keeps every product.
                    for (ProductInfo productInfo : responseCustomerProducts) {
                        if (!StringUtils.isEmpty(editable)) {
                            if (productInfo.getNumber() != null && (productInfo.getNumber().contains(editable))) {
                                searchCustomerProducts.add(productInfo);
                            } else if (productInfo.getName() != null && (productInfo.getName().toLowerCase().contains(editable.toString().toLowerCase()))) {
                                searchCustomerProducts.add(productInfo);
                            } else if (productInfo.getCurrency() != null && productInfo.getCurrency().toLowerCase().contains(editable.toString().toLowerCase())) {
                                searchCustomerProducts.add(productInfo);
                            }
                        } else {
                            searchCustomerProducts.add(productInfo);
                        }
                    }
                    // adapter exists here because ProductChooser mode always runs formatListView
                    // from onCreateView before the box can be edited.
                    adapter.setCustomerProductsList(searchCustomerProducts);
                    adapter.notifyDataSetChanged();

                    //se não tiver resultados do filtro e a lista inicial não estiver vazia e não houver investment accounts exibe o no_data_to_display
                    if (CollectionUtils.isEmpty(searchCustomerProducts) && !(listOfAllProducts.isEmpty()) && CollectionUtils.isEmpty(searchInvestmentAccount)) {
                        enableStateView();
                    } else {
                        disableStateView();
                    }
                } else {
                    // The cleared text is not filtered, so the list set up by the caller of
                    // clearProductChooserSearchEt stays; the next user edit filters again.
                    clearProductChooserFilter = false;
                }
            }
        });
    }

    @Override
    protected void handleSearchSelect() {
        openFilter();
    }

    /**
     * Builds a two-entry filter dialog. The text entry is prefilled with the last text, and the
     * currency entry lists the distinct currencies of listOfAllProducts with the last chosen
     * indexes preselected.
     */
    private void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filters = new ArrayList<>();

        GenericFilterDialog.GenericFilterObject fromAccountFilterObject = new GenericFilterDialog.GenericFilterObject(R.id.ui_interaction_custom_dialog_edittext_receipt_amount,
                getString(R.string.product_list_search_account), accountNameOrNumber);
        filters.add(fromAccountFilterObject);

        currencyList = new ArrayList<>();
        for (int i = 0; i < listOfAllProducts.size(); i++) {
            currencyList.add(listOfAllProducts.get(i).getCurrency());
        }
        // LinkedHashSet drops repeats and keeps first-seen order, so EUR, USD, EUR becomes EUR,
        // USD. currencyList is kept in a field because onSearchClicked compares its size.
        currencyList = new ArrayList<>(new LinkedHashSet<>(currencyList));

        GenericFilterDialog.GenericFilterObject fromCurrencyFilterObject = new GenericFilterDialog.GenericFilterObject(R.id.ui_interaction_filter_dialog_data_selected_items_tv,
                getResources().getString(R.string.general_currency), currencyList, currencyList, indexCurrencies);
        filters.add(fromCurrencyFilterObject);

        // onSearchClicked reads the results by position, text at 0 and currencies at 1, so the
        // entries must stay in this order.
        GenericFilterDialog.showGenericFilter(this, filters)
                .show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }

    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> result) {
        // A null result leaves the list and the filters as they were.
        if (result == null) {
            return;
        }

        fragmentView.showLoadingView();

        // Empties the current adapter before the list is rebuilt below.
        clearData();

        if (result.get(0).getResult() != null) {
            accountNameOrNumber = (String) result.get(0).getResult();
        } else {
            accountNameOrNumber = null;
        }

        List<String> currenciesList = null;
        if (result.get(1).getResult() != null) {
            currenciesList = (ArrayList<String>) result.get(1).getResult();
            indexCurrencies = (Integer[]) result.get(1).getResultIndex();
            // Relies on currencyList, which the last openFilter call built.
            allCurrenciesSelected = (currencyList.size() == currenciesList.size());
        } else {
            // When no currency is chosen the preselection is cleared, and currenciesList stays
            // null.
            indexCurrencies = null;
        }

        // A fresh list is made each time, so matches never add to a previous search.
        searchCustomerProducts = new ArrayList<>();

        //if no fields filled in
        if (CollectionUtils.isEmpty(currenciesList) && !StringUtils.isNotBlank(accountNameOrNumber)) {
            // With no criterion, the full product list returns and the full investment list goes
            // back to its adapter.
            searchCustomerProducts.addAll(listOfAllProducts);
            setInvestmentAccountAdapterAndList(investmentAccounts);

            //if only currency is filled
        } else if (StringUtils.isBlank(accountNameOrNumber) && !CollectionUtils.isEmpty(currenciesList)) {
            filterProductsByCurrency(currenciesList);
            // Investments are filtered only once they have loaded; until then only products are
            // narrowed.
            if(investmentAccounts != null){
                filterInvestmentAccountsByCurrency(currenciesList);
            }

            //if only accountName / accountNumber is filled
        } else if (StringUtils.isNotBlank(accountNameOrNumber) && CollectionUtils.isEmpty(currenciesList)) {
            filterProductsByAccountNameOrNumber(accountNameOrNumber);
            if(investmentAccounts != null){
                filterInvestmentAccountsByAccountNameOrNumber(accountNameOrNumber);
            }
            //if accountName / accountNumber and currency is filled
        } else if (StringUtils.isNotBlank(accountNameOrNumber) && !CollectionUtils.isEmpty(currenciesList)) {
            // Example: currencies [EUR] with text 12 keep an EUR product numbered 0012 and drop a
            // USD product with the same number.
            filterProductsByCurrencyAndAccountNumber(currenciesList, accountNameOrNumber);
            if(investmentAccounts != null){
                filterInvestmentAccountsByCurrencyAndAccountNumber(currenciesList, accountNameOrNumber);
            }

        } else {
            searchCustomerProducts.addAll(listOfAllProducts);
            setInvestmentAccountAdapterAndList(investmentAccounts);
        }

        //se não tiver resultados do filtro e a lista inicial não estiver vazia e não houver investment account exibe o no_data_to_display
        if (CollectionUtils.isEmpty(searchCustomerProducts) && !(listOfAllProducts.isEmpty()) && CollectionUtils.isEmpty(searchInvestmentAccount)) {
            enableStateView();
        } else {
            disableStateView();
            // When only investments match, the state view stays off and the empty product list is
            // hidden.
            if(CollectionUtils.isEmpty(searchCustomerProducts)){
                customerProductsRv.setVisibility(View.GONE);
            }else{
                customerProductsRv.setVisibility(View.VISIBLE);
            }
        }


        // Skipped when the search found nothing but products exist, because formatListView would
        // then fall back to the full list and undo the empty result. When listOfAllProducts is
        // empty, it rebuilds the snapshot from responseCustomerProducts.
        if (!CollectionUtils.isEmpty(searchCustomerProducts) || (listOfAllProducts.isEmpty())) {
            formatListView();
        }

        fragmentView.hideLoadingView();
    }

    /**
     * The loop runs over currencies first, so results come grouped in the order the currencies
     * were chosen: choosing USD then EUR lists USD products before EUR ones, whatever their
     * original order.
     */
    private void filterProductsByCurrency(List<String> currenciesList) {
        for (String currency : currenciesList) {
            for (ProductInfo productInfo : listOfAllProducts) {
                if (currency.equals(productInfo.getCurrency())) {
                    searchCustomerProducts.add(productInfo);
                }
            }
        }
    }

    /**
     * Unlike the search box, only number and name are matched, the number with case and the name
     * ignoring case; each product is added at most once.
     */
    private void filterProductsByAccountNameOrNumber(String accountNameOrNumber) {
        for (ProductInfo productInfo : listOfAllProducts) {
            if (productInfo.getNumber() != null && (productInfo.getNumber().contains(accountNameOrNumber))) {
                searchCustomerProducts.add(productInfo);
            } else if (productInfo.getName() != null && (productInfo.getName().toLowerCase().contains(accountNameOrNumber.toLowerCase()))) {
                searchCustomerProducts.add(productInfo);
            }
        }
    }

    /**
     * A product must have one of the chosen currencies and then match the text by number or name,
     * as in filterProductsByAccountNameOrNumber.
     */
    private void filterProductsByCurrencyAndAccountNumber(List<String> currenciesList, String accountNumber) {

        for (String currency : currenciesList) {
            for (ProductInfo productInfo : listOfAllProducts) {
                if (currency.equals(productInfo.getCurrency())) {
                    if (productInfo.getNumber() != null && (productInfo.getNumber().contains(accountNumber))) {
                        searchCustomerProducts.add(productInfo);
                    } else if (productInfo.getName() != null && (productInfo.getName().toLowerCase().contains(accountNumber.toLowerCase()))) {
                        searchCustomerProducts.add(productInfo);
                    }
                }
            }
        }
    }

    /**
     * Only reveals the state container; the caller sets which state it shows.
     */
    private void enableStateHandlingVisibility() {
        View stateHandlingRoot = fragmentView.findViewById(R.id.stateHandling);
        stateHandlingRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the product list with the generic no-data state.
     */
    private void enableStateView() {
        customerProductsRv.setVisibility(View.GONE);
        enableStateHandlingVisibility();
        showStateView(ApplicationStatesUtils.getGenericEmptyState(R.string.error_no_data_to_display));
    }

    /**
     * Hides the state container and clears whatever state it held.
     */
    private void disableStateView() {
        View stateHandlingRoot = fragmentView.findViewById(R.id.stateHandling);
        stateHandlingRoot.setVisibility(View.GONE);
        cleanStateView();
    }

    /**
     * Does nothing before the first adapter exists.
     */
    private void clearData() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Recreates the adapter on each call. With no filter result, it first refreshes
     * listOfAllProducts from responseCustomerProducts and shows that list; otherwise it shows
     * searchCustomerProducts and leaves the snapshot untouched.
     */
    private void formatListView() {
        if (CollectionUtils.isEmpty(searchCustomerProducts)) {
            // clear and addAll keep the same list object, which openFilter and the filters read.
            listOfAllProducts.clear();
            listOfAllProducts.addAll(responseCustomerProducts);
            adapter = new CustomerProductsAdapter(R.layout.adapter_products, responseCustomerProducts, productListItemPositionInterface,
                    pageType.equals(MyProductsPageArgs.PageType.ProductChooser), selectedIndex,
                    pageType.equals(MyProductsPageArgs.PageType.MyProducts), this, corporateCustomGroupsList, selectedCorporateGroupId,
                    this, corporateGroupAccountClickInterface);
        } else {
            adapter = new CustomerProductsAdapter(R.layout.adapter_products,
                    searchCustomerProducts, productListItemPositionInterface, pageType.equals(MyProductsPageArgs.PageType.ProductChooser),
                    selectedIndex, pageType.equals(MyProductsPageArgs.PageType.MyProducts), this,
                    corporateCustomGroupsList, selectedCorporateGroupId, this, corporateGroupAccountClickInterface);
        }

        adapter.setHasStableIds(true);
        customerProductsRv.setAdapter(adapter);
        // A rebuilt list always hides the state view.
        disableStateView();
    }

    /**
     * Left empty: this fragment shows progress through fragmentView and the section LoadingViews.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Maps each returned CustomerProduct to a ProductInfo, replacing any passed-in list, then
     * continues in afterGettingProductsSuccess.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        fragmentView.hideLoadingView();

        serviceError = false;
        responseCustomerProducts = new ArrayList<>();

        for (CustomerProduct customerProduct : response.getResult().getListCustomerProducts()) {
            ProductInfo productInfo;
            productInfo = new ProductInfo(
                    customerProduct.getName(),
                    customerProduct.getNumber(),
                    customerProduct.getAvaibleBalance(),
                    customerProduct.getBalance(),
                    customerProduct.getDefault(),
                    customerProduct.getCurrency(),
                    customerProduct.getType(),
                    customerProduct.getExternalNumber(),
                    customerProduct.getVisible(),
                    customerProduct.getOrder(),
                    customerProduct.getBranchId(),
                    customerProduct.getId(),
                    customerProduct.getExtendedProperties(),
                    customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                    customerProduct.getEntityId());
            responseCustomerProducts.add(productInfo);
        }

        afterGettingProductsSuccess();
    }

    /**
     * A non-empty list, or any list for a corporate user, is shown and starts the extra sections.
     * An empty list for other users empties any existing adapter and shows the no-data state, and
     * the sections are not started.
     */
    private void afterGettingProductsSuccess(){
        //se a lista veio preenchida ou é um utilizador de uma conta corporate
        if ((responseCustomerProducts != null && !responseCustomerProducts.isEmpty()) || isCorporateGroup) {
            formatListView();
            // Schedules hideLoading 3000 ms later.
            forceHideLoading();
            startAssociatedAccountsLogic();
            startInvestmentAccountsLogic();
        } else { // significa que esta vazia e não é corporate group
            // On a first load the adapter is still null, so only the state view changes.
            if (adapter != null) {
                adapter.setCustomerProductsList(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
            enableStateView();
        }
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj error) {
        // Shows a retryable server error. The retry reloads products only if serviceError is still
        // true when tapped, so a success in between turns it into a no-op.
        fragmentView.hideLoadingView();

        serviceError = true;
        enableStateHandlingVisibility();
        showErrorState(R.string.error_generic_server_error_message, () -> {
            if (serviceError) {
                getProducts();
                disableStateView();
            }
        });
    }

    /**
     * Posts to the Looper of the calling thread, which must have one for new Handler() to succeed.
     */
    private void forceHideLoading() {
        int milliSeconds = 3000;
        new Handler().postDelayed(this::hideLoading, milliSeconds);
    }

    /**
     * Only saving and current account types lead to an opening page; other types are ignored.
     */
    @Override
    public void onAddNewProductClick(Integer productType) {
        switch (productType) {
            case ProductChooserPicker.SAVING_ACCOUNT_TAG: //deposits
                goToPage(ApplicationPageTag.TERM_DEPOSITS_NEW_PAGE_TAG, null, null);
                break;
            case ProductChooserPicker.CURRENT_ACCOUNT_TAG:
                goToPage(ApplicationPageTag.ACCOUNT_OPENING_PAGE_TAG, null, null);
                break;
        }
    }

    /**
     * Types 1, 2, 3, 12, 18 and 19 get a details action plus three transfer shortcuts. Any other
     * type opens an empty sheet. Details opens the product with its own product type, and each
     * transfer puts the account number in the third PageData slot.
     */
    @Override
    public void onOtherOptionsClick(ProductInfo productInfo) {
        List<EbkBottomSheetDialog.BottomSheetItemObject> list = new ArrayList<>();
        switch (productInfo.getProductType()) {
            case ProductChooserPicker.SAVING_ACCOUNT_TAG: //deposits
            case ProductChooserPicker.CREDIT_CARD_TAG:
            case ProductChooserPicker.DEBIT_CARD_TAG:
            case ProductChooserPicker.LOAN_TAG:
            case ProductChooserPicker.CURRENT_ACCOUNT_TAG:
            case ProductChooserPicker.PREPAID_CARD_TAG:
                list = new ArrayList<>();
                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.my_accounts_details), view -> {
                    ProductContainerPageArgs args = new ProductContainerPageArgs(ProductContainerPageArgs.ContainerType.Details, productInfo.getNumber(), ProductContainerPageArgs.ProductType.fromValue(productInfo.getProductType()), 0);
                    goToPage(ApplicationPageTag.PRODUCT_CONTAINER_PAGE_TAG, args, ProductContainerPageArgs.class);
                }));
                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.favorite_type_own_account_transfer), view -> {
                    PageData pageData = new PageData(null, null, productInfo.getNumber(), null, null);
                    goToPage(ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, pageData);
                }));
                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.funds_transfer_same_bank_accounts_page_title), view -> {
                    PageData pageData = new PageData(null, null, productInfo.getNumber(), null, null);
                    goToPage(ApplicationPageTag.ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, null, null, pageData);
                }));
                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.socialBanking_screenTitle), view -> {
                    PageData pageData = new PageData(null, null, productInfo.getNumber(), null, null);
                    goToPage(ApplicationPageTag.TRANSFERS_SOCIAL_BANKING_PAGE_TAG, null, null, pageData);
                }));
                break;
        }

        EbkBottomSheetDialog dialog = new EbkBottomSheetDialog(list);
        dialog.show(this.getChildFragmentManager(), null);
    }

    /**
     * The section UI is created before its request because getAssociatedAccounts uses the loading
     * view found in createAssociatedAccountsUI. ProductChooser mode has no associated section.
     */
    private void startAssociatedAccountsLogic() {
        if (!pageType.equals(MyProductsPageArgs.PageType.ProductChooser)) {
            createAssociatedAccountsUI();
            getAssociatedAccounts();
        }
    }

    /**
     * Shows the section spinner and asks for the consent list; the answer arrives in
     * onGetUserConsentDetailListSuccess or onGetUserConsentDetailListFailed.
     */
    private void getAssociatedAccounts() {
        associatedAccountsLoadingView.setVisibility(View.VISIBLE);
        associatedAccountsLoadingView.startLoading();
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        openBankingConsentDetailListPresenter.getUserConsentDetailList(baseInput);
    }

    /**
     * Finds the associated section, sets its header and list, and wires the add button to the
     * associate page, reading the consent count when the button is tapped. The button starts
     * disabled and faded to 0.4 alpha until formatAssociatedAccountsListView enables it.
     */
    private void createAssociatedAccountsUI() {
        Context context = MobileApplicationClass.getInstance().getContext();
        associatedAccountsLayout = fragmentView.findViewById(R.id.associated_accounts_layout);
        associatedAccountsLayout.setVisibility(View.VISIBLE);
        associatedAccountsLoadingView = associatedAccountsLayout.findViewById(R.id.loading_view);
        TextView headerTV = associatedAccountsLayout.findViewById(R.id.customer_products_header_tv);
        headerTV.setText(context.getString(R.string.myAccounts_associatedAccountsTitle));

        associatedAccountsRV = associatedAccountsLayout.findViewById(R.id.list_products_rv);
        associatedAccountsRV.setLayoutManager(new LinearLayoutManager(MobileApplicationClass.getInstance().getTopActivity(), LinearLayoutManager.VERTICAL, false));

        addNewProductButtonLl = associatedAccountsLayout.findViewById(R.id.add_new_product_button_ll);
        addNewProductButtonLl.setContentDescription(context.getString(R.string.myAccounts_associatedAccountsTitle) + System.lineSeparator() +
                context.getString(R.string.myProducts_addNewButton) + " " + context.getString(R.string.accessibilityGeneral_button));
        addNewProductButtonLl.setOnClickListener(view -> {
            PSD2ManagerFragment.PSD2PageArgs pageArgs = new PSD2ManagerFragment.PSD2PageArgs(openBankConsentDetailCounter);
            goToPage(ApplicationPageTag.ASSOCIATE_ACCOUNTS_NEW_PAGE_TAG, pageArgs, PSD2ManagerFragment.PSD2PageArgs.class);
        });

        addNewProductButtonLl.setEnabled(false);
        addNewProductButtonLl.setAlpha(0.4f);
    }

    /**
     * Sorts by AssociatedAccount's natural order, swaps each account for the last sorted account
     * sharing its IBAN, then removes repeats while keeping first-seen order. Example: sorted
     * A1(X), B(Y), A2(X) becomes A2, B, A2 and then A2, B, with the counter showing (2).
     */
    private void formatAssociatedAccountsListView() {
        Collections.sort(associatedAccounts);

        ArrayList<AssociatedAccount> distinctAssociatedAccountsList = new ArrayList<>();

        for (AssociatedAccount account : associatedAccounts) {
            distinctAssociatedAccountsList.add(getRecentRepeatedAssociatedAccount(account.getOpenBankingConsentAccount().getiBAN()));
        }

        distinctAssociatedAccountsList = new ArrayList<>(new LinkedHashSet<>(distinctAssociatedAccountsList));

        TextView counterTv = associatedAccountsLayout.findViewById(R.id.customer_products_counter_tv);
        counterTv.setText(MessageFormat.format("({0})", distinctAssociatedAccountsList.size()));

        AssociatedAccountsListAdapter adapter = new AssociatedAccountsListAdapter(distinctAssociatedAccountsList, this);
        adapter.setHasStableIds(true);
        associatedAccountsRV.setAdapter(adapter);

        // Enabling the add button only here keeps it unusable until a list has loaded.
        addNewProductButtonLl.setEnabled(true);
        addNewProductButtonLl.setAlpha(1f);

    }

    /**
     * A linear scan on each call, so formatting n accounts costs n squared comparisons. Each call
     * passes an IBAN taken from associatedAccounts, so at least one entry matches and the last
     * index exists.
     */
    private AssociatedAccount getRecentRepeatedAssociatedAccount(String iBAN) {
        List<AssociatedAccount> repeatedAssociatedAccounts = new ArrayList<>();
        for (AssociatedAccount associatedAccount : associatedAccounts) {
            if (associatedAccount.getOpenBankingConsentAccount().getiBAN().equals(iBAN)){
                repeatedAssociatedAccounts.add(associatedAccount);
            }
        }

        return repeatedAssociatedAccounts.get(repeatedAssociatedAccounts.size()-1);
    }

    /**
     * openBankConsentDetailCounter counts consents, while the list flattens every account of every
     * consent, each carrying its consent's id, bank, dates, logos and reference. A consent with a
     * null account list adds no accounts.
     */
    @Override
    public void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput userConsentDetailListOutput) {
        associatedAccountsLoadingView.stopLoading();
        associatedAccountsLoadingView.setVisibility(View.GONE);
        openBankConsentDetailCounter = userConsentDetailListOutput.getItems().size();
        associatedAccounts = new ArrayList<>();
        for (OpenBankConsentDetail openBankConsentDetail : userConsentDetailListOutput.getItems()) {
            if (openBankConsentDetail.getAccountList() != null) {
                for (OpenBankingConsentAccount account : openBankConsentDetail.getAccountList()) {
                    AssociatedAccount associatedAccount = new AssociatedAccount(account, openBankConsentDetail.getConsentId(),
                            openBankConsentDetail.getSourceBankId(), openBankConsentDetail.getSourceBankName(), openBankConsentDetail.getCreationDate(),
                            openBankConsentDetail.getExpiryDate(), openBankConsentDetail.getLogoPath(), openBankConsentDetail.getBinLogoList(), openBankConsentDetail.getReferenceId());
                    associatedAccounts.add(associatedAccount);
                }
            }
        }
        formatAssociatedAccountsListView();
    }

    /**
     * Offers a retry: Try again calls getAssociatedAccounts again, and Cancel only closes the
     * alert.
     */
    @Override
    public void onGetUserConsentDetailListFailed(String errorMessage, ErrorObj error) {
        associatedAccountsLoadingView.stopLoading();
        associatedAccountsLoadingView.setVisibility(View.GONE);

        EbkAlertButtonClickInterface okButtonClickInterface = this::getAssociatedAccounts;
        EbkAlertButtonClickInterface cancelButtonClickInterface = () -> {

        };

        showAlertWithTwoButtons(getResources().getString(R.string.psd2_bankSelectionErrorTitle),
                getResources().getString(R.string.psd2_loadingAssociatedAccountsErrorMessage),
                new EbkAlertButtonObject(getResources().getString(R.string.generic_tryAgain), okButtonClickInterface),
                new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), cancelButtonClickInterface),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * The sheet is kept in a field so the remove dialog and the delete callbacks can dismiss it
     * later.
     */
    @Override
    public void onOtherOptionsClick(AssociatedAccount associatedAccount) {
        List<EbkBottomSheetDialog.BottomSheetItemObject> list = new ArrayList<>();
        list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.my_accounts_details), view -> {
            ProductContainerPageArgs args =
                    new ProductContainerPageArgs(ProductContainerPageArgs.ContainerType.Details,
                            associatedAccount.getOpenBankingConsentAccount().getResourceId(),
                            ProductContainerPageArgs.ProductType.ASSOCIATED_ACCOUNTS, 0);
            goToPage(ApplicationPageTag.PRODUCT_CONTAINER_PAGE_TAG, args, ProductContainerPageArgs.class);
        }));
        list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.general_removeAccountMessage), view -> {
            showRemoveAssociatedAccountDialog(associatedAccount);
        }));

        associatedAccountsBottomSheetDialog = new EbkBottomSheetDialog(list);
        associatedAccountsBottomSheetDialog.show(this.getChildFragmentManager(), null);
    }

    /**
     * Opens details keyed by the consent account's resource id rather than an account number.
     */
    @Override
    public void onAssociatedAccountClick(AssociatedAccount associatedAccount) {
        ProductContainerPageArgs args =
                new ProductContainerPageArgs(ProductContainerPageArgs.ContainerType.Details,
                        associatedAccount.getOpenBankingConsentAccount().getResourceId(),
                        ProductContainerPageArgs.ProductType.ASSOCIATED_ACCOUNTS, 0);
        goToPage(ApplicationPageTag.PRODUCT_CONTAINER_PAGE_TAG, args, ProductContainerPageArgs.class);
    }

    /**
     * RemoveAssociatedAccountLogic is built from the chosen account and the whole list; it
     * supplies the texts and consent ids and is kept for the delete callbacks' messages. Keep
     * dismisses the sheet.
     */
    private void showRemoveAssociatedAccountDialog(AssociatedAccount associatedAccount) {
        removeAssociatedAccountLogic = new RemoveAssociatedAccountLogic(associatedAccount, associatedAccounts, getContext());

        EbkAlertButtonClickInterface okButtonClickInterface = () -> removeAssociatedAccount(associatedAccount);
        EbkAlertButtonClickInterface cancelButtonClickInterface = () -> associatedAccountsBottomSheetDialog.dismiss();

        showAlertWithTwoButtons(getResources().getString(R.string.psd2_removeAccountConfirmationMessage),
                removeAssociatedAccountLogic.getRemoveInformativeMessage(),
                new EbkAlertButtonObject(removeAssociatedAccountLogic.getDialogButtonText(), okButtonClickInterface),
                new EbkAlertButtonObject(removeAssociatedAccountLogic.getKeepAccountsMessage(), cancelButtonClickInterface),
                EbkAlertView.AlertType.OTHER.id(), false);
    }

    /**
     * The consent ids come from removeAssociatedAccountLogic, so showRemoveAssociatedAccountDialog
     * must run first; the bank id and name come from the chosen account.
     */
    private void removeAssociatedAccount(AssociatedAccount accountToRemove) {
        showLoading();
        deleteConsentPresenter.deleteConsent(new DeleteConsentInput(COMPONENT_TAG, removeAssociatedAccountLogic.getConsentsId(),
                accountToRemove.getSourceBankId(), accountToRemove.getSourceBankName()));

    }

    /**
     * The message depends on the result flag. After a removal the associated list and its counter
     * are loaded again. This relies on the sheet set in onOtherOptionsClick.
     */
    @Override
    public void onDeleteConsentSuccess(GenericOutput genericOutput) {
        if (genericOutput.isResult()) {
            showDialogTopSuccessMessageNoTitle(removeAssociatedAccountLogic.getRemoveSuccessOrErrorMessage(true));
            getAssociatedAccounts();
        } else {
            showDialogTopErrorMessageNoTitle(removeAssociatedAccountLogic.getRemoveSuccessOrErrorMessage(false));
        }
        associatedAccountsBottomSheetDialog.dismiss();
    }

    /**
     * On failure the sheet closes, and its dismiss listener reloads the product list.
     */
    @Override
    public void onDeleteConsentFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(removeAssociatedAccountLogic.getRemoveSuccessOrErrorMessage(false));
        associatedAccountsBottomSheetDialog.setBottomSheetOnDismissInterface(this::getProducts);
        associatedAccountsBottomSheetDialog.dismiss();
    }

    /**
     * First corporate step: loads the groups, after which onGetCorporateCustomGroupsSuccess picks
     * one and loads its accounts.
     */
    private void getCorporateCustomGroups() {
        fragmentView.showLoadingView();
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(baseInput);
    }

    /**
     * Second corporate step: loads the selected group's accounts with the status, visibility,
     * transaction and currency criteria from the page args.
     */
    private void getCorporateGroupAccounts() {
        fragmentView.showLoadingView();

        CorporateGroupAccountsInput corporateGroupAccountsInput = new CorporateGroupAccountsInput(COMPONENT_TAG,
                null, selectedCorporateGroupId, productStatus, isProductVisible, transactionId, currencies);

        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsInput);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
        fragmentView.hideLoadingView();

        corporateCustomGroupsList = corporateCustomGroupsOutput.getCorporateCustomGroupList();

        // The first group in the response becomes the selected one. A null or empty list leaves it
        // null and shows a retryable error that reloads the groups.
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }

        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            enableStateHandlingVisibility();
            showErrorState(R.string.error_generic_server_error_message, () -> {
                getCorporateCustomGroups();
                disableStateView();
            });
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj error) {
        fragmentView.hideLoadingView();

        enableStateHandlingVisibility();
        showErrorState(R.string.error_generic_server_error_message, () -> {
            getCorporateCustomGroups();
            disableStateView();
        });
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        fragmentView.hideLoadingView();
        if(transactionId != null){
            // With a transaction id, the accounts are first narrowed by the extended-properties
            // filter built for that id.
            corporateGroupAccountsOutput.setLstAccounts(
                    ProductsFilterUtils.getFilteredCustomerProductList(corporateGroupAccountsOutput.getLstAccounts(),
                            ProductsExtendedPropertiesFilterUtils.getFilteredCustomerProductList(transactionId)));
        }

        ArrayList<CustomerProduct> products = new ArrayList<>();
        if (!CollectionUtils.isEmpty(corporateGroupAccountsOutput.getLstAccounts())) {
            // The account named in the page args is left out, compared by exact number.
            if (accountNumberToRemoveFromList != null) {
                for (CustomerProduct customerProduct : corporateGroupAccountsOutput.getLstAccounts()) {
                    if (!customerProduct.getNumber().equals(accountNumberToRemoveFromList)) {
                        products.add(customerProduct);
                    }
                }
            } else {
                products.addAll(corporateGroupAccountsOutput.getLstAccounts());
            }
        }

        populateResponseCustomerProductsList(products);
        // The search box is cleared before the list is rebuilt, so text typed for the previous
        // group does not carry over; the flag set there stops the watcher from refiltering.
        clearProductChooserSearchEt();
        afterGettingProductsSuccess();
    }

    /**
     * Same mapping as onGetProductsSuccess; change both together. Status becomes "" whenever
     * status is null.
     */
    private void populateResponseCustomerProductsList(ArrayList<CustomerProduct> products) {
        ProductInfo productInfo;
        responseCustomerProducts = new ArrayList<>();
        for (CustomerProduct customerProduct : products) {
            productInfo = new ProductInfo(
                    customerProduct.getName(),
                    customerProduct.getNumber(),
                    customerProduct.getAvaibleBalance(),
                    customerProduct.getBalance(),
                    customerProduct.getDefault(),
                    customerProduct.getCurrency(),
                    customerProduct.getType(),
                    customerProduct.getExternalNumber(),
                    customerProduct.getVisible(),
                    customerProduct.getOrder(),
                    customerProduct.getBranchId(),
                    customerProduct.getId(),
                    customerProduct.getExtendedProperties(),
                    customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                    customerProduct.getEntityId());
            responseCustomerProducts.add(productInfo);
        }
    }

    /**
     * The retry repeats only the accounts request for the group that is still selected.
     */
    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj error) {
        fragmentView.hideLoadingView();

        enableStateHandlingVisibility();
        showErrorState(R.string.error_generic_server_error_message, () -> {
            getCorporateGroupAccounts();
            disableStateView();
        });
    }

    /**
     * Tapping the group already shown does nothing. Another group resets the dialog filters and
     * the selected index, then loads that group's accounts.
     */
    @Override
    public void onCorporateGroupClick(int id) {
        if (id != selectedCorporateGroupId) {
            selectedCorporateGroupId = id;
            clearFilters();
            getCorporateGroupAccounts();
        }
    }

    /**
     * Setting searchCustomerProducts to null makes the next formatListView show the whole new
     * list.
     */
    private void clearFilters() {
        accountNameOrNumber = null;
        currencyList = null;
        indexCurrencies = null;
        searchCustomerProducts = null;
        selectedIndex = 0;
    }

    /**
     * Acts only when the box is shown, which happens in ProductChooser mode. The flag must be set
     * before setText, because the watcher runs during setText and consumes the flag.
     */
    private void clearProductChooserSearchEt() {
        if (productChooserSearchEt != null && productChooserSearchEt.getVisibility() == View.VISIBLE) {
            clearProductChooserFilter = true;
            productChooserSearchEt.setText("");
            productChooserSearchEt.clearFocus();
        }
    }

    /**
     * The investment section appears only when the selected profile's segment id is 1 and the page
     * is not in ProductChooser mode. Its UI is created before the request for the same reason as
     * the associated section.
     */
    private void startInvestmentAccountsLogic() {
        if(SessionInformation.getSingleton().getUserProfileSelected().getSegmentId() == 1
                && !pageType.equals(MyProductsPageArgs.PageType.ProductChooser)) {
            createInvestmentAccountsUI();
            getInvestmentAccounts();
        }
    }


    /**
     * Requests all investment accounts with an empty list and no other criteria; the section
     * spinner stays until the success or failure callback.
     */
    private void getInvestmentAccounts() {
        investmentAccountsLoadingView.setVisibility(View.VISIBLE);
        investmentAccountsLoadingView.startLoading();
        EBMKInvestmentAccountsInput baseInput = new EBMKInvestmentAccountsInput(COMPONENT_TAG, null, new ArrayList<>(), null, null);
        ebmkInvestmentAccountsPresenter.getInvestmentAccounts(baseInput);
    }

    /**
     * Mirrors createAssociatedAccountsUI for investments. The add button leads to the investment
     * empty-state page and stays disabled until formatInvestmentAccountsListView decides.
     */
    private void createInvestmentAccountsUI() {
        Context context = MobileApplicationClass.getInstance().getContext();
        investmentAccountsLayout = fragmentView.findViewById(R.id.investment_accounts_layout);
        investmentAccountsLayout.setVisibility(View.VISIBLE);
        investmentAccountsLoadingView = investmentAccountsLayout.findViewById(R.id.loading_view);
        TextView headerTV = investmentAccountsLayout.findViewById(R.id.customer_products_header_tv);
        headerTV.setText(context.getString(R.string.investment_account_section_title));

        investmentAccountsRV = investmentAccountsLayout.findViewById(R.id.list_products_rv);
        investmentAccountsRV.setLayoutManager(new LinearLayoutManager(MobileApplicationClass.getInstance().getTopActivity(), LinearLayoutManager.VERTICAL, false));

        addNewInvestmentButtonLl = investmentAccountsLayout.findViewById(R.id.add_new_product_button_ll);
        addNewInvestmentButtonLl.setContentDescription(context.getString(R.string.investment_account_section_title) + System.lineSeparator() +
                context.getString(R.string.myProducts_addNewButton) + " " + context.getString(R.string.accessibilityGeneral_button));
        addNewInvestmentButtonLl.setOnClickListener(view -> goToPage(ApplicationPageTag.ADDON_INVESTMENT_ACCOUNT_EMPTY_STATE));

        addNewInvestmentButtonLl.setEnabled(false);
        addNewInvestmentButtonLl.setAlpha(0.4f);
    }

    /**
     * Same de-duplication as the associated list, keyed by product account number and without
     * sorting: for each number the last item in response order wins, placed where that number
     * first appears. The add button is enabled if CanAdd allows it and otherwise removed from the
     * layout.
     */
    private void formatInvestmentAccountsListView() {
        ArrayList<InvestmentAccountItem>  distinctInvestmentAccountsList = new ArrayList<>();

        for (InvestmentAccountItem accounItem : investmentAccounts) {
            distinctInvestmentAccountsList.add(getRecentRepeatedInvestmentAccount(accounItem.getAccountNumberProduct()));
        }

        distinctInvestmentAccountsList = new ArrayList<>(new LinkedHashSet<>(distinctInvestmentAccountsList));

        TextView counterTv = investmentAccountsLayout.findViewById(R.id.customer_products_counter_tv);
        counterTv.setText(MessageFormat.format("({0})", distinctInvestmentAccountsList.size()));

        InvestmentAccountsAdapter adapter = new InvestmentAccountsAdapter(distinctInvestmentAccountsList, this);
        adapter.setHasStableIds(true);
        investmentAccountsRV.setAdapter(adapter);

        if(canAddInvestmentAccount){
            addNewInvestmentButtonLl.setEnabled(true);
            addNewInvestmentButtonLl.setAlpha(1f);
        }else{
            addNewInvestmentButtonLl.setVisibility(View.GONE);
        }
    }

    /**
     * Each call passes a number taken from investmentAccounts, so at least one item matches and
     * the last index exists.
     */
    private InvestmentAccountItem getRecentRepeatedInvestmentAccount(String accountNumber) {
        List<InvestmentAccountItem> repeatedInvestmentAccounts = new ArrayList<>();
        for (InvestmentAccountItem investmentAccountItem : investmentAccounts) {
            if (investmentAccountItem.getAccountNumberProduct().equals(accountNumber)){
                repeatedInvestmentAccounts.add(investmentAccountItem);
            }
        }

        return repeatedInvestmentAccounts.get(repeatedInvestmentAccounts.size()-1);
    }

    @Override
    public void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse response) {
        investmentAccountsLoadingView.stopLoading();
        investmentAccountsLoadingView.setVisibility(View.GONE);

        // Null roles keep canAddInvestmentAccount as it was; with several CanAdd entries, the last
        // one wins.
        if(response.getResult().getRoles() != null) {
            for (int i = 0; i < response.getResult().getRoles().size(); i++) {
                if (response.getResult().getRoles().get(i).getRoleId().equalsIgnoreCase(CAN_ADD_INVESTMENT_ACCOUNT)) {
                    canAddInvestmentAccount = response.getResult().getRoles().get(i).getCanAccess();
                }
            }
        }

        // Each item is rebuilt through the full constructor, copying every field except one passed
        // as null, so the list holds new objects rather than the response's.
        investmentAccounts = new ArrayList<>();
        if(response.getResult().getItems() != null) {
            for (InvestmentAccountItem investmentAccountItem : response.getResult().getItems()) {
                InvestmentAccountItem investmentAccount;
                investmentAccount = new InvestmentAccountItem(investmentAccountItem.getClientNumber(),
                        investmentAccountItem.getAccountNumberPartner(), investmentAccountItem.getAccountNumberProduct(),
                        investmentAccountItem.getPartnerId(), investmentAccountItem.getProductId(), investmentAccountItem.getPartnerDescription(),
                        investmentAccountItem.getProductDescription(), investmentAccountItem.getClientLastName(), investmentAccountItem.getInvestmentType(),
                        investmentAccountItem.getClientPostalCode(), investmentAccountItem.getClientBirthDate(), investmentAccountItem.getSecuritiesValue(),
                        investmentAccountItem.getInternalId(), investmentAccountItem.getSecurityCenterAccountNumber(), investmentAccountItem.getTransactionalAccountNumber(),
                        investmentAccountItem.getDisplayAccountNumber(), investmentAccountItem.getAccountTypeId(), investmentAccountItem.getAccountSubTypeId(),
                        investmentAccountItem.getAccountType(), investmentAccountItem.getAccountName(), investmentAccountItem.getBranchId(), investmentAccountItem.getBranchName(),
                        investmentAccountItem.getAvailableBalance(), investmentAccountItem.getBalance(), investmentAccountItem.getCurrency(), investmentAccountItem.getServiceFee(),
                        investmentAccountItem.getAccountStatus(), investmentAccountItem.getRelatedAccountNumber(), investmentAccountItem.getAccountHolderTypeId(), investmentAccountItem.getName(),
                        investmentAccountItem.getDefault(), investmentAccountItem.getVisible(), investmentAccountItem.getOrder(), investmentAccountItem.getFilters(), investmentAccountItem.getSecurityFilters(),
                        investmentAccountItem.getId(), null, investmentAccountItem.getStatus(), investmentAccountItem.getGroup(),
                        investmentAccountItem.getInterestRate(), investmentAccountItem.getCustomerName(), investmentAccountItem.getAsOf(), investmentAccountItem.getRoles());

                investmentAccounts.add(investmentAccount);
            }
        }
        formatInvestmentAccountsListView();
    }

    /**
     * Uses the page-wide error state and sets serviceError, which the products retry also checks;
     * this retry reloads only the investment accounts.
     */
    @Override
    public void onGetInvestmentAccountsFailed(String errorMessage, ErrorObj error) {
        fragmentView.hideLoadingView();

        serviceError = true;
        enableStateHandlingVisibility();
        showErrorState(R.string.error_generic_server_error_message, () -> {
            if (serviceError) {
                getInvestmentAccounts();
                disableStateView();
            }
        });
    }

    /**
     * View details is always offered. Delete is added only when the account's roles grant
     * CanDelete, with the last matching role deciding.
     */
    @Override
    public void onOtherOptionsClick(InvestmentAccountItem investmentAccount) {
        List<EbkBottomSheetDialog.BottomSheetItemObject> list = new ArrayList<>();
        boolean canDelete = false;
        if(investmentAccount.getRoles() != null) {
            for (int i = 0; i < investmentAccount.getRoles().size(); i++) {
                if (investmentAccount.getRoles().get(i).getRoleId().equalsIgnoreCase(CAN_DELETE_INVESTMENT_ACCOUNT)) {
                    canDelete = investmentAccount.getRoles().get(i).getCanAccess();
                }
            }
        }
        list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.investment_account_view_details), view -> {
            ProductContainerPageArgs args =
                    new ProductContainerPageArgs(ProductContainerPageArgs.ContainerType.Details,
                            investmentAccount.getTransactionalAccountNumber(),
                            ProductContainerPageArgs.ProductType.INVESTMENT_ACCOUNT, 0);
            goToPage(ApplicationPageTag.PRODUCT_CONTAINER_PAGE_TAG, args, ProductContainerPageArgs.class);
        }));
        if (canDelete) {
            list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.investment_account_delete), view -> {
                showDisconnectInvestmentAccountDialog(investmentAccount);
            }));
        }
        investmentAccountsBottomSheetDialog = new EbkBottomSheetDialog(list);
        investmentAccountsBottomSheetDialog.show(this.getChildFragmentManager(), null);
    }

    /**
     * Opens details keyed by the transactional account number.
     */
    @Override
    public void onInvestmentAccountClick(InvestmentAccountItem investmentAccount) {
        ProductContainerPageArgs args =
                new ProductContainerPageArgs(ProductContainerPageArgs.ContainerType.Details,
                        investmentAccount.getTransactionalAccountNumber(),
                        ProductContainerPageArgs.ProductType.INVESTMENT_ACCOUNT, 0);
        goToPage(ApplicationPageTag.PRODUCT_CONTAINER_PAGE_TAG, args, ProductContainerPageArgs.class);
    }

    /**
     * Each investment filter replaces searchInvestmentAccount and gives it a new adapter,
     * mirroring the product filter of the same kind; results are grouped by chosen currency.
     */
    private void filterInvestmentAccountsByCurrency(List<String> currenciesList) {
        searchInvestmentAccount = new ArrayList<>();
        for (String currency : currenciesList) {
            for (InvestmentAccountItem investmentAccount : investmentAccounts) {
                if (currency.equals(investmentAccount.getCurrency())) {
                    searchInvestmentAccount.add(investmentAccount);
                }
            }
        }
        setInvestmentAccountAdapterAndList(searchInvestmentAccount);
    }

    /**
     * Matches the product account number with case, or the account name ignoring case, adding each
     * account at most once.
     */
    private void filterInvestmentAccountsByAccountNameOrNumber(String accountNameOrNumber) {
        searchInvestmentAccount = new ArrayList<>();
        for (InvestmentAccountItem investmentAccount : investmentAccounts) {
            if (investmentAccount.getAccountNumberProduct() != null && (investmentAccount.getAccountNumberProduct().contains(accountNameOrNumber))) {
                searchInvestmentAccount.add(investmentAccount);
            } else if (investmentAccount.getAccountName() != null && (investmentAccount.getAccountName().toLowerCase().contains(accountNameOrNumber.toLowerCase()))) {
                searchInvestmentAccount.add(investmentAccount);
            }
        }
        setInvestmentAccountAdapterAndList(searchInvestmentAccount);
    }

    private void filterInvestmentAccountsByCurrencyAndAccountNumber(List<String> currenciesList, String accountNumber) {
        searchInvestmentAccount = new ArrayList<>();
        for (String currency : currenciesList) {
            for (InvestmentAccountItem investmentAccount : investmentAccounts) {
                if (currency.equals(investmentAccount.getCurrency())) {
                    if (investmentAccount.getAccountNumberProduct() != null && (investmentAccount.getAccountNumberProduct().contains(accountNumber))) {
                        searchInvestmentAccount.add(investmentAccount);
                    } else if (investmentAccount.getAccountName() != null && (investmentAccount.getAccountName().toLowerCase().contains(accountNumber.toLowerCase()))) {
                        searchInvestmentAccount.add(investmentAccount);
                    }
                }
            }
        }
        setInvestmentAccountAdapterAndList(searchInvestmentAccount);
    }

    /**
     * A null list, as when investments never loaded, leaves the current adapter in place;
     * otherwise a new adapter replaces it.
     */
    public void setInvestmentAccountAdapterAndList(ArrayList<InvestmentAccountItem> investments) {
        if(investments != null) {
            InvestmentAccountsAdapter investmentsAdapter = new InvestmentAccountsAdapter(investments, this);
            investmentsAdapter.setHasStableIds(true);
            investmentAccountsRV.setAdapter(investmentsAdapter);
            investmentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any non-null result counts as success. Either way the list is emptied and reloaded, and the
     * add button state is decided again from the new response.
     */
    @Override
    public void onDisconnectInvestmentSuccess(EBMKDisconnectInvestmentResponse response) {
        if(response.getEbmkDisconnectInvestmentResponseResult() != null){
            showDialogTopSuccessMessageNoTitle(getResources().getString(R.string.investment_account_delete_success_message));
        }else{
            showDialogTopErrorMessageNoTitle(getResources().getString(R.string.general_errorMessage));
        }
        investmentAccountsRV.setAdapter(null);
        getInvestmentAccounts();
    }

    /**
     * On failure, the sheet's dismiss listener reloads the product list.
     */
    @Override
    public void onDisconnectInvestmentFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(getResources().getString(R.string.general_errorMessage));
        investmentAccountsBottomSheetDialog.setBottomSheetOnDismissInterface(() -> getProducts());
        investmentAccountsBottomSheetDialog.dismiss();
    }

    /**
     * Confirm closes the sheet first and then sends the disconnect; the message shows the display
     * account number.
     */
    private void showDisconnectInvestmentAccountDialog(InvestmentAccountItem investmentAccountItem) {
        EbkAlertButtonClickInterface okButtonClickInterface = () -> {
            investmentAccountsBottomSheetDialog.dismiss();
            removeInvestmentAccount(investmentAccountItem);
        };
        EbkAlertButtonClickInterface cancelButtonClickInterface = () -> investmentAccountsBottomSheetDialog.dismiss();

        showAlertWithTwoButtons(getResources().getString(R.string.investment_account_delete_popup_title),
                getResources().getString(R.string.investment_account_delete_informative_message, investmentAccountItem.getDisplayAccountNumber()),
                new EbkAlertButtonObject(getResources().getString(R.string.investment_account_delete_confirm_button), okButtonClickInterface),
                new EbkAlertButtonObject(getResources().getString(R.string.investment_account_delete_cancel_button), cancelButtonClickInterface),
                EbkAlertView.AlertType.OTHER.id(), false);
    }

    /**
     * Sends the account's extended properties, partner number and product number; the answer
     * arrives in onDisconnectInvestmentSuccess or onDisconnectInvestmentFailed.
     */
    private void removeInvestmentAccount(InvestmentAccountItem accountToRemove) {
        showLoading();
        ebmkDisconnectInvestmentPresenter.disconnectInvestment(new EBMKDisconnectInvestmentInput(COMPONENT_TAG,accountToRemove.getExtendedProperties(), accountToRemove.getAccountNumberPartner(),
                accountToRemove.getAccountNumberProduct(), null,null, null, null));
    }

}

/*
 * Shows the detail rows of one banking product, chosen by a product-type code in the arguments:
 * current, savings, loan, debit, credit and prepaid products are fetched through their presenter,
 * while an open banking associated account is shown straight from its argument. onCreateView fires
 * the request that matches productType, and the presenter answers through one success or failed
 * callback. A success stores the response and calls a createDetailsList method that fills
 * detailsList with label and value rows; populateView binds them with sticky headers and builds
 * the share menu from the same list. serviceError gates that menu and the retry actions.
 */
package com.obledor.android.ebankitdemo.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.creditCards.CreditCardsListPresenter;
import com.obledor.android.core.features.presenters.currentAccounts.CurrentAccountsDetailsPresenter;
import com.obledor.android.core.features.presenters.debitCards.DebitCardsListPresenter;
import com.obledor.android.core.features.presenters.loansAccounts.LoansAccountsDetailsPresenter;
import com.obledor.android.core.features.presenters.prepaidCards.PrepaidCardsListPresenter;
import com.obledor.android.core.features.presenters.savingsAccounts.SavingsAccountsListPresenter;
import com.obledor.android.core.features.views.creditCards.CreditCardsListView;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsDetailsView;
import com.obledor.android.core.features.views.debitCards.DebitCardsListView;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountsDetailsView;
import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView;
import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountsDetailsInput;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountsDetailsInput;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.savingProducts.SavingAccountDetail;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.openBanking.AccountBalance;
import com.obledor.android.core.model.network.objects.openBanking.AccountBalanceAmount;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.GlobalizationNumberUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.DetailsGenericAdapter;
import com.obledor.android.ebankitdemo.adapters.genericProducts.ProductDetailsHeaderAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.CardInterface;
import com.obledor.android.ebankitdemo.objects.DetailValueTooltipObject;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.obledor.android.core.utils.FormatterClass;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Implements six presenter view interfaces; all six presenters are injected, but one instance only
 * sends requests to the presenter that matches its productType.
 */
public class DetailsAdapterFragment extends BaseFragment implements CurrentAccountsDetailsView, SavingsAccountsListView, LoansAccountsDetailsView, DebitCardsListView, CreditCardsListView, PrepaidCardsListView {

    /**
     * Bundle keys, assigned in the static block below; the newInstance factories and onCreate must
     * use the same key for each value.
     */
    private static String PRODUCT_TYPE;
    private static String ACCOUNT;
    private static String ASSOCIATED_ACCOUNT;
    private static String CARD_INTERFACE;
    /**
     * Identity hash of the Class object, so it stays fixed within one run of the app; passed as
     * the first argument of every service input built here.
     */
    private static final Integer COMPONENT_TAG = DetailsAdapterFragment.class.hashCode();
    private static final String TAG = "DetailsAdapterFragment";
    private SuperRelativeLayout rootView;
    /**
     * Rows for the current product. Each createDetailsList method rebuilds it from scratch, and
     * the adapter, the header adapter and the PDF and email objects all share it.
     */
    protected ArrayList<ObjectDetailValue> detailsList;
    /**
     * Every failed callback sets it to true and every success callback sets it to false; both menu
     * builders and the retry lambdas read it.
     */
    private boolean serviceError = false;
    private RecyclerView contentView;
    private String menuFabContentDescription;

    /**
     * Read from the ACCOUNT argument. It is null when the AssociatedAccount factory was used, and
     * every flow except the associated account reads its number, id or name.
     */
    private CustomerProduct productSelected;
    /**
     * Boxed, and unboxed by the switch in onCreateView, so a missing PRODUCT_TYPE argument would
     * throw there; every factory below sets it.
     */
    private Integer productType;


    // CARDS
    private CardInterface cardInterface;
    // CURRENT ACCOUNTS
    protected ResponseCurrentAccountDetails.ResponseCurrentAccountDetailsResult responseAccountDetails;
    // SAVING ACCOUNTS
    protected List<GenericAccount> savingProductsList;
    /**
     * Savings detail of the last list entry whose display account number equals productSelected's
     * number.
     */
    protected SavingAccountDetail savingAccountDetailSelected;
    // LOANS ACCOUNTS
    protected ResponseLoansAccountDetails.ResponseCreditAccountDetailsResult responseLoanDetails;
    // DEBIT CARDS
    protected List<Card> debitCardsProductList;
    /**
     * The card whose number first equals productSelected's id; credit and prepaid selections below
     * use the same matching rule.
     */
    protected Card debitCardSelected;
    // CREDIT CARDS
    protected List<Card> creditCardsProductList;
    protected Card creditCardSelected;
    // PREPAID CARDS
    protected List<Card> prepaidCardsProductList;
    protected Card prepaidCardSelected;
    // OPEN BANKING
    private AssociatedAccount associatedAccount;

    //PDFBOTTOMMENU
    private boolean isUseFavourite = false;
    /**
     * Title given to the PDF and email objects; each case in onCreateView sets it before it fires
     * its request.
     */
    private String bottomMenuTitle;

    // **********************************************************
    // ***************          Fragment          ***************
    // **********************************************************
    static {
        PRODUCT_TYPE = "PRODUCT_TYPE";
        ACCOUNT = "ACCOUNT";
        ASSOCIATED_ACCOUNT = "ASSOCIATED_ACCOUNT";
        CARD_INTERFACE = "CARD_INTERFACE";
    }


    /**
     * Factory for account-type products. putInt unboxes productType, so it must not be null, and
     * the CustomerProduct travels through the Bundle as a Serializable.
     */
    public static DetailsAdapterFragment newInstance(Integer productType, CustomerProduct account) {
        DetailsAdapterFragment fragment = new DetailsAdapterFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the open banking flow; only the ASSOCIATED_ACCOUNTS case in onCreateView reads
     * the account it stores.
     */
    public static DetailsAdapterFragment newInstance(Integer productType, AssociatedAccount account) {
        DetailsAdapterFragment fragment = new DetailsAdapterFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(ASSOCIATED_ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Card factory. The debit, credit and prepaid flows all call cardInterface.onGetCardId, so
     * card screens need this overload; without it their row building stops at a caught
     * NullPointerException and no rows appear.
     */
    public static DetailsAdapterFragment newInstance(Integer productType, CustomerProduct account, CardInterface cardInterface) {
        DetailsAdapterFragment fragment = new DetailsAdapterFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(ACCOUNT, account);
        args.putSerializable(CARD_INTERFACE, cardInterface);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so the generated binder in this package can assign it.
     */
    @InjectPresenter
    CurrentAccountsDetailsPresenter currentAccountsDetailsPresenter;

    @InjectPresenter
    SavingsAccountsListPresenter savingsAccountsListPresenter;

    @InjectPresenter
    LoansAccountsDetailsPresenter loansAccountsDetailsPresenter;

    @InjectPresenter
    DebitCardsListPresenter debitCardsListPresenter;

    @InjectPresenter
    CreditCardsListPresenter creditCardsListPresenter;

    @InjectPresenter
    PrepaidCardsListPresenter prepaidCardsListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only when it is present, so the fields for absent keys keep their
        // defaults, which is null for every object field here.
        if (getArguments() != null) {
            if (getArguments().containsKey(ACCOUNT)) {
                productSelected = (CustomerProduct) getArguments().getSerializable(ACCOUNT);
            }
            if (getArguments().containsKey(PRODUCT_TYPE)) {
                productType = getArguments().getInt(PRODUCT_TYPE);
            }
            if (getArguments().containsKey(CARD_INTERFACE)) {
                cardInterface = (CardInterface) getArguments().getSerializable(CARD_INTERFACE);
            }
            if (getArguments().containsKey(ASSOCIATED_ACCOUNT)) {
                associatedAccount = (AssociatedAccount) getArguments().getSerializable(ASSOCIATED_ACCOUNT);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is a SuperRelativeLayout because showLoading and hideLoading drive its
        // loading view.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_details_adapter, container, false);
        contentView = rootView.findViewById(R.id.details_adapter_ll);
        // Set before the switch because the ASSOCIATED_ACCOUNTS case attaches the adapter during this same call.
        contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One request per view creation. A productType outside these seven tags starts nothing, so
        // the list stays empty and no menu appears.
        switch (productType) {
            // savings account
            case ProductChooserPicker.SAVING_ACCOUNT_TAG:
                // Each case sets the menu title, the favourite flag and, for the six fetched
                // products, the accessibility text for the floating button.
                bottomMenuTitle = getString(R.string.bottom_menu_operations_saving_details_pdf_title);
                isUseFavourite = false;
                getSavingAccountDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_savingAccounts);
                break;
            // current account
            case ProductChooserPicker.CURRENT_ACCOUNT_TAG:
                bottomMenuTitle = getString(R.string.pdf_account_details);
                // Current accounts are the only product whose share menu adds the UseFavourite
                // shortcut.
                isUseFavourite = true;
                getCurrentAccountDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_currentAccounts);
                break;
            // loan account
            case ProductChooserPicker.LOAN_TAG:
                bottomMenuTitle = getString(R.string.loans_details_title);
                isUseFavourite = false;
                getLoanAccountDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_loanAccounts);
                break;
            // debit card
            case ProductChooserPicker.DEBIT_CARD_TAG:
                bottomMenuTitle = getString(R.string.cards_debit_details_title);
                isUseFavourite = false;
                getDebitCardDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_debitCards);
                break;
            // credit card
            case ProductChooserPicker.CREDIT_CARD_TAG:
                bottomMenuTitle = getString(R.string.cards_credit_details_title);
                isUseFavourite = false;
                getCreditCardDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_creditCards);
                break;
            // prepaid card
            case ProductChooserPicker.PREPAID_CARD_TAG:
                bottomMenuTitle = getString(R.string.cards_prepaid_details_title);
                isUseFavourite = false;
                getPrepaidCardDetails();
                menuFabContentDescription = getResources().getString(R.string.accessibilityAccountDetails_prepaidCards);
                break;
            // open banking associated account
            case ProductChooserPicker.ASSOCIATED_ACCOUNTS:
                bottomMenuTitle = getString(R.string.psd2_accountDetailsTitle);
                isUseFavourite = false;
                // No request here: the rows come from the argument and are bound during this call.
                showAssociatedAccountDetails();
                break;
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the floating action button that the menu builders install through
        // showFloatingActionButton.
        cleanFloatingActionButton();
    }

    // **********************************************************
    // ***************        State methods       ***************
    // **********************************************************

    @Override
    public void showLoading() {
        // Uses rootView, so it only works after onCreateView has run.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Each success and failed callback calls this before anything else, so the loader is gone
        // whether the list fills or the error state shows.
        rootView.hideLoadingView();
    }

    // **********************************************************
    // ******         Shortcuts Bottom Menu methods       *******
    // **********************************************************

    private void createNavigateToBottomMenu() {
        // The share menu is built only after a successful load, so a failed load never exports an
        // empty or stale list.
        if (!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> topShortcuts = new ArrayList<>();
            topShortcuts.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            topShortcuts.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            topShortcuts.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            if (isUseFavourite) {
                topShortcuts.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            }

            // Uses the product number, falls back to the open banking resource id, and uses an
            // empty string when neither source exists.
            String accountNumber;
            if (productSelected != null) {
                accountNumber = productSelected.getNumber();
            } else {
                accountNumber = associatedAccount != null ? associatedAccount.getOpenBankingConsentAccount().getResourceId() : "";
            }

            // The PDF and email objects hold the same detailsList reference the adapter shows, so
            // all three export identical rows.
            PDFAccountDetailsObject pdfObject = new PDFAccountDetailsObject(detailsList, accountNumber, bottomMenuTitle);
            EmailAttachmentObject emailObject = new EmailAttachmentObject(null, bottomMenuTitle, detailsList);
            // Arguments are positional: the shortcut list, PDF type and email type go first, the
            // PDF object goes fifth, the email object eighth, and the rest are null.
            FloatingActionShortcutsManager shortcutsFragment = FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(topShortcuts, FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF, FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail, null, pdfObject, null, null, emailObject, null,null));
            shortcutsFragment.setContentDescription(menuFabContentDescription);
            showFloatingActionButton(shortcutsFragment);
        }
    }

    private void createNavigateToBottomMenuNoShare() {
        // Builds nothing while serviceError is true.
        if (!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> topShortcuts = new ArrayList<>();
            if (isUseFavourite) {
                topShortcuts.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            }
            // Only the shortcut list is set; it holds UseFavourite for current accounts and is
            // empty for every other product.
            FloatingActionShortcutsManager shortcutsFragment = FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(topShortcuts, null, null, null, null, null, null, null, null, null));
            shortcutsFragment.setContentDescription(menuFabContentDescription);
            showFloatingActionButton(shortcutsFragment);
        }
    }

    // **********************************************************
    // **************        Populate View        ***************
    // **********************************************************

    private void populateView() {
        // A null list means no flow has built rows yet, so neither the adapter nor the menu is set
        // up.
        if (detailsList != null) {
            // Copied into a list of Object, the element type the adapter is given here; Java
            // generics are not covariant, so detailsList cannot be passed as it is.
            ArrayList<Object> mainList = new ArrayList<>();
            mainList.addAll(detailsList);
            DetailsGenericAdapter adapter = new DetailsGenericAdapter(getActivity(), mainList);
            // Must come before setAdapter, because RecyclerView refuses to change stable ids once
            // the adapter has observers.
            adapter.setHasStableIds(true);
            contentView.setAdapter(adapter);

            // The header adapter receives productType and the same rows the main adapter shows.
            ProductDetailsHeaderAdapter headersAdapter = new ProductDetailsHeaderAdapter(productType, detailsList);
            // setSticky(false) keeps the headers scrolling with the list instead of pinning them
            // at the top.
            StickyHeadersItemDecoration headers = new StickyHeadersBuilder()
                    .setAdapter(adapter)
                    .setRecyclerView(contentView)
                    .setStickyHeadersAdapter(headersAdapter)
                    .setSticky(false)
                    .build();
            contentView.addItemDecoration(headers);

            // Built last, once detailsList holds the finished rows the menu will export.
            createNavigateToBottomMenu();
        }
    }

    // **********************************************************
    // *******************         Services        **************
    // **********************************************************

    //CURRENT ACCOUNTS
    // SERVICE CALL
    protected void getCurrentAccountDetails() {
        // Needs productSelected from the ACCOUNT argument, because the request is keyed by its
        // number.
        CurrentAccountsDetailsInput currentAccountsDetailsInput = new CurrentAccountsDetailsInput(COMPONENT_TAG, null, productSelected.getNumber());
        currentAccountsDetailsPresenter.getCurrentAccountDetails(currentAccountsDetailsInput);
    }

    // CALLBACK
    @Override
    public void onGetCurrentAccountDetailsSuccess(ResponseCurrentAccountDetails response) {
        // Hides the loader and clears serviceError before the rows are built, so the share menu at
        // the end of populateView is allowed.
        hideLoading();
        serviceError = false;
        this.responseAccountDetails = response.getResult();
        createDetailsListAccounts();
    }

    @Override
    public void onGetCurrentAccountDetailsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        // Set before the error view is shown, so the retry lambda below still runs when it is
        // tapped.
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        // The retry re-checks serviceError when tapped, so a success that arrived in the meantime
        // cancels it; it sends the request again before clearing the error view.
        showErrorState(error, () -> {
            if (serviceError) {
                getCurrentAccountDetails();
                cleanStateView();
            }
        });
    }

    //FLOW METHOD FOR CURRENT ACCOUNTS
    protected void createDetailsListAccounts() {
        // A fresh list each time, so rows from an earlier response never mix in; if the try block
        // throws, the list is left empty.
        detailsList = new ArrayList<>();

        try {
            String name = productSelected.getName();
            String accountNumber = responseAccountDetails.getAccount().getDisplayAccountNumber();
            String iban = "";
            // Spaces are removed before the length test. A value of exactly 25 characters goes to
            // formatStringToIban; any other length, such as "AB12 3456" stripped to 8 characters,
            // goes to formatNumberGroupingByN with a group size of 4. A null IBAN leaves the empty
            // string, so the row shows "-".
            if (responseAccountDetails.getAccountIban().getIban() != null) {
                if (responseAccountDetails.getAccountIban().getIban().replace(" ", "").length() == 25) {
                    iban = FormatterClass.formatStringToIban(responseAccountDetails.getAccountIban().getIban().replace(" ", ""));
                } else {
                    iban = FormatterClass.formatNumberGroupingByN(responseAccountDetails.getAccountIban().getIban().replace(" ", ""), 4);
                }
            }
            String bicSwift = responseAccountDetails.getAccountIban().getSwift();
            String branch = responseAccountDetails.getAccount().getBranchName();
            String currency = responseAccountDetails.getAccount().getCurrency();
            String balance = responseAccountDetails.getAccount().getBalance();
            // Keeps the raw balance string when it is null or not a number: parseDouble throws
            // NullPointerException for null and NumberFormatException for text such as "n/a". A
            // value such as "1234.5" is instead formatted with the account currency.
            try {
                balance = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(responseAccountDetails.getAccount().getBalance()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }
            String balanceDisp = responseAccountDetails.getAccount().getAvailableBalance();
            // Same fallback for the available balance: a parse failure keeps the text from the
            // response unchanged.
            try {
                balanceDisp = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(responseAccountDetails.getAccount().getAvailableBalance()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            // Seven rows in a fixed order, with "-" standing in for any empty value, so every
            // label is always present.
            if (!TextUtils.isEmpty(name)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_name), name));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_name), "-"));
            }
            if (!TextUtils.isEmpty(accountNumber)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_number), accountNumber));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_number), "-"));
            }
            if (!TextUtils.isEmpty(iban)) {
                // IBAN and BIC/SWIFT rows use the tooltip row type, which also carries a string
                // resource id.
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_iban), iban, R.string.my_accounts_iban));
            } else {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_iban), "-", R.string.my_accounts_iban));
            }
            if (!TextUtils.isEmpty(bicSwift)) {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_bic_swift), bicSwift, R.string.my_accounts_bic_swift));
            } else {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_bic_swift), "-", R.string.my_accounts_iban));
            }
            if (!TextUtils.isEmpty(branch)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_branch), branch));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_branch), "-"));
            }
            // A present balance is a plain row; only the empty case uses a tooltip row.
            if (!TextUtils.isEmpty(balance)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_balance), balance));
            } else {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_balance), "-", R.string.my_accounts_book_balance));
            }
            if (!TextUtils.isEmpty(balanceDisp)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_available_balance), balanceDisp));
            } else {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.my_accounts_available_balance), "-", R.string.my_accounts_available_balance));
            }

            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    //SAVING
    //SERVICE CALL
    protected void getSavingAccountDetails() {
        // There is no request per account: the whole savings list is fetched, and the wanted
        // account is matched in createDetailsListSavings.
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        savingsAccountsListPresenter.getSavingsAccounts(baseInput);
    }

    //CALLBACK
    @Override
    public void onGetSavingsAccountsSuccess(ResponseGenericAccounts response) {
        hideLoading();
        serviceError = false;
        // Stored in a field because createDetailsListSavings reads it from there rather than
        // taking a parameter.
        savingProductsList = response.getResult().getGenericAccount();
        createDetailsListSavings();
    }

    @Override
    public void onGetSavingsAccountsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        showErrorState(error, () -> {
            if (serviceError) {
                getSavingAccountDetails();
                cleanStateView();
            }
        });
    }

    //INTERNAL METHOD FOR SAVINGS ACCOUNTS
    private void createDetailsListSavings() {
        // The loop does not break, so when two entries match, the later one wins. With no match,
        // the selection keeps its earlier value, null on the first load, and the try block below
        // stops at the first dereference.
        for (int i = 0; i < savingProductsList.size(); i++) {
            if (savingProductsList.get(i).getDisplayAccountNumber().equals(productSelected.getNumber())) {
                savingAccountDetailSelected = savingProductsList.get(i).getSavingAccountDetail();
            }
        }
        detailsList = new ArrayList<>();
        try {
            String name = productSelected.getName();
            String accountNumber = savingAccountDetailSelected.getAccountNumber();
            String currency = productSelected.getCurrency();
            // Dates are formatted as medium-length, date-only strings; the same settings are used
            // in every flow here.
            String startDate = GlobalizationDateUtils.getDateStringFromDateType(savingAccountDetailSelected.getBeginDate(), DateType.Medium, DateDisplayType.Date);
            String endDate = GlobalizationDateUtils.getDateStringFromDateType(savingAccountDetailSelected.getNextMaturityDate(), DateType.Medium, DateDisplayType.Date);
            Integer daysEnd = savingAccountDetailSelected.getSettlementDays();
            String interestRate = savingAccountDetailSelected.getInterestRate();
            // The rate is first formatted as an amount for the product currency, then passed
            // through formatNumberToDisplay with " %" appended further down; text that cannot be
            // parsed is kept as it is.
            try {
                interestRate = CurrencyUtils.formatValueToAmount(currency, Double.parseDouble(savingAccountDetailSelected.getInterestRate()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }
            // Starts as the localized "no" text and becomes "yes" only when getCapitalizeInterest
            // is true.
            String capitalize = getString(R.string.general_no);
            String balance = productSelected.getBalance();
            try {
                balance = CurrencyUtils.formatCurrencyWithPattern(productSelected.getCurrency(), Double.parseDouble(productSelected.getBalance()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            // Ten rows in a fixed order: name, number, currency, the two dates, days, balance,
            // rate, rate type and capitalization.
            if (!TextUtils.isEmpty(name)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_product_name), name));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_product_name), "-"));
            }
            if (!TextUtils.isEmpty(accountNumber)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_account_number), accountNumber));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_account_number), "-"));
            }
            if (!TextUtils.isEmpty(currency)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), currency));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), "-"));
            }
            if (!TextUtils.isEmpty(startDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_start_date), startDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_start_date), "-"));
            }
            if (!TextUtils.isEmpty(endDate)) {
                detailsList.add(new DetailValueTooltipObject(getResources().getString(R.string.savings_expiration_date), endDate, R.string.savings_expiration_date));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_expiration_date), "-"));
            }
            // daysEnd is an Integer, so it is checked for null rather than for emptiness.
            if (daysEnd != null) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_days_end), daysEnd.toString()));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_days_end), "-"));
            }
            if (!TextUtils.isEmpty(balance)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_balances_balance), balance));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_balances_balance), "-"));
            }
            if (!TextUtils.isEmpty(interestRate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_interest_rate_value), GlobalizationNumberUtils.formatNumberToDisplay(interestRate) + " %"));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_interest_rate_value), "-"));
            }

            // Always added, with fixed text from resources rather than data from the response.
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_interest_rate_type_label), getResources().getString(R.string.savings_interest_rate_type)));
            if (savingAccountDetailSelected.getCapitalizeInterest()) {
                capitalize = getString(R.string.general_yes);
            }
            if (!capitalize.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_interest_rate_capitalize), capitalize));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.savings_interest_rate_capitalize), "-"));
            }

            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    //LOANS ACCOUNTS
    //SERVICE CALL
    private void getLoanAccountDetails() {
        // As with current accounts, the loan request is keyed by productSelected's number.
        LoansAccountsDetailsInput loansAccountsDetailsInput = new LoansAccountsDetailsInput(COMPONENT_TAG, null, productSelected.getNumber());
        loansAccountsDetailsPresenter.getLoansAccountDetails(loansAccountsDetailsInput);
    }

    //CALLBACK
    @Override
    public void onGetLoansAccountDetailsSuccess(ResponseLoansAccountDetails response) {
        hideLoading();
        serviceError = false;
        // Only the result part is kept; createDetailsListLoans reads every value from this field.
        this.responseLoanDetails = response.getResult();
        createDetailsListLoans();
    }

    @Override
    public void onGetLoansAccountDetailsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        showErrorState(error, () -> {
            if (serviceError) {
                getLoanAccountDetails();
                cleanStateView();
            }
        });
    }

    //INTERNAL METHOD FOR LOANS-ACCOUNTS
    private void createDetailsListLoans() {
        detailsList = new ArrayList<>();

        try {
            String currency = responseLoanDetails.getCurrencyId();
            // No per-value fallback here: any NullPointerException from these formatting calls
            // goes to the outer handler, and then no rows are shown.
            String interestRate = CurrencyUtils.formatValueToAmount(currency, responseLoanDetails.getRate());
            String startDate = GlobalizationDateUtils.getDateStringFromDateType(responseLoanDetails.getStartDate(), DateType.Medium, DateDisplayType.Date);
            String endDate = GlobalizationDateUtils.getDateStringFromDateType(responseLoanDetails.getEndDate(), DateType.Medium, DateDisplayType.Date);
            String lastPayment = GlobalizationDateUtils.getDateStringFromDateType(responseLoanDetails.getLastPaymentDate(), DateType.Medium, DateDisplayType.Date);
            String nextPayment = GlobalizationDateUtils.getDateStringFromDateType(responseLoanDetails.getNextPaymentDate(), DateType.Medium, DateDisplayType.Date);
            // The payment-number row shows the loan id.
            String paymentNumber = responseLoanDetails.getLoanId();
            String borrowed = CurrencyUtils.formatCurrencyWithPattern(currency, responseLoanDetails.getStartingValue());
            String currentDB = CurrencyUtils.formatCurrencyWithPattern(currency, responseLoanDetails.getRemainingBalance());
            String nextPaymentValue = CurrencyUtils.formatCurrencyWithPattern(currency, responseLoanDetails.getNextPaymentValue());
            String irregularCapital = CurrencyUtils.formatCurrencyWithPattern(currency, responseLoanDetails.getIrregularCapital());
            String unpaidInterest = CurrencyUtils.formatCurrencyWithPattern(currency, responseLoanDetails.getUnpaidInterest());
            // Twelve rows in a fixed order, currency first, each showing "-" when its formatted
            // value is empty.
            if (!TextUtils.isEmpty(currency)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), currency));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), "-"));
            }
            if (!TextUtils.isEmpty(interestRate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_interest_rate), GlobalizationNumberUtils.formatNumberToDisplay(interestRate) + " %"));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_interest_rate), "-"));
            }
            if (!TextUtils.isEmpty(startDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_start_date), startDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_start_date), "-"));
            }
            if (!TextUtils.isEmpty(endDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_due_date), endDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_maturity_date), "-"));
            }
            if (!TextUtils.isEmpty(lastPayment)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_last_payment_date), lastPayment));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_last_payment_date), "-"));
            }
            if (!TextUtils.isEmpty(nextPayment)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_next_payment_date), nextPayment));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_next_payment_date), "-"));
            }
            if (!TextUtils.isEmpty(paymentNumber)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_payment_number), paymentNumber));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_payment_number), "-"));
            }
            if (!TextUtils.isEmpty(borrowed)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_borrowed_amount), borrowed));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_borrowed_amount), "-"));
            }
            if (!TextUtils.isEmpty(currentDB)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_current_balance), currentDB));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_current_balance), "-"));
            }
            if (!TextUtils.isEmpty(nextPaymentValue)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_next_payment_value), nextPaymentValue));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_next_payment_value), "-"));
            }
            if (!TextUtils.isEmpty(irregularCapital)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_irregular_capitals), irregularCapital));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_irregular_capitals), "-"));
            }
            if (!TextUtils.isEmpty(unpaidInterest)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_unpaid_interest), unpaidInterest));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_details_unpaid_interest), "-"));
            }
            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    //DEBIT CARDS
    //SERVICE CALL
    private void getDebitCardDetails() {
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        // Fetches every debit card; the wanted one is picked later by comparing card numbers with
        // productSelected's id.
        debitCardsListPresenter.getDebitCards(baseInput);
    }

    //CALLBACK
    @Override
    public void onGetDebitCardsSuccess(ResponseGenericCards response) {
        hideLoading();
        serviceError = false;
        // Stored as it comes; a null or empty list only leaves the selection unset, because of the
        // isNotEmpty check below.
        debitCardsProductList = response.getResult().getCards();
        createDetailsListDebitCards();
    }

    @Override
    public void onGetDebitCardsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        showErrorState(error, () -> {
            if (serviceError) {
                getDebitCardDetails();
                cleanStateView();
            }
        });
    }

    //INTERNAL METHOD - DEBITCARDS
    private void createDetailsListDebitCards() {

        // Skipped for a null or empty list. Otherwise the first card whose number equals
        // productSelected's id is taken and the loop stops; the field is not reset, so with no
        // match it keeps any earlier card.
        if (CollectionUtils.isNotEmpty(debitCardsProductList)) {
            for (Card element : debitCardsProductList) {
                if (element.getCardNumber().equals(productSelected.getId())) {
                    debitCardSelected = element;
                    break;
                }
            }
        }

        detailsList = new ArrayList<>();

        try {
            // Needs cardInterface and a matched card. Without them the handler below catches the
            // null, and no rows are shown.
            cardInterface.onGetCardId(debitCardSelected.getId());
            String name = debitCardSelected.getEmbossing();
            String pan = debitCardSelected.getCardNumber();
            String currency = debitCardSelected.getCurrency();
            // The status must turn into a whole-number string for the switch below; a null status
            // throws NullPointerException here, which the handler catches.
            String status = debitCardSelected.getCardStatus().toString();
            String emissionDate = GlobalizationDateUtils.getDateStringFromDateType(debitCardSelected.getIssueDate(), DateType.Medium, DateDisplayType.Date);
            String expirationDate = GlobalizationDateUtils.getDateStringFromDateType(debitCardSelected.getExpirationDate(), DateType.Medium, DateDisplayType.Date);
            String payingAccount = debitCardSelected.getCurrentAccountNumber();

            // Up to seven rows in this order, with currency last, unlike the credit layout.
            if (!TextUtils.isEmpty(name)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_name), name));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_name), "-"));
            }
            if (!TextUtils.isEmpty(pan)) {
                // The card number is shown only in masked form, through StringUtils.maskValue.
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_number), StringUtils.maskValue(pan)));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_number), "-"));
            }
            if (!TextUtils.isEmpty(status)) {
                // Codes map as 0 inactive, 1 active, 2 new, 3 suspended, 4 disabled and 5
                // canceled; status 3, for example, adds a row with the suspended text. Any other
                // number adds no situation row, so the list has one row fewer.
                switch (Integer.valueOf(status)) {
                    case 0:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_inactive)));
                        break;
                    case 1:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_active)));
                        break;
                    case 5:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_canceled)));
                        break;
                    case 4:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_disabled)));
                        break;
                    case 2:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_new)));
                        break;
                    case 3:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_suspended)));
                        break;
                    default:
                        break;
                }
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), "-"));
            }
            if (!TextUtils.isEmpty(emissionDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_emition_date), emissionDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_emition_date), "-"));
            }
            if (!TextUtils.isEmpty(expirationDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_expiration_date), expirationDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_expiration_date), "-"));
            }
            if (!TextUtils.isEmpty(payingAccount)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_associated_chequing_account), payingAccount));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_associated_chequing_account), "-"));
            }
            if (!TextUtils.isEmpty(currency)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), currency));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), "-"));
            }
            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    //CREDIT CARDS
    //SERVICE CALL
    private void getCreditCardDetails() {
        // Credit cards come back in onGetCreditCardsSuccess as a plain list, not wrapped in a
        // response object.
        CardListInput cardListInput = new CardListInput(COMPONENT_TAG, null, false);
        creditCardsListPresenter.getCreditCards(cardListInput);
    }

    //CALLBACK
    @Override
    public void onGetCreditCardsSuccess(List<Card> cards) {
        hideLoading();
        serviceError = false;
        this.creditCardsProductList = cards;
        createDetailsListCreditCards();
    }

    @Override
    public void onGetCreditCardsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        showErrorState(error, () -> {
            if (serviceError) {
                getCreditCardDetails();
                cleanStateView();
            }
        });
    }

    //Inner flow for creditCards
    private void createDetailsListCreditCards() {

        // Same selection rule as debit cards: the first card whose number equals productSelected's
        // id.
        if (CollectionUtils.isNotEmpty(creditCardsProductList)) {
            for (Card element : creditCardsProductList) {
                if (element.getCardNumber().equals(productSelected.getId())) {
                    creditCardSelected = element;
                    break;
                }
            }
        }

        detailsList = new ArrayList<>();

        try {
            // As in the debit flow, this needs a matched card, and the handler below covers it.
            cardInterface.onGetCardId(creditCardSelected.getId());
            String pan = creditCardSelected.getCardNumber();
            String currency = creditCardSelected.getCurrency();
            String name = creditCardSelected.getEmbossing();
            String type = creditCardSelected.getCardProductName();
            String status = creditCardSelected.getCardStatus().toString();
            String statusDate = GlobalizationDateUtils.getDateStringFromDateType(creditCardSelected.getSituationDate(), DateType.Medium, DateDisplayType.Date);
            String emissionDate = GlobalizationDateUtils.getDateStringFromDateType(creditCardSelected.getIssueDate(), DateType.Medium, DateDisplayType.Date);
            String expirationDate = GlobalizationDateUtils.getDateStringFromDateType(creditCardSelected.getExpirationDate(), DateType.Medium, DateDisplayType.Date);
            // toString on the count throws NullPointerException when the count is missing, and
            // that ends the build through the outer handler.
            String usedTimes = creditCardSelected.getUsedTimesCount().toString();
            String lastUseDate = GlobalizationDateUtils.getDateStringFromDateType(creditCardSelected.getLastUseDate(), DateType.Medium, DateDisplayType.Date);
            String payingAccount = creditCardSelected.getCardAccountNumber();
            String limit = creditCardSelected.getCreditLimit();
            // Limit, balance, available balance and pending total each keep their raw text when
            // parsing fails, the same fallback used for current account balances.
            try {
                limit = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(creditCardSelected.getCreditLimit()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            String balance = creditCardSelected.getBalance();
            try {
                balance = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(creditCardSelected.getBalance()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            String balanceDisp = creditCardSelected.getAvaibleBalance();
            try {
                balanceDisp = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(creditCardSelected.getAvaibleBalance()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            String pendingOpsTotal = creditCardSelected.getStatementsValue();
            try {
                pendingOpsTotal = CurrencyUtils.formatCurrencyWithPattern(currency, Double.parseDouble(creditCardSelected.getStatementsValue()));
            } catch (NullPointerException | NumberFormatException ignored) {
            }

            // Fifteen rows when the status code is known, fourteen otherwise, with the PAN first.
            if (!TextUtils.isEmpty(pan)) {
                // Credit card numbers are masked with
                // FormatterClass.formatStringToMaskedCardNumber, not with the
                // StringUtils.maskValue used for debit and prepaid cards.
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_pan), com.obledor.android.core.utils.FormatterClass.formatStringToMaskedCardNumber(pan)));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_pan), "-"));
            }
            if (!TextUtils.isEmpty(currency)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), currency));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), "-"));
            }
            if (!TextUtils.isEmpty(name)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_name), name));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_name), "-"));
            }
            if (!TextUtils.isEmpty(type)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_type), type));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_type), "-"));
            }
            if (!TextUtils.isEmpty(status)) {
                // Same code-to-text mapping as the debit flow; unknown codes add no row.
                switch (Integer.valueOf(status)) {
                    case 0:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_inactive)));
                        break;
                    case 1:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_active)));
                        break;
                    case 5:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_canceled)));
                        break;
                    case 4:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_disabled)));
                        break;
                    case 2:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_new)));
                        break;
                    case 3:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_suspended)));
                        break;
                    default:
                        break;

                }
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), "-"));
            }
            if (!TextUtils.isEmpty(statusDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_status_date), statusDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_status_date), "-"));
            }
            if (!TextUtils.isEmpty(emissionDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_emition_date), emissionDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_emition_date), "-"));
            }
            if (!TextUtils.isEmpty(expirationDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_expiration_date), expirationDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_expiration_date), "-"));
            }
            // The "-" branch only shows when the count's string form is empty, since a null count
            // has already ended the build.
            if (!TextUtils.isEmpty(usedTimes)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_used_times), usedTimes));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_used_times), "-"));
            }
            if (!TextUtils.isEmpty(lastUseDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_last_time_used), lastUseDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_last_time_used), "-"));
            }
            if (!TextUtils.isEmpty(payingAccount)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_associated_chequing_account), payingAccount));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_associated_chequing_account), "-"));
            }
            if (!TextUtils.isEmpty(limit)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_limit), limit));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_limit), "-"));
            }
            if (!TextUtils.isEmpty(balance)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_balance), balance));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_balance), "-"));
            }
            if (!TextUtils.isEmpty(balanceDisp)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_available_balance), balanceDisp));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_available_balance), "-"));
            }
            if (!TextUtils.isEmpty(pendingOpsTotal)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_pending_operations_value), pendingOpsTotal));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_pending_operations_value), "-"));
            }

            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    //PREPAID  CARDS
    //SERVICE CALL
    private void getPrepaidCardDetails() {
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        // Like debit cards, prepaid cards are fetched as a full list and matched locally.
        prepaidCardsListPresenter.getPrepaidCards(baseInput);
    }

    //CALLBACK
    @Override
    public void onGetPrepaidCardsSuccess(ResponseGenericCards response) {
        hideLoading();
        serviceError = false;
        // Stored as it comes; the isNotEmpty check in createDetailsListPrepaidCards handles a null
        // or empty list.
        prepaidCardsProductList = response.getResult().getCards();
        createDetailsListPrepaidCards();
    }

    @Override
    public void onGetPrepaidCardsFailed(String error, ErrorObj errorObj) {
        hideLoading();
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        showErrorState(error, () -> {
            if (serviceError) {
                getPrepaidCardDetails();
                cleanStateView();
            }
        });
    }

    //Inter flow for prepaid cards
    private void createDetailsListPrepaidCards() {

        // Prepaid matching works like debit matching: the first card whose number equals
        // productSelected's id, then the loop stops.
        if (CollectionUtils.isNotEmpty(prepaidCardsProductList)) {
            for (Card element : prepaidCardsProductList) {
                if (element.getCardNumber().equals(productSelected.getId())) {
                    prepaidCardSelected = element;
                    break;
                }
            }
        }

        detailsList = new ArrayList<>();

        try {
            // Reports the matched card's id to cardInterface. Like the debit flow, this happens
            // inside the try block.
            cardInterface.onGetCardId(prepaidCardSelected.getId());
            String name = prepaidCardSelected.getEmbossing();
            String pan = prepaidCardSelected.getCardNumber();
            String currency = prepaidCardSelected.getCurrency();
            String status = prepaidCardSelected.getCardStatus().toString();
            String emissionDate = GlobalizationDateUtils.getDateStringFromDateType(prepaidCardSelected.getIssueDate(), DateType.Medium, DateDisplayType.Date);
            String expirationDate = GlobalizationDateUtils.getDateStringFromDateType(prepaidCardSelected.getExpirationDate(), DateType.Medium, DateDisplayType.Date);
            String currentAccountNumber = prepaidCardSelected.getCurrentAccountNumber();

            // These explicit null-and-empty checks behave like the TextUtils.isEmpty calls used in
            // the other flows.
            if (name != null && !name.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_name), name));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_name), "-"));
            }
            if (pan != null && !pan.isEmpty()) {
                // Masked with StringUtils.maskValue, as in the debit flow, and uses the debit
                // labels.
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_number), StringUtils.maskValue(pan)));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_number), "-"));
            }
            if (!TextUtils.isEmpty(status)) {
                // Same status mapping as the other card flows; unknown codes add no row.
                switch (Integer.valueOf(status)) {
                    case 0:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_inactive)));
                        break;
                    case 1:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_active)));
                        break;
                    case 5:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_canceled)));
                        break;
                    case 4:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_disabled)));
                        break;
                    case 2:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_new)));
                        break;
                    case 3:
                        detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), getString(R.string.general_status_suspended)));
                        break;
                    default:
                        break;
                }
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_credit_details_situation), "-"));
            }
            if (emissionDate != null && !emissionDate.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_emition_date), emissionDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_emition_date), "-"));
            }
            if (expirationDate != null && !expirationDate.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_expiration_date), expirationDate));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_details_expiration_date), "-"));
            }
            if (currentAccountNumber != null && !currentAccountNumber.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_associated_chequing_account), currentAccountNumber));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_debit_associated_chequing_account), "-"));
            }
            if (currency != null && !currency.isEmpty()) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), currency));
            } else {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_currency), "-"));
            }

            // Up to seven rows in the same order as debit cards.
            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    private void showAssociatedAccountDetails() {
        // Hides the loader at once because no request is made; the data is already in
        // associatedAccount.
        hideLoading();
        detailsList = new ArrayList<>();
        try {
            // A null associatedAccount or consent account throws here and is caught below, which
            // leaves no rows.
            String name = associatedAccount.getOpenBankingConsentAccount().getName();
            String accountNumber = associatedAccount.getOpenBankingConsentAccount().getResourceId();
            String iban = associatedAccount.getOpenBankingConsentAccount().getiBAN();
            String accountType = associatedAccount.getOpenBankingConsentAccount().getCashAccountType();
            ArrayList<AccountBalance> balances = associatedAccount.getOpenBankingConsentAccount().getLstBalance();
            String balance = "-";
            // Only the first balance entry is used. With amount "150.00" and currency "EUR" the
            // value reads "150.00 EUR"; with no entries it stays "-".
            if (balances != null && !balances.isEmpty()) {
                AccountBalanceAmount accountBalanceAmount = balances.get(0).getBalanceAmount();
                balance = String.format("%s %s", accountBalanceAmount.getAmount(), accountBalanceAmount.getCurrency());
            }
            // The ending date comes from the associated account's expiry date, not from the
            // consent account.
            String endingDate = GlobalizationDateUtils.getDateStringFromDateType(associatedAccount.getExpiryDate(), DateType.Medium, DateDisplayType.Date);

            // Unlike the other flows, empty values are left out instead of shown as "-", so this
            // list can be shorter. Balance is never empty, so it always appears.
            if (!TextUtils.isEmpty(name)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_nameLabel), name));
            }

            if (!TextUtils.isEmpty(accountNumber)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.scheduled_transfers_details_number), accountNumber));
            }

            if (!TextUtils.isEmpty(iban)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_iban), iban));
            }

            if (!TextUtils.isEmpty(accountType)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.psd2_accountTypeTitle), accountType));
            }

            if (!TextUtils.isEmpty(balance)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.transaction_history_transactions_balance), balance));
            }

            if (!TextUtils.isEmpty(endingDate)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.psd2_endingDateTitle), endingDate));
            }

            // Runs inside onCreateView, so the rows and the share menu exist before the view is
            // returned.
            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

}

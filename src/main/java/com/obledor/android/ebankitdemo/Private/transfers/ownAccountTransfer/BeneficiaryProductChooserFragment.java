/*
 * Shows a single tappable row for choosing a destination account and reports the choice to a
 * listener. onCreate copies configuration out of the argument bundle, then onCreateView finds the
 * preselected product by number, copies the products into adapterList and renders either that
 * product or an empty prompt row. Tapping the row opens a list page built from
 * SingleProductChooserListArgs, and the page's picks come back through onItemClickedAccountNumber
 * or onCorporateGroupAccountClick, which rerender through populateWithAccountNumber. productIndex,
 * adapterList and selectedNumber are shared state: selection writes them and the next dialog reads
 * them. A BeneficiaryAccountChooserInterface must be set before onCreateView runs, or the
 * preselected product is never reported.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.productChooser.SingleProductChooserListArgs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryProductChooserFragment extends BaseFragment
        implements View.OnClickListener, ProductListItemPositionInterface, CorporateGroupAccountClickInterface {

    private static final String TAG = "BeneficiaryProductChooserFragment";
    private static final Integer COMPONENT_TAG = BeneficiaryProductChooserFragment.class.hashCode();

    /**
     * Bundle keys used both by the newInstance factories to write arguments and by onCreate to
     * read them back; a subclass adds its own key alongside these.
     */
    public static final String PRODUCTS_LIST = "PRODUCTS_LIST";
    public static final String PRODUCT_NUMBER = "PRODUCT_NUMBER";
    public static final String ACCOUNT_TO_REMOVE_FROM_LIST = "ACCOUNT_TO_REMOVE_FROM_LIST";
    public static final String CORPORATE_GROUP_ID = "CORPORATE_GROUP_ID";
    public static final String CORPORATE_ACCOUNT_GROUPS = "CORPORATE_ACCOUNT_GROUPS";
    public static final String PRODUCT_STATUS = "PRODUCT_STATUS";
    public static final String IS_PRODUCT_VISIBLE = "IS_PRODUCT_VISIBLE";
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String CURRENCIES = "CURRENCIES";
    public static final String ENTITY_ID = "ENTITY_ID";

    /**
     * Assigned only when a prompt row is rendered (no name and no number) or by populateInfoView,
     * so it stays null when a product is preselected from the start, and setError then changes
     * nothing.
     */
    protected TextView chooserTitle;

    /**
     * Title handed to the list page in onClick; loaded from resources in onResume rather than from
     * the arguments.
     */
    private String productChooserTitle;
    protected String productNumber;
    /**
     * Index into adapterList of the selected product; -1 means nothing is selected and makes
     * setProductList render the prompt row.
     */
    protected int productIndex = -1;

    protected SuperRelativeLayout fragmentView;
    protected ViewGroup productChooserLl;

    /**
     * Working copy of the products that backs the row and the dialog; replaced wholesale when a
     * corporate-group pick supplies a new list.
     */
    protected ArrayList<ProductInfo> adapterList;
    private ArrayList<ProductInfo> listProducts;

    private BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, used by onClick to ignore
     * double taps.
     */
    private long lastClickTime;
    /**
     * Last number picked in the dialog, passed back into the next dialog's arguments.
     */
    private String selectedNumber;
    private Integer selectedCorporateGroupId;
    /**
     * Starts as an empty list so the dialog gets a non-null list when no groups were passed.
     */
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Decides whether an empty product list still shows a tappable info row instead of nothing.
     */
    private boolean isCorporateGroup;
    private String accountNumberToRemoveFromList;
    private ArrayList<Integer> productStatus;
    private Integer transactionId;
    private ArrayList<String> currencies;
    private String entityId;
    /**
     * Defaults to true when the bundle has no IS_PRODUCT_VISIBLE key, as with the two-argument
     * factory.
     */
    private boolean isProductVisible = true;


    /**
     * Sets only the number and product list; every other field keeps its default, and entityId
     * stays null, so onClick uses the shorter dialog constructor.
     */
    public static BeneficiaryProductChooserFragment newInstance(String number, ArrayList<ProductInfo> products) {
        BeneficiaryProductChooserFragment fragment = new BeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, number);
        args.putSerializable(PRODUCTS_LIST, products);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * @param productNumber             String. Defines the product that should be selected initially.
     * @param products                  List. List of products to be shown to select from.
     * @param accountNumberToRemoveFromList   The account number that must be excluded from the listProducts.
     * @param selectedCorporateGroupId  Integer. Selected Corporate Group Id.
     * @param corporateCustomGroupsList ArrayList. List of corporate custom groups of groups to be shown.
     * @param productStatus             ArrayList. List of product statuses to be excluded from the list.
     * @param transactionId             Integer. Transaction Id of the transaction on which the product selection occurs.
     * @return A new instance of fragment BeneficiaryProductChooserFragment.
     */
    public static BeneficiaryProductChooserFragment newInstance(String productNumber, ArrayList<ProductInfo> products,
                                                                String accountNumberToRemoveFromList, Integer selectedCorporateGroupId,
                                                                ArrayList<CorporateCustomGroup> corporateCustomGroupsList,
                                                                ArrayList<Integer> productStatus, boolean isProductVisible,
                                                                Integer transactionId, ArrayList<String> currencies) {
        // putInt takes an int, so a null selectedCorporateGroupId or transactionId is unboxed and
        // throws NullPointerException here rather than being stored as absent.
        BeneficiaryProductChooserFragment fragment = new BeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, productNumber);
        args.putSerializable(PRODUCTS_LIST, products);
        args.putString(ACCOUNT_TO_REMOVE_FROM_LIST, accountNumberToRemoveFromList);
        args.putInt(CORPORATE_GROUP_ID, selectedCorporateGroupId);
        args.putSerializable(CORPORATE_ACCOUNT_GROUPS, corporateCustomGroupsList);
        args.putSerializable(PRODUCT_STATUS, productStatus);
        args.putBoolean(IS_PRODUCT_VISIBLE, isProductVisible);
        args.putInt(TRANSACTION_ID, transactionId);
        args.putSerializable(CURRENCIES, currencies);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param productNumber             String. Defines the product that should be selected initially.
     * @param products                  List. List of products to be shown to select from.
     * @param accountNumberToRemoveFromList   The account number that must be excluded from the listProducts.
     * @param selectedCorporateGroupId  Integer. Selected Corporate Group Id.
     * @param corporateCustomGroupsList ArrayList. List of corporate custom groups of groups to be shown.
     * @param productStatus             ArrayList. List of product statuses to be excluded from the list.
     * @param transactionId             Integer. Transaction Id of the transaction on which the product selection occurs.
     * @return A new instance of fragment BeneficiaryProductChooserFragment.
     */
    public static BeneficiaryProductChooserFragment newInstance(String productNumber, ArrayList<ProductInfo> products,
                                                                String accountNumberToRemoveFromList, Integer selectedCorporateGroupId,
                                                                ArrayList<CorporateCustomGroup> corporateCustomGroupsList,
                                                                ArrayList<Integer> productStatus, boolean isProductVisible,
                                                                Integer transactionId, ArrayList<String> currencies, String entityId) {
        BeneficiaryProductChooserFragment fragment = new BeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, productNumber);
        args.putSerializable(PRODUCTS_LIST, products);
        args.putString(ACCOUNT_TO_REMOVE_FROM_LIST, accountNumberToRemoveFromList);
        args.putInt(CORPORATE_GROUP_ID, selectedCorporateGroupId);
        args.putSerializable(CORPORATE_ACCOUNT_GROUPS, corporateCustomGroupsList);
        args.putSerializable(PRODUCT_STATUS, productStatus);
        args.putBoolean(IS_PRODUCT_VISIBLE, isProductVisible);
        args.putInt(TRANSACTION_ID, transactionId);
        args.putSerializable(CURRENCIES, currencies);
        args.putSerializable(ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation from the presenter, not from the arguments.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Each field is overwritten only when its key is present, so a missing key leaves the
        // field's declared default in place.
        if (getArguments() != null) {
            if (getArguments().containsKey(PRODUCT_NUMBER)) {
                productNumber = getArguments().getString(PRODUCT_NUMBER);
            }
            if (getArguments().containsKey(PRODUCTS_LIST)) {
                listProducts = (ArrayList<ProductInfo>) getArguments().getSerializable(PRODUCTS_LIST);
            }
            if (getArguments().containsKey(ACCOUNT_TO_REMOVE_FROM_LIST)) {
                accountNumberToRemoveFromList = getArguments().getString(ACCOUNT_TO_REMOVE_FROM_LIST);
            }
            if (getArguments().containsKey(CORPORATE_GROUP_ID)) {
                selectedCorporateGroupId = getArguments().getInt(CORPORATE_GROUP_ID);
            }
            if (getArguments().containsKey(CORPORATE_ACCOUNT_GROUPS)) {
                // A key that was put with a null value is still present, so this can replace the
                // empty default list with null.
                corporateCustomGroupsList = (ArrayList<CorporateCustomGroup>) getArguments().getSerializable(CORPORATE_ACCOUNT_GROUPS);
            }
            if (getArguments().containsKey(PRODUCT_STATUS)) {
                productStatus = (ArrayList<Integer>) getArguments().getSerializable(PRODUCT_STATUS);
            }
            if (getArguments().containsKey(IS_PRODUCT_VISIBLE)) {
                isProductVisible = getArguments().getBoolean(IS_PRODUCT_VISIBLE);
            }
            if (getArguments().containsKey(TRANSACTION_ID)) {
                transactionId = getArguments().getInt(TRANSACTION_ID);
            }
            if (getArguments().containsKey(CURRENCIES)) {
                currencies = (ArrayList<String>) getArguments().getSerializable(CURRENCIES);
            }
            if (getArguments().containsKey(ENTITY_ID)) {
                entityId = getArguments().getString(ENTITY_ID);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The loading overlay is hidden straight away because all data arrives through the
        // arguments.
        fragmentView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_beneficiary_account_chooser, container, false);
        fragmentView.hideLoadingView();

        productChooserLl = (ViewGroup) fragmentView.findViewById(R.id.product_chooser_ll);

        adapterList = new ArrayList<>();

        // With a null or empty list, a non-corporate user gets no child row at all and so nothing
        // to tap; a corporate user gets the info row from populateInfoView.
        if (listProducts != null && !listProducts.isEmpty()) {
            if (productNumber != null && !productNumber.isEmpty()) {
                // The loop does not break, so with duplicate numbers the last match wins: numbers
                // [A, B, A] with productNumber A give productIndex 2.
                for (int i = 0; i < listProducts.size(); i++) {
                    if (listProducts.get(i).getNumber().equals(productNumber)) {
                        productIndex = i;
                    }
                }
            }
            // adapterList is a separate list from listProducts, so replacing or refilling it later
            // leaves the argument list untouched.
            adapterList.addAll(listProducts);
            setProductList();
        } else {
            if (isCorporateGroup) {
                populateInfoView(productChooserLl);
            }
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a tap is handed the current string resource.
        productChooserTitle = getResources().getString(R.string.transactions_select_destination_account);

    }

    /**
     * Recolors the prompt title red for an error and back to the main color otherwise; a null
     * Boolean is unboxed and throws NullPointerException.
     */
    public void setError(Boolean isError) {
        if (chooserTitle != null) {
            if (isError) {
                chooserTitle.setTextColor(getResources().getColor(R.color.error));
            } else {
                chooserTitle.setTextColor(getResources().getColor(R.color.main_color));
            }
        }
    }

    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    /**
     * Renders the row from productIndex: a valid index shows that product and notifies the
     * listener, and -1 shows the empty prompt.
     */
    private void setProductList() {
        if (productIndex != -1) {
            //Preselected product exists
            if (adapterList.get(productIndex) != null) {
                ProductInfo pi = adapterList.get(productIndex);
                populateView(productChooserLl, pi.getName(), pi.getNumber());
                // This runs from onCreateView, so the listener only hears of the preselected
                // product if it was set before the view was created.
                onProductSelected(adapterList.get(productIndex));
            }
        } else {
            populateView(productChooserLl, null, null);
        }
    }

    /**
     * @param productChooserLl View Group where product chooser widget is to be inserted.
     * @param productName      Preselected product's name.
     * @param productNumber    Preselected product's account.
     */
    public void populateView(ViewGroup productChooserLl, String productName, String productNumber) {

        // The old child is removed first, so the container always holds exactly one row; the
        // container itself, not the child, receives the click.
        productChooserLl.removeAllViews();
        productChooserLl.invalidate();
        productChooserLl.setOnClickListener(this);
        LayoutInflater productChooserInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View productChooserView = productChooserInflater.inflate(R.layout.include_fragment_beneficiary_account_chooser_child, productChooserLl, false);

        TextView tv = (TextView) productChooserView.findViewById(R.id.product_name);
        if (productName != null) {
            tv.setText(productName);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = (TextView) productChooserView.findViewById(R.id.product_number);
        if (productNumber != null) {
            tv.setText(productNumber);
        } else {
            tv.setVisibility(View.GONE);
        }

        // Only the pure prompt case reveals chooser_title; a row with a name or a number keeps the
        // title hidden.
        if (productName == null && productNumber == null) {
            chooserTitle = (TextView) productChooserView.findViewById(R.id.chooser_title);
            chooserTitle.setVisibility(View.VISIBLE);
        }

        ImageView expandIconView = (ImageView) productChooserView.findViewById(R.id.expand_icon);
        // The expand arrow shows only when there is something to choose; INVISIBLE keeps its space
        // so the row layout does not shift.
        if (adapterList != null && adapterList.size() > 0) {
            expandIconView.setVisibility(View.VISIBLE);
        } else {
            expandIconView.setVisibility(View.INVISIBLE);
        }

        productChooserLl.addView(productChooserView);
        productChooserLl.invalidate();
    }

    /**
     * Always renders the prompt with the expand arrow, even with no products, which gives
     * corporate-group users a row they can tap.
     */
    public void populateInfoView(ViewGroup productChooserLl) {

        productChooserLl.removeAllViews();
        productChooserLl.invalidate();
        productChooserLl.setOnClickListener(this);
        LayoutInflater productChooserInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View productChooserView = productChooserInflater.inflate(R.layout.include_fragment_beneficiary_account_chooser_child, productChooserLl, false);

        TextView tv = (TextView) productChooserView.findViewById(R.id.product_name);
        tv.setVisibility(View.GONE);
        tv = (TextView) productChooserView.findViewById(R.id.product_number);
        tv.setVisibility(View.GONE);
        chooserTitle = (TextView) productChooserView.findViewById(R.id.chooser_title);
        chooserTitle.setVisibility(View.VISIBLE);

        ImageView expandIconView = (ImageView) productChooserView.findViewById(R.id.expand_icon);
        expandIconView.setVisibility(View.VISIBLE);

        productChooserLl.addView(productChooserView);
        productChooserLl.invalidate();
    }

    @Override
    public void onClick(View view) {

        // Taps less than 1000 ms after the last accepted one are dropped: taps at 5000 and 5600 ms
        // open one dialog, and a tap at 6100 ms is accepted because 1100 is not below 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        SingleProductChooserListArgs args;
        // The constructor with entityId is used only when an entity id arrived in the arguments;
        // otherwise the shorter form is used.
        if (entityId != null) {
            // This fragment is passed at two positions in the arguments, and it implements both
            // callback interfaces whose methods are defined below.
            args = new SingleProductChooserListArgs(adapterList, productIndex, this, productChooserTitle,
                    selectedNumber, selectedCorporateGroupId, corporateCustomGroupsList,
                    this, accountNumberToRemoveFromList, productStatus, transactionId, currencies,
                    isProductVisible, entityId);
        } else {
            args = new SingleProductChooserListArgs(adapterList, productIndex, this, productChooserTitle,
                    selectedNumber, selectedCorporateGroupId, corporateCustomGroupsList,
                    this, accountNumberToRemoveFromList, productStatus, transactionId, currencies,
                    isProductVisible);
        }

        showDialogFragment(ApplicationPageTag.SINGLE_PRODUCT_CHOOSER_LIST_PAGE_TAG,
                args, SingleProductChooserListArgs.class);

    }

    /**
     * Keeps the current adapterList and only looks the number up in it, unlike the corporate-group
     * path, which can supply a new list.
     */
    @Override
    public void onItemClickedAccountNumber(final String selectedNumber) {
        this.selectedNumber = selectedNumber;
        closeBaseDialog();
        populateWithAccountNumber(selectedNumber, null);
    }

    /**
     * A null listener drops the selection silently, and any exception the listener throws is
     * logged instead of propagating to the caller.
     */
    protected void onProductSelected(Object product) {
        try {
            if (beneficiaryAccountChooserInterface != null) {
                beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(product);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Error casting beneficiary account chooser interface");
        }
    }

    /**
     * When accountList is given, adapterList is replaced and the prompt row is rendered first; the
     * search below then overwrites it only if the number is found. Without a list, a number that
     * is not found leaves the previous index and row as they were.
     */
    private void populateWithAccountNumber(final String accountNumber, List<ProductInfo> accountList) {
        boolean found = false;
        ProductInfo product = null;

        if (accountList != null) {
            adapterList = new ArrayList<>(accountList);
            productIndex = -1;
            setProductList();
        }

        // An empty number or empty list returns here; after a new accountList, this leaves the
        // prompt row showing with productIndex at -1.
        if (TextUtils.isEmpty(accountNumber) || adapterList == null || adapterList.isEmpty()) {
            return;
        }

        // Here the first match wins because of the break, unlike the last-match loop in
        // onCreateView: picking A in [A, B, A] gives index 0.
        for (int i = 0; i < adapterList.size(); i++) {
            product = adapterList.get(i);
            if (adapterList.get(i).getNumber().equals(accountNumber)) {
                productIndex = i;
                found = true;
                onProductSelected(product);
                break;
            }
        }

        if (found && product != null) {
            populateView(productChooserLl, product.getName(), product.getNumber());
        }
    }

    /**
     * Closes the dialog before rendering, stores the group id for the next dialog, and hands the
     * new list on so adapterList is rebuilt from it.
     */
    @Override
    public void onCorporateGroupAccountClick(String selectedNumber, Integer selectedGroupId, ArrayList<ProductInfo> listProducts) {
        closeBaseDialog();
        this.selectedNumber = selectedNumber;
        selectedCorporateGroupId = selectedGroupId;
        populateWithAccountNumber(selectedNumber, listProducts);
    }

}

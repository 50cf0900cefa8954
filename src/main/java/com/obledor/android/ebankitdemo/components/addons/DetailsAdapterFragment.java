/*
 * Shows the details of one investment account as a list of labelled rows. newInstance stores a
 * product type and the account in the arguments, and onCreate reads them back. For the
 * investment-account type only, onCreateView asks the injected presenter for the account's
 * details. The presenter replies through the view callbacks. On success the returned item becomes
 * label/value rows in the inherited detailsList, which are bound to the RecyclerView with section
 * headers. On failure an error state with a retry action is shown.
 */
package com.obledor.android.ebankitdemo.components.addons;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsDetailsPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountDetailsInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountDetailsView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.DetailsGenericAdapter;
import com.obledor.android.ebankitdemo.adapters.genericProducts.ProductDetailsHeaderAdapter;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

public class DetailsAdapterFragment extends com.obledor.android.ebankitdemo.components.DetailsAdapterFragment implements EBMKInvestmentAccountDetailsView {

    /**
     * Hash code of this class, sent as the first argument of every details request this fragment
     * makes.
     */
    private static final Integer COMPONENT_TAG = DetailsAdapterFragment.class.hashCode();
    private static final String TAG = DetailsAdapterFragment.class.getSimpleName();

    private static String PRODUCT_TYPE = "PRODUCT_TYPE";
    private static String INVESTMENT_ACCOUNT = "INVESTMENT_ACCOUNT";

    /**
     * Assigned by the presenter binder's bind method, which writes the field directly, so the
     * field cannot be private.
     */
    @InjectPresenter
    EBMKInvestmentAccountsDetailsPresenter ebmkInvestmentAccountsDetailsPresenter;

    private RecyclerView contentView;
    private Integer productType;

    /**
     * investmentAccount is the item passed in and supplies the account numbers for the request.
     * investmentAccountDetailItem is the item the service returns and supplies the displayed rows.
     */
    private InvestmentAccountItem investmentAccount;
    private InvestmentAccountItem investmentAccountDetailItem;

    private boolean isUseFavourite = false;
    /**
     * Set to true after a failed request and to false after a success. The retry action reads it,
     * so it only re-requests while the last outcome was a failure.
     */
    private boolean serviceError = false;
    private String bottomMenuTitle;

    public DetailsAdapterFragment() {
        // Required empty public constructor
    }

    /**
     * The account goes into the Bundle as a Serializable. productType is unboxed by putInt, so a
     * null type throws a NullPointerException here.
     */
    public static DetailsAdapterFragment newInstance(Integer productType, InvestmentAccountItem investmentAccount) {
        DetailsAdapterFragment fragment = new DetailsAdapterFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(INVESTMENT_ACCOUNT, investmentAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(PRODUCT_TYPE)) {
            productType = getArguments().getInt(PRODUCT_TYPE);
        }

        if (getArguments() != null && getArguments().containsKey(INVESTMENT_ACCOUNT)) {
            investmentAccount = (InvestmentAccountItem) getArguments().getSerializable(INVESTMENT_ACCOUNT);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; this subclass only finds and configures the
        // RecyclerView inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        contentView = view.findViewById(R.id.details_adapter_ll);
        contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the investment-account product type sends a request. For any other type the list
        // gets a layout manager but no adapter.
        if (productType == ProductChooserPicker.INVESTMENT_ACCOUNT) {
            bottomMenuTitle = getString(R.string.investment_account_details);
            isUseFavourite = false;
            getCurrentInvestmentAccountDetails();
        }

        return view;
    }

    /**
     * Builds the request from the partner and product numbers of the account passed in. The answer
     * arrives through onGetInvestmentAccountDetailsSuccess or onGetInvestmentAccountDetailsFailed.
     */
    protected void getCurrentInvestmentAccountDetails() {
        EBMKInvestmentAccountDetailsInput getInvestmentAccountDetailsRequest =
                new EBMKInvestmentAccountDetailsInput(COMPONENT_TAG, null, null, investmentAccount.getAccountNumberPartner(), investmentAccount.getAccountNumberProduct());
        ebmkInvestmentAccountsDetailsPresenter.getInvestmentAccountDetails(getInvestmentAccountDetailsRequest);
    }

    private void showInvestmentAccountDetails() {
        hideLoading();
        // detailsList is replaced on every call, so a later success rebuilds the rows instead of
        // adding to them.
        detailsList = new ArrayList<>();
        try {
            String accountNumber = investmentAccountDetailItem.getDisplayAccountNumber();
            String accountType = investmentAccountDetailItem.getProductId();
            String asOf = GlobalizationDateUtils.getDateStringFromDateType(investmentAccountDetailItem.getAsOf(), DateType.Short, DateDisplayType.Date);
            // The three amounts start as "-" and are formatted only when the service supplied a
            // value. Their rows therefore always appear: for example, a null securities value
            // still shows a row reading "-".
            String availableBalance = "-";
            String securitiesValue = "-";
            String marketValue = "-";
            if (investmentAccountDetailItem.getAvailableBalance() != null) {
                availableBalance = GlobalizationAmountUtils.format(investmentAccountDetailItem.getAvailableBalance(),
                        investmentAccountDetailItem.getCurrency(), false);
            }

            if (investmentAccountDetailItem.getSecuritiesValue() != null) {
                securitiesValue = GlobalizationAmountUtils.format(investmentAccountDetailItem.getSecuritiesValue(),
                        investmentAccountDetailItem.getCurrency(), false);
            }

            if (investmentAccountDetailItem.getBalance() != null) {
                marketValue = GlobalizationAmountUtils.format(investmentAccountDetailItem.getBalance(),
                        investmentAccountDetailItem.getCurrency(), false);
            }

            //load items
            if (!TextUtils.isEmpty(accountNumber)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_account_number), accountNumber));
            }

            if (!TextUtils.isEmpty(accountType)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_account_type), accountType));
            }

            // The account number, type and date rows are added only when their text is non-empty,
            // unlike the amount rows.
            if (!TextUtils.isEmpty(asOf)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_as_of), asOf));
            }

            if (!TextUtils.isEmpty(availableBalance)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_cash_balance), availableBalance));
            }

            if (!TextUtils.isEmpty(securitiesValue)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_security_value), securitiesValue));
            }

            if (!TextUtils.isEmpty(marketValue)) {
                detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_account_market_value), marketValue));
            }
            // populateView runs only if every step above finished. A NullPointerException from any
            // getter or formatter is logged, and the list is left without a new adapter.
            populateView();
        } catch (NullPointerException e) {
            LogUtils.e(TAG, "NullPointerException: " + e.getMessage());
        }
    }

    private void populateView() {

        // When called from showInvestmentAccountDetails, detailsList has just been assigned, so
        // this branch is taken there.
        if (detailsList != null) {
            //display data on view
            ArrayList<Object> detailsObjList = new ArrayList<>();
            // DetailsGenericAdapter takes a list of Object, so the rows are copied into a list of
            // that type. The header adapter keeps the typed list.
            detailsObjList.addAll(detailsList);
            DetailsGenericAdapter detailsAdapter = new DetailsGenericAdapter(getActivity(), detailsObjList);
            // Stable ids are set before the adapter is attached, because RecyclerView refuses the
            // change once the adapter has observers.
            detailsAdapter.setHasStableIds(true);
            contentView.setAdapter(detailsAdapter);

            // The header adapter gets the product type and the same rows the data adapter shows.
            ProductDetailsHeaderAdapter headerAdapter = new ProductDetailsHeaderAdapter(productType, detailsList);


            StickyHeadersItemDecoration headersDecor =
                    new StickyHeadersBuilder()
                            .setAdapter(detailsAdapter)
                            .setRecyclerView(contentView)
                            .setStickyHeadersAdapter(headerAdapter)
                            .setSticky(false)
                            .build();
            contentView.addItemDecoration(headersDecor);
        }
    }


    @Override
    public void onGetInvestmentAccountDetailsSuccess(EBMKInvestmentAccountDetailsResponse response) {
        hideLoading();
        serviceError = false;
        // The returned item replaces any earlier one before the rows are rebuilt from it.
        investmentAccountDetailItem = response.getResult().getItem();
        showInvestmentAccountDetails();
    }

    @Override
    public void onGetInvestmentAccountDetailsFailed(String message, ErrorObj error) {
        hideLoading();
        serviceError = true;
        // The retry action sends the same request again and clears the error view, but only while
        // serviceError is still true. A retry tapped after a later success therefore does nothing.
        showErrorState(R.string.error_generic_server_error_message, () -> {
            if (serviceError) {
                getCurrentInvestmentAccountDetails();
                cleanStateView();
            }
        });
    }
}

/*
 * Shows exchange rates for a base currency and date. It first fetches the currency list to learn
 * the default base currency, then fetches the rates for that currency. A failed currency fetch, or
 * a response that contains currencies, leads to an exchange request; the exchange callbacks then
 * either fill the sorted list or hide it and warn. lastBaseCurrency and lastDate hold the current
 * filter and are shared by the pull-to-refresh, the retry button, the filter dialog and the filter
 * message, so every later request reuses them. The filter dialog takes its currency choices from
 * the last successful exchange response.
 */
package com.obledor.android.ebankitdemo.Private.exchange;

import android.app.Activity;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.core.features.presenters.currencies.CurrenciesPresenter;
import com.obledor.android.core.features.presenters.exchanges.ExchangesPresenter;
import com.obledor.android.core.features.views.currencies.CurrenciesView;
import com.obledor.android.core.features.views.exchanges.ExchangesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.exchanges.ExchangesInput;
import com.obledor.android.core.model.network.objects.exchanges.Exchange;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.exchange.ExchangeRatesAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class ExchangeRatesFragment extends BaseFragment implements CurrenciesView, ExchangesView, GenericFilterDialog.GenericFilterDialogInterface,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by Moxy through ExchangeRatesFragment$$PresentersBinder, which needs this field to
     * stay package-visible.
     */
    @InjectPresenter
    CurrenciesPresenter currenciesPresenter;
    @InjectPresenter
    ExchangesPresenter exchangesPresenter;

    private SuperRelativeLayout rootView;
    /**
     * Passed as the component tag on both currency and exchange requests, so their inputs are
     * labelled with this class.
     */
    private static final Integer COMPONENT_TAG = ExchangeRatesFragment.class.hashCode();
    /**
     * Identifies the currency entry among the filter dialog objects.
     */
    private static final int FILTER_OBJECT_RESULTS_LIST_ID = 659874;
    /**
     * Identifies the date entry among the filter dialog objects.
     */
    private static final int FILTER_OBJECT_DATE_ID = 654987;
    private SuperRecyclerView exchangeListView;
    private View emptyView;
    /**
     * Raw exchanges from the last successful response; openFilter and onSearchClicked read it, and
     * it stays null until the first success.
     */
    private List<Exchange> exchangesList;
    /**
     * Rebuilt from exchangesList on each success, with flags added and rows sorted by country
     * name; it is handed to the adapter.
     */
    private ArrayList<ForeignExchange> foreignExchangeList;
    private TextView filterAppliedTv;
    /**
     * Starts as EUR so that a failed currency fetch still has a base currency to request.
     */
    private String lastBaseCurrency = "EUR";
    /**
     * Kept in display format; getExchanges converts it to server format only when building the
     * request.
     */
    private String lastDate = "";

    public interface OnExchangeRateClickListener {
        void onClick(PageData obj);
    }

    public static ExchangeRatesFragment newInstance() {
        return new ExchangeRatesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs during onCreate, before any view exists, because it only touches the activity's
        // toolbar views.
        formatToolbarIcons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_exchange_rates_consult, container, false);
        // Starts hidden; the presenters are expected to show it again through showLoading while
        // requests run.
        rootView.hideLoadingView();

        exchangeListView = (SuperRecyclerView) rootView.findViewById(R.id.exchange_consult_lv);
        exchangeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh calls onRefresh on this fragment, which reloads with the current filter.
        exchangeListView.setRefreshListener(this);
        exchangeListView.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
        exchangeListView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        emptyView = rootView.findViewById(R.id.empty_view);

        filterAppliedTv = rootView.findViewById(R.id.filters_message_tv);
        filterAppliedTv.setVisibility(View.VISIBLE);

        // Starts the chain: the currency callback then requests the exchanges.
        getCurrencies();


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getTitleCurrentPage());

    }

    /**
     * Shows the search icon on the toolbar and makes it open the filter
     */
    @Override
    public void formatToolbarIcons() {
        super.formatToolbarIcons();

        FragmentActivity activity = getActivity();
        // With no activity there is no toolbar to change, so the method returns early.
        if (activity == null) {
            return;
        }

        // The search container is made visible in the activity's shared toolbar.
        View containerView = activity.findViewById(R.id.toolbar_container_search);
        containerView.setVisibility(View.VISIBLE);

        //Sets the on click Listener for the search
        ImageView imageView = containerView.findViewById(R.id.toolbar_search);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilter();
            }
        });
    }

    /**Fetches the currencies*/
    private void getCurrencies() {
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        currenciesPresenter.getCurrencies(baseInput);
    }

    /**
     * Handles the fetch response of the currencies
     * @param response
     */
    @Override
    public void onGetCurrenciesSuccess(ResponseCurrencies response) {
        if (response != null
                && response.getResult() != null
                && response.getResult().getCurrencies() != null) {

            // A default currency from the server replaces the current base currency; when it is
            // null, the previous value is kept.
            if (response.getResult().getDefaultCurrency() != null) {
                lastBaseCurrency = response.getResult().getDefaultCurrency();
            }

            // Guards against an empty default currency sent by the server, for example "", by
            // falling back to EUR.
            if (TextUtils.isEmpty(lastBaseCurrency)){
                lastBaseCurrency = "EUR";
            }

            // A null date makes getExchanges use today's date.
            getExchanges(lastBaseCurrency, null);
        }
    }

    /**
     * Handles an error of the fetch currencies
     * @param s
     * @param errorObj
     */
    @Override
    public void onGetCurrenciesFailed(String s, ErrorObj errorObj) {
        // On failure, the fragment still asks for rates using the last known base currency, which
        // is EUR on the first load.
        if (TextUtils.isEmpty(lastBaseCurrency)){
            lastBaseCurrency = "EUR";
        }

        getExchanges(lastBaseCurrency, null);
    }

    /**
     * Fetches the exchanges depending on the base currency and the selected date
     * @param baseCurrency
     * @param date
     */
    private void getExchanges(String baseCurrency, String date) {

        // Every request sets lastDate, so the filter message and later retries match what was
        // actually requested.
        if (date == null) {
            lastDate = getTodayDate();
        } else {
            lastDate = date;
        }

        ExchangesInput exchangesInput = new ExchangesInput(COMPONENT_TAG, null, baseCurrency
                , GlobalizationDateUtils.convertDisplayStartDateToServer(lastDate), null, null);
        exchangesPresenter.getExchanges(exchangesInput);
    }

    /**
     * Handles the fetch response of the exchanges
     * @param response
     */
    @Override
    public void onGetExchangesSuccess(ResponseExchanges response) {
        if (response != null
                && response.getResult() != null
                && response.getResult().getExchanges() != null) {

            // Stored before the list is built because openFilter and onSearchClicked read it
            // later.
            exchangesList = response.getResult().getExchanges();

            exchangeListView.setVisibility(View.VISIBLE);
            // The message is rebuilt from lastBaseCurrency and lastDate, which getExchanges has
            // just set.
            filterAppliedTv.setText(getFilterMessage());

            rootView.findViewById(R.id.exchange_rates_titles).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.exchange_rates_divider).setVisibility(View.VISIBLE);

            // Must run before formatExchangeListView, which hands foreignExchangeList to the
            // adapter.
            matchingCurrencyExchangeList();
            formatExchangeListView();

        } else {
            // A response without exchanges hides the list, its titles and divider, and shows an
            // empty-list warning instead of an error.
            exchangeListView.setVisibility(View.GONE);
            rootView.findViewById(R.id.exchange_rates_titles).setVisibility(View.GONE);
            rootView.findViewById(R.id.exchange_rates_divider).setVisibility(View.GONE);
            showWarningMessage(rootView, getResources().getString(R.string.digital_documentation_empty_list_text));
        }
    }

    /**
     * Handles an error of the fetch exchanges
     * @param errorMessage
     * @param errorObj
     */
    @Override
    public void onGetExchangesFailed(String errorMessage, ErrorObj errorObj) {
        exchangeListView.setVisibility(View.GONE);
        rootView.findViewById(R.id.exchange_rates_titles).setVisibility(View.GONE);
        rootView.findViewById(R.id.exchange_rates_divider).setVisibility(View.GONE);

        // Retry repeats the request with the same currency and date that failed.
        EbkAlertButtonClickInterface onRetryClickListener = new EbkAlertButtonClickInterface() {
            @Override
            public void buttonClicked() {
                getExchanges(lastBaseCurrency, lastDate);
            }
        };

        EbkAlertButtonClickInterface onDashboardClickListener = new EbkAlertButtonClickInterface() {
            @Override
            public void buttonClicked() {
                goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
            }
        };

        EbkAlertButtonObject retryButton =
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), onRetryClickListener);
        EbkAlertButtonObject openButton =
                new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), onDashboardClickListener);

        // The alert has no title; it shows the server's error message with Retry and Dashboard
        // buttons.
        showAlertWithTwoButtons(null, errorMessage, retryButton,
                openButton, EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * Matches the right icon for each currency and sorts the list by country name
     */
    private void matchingCurrencyExchangeList() {
        // A new list is made each time, so rows from an earlier response are not kept.
        foreignExchangeList = new ArrayList<>();

        for (Exchange exchange : exchangesList) {
            Drawable flag = matchIconToCurrency(exchange.getCurrency(), getActivity());

            foreignExchangeList.add(new ForeignExchange(flag, exchange.getCountry(), exchange.getCurrency(),
                    exchange.getCurrencyDescription(), exchange.getExchangeBuy(), exchange.getExchangeSell(), exchange.getDate()));
        }

        // Sorts by country name; any comparison where one name is null returns 0, so those rows
        // are treated as equal to their neighbour.
        Collections.sort(foreignExchangeList, new Comparator<ForeignExchange>() {
            @Override
            public int compare(ForeignExchange one, ForeignExchange other) {
                if (one.getCountryName() != null && other.getCountryName() != null) {
                    return one.getCountryName().compareTo(other.getCountryName());
                }
                return 0;
            }
        });

    }

    /**
     * Returns the right icon for the currency that is sent as a parameter
     *
     * @param currencySymbol
     * @param activity
     * @return
     */
    public static Drawable matchIconToCurrency(String currencySymbol, Activity activity) {
        Drawable flag;
        // Each listed code gets its own drawable, and any other code falls back to the EUR
        // drawable.
        switch (currencySymbol) {
            case "CHF":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_chf);
                break;
            case "USD":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_usd);
                break;
            case "GBP":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_gbp);
                break;
            case "EUR":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_eur);
                break;
            case "CAD":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_cad);
                break;
            case "AKZ":
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_akz);
                break;
            default:
                flag = ContextCompat.getDrawable(activity, R.drawable.currency_eur);
                break;
        }
        return flag;
    }

    /**
     * Formats the exchange list view
     */
    private void formatExchangeListView() {
        // Tapping any row opens the currency converter page; the PageData argument is not used.
        ExchangeRatesAdapter adapter = new ExchangeRatesAdapter(getActivity(), R.layout.adapter_exchange_rates_consult,
                foreignExchangeList, lastBaseCurrency, new OnExchangeRateClickListener() {
            @Override
            public void onClick(PageData obj) {
                goToPage(ApplicationPageTag.EXCHANGE_CURRENCY_CONVERTER_PAGE_TAG);
            }
        });
        // The adapter is notified before it is attached; setAdapter then binds it to the current
        // list.
        adapter.notifyDataSetChanged();
        exchangeListView.setAdapter(adapter);
    }

    /**
     * Gets the today's date
     *
     * @return date
     */
    private String getTodayDate() {
        DateTime dateTime = new DateTime();
        // Today's date is converted and then formatted as a Medium date display string, the same
        // format that getExchanges later converts for the server.
        return GlobalizationDateUtils.getDateStringFromDateType
                (GlobalizationDateUtils.convertDisplayStartDateToServer(dateTime.toDate()),
                        DateType.Medium, DateDisplayType.Date);
    }

    /**
     * Returns the applied filter message, comprised of the base currency
     * and the date
     *
     * @return message
     */
    private String getFilterMessage() {
        // Either value being empty gives the fixed fallback text instead of a partial message.
        if (TextUtils.isEmpty(lastBaseCurrency) || TextUtils.isEmpty(lastDate)) {
            return "No filter applied";
        }

        // For example, with base currency USD and a given date, the result is the base-currency
        // label, ": USD, ", the date label, ": " and then that date.
        String message = getResources().getString(R.string.exchanges_consult_base_currency) + ": "
                + lastBaseCurrency + ", "
                + getResources().getString(R.string.exchanges_consult_date) + ": " + lastDate;
        return message;
    }

    /**
     * Overrides the SwipeRefreshLayout onRefresh method,
     * charging it with the refreshing of the exchanges with the last filtered options applied
     */
    @Override
    public void onRefresh() {
        // Refresh reuses the last filter; the date falls back to today if it was never set.
        if (TextUtils.isEmpty(lastDate)) {
            lastDate = getTodayDate();
        }
        getExchanges(lastBaseCurrency, lastDate);
    }

    // ##########################################################################
    // ##### Filter #############################################################
    // ##########################################################################

    /**
     * Opens the filter dialog
     */
    private void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filterOptionsList
                = new ArrayList<>();

        ArrayList<String> currenciesList = new ArrayList<>();
        // Index into currenciesList of the current base currency, preselected in the dialog; it
        // stays 0 when there is no match.
        int selectedCurrency = 0;

        // The dialog is not opened until a successful exchange fetch has filled exchangesList.
        if (exchangesList == null) {
            return;
        }

        int cont = 0;
        for (Exchange exchange : exchangesList) {
            // If several rows share the base currency code, the last one wins.
            if (exchange.getCurrency().equals(lastBaseCurrency)){
                selectedCurrency = cont;
            }
            currenciesList.add(exchange.getCurrencyDescription());
            cont++;
        }

        // The currency filter must be added first and the date filter second, because
        // onSearchClicked reads the results by positions 0 and 1.
        filterOptionsList.add(new GenericFilterDialog.GenericFilterObject(FILTER_OBJECT_RESULTS_LIST_ID,
                getResources().getString(R.string.exchanges_consult_filter_origin_currency), currenciesList,
                currenciesList, Integer.valueOf(selectedCurrency)));

        // The date filter needs a starting value, so lastDate falls back to today.
        if (TextUtils.isEmpty(lastDate)) {
            lastDate = getTodayDate();
        }

        filterOptionsList.add(new GenericFilterDialog.GenericFilterObject(FILTER_OBJECT_DATE_ID,
                getResources().getString(R.string.general_date),
                getResources().getString(R.string.general_date), lastDate));

        DialogFragment dialog = GenericFilterDialog.showGenericFilter(this, filterOptionsList);
        dialog.show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }

    /**
     * This method is called when Search is clicked on the GenericFilterDialog
     * @param genericFilterObjects
     */
    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> genericFilterObjects) {
        // The list and empty view are hidden until the new request's callback shows the result.
        emptyView.setVisibility(View.GONE);
        exchangeListView.setVisibility(View.GONE);

        // The currency result holds the chosen description, which is mapped back to its code by
        // scanning exchangesList; a null result resets the base currency to EUR.
        if (genericFilterObjects.get(0).getResult() != null) {
            String currencyDescription = (String) genericFilterObjects.get(0).getResult();
            for (Exchange exchange : exchangesList){
                if (exchange.getCurrencyDescription().equals(currencyDescription)){
                    // If no description matches, lastBaseCurrency keeps its old value.
                    lastBaseCurrency = exchange.getCurrency();
                }
            }
        } else {
            lastBaseCurrency = "EUR";
        }

        // The date result is cast to a list of strings and only its first element is used; a null
        // result means today.
        if (genericFilterObjects.get(1).getResult() != null) {
            ArrayList<String> dates = (ArrayList<String>) genericFilterObjects.get(1).getResult();
            lastDate = dates.get(0);
        } else {
            lastDate = getTodayDate();
        }

        // Starts a new fetch with the chosen filter; lastDate is already in display format, as
        // getExchanges expects.
        getExchanges(lastBaseCurrency, lastDate);
    }

    /**
     * Shows the loading view
     */
    @Override
    public void showLoading() {
        // Called by the presenters while a request is running.
        rootView.showLoadingView();
    }

    /**
     * Hides the loading view
     */
    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }
}

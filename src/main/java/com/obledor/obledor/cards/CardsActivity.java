/*
 * Shows the user's cards as horizontal pages on a watch, with balance rows for the selected card
 * and a list of that card's transactions below. Inflating the layout shows a spinner and sends a
 * request through sendToPhone. Every reply arrives in showData, which uses the msgId to pick
 * either the card parser or the transaction parser. cardsList, firstCardNumber and
 * listOfAllTransactions are the shared state: the card parser sets firstCardNumber, and the
 * transaction rows are filtered by it or by the selected card's product name. Tapping a
 * transaction row opens CardsDetailActivity with that transaction's value and date.
 */
package com.obledor.obledor.cards;

import android.content.Intent;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.CardsGridAdapter;
import com.obledor.obledor.communication.CommunicationModule;
import com.obledor.obledor.objects.CardObject;
import com.obledor.obledor.objects.TransactionObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardsActivity extends TitleBarActivity {

    private GridViewPager mCardsPager;
    private DotsPageIndicator mPageIndicator;
    private ProgressBar mProgress;
    private RelativeLayout cardsMainLayout;
    private LinearLayout mTransactionsPager;
    private CardsGridAdapter adapter;
    /**
     * Parsed cards in reply order; the selected pager column is used directly as an index into
     * this list.
     */
    private List<CardObject> cardsList = new ArrayList<>();
    /**
     * Product name of the first parsed card; the rows drawn after a transaction reply are filtered
     * by it.
     */
    private String firstCardNumber;
    /**
     * Parsed transactions of all cards together; rows are picked from it by product number, and
     * each row's view id is its index here.
     */
    private List<TransactionObject> listOfAllTransactions = new ArrayList<>();

    /**
     * Replaced by the localized, upper-cased resource string at the start of each showData call.
     */
    private String headerAvailableBalance = "AVAILABLE BALANCE";
    /**
     * Keeps this literal, since it is not reassigned anywhere.
     */
    private String headerCreditLimit = "CREDIT LIMIT";

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_cards);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cards;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_menu_cards;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {

        mCardsPager = (GridViewPager) stub.findViewById(R.id.pager);
        mPageIndicator = (DotsPageIndicator) stub.findViewById(R.id.page_indicator);
        cardsMainLayout = (RelativeLayout) stub.findViewById(R.id.cards_main_layout);

        mProgress = (ProgressBar) stub.findViewById(R.id.cards_loading);
        // The spinner stays up until the first reply reaches showData.
        mProgress.setVisibility(View.VISIBLE);

        mTransactionsPager = (LinearLayout) stub.findViewById(R.id.cards_transactions);
        // A reply carrying this msgId is parsed in showData by setElementsForListView.
        sendToPhone("dfsggsfg", "");
    }

    @Override
    public void showData(JSONObject jData) {
        headerAvailableBalance = getBaseContext().getResources().getString(R.string.available_balance).toUpperCase();

        final TextView labelAvailabelBalance = (TextView)findViewById(R.id.text_card_available_balance);
        final TextView cardAvailabelBalance = (TextView) findViewById(R.id.card_available_balance);
        final TextView cardAvailabelBalanceCurrency = (TextView) findViewById(R.id.card_available_balance_currency);
        final TextView labelInitialBalance = (TextView)findViewById(R.id.text_card_initial_balance);
        final TextView cardInitialBalance = (TextView) findViewById(R.id.card_initial_balance);
        final TextView cardInitialBalanceCurrency = (TextView) findViewById(R.id.card_initial_balance_currency);

        try {
            if(jData.getString("msgId").equals("dfsggsfg") ){
                setElementsForListView(jData.getJSONArray("result"));
            }
            else if(jData.getString("msgId").equals("saffsadf") ){
                // The transactions are appended and then drawn for the first card, so a cards
                // reply must already have set firstCardNumber. Otherwise rows are compared against
                // null and none are shown.
                getCardsTransactionsData(jData.getJSONArray("result"));
                setElemetsTransationsListView(firstCardNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter and page listener are built only once, on the first reply that yields cards;
        // later replies only call notifyDataSetChanged.
        if (cardsList != null && !cardsList.isEmpty()) {
            if (adapter == null) {
                adapter = new CardsGridAdapter(this, cardsList);

                // Fills the balance rows for card 0, which is on screen first, because the
                // listener below only reacts when a page is selected.
                if(cardsList.get(0).getCardType() == CommunicationModule.DEBIT_CARD){
                    labelAvailabelBalance.setText(headerAvailableBalance);
                    cardAvailabelBalance.setText(cardsList.get(0).getAvailableBalance());
                    cardAvailabelBalanceCurrency.setText(cardsList.get(0).getCurrency());

                    // A debit card shows only its available balance; the second row is hidden,
                    // though its text is still set.
                    labelInitialBalance.setVisibility(View.GONE);
                    cardInitialBalance.setText(cardsList.get(0).getAvailableBalance());
                    cardInitialBalanceCurrency.setText(cardsList.get(0).getCurrency());
                    cardInitialBalance.setVisibility(View.GONE);
                    cardInitialBalanceCurrency.setVisibility(View.GONE);
                }
                else if(cardsList.get(0).getCardType() == CommunicationModule.CREDIT_CARD){
                    labelAvailabelBalance.setText(headerAvailableBalance);
                    // A credit card shows its average balance under the available-balance label,
                    // and the available balance in the second row, labelled CREDIT LIMIT.
                    cardAvailabelBalance.setText(cardsList.get(0).getAverageBalance());
                    cardAvailabelBalanceCurrency.setText(cardsList.get(0).getCurrency());

                    labelInitialBalance.setText(headerCreditLimit);
                    cardInitialBalance.setText(cardsList.get(0).getAvailableBalance());
                    cardInitialBalanceCurrency.setText(cardsList.get(0).getCurrency());
                    // The second row has to be made visible again because a debit card shown
                    // earlier may have hidden it.
                    labelInitialBalance.setVisibility(View.VISIBLE);
                    cardInitialBalance.setVisibility(View.VISIBLE);
                    cardInitialBalanceCurrency.setVisibility(View.VISIBLE);
                }
                mCardsPager.setAdapter(adapter);
                mPageIndicator.setPager(mCardsPager);
                mPageIndicator.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int row, int column) {
                        // The selected column is used as the index into cardsList, so the
                        // adapter's pages must follow the list order.
                        if(cardsList.get(column).getCardType() == CommunicationModule.DEBIT_CARD){
                            labelAvailabelBalance.setText(headerAvailableBalance);
                            cardAvailabelBalance.setText(cardsList.get(column).getAvailableBalance());
                            cardAvailabelBalanceCurrency.setText(cardsList.get(column).getCurrency());

                            labelInitialBalance.setVisibility(View.GONE);
                            cardInitialBalance.setText(cardsList.get(column).getAvailableBalance());
                            cardInitialBalanceCurrency.setText(cardsList.get(column).getCurrency());
                            cardInitialBalance.setVisibility(View.GONE);
                            cardInitialBalanceCurrency.setVisibility(View.GONE);
                        }
                        else if(cardsList.get(column).getCardType() == CommunicationModule.CREDIT_CARD){
                            labelAvailabelBalance.setText(headerAvailableBalance);
                            cardAvailabelBalance.setText(cardsList.get(column).getAverageBalance());
                            cardAvailabelBalanceCurrency.setText(cardsList.get(column).getCurrency());

                            labelInitialBalance.setText(headerCreditLimit);
                            cardInitialBalance.setText(cardsList.get(column).getAvailableBalance());
                            cardInitialBalanceCurrency.setText(cardsList.get(column).getCurrency());
                            labelInitialBalance.setVisibility(View.VISIBLE);
                            cardInitialBalance.setVisibility(View.VISIBLE);
                            cardInitialBalanceCurrency.setVisibility(View.VISIBLE);
                        }
                        // Redraws the transaction list for the newly selected card, matched on its
                        // product name.
                        setElemetsTransationsListView(cardsList.get(column).getProductName());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        // Runs for every reply, including failed parses, so the spinner is hidden even when no
        // card was parsed.
        mProgress.setVisibility(View.GONE);
        cardsMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the entries of cardsList with the reply's. Entries whose
     * cardType is neither 1645 nor 2534 are skipped. An entry missing any read field is logged and
     * skipped, and the rest are still parsed.
     */
    private void setElementsForListView(JSONArray cardsArray){

        if (cardsList == null) {
            cardsList = new ArrayList<CardObject>();
        }

        // Clearing instead of replacing keeps the same list object that the adapter was given.
        cardsList.clear();
        for (int i = 0; i < cardsArray.length(); i++) {
            try {
                JSONObject currentCardObject = cardsArray.getJSONObject(i);

                // Debit entries carry totalBalance with null for averageBalance, and credit
                // entries carry the reverse.
                if(currentCardObject.getInt("cardType") == CommunicationModule.DEBIT_CARD){
                    cardsList.add(new CardObject(
                            currentCardObject.getInt("cardType"),
                            currentCardObject.getString("mainAccountNumber"),
                            currentCardObject.getString("accountName"),
                            currentCardObject.getString("productNumber"),
                            currentCardObject.getString("totalBalance"),
                            null,
                            currentCardObject.getString("availableBalance"),
                            currentCardObject.getString("availableBalanceCurrency"),
                            currentCardObject.getString("icon")
                    ));
                }
                else if(currentCardObject.getInt("cardType") == CommunicationModule.CREDIT_CARD){
                    cardsList.add(new CardObject(
                            currentCardObject.getInt("cardType"),
                            currentCardObject.getString("mainAccountNumber"),
                            currentCardObject.getString("accountName"),
                            currentCardObject.getString("productNumber"),
                            null,
                            currentCardObject.getString("averageBalance"),
                            currentCardObject.getString("availableBalance"),
                            currentCardObject.getString("availableBalanceCurrency"),
                            currentCardObject.getString("icon")
                    ));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // On an empty result, firstCardNumber keeps its previous value.
        if (!cardsList.isEmpty()) {
            firstCardNumber = cardsList.get(0).getProductName();
        }
    }

    /**
     * Appends each entry to listOfAllTransactions without clearing it, so transactions from
     * earlier replies stay in the list. An entry missing any read field is logged and skipped.
     */
    private void getCardsTransactionsData(JSONArray cardsTransactionsArray){
        if (listOfAllTransactions == null) {
            listOfAllTransactions = new ArrayList<>();
        }
        for (int i = 0; i < cardsTransactionsArray.length(); i++) {
            try {
                JSONObject currentCardObject = cardsTransactionsArray.getJSONObject(i);
                // The slots passed as null are fields this reply does not carry.
                listOfAllTransactions.add(new TransactionObject(
                        null,
                        currentCardObject.getString("productNumber"),
                        currentCardObject.getString("date"),
                        currentCardObject.getString("transactionTypeLabel"),
                        currentCardObject.getString("transactionValue"),
                        null,
                        currentCardObject.getString("currency"),
                        null,
                        currentCardObject.getString("icon"),
                        currentCardObject.getString("map")
                ));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the transaction area with one inflated row for each transaction whose productNumber
     * equals cardNumber, in list order. A null cardNumber matches no rows.
     */
    private void setElemetsTransationsListView(String cardNumber){
        LayoutInflater lf = LayoutInflater.from(this);
        // Rows of the previously shown card are removed first; otherwise the rows of both cards
        // would stack.
        mTransactionsPager.removeAllViews();
        for (int i=0; i < listOfAllTransactions.size(); i++) {
            if(listOfAllTransactions.get(i).getProductNumber().equals(cardNumber)){
                View view = lf.inflate(R.layout.adapter_card_transactions, null);
                // The view id is the index of its transaction, used by the click listener
                view.setId(i);

                String bDate = listOfAllTransactions.get(i).getDate();
                // Only the text before the first comma is shown: a value "A,B" shows "A", and a
                // value with no comma is shown whole.
                String[] separatedDate = bDate.split(",");
                String localDate = separatedDate[0];
                ((TextView) view.findViewById(R.id.transaction_date)).setText(localDate);
                ((TextView) view.findViewById(R.id.transaction_description)).setText(listOfAllTransactions.get(i).getTransactionTypeLabel());
                ((TextView) view.findViewById(R.id.transaction_value)).setText(listOfAllTransactions.get(i).getTransactionValue());
                ((TextView) view.findViewById(R.id.transaction_value_currency)).setText(listOfAllTransactions.get(i).getCurrency());
                mTransactionsPager.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks the transaction up again through the view id set above, so the
                        // index comes from the clicked view.
                        String bDate = listOfAllTransactions.get(view.getId()).getDate();
                        String[] separatedDate = bDate.split(",");
                        String localDate = separatedDate[0];
                        Intent dIntent = new Intent(CardsActivity.this, CardsDetailActivity.class);
                        // The value and currency are joined with a space, so for example "25.00"
                        // and "EUR" give "25.00 EUR".
                        dIntent.putExtra("EXTRA_VALUE", listOfAllTransactions.get(view.getId()).getTransactionValue() + " " + listOfAllTransactions.get(view.getId()).getCurrency());
                        dIntent.putExtra("EXTRA_DATE", localDate);
                        startActivity(dIntent);
                    }
                });
            }
        }
    }
}

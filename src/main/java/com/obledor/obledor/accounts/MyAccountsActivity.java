/*
 * Lists the user's accounts in a horizontal pager and, when one is tapped, fetches and lists that
 * account's transactions; each transaction row opens MyAccountsDetailActivity. Requests go out
 * through sendToPhone with a message id, and replies come back in showData, which dispatches on
 * "msgId". The "hgsesdkp" reply refills productList, and the "ghfghfhf" reply refills
 * listOfAllTransactions and rebuilds the transaction rows. accountObject holds the account number
 * of the page on screen and is the payload the tap sends, so page changes and taps share it.
 */
package com.obledor.obledor.accounts;

import android.content.Intent;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.MyAccountsGridAdapter;
import com.obledor.obledor.objects.ProductObject;
import com.obledor.obledor.objects.TransactionObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountsActivity extends TitleBarActivity {

    private GridViewPager mAccountsPager;
    private DotsPageIndicator mPageIndicator;
    private MyAccountsGridAdapter adapter;
    private ProgressBar mProgress;
    /**
     * Accounts from the latest "hgsesdkp" reply, indexed by pager column.
     */
    private List<ProductObject> productList = new ArrayList<>();
    /**
     * Transactions from the latest "ghfghfhf" reply; each row's view id is an index into this
     * list.
     */
    private List<TransactionObject> listOfAllTransactions = new ArrayList<>();
    private LinearLayout mTransactionsPager;
    private RelativeLayout accountMainLayout;
    /**
     * Request payload for the transaction query, keeping one "account_number" key for the selected
     * page.
     */
    private JSONObject accountObject = new JSONObject();
    /**
     * Number of the last account in the reply flagged "accountIsDefault"; stays null if none is
     * flagged.
     */
    private String firstAccountNumber;
    

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_accounts);
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_menu_accounts;
    }

    @Override
    protected void onActivityLayoutInflated(final WatchViewStub stub) {
        mAccountsPager = (GridViewPager) stub.findViewById(R.id.pager);
        mPageIndicator = (DotsPageIndicator) stub.findViewById(R.id.page_indicator);
        accountMainLayout = (RelativeLayout) stub.findViewById(R.id.accounts_main_layout);
        mProgress = (ProgressBar) stub.findViewById(R.id.overall_loading);
        // The spinner stays up until showData handles a reply.
        mProgress.setVisibility(View.VISIBLE);
        mTransactionsPager = (LinearLayout) stub.findViewById(R.id.accounts_transactions);
        // Requests the account list with an empty payload; the reply reaches showData.
        sendToPhone("hgsesdkp", "");
    }

    @Override
    public void showData(JSONObject data) {
        // Looked up on the activity at each reply, so the page listener below captures these
        // references.
        final TextView accountName = (TextView) findViewById(R.id.account_name);
        final TextView accountBalance = (TextView) findViewById(R.id.account_balance);
        final TextView accountCurrency = (TextView) findViewById(R.id.account_balance_currency);
        try {
            // The message id picks the handler. For any other id, or when the JSON fails to parse,
            // the lists stay as they were and only the tail of this method runs.
            if (data.getString("msgId").equals("hgsesdkp")) {
                setElementsForListView(data.getJSONArray("result"));
            } else if (data.getString("msgId").equals("ghfghfhf")) {
                getAccountsTransactionsData(data.getJSONArray("result"));
                // The rows are rebuilt only after listOfAllTransactions has been replaced by
                // getAccountsTransactionsData.
                setElemetsTransationsListView(firstAccountNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (productList != null && !productList.isEmpty()) {
            // Runs only while adapter is null, so the pager, header and listeners are set up from
            // the first non-empty account list only; later replies skip this block.
            if (adapter == null) {
                adapter = new MyAccountsGridAdapter(this, productList);
                // The pager opens on column 0, so the header and accountObject are preset to item
                // 0. A tap before any page change then queries the first account.
                accountName.setText(productList.get(0).getAccountName());
                accountBalance.setText(productList.get(0).getAccountBalance());
                accountCurrency.setText(productList.get(0).getAccountCurrency());
                accountObject = new JSONObject();
                try {
                    accountObject.put("account_number", productList.get(0).getAccountNumber());
                } catch (Exception e) {
                    Log.d("TAG", e.getMessage());
                }
                // A tap shows the spinner and asks for the transactions of whatever account number
                // accountObject holds at that moment.
                adapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mProgress.setVisibility(View.VISIBLE);
                        sendToPhone("ghfghfhf", accountObject.toString());

                    }
                });
                mAccountsPager.setAdapter(adapter);
                mPageIndicator.setPager(mAccountsPager);
                // The pager has one row, so column is the index into productList.
                mPageIndicator.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, int i1, float v, float v1, int i2, int i3) {

                    }

                    @Override
                    public void onPageSelected(int row, int column) {
                        accountName.setText(productList.get(column).getAccountName());
                        accountBalance.setText(productList.get(column).getAccountBalance());
                        accountCurrency.setText(productList.get(column).getAccountCurrency());
                        try {
                            // put replaces the existing "account_number" value, so the payload
                            // always names only the page just selected.
                            accountObject.put("account_number", productList.get(column).getAccountNumber());
                        } catch (Exception e) {
                            Log.d("TAG", e.getMessage());
                        }

                        // Re-registers a listener that sends the same shared accountObject, now
                        // holding the new page's number.
                        adapter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mProgress.setVisibility(View.VISIBLE);
                                sendToPhone("ghfghfhf", accountObject.toString());

                            }
                        });
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }
        }

        // Runs after every reply, even one that failed to parse, so the spinner never stays up
        // once a reply arrives.
        mProgress.setVisibility(View.GONE);
        accountMainLayout.setVisibility(View.VISIBLE);
    }

    private void getAccountsTransactionsData(JSONArray arrayObject) {
        // Always starts a new list, so an old list is never mixed with new results. A null array
        // leaves it empty.
        listOfAllTransactions = new ArrayList<>();

        if (arrayObject != null) {
            for (int i = 0; i < arrayObject.length(); i++) {
                try {
                    JSONObject obj = arrayObject.getJSONObject(i);
                    // An entry missing any of these keys throws, is logged and is skipped, so the
                    // list can be shorter than the array. The last two constructor arguments are
                    // always null here.
                    listOfAllTransactions.add(new TransactionObject(
                            obj.getString("transactionId"),
                            obj.getString("productNumber"),
                            obj.getString("date"),
                            obj.getString("transactionTypeLabel"),
                            obj.getString("transactionValue"),
                            obj.getString("availableBalance"),
                            obj.getString("currency"),
                            obj.getString("dateTransaction"),
                            null,
                            null
                    ));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the entries of productList. Every entry is typed CurrentAccount whatever the
     * reply holds.
     */
    private void setElementsForListView(JSONArray arrayObject) {

        if (productList == null) {
            productList = new ArrayList<>();
        }

        // Clears in place rather than replacing the list, because the adapter was built with this
        // list instance.
        productList.clear();
        for (int i = 0; i < arrayObject.length(); i++) {
            try {
                JSONObject obj = arrayObject.getJSONObject(i);

                ProductObject.AccountType accountType = ProductObject.AccountType.CurrentAccount;
                productList.add(new ProductObject(
                        accountType,
                        obj.getString("accountNumber"),
                        obj.getString("accountName"),
                        obj.getString("accountBalance"),
                        obj.getString("accountAvaibleBalance"),
                        obj.getString("accountCurrency"),
                        obj.getBoolean("accountIsDefault")));
                // If several accounts are flagged default, the last one wins. An entry missing the
                // flag already threw in the constructor call above and was skipped.
                if (obj.getBoolean("accountIsDefault")) {
                    firstAccountNumber = obj.getString("accountNumber");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void setElemetsTransationsListView(String pFirstAccountNumber) {
        View child;
        LayoutInflater inflater = LayoutInflater.from(this);

        // Clears the old rows first, so repeated replies do not stack rows in the container.
        mTransactionsPager.removeAllViews();
        for (int i = 0; i < listOfAllTransactions.size(); i++) {
            // Inflated without a parent, then added to mTransactionsPager below.
            child = inflater.inflate(R.layout.adapter_account_transactions, null);
            // The view id holds the transaction's index for the click handler
            child.setId(i);
            ImageView transIcon = (ImageView) child.findViewById(R.id.transaction_icon);
            // A value containing "-", e.g. "-12.50", gets the ic_op_other_outcome icon. All other
            // values get the income icon.
            if (listOfAllTransactions.get(i).getTransactionValue().contains("-")) {
                transIcon.setImageResource(R.drawable.ic_op_other_outcome);
            } else {
                transIcon.setImageResource(R.drawable.ic_op_other_income);
            }
            // Keeps the text before the first comma. For example, "12/03, 10:45" becomes "12/03",
            // and a date with no comma is kept whole.
            String dateSplited = listOfAllTransactions.get(i).getDate().split(",")[0];
            ((TextView) child.findViewById(R.id.transaction_date)).setText(dateSplited);
            ((TextView) child.findViewById(R.id.transaction_description)).setText(listOfAllTransactions.get(i).getTransactionTypeLabel());
            ((TextView) child.findViewById(R.id.transaction_value)).setText(listOfAllTransactions.get(i).getTransactionValue());
            ((TextView) child.findViewById(R.id.transaction_value_currency)).setText(listOfAllTransactions.get(i).getCurrency());
            mTransactionsPager.addView(child);

            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the transaction by the row id in listOfAllTransactions as it stands
                    // at click time.
                    String dateSplited = listOfAllTransactions.get(v.getId()).getDate().split(",")[0];
                    String dateSplitedTrans = listOfAllTransactions.get(v.getId()).getDateTransaction().split(",")[0];
                    // These extra keys must match the ones MyAccountsDetailActivity reads in
                    // onCreate.
                    Intent intent = new Intent(MyAccountsActivity.this, MyAccountsDetailActivity.class);
                    // Value and currency are joined with a space, for example "-12.50" and "EUR"
                    // give "-12.50 EUR"; the detail screen tests this string for "-".
                    intent.putExtra("EXTRA_VALUE", listOfAllTransactions.get(v.getId()).getTransactionValue() + " " + listOfAllTransactions.get(v.getId()).getCurrency());
                    intent.putExtra("EXTRA_DATE", dateSplited);
                    intent.putExtra("EXTRA_TRANS_ID", listOfAllTransactions.get(v.getId()).getTransactionId());
                    intent.putExtra("EXTRA_DESCRIPTION", listOfAllTransactions.get(v.getId()).getTransactionTypeLabel());
                    intent.putExtra("EXTRA_AVAILABLE_BALANCE", listOfAllTransactions.get(v.getId()).getAvailableBalance() + " " + listOfAllTransactions.get(v.getId()).getCurrency());
                    intent.putExtra("EXTRA_DATE_TRANS", dateSplitedTrans);
                    startActivity(intent);
                }
            });
        }

        // Hides the spinner that the account tap showed, now that the rows are built.
        mProgress.setVisibility(View.GONE);
        accountMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_accounts;
    }
}

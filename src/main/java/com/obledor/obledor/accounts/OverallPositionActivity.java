/*
 * Shows a pager of the user's products (current accounts, cards and savings) with each one's share
 * percentage. It requests the data with "adnioasg", and showData turns the reply's "result" array
 * into AccountObject entries with a type and colours. Tapping the pager opens
 * AccountDetailActivity for the account on the current page. The adapter is given accountList
 * itself, which later replies clear and refill in place before notifyDataSetChanged.
 */
package com.obledor.obledor.accounts;

import android.content.Intent;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.ProgressBar;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.AccountsGridAdapter;
import com.obledor.obledor.communication.CommunicationModule;
import com.obledor.obledor.objects.AccountObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverallPositionActivity extends TitleBarActivity {

    private GridViewPager mAccountsPager;
    private DotsPageIndicator mPageIndicator;
    private AccountsGridAdapter adapter;
    private ProgressBar mProgress;
    /**
     * Indexed by pager column, and shared with the adapter.
     */
    private List<AccountObject> accountList = new ArrayList<>();

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_overall_position);
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_balance;
    }

    @Override
    protected void onActivityLayoutInflated(final WatchViewStub stub) {
        mAccountsPager = (GridViewPager) stub.findViewById(R.id.pager);
        mPageIndicator = (DotsPageIndicator) stub.findViewById(R.id.page_indicator);
        mProgress = (ProgressBar) stub.findViewById(R.id.overall_loading);
        mProgress.setVisibility(View.VISIBLE);

        // Requests the products with an empty payload; the reply reaches showData.
        sendToPhone("adnioasg", "");
    }

    @Override
    public void showData(JSONObject data) {

        // Hidden before parsing, so a reply that fails to parse still clears the spinner.
        mProgress.setVisibility(View.GONE);

        try {
            setElementsForListView(data.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (accountList != null && !accountList.isEmpty()) {
            if (adapter == null) {
                adapter = new AccountsGridAdapter(this, accountList);
                adapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // x is the column, and with a single row that is the index into
                        // accountList.
                        int currentPage = mAccountsPager.getCurrentItem().x;
                        AccountObject account = accountList.get(currentPage);
                        Intent intent = new Intent(OverallPositionActivity.this, AccountDetailActivity.class);
                        // AccountObject travels as a parcelable and is read back in
                        // AccountDetailActivity.onCreate.
                        intent.putExtra(AccountDetailActivity.EXTRA_ACCOUNT, account);
                        startActivity(intent);
                    }
                });
                mAccountsPager.setAdapter(adapter);
                mPageIndicator.setPager(mAccountsPager);
            } else {
                // Later replies have refilled the same list object, so notifying the adapter is
                // enough.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setElementsForListView(JSONArray arrayObject) {

        if (accountList == null) {
            accountList = new ArrayList<>();
        }

        // Replaces the current entries of accountList with the accounts of this reply.
        accountList.clear();
        for (int i = 0; i < arrayObject.length(); i++) {
            try {
                // An entry missing any key used below throws, is logged and is skipped.
                JSONObject obj = arrayObject.getJSONObject(i);

                AccountObject.AccountType accountType = AccountObject.AccountType.CurrentAccount;
                Integer color = R.color.current_accounts;
                Integer fadeColor = R.color.current_accounts_fade;
                if (obj.getInt("type") == CommunicationModule.CREDIT_CARD || obj.getInt("type") == CommunicationModule.DEBIT_CARD) {
                    accountType = AccountObject.AccountType.CreditCard;
                    color = R.color.cards;
                    fadeColor = R.color.cards_fade;
                } else if (obj.getInt("type") == CommunicationModule.SAVING_ACCOUNT) {
                    accountType = AccountObject.AccountType.SavingAccount;
                    color = R.color.savings;
                    fadeColor = R.color.savings_fade;
                }

                // The description gets a " <percentage>%" suffix. For example, "Main" with
                // percentage 25 becomes "Main 25%", which AccountDetailActivity later trims by
                // four characters.
                accountList.add(new AccountObject(
                        obj.getString("number"),
                        obj.getString("description") + " " + obj.getInt("percentage") + "%",
                        obj.getInt("percentage"),
                        obj.getString("currency"),
                        obj.getString("balance"),
                        color,
                        fadeColor,
                        accountType,
                        obj.getString("expiration_date"),
                        obj.getString("last_transaction_value"),
                        obj.getString("last_transaction_description")
                ));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_overall_position;
    }

}

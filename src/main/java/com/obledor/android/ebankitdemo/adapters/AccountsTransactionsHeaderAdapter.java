/*
 * Supplies sticky date headers for a list of account transactions. Each row's header text is its
 * transaction date written as day, full month name in the current locale, and year. The header id
 * is the hash of that text, so consecutive rows on the same day share one header. The list is kept
 * by reference; addAll and clear edit it in place and do not notify anything.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.R;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class AccountsTransactionsHeaderAdapter implements StickyHeadersAdapter<AccountsTransactionsHeaderAdapter.ViewHolder> {

    private Context context;
    private List<AccountTransaction> transactionsList;

    public AccountsTransactionsHeaderAdapter(Context context, List<AccountTransaction> transactionsList){
        this.context = context;
        this.transactionsList = transactionsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transactions_date_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header is upper-cased for display only. getHeaderId hashes the text before
        // upper-casing.
        holder.letter.setText(getHeaderText(position).toUpperCase());
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal header text get the same id, which is what groups them under one header.
        return getHeaderText(position).hashCode();
    }

    private String getHeaderText(int position) {
        String headerText;
        // Reads the row's transaction at the same position, so the list must hold an item for
        // every position the sticky-header decoration asks about.
        DateTime date = new DateTime(transactionsList.get(position).getDateTime());

        // The day is printed as a plain integer without zero padding, for example "5" rather than
        // "05". Only the month name is localized.
        headerText = String.format("%s %s %s",
                date.getDayOfMonth(),
                date.toString("MMMM", LocaleUtils.getCurrentLocale().getLocale()),
                date.getYear());
        return headerText;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);
            letter = (TextView) itemView.findViewById(R.id.transactions_date_tv);
        }
    }

    /************************
     * Public methods
     *******************************/

    public void addAll(AccountTransaction[] accountTransactions) {
        // Appends the new transactions after the existing ones, keeping their array order.
        transactionsList.addAll(transactionsList.size(), Arrays.asList(accountTransactions));
    }

    public void clear() {
        // Empties the shared list itself, not a copy.
        transactionsList.clear();
    }

}

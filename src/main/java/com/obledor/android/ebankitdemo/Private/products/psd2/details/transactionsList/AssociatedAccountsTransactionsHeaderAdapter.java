/*
 * Supplies the section headers for a transaction list, one per booking day. Each header's text is
 * built from the booking date of the transaction at a row position, and its id is the hash of that
 * text. Adjacent rows from the same day therefore share one header. The adapter keeps the caller's
 * list rather than a copy, and addAll and clear change that same list, so it has to stay in step
 * with the rows of the list adapter it is used with.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.details.transactionsList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.openBanking.details.Transaction;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.R;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class AssociatedAccountsTransactionsHeaderAdapter implements StickyHeadersAdapter<AssociatedAccountsTransactionsHeaderAdapter.ViewHolder> {

    /**
     * Row positions from the sticky-header decoration are looked up directly in this list.
     */
    private List<Transaction> transactionsList;
    private Context context;

    public AssociatedAccountsTransactionsHeaderAdapter(List<Transaction> transactionsList) {
        this.transactionsList = transactionsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transactions_date_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bind the header view with its date content
        context = holder.itemView.getContext();
        String headerText = getHeaderText(position);
        holder.letter.setText(headerText.toUpperCase());
    }

    @Override
    public long getHeaderId(int position) {
        // Equal text gives an equal id, which is how rows booked on the same day are grouped.
        return getHeaderText(position).hashCode();
    }

    private String getHeaderText(int position) {
        // A booking on day 7 of a month yields "7 <month name> <year>", with the month name
        // spelled in the app's current locale.
        DateTime dt = new DateTime(transactionsList.get(position).getBookingDate());
        return String.format("%s %s %s", dt.getDayOfMonth(), dt.toString("MMMM", LocaleUtils.getCurrentLocale().getLocale()), dt.getYear());
    }

    public void addAll(Transaction[] transactions){
        int size = transactionsList.size();
        // Inserting at index size appends the new transactions after the existing ones.
        this.transactionsList.addAll(size, Arrays.asList(transactions));
    }

    public void clear(){
        this.transactionsList.clear();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);

            letter = (TextView) itemView.findViewById(R.id.transactions_date_tv);
        }
    }

}

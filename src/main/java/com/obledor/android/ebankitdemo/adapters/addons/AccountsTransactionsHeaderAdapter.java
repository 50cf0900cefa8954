/*
 * Supplies date headers for a transactions list through the sticky-headers library: rows are
 * grouped by an id derived from each transaction's display date, and each header shows that date
 * in short form. Positions index straight into the held list, so it has to hold the same
 * transactions in the same order as the list behind the rows.
 */
package com.obledor.android.ebankitdemo.adapters.addons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.Collection;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.Arrays;
import java.util.List;

public class AccountsTransactionsHeaderAdapter implements StickyHeadersAdapter<AccountsTransactionsHeaderAdapter.ViewHolder>{


    private Context context;
    private List<Collection> transactionsList;


    public AccountsTransactionsHeaderAdapter(Context context, List<Collection> transactionsList) {
        this.context = context;
        this.transactionsList = transactionsList;
    }

    @Override
    public AccountsTransactionsHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transactions_date_header, parent, false);
        return new AccountsTransactionsHeaderAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AccountsTransactionsHeaderAdapter.ViewHolder holder, int position) {
        Collection transaction = transactionsList.get(position);
        // The label comes from GlobalizationDateUtils' short date, while grouping in getHeaderId
        // uses a different formatter.
        String date = GlobalizationDateUtils.getDateStringFromDateType(transaction.getDateTime(), DateType.Short, DateDisplayType.Date);
        holder.letter.setText(date);
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the hashCode of the formatted date text, so rows whose formatted dates are
        // equal get equal ids and share one header.
        String date = AddonsUtilsCanadaLayer.formatDateToDisplay(transactionsList.get(position).getDateTime());
        return date.hashCode();
    }

    /**
     * Appends at the end without any notification, since this class is not a RecyclerView adapter
     * and cannot redraw headers itself.
     */
    public void addAll(Collection[] itemsToAdd) {
        final int theSize = transactionsList.size();
        transactionsList.addAll(theSize, Arrays.asList(itemsToAdd));
    }


    public void clear() {
        transactionsList.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.transactions_date_tv);
        }
    }

}

/*
 * Supplies the sticky month headers for a transaction list: each position maps to the operation at
 * that index. Positions whose creation dates fall in the same month and year get the same header
 * id, so the sticky-headers library draws one header for the whole group. The header view shows
 * the month name and year in upper case, formatted in the current locale.
 */
package com.obledor.android.ebankitdemo.adapters.transactionsHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.R;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class TransactionsHeaderAdapter implements StickyHeadersAdapter<TransactionsHeaderAdapter.ViewHolder> {

    private List<Operation> latestTransactionsList;

    public TransactionsHeaderAdapter(List<Operation> list) {
        this.latestTransactionsList = list;
    }

    @Override
    public TransactionsHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transactions_list_header_adapter, parent, false);
        return new TransactionsHeaderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionsHeaderAdapter.ViewHolder viewholder, int position) {

        String date = null;
        // This medium date string is only used as a check; when it is null, no header text is
        // built.
        String displayDateFormat = GlobalizationDateUtils.getDateStringFromDateType(latestTransactionsList.get(position).getCreationDate(), DateType.Medium, DateDisplayType.Date);
        if (displayDateFormat != null) {
            DateTime dateTime = new DateTime(latestTransactionsList.get(position).getCreationDate());
            // MMMM gives the full month name, so the label is that name, a space and the
            // four-digit year, before it is upper-cased.
            date = dateTime.toString("MMMM", LocaleUtils.getCurrentLocale().getLocale()) + " " + dateTime.toString("yyyy", LocaleUtils.getCurrentLocale().getLocale());

        }
        // When no label was built, the recycled header view keeps whatever text it had before.
        if(date != null) {
            String finalDate = date.toUpperCase();
            viewholder.letter.setText(finalDate);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Two operations created on different days of one month print the same MM-yyyy text. Their
        // hash codes therefore match, and they share one header.
        return DateTimeFormat.forPattern("MM-yyyy").print(GlobalizationDateUtils.convertDateStringToDateTime(latestTransactionsList.get(position).getCreationDate())).hashCode();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);
            letter = (TextView) itemView.findViewById(R.id.transactions_date_tv);
        }
    }

    /**
     * Appends after the current last item and sends no change notification. A null list makes this
     * do nothing.
     */
    public void addAll(List<Operation> operations) {
        if (latestTransactionsList != null) {
            int start = latestTransactionsList.size();
            latestTransactionsList.addAll(start, operations);
        }
    }

    public void clear() {
        latestTransactionsList.clear();
    }

}

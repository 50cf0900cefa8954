/*
 * Supplies sticky date headers for a list of card transactions. A row's header shows the localized
 * "today" string when its converted display date equals today's date printed as dd-MM-yyyy.
 * Otherwise it shows a two-digit day, the month name in the current locale, and the year. Grouping
 * uses the hash of a medium-format date string from GlobalizationDateUtils. That is a different
 * formatting path from the displayed text. As in the account adapter, addAll and clear edit the
 * shared list in place.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.cards.CardTransaction;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.R;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CardTransactionsHeaderAdapter implements StickyHeadersAdapter<CardTransactionsHeaderAdapter.ViewHolder> {

    private Context context;
    private List<CardTransaction> transactionsList;

    public CardTransactionsHeaderAdapter(Context context, List<CardTransaction> transactionsList) {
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
        // The "today" check matches only when this converted string has exactly the dd-MM-yyyy
        // form printed below.
        String itemDate = GlobalizationDateUtils.convertServerDateToDisplay(transactionsList.get(position).getDate());

        // If itemDate is null, header stays null and setText is skipped, so the holder's text view
        // keeps whatever it already showed.
        String header = null;

        // Builds the formatter and the current time on every bind. new DateTime() is the current
        // instant in the default time zone.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy");
        DateTime dt = new DateTime();

        if (itemDate != null) {
            // Compares text only, so a display string in any other order or separator never
            // matches "today".
            if (itemDate.equalsIgnoreCase(dtf.print(dt))) {
                header = context.getString(R.string.general_today);
            } else {
                // Parses the raw server value with Joda's DateTime constructor, separately from
                // the converted string used above.
                DateTime date = new DateTime(transactionsList.get(position).getDate());
                // "dd" pads the day to two digits, for example "05". All three parts use the
                // current locale, but only the month name is affected by it.
                header = date.toString("dd", LocaleUtils.getCurrentLocale().getLocale()) + " " + date.toString("MMMM", LocaleUtils.getCurrentLocale().getLocale()) + " " + date.toString("yyyy", LocaleUtils.getCurrentLocale().getLocale());
            }
        }

        if (header != null) {
            holder.letter.setText(header.toUpperCase());
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose medium-format date strings are equal share a header id, whether or not their
        // header reads "today".
        return GlobalizationDateUtils.getDateStringFromDateType(transactionsList.get(position).getDate(), DateType.Medium, DateDisplayType.Date).hashCode();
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

    public void addAll(CardTransaction[] cardTransactions) {
        // Appends at the end in array order and does not notify the view.
        transactionsList.addAll(transactionsList.size(), Arrays.asList(cardTransactions));
    }

    public void clear() {
        transactionsList.clear();
    }

}

/*
 * Supplies day headers for the cart list through the sticky-headers library. getHeaderId puts rows
 * created on the same day into one group, and onBindViewHolder writes an "added on" label with
 * that item's medium-format date. The position equal to the list size is the list's footer row,
 * which gets header id 0 and a hidden header. addAll and clear only change the backing list.
 */
package com.obledor.android.ebankitdemo.adapters.transactionsCart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TransactionsCartHeaderAdapter implements StickyHeadersAdapter<TransactionsCartHeaderAdapter.ViewHolder> {

    /**
     * Indexed by the same positions as the rows the headers sit above, plus the footer index equal
     * to its size.
     */
    private List<CartTransactionItem> cartTransactionsList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView transactionsDateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            transactionsDateTv = itemView.findViewById(R.id.transactions_date_tv);
        }
    }

    public TransactionsCartHeaderAdapter(List<CartTransactionItem> cartTransactionsList) {
        this.cartTransactionsList = cartTransactionsList;
    }

    @Override
    public TransactionsCartHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transactions_list_header_adapter, parent, false);
        return new TransactionsCartHeaderAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TransactionsCartHeaderAdapter.ViewHolder holder, int position) {
        // The row one past the last item is the footer, so its header is hidden and nothing is
        // bound.
        if (position == cartTransactionsList.size()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        String date = null;

        // When the formatter returns null, date stays null and the holder's current text is left
        // unchanged.
        if (GlobalizationDateUtils.getDateStringFromDateType(cartTransactionsList.get(position).getCreated(), DateType.Medium, DateDisplayType.Date) != null) {
            date = String.format("%s %s",
                    MobileApplicationClass.getInstance().getContext().getResources().getString(R.string.transactionCart_addedOn),
                    GlobalizationDateUtils.getDateStringFromDateType(cartTransactionsList.get(position).getCreated(), DateType.Medium, DateDisplayType.Date));
        }

        if (date == null) {
            return;
        }
        holder.transactionsDateTv.setText(date);
    }

    @Override
    public long getHeaderId(int position) {
        // The pattern only goes down to the day, so items created at different times on the same
        // day share one id and one header.
        DateTimeFormatter df = DateTimeFormat.forPattern("dd-MM-yyyy");

        if (position == cartTransactionsList.size()) {
            return 0;
        }

        // The id is the hash code of the formatted day string of the item's creation time.
        return df.print(GlobalizationDateUtils.convertDateStringToDateTime(cartTransactionsList.get(position).getCreated())).hashCode();
    }

    public void addAll(List<CartTransactionItem> newCartTransactionsList) {
        if (cartTransactionsList != null) {
            // Appends after the last item; when the list is null, nothing is added.
            int lastPosition = cartTransactionsList.size();
            cartTransactionsList.addAll(lastPosition, newCartTransactionsList);
        }
    }

    public void clear() {
        cartTransactionsList.clear();
    }
}

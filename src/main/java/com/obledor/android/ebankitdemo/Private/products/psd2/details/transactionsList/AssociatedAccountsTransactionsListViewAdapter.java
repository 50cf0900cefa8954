/*
 * Binds a list of open-banking transactions into rows of adapter_account_transactions, each
 * showing a direction icon, the amount and the remittance text. The list belongs to the caller and
 * is read again on every bind, so the caller must notify the adapter after changing it. clear
 * empties the list and reports the removed range. Taps go from each view holder to the position
 * listener.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.details.transactionsList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.openBanking.details.Transaction;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAmount;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

/**
 * Shows one row per transaction of an account at another bank, with an income or outcome icon,
 * the formatted amount and the remittance text; a tap is reported by its position.
 */
public class AssociatedAccountsTransactionsListViewAdapter extends RecyclerView.Adapter<AssociatedAccountsTransactionsListViewAdapter.ViewHolder> {

    private final List<Transaction> transactionsList;
    /**
     * Optional; when it is null, taps do nothing.
     */
    private final ListItemPositionInterface listItemPositionInterface;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView thumbnailIv;
        TextView descriptionTv;
        TextView amountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnailIv = itemView.findViewById(R.id.account_transaction_thumbnail_iv);
            descriptionTv = itemView.findViewById(R.id.account_transaction_description_tv);
            amountTv = itemView.findViewById(R.id.account_transaction_amount_tv);
            // The holder itself handles clicks, so a tap reports the row's current adapter
            // position rather than the position it was bound at.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listItemPositionInterface != null) {
                // During a removal or layout pass getAdapterPosition can return NO_POSITION (-1),
                // and the listener receives that value as is.
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }
    }

    /**
     * The list is kept by reference, so clear empties the caller's list.
     */
    public AssociatedAccountsTransactionsListViewAdapter(List<Transaction> transactionsList, ListItemPositionInterface listItemPositionInterface) {
        this.transactionsList = transactionsList;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_transactions, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Transaction item = transactionsList.get(position);
        TransactionAmount amount = item.getTransactionAmount();
        // Either the amount object or its value may be missing; in that case the row shows no icon
        // and an empty amount.
        if (amount != null && amount.getAmount() != null) {
            // The sign picks the icon: -12.50 shows the outcome icon, while 0 and 30.00 show the
            // income icon.
            holder.thumbnailIv.setImageResource(amount.getAmount() < 0 ? R.drawable.ic_tr_other_outcome : R.drawable.ic_tr_other_income);
            // Formats the amount with the transaction's own currency, so rows in different
            // currencies are each shown correctly.
            holder.amountTv.setText(GlobalizationAmountUtils.format(amount.getAmount(), amount.getCurrency(), false));
        } else {
            // Both views are cleared explicitly, because a recycled row would otherwise keep the
            // previous transaction's icon and amount.
            holder.thumbnailIv.setImageDrawable(null);
            holder.amountTv.setText("");
        }
        // Set on every row, including rows whose amount is missing.
        holder.descriptionTv.setText(item.getRemittanceInformationUnstructured());
    }

    @Override
    public int getItemCount() {
        return transactionsList == null ? 0 : transactionsList.size();
    }

    public void clear() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count;
        // with 3 rows it reports positions 0 to 2 as removed.
        final int size = transactionsList.size();
        transactionsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes whenever rows before it go away.
        return position;
    }
}

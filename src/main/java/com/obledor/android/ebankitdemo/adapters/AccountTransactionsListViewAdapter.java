/*
 * Inflates the caller's row layout for each row, which must contain the three view ids the
 * ViewHolder looks up. onBindViewHolder picks the icon from the sign in the amount string and
 * formats the amount with GlobalizationAmountUtils. Taps go through the ViewHolder to
 * ListItemPositionInterface. The adapter shares the caller's list, so changes to it need the
 * matching notify calls.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

/**
 * Shows one row per account transaction of the core (a loan account's, for one), with an income or
 * outcome icon, the formatted amount and the description; a tap is reported by its position.
 */
public class AccountTransactionsListViewAdapter extends RecyclerView.Adapter<AccountTransactionsListViewAdapter.ViewHolder> {

    private final List<AccountTransaction> transactionsList;
    private final ListItemPositionInterface listItemPositionInterface;
    private final int layout;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView accountTransactionThumbnailIv;
        TextView accountTransactionDescriptionTv;
        TextView accountTransactionAmountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            accountTransactionThumbnailIv = itemView.findViewById(R.id.account_transaction_thumbnail_iv);
            accountTransactionDescriptionTv = itemView.findViewById(R.id.account_transaction_description_tv);
            accountTransactionAmountTv = itemView.findViewById(R.id.account_transaction_amount_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listItemPositionInterface != null) {
                // The position is read at tap time, so it follows rows inserted or removed since
                // binding; with no listener the tap is ignored.
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }
    }

    /**
     * The list is kept by reference, so clear empties the caller's list.
     */
    public AccountTransactionsListViewAdapter(int layout, List<AccountTransaction> transactionsList, ListItemPositionInterface listInterface) {
        this.layout = layout;
        this.transactionsList = transactionsList;
        this.listItemPositionInterface = listInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountTransaction item = transactionsList.get(position);
        if (item.getValue() != null) {
            // Any "-" in the value string marks an outcome: "-12.50" shows the outcome icon,
            // "12.50" the income one.
            holder.accountTransactionThumbnailIv.setImageResource(item.getValue().contains("-") ? R.drawable.ic_tr_other_outcome : R.drawable.ic_tr_other_income);
            holder.accountTransactionAmountTv.setText(GlobalizationAmountUtils.format(item.getValue(), item.getCurrency(), false));
        } else {
            // Clears the icon and amount left by a recycled row, since a null value sets neither.
            holder.accountTransactionThumbnailIv.setImageDrawable(null);
            holder.accountTransactionAmountTv.setText(null);
        }
        holder.accountTransactionDescriptionTv.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return transactionsList == null ? 0 : transactionsList.size();
    }

    public void clear() {
        // The size is taken before clearing so the removed range covers every former row: five
        // rows give notifyItemRangeRemoved(0, 5).
        final int size = transactionsList.size();
        transactionsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows before it are added or removed.
        return position;
    }
}

/*
 * Binds a list of account transactions to RecyclerView rows, each showing a direction icon, the
 * formatted amount, the description and, when the transaction is flagged as having an image, a
 * cheque icon. The adapter keeps the caller's list by reference: add, insert, remove, clear and
 * addAll change that list and then send the matching RecyclerView notification, so edits should go
 * through them. A row tap goes to the list-position callback with the holder's current adapter
 * position, while a tap on the cheque icon goes to the cheque callback.
 */
package com.obledor.android.ebankitdemo.adapters.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.Collection;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.Private.cheques.addons.ClickChequeImageInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.Arrays;
import java.util.List;

public class AccountTransactionsListViewAdapter extends RecyclerView.Adapter<AccountTransactionsListViewAdapter.ViewHolder> {

    private static final String TAG = AccountTransactionsListViewAdapter.class.getSimpleName();
    private List<Collection> statementsList;
    private ListItemPositionInterface listItemPositionInterface;
    private ClickChequeImageInterface clickChequeImageInterface;
    private int layout;
    int positionAd;

    public int getPosition() {
        return positionAd;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView accountTransactionThumbnailIv;
        ImageView ic_tr_cheques_issued;
        TextView accountTransactionDescriptionTv;
        TextView accountTransactionAmountTv;


        public ViewHolder(View itemView) {
            super(itemView);
            accountTransactionThumbnailIv = itemView.findViewById(R.id.account_transaction_thumbnail_iv);
            ic_tr_cheques_issued = itemView.findViewById(R.id.ic_tr_cheques_issued);
            accountTransactionDescriptionTv = itemView.findViewById(R.id.account_transaction_description_tv);
            accountTransactionAmountTv = itemView.findViewById(R.id.account_transaction_amount_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row callback is optional, so taps do nothing without it; a NO_POSITION (-1)
            // adapter position during a pending update is passed through as is.
            if (listItemPositionInterface != null) {
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }

    }


    public AccountTransactionsListViewAdapter(int layout, List<Collection> statementsList,
                                              ListItemPositionInterface listInterface, ClickChequeImageInterface clickChequeImageInterface) {
        this.layout = layout;
        this.statementsList = statementsList;
        listItemPositionInterface = listInterface;
        this.clickChequeImageInterface = clickChequeImageInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so both branches below set or clear every view they touch to avoid
        // showing an earlier row's content.
        Collection item = statementsList.get(position);
        // Rows whose value is null are shown empty.
        if (item.getValue() != null) {
            // Direction is read from the value's text form: a value of -12.50 prints as "-12.50",
            // which contains a minus sign and gets the outcome icon, while 12.50 gets the income
            // icon.
            if (String.valueOf(item.getValue()).contains("-")) {
                holder.accountTransactionThumbnailIv.setImageResource(R.drawable.ic_tr_other_outcome);
            } else {
                holder.accountTransactionThumbnailIv.setImageResource(R.drawable.ic_tr_other_income);
            }

            holder.accountTransactionAmountTv.setText(GlobalizationAmountUtils.format(item.getValue(),
                    item.getCurrency(), false));

            // Show the cheque image icon only if the transaction has an image, otherwise hide it
            boolean txHasImage=false;
            // The loop has no break, so each matching property repeats the same setup; txHasImage
            // only records that at least one matched.
            for(int i=0; i < item.getExtendedProperties().size();i++) {
                if(item.getExtendedProperties().get(i).getiD().equalsIgnoreCase("HasTransactionImage") && item.getExtendedProperties().get(i).getValue().equalsIgnoreCase("True")) {
                    holder.ic_tr_cheques_issued.setImageResource(R.drawable.ic_tr_cheques_issued);
                    holder.ic_tr_cheques_issued.setVisibility(View.VISIBLE);
                    // The listener reports the position passed to this bind call, not the holder's
                    // current adapter position.
                    holder.ic_tr_cheques_issued.setOnClickListener(v -> {
                        if (clickChequeImageInterface != null) {
                            clickChequeImageInterface.onChequeClicked(position);
                        }
                    });
                    txHasImage=true;
                }
            }
            // Hiding here clears a cheque icon left visible by an earlier row bound to this
            // recycled holder.
            if(!txHasImage) { // from condition if transaction image is found
                holder.ic_tr_cheques_issued.setVisibility(View.GONE);
            }

            holder.accountTransactionDescriptionTv.setText(item.getDescription());
        } else {
            holder.accountTransactionThumbnailIv.setImageDrawable(null);
            holder.accountTransactionAmountTv.setText("");
            holder.ic_tr_cheques_issued.setVisibility(View.GONE);
            holder.accountTransactionDescriptionTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but the mutation methods below dereference it and need
        // a non-null list.
        return (statementsList == null ? 0 : statementsList.size());
    }


    public void add(Collection itemToAdd) {
        insert(itemToAdd, statementsList.size());
    }


    public void insert(Collection item, int position) {
        // position must lie in 0..size, as List.add requires; appending is the same call with the
        // current size.
        statementsList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        statementsList.remove(position);
        notifyItemRemoved(position);
    }


    public void clear() {
        // The size is read before clearing, since afterwards it is 0 and the range notification
        // would cover no rows.
        final int size = statementsList.size();
        statementsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(Collection[] itemsToAdd) {
        // New items go after the existing ones: with 5 rows and 3 new items, rows 5 to 7 are
        // reported as inserted.
        final int theSize = statementsList.size();
        statementsList.addAll(theSize, Arrays.asList(itemsToAdd));
        notifyItemRangeInserted(theSize, itemsToAdd.length);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows above it are inserted or
        // removed.
        return position;
    }
}

/*
 * Shows scheduled transfers as RecyclerView rows with the amount, the destination, the transaction
 * date and an options button. Rows come from the caller's list, which add, insert, remove, clear
 * and addAll change in place before sending the matching notify call. Each row has two click
 * targets: the options button calls the fragment's showOptions, and the rest of the row calls
 * showDetail(true). Both first store the tapped index in the shared position field, so the
 * fragment can read it through getPosition.
 */
package com.obledor.android.ebankitdemo.adapters.scheduledOrders.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.transfers.response.ScheduledTransfer;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons.ScheduledTransfersFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class ScheduledTransfersListViewAdapter extends RecyclerView.Adapter<ScheduledTransfersListViewAdapter.ViewHolder> {
    private static final String TAG = "ScheduledTransfersListViewAdapter";
    private List<ScheduledTransfer> scheduledItemList;
    private int layout;
    /**
     * Index of the last row whose options button or body was tapped; it is 0 until a tap happens.
     */
    private int position;
    private ScheduledTransfersFragment scheduledTransfersFragment;

    public ScheduledTransfersListViewAdapter(int layout, List<ScheduledTransfer> scheduledItemList, ScheduledTransfersFragment scheduledTransfersFragment) {
        this.layout = layout;
        this.scheduledItemList = scheduledItemList;
        this.scheduledTransfersFragment = scheduledTransfersFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ScheduledTransfer item = scheduledItemList.get(position);

        // The amount text comes from the amount formatter in one call, using the item's currency
        // code; no try/catch surrounds it.
        String scheduledTransfer = GlobalizationAmountUtils.format(item.getAmount(), item.getCurrencyCode(), false);
        holder.transactionAmountTv.setText(scheduledTransfer);

        String itemString = item.getTransferTo();
        holder.transactionOperationTypeTv.setText(itemString);

        itemString = GlobalizationDateUtils.getDateStringFromDateType(item.getTransactionDate(), DateType.Medium, DateDisplayType.Date);
        holder.transactionDateTv.setText(itemString);

        // The options button gets a content description made of the options label, a line break
        // and the destination, so a screen reader says which transfer the button belongs to.
        itemString = scheduledTransfersFragment.getResources().getString(R.string.accessibilityGeneral_options) +
                System.lineSeparator() + item.getTransferTo();
        holder.otherOptionsIv.setContentDescription(itemString);
    }

    /**
     * Returns the index stored by the last tap, for the fragment to use inside showOptions or
     * showDetail.
     */
    public int getPosition() {
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty here, but the mutators below still need a non-null list.
        if (scheduledItemList == null) {
            return 0;
        }
        return scheduledItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView transactionAmountTv;
        TextView transactionOperationTypeTv;
        TextView transactionDateTv;
        ImageButton otherOptionsIv;

        public ViewHolder(@NonNull View view) {
            super(view);

            transactionAmountTv = view.findViewById(R.id.addon_transaction_amount_tv);
            transactionOperationTypeTv = view.findViewById(R.id.addon_transaction_operation_type_tv);
            transactionDateTv = view.findViewById(R.id.addon_transaction_date_tv);
            otherOptionsIv = view.findViewById(R.id.other_options_iv);
            // View.findViewById checks the view itself first, so this call returns otherOptionsIv
            // and tags it with "otherOption".
            otherOptionsIv.findViewById(R.id.other_options_iv).setTag("otherOption");

            otherOptionsIv.setOnClickListener(v -> {
                // The index is stored before showOptions runs, so the fragment acts on this row;
                // getAdapterPosition reflects any inserts or removes made since binding.
                position = getAdapterPosition();
                scheduledTransfersFragment.showOptions();
            });

            View interestView = view.findViewById(R.id.recycler_view_row);

            interestView.setOnClickListener(v -> {
                // Works like the options button, but a tap elsewhere on the row opens the detail
                // view.
                position = getAdapterPosition();
                scheduledTransfersFragment.showDetail(true);
            });
        }
    }


    public void add(ScheduledTransfer item) {
        insert(item, scheduledItemList.size());
    }

    /**
     * List.add with an index throws IndexOutOfBoundsException when position is above size; add
     * passes size, which appends.
     */
    public void insert(ScheduledTransfer item, int position) {
        scheduledItemList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        scheduledItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing, because afterwards it is 0 and the notify would remove
        // no rows.
        final int size = scheduledItemList.size();
        scheduledItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(ScheduledTransfer[] scheduledItemList) {
        // The start index is taken before adding, so with 3 existing items and an array of 2 the
        // notified range starts at 3 with a count of 2.
        int lastPosition = this.scheduledItemList.size();
        this.scheduledItemList.addAll(lastPosition, Arrays.asList(scheduledItemList));
        notifyItemRangeInserted(lastPosition, scheduledItemList.length);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

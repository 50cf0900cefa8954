/*
 * Shows a list of scheduled items as RecyclerView rows, each with a formatted amount, an operation
 * type name and a medium date. The adapter works on the caller's list directly: add, insert,
 * remove, clear and addAll change that list and then send the matching notify call, so the
 * RecyclerView redraws only the rows that changed. When a row is tapped, its ViewHolder stores the
 * row index in the shared position field before calling the fragment's showDetail. The fragment
 * can then read the selected index through getPosition.
 */
package com.obledor.android.ebankitdemo.adapters.scheduledOrders;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.scheduled.ScheduledItem;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.ScheduledOrdersFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ScheduledOrdersListViewAdapter extends RecyclerView.Adapter<ScheduledOrdersListViewAdapter.ViewHolder> {
    private static final String TAG = "ScheduledOrdersListViewAdapter";
    private List<ScheduledItem> scheduledItemList;
    private int layout;
    /**
     * Index of the last tapped row, written by the row click listener; it stays at its default of
     * 0 until a row is tapped.
     */
    private int position;
    private ScheduledOrdersFragment scheduledOrdersFragment;

    public ScheduledOrdersListViewAdapter(int layout, List<ScheduledItem> scheduledItemList, ScheduledOrdersFragment scheduledOrdersFragment) {
        this.layout = layout;
        this.scheduledItemList = scheduledItemList;
        this.scheduledOrdersFragment = scheduledOrdersFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Resources resources = holder.itemView.getResources();
        ScheduledItem item = scheduledItemList.get(position);
        // The raw amount is kept as a fallback. A null amount makes Double.valueOf throw
        // NullPointerException, and a non-numeric one such as "abc" throws NumberFormatException;
        // in both cases the catch shows the text unchanged.
        String itemString = item.getAmount();
        try {
            itemString = CurrencyUtils.formatCurrencyWithPattern(item.getCurrency(), Double.valueOf(item.getAmount()));
            holder.transactionAmountTv.setText(TextUtils.convertAmountInTwoSizesString(itemString,
                    item.getCurrency(),
                    resources.getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    resources.getDimensionPixelSize(R.dimen.defaultAmountEndSize)
            ));
        } catch (NullPointerException | NumberFormatException np) {
            // If formatting succeeded but building the two-size text threw, itemString already
            // holds the formatted amount, so that plain formatted text is shown.
            holder.transactionAmountTv.setText(itemString);
        }

        // The operation type name is resolved with the application context rather than the row's
        // own context.
        itemString = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), item.getOperationType());
        holder.transactionOperationTypeTv.setText(itemString);

        itemString = GlobalizationDateUtils.getDateStringFromDateType(item.getDate(), DateType.Medium, DateDisplayType.Date);
        holder.transactionDateTv.setText(itemString);


    }

    /**
     * Returns the index stored by the last row click, so the fragment can read it once showDetail
     * has been called.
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

        public ViewHolder(@NonNull View view) {
            super(view);

            transactionAmountTv = view.findViewById(R.id.transaction_amount_tv);
            transactionOperationTypeTv = view.findViewById(R.id.transaction_operation_type_tv);
            transactionDateTv = view.findViewById(R.id.transaction_date_tv);

            View interestView = view.findViewById(R.id.recycler_view_row);

            interestView.setOnClickListener(v -> {
                // getAdapterPosition gives the row's current index, which can differ from the
                // index it was bound at after inserts or removes. The index is stored before
                // showDetail runs, so the fragment reads the new value.
                position = getAdapterPosition();
                scheduledOrdersFragment.showDetail();
            });
        }
    }


    public void add(ScheduledItem item) {
        insert(item, scheduledItemList.size());
    }

    /**
     * List.add with an index throws IndexOutOfBoundsException when position is above size; add
     * passes size, which appends.
     */
    public void insert(ScheduledItem item, int position) {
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

    public void addAll(ScheduledItem[] scheduledItemList) {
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

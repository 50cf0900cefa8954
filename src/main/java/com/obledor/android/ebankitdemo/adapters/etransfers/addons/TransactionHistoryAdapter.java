/*
 * Lists Interac e-transfer history entries in a RecyclerView, one inflated row per item with its
 * date, name, formatted amount and status text. Tapping a row body calls the
 * ListItemClickListener, and tapping its options button calls clickBottomOptions on the history
 * screen interface. Both first store the tapped position so the caller can fetch it with
 * getPosition. Every position has its own view type, so holders are reused only among rows at the
 * same position. The item list is shared with the caller and edited in place by add, insert, clear
 * and addAll, each followed by the matching change notice.
 */
package com.obledor.android.ebankitdemo.adapters.etransfers.addons;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory.TransactionHistoryInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    private FragmentActivity activity;
    private int layout;
    private List<InteracETransfersHistoryItem> historyItems;
    private TransactionHistoryInterface transactionHistoryInterface;
    /**
     * Last tapped position, set by the ViewHolder click handlers before their callbacks run; it is
     * 0 until the first tap.
     */
    int positionAd;

    private ListItemClickListener mOnClickListener;


    public interface ListItemClickListener {
        void onListItemClick();
    }

    public TransactionHistoryAdapter(FragmentActivity act, int layout, List<InteracETransfersHistoryItem> historyItems, TransactionHistoryInterface transactionHistoryInterface, ListItemClickListener mOnClickListener) {
        this.activity = act;
        this.layout = layout;
        this.historyItems = historyItems;
        this.transactionHistoryInterface = transactionHistoryInterface;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every position inflates the same layout even though each
        // position gets its own type.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(v);
    }

    public int getPosition() {
        return positionAd;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Resources resources = holder.itemView.getResources();

        holder.mainLayout.setVisibility(View.VISIBLE);

        final InteracETransfersHistoryItem it = historyItems.get(position);

        holder.dateTransaction.setText(GlobalizationDateUtils.getDateStringFromDateType(it.getHistoryDate(), DateType.Short, DateDisplayType.Date));
        holder.contactTv.setText(it.getName());
        holder.amountTv.setText(GlobalizationAmountUtils.format(it.getAmount(), it.getCurrency(), false));
        holder.statusDepositTv.setText(it.getStatusText());
        // Only null is checked here, so an empty name still adds the line separator after the
        // options label.
        if (it.getName() != null) {
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + it.getName());
        } else {
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options));
        }
    }

    /**
     * Returns the list the adapter renders, not a copy, so edits made through it bypass the notify
     * calls.
     */
    public List<InteracETransfersHistoryItem> getHistoryItemsList() {
        return historyItems;
    }


    public void add(InteracETransfersHistoryItem it) {
        insert(it, historyItems.size());
    }

    /**
     * position must be in 0..size; add passes size to append at the end.
     */
    public void insert(InteracETransfersHistoryItem it, int position) {
        historyItems.add(position, it);
        notifyItemInserted(position);
    }

    public void clear() {
        // The size is saved first because it is 0 after clear(); with 4 rows, the notice covers
        // positions 0 to 3.
        int tempSize = historyItems.size();
        historyItems.clear();
        notifyItemRangeRemoved(0, tempSize);
    }

    public void addAll(InteracETransfersHistoryItem[] items) {
        int startSize = historyItems.size();
        // With 2 rows and 3 new items, positions 2 to 4 are reported as inserted.
        historyItems.addAll(startSize, Arrays.asList(items));
        notifyItemRangeInserted(startSize, items.length);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return historyItems != null ? historyItems.size() : 0;
    }

    @Override
    public long getItemId(int pos) {
        // The id tracks the position, so it shifts when earlier rows are added or removed.
        return pos;
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int pos) {
        // RecyclerView pools recycled holders by view type, so a holder is reused only for the
        // same position number, and each new position inflates a fresh row.
        return pos;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTransaction;
        TextView contactTv;
        TextView amountTv;
        TextView statusDepositTv;
        View mainLayout;
        View productAccountInfoLL;
        ImageButton otherActionsIv;


        public ViewHolder(View itemView) {
            super(itemView);

            this.dateTransaction = (TextView) itemView.findViewById(R.id.date_transaction);
            this.contactTv = (TextView) itemView.findViewById(R.id.contact_tv);
            this.amountTv = (TextView) itemView.findViewById(R.id.product_amount);
            this.statusDepositTv = (TextView) itemView.findViewById(R.id.status_deposit);

            this.mainLayout = itemView.findViewById(R.id.account_history_rl);
            this.productAccountInfoLL = itemView.findViewById(R.id.layout_transaction_history_ll);
            this.otherActionsIv = (ImageButton) itemView.findViewById(R.id.other_options_iv);

            mainLayout.setOnClickListener(v -> {
                // The position is stored before the callback so getPosition returns this row;
                // getAdapterPosition gives -1 (NO_POSITION) for a row whose removal is still
                // waiting for layout.
                positionAd = getAdapterPosition();
                mOnClickListener.onListItemClick();
            });

            otherActionsIv.setOnClickListener(v -> {
                // Same order for the options button: store the row first, then call
                // clickBottomOptions.
                positionAd = getAdapterPosition();
                transactionHistoryInterface.clickBottomOptions();
            });

        }

    }
}

/*
 * Shows scheduled Interac e-transfers in a RecyclerView, one inflated row per schedule item with
 * date, recipient name, formatted amount and status. Each row has two tap targets: the row body
 * calls the ListItemClickListener, and the options button calls clickBottomOptions on the screen
 * interface. Neither callback carries the row, so both first store the tapped adapter position in
 * positionAd, and the caller reads it back with getPosition inside the callback. The list is held
 * by reference, and the mutating methods change it in place and then notify the matching
 * positions.
 */
package com.obledor.android.ebankitdemo.adapters.etransfers.addons.ScheduleTransactions;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions.ETransfersScheduleTransactionsInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class AddonsETransfersScheduleTransactionsListAdapter extends RecyclerView.Adapter<AddonsETransfersScheduleTransactionsListAdapter.ViewHolder> {

    private FragmentActivity activity;
    private int layout;
    private List<InteracETransfersSchedulesItem> schedulesItems;
    private ETransfersScheduleTransactionsInterface scheduleTransactionsInterface;
    /**
     * Position of the last tapped row, written by the ViewHolder click handlers just before they
     * fire their callback; it stays 0 until the first tap.
     */
    int positionAd;

    private final String TAG = "TAG";
    private ListItemClickListener mOnClickListener;


    /**
     * Callback for a tap on the row body; the tapped row is obtained through getPosition, since no
     * argument is passed.
     */
    public interface ListItemClickListener {
        void onListItemClick();
    }

    public AddonsETransfersScheduleTransactionsListAdapter(FragmentActivity act, int layout, List<InteracETransfersSchedulesItem> schedulesItems, ETransfersScheduleTransactionsInterface scheduleTransactionsInterface, ListItemClickListener mOnClickListener) {
        this.activity = act;
        this.layout = layout;
        this.schedulesItems = schedulesItems;
        this.scheduleTransactionsInterface = scheduleTransactionsInterface;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(v);
    }

    public int getPosition() {
        return positionAd;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mainLayout.setVisibility(View.VISIBLE);
        Resources resources = holder.itemView.getResources();

        final InteracETransfersSchedulesItem it = schedulesItems.get(position);
        // Fall back to the schedule start date when no transfer date is set
        if (it.getTransferDate() != null) {
            holder.dateTransaction.setText(GlobalizationDateUtils.getDateStringFromDateType(it.getTransferDate(), DateType.Short, DateDisplayType.Date));
        } else if (it.getScheduleDetail() != null) {
            holder.dateTransaction.setText(GlobalizationDateUtils.getDateStringFromDateType(it.getScheduleDetail().getScheduleStartDate(), DateType.Short, DateDisplayType.Date));
        }

        holder.contactTv.setText(it.getFirstLegalName());
        holder.amountTv.setText(GlobalizationAmountUtils.format(it.getAmount(), it.getCurrency(), false));
        holder.statusDepositTv.setText(it.getStatusDescription());

        // A non-empty name is added to the options label after a line separator, so a screen
        // reader hears the label and then the recipient's name; a null or empty name leaves just
        // the label.
        if (it.getFirstLegalName() != null && !it.getFirstLegalName().isEmpty()) {
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + it.getFirstLegalName());
        } else {
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options));
        }
        holder.otherActionsIv.setTag(TAG);
    }

    /**
     * Returns the adapter's own list, not a copy, so changing it directly skips the RecyclerView
     * notifications that the mutating methods send.
     */
    public List<InteracETransfersSchedulesItem> getSchedulesItems() {
        return schedulesItems;
    }


    public void add(InteracETransfersSchedulesItem it) {
        insert(it, schedulesItems.size());
    }

    /**
     * position must be between 0 and the current size; add passes the size to append at the end.
     */
    public void insert(InteracETransfersSchedulesItem it, int position) {
        schedulesItems.add(position, it);
        notifyItemInserted(position);
    }


    public void clear() {
        // The count is taken before clearing so the removal notice covers every row that was
        // there, for example positions 0 to 6 for 7 rows.
        int tempSize = schedulesItems.size();
        schedulesItems.clear();
        notifyItemRangeRemoved(0, tempSize);
    }

    public void addAll(InteracETransfersSchedulesItem[] items) {
        int startSize = schedulesItems.size();
        // Items are appended after the current last row: with 4 rows and 3 new items, positions 4
        // to 6 are reported as inserted.
        schedulesItems.addAll(startSize, Arrays.asList(items));
        notifyItemRangeInserted(startSize, items.length);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return schedulesItems != null ? schedulesItems.size() : 0;
    }


    /**
     * A non-static inner class, so its click handlers can write the adapter's positionAd and reach
     * the listener and screen interface fields.
     */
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
            this.contactTv = (TextView) itemView.findViewById(R.id.name_of_dest);
            this.amountTv = (TextView) itemView.findViewById(R.id.product_amount);
            this.statusDepositTv = (TextView) itemView.findViewById(R.id.status_transfer_tv);

            this.mainLayout = itemView.findViewById(R.id.eTransfers_main_layout_son_content);
            this.productAccountInfoLL = itemView.findViewById(R.id.layout_eTransfers_scheduled_transactions_ll);
            this.otherActionsIv = (ImageButton) itemView.findViewById(R.id.other_options_iv);

            mainLayout.setOnClickListener(v -> {
                // The position is stored before the listener is called so the listener can read it
                // with getPosition; getAdapterPosition returns RecyclerView.NO_POSITION (-1) if
                // the row is being removed and layout has not caught up yet.
                positionAd = getAdapterPosition();
                mOnClickListener.onListItemClick();
            });

            otherActionsIv.setOnClickListener(v -> {
                // Same store-then-call order as the row tap, so clickBottomOptions can find its
                // row through getPosition.
                positionAd = getAdapterPosition();
                scheduleTransactionsInterface.clickBottomOptions();
            });
        }

    }
}

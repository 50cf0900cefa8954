/*
 * Lists scheduled wire transfers, one row each, showing recipient, reason, amount formatted with
 * its currency and the next occurrence as a short date. Each row's options button stores that
 * row's adapter position in the adapter and then calls the fragment's showOptions. The fragment
 * can read the chosen row back through getPosition. The position is always written before
 * showOptions runs, so getPosition reflects the row just tapped.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.response.WireTransferListItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled.ScheduledWireTransferListFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class ScheduledWireTransferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ScheduledPaymentsListViewAdapter";

    private List<WireTransferListItem> wireTransferListItemList;
    private int layout;
    /**
     * The adapter position of the last row whose options button was tapped; 0 until the first tap.
     */
    private int position;

    /**
     * Supplies resources for the accessibility text and receives the showOptions callback.
     */
    private ScheduledWireTransferListFragment scheduledPaymentsFragment;


    public ScheduledWireTransferListAdapter(List<WireTransferListItem> wireTransferListItemList, int layout, ScheduledWireTransferListFragment scheduledPaymentsFragment) {
        this.wireTransferListItemList = wireTransferListItemList;
        this.layout = layout;
        this.scheduledPaymentsFragment = scheduledPaymentsFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_wire_transfer_scheduled_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WireTransferListItem wireTransfer = wireTransferListItemList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.transactionNameTv.setText(wireTransfer.getRecipientName());
        viewHolder.reasonTv.setText(wireTransfer.getReason());
        // Amount and currency both come from the item, so each row formats in its own currency.
        viewHolder.transactionAmountTv.setText(
                GlobalizationAmountUtils.format(wireTransfer.getAmount(), wireTransfer.getCurrency(), false));
        viewHolder.transactionDateTv.setText(GlobalizationDateUtils.getDateStringFromDateType(
                wireTransfer.getNextOccurrence(), DateType.Short, DateDisplayType.Date));

        // The tag holds the bound position as a string, e.g. "3" for the fourth row.
        viewHolder.otherOptionsIv.setTag("" + position);

        // The description joins the generic options label and the recipient name on separate
        // lines, so a screen reader names which transfer the button acts on.
        String accessibilityDesc = scheduledPaymentsFragment.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator()
                + wireTransfer.getRecipientName();

        viewHolder.otherOptionsIv.setContentDescription(accessibilityDesc);
        viewHolder.otherOptionsIv.setTag("" + position);
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        if (wireTransferListItemList == null)
            return 0;

        return wireTransferListItemList.size();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Declared as an inner class so its click listener can write the adapter's position field and
     * reach the fragment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView transactionNameTv, reasonTv, transactionAmountTv, transactionDateTv;
        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);

            transactionNameTv = (TextView) itemView.findViewById(R.id.addon_scheduled_wire_name_tv);
            reasonTv = (TextView) itemView.findViewById(R.id.addon_scheduled_wire_reason_tv);
            transactionAmountTv = (TextView) itemView.findViewById(R.id.addon_scheduled_wire_amount_tv);
            transactionDateTv = (TextView) itemView.findViewById(R.id.addon_scheduled_wire_date_tv);

            otherOptionsIv = itemView.findViewById(R.id.other_options_iv);

            // The listener is attached once per holder, and getAdapterPosition is read at tap
            // time, so a recycled row reports the item it currently shows.
            otherOptionsIv.setOnClickListener(view -> {
                position = getAdapterPosition();
                scheduledPaymentsFragment.showOptions();
            });

        }
    }
}

/*
 * Binds a list of stop-cheque records to RecyclerView rows and reports row taps back to the owning
 * StopChequesListFragment. Each row shows the cheque number or range, the account number and a
 * formatted amount. Tapping the row calls showDetail(), and tapping the options button calls
 * showOptions(). Before either call, the tapped adapter position is stored in a shared field. The
 * fragment reads that field through getPosition() inside those callbacks to learn which cheque was
 * chosen. The add, insert, remove, clear and addAll methods change the backing list and send the
 * matching RecyclerView change notifications.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.response.StopCheque;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StopChequesListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StopChequesListViewAdapter.class.getSimpleName();

    /**
     * Owning fragment. It receives the row callbacks and also supplies the strings and resources
     * used when binding.
     */
    private StopChequesListFragment chequesListFragment;

    /**
     * Adapter position of the last row or options button tapped. It is 0 until the first tap, is
     * shared by every view holder and is overwritten on each click.
     */
    private int position;

    /**
     * The caller's list is stored by reference, so the mutation methods below change the caller's
     * list in place.
     */
    private List<StopCheque> stopChequeList;

    /**
     * Holds the three text views and the options button of one row. Both click listeners are wired
     * once, when the holder is created, so rebinding a recycled row never adds more listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView chequeNumber;
        TextView accountNumber;
        TextView amount;

        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);

            this.chequeNumber = itemView.findViewById(R.id.addon_stop_cheque_number_tv);
            this.accountNumber = itemView.findViewById(R.id.addon_stop_cheque_account_tv);
            this.amount = itemView.findViewById(R.id.addon_stop_cheque_amount_tv);

            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so it
                // still points at the right row after inserts or removals have shifted the rows.
                position = ViewHolder.this.getAdapterPosition();
                chequesListFragment.showDetail();

            });

            this.otherOptionsIv = itemView.findViewById(R.id.other_options_iv);
            this.otherOptionsIv.setOnClickListener(view -> {
                position = ViewHolder.this.getAdapterPosition();
                chequesListFragment.showOptions();
            });

        }

    }

    public StopChequesListViewAdapter(List<StopCheque> stopChequeList, StopChequesListFragment chequesListFragment) {
        this.stopChequeList = stopChequeList;
        this.chequesListFragment = chequesListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row layout's layout params are applied.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_stop_cheque, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        String checkNumber = "";

        // A range label is built only when the start and end numbers are both non-empty and
        // differ. For example, start 100 and end 105 gives "100 <to> 105", while start 100 with
        // end 100, or with an empty end, shows just "100".
        if (StringUtils.isNotEmpty(stopChequeList.get(position).getChequeStartNumber())
                && StringUtils.isNotEmpty(stopChequeList.get(position).getChequeEndNumber())
                && !stopChequeList.get(position).getChequeStartNumber().equals(stopChequeList.get(position).getChequeEndNumber())) {

            checkNumber = stopChequeList.get(position).getChequeStartNumber()
                    + " " + chequesListFragment.getString(R.string.stop_cheque_create_to)
                    + " " + stopChequeList.get(position).getChequeEndNumber();
        } else {
            checkNumber = stopChequeList.get(position).getChequeStartNumber();
        }

        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder viewHolder = ((ViewHolder) holder);

        viewHolder.chequeNumber.setText(checkNumber);
        viewHolder.accountNumber.setText(stopChequeList.get(position).getAccountNumber());

        // A null amount sets empty text explicitly; otherwise a recycled row would keep the
        // previous cheque's amount.
        if (stopChequeList.get(position).getAmount() != null) {
            viewHolder.amount.setText(GlobalizationAmountUtils
                    .format(stopChequeList.get(position).getAmount(), stopChequeList.get(position).getCurrency(), false));
        } else {
            viewHolder.amount.setText("");
        }

        // Builds the spoken label for the options button by joining, with line separators, the
        // options caption, the cheque number label and value, and the account label and value.
        // This lets a screen reader say which cheque the button acts on.
        String contentDescription = chequesListFragment.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator()
                + chequesListFragment.getResources().getString(R.string.stop_cheque_create_insert_number) + System.lineSeparator()
                + checkNumber + System.lineSeparator()
                + chequesListFragment.getResources().getString(R.string.accounts_account_number) + System.lineSeparator()
                + stopChequeList.get(position).getAccountNumber();

        viewHolder.otherOptionsIv.setContentDescription(contentDescription);

    }

    /**
     * Returns the position stored by the most recent tap, not the position of any row currently
     * being bound.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return stopChequeList == null ? 0 : stopChequeList.size();
    }


    @Override
    public int getItemViewType(final int position) {
        return stopChequeList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void add(StopCheque cheque) {
        // Appending is an insert at the current size, so only the new last row is notified.
        insert(cheque, stopChequeList.size());
    }

    public void insert(StopCheque cheque, int position) {
        stopChequeList.add(position, cheque);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        stopChequeList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is captured before clearing, because after clear() it is 0 and the removal
        // notice would cover no rows.
        int size = this.stopChequeList.size();
        this.stopChequeList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(StopCheque[] chequesArray) {
        // The new items go at the end and one range insertion is announced. For example, 3
        // existing items plus an array of 2 notifies positions 3 and 4.
        int startingPosition = this.stopChequeList.size();
        int itemCount = chequesArray.length;
        this.stopChequeList.addAll(startingPosition, Arrays.asList(chequesArray));
        notifyItemRangeInserted(startingPosition, itemCount);
    }

}

/*
 * Binds a list of scheduled payments to RecyclerView rows, each showing the formatted amount with
 * its currency, the payee name and the payment date in short form. A tap on a row's options button
 * or on the row itself stores that row's adapter position in the position field. It then calls the
 * fragment's showOptions or showScheduledPaymentDetail(true), and the fragment can read the stored
 * position through getPosition. remove and clear change the list passed to the constructor and
 * send the matching change notifications.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class ScheduledPaymentsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ScheduledPaymentsListViewAdapter.class.getSimpleName();
    private List<PaymentItem> scheduledItemList;

    private int layout;
    /**
     * Row click listeners in the inner ViewHolder write this field before calling back into the
     * fragment, so it holds the position of the most recently tapped row.
     */
    private int position;

    private ScheduledPaymentsFragment scheduledPaymentsFragment;

    public ScheduledPaymentsListViewAdapter(int layout, List<PaymentItem> scheduledItemList, ScheduledPaymentsFragment scheduledPaymentsFragment) {
        this.layout = layout;
        this.scheduledItemList = scheduledItemList;
        this.scheduledPaymentsFragment = scheduledPaymentsFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_scheduled_payments, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.getResources();
        PaymentItem item = scheduledItemList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.transactionAmountTv.setText(GlobalizationAmountUtils.format(item.getAmount(), item.getCurrencyCode(), false));
        holder.transactionOperationTypeTv.setText(String.format("%s", item.getPayeeName()));
        String date = GlobalizationDateUtils.getDateStringFromDateType(item.getPaymentDate(),
                DateType.Short, DateDisplayType.Date);
        holder.transactionDateTv.setText(date);
        // The content description joins the localized options label, a line separator and the
        // payee name, so each options button names its own row.
        String accessibility = scheduledPaymentsFragment.getResources().getString(R.string.accessibilityGeneral_options) +
                System.lineSeparator() + item.getPayeeName();
        holder.otherOptionsIv.setContentDescription(accessibility);
        // The tag stores the position as a string at bind time. Rows later shifted by remove keep
        // the old value until they are rebound.
        holder.otherOptionsIv.setTag("" + position);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. remove and clear use the list directly.
        if (scheduledItemList == null) {
            return 0;
        }
        return scheduledItemList.size();
    }

    public void remove(int position) {
        // List.remove throws IndexOutOfBoundsException for a position outside the list.
        // notifyItemRemoved lets the RecyclerView shift the rows that follow.
        scheduledItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size must be read before clearing, because afterwards it is zero. For example, five
        // items notify rows 0 to 4.
        int size = scheduledItemList.size();
        scheduledItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemViewType(int position) {
        return scheduledItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the id.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageButton otherOptionsIv;
        TextView transactionOperationTypeTv;
        TextView transactionDateTv;
        TextView transactionAmountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.transactionAmountTv = itemView.findViewById(R.id.addon_scheduled_payment_amount_tv);
            this.transactionOperationTypeTv = itemView.findViewById(R.id.addon_scheduled_payment_ame_tv);
            this.transactionDateTv = itemView.findViewById(R.id.addon_scheduled_payment_date_tv);

            otherOptionsIv = itemView.findViewById(R.id.other_options_iv);
            otherOptionsIv.setOnClickListener(v -> {
                // getAdapterPosition reflects the current data. During pending layout changes it
                // can return RecyclerView.NO_POSITION.
                position = getAdapterPosition();
                scheduledPaymentsFragment.showOptions();
            });

            View otherV = itemView.findViewById(R.id.recycler_view_row);
            otherV.setOnClickListener(v -> {
                position = getAdapterPosition();
                scheduledPaymentsFragment.showScheduledPaymentDetail(true);
            });
        }
    }

}

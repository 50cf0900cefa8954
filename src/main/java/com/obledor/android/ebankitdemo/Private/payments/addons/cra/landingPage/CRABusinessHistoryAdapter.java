/*
 * Shows the payment history of a business number as RecyclerView rows, each with the payment date,
 * the amount formatted with its currency, and the confirmation number. The adapter holds the
 * caller's list, which can be swapped with setCraPaymentItems or emptied with clear; only clear
 * sends a change notice. positionAd is only stored and returned through its setter and getter, and
 * the adapter itself never changes it.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.response.CRAPaymentItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class CRABusinessHistoryAdapter extends RecyclerView.Adapter<CRABusinessHistoryAdapter.ViewHolder> {

    private CRABusinessNumberHistoryFragment fragment;
    private List<CRAPaymentItem> craPaymentItems;
    private int positionAd;

    public CRABusinessHistoryAdapter(List<CRAPaymentItem> craPaymentItems, CRABusinessNumberHistoryFragment fragment) {
        this.craPaymentItems = craPaymentItems;
        this.fragment = fragment;
    }

    public List<CRAPaymentItem> getCraPaymentItems() {
        return craPaymentItems;
    }

    /**
     * Only the reference is replaced, with no change notice, so visible rows update only after a
     * notify call.
     */
    public void setCraPaymentItems(List<CRAPaymentItem> craPaymentItemsList) {
        this.craPaymentItems = craPaymentItemsList;
    }

    public int getPositionAd() {
        return positionAd;
    }

    public void setPositionAd(int positionAd) {
        this.positionAd = positionAd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_business_number_history, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.getResources();
        final CRAPaymentItem craPaymentItem = craPaymentItems.get(position);

        // The payment date is formatted as a short date with no time part.
        String dateTransactionString = GlobalizationDateUtils.getDateStringFromDateType(craPaymentItem.getPaymentDate(), DateType.Short, DateDisplayType.Date);
        holder.dateTransaction.setText(dateTransactionString);
        // The currency is passed along with the amount, so the formatter can apply that currency's
        // format.
        holder.amountTv.setText(GlobalizationAmountUtils.format(craPaymentItems.get(position).getAmount(), craPaymentItems.get(position).getCurrency(), false));

        holder.confirmationNumber.setText(craPaymentItem.getConfirmationNumber());
    }

    public void clear() {
        // The size is captured before clearing, since the removal range needs the old count.
        int size = craPaymentItems.size();
        craPaymentItems.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return craPaymentItems != null ? craPaymentItems.size() : 0;
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTransaction;
        TextView amountTv;
        TextView confirmationNumber;
        View mainLayout;
        View productAccountInfoLL;


        public ViewHolder(View view) {
            super(view);
            dateTransaction = view.findViewById(R.id.date_transaction_history);
            amountTv = view.findViewById(R.id.product_history_amount);
            confirmationNumber = view.findViewById(R.id.confirmation_number);
            mainLayout = view.findViewById(R.id.account_history_rl);
            productAccountInfoLL = view.findViewById(R.id.layout_transaction_history_ll);


        }
    }
}

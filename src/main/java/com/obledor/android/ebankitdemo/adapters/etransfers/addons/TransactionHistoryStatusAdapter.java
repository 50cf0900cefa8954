/*
 * Shows the status steps of one e-transfer history entry as read-only RecyclerView rows, each with
 * a short-form date and the action text of one step. The list comes from the constructor or
 * setHistoryItemList and is only read here, with no add or remove methods.
 */
package com.obledor.android.ebankitdemo.adapters.etransfers.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryHistoryItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class TransactionHistoryStatusAdapter extends RecyclerView.Adapter<TransactionHistoryStatusAdapter.ViewHolder> {


    private FragmentActivity activity;
    private int layout;
    private List<InteracETransfersHistoryHistoryItem> historyItemList;
    int positionAd;



    public TransactionHistoryStatusAdapter(FragmentActivity act, int layout, List<InteracETransfersHistoryHistoryItem> historyItemList) {
        this.activity = act;
        this.layout = layout;
        this.historyItemList = historyItemList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final InteracETransfersHistoryHistoryItem it = historyItemList.get(position);

        holder.dateTransactionTv.setText(GlobalizationDateUtils.getDateStringFromDateType(it.getHistoryDate(), DateType.Short, DateDisplayType.Date));
        holder.statusTv.setText(it.getHistoryAction());

    }

    public int getPosition() {
        return positionAd;
    }

    public List<InteracETransfersHistoryHistoryItem> getHistoryItemList() {
        return historyItemList;
    }

    /**
     * This only swaps the reference and sends no notification, so the RecyclerView shows the new
     * list only after the caller notifies the adapter, for example with notifyDataSetChanged.
     */
    public void setHistoryItemList(List<InteracETransfersHistoryHistoryItem> historyItemList) {
        this.historyItemList = historyItemList;
    }

    @Override
    public int getItemCount() {
        // A null list, passed to the constructor or the setter, yields zero rows.
        return historyItemList != null ? historyItemList.size() : 0;
    }


    /**
     * Holds the two text views, looked up once per inflated row so that binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTransactionTv;
        TextView statusTv;


        public ViewHolder(View itemView) {
            super(itemView);

            this.dateTransactionTv = (TextView) itemView.findViewById(R.id.date_transaction);
            this.statusTv = (TextView) itemView.findViewById(R.id.transaction_status_tv);

        }

    }
}

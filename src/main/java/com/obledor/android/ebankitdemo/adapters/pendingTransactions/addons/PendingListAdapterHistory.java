/*
 * Shows a history of detail entries, one row each, with the entry's text as a status and its value
 * formatted as a short date. onCreateViewHolder inflates the history row layout and the ViewHolder
 * finds its two text views. onBindViewHolder then fills them from the entry at the given position.
 */
package com.obledor.android.ebankitdemo.adapters.pendingTransactions.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class PendingListAdapterHistory extends RecyclerView.Adapter<PendingListAdapterHistory.ViewHolder> {



    /**
     * Entries shown in order; each one's text becomes the status and its value is passed to the
     * date formatter.
     */
    private List<ObjectDetailValue> historyDetails;
    int positionAd;
    public PendingListAdapterHistory( List<ObjectDetailValue> historyDetails) {
        this.historyDetails = historyDetails;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.addon_pending_transactions_history_adapter,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        ObjectDetailValue singleBean =  historyDetails.get(i);
        viewHolder.statusHistory.setText(singleBean.getText());
        // The entry's value is turned into a display string by GlobalizationDateUtils using the
        // short date type and the date-only display mode.
        viewHolder.dateHistory.setText(GlobalizationDateUtils.getDateStringFromDateType(singleBean.getValue(),DateType.Short, DateDisplayType.Date));

    }

    public int getPosition(){
        return positionAd;

    }
    @Override
    public int getItemCount() {
        return historyDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index itself, so a given entry's id changes whenever rows before it
        // are inserted or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {


        TextView dateHistory;
        TextView statusHistory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The status text goes into the view with id type_transaction_information_tv, while
            // the date goes into date_information_tv.
            dateHistory = itemView.findViewById(R.id.date_information_tv);
            statusHistory = itemView.findViewById(R.id.type_transaction_information_tv);


        }


    }

}

/*
 * RecyclerView adapter that shows one row per issued-cheque history entry, with its date, time,
 * user and description. The list given to the constructor or to setHistoryItemList is read
 * directly on each bind. Replacing the list does not notify the RecyclerView, so the caller has to
 * trigger a refresh. A null list gives zero rows.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.response.issuedCheques.IssuedChequeHistoryItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class IssuedChequesHistoryStatusAdapter extends RecyclerView.Adapter<IssuedChequesHistoryStatusAdapter.ViewHolder>{
    private List<IssuedChequeHistoryItem> historyItemList;
    /**
     * Returned by getPosition but never assigned in this class, so it reads 0 unless set from
     * elsewhere in the package.
     */
    int positionAd;

    public IssuedChequesHistoryStatusAdapter(List<IssuedChequeHistoryItem> issuedChequeHistoryItem){
        this.historyItemList = issuedChequeHistoryItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTv;
        TextView timeTv;
        TextView userId;
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);

            dateTv = itemView.findViewById(R.id.issued_cheques_date_tv);
            timeTv = itemView.findViewById(R.id.issued_cheques_time_tv);
            userId = itemView.findViewById(R.id.issued_cheques_user_tv);
            description = itemView.findViewById(R.id.issued_cheques_description_tv);
        }
    }

    @Override
    public IssuedChequesHistoryStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View cardView = inflater.inflate(R.layout.addons_adapter_issued_cheques_history_status, parent, false);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // position is always below getItemCount, so the list is non-null whenever this runs.
        IssuedChequeHistoryItem issuedChequeHistoryItem = historyItemList.get(position);

        // Both text views format the same date value with the short date type, once showing only
        // the date and once only the time.
        viewHolder.dateTv.setText(GlobalizationDateUtils.getDateStringFromDateType(issuedChequeHistoryItem.getDate(), DateType.Short, DateDisplayType.Date));
        viewHolder.timeTv.setText(GlobalizationDateUtils.getDateStringFromDateType(issuedChequeHistoryItem.getDate(), DateType.Short, DateDisplayType.Time));
        viewHolder.userId.setText(issuedChequeHistoryItem.getUserId());
        viewHolder.description.setText(issuedChequeHistoryItem.getDescription());
    }

    public int getPosition(){
        return positionAd;
    }

    public List<IssuedChequeHistoryItem> getHistoryItemList() {
        return historyItemList;
    }

    public void setHistoryItemList(List<IssuedChequeHistoryItem> historyItemList) {
        this.historyItemList = historyItemList;
    }

    // total number of rows
    @Override
    public int getItemCount() {

        return historyItemList!= null ? historyItemList.size() : 0;
    }
}

/*
 * Binds a list of history items to RecyclerView rows, one row per item, showing date, time, user
 * id and description. onCreateViewHolder inflates a row, and its ViewHolder caches the four text
 * views. onBindViewHolder then fills those views from the item at the given position, formatting
 * date and time through GlobalizationDateUtils. The row count comes from getItemCount, which
 * treats a null list as empty.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.accountEnrollments.HistoryItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AccountEnrollmentHistoryListViewAdapter extends RecyclerView.Adapter<AccountEnrollmentHistoryListViewAdapter.ViewHolder> {

    private AccountEnrollmentHistoryListFragment accountEnrollmentHistoryListFragment;
    private int positionAd;
    private List<HistoryItem> historyItemList;

    public AccountEnrollmentHistoryListViewAdapter(List<HistoryItem> historyItemList, AccountEnrollmentHistoryListFragment accountEnrollmentHistoryListFragment) {
        this.historyItemList = historyItemList;
        this.accountEnrollmentHistoryListFragment = accountEnrollmentHistoryListFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row layout's layout params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_account_enrollment_history_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() minus one, for example 0, 1 and 2 for a
        // three-item list, so get stays in bounds while the list is unchanged.
        HistoryItem currentItem = historyItemList.get(position);

        // Date and time both use the Short type, and only the display type differs. Date or Time
        // makes each text view show just its own part of the value.
        holder.dateTv.setText(GlobalizationDateUtils.getDateStringFromDateType(currentItem.getDate(), DateType.Short, DateDisplayType.Date));
        holder.timeTv.setText(GlobalizationDateUtils.getDateStringFromDateType(currentItem.getTime(), DateType.Short, DateDisplayType.Time));
        holder.userId.setText(currentItem.getUserId());
        holder.description.setText(currentItem.getDescription());
    }

    public int getPosition() {
        return positionAd;
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows, so the RecyclerView never calls onBindViewHolder and the
        // null list is never read.
        return historyItemList != null ? historyItemList.size() : 0;
    }

    /**
     * Keeps the row's views, found once when the row is inflated, so rebinding a recycled row
     * skips the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView timeTv;
        TextView userId;
        TextView description;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.addon_account_enrollment_history_date_value);
            timeTv = itemView.findViewById(R.id.addon_account_enrollment_history_time_value);
            userId = itemView.findViewById(R.id.addon_account_enrollment_history_user_id_value);
            description = itemView.findViewById(R.id.addon_account_enrollment_history_description_value);
        }
    }
}

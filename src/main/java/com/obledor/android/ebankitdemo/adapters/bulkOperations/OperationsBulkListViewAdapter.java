/*
 * Lists operations as RecyclerView rows with thumbnail, description and formatted amount, plus an
 * optional date line and status line chosen by AdapterType. onBindViewHolder hides both optional
 * lines first, and the AdapterType case then shows only the ones it fills through setText, so
 * recycled rows do not keep lines from an earlier bind. The list passed to the constructor is used
 * directly, so clear empties the caller's list as well. A tap on a row's clickable child hands the
 * operation at that position to OperationsBulkListViewItemActions.
 */
package com.obledor.android.ebankitdemo.adapters.bulkOperations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.OperationHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OperationsBulkListViewAdapter extends RecyclerView.Adapter<OperationsBulkListViewAdapter.ViewHolder> {

    private AdapterType adapterType;
    /**
     * Held by reference, not copied; when null, getItemCount reports no rows.
     */
    private ArrayList<Operation> operationsList;
    /**
     * Optional; when null the ViewHolders attach no click listener.
     */
    private OperationsBulkListViewItemActions itemActions;

    public OperationsBulkListViewAdapter(ArrayList<Operation> operationsList, OperationsBulkListViewItemActions itemActions, AdapterType adapterType) {
        this.operationsList = operationsList;
        this.itemActions = itemActions;
        this.adapterType = adapterType;
    }

    /**
     * Selects which of the date and status lines each row shows; real status uses the operation's
     * own status text and colour, processing status a fixed localized label.
     */
    public enum AdapterType {
        withExpiryDate, withProcessingStatus, withRealStatus, withExpiryDateAndProcessingStatus, withExpiryDateAndRealStatus
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_operations_bulk_listview, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Resources come from the application instance's context rather than from the row view.
        final Context context = MobileApplicationClass.getInstance().getContext();

        Operation operation = operationsList.get(position);
        FavouriteOperationsHelper.setPendingOperationImage(holder.operationThumbnail, operation, false, false);
        // Built for every row, even when the chosen AdapterType shows no date.
        String expiresAt = context.getResources().getString(R.string.pendingOperations_expiresAt, GlobalizationDateUtils.convertServerDateToDisplay(operation.getExpirationDate()));
        holder.operationDescription.setText(operation.getTransactionDescription());

        if (operation.getTransactionValue() != null)
            holder.operationValue.setText(CurrencyUtils.formatCurrencyWithPattern(operation.getTransactionCurrency(), operation.getTransactionValue().doubleValue()));
        else
            holder.operationValue.setText("");
        // Both optional lines start hidden on every bind; each case below makes visible only the
        // lines it sets.
        holder.operationDate.setVisibility(View.GONE);
        holder.operationStatus.setVisibility(View.GONE);

        switch (adapterType) {
            case withExpiryDate:
                setText(holder.operationDate, expiresAt);
                break;

            case withProcessingStatus:
                setText(holder.operationStatus, context.getResources().getString(R.string.scheduled_transfers_status_processing));
                break;

            case withRealStatus:
                setText(holder.operationStatus, operation.getOperationStatusDescription());
                // The colour resource is looked up by the numeric status id, which is unboxed here
                // and so must be present.
                holder.operationStatus.setTextColor(context.getResources().getColor(OperationHelper.getOperationStatusColor(operation.getOperationStatusId().intValue())));
                break;

            case withExpiryDateAndProcessingStatus:
                setText(holder.operationDate, expiresAt);
                setText(holder.operationStatus, context.getResources().getString(R.string.scheduled_transfers_status_processing));
                break;

            // Shows both lines: the expiry text in operationDate and the status description,
            // coloured by status id, in operationStatus.
            case withExpiryDateAndRealStatus:
                setText(holder.operationDate, expiresAt);
                setText(holder.operationStatus, operation.getOperationStatusDescription());
                holder.operationStatus.setTextColor(context.getResources().getColor(OperationHelper.getOperationStatusColor(operation.getOperationStatusId().intValue())));
                break;

            default:
                holder.operationDate.setVisibility(View.GONE);
                holder.operationStatus.setVisibility(View.GONE);
        }

    }

    /**
     * Makes the view visible before setting its text, undoing the hiding done at the start of
     * onBindViewHolder.
     */
    private void setText(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return operationsList == null ? 0 : operationsList.size();
    }

    public void clear() {
        // Size is taken before clearing so the removal notice covers every former row, e.g. 4 rows
        // gives notifyItemRangeRemoved(0, 4).
        int size = operationsList.size();
        operationsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift when rows are removed.
        return position;
    }

    public interface OperationsBulkListViewItemActions {
        void itemSelected(Operation operation);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView operationThumbnail;
        TextView operationDate;
        TextView operationStatus;
        TextView operationDescription;
        TextView operationValue;

        public ViewHolder(final View view) {
            super(view);

            operationThumbnail = (CircleImageView) view.findViewById(R.id.pending_operation_thumbnail);
            operationDate = (TextView) view.findViewById(R.id.pending_operation_date);
            operationDescription = (TextView) view.findViewById(R.id.pending_operation_description);
            operationValue = (TextView) view.findViewById(R.id.pending_operation_value);
            operationStatus = (TextView) view.findViewById(R.id.pending_operation_status);

            if (itemActions != null) {

                // The listener goes on the child view with id pending_operations_recycler_view,
                // not on the row itself, so only taps on that child report a selection.
                view.findViewById(R.id.pending_operations_recycler_view).setOnClickListener(v -> {
                    // Skips taps while the holder has no adapter position so the list is not
                    // indexed with NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Operation operation = operationsList.get(getAdapterPosition());
                    itemActions.itemSelected(operation);
                });
            }

        }
    }

}

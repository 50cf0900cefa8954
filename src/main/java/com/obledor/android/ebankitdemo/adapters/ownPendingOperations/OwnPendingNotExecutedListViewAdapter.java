/*
 * Shows the user's own pending operations in a RecyclerView, one row per Operation, with a
 * thumbnail, description, formatted amount, status label, an optional end-action icon and a "new
 * status" marker. Row taps and end-action taps look up the holder's current adapter position in
 * the shared operationsList and hand that Operation to PendingOperationsListViewItemActions.
 * ApplicationPageManager decides, per transaction id, whether the end-action icon is shown.
 * clear() empties the list and setOperationsList() swaps it, and each sends the matching
 * RecyclerView notification.
 */
package com.obledor.android.ebankitdemo.adapters.ownPendingOperations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.pendingOperations.actionsInterface.PendingOperationsListViewItemActions;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OwnPendingNotExecutedListViewAdapter extends RecyclerView.Adapter<OwnPendingNotExecutedListViewAdapter.ViewHolder> {

    /**
     * Backing list read by binding, by the item count and by both click handlers; when it is null,
     * getItemCount reports zero.
     */
    private ArrayList<Operation> operationsList;
    private PendingOperationsListViewItemActions itemActions;
    private ApplicationPageManager applicationPageManager;

    /**
     * Listeners are attached once, when the holder is created, not on each bind, so they look up
     * the operation by the adapter position at click time instead of capturing one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView operationStatus, operationDescription, operationValue;
        CircleImageView operationThumbnail;
        ImageView endAction;
        View statusNewInIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setClickable(true);
            itemView.setEnabled(true);

            operationDescription = (TextView) itemView.findViewById(R.id.pending_operation_list_item_description);
            operationValue = (TextView) itemView.findViewById(R.id.pending_operation_list_item_value);
            operationThumbnail = (CircleImageView) itemView.findViewById(R.id.pending_operation_thumbnail);
            operationStatus = (TextView) itemView.findViewById(R.id.pending_operation_status);
            endAction = itemView.findViewById(R.id.end_action_iv);
            statusNewInIcon = itemView.findViewById(R.id.status_new_icon);


            itemView.findViewById(R.id.pending_operations_recycler_view)
                    .setOnClickListener(view -> {
                        // NO_POSITION (-1) is returned while a row is being removed or before
                        // layout has caught up with a data change; indexing the list with it would
                        // throw, so the tap is dropped.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Operation operation = operationsList.get(getAdapterPosition());
                        itemActions.itemSelected(operation);
                    });

            // The end-action area has its own listener, so a tap there reports
            // itemSelectedEndAction instead of a plain selection.
            itemView.findViewById(R.id.end_action_rl).setOnClickListener((View.OnClickListener) view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Operation operation = operationsList.get(getAdapterPosition());
                itemActions.itemSelectedEndAction(operation);
            });

        }
    }

    public OwnPendingNotExecutedListViewAdapter(ArrayList<Operation> operationsList, PendingOperationsListViewItemActions itemActions, ApplicationPageManager applicationPageManager) {
        this.operationsList = operationsList;
        this.itemActions = itemActions;
        this.applicationPageManager = applicationPageManager;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public OwnPendingNotExecutedListViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_own_pending_operations_not_executed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OwnPendingNotExecutedListViewAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Operation operation = operationsList.get(position);

        FavouriteOperationsHelper.setPendingOperationImage(holder.operationThumbnail, operation, false, false);

        holder.operationDescription.setText(operation.getTransactionDescription());

        // A null value clears the text so a reused row does not keep the previous operation's
        // amount; otherwise the amount is formatted with the currency's pattern and then passed
        // with the start and end pixel sizes from the two dimension resources.
        if (operation.getTransactionValue() != null) {
            holder.operationValue.setText(TextUtils.convertAmountInTwoSizesString(CurrencyUtils.formatCurrencyWithPattern(operation.getTransactionCurrency(),operation.getTransactionValue().doubleValue()), operation.getTransactionCurrency(), holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize), holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } else {
            holder.operationValue.setText("");
        }

        // Each of the three handled statuses gets its own label in the error color; any other
        // status sets neither text nor color here, so the view keeps what it last showed.
        switch (Operation.OperationStatusType.fromId(operation.getOperationStatusId())){
            case ExpiredStatusType:
                holder.operationStatus.setText(context.getResources().getString(R.string.pending_operations_status_operation_expired));
                holder.operationStatus.setTextColor(context.getResources().getColor(R.color.errorColor));
                break;
            case CancelledStatusType:
                holder.operationStatus.setText(context.getResources().getString(R.string.pending_operations_status_operation_canceled));
                holder.operationStatus.setTextColor(context.getResources().getColor(R.color.errorColor));
                break;
            case PendingNotExecuted:
                holder.operationStatus.setText(context.getResources().getString(R.string.pendingOperations_notExecutedStatus));
                holder.operationStatus.setTextColor(context.getResources().getColor(R.color.errorColor));
                break;
        }

        // GONE takes the icon out of the layout, unlike the INVISIBLE used for the new-status
        // marker below, which keeps its space.
        if (isLoadEndAction(operation.getTransactionId())) {
            holder.endAction.setVisibility(View.VISIBLE);
        } else {
            holder.endAction.setVisibility(View.GONE);
        }

        // The marker shows only for operations no longer in the plain pending status whose
        // statusIsNew flag is true; the null check lets a null Boolean count as false instead of
        // failing on unboxing.
        if(operation.getOperationStatusId() != Operation.OperationStatusType.PendingStatusType.id() && operation.getStatusIsNew() != null && operation.getStatusIsNew()){
            holder.statusNewInIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusNewInIcon.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        if(operationsList == null){
            return 0;
        }
        return operationsList.size();
    }

    public void clear() {
        // The size has to be read before clearing, since it is zero afterwards; with five rows
        // this notifies the removal of positions 0 to 4.
        final int size = operationsList.size();
        operationsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setOperationsList(ArrayList<Operation> operationsList) {
        // Only the reference is replaced, and every row is redrawn; no per-item change is
        // computed.
        this.operationsList = operationsList;
        notifyDataSetChanged();
    }

    /**
     * True when the page manager reports that the transaction with this id can be reused.
     */
    private boolean isLoadEndAction(int transactionId) {
        return applicationPageManager.getCanReuseFromTransactionId(transactionId);
    }
}

/*
 * Shows operations awaiting the user's approval as RecyclerView rows, each wrapped in a ListItem
 * that carries a selection flag starting at false. In bulk mode each row has a checkbox whose
 * changes write the flag back into listItems and report the new state to ListItemActions;
 * otherwise the checkbox is hidden and a row tap reports its position. Selection lives in
 * listItems rather than in the views, so onBindViewHolder restores checkbox and background when
 * rows are recycled, and changeAll and getSelectedItems rewrite or read the same flags.
 */
package com.obledor.android.ebankitdemo.adapters.bulkOperations;

import android.content.Context;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BulkYourApprovalAdapter extends RecyclerView.Adapter<BulkYourApprovalAdapter.ViewHolder> {

    /**
     * One entry per operation in constructor order; indexes here are the adapter positions used by
     * the bind and click handlers.
     */
    private ArrayList<ListItem> listItems = new ArrayList<>();
    /**
     * May be null, in which case the ViewHolder attaches no click or checkbox listeners at all.
     */
    private ListItemActions listItemActionsListener;
    /**
     * Read as each ViewHolder is created, so it fixes the row mode for the adapter's lifetime; it
     * is unboxed there and so must not be null.
     */
    private Boolean isBulk;

    public interface ListItemActions
    {
        /**
         * Receives only the new checked state, not the row; callers that need the chosen
         * operations call getSelectedItems.
         */
        void onItemSelectionChanged(boolean selected);
        /**
         * Receives the adapter position of the tapped row as reported by getAdapterPosition.
         */
        void onItemClick(int position);
    }

    /**
     * Pairs an operation with its selection flag so the flag outlives any single row view.
     */
    private static class ListItem{
        private Operation operation;
        private boolean isSelected;

        public ListItem(Operation operation) {
            this.operation = operation;
            this.isSelected = false;
        }
    }

    /**
     * Builds fresh ListItem wrappers, so later changes to operationsList are not seen by the
     * adapter; every item starts unselected.
     */
    public BulkYourApprovalAdapter(ArrayList<Operation> operationsList, ListItemActions listItemActionsListener, Boolean isBulk) {
        for(Operation operation : operationsList)
        {
            this.listItems.add(new ListItem(operation));
        }
        this.listItemActionsListener = listItemActionsListener;
        this.isBulk = isBulk;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bulk_your_approval_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        Operation operation = listItems.get(position).operation;

        FavouriteOperationsHelper.setPendingOperationImage(holder.operationThumbnail, operation, false, false);
        // The expiry line is the localized pendingOperations_expiresAt string, with the server
        // expiration date converted to display form as its argument.
        String operationExpiresDate = context.getResources().getString(R.string.pendingOperations_expiresAt, GlobalizationDateUtils.convertServerDateToDisplay(operation.getExpirationDate()));
        holder.operationExpiresDate.setText(operationExpiresDate);
        holder.operationDescription.setText(operation.getTransactionDescription());

        // The amount text is written only when the operation carries a value, and cleared otherwise.
        if (operation.getTransactionValue() != null) {
            // The value is formatted as currency, then passed to TextUtils with the currency and
            // the defaultAmountStartSize and defaultAmountEndSize pixel sizes to build a two-size
            // amount string.
            String formattedOperationAmountValue = CurrencyUtils.formatCurrencyWithPattern(operation.getTransactionCurrency(), operation.getTransactionValue().doubleValue());
            holder.operationAmountValue.setText(TextUtils.convertAmountInTwoSizesString(formattedOperationAmountValue,
                    operation.getTransactionCurrency(),
                    holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } else {
            holder.operationAmountValue.setText("");
        }

        // Rebinding sets both checkbox state and background from the stored flag, so a recycled
        // row shows this item's selection rather than the previous item's.
        int cardBkgResId = (listItems.get(position).isSelected ? R.color.primaryLightColor : R.color.appBackgroundColor);

        holder.selectedCheckBox.setChecked(listItems.get(position).isSelected);
        holder.itemView.setBackgroundColor(context.getResources().getColor(cardBkgResId));

    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Inner rather than static so its listeners can read isBulk, listItemActionsListener and
     * listItems of the owning adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView operationThumbnail;
        TextView operationExpiresDate;
        TextView operationDescription;
        TextView operationAmountValue;
        EbkCheckBox selectedCheckBox;

        public ViewHolder(final View view) {
            super(view);

            operationThumbnail = (CircleImageView) view.findViewById(R.id.operation_thumbnail);
            operationExpiresDate = (TextView) view.findViewById(R.id.operation_expires_date);
            operationDescription = (TextView) view.findViewById(R.id.operation_description);
            operationAmountValue = (TextView) view.findViewById(R.id.operation_amount_value);
            selectedCheckBox = (EbkCheckBox) view.findViewById(R.id.selected_item);

            // Single-selection mode: the checkbox is removed from the layout and a tap reports the
            // row's position.
            if(!isBulk) {
                selectedCheckBox.setVisibility(View.GONE);

                if(listItemActionsListener != null) {
                    view.setOnClickListener(v -> listItemActionsListener.onItemClick(getAdapterPosition()));
                }
            }
            else{
                if(listItemActionsListener != null) {
                    selectedCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Ignored while the holder has no adapter position, such as during
                        // removal, so listItems is never indexed with NO_POSITION, which is -1.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }

                        int cardBkgResId = (isChecked ? R.color.light_blue_selected_cart : R.color.white);
                        view.setBackgroundColor(view.getContext().getResources().getColor(cardBkgResId));
                        // Writes the state back to the model so onBindViewHolder, changeAll and
                        // getSelectedItems see it.
                        listItems.get(getAdapterPosition()).isSelected = isChecked;
                        listItemActionsListener.onItemSelectionChanged(isChecked);

                    });

                    view.setOnClickListener(v -> listItemActionsListener.onItemClick(getAdapterPosition()));
                }
            }

        }
    }

    /**
     * Gives every flag the same state and rebinds all rows, so checkboxes and backgrounds follow;
     * an empty list still triggers the refresh.
     */
    public void changeAll(boolean checked)
    {
        for(ListItem listItem : listItems)
        {
            listItem.isSelected = checked;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected operations in list order; with none selected it is empty,
     * not null.
     */
    public List<Operation> getSelectedItems()
    {
        List<Operation> selectedOperations = new ArrayList<>();
        for(ListItem listItem : listItems)
        {
            if(listItem.isSelected){
                selectedOperations.add(listItem.operation);
            }
        }

        return selectedOperations;
    }

}

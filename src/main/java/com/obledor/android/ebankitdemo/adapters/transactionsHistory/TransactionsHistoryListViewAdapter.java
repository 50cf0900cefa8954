/*
 * Binds a list of operations to transaction-history rows, using a layout resource chosen by the
 * caller. Each row shows an icon, a description, a formatted amount, a medium-style creation date
 * and a status text coloured by status id. Tapping a row passes its adapter position to the
 * details interface. The add, insert, remove, clear and addAll methods change the backing list and
 * then send the matching RecyclerView notification, so the adapter's counts and the drawn rows
 * stay in step when changes go through them.
 */
package com.obledor.android.ebankitdemo.adapters.transactionsHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.TransactionDetailsInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.OperationHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import java.util.List;

public class TransactionsHistoryListViewAdapter extends RecyclerView.Adapter<TransactionsHistoryListViewAdapter.ViewHolder> {

    private List<Operation> operationList;
    private TransactionDetailsInterface detailsInterface;

    /**
     * Layout resource inflated for every row.
     */
    private int layout;

    public TransactionsHistoryListViewAdapter(int layout, List<Operation> operationList, TransactionDetailsInterface detailsInterface) {
        this.layout = layout;
        this.operationList = operationList;
        this.detailsInterface = detailsInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Operation operation = operationList.get(position);

        FavouriteOperationsHelper.setOperationImage(holder.operationThumbnailIv, operation);

        holder.operationDescriptionTv.setText(operation.getTransactionDescription());

        // A null or zero value shows a dash. Any non-zero value, negative ones included, is
        // formatted with its currency.
        if (operation.getTransactionValue() != null && operation.getTransactionValue().signum() != 0) {
            String amount = CurrencyUtils.formatCurrencyWithPattern(operation.getTransactionCurrency(), operation.getTransactionValue().doubleValue());
            // The formatted amount string is drawn in two text sizes, taken from the start and end
            // size dimensions in pixels.
            holder.operationAmountTv.setText(TextUtils.convertAmountInTwoSizesString(amount,
                    operation.getTransactionCurrency(),
                    holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } else {
            holder.operationAmountTv.setText("-");
        }

        holder.operationDateTv.setText(GlobalizationDateUtils.getDateStringFromDateType(operation.getCreationDate(), DateType.Medium, DateDisplayType.Date));

        holder.operationStatusTv.setText(operation.getOperationStatusDescription());
        int color = OperationHelper.getOperationStatusColor(operation.getOperationStatusId());
        // The status id maps to a colour resource, which is resolved through the application
        // context rather than the row's own context.
        holder.operationStatusTv.setTextColor(MobileApplicationClass.getInstance().getContext().getResources().getColor(color));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, while the mutating methods below dereference the list
        // and so expect it to be non-null.
        if (operationList == null) return 0;
        return operationList.size();
    }

    public void add(Operation operation) {
        insert(operation, operationList.size());
    }

    public void insert(Operation operation, int position) {
        operationList.add(position, operation);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        operationList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing, because afterwards it is zero and the reported removal
        // range would be empty.
        int size = operationList.size();
        operationList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever an item before it is inserted or
        // removed.
        return position;
    }

    public void addAll(List<Operation> operations) {
        int start = operationList.size();
        operationList.addAll(start, operations);
        // Example: with 5 items and 3 added, start is 5, and rows 5 to 7 are reported as inserted.
        notifyItemRangeInserted(start, operations.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView operationDateTv;
        TextView operationDescriptionTv;
        TextView operationStatusTv;
        TextView operationAmountTv;
        ImageView operationThumbnailIv;

        public ViewHolder(View view) {
            super(view);

            operationDateTv = view.findViewById(R.id.operation_date_tv);
            operationDescriptionTv = view.findViewById(R.id.operation_description_tv);
            operationStatusTv = view.findViewById(R.id.operation_state_tv);
            operationAmountTv = view.findViewById(R.id.operation_amount_tv);
            operationThumbnailIv = view.findViewById(R.id.operation_thumbnail_iv);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout. That value is passed on unchanged.
            detailsInterface.getTransactionPosition(getAdapterPosition());
        }
    }

}

/*
 * Lists the latest operations on the dashboard. Each row shows a medium-format creation date, the
 * description, a formatted amount and a thumbnail chosen by FavouriteOperationsHelper. Rows are
 * bound straight from the list handed to the constructor. Taps are reported to
 * LatestTransactionsInterface through the holder, which registers itself as the click listener of
 * its whole item view. The holder is an inner class so it can reach the adapter's list and
 * listener.
 */
package com.obledor.android.ebankitdemo.adapters.dashboard;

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
import com.obledor.android.ebankitdemo.interfaces.LatestTransactionsInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import java.util.List;

public class DashboardLatestTransactionsAdapter extends RecyclerView.Adapter<DashboardLatestTransactionsAdapter.ViewHolder> {

    private List<Operation> operationsList;
    private LatestTransactionsInterface latestTransactionsInterface;


    public DashboardLatestTransactionsAdapter(LatestTransactionsInterface latestTransactionsInterface,
                                              List<Operation> data) {
        this.operationsList = data;
        this.latestTransactionsInterface = latestTransactionsInterface;
    }

    @Override
    public DashboardLatestTransactionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dashboard_latest_transactions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashboardLatestTransactionsAdapter.ViewHolder holder, int position) {
        Operation operation = operationsList.get(position);

        holder.operationDateTv.setText(GlobalizationDateUtils.getDateStringFromDateType(operation.getCreationDate(),
                DateType.Medium, DateDisplayType.Date));
        holder.operationDescriptionTv.setText(operation.getTransactionDescription());
        // A missing value, or one whose sign is zero such as 0.00, shows a dash; only non-zero
        // values go through currency formatting.
        if ((operation.getTransactionValue()) != null && operation.getTransactionValue().signum() != 0) {
            // The value is converted to a double before it is formatted with the pattern for the
            // operation's currency.
            String convertedValue = CurrencyUtils.formatCurrencyWithPattern(operation.getTransactionCurrency(), operation.getTransactionValue().doubleValue());
            // The formatted string is drawn with its integer part and decimal part at two pixel
            // sizes. Both sizes are read from the ebkListRow dimension resources through the
            // application context.
            holder.operationAmountTv.setText(TextUtils.convertAmountInTwoSizesString(convertedValue, operation.getTransactionCurrency(), MobileApplicationClass.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.ebkListRowAmountIntPartTextSize), MobileApplicationClass.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.ebkListRowAmountDecimalPartTextSize)));
        } else {
            holder.operationAmountTv.setText("-");
        }
        // This reads the item from the list by position again, so it is the same operation bound
        // above.
        FavouriteOperationsHelper.setOperationImage(holder.operationThumbnailIv, operationsList.get(position));

    }

    @Override
    public int getItemCount() {
        return operationsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView operationThumbnailIv;
        TextView operationDescriptionTv;
        TextView operationAmountTv;
        TextView operationDateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.operationDateTv = itemView.findViewById(R.id.operation_date_tv);
            this.operationDescriptionTv = itemView.findViewById(R.id.operation_description_tv);
            this.operationAmountTv = itemView.findViewById(R.id.operation_amount_tv);
            this.operationThumbnailIv = itemView.findViewById(R.id.operation_thumbnail_iv);
            // Registering in the constructor gives each holder one listener for its whole
            // lifetime, and onClick looks up the row at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time so a reused holder reports the row it currently
            // shows. A row that is being removed has none, and its tap is not reported.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            latestTransactionsInterface.onLatestTransactionsClick(operationsList.get(getAdapterPosition()));
        }
    }

}

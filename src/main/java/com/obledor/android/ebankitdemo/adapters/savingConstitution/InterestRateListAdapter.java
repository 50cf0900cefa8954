/*
 * Lists SavingInterestRate tiers, each row showing the day period, the minimum amount with the
 * currency, and the rate as a percentage with two decimals. The row at itemIndex gets a selection
 * marker. A tap reports its position to ListItemPositionInterface, moves itemIndex there and
 * redraws every row, so exactly one marker shows when the index is in range. The row layout is
 * chosen by the caller and must hold the four view ids looked up in ViewHolder.
 */
package com.obledor.android.ebankitdemo.adapters.savingConstitution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.savingProducts.SavingInterestRate;
import com.obledor.android.core.utils.FormatterClass;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.ArrayList;

public class InterestRateListAdapter extends RecyclerView.Adapter<InterestRateListAdapter.ViewHolder> {

    /**
     * Position of the selected row. A value outside the list, such as -1, leaves every marker
     * hidden.
     */
    private int itemIndex;
    private int layout;
    private ArrayList<SavingInterestRate> listSavingInterestRates;
    private ListItemPositionInterface listItemPositionInterface;
    private String currency;

    public InterestRateListAdapter(
            int layout,
            ArrayList<SavingInterestRate> listSavingInterestRates,
            ListItemPositionInterface listItemPositionInterface,
            String currency,
            int itemIndex
    ) {

        this.layout = layout;
        this.listSavingInterestRates = listSavingInterestRates;
        this.listItemPositionInterface = listItemPositionInterface;
        this.currency = currency;
        this.itemIndex = itemIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        SavingInterestRate interestRate = listSavingInterestRates.get(position);

        // The day count is joined to the localized days label with a space, for example 30 becomes
        // "30" plus that label. The label is read from the application's current top activity.
        holder.interestRatePeriodTv.setText(String.format("%s %s",
                interestRate.getNumberOfDaysAt().toString(),
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.general_days))
        );

        // Reads as the "from" label, the minimum amount formatted to two decimals, then the
        // currency string passed to the constructor.
        holder.interestRateAmountTv.setText(String.format("%s %s %s",
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.general_from_uppercase),
                FormatterClass.formatNumberToDisplayXDecimals(interestRate.getValueForm(), 2),
                currency));

        String value = interestRate.getInterestRate();
        // The doubled percent sign in the format is a literal percent, so a formatted value of
        // 2.50 is shown as "2.50%".
        holder.interestRateRateTv.setText(String.format("%s%%", FormatterClass.formatNumberToDisplayXDecimals(value, 2)));

        if (itemIndex == position) {
            holder.selectedIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the row text does not shift when the
            // selection moves.
            holder.selectedIv.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return listSavingInterestRates == null ? 0 : listSavingInterestRates.size();
    }

    /**
     * The size is read before clearing because notifyItemRangeRemoved needs the count of rows
     * removed. The list is the caller's own instance, so the caller's list is emptied too.
     */
    public void clear() {
        int size = listSavingInterestRates.size();
        listSavingInterestRates.clear();
        notifyItemRangeRemoved(0, size);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView selectedIv;
        TextView interestRatePeriodTv;
        TextView interestRateAmountTv;
        TextView interestRateRateTv;

        public ViewHolder(View itemView) {
            super(itemView);

            selectedIv = itemView.findViewById(R.id.selected_iv);
            interestRatePeriodTv = itemView.findViewById(R.id.interest_rate_period_tv);
            interestRateAmountTv = itemView.findViewById(R.id.interest_rate_amount_tv);
            interestRateRateTv = itemView.findViewById(R.id.interest_rate_rate_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is told before itemIndex changes. notifyDataSetChanged then rebinds
            // every row so the old marker is hidden and the new one shown.
            listItemPositionInterface.onItemClicked(getAdapterPosition());
            itemIndex = getAdapterPosition();
            InterestRateListAdapter.this.notifyDataSetChanged();
        }
    }

}

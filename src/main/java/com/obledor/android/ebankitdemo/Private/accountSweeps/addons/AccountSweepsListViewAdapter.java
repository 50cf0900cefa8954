/*
 * RecyclerView adapter that shows one row per Collection item with source and destination account,
 * minimum and maximum amount, and an options button. Tapping a row or its options button stores
 * the row's adapter position in a field shared by all rows, then calls showDetail(true) or
 * showOptions() on AccountSweepsListFragment, which reads the chosen row back through getPosition.
 * The list passed to the constructor is used as-is, so clear() also empties the caller's list.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.Collection;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AccountSweepsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount treats a null list as empty.
     */
    private List<Collection> accountSweepsList;
    private AccountSweepsListFragment accountsSweepsFragment;
    /**
     * Last tapped adapter position, 0 until any row is tapped; shared by every row, so each tap
     * overwrites it.
     */
    private int position;

    public AccountSweepsListViewAdapter(List<Collection> accountSweepsList, AccountSweepsListFragment accountsSweepsFragment) {
        this.accountSweepsList = accountSweepsList;
        this.accountsSweepsFragment = accountsSweepsFragment;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sourceAccount;
        TextView accountDestination;
        TextView minimumAmount;
        TextView maximumAmount;
        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);
            sourceAccount = itemView.findViewById(R.id.addon_account_sweep_source_account_value);
            accountDestination = itemView.findViewById(R.id.addon_account_sweep_destination_account_value);
            minimumAmount = itemView.findViewById(R.id.addon_account_sweep_minimum_amount_value);
            maximumAmount = itemView.findViewById(R.id.addon_account_sweep_maximum_amount_value);

            otherOptionsIv = itemView.findViewById(R.id.other_options_iv);
            otherOptionsIv.findViewById(R.id.other_options_iv).setTag("otherOption");
            otherOptionsIv.setOnClickListener(v -> {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is being
                // removed, and that value is stored unchanged.
                position = getAdapterPosition();
                accountsSweepsFragment.showOptions();
            });

            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(v -> {
                position = getAdapterPosition();
                accountsSweepsFragment.showDetail(true);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_account_sweeps, parent, false);
        return new AccountSweepsListViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.sourceAccount.setText(accountSweepsList.get(position).getDisplayAccountNumber());
        viewHolder.accountDestination.setText(accountSweepsList.get(position).getAccountDestinationDisplayNumber());

        // false keeps the currency symbol in the formatted amounts.
        Boolean hideCurrencySymbols = false;

        // A zero amount means no limit: it is shown as "-" and hidden from accessibility services,
        // while any other value is formatted with its own currency (e.g. 0 gives "-", 150 in its
        // currency gives the formatted 150).
        if(accountSweepsList.get(position).getMinimumAmount()!=0) {
            viewHolder.minimumAmount.setText(GlobalizationAmountUtils.format(accountSweepsList.get(position).getMinimumAmount(),
                    accountSweepsList.get(position).getCurrencyMinimumAmount(), hideCurrencySymbols));
            viewHolder.minimumAmount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }else{
            viewHolder.minimumAmount.setText("-");
            viewHolder.minimumAmount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if(accountSweepsList.get(position).getMaximumAmount()!=0) {
            viewHolder.maximumAmount.setText(GlobalizationAmountUtils.format(accountSweepsList.get(position).getMaximumAmount(),
                    accountSweepsList.get(position).getCurrencyMaximumAmount(), hideCurrencySymbols));
            viewHolder.maximumAmount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }else{
            viewHolder.maximumAmount.setText("-");
            viewHolder.maximumAmount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        // Spoken label for the options button: the source account caption, a line break, the
        // sweep's account id, then the generic options text.
        String accessibilityForOptions = this.accountsSweepsFragment.getResources().getString(R.string.create_account_sweeps_source_account) + System.lineSeparator() + accountSweepsList.get(position).getAccountId()
                + this.accountsSweepsFragment.getResources().getString(R.string.accessibilityGeneral_options);
        viewHolder.otherOptionsIv.setContentDescription(accessibilityForOptions);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        return accountSweepsList == null?0:accountSweepsList.size();
    }

    /**
     * The size is read before clearing because notifyItemRangeRemoved needs the number of rows
     * that were there.
     */
    public void clear(){

        int size = accountSweepsList.size();
        accountSweepsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Every row gets the same value, the current list size; onCreateViewHolder ignores viewType
     * and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position){
        return accountSweepsList.size();
    }

    /**
     * The id is the row's position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

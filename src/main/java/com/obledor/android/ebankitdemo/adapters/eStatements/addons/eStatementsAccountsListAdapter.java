/*
 * Shows the accounts that can be chosen for e-statements as a checkbox list. Each row shows an
 * account name and display number, and its checked state is held in the
 * ObjectEstatementsAccountsDetails item. Toggling a checkbox writes the new state back into the
 * item, records the row in positionAd and asks EstatementsStep1Fragment to refresh its all-options
 * checkbox. The fragment therefore reads the selection from the same list the adapter shows.
 */
package com.obledor.android.ebankitdemo.adapters.eStatements.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.EstatementsStep1Fragment;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.ObjectEstatementsAccountsDetails;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class eStatementsAccountsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    int positionAd;
    private List<ObjectEstatementsAccountsDetails> detailsAccountList;
    EstatementsStep1Fragment estatementsStep1Fragment;

    public eStatementsAccountsListAdapter(List<ObjectEstatementsAccountsDetails> additionalDetails, EstatementsStep1Fragment estatementsStep1Fragment) {

        this.detailsAccountList = additionalDetails;
        this.estatementsStep1Fragment = estatementsStep1Fragment;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addons_estatements_adapter_list, parent, false);
        return new eStatementsAccountsListAdapter.ViewHolder(v);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder holder2 = (ViewHolder) holder;

        // For row n, the name and number come from entry n of item n's own detail list, so each
        // item's detail list needs at least n+1 entries.
        holder2.accountType.setText(detailsAccountList.get(position).getObjectDetailValue().get(position).getName());
        holder2.accountNumber.setText(detailsAccountList.get(position).getObjectDetailValue().get(position).getDisplayNumber());
        // When the stored state differs from what the recycled checkbox showed, setChecked fires
        // the ViewHolder's listener. That listener writes the same value back and calls
        // updateAllOptionsCheckBox.
        holder2.checkboxAccounts.setChecked(detailsAccountList.get(position).isChecked());


        // The checkbox's spoken label puts the name and the display number on two lines, because
        // the checkbox is the element the user interacts with.
        holder2.checkboxAccounts.setContentDescription(detailsAccountList.get(position).getObjectDetailValue().get(position).getName() + System.lineSeparator() +
                detailsAccountList.get(position).getObjectDetailValue().get(position).getDisplayNumber());


    }

    /**
     * Returns the position of the last toggled checkbox, or 0 before any toggle.
     */
    public int getPosition() {
        return positionAd;

    }

    public void clear() {

        // The size is taken before clearing so notifyItemRangeRemoved reports every row that was
        // shown.
        int size = detailsAccountList.size();
        detailsAccountList.clear();
        notifyItemRangeRemoved(0, size);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, equal to the list size
        return detailsAccountList.size();
    }

    @Override
    public int getItemCount() {
        return detailsAccountList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkboxAccounts;
        private TextView accountType;
        private TextView accountNumber;


        public ViewHolder(View itemView) {
            super(itemView);
            checkboxAccounts = (CheckBox) itemView.findViewById(R.id.checkbox_select_accounts);
            accountType = (TextView) itemView.findViewById(R.id.account_type_eStatements);
            accountNumber = (TextView) itemView.findViewById(R.id.product_number_eStatements);

            checkboxAccounts.setOnCheckedChangeListener((checkbox, b) -> {
                positionAd = getAdapterPosition();
                detailsAccountList.get(positionAd).setChecked(b);
                estatementsStep1Fragment.updateAllOptionsCheckBox();
            });
        }
    }


}

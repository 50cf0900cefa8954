/*
 * Shows DestinationBankItem results in a RecyclerView, one row per bank with its name and
 * SWIFT/BIC code, inflated from a layout chosen by the caller. Tapping a row records its adapter
 * position and passes it to the ListItemPositionInterface, so the owner can take the chosen bank
 * from getItemList at that index or read getPosition later. filterList swaps in a new list and
 * redraws every row.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.response.DestinationBankItem;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

public class FinancialInstitutionSearchAdapter extends RecyclerView.Adapter<FinancialInstitutionSearchAdapter.ViewHolder> {

    private final int layout;
    private List<DestinationBankItem> itemList;
    final ListItemPositionInterface listItemPositionInterface;
    /**
     * Position of the most recently tapped row; it is 0 before any tap.
     */
    int positionAd;

    public List<DestinationBankItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<DestinationBankItem> itemList) {
        this.itemList = itemList;
    }

    public int getPosition(){
        return positionAd;
    }

    public void filterList(List<DestinationBankItem> filteredBankList) {
        this.itemList = filteredBankList;
        // All rows are rebound because the new list may differ in size and order; setItemList
        // replaces the list without notifying.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        final TextView bankName, bankNumber;
        TextView bankCity, bankCountry;
        final RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bankName = itemView.findViewById(R.id.bank_name);
            bankNumber = itemView.findViewById(R.id.bank_number);
            mainLayout = itemView.findViewById(R.id.layout_result_info_ll);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a data change
                    // is waiting for layout, and that value is stored and forwarded as is.
                    positionAd = getAdapterPosition();
                    listItemPositionInterface.onItemClicked(getAdapterPosition());
                }
            });
        }
    }

    public FinancialInstitutionSearchAdapter(int layout, FragmentActivity activity, List<DestinationBankItem> itemList, ListItemPositionInterface listItemPositionInterface) {
        this.layout = layout;
        this.itemList = itemList;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mainLayout.setVisibility(View.VISIBLE);
        // RecyclerView passes only positions below getItemCount, so the list is non-null whenever
        // this runs.
        final DestinationBankItem item = itemList.get(position);
          holder.bankName.setText(item.getBankName());
          holder.bankNumber.setText(item.getSwiftBicCode());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built or filtered with null shows no rows.
        return itemList != null ? itemList.size() : 0;
    }
}

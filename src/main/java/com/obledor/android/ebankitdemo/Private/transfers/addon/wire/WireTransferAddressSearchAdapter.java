/*
 * Shows address search results in a RecyclerView and reports the tapped row back to the fragment
 * that owns it. Each row shows an item's text and description, and hides its arrow icon when the
 * item can be searched for detail. On a tap, the row position is stored in positionAd before the
 * ItemInterface callback runs, so the callback can read getPosition() and getItemList() to find
 * the chosen item. After the callback, the adapter hides the fragment's search bar and label,
 * empties its list and redraws. The list is kept by reference, so clearing it also empties the
 * caller's list object.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class WireTransferAddressSearchAdapter extends RecyclerView.Adapter<WireTransferAddressSearchAdapter.ViewHolder> {

    /**
     * Set from the constructor, setItemList or filterList and never copied, so the fragment and
     * this adapter work on the same list object.
     */
    private List<CanadaPostSearchItem> itemList;
    final ItemInterface itemInterface;
    private WireTransferAddressSearchResultFragment fragment;
    /**
     * Adapter position of the last tapped row; it stays 0 until a row is tapped.
     */
    int positionAd;

    public WireTransferAddressSearchAdapter(List<CanadaPostSearchItem> itemList, WireTransferAddressSearchResultFragment fragment, ItemInterface itemInterface) {
        this.itemList = itemList;
        this.itemInterface = itemInterface;
        this.fragment = fragment;
    }

    /**
     * The click callback reads this, and the row's click listener sets positionAd just before the
     * callback runs.
     */
    public int getPosition() {
        return positionAd;
    }

    @NonNull
    @Override
    public WireTransferAddressSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_wire_transfer_generic_address_search_results, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mainLayout.setVisibility(View.VISIBLE);

        CanadaPostSearchItem item = itemList.get(position);
        if (item.getIsAbleToSearchAddressDetail()) {
            holder.arrowIcon.setVisibility(View.GONE);
        }

        holder.addressTextResult.setText(item.getText());
        holder.addressNumberResult.setText(item.getDescription());

    }

    public List<CanadaPostSearchItem> getItemList() {
        return itemList;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must refresh it; filterList
     * does the same swap and also redraws.
     */
    public void setItemList(List<CanadaPostSearchItem> itemList) {
        this.itemList = itemList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView addressTextResult;
        final TextView addressNumberResult;
        final LinearLayout addressLayout;
        final RelativeLayout mainLayout;
        final EbkEditTextView searchBar;
        final TextView searchMessage;
        final ImageView arrowIcon;

        public ViewHolder(final View view) {
            super(view);

            addressTextResult = view.findViewById(R.id.address_text);
            addressNumberResult = view.findViewById(R.id.address_number);
            mainLayout = view.findViewById(R.id.searchAddress_result_rl);
            addressLayout = view.findViewById(R.id.wire_address_ll);
            arrowIcon = view.findViewById(R.id.expand_icon);
            // The search bar and label belong to the fragment's view, not to the row, so that view
            // must exist whenever a row is created.
            searchBar = (EbkEditTextView) fragment.getView().findViewById(R.id.address_1_etv);
            searchMessage = (TextView) fragment.getView().findViewById(R.id.address_label_tv);

            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the callback because the fragment's handler reads
                    // getPosition() instead of the position argument.
                    positionAd = getAdapterPosition();
                    itemInterface.onItemClicked(getAdapterPosition());
                    searchBar.setVisibility(View.GONE);
                    searchMessage.setVisibility(View.GONE);
                    // Emptied only after the callback has read the chosen item; clearing first
                    // would leave nothing at that position to look up.
                    itemList.clear();
                    notifyDataSetChanged();
                }
            });

        }

    }


    /**
     * Replaces the list reference and redraws every row; the fragment passes its own result list
     * here.
     */
    public void filterList(List<CanadaPostSearchItem> filteredList) {
        this.itemList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * The fragment implements this; position is the adapter position at the time of the tap.
     */
    public interface ItemInterface {
        void onItemClicked(int position);
    }
}

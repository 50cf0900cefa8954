/*
 * Shows postal address search results in a list and reacts to a tap on one result. Each row shows
 * the item's text and description, and an arrow appears only for items that cannot be searched for
 * address detail. A tap records the position, reports it to the position interface, hides the
 * search bar and its label in the owning fragment's view, and empties the shown list. Holders look
 * those two views up in the fragment, so the fragment's view must exist before any holder is
 * created.
 */
package com.obledor.android.ebankitdemo.adapters.updateAddress.addons;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.ebankitdemo.Private.updateAddress.addons.UpdateAddressSearchResultFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

public class updateAddressSearchResultAdapter extends RecyclerView.Adapter<updateAddressSearchResultAdapter.ViewHolder> {

    private List<CanadaPostSearchItem> itemList;
    private int layout;
    private UpdateAddressSearchResultFragment fragment;
    int positionAd; // last clicked position
    ListItemPositionInterface listItemPositionInterface; // receives the clicked position

    // Returns the last clicked position.
    public int getPosition() {
        return positionAd;
    }

    public updateAddressSearchResultAdapter(int layout, UpdateAddressSearchResultFragment fragment,
                                            List<CanadaPostSearchItem> itemList, ListItemPositionInterface listItemPositionInterface) {
        this.fragment = fragment;
        this.layout = layout;
        this.itemList = itemList;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mainLayout.setVisibility(View.VISIBLE);

        CanadaPostSearchItem item = itemList.get(position);

        if (item.getIsAbleToSearchAddressDetail()){
            holder.arrowIcon.setVisibility(View.GONE);
        }else{
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        holder.addressTextResult.setText(item.getText());
        holder.addressNumberResult.setText(item.getDescription());
    }

    public void filterList(List<CanadaPostSearchItem> filteredList) {
        // Replaces the list reference and redraws every row; later taps clear this new list
        // object.
        itemList = filteredList;
        notifyDataSetChanged();
    }

    public List<CanadaPostSearchItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<CanadaPostSearchItem> itemList) {
        // Only swaps the reference and sends no notification, so the rows stay as drawn until the
        // next notify call.
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }



    // Binds the row views and the fragment's search views.
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView addressTextResult;
        final TextView addressNumberResult;
        final LinearLayout mainLayout;
        final LinearLayout addressLayout;
        final EbkEditTextView searchBar;
        final TextView searchMessage;
        final ImageView arrowIcon;

        public ViewHolder(View view) {
            super(view);
            addressTextResult = view.findViewById(R.id.address_text);
            addressNumberResult = view.findViewById(R.id.address_number);
            mainLayout = view.findViewById(R.id.updateAddress_result_rl);
            addressLayout = view.findViewById(R.id.update_address_ll);
            // fragment.getView() returns null until the fragment's view has been created, so
            // building a holder earlier fails on this lookup.
            searchBar = fragment.getView().findViewById(R.id.address_1_etv);
            searchMessage = fragment.getView().findViewById(R.id.address_label_tv);
            arrowIcon = view.findViewById(R.id.expand_icon_update);

            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told the position before the list is cleared, so it can
                    // still read the tapped item through getItemList.
                    positionAd = getAdapterPosition();
                    listItemPositionInterface.onItemClicked(getAdapterPosition());
                    searchBar.setVisibility(View.GONE);
                    searchMessage.setVisibility(View.GONE);
                    // clear() empties the list object itself, not a copy. Whichever list was last
                    // given to the constructor, filterList or setItemList is emptied too.
                    itemList.clear();
                    notifyDataSetChanged();
                }
            });
        }
    }

}

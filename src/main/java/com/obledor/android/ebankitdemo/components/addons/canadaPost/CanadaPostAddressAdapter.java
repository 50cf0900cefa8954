/*
 * Shows Canada Post address search results as a RecyclerView list, with one row per item showing
 * its text and description. Tapping a row stores its position, tells the ItemInterface callback,
 * hides the owning fragment's search field and label, and empties the list so the results
 * disappear. Each ViewHolder looks up those two views in the fragment's view, so the fragment must
 * already have a view when holders are created. The list can be replaced silently with setItemList
 * or with a refresh through filterList.
 */
package com.obledor.android.ebankitdemo.components.addons.canadaPost;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class CanadaPostAddressAdapter extends RecyclerView.Adapter<CanadaPostAddressAdapter.ViewHolder> {
    /**
     * Set just before the click callback runs, so getPosition gives the tapped row while
     * onItemClicked is running.
     */
    int positionAd;
    private List<CanadaPostSearchItem> itemList;
    private CanadaPostAddressFragment fragment;
    final ItemInterface itemInterface;

    public CanadaPostAddressAdapter(List<CanadaPostSearchItem> itemList, CanadaPostAddressFragment fragment, ItemInterface itemInterface) {
        this.itemList = itemList;
        this.itemInterface = itemInterface;
        this.fragment = fragment;
    }
    public int getPosition(){
        return positionAd;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
        inflate(R.layout.addons_canada_post_address_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows always start visible, and items that allow an address detail search get no arrow
        // icon.
        holder.mainLayout.setVisibility(View.VISIBLE);
        CanadaPostSearchItem item = itemList.get(position);
        if(item.getIsAbleToSearchAddressDetail()) {
            holder.arrowIcon.setVisibility(View.GONE);
        }
        holder.addressTextResult.setText(item.getText());
        holder.addressNumberResult.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public List<CanadaPostSearchItem> getItemList(){
        return itemList;
    }
    /**
     * Swaps the list without notifying the adapter, so the rows on screen stay as they were until
     * something calls a notify method.
     */
    public void setItemList(List<CanadaPostSearchItem> itemList){
        this.itemList = itemList;
    }

    /**
     * Swaps the list and redraws every row, and the adapter keeps the given list itself rather
     * than a copy.
     */
    public void filterList(List<CanadaPostSearchItem> filteredList) {
        itemList = filteredList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView addressTextResult;
        final TextView addressNumberResult;
        final RelativeLayout mainLayout;
        final LinearLayout addressLayout;
        final ImageView arrowIcon;
        final EbkEditTextView searchBar;
        final TextView searchMessage;

        public ViewHolder(View view) {
            super(view);
            addressTextResult = view.findViewById(R.id.canadapost_address_text);
            addressNumberResult = view.findViewById(R.id.canadapost_address_number);
            mainLayout = view.findViewById(R.id.canadapost_result_rl);
            addressLayout = view.findViewById(R.id.canada_post_address_ll);
            arrowIcon = view.findViewById(R.id.expand_icon);
            // Resolved from the fragment and not from the row, so every holder points at the same
            // search field and label.
            searchBar = fragment.getView().findViewById(R.id.address_1_etv);
            searchMessage = fragment.getView().findViewById(R.id.address_label_tv);
            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is not
                    // bound to an item, and that value is stored and passed on unchanged.
                    positionAd = getAdapterPosition();
                    itemInterface.onItemClicked(getAdapterPosition());
                    searchBar.setVisibility(View.GONE);
                    searchMessage.setVisibility(View.GONE);
                    // Clears in place, so a list the caller passed in is emptied too.
                    itemList.clear();
                    notifyDataSetChanged();
                }
            });
        }
    }
    public interface ItemInterface{
        void onItemClicked(int position);
    }
}

/*
 * Shows a flat list of label and value pairs in which some entries act as group headers.
 * getItemViewType marks an entry as a header when its value equals the GROUP_ITEM marker.
 * onCreateViewHolder picks the header or the label layout from that type, and onBindViewHolder
 * casts the holder back by asking for the type of the same position again. The list is kept by
 * reference, so its owner fills it and calls notifyDataSetChanged.
 */
package com.obledor.android.ebankitdemo.adapters.genericProducts.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.DetailItemList;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AccountDetailsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ViewGroup viewGroup;
    List<DetailItemList> items ;
    /**
     * Marker value. It must equal the string that the list's producer writes for header rows.
     */
    private String GROUP_ITEM = "GROUP_ITEM";
    private static int TYPE_GROUP = 1;
    private static int TYPE_LABEL = 2;
    private int viewType ;
    /**
     * The same list instance the caller passed in; the adapter never changes it.
     */
    protected List<ObjectDetailValue> detailsList;

    public AccountDetailsAdapter(List<ObjectDetailValue> list){
        this.detailsList = list;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final  int position) {
        // The type is worked out again here rather than checked with instanceof, so the cast holds
        // only while getItemViewType gives the same answer it gave when the holder was created.
        if(getItemViewType(position) == TYPE_GROUP) {
            ((GroupViewHolder)holder).txtGroup.setText(detailsList.get(position).getText());
        }else{
            LabelViewHolder labelHolder = (LabelViewHolder) holder;
            labelHolder.txtLabel.setText(detailsList.get(position).getText());
            labelHolder.txtValue.setText(detailsList.get(position).getValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       RecyclerView.ViewHolder holder;
        // Any viewType other than TYPE_GROUP falls through to the label layout.
        if( viewType == TYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.addons_group_label, parent, false );
            holder = new GroupViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.addons_account_details_layout, parent, false );
            holder = new LabelViewHolder(view);
        }
        return  holder;

    }

    @Override
    public int getItemViewType(int position) {

        // The constant is on the left, so an entry with a null value is treated as a label row
        // instead of throwing.
        if(GROUP_ITEM.equals(detailsList.get(position).getValue())) {
            return TYPE_GROUP;
        }
        return TYPE_LABEL;
    }

    @Override
    public int getItemCount() {
        return detailsList.size() ;
    }

    /**
     * Header row: only the entry's text is shown.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView txtGroup;

        GroupViewHolder(View view) {
            super(view);
            txtGroup = (TextView) view.findViewById(R.id.group);
        }
    }

    /**
     * Data row: the text goes into the label view and the value into the value view.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {
        private TextView txtLabel;
        private TextView txtValue;

        LabelViewHolder(View view) {
            super(view);
            txtLabel = (TextView) view.findViewById(R.id.label_text);
            txtValue = (TextView) view.findViewById(R.id.value_text);
        }
    }

}

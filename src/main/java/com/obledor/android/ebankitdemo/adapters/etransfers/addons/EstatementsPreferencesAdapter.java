/*
 * Binds statement preference rows into a RecyclerView, inflating one caller-given layout per row
 * and filling it from ScreenDetailsObject elements. The first row carries the account name, while
 * later rows show an image in its place. Every row shows the account number and statement
 * description. The list passed to the constructor is kept by reference, so add, insert, remove,
 * clear and addAll change the caller's list and then send the matching RecyclerView notification.
 */
package com.obledor.android.ebankitdemo.adapters.etransfers.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences.ScreenDetailsObject;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.Arrays;

public class EstatementsPreferencesAdapter extends RecyclerView.Adapter<EstatementsPreferencesAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayoutLl;
        ImageView image;
        TextView estatementName;
        TextView estatementNumber;
        TextView statementType;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);

            mainLayoutLl = (LinearLayout) itemView.findViewById(R.id.key_value_adapter_main_layout_ll);
            image = (ImageView) itemView.findViewById(R.id.image_view);
            this.estatementName = (TextView) itemView.findViewById(R.id.estatement_name);
            this.estatementNumber = (TextView) itemView.findViewById(R.id.estatement_number);
            this.statementType = (TextView) itemView.findViewById(R.id.estatement_preference);
            this.divider = itemView.findViewById(R.id.detail_divider);

        }
    }

    private int layout;
    private ArrayList<Object> detailsList;
    private boolean thickDivider;
    private final int itemsPerLine;

    public EstatementsPreferencesAdapter(int layout, ArrayList<Object> itemList, boolean thickDivider, int itemsPerLine) {
        this.layout = layout;
        detailsList = itemList;
        this.thickDivider = thickDivider;
        this.itemsPerLine = itemsPerLine;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Binding expects each element to be a ScreenDetailsObject; any other type throws
        // ClassCastException at this cast.
        ScreenDetailsObject it = (ScreenDetailsObject) detailsList.get(position);

        // Only the first row shows the account name; the others hide it
        if (position == 0) {
            // Both branches set both visibilities because holders are recycled: a holder that last
            // showed row 0 with its image gone must get the image back when it is rebound at, say,
            // row 3.
            holder.image.setVisibility(View.GONE);
            holder.estatementName.setVisibility(View.VISIBLE);
            holder.estatementName.setText(it.getAccountName());
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.estatementName.setVisibility(View.GONE);
        }
        holder.estatementNumber.setText(it.getAccountNumber());
        holder.statementType.setText(it.getStatementDescription());


    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of throwing.
        return detailsList == null ? 0 : detailsList.size();
    }


    public void add(ObjectDetailValue it) {
        insert(it, detailsList.size());
    }

    /**
     * position must lie in 0..size, since ArrayList.add throws IndexOutOfBoundsException outside
     * that range; inserting at size appends, which is how add uses it.
     */
    public void insert(ObjectDetailValue it, int position) {
        detailsList.add(position, it);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        detailsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing because the notice needs the count of removed rows;
        // with 5 rows this reports positions 0 through 4 as removed.
        int tempSize = detailsList.size();
        detailsList.clear();
        notifyItemRangeRemoved(0, tempSize);
    }

    public void addAll(ObjectDetailValue[] items) {
        int startSize = detailsList.size();
        // New items go after the existing ones, so with 3 rows and 2 new items, positions 3 and 4
        // are reported as inserted.
        detailsList.addAll(startSize, Arrays.asList(items));
        notifyItemRangeInserted(startSize, items.length);
    }

    @Override
    public long getItemId(int pos) {
        // The id is just the position, so a row's id changes whenever rows above it are inserted
        // or removed.
        return pos;
    }

}

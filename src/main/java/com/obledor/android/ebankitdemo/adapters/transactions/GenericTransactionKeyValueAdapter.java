/*
 * Shows key-value detail pairs as RecyclerView rows, each with a label, a value and a divider that
 * can be shown or hidden. The list is typed as Object, but every element is cast to
 * ObjectDetailValue when it is bound, so only such items may be stored. The add, insert, remove,
 * clear and addAll methods change the caller's list and send the matching notify call. When
 * thickDivider is on, the divider is shown only on the first item of each group of itemsPerLine
 * items.
 */
package com.obledor.android.ebankitdemo.adapters.transactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.Arrays;

public class GenericTransactionKeyValueAdapter extends RecyclerView.Adapter<GenericTransactionKeyValueAdapter.ViewHolder> {

    private int layout;
    private ArrayList<Object> detailsList;
    /**
     * Number of items per line. It must be positive when thickDivider is true, because position %
     * 0 throws ArithmeticException. It is never read when thickDivider is false, because && stops
     * early.
     */
    private final int itemsPerLine;
    private boolean thickDivider;

    public GenericTransactionKeyValueAdapter(int layout, ArrayList<Object> detailsList, boolean thickDivider, int itemsPerLine) {
        this.layout = layout;
        this.detailsList = detailsList;
        this.thickDivider = thickDivider;
        this.itemsPerLine = itemsPerLine;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjectDetailValue item = (ObjectDetailValue) detailsList.get(position);
        // With itemsPerLine 2, positions 0, 2 and 4 show the divider, while 1, 3 and 5 hide it.
        // The else branch is needed because recycled holders keep the visibility set for their
        // earlier row.
        if(thickDivider && position % itemsPerLine == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else{
            holder.divider.setVisibility(View.GONE);
        }
        holder.keyTv.setText(item.getText());
        holder.valueTv.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        if (detailsList == null) {
            return 0;
        }
        return detailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayoutLl;
        TextView keyTv;
        TextView valueTv;
        View divider;

        public ViewHolder(@NonNull View view) {
            super(view);
            mainLayoutLl = view.findViewById(R.id.key_value_adapter_main_layout_ll);
            keyTv = view.findViewById(R.id.key_tv);
            valueTv = view.findViewById(R.id.value_tv);
            divider = view.findViewById(R.id.detail_divider);
        }

    }

    public void add(ObjectDetailValue item) {
        insert(item, detailsList.size());
    }

    public void insert(ObjectDetailValue item, int position) {
        detailsList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        detailsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing, because afterwards it is 0 and the notify would remove
        // no rows.
        final int size = detailsList.size();
        detailsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(ObjectDetailValue[] detailsList) {
        // The start index is taken before adding, so with 4 existing items and 3 new ones the
        // notified range starts at 4 with a count of 3.
        int lastPosition = this.detailsList.size();
        this.detailsList.addAll(lastPosition, Arrays.asList(detailsList));
        notifyItemRangeInserted(lastPosition, detailsList.length);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it changes whenever earlier rows are inserted or removed.
        return position;
    }

}

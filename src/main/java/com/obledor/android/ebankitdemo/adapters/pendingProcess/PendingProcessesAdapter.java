/*
 * Shows a list of pending product processes and tells the caller which one was tapped.
 * RecyclerView calls onCreateViewHolder to inflate a row and build a ViewHolder, which looks up
 * its views once. It then calls onBindViewHolder to fill those views from the list entry at that
 * position. Each ViewHolder listens for clicks on its whole row and passes the entry at its
 * current adapter position to the listener given to the constructor.
 */
package com.obledor.android.ebankitdemo.adapters.pendingProcess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessOutput;
import com.obledor.android.ebankitdemo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PendingProcessesAdapter extends RecyclerView.Adapter<PendingProcessesAdapter.ViewHolder> {

    /**
     * The list passed to the constructor, kept as is; binding and clicks both index into it by
     * adapter position, so the number of rows shown must match its size.
     */
    private List<ProductPendingProcessOutput> listPendingProcesses;
    private PendingProcessClickListener pendingProcessClickListener;

    public PendingProcessesAdapter(PendingProcessClickListener pendingProcessClickListener, List<ProductPendingProcessOutput> listPendingProcesses) {
        this.pendingProcessClickListener = pendingProcessClickListener;
        this.listPendingProcesses = listPendingProcesses;
    }

    /**
     * Callback that receives the process entry behind the tapped row.
     */
    public interface PendingProcessClickListener {
        void onClick(ProductPendingProcessOutput product);
    }

    @NonNull
    @Override
    public PendingProcessesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_pending_processes_list_item, viewGroup, false);
        return new PendingProcessesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingProcessesAdapter.ViewHolder viewHolder, int i) {
        // The process name always fills the description line. The title line is written in the
        // product id 5 branch and cleared otherwise.
        viewHolder.pendingProcessDescriptionTv.setText(listPendingProcesses.get(i).getName());
        // Product id 5 is the wire transfer subscription
        if (listPendingProcesses.get(i).getProductId() == 5)  {
            viewHolder.pendingProcessTitleTv.setText(R.string.wires_save_for_later_create_wire_subscription);
            viewHolder.pendingProcessThumbnailIv.setImageResource(R.drawable.ic_tr_account_opening);
        } else  {
            viewHolder.pendingProcessTitleTv.setText(null);
            viewHolder.pendingProcessThumbnailIv.setImageResource(R.drawable.ic_tr_account_opening);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null before RecyclerView asks for
        // the count.
        return listPendingProcesses.size();
    }

    /**
     * Cache of the children views for a list item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Will display the pending process title
        TextView pendingProcessTitleTv;

        // Will display the pending process description
        TextView pendingProcessDescriptionTv;
        // Will display the pending process thumbnail
        CircleImageView pendingProcessThumbnailIv;

        /**
         * Looks up the three views once per holder and registers the holder as the click handler
         * for the whole row.
         */
        public ViewHolder(View listItemView) {
            super(listItemView);
            pendingProcessTitleTv = (TextView) listItemView.findViewById(R.id.pending_process_title_tv);
            pendingProcessDescriptionTv = (TextView) listItemView.findViewById(R.id.pending_process_description_tv);
            pendingProcessThumbnailIv = (CircleImageView) listItemView.findViewById(R.id.pending_process_thumbnail_iv);
            listItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the holder has no current adapter
            // position, and get(-1) would throw, so such clicks are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the position at click time rather than at bind time, so the listener gets the
            // entry currently behind the row even after the list has shifted.
            pendingProcessClickListener.onClick(listPendingProcesses.get(getAdapterPosition()));
        }
    }
}

/*
 * Shows a list of auto-deposit entries in a RecyclerView, one row per item from a list the caller
 * keeps and can read back through getAutoDepositsList. Each row is inflated from one layout and
 * filled with the entry's handle, its entity name if there is one, its account name and its status
 * text. Taps do not pass the row to the listeners. The row's click handlers first store the tapped
 * position in positionAd and then call a callback with no arguments, so the callback must read
 * getPosition to know which row was hit. The add, insert, clear and addAll methods change that
 * same list and then send the matching RecyclerView change notice.
 */
package com.obledor.android.ebankitdemo.adapters.autodeposits.addons;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits.AutoDepositAdapterInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class addonsAutodepositsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InteracETransfersAutoDepositItem> autoDepositItemList;
    private AutoDepositAdapterInterface productAdapterInterface;
    private ListItemClickListener mOnClickListener;
    /**
     * Position of the most recently tapped row, written by the holder's click handlers just before
     * they call out. It stays 0 until the first tap and is NO_POSITION (-1) if the row had no
     * binding position when it was tapped.
     */
    int positionAd;

    /**
     * Keeps the given list itself, not a copy, so changes made through this adapter are seen by
     * the caller. The mutation methods need the list to be non-null and modifiable.
     */
    public addonsAutodepositsListAdapter(List<InteracETransfersAutoDepositItem> autoDepositItemList, AutoDepositAdapterInterface productAdapterInterface, ListItemClickListener itemClickListener) {
        this.autoDepositItemList = autoDepositItemList;
        this.productAdapterInterface = productAdapterInterface;
        this.mOnClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_autodeposit_list,
                parent, false);
        return new ViewHolderAutoDeposits(view);
    }

    public int getPosition() {
        return positionAd;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderAutoDeposits) {
            ViewHolderAutoDeposits viewHolder = (ViewHolderAutoDeposits) holder;
            Resources res = viewHolder.itemView.getResources();

            viewHolder.mainLayout.setVisibility(View.VISIBLE);
            InteracETransfersAutoDepositItem autoDepositItem = autoDepositItemList.get(position);

            viewHolder.emailTv.setText(autoDepositItem.getRegisterHandleFull());
            viewHolder.entityTv.setText(autoDepositItem.getEntityName());

            // Hides the entity line when there is no entity name. The visible case is set again on
            // every bind because a recycled row may have been hidden for an earlier item.
            viewHolder.entityTv.setVisibility(autoDepositItem.getEntityName() == null ? View.GONE : View.VISIBLE);

            viewHolder.typeAccountTv.setText(autoDepositItem.getAccountName());
            viewHolder.statusDepositTv.setText(autoDepositItem.getStatusIdText());

            // Screen readers hear the generic options label, then a line break, then the account
            // name, which tells each row's options button apart from the others.
            viewHolder.otherActionsIv.setContentDescription(res.getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + autoDepositItem.getAccountName());

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        return (autoDepositItemList != null) ? autoDepositItemList.size() : 0;
    }

    public List<InteracETransfersAutoDepositItem> getAutoDepositsList() {
        return autoDepositItemList;
    }

    public void add(InteracETransfersAutoDepositItem item) {
        // Appends by inserting at the current size. For example, with 3 items the new one goes to
        // index 3 and position 3 is announced.
        insert(item, autoDepositItemList.size());
    }

    public void insert(InteracETransfersAutoDepositItem item, int position) {
        autoDepositItemList.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() {
        int oldLength = autoDepositItemList.size();
        autoDepositItemList.clear();
        // The size is read before clearing so the removal notice covers every old row. For
        // example, 3 items give a removal of range (0, 3), whereas reading the size afterwards
        // would announce 0 rows.
        notifyItemRangeRemoved(0, oldLength);
    }

    public void addAll(InteracETransfersAutoDepositItem items[]) {
        int oldLength = autoDepositItemList.size();
        autoDepositItemList.addAll(oldLength, Arrays.asList(items));
        // New items go after the old ones. With 3 old items and a 2-element array they take
        // positions 3 and 4, announced as range (3, 2).
        notifyItemRangeInserted(oldLength, items.length);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ListItemClickListener {
        void onListItemClick();
    }

    public class ViewHolderAutoDeposits extends RecyclerView.ViewHolder {
        TextView emailTv;
        TextView entityTv;
        TextView typeAccountTv;
        TextView statusDepositTv;
        View mainLayout;
        View productAccountInfoLL;
        ImageButton otherActionsIv;

        public ViewHolderAutoDeposits(View itemView) {
            super(itemView);
            emailTv = itemView.findViewById(R.id.customer_email);
            entityTv = itemView.findViewById(R.id.add_autodeposit_entity);
            typeAccountTv = itemView.findViewById(R.id.type_account);
            statusDepositTv = itemView.findViewById(R.id.status_deposit);
            mainLayout = itemView.findViewById(R.id.recycler_view_autodeposits);
            productAccountInfoLL = itemView.findViewById(R.id.layout_account_info_ll);
            otherActionsIv = itemView.findViewById(R.id.other_options_iv);

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the listener is called, because the listener gets no arguments
                    // and reads the row back through getPosition.
                    positionAd = getBindingAdapterPosition();
                    mOnClickListener.onListItemClick();
                }
            });
            otherActionsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same hand-off for the options button: the position is set first so the
                    // bottom-options handler can find the entry.
                    positionAd = getBindingAdapterPosition();
                    productAdapterInterface.clickBottomOptions();
                }
            });
        }
    }
}

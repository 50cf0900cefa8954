/*
 * Lists pending transactions with date, amount, first legal name and status, and reports taps
 * through two callbacks. Neither callback takes an argument. Instead, each click handler first
 * stores the tapped holder's adapter position in the shared position field, and the receiver reads
 * it back with getPosition. Taps on the row body go to ListItemClickListener, and taps on the
 * options button go to PendingTransactionsInterface.clickBottomOptions. Callers change the list
 * through add, insert, remove, clear and addAll, which edit the list and send the matching
 * RecyclerView notification.
 */
package com.obledor.android.ebankitdemo.adapters.pendingTransactions.addons;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions.PendingTransactionsInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class PendingTransactionListAdapter extends RecyclerView.Adapter<PendingTransactionListAdapter.ViewHolder> {


   private static final String TAG = "PendingTransactionListAdapter";
   private List<PendingTransactionItem> pendingTransactions;

   private PendingTransactionsInterface pendingTransactionsInterface;
   private ListItemClickListener mOnClickListener;

   /**
    * Last tapped row index, written just before either callback runs. It holds whatever
    * getAdapterPosition returned, which can be NO_POSITION (-1).
    */
   int position;

   public PendingTransactionListAdapter(List<PendingTransactionItem> pendingTransactions, PendingTransactionsInterface pendingTransactionsInterface, ListItemClickListener  mOnClickListener) {
       this.pendingTransactions = pendingTransactions;
       this.pendingTransactionsInterface = pendingTransactionsInterface;
       this.mOnClickListener = mOnClickListener;
   }

    /**
     * Meant to be read inside a click callback, since the field is overwritten by the next tap.
     */
    public int getPosition() {
        return position;
    }

    public interface ListItemClickListener {
        void onListItemClick();
    }

    @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       // Inflate the list item view.
       View view = LayoutInflater.from(viewGroup.getContext())
               .inflate(R.layout.addon_pending_transactions_list_adapter,viewGroup,false);
       return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

       // The item view's resources supply the localized options label used in the content
       // description below.
       Resources resources = viewHolder.itemView.getResources();

       PendingTransactionItem singleBeansessions = pendingTransactions.get(position);

       viewHolder.date_information_tv.setText(GlobalizationDateUtils.getDateStringFromDateType(singleBeansessions.getTransactionDate(),DateType.Short, DateDisplayType.Date));
       viewHolder.ammount_transactions_information_tv.setText(GlobalizationAmountUtils.format(singleBeansessions.getAmount(), singleBeansessions.getCurrency(), false));
       viewHolder.type_transaction_information_tv.setText(singleBeansessions.getFirstLegalName());
       viewHolder.status_information_tv.setText(singleBeansessions.getStatusDescription());
       viewHolder.mainLayout.setVisibility(View.VISIBLE);

       // The tag is the index at bind time as a string, for example "3" for the fourth row.
       viewHolder.other_options_iv.setTag("" + position);

       // The content description is the options label, then a line separator, then the legal name.
       // If the name is null or empty, the label is used alone so no empty second line is added.
       if(singleBeansessions.getFirstLegalName() != null && !singleBeansessions.getFirstLegalName().isEmpty()){
           viewHolder.other_options_iv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + singleBeansessions.getFirstLegalName());
       } else {
           viewHolder.other_options_iv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options));
       }

   }

   @Override
   public int getItemCount() {
       // A null list counts as zero rows. The mutating methods below do not allow for null.
       return pendingTransactions == null ? 0 : pendingTransactions.size();
   }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cache of the children views for a list item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        TextView date_information_tv;
        TextView type_transaction_information_tv;
        TextView ammount_transactions_information_tv;
        TextView status_information_tv;
        ImageButton other_options_iv;
        View mainLayout;

        public ViewHolder(View view) {
            super(view);

            date_information_tv = (TextView)view.findViewById(R.id.date_information_tv);
            type_transaction_information_tv = (TextView)view.findViewById(R.id.type_transaction_information_tv);
            ammount_transactions_information_tv = (TextView)view.findViewById(R.id.ammount_transactions_information_tv);
            status_information_tv = (TextView)view.findViewById(R.id.status_information_tv);
            mainLayout = view.findViewById(R.id.main_layout_pending);
            other_options_iv = (ImageButton)view.findViewById(R.id.other_options_iv);

            // The click is on the main_layout_pending view rather than the whole item view. The
            // position is stored before the callback so the receiver can read it through
            // getPosition.
            mainLayout.setOnClickListener(v -> {
                position = getAdapterPosition();
                mOnClickListener.onListItemClick();
            });

            // The options button uses the same store-then-call order, but it reports to the
            // transactions interface instead of the item listener.
            other_options_iv.setOnClickListener(v -> {
                position = getAdapterPosition();
                pendingTransactionsInterface.clickBottomOptions();

            });

        }
    }

    public void add(PendingTransactionItem item) {
        // Appends by inserting at the current size, for example at index 5 when the list has 5
        // items.
        insert(item, this.pendingTransactions.size());
    }

    public void insert(PendingTransactionItem item, int position) {
        // Later items move up by one. The position must be between 0 and size inclusive, or
        // List.add throws.
        this.pendingTransactions.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        this.pendingTransactions.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int size = this.pendingTransactions.size();
        this.pendingTransactions.clear();
        // The size is read before clearing because it is 0 afterwards. With 4 items this reports
        // the removal of rows 0 to 3.
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(PendingTransactionItem[] pending) {
        int size = this.pendingTransactions.size();
       this.pendingTransactions.addAll(size, Arrays.asList(pending));
        // Appends at the end and reports the new rows. For example, 3 existing items plus an array
        // of 2 gives notifyItemRangeInserted(3, 2).
        notifyItemRangeInserted(size, pending.length);
    }

    public List<PendingTransactionItem> getPendingTransactions() {
       // Returns the list the adapter itself uses, so changes made through this reference skip the
       // adapter's notifications.
       return pendingTransactions;

    }

    public void setPendingTransactions(List<PendingTransactionItem> pendingTransactions) {
       // Replaces the list without calling any notify method, so the rows on screen only change
       // after the caller notifies the adapter.
       this.pendingTransactions = pendingTransactions;
    }
}

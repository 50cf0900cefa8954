/*
 * Shows investment history rows in a RecyclerView, each with a short date, activity, description
 * and a price formatted with its currency. The adapter keeps the list reference passed to its
 * constructor and edits it in place through add, insert, remove and clear. Each of these tells
 * RecyclerView exactly which positions changed, so only those rows rebind. Row taps go from the
 * ViewHolder to the optional position callback, which receives the row's current adapter position.
 */
package com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentHistoryItem;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

public class AccountInvestmentHistoryListAdapter extends RecyclerView.Adapter<AccountInvestmentHistoryListAdapter.ViewHolder> {

    private static final String TAG = AccountInvestmentHistoryListAdapter.class.getSimpleName();

    private int layout;
    /**
     * The caller's list is used directly, not copied. It may be null for display, which gives a
     * count of 0, but add, insert, remove and clear dereference it, so they need a non-null,
     * modifiable list.
     */
    private List<InvestmentHistoryItem> historyItems;
    /**
     * May be null, in which case row taps are ignored.
     */
    private ListItemPositionInterface listItemPositionInterface;

    public AccountInvestmentHistoryListAdapter(int layout, List<InvestmentHistoryItem> historyItems, ListItemPositionInterface listItemPositionInterface ) {
        this.layout = layout;
        this.historyItems = historyItems;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    /**
     * This is a non-static inner class so that the click handler can reach the adapter's callback
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        // View item
        TextView transactionDate;
        TextView activity;
        TextView description;
        TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            transactionDate = itemView.findViewById(R.id.investment_security_transaction_date_tv);
            activity = itemView.findViewById(R.id.investment_security_activity_tv);
            description = itemView.findViewById(R.id.investment_security_description_tv);
            price = itemView.findViewById(R.id.investment_security_price_tv);

            // The whole row view is the click target.
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is being
            // removed, and such a tap is not reported.
            if (listItemPositionInterface != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }
    }

    /**
     * Inflates the layout id given to the constructor for every row, whatever the viewType.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public AccountInvestmentHistoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // putem chema layout-ul pentru crear pe rand de current
        return new AccountInvestmentHistoryListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountInvestmentHistoryListAdapter.ViewHolder holder, int position) {
        // RecyclerView supplies a position in 0..getItemCount()-1, so this lookup stays in range
        // while the list and its notifications agree.
        InvestmentHistoryItem currentItem = historyItems.get(position);

        holder.transactionDate.setText(GlobalizationDateUtils.getDateStringFromDateType(currentItem.getTransactionDate(), DateType.Short, DateDisplayType.Date));
        holder.activity.setText(currentItem.getActivity());
        holder.description.setText(currentItem.getDescription());
        // Formatting runs only when a price exists. Without one, the price view is cleared.
        if (currentItem.getPrice() != null) {
            holder.price.setText(GlobalizationAmountUtils.format(currentItem.getPrice(), currentItem.getCurrency(), false));
        } else {
            holder.price.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return historyItems == null ? 0 : historyItems.size();
    }

    /**
     * Adaugam o istorie de valori in Lista Historical values
     *
     * @param item
     */
    public void add(InvestmentHistoryItem item) {
        // Appends by inserting at the current size. With 3 items, the new one goes to index 3 and
        // notifyItemInserted(3) is sent.
        insert(item, historyItems.size());
    }

    /**
     * Operatiunea de a insera un element in baza unei pozitii in lista Historical values.
     * Notificam adaptorul despre inserare
     *
     * @param item
     * @param position
     */
    public void insert(InvestmentHistoryItem item, int position) {
        // position must be within 0..size. Otherwise List.add throws IndexOutOfBoundsException
        // before any notification is sent.
        historyItems.add(position, item);
        notifyItemInserted(position);

        SessionInformation.getSingleton().getUserProfileSelected().getProfileTypeId();
    }

    /**
     * Operatiunea de a șterge peste index in listaHistory values. Notificam adaptorul despre RemoveItem
     *
     * @param position
     */
    public void remove(int position) {
        // Later items shift down by one. notifyItemRemoved lets RecyclerView renumber them without
        // rebinding every row.
        historyItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing. Read afterwards it would be 0, and
        // notifyItemRangeRemoved(0, 0) would report nothing, leaving old rows on screen.
        int count = historyItems.size();
        historyItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever an earlier row is inserted
        // or removed.
        return position;
    }
}

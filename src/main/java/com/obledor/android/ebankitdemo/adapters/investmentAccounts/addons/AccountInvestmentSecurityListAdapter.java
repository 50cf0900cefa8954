/*
 * Lists securities with name, symbol and a currency-formatted market value. The list passed to the
 * constructor is kept by reference and changed in place by add, insert, remove and clear, each
 * followed by the matching RecyclerView notification. Row taps report the row's current adapter
 * position to an optional callback.
 */
package com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.investmentAccounts.SecurityItem;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.List;

public class AccountInvestmentSecurityListAdapter extends RecyclerView.Adapter<AccountInvestmentSecurityListAdapter.ViewHolder> {

    private static final String TAG = AccountInvestmentSecurityListAdapter.class.getSimpleName();

    private int layout;
    /**
     * Not copied, so these methods change the caller's list. getItemCount tolerates null, but the
     * editing methods need a non-null, modifiable list.
     */
    private List<SecurityItem> securityItems;
    /**
     * When null, taps are dropped.
     */
    private ListItemPositionInterface listItemPositionInterface;

    public AccountInvestmentSecurityListAdapter(int layout, List<SecurityItem> securityItems, ListItemPositionInterface listItemPositionInterface ) {
        this.layout = layout;
        this.securityItems = securityItems;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    /**
     * Inner class so the click handler can see the adapter's callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        // View item
        TextView securityName;
        TextView symbol;
        TextView marketValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            securityName = itemView.findViewById(R.id.investment_security_name_tv);
            symbol = itemView.findViewById(R.id.investment_security_symbol_tv);
            marketValue = itemView.findViewById(R.id.investment_security_value_tv);

            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // A row mid-removal has NO_POSITION (-1), and its tap is not reported.
            if (listItemPositionInterface != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public AccountInvestmentSecurityListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // putem chema layout-ul pentru crear pe rand de current
        return new AccountInvestmentSecurityListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountInvestmentSecurityListAdapter.ViewHolder holder, int position) {
        SecurityItem currentItem = securityItems.get(position);

        // Without a value the view is cleared, so a recycled row does not keep the value of the
        // security it showed before.
        if (currentItem.getMarketValue() != null) {
            holder.marketValue.setText(GlobalizationAmountUtils.format(currentItem.getMarketValue(), currentItem.getCurrency(), false));
        } else {
            holder.marketValue.setText("");
        }
        holder.securityName.setText(currentItem.getSecurityName());
        holder.symbol.setText(currentItem.getSymbol());
    }

    @Override
    public int getItemCount() {
        // Null list counts as zero rows.
        return securityItems == null ? 0 : securityItems.size();
    }

    /**
     * Adaugam un element in lista securityItems
     *
     * @param item
     */
    public void add(SecurityItem item) {
        // Appending means inserting at index size. For 5 items, the new item lands at 5 and
        // notifyItemInserted(5) follows.
        insert(item, securityItems.size());
    }

    /**
     * Operatiunea de a insera un element in baza unei pozitii in lista securityItems.
     * Notificam adaptorul despre inserare
     *
     * @param item
     * @param position
     */
    public void insert(SecurityItem item, int position) {
        // An index outside 0..size makes List.add throw before the adapter is notified.
        securityItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Operatiunea de a șterge peste index in lista securityItems. Notificam adaptorul despre RemoveItem
     *
     * @param position
     */
    public void remove(int position) {
        // The remove(int) overload deletes by index, and items after it move up one place.
        securityItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // Counted first, because after clear() the size is 0 and the removal range would be empty.
        int count = securityItems.size();
        securityItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids shift when rows are added or removed before an item.
        return position;
    }
}

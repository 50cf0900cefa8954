/*
 * Lists investment accounts as RecyclerView rows in a shared product layout, showing product id
 * with client number, account number, a formatted balance or "-", and a fixed security label. Each
 * row has an options button that passes its account to the options callback, and tapping the row
 * itself passes the account to the click callback. The same interface receives both events, and
 * clear empties the list with a removal notice.
 */
package com.obledor.android.ebankitdemo.adapters.products.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.products.addons.InvestmentAccountAdapterInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.MobileCurrencyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InvestmentAccountsAdapter extends RecyclerView.Adapter<InvestmentAccountsAdapter.ViewHolder> {

    private ArrayList<InvestmentAccountItem> investmentAccountItems;
    /**
     * Taken once when the adapter is built and used for backgrounds and the security label text.
     */
    private Activity activity = MobileApplicationClass.getInstance().getTopActivity();
    private InvestmentAccountAdapterInterface investmentAccountAdapterInterface;

    public InvestmentAccountsAdapter(ArrayList<InvestmentAccountItem> investmentAccountItems, InvestmentAccountAdapterInterface investmentAccountAdapterInterface) {
        this.investmentAccountItems = investmentAccountItems;
        this.investmentAccountAdapterInterface = investmentAccountAdapterInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_customer_products, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Visibility is forced on each bind so the row shows even if the shared layout or a
        // previous use hid it.
        holder.mainLayout.setVisibility(View.VISIBLE);

        final InvestmentAccountItem investmentAccountItem = investmentAccountItems.get(position);

        String productCode = investmentAccountItem.getProductId() != null ? investmentAccountItem.getProductId() : "-";
        // A missing product id shows as "-", so a null id with client number "123" reads "- |
        // 123".
        holder.productNameTv.setText(productCode + " | " + investmentAccountItem.getClientNumber());
        holder.productNumberTv.setText(investmentAccountItem.getAccountNumberProduct());

        if (investmentAccountItem.getBalance() != null) {
            MobileCurrencyUtils.formatBalanceTextColor(holder.firstContainerValueTv, investmentAccountItem.getBalance().toString(), null, investmentAccountItem.getCurrency());
        } else {
            // The color is set explicitly so a recycled row does not keep whatever color an
            // earlier bind left on this view.
            holder.firstContainerValueTv.setTextColor(MobileApplicationClass.getInstance().getContext().getResources().getColor(R.color.secondaryTextColor));
            holder.firstContainerValueTv.setText("-");
        }

        // Every row gets the same unselected border; this adapter tracks no selection.
        holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.layout_border_round_corners));

        holder.otherActionsIb.setContentDescription(holder.itemView.getResources().getString(R.string.accessibilityGeneral_options)+ " " + investmentAccountItem.getAccountName());
        holder.otherActionsIb.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind, so it always refers to the account currently
        // shown in this row.
        holder.otherActionsIb.setOnClickListener(v -> {
            if (investmentAccountAdapterInterface != null) {
                investmentAccountAdapterInterface.onOtherOptionsClick(investmentAccountItem);
            }
        });

        holder.securityLabel.setText(activity.getResources().getString(R.string.investment_security_value_label));
    }

    @Override
    public int getItemCount() {
        return investmentAccountItems == null ? 0 : investmentAccountItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView logoIV;
        TextView productNameTv;
        TextView productNumberTv;
        TextView firstContainerValueTv;
        View mainLayout;
        View productAccountInfoLL;
        ImageButton otherActionsIb;
        TextView securityLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            logoIV = (CircleImageView) itemView.findViewById(R.id.main_account_iv);
            productNameTv = (TextView) itemView.findViewById(R.id.product_name);
            productNumberTv = (TextView) itemView.findViewById(R.id.product_number);
            firstContainerValueTv = (TextView) itemView.findViewById(R.id.first_container_value);
            mainLayout = itemView.findViewById(R.id.account_rl);
            productAccountInfoLL = itemView.findViewById(R.id.layout_account_info_ll);
            otherActionsIb = itemView.findViewById(R.id.other_options_ib);
            securityLabel = itemView.findViewById(R.id.product_label);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position is NO_POSITION while the row is being removed or laid out, and reading
            // the list then would fail.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            investmentAccountAdapterInterface.onInvestmentAccountClick(investmentAccountItems.get(position));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        int size = this.investmentAccountItems.size();
        this.investmentAccountItems.clear();
        notifyItemRangeRemoved(0, size);
    }
}

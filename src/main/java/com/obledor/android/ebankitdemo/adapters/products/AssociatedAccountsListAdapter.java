/*
 * Shows open banking accounts, each as a row with an optional icon, name, resource id, first
 * balance and an options button. onBindViewHolder reads everything from the entry's consent
 * account. It takes the icon from PSD2Utils and formats the balance through MobileCurrencyUtils,
 * or shows "-" when there is no balance. A tap on the row passes the account at the holder's
 * current position to onAssociatedAccountClick. A tap on the options button passes the account
 * captured at bind time to onOtherOptionsClick.
 */
package com.obledor.android.ebankitdemo.adapters.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.openBanking.AccountBalance;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.products.AssociatedAccountAdapterInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.obledor.android.ebankitdemo.utils.MobileCurrencyUtils;
import com.obledor.android.ebankitdemo.utils.products.PSD2Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AssociatedAccountsListAdapter extends RecyclerView.Adapter<AssociatedAccountsListAdapter.ViewHolder> {

    private ArrayList<AssociatedAccount> associatedAccounts;
    private AssociatedAccountAdapterInterface associatedAccountAdapterInterface;
    private FragmentActivity activity;
    public AssociatedAccountsListAdapter(ArrayList<AssociatedAccount> associatedAccounts, AssociatedAccountAdapterInterface associatedAccountAdapterInterface) {
        // The top activity is fetched once at construction and used later for the row background
        // drawable, so it must be non-null when the first row is bound.
        this.activity = MobileApplicationClass.getInstance().getTopActivity();
        this.associatedAccounts = associatedAccounts;
        this.associatedAccountAdapterInterface = associatedAccountAdapterInterface;
    }

    /**
     * Cache of the children views for a list item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView logoIV;
        TextView productNameTv;
        TextView productNumberTv;
        TextView firstContainerValueTv;
        View productAccountInfoLL;
        ImageButton otherActionsIb;

        View mainLayout;

        /**
         * Looks up the row's views once; the whole item view is the click target for opening the
         * account.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            logoIV = (CircleImageView) itemView.findViewById(R.id.main_account_iv);
            productNameTv = (TextView) itemView.findViewById(R.id.product_name);
            productNumberTv = (TextView) itemView.findViewById(R.id.product_number);
            firstContainerValueTv = (TextView) itemView.findViewById(R.id.first_container_value);

            mainLayout = itemView.findViewById(R.id.account_rl);
            productAccountInfoLL = itemView.findViewById(R.id.layout_account_info_ll);
            otherActionsIb = (ImageButton) itemView.findViewById(R.id.other_options_ib);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION (-1) means the holder has no current adapter position, so the tap is
            // ignored rather than indexing with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            associatedAccountAdapterInterface.onAssociatedAccountClick(associatedAccounts.get(getAdapterPosition()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the list item view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_customer_products, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssociatedAccountsListAdapter.ViewHolder viewHolder, int i) {
        // Final so the options lambda below can capture this row's account. That listener is
        // replaced on every bind, so a recycled button always refers to the account it currently
        // shows.
        final AssociatedAccount singleBean = associatedAccounts.get(i);

        viewHolder.mainLayout.setVisibility(View.VISIBLE);

        PSD2Utils.AccountIconInfo accountIconInfo = PSD2Utils.getAccountIcon(singleBean);
        // An icon info with both ids equal to -1 means there is no icon, so the image is hidden.
        // Otherwise both ids are used, one for the image and one for its content description.
        if (accountIconInfo.getIconResId() == -1 && accountIconInfo.getDescriptionResId() == -1) {
            viewHolder.logoIV.setVisibility(View.GONE);
        } else {
            viewHolder.logoIV.setImageResource(accountIconInfo.getIconResId());
            viewHolder.logoIV.setVisibility(View.VISIBLE);
            viewHolder.logoIV.setContentDescription(viewHolder.itemView.getContext().getResources().getString(accountIconInfo.getDescriptionResId()));
        }

        viewHolder.productNameTv.setText(singleBean.getOpenBankingConsentAccount().getName());
        viewHolder.productNumberTv.setText(singleBean.getOpenBankingConsentAccount().getResourceId());

        // A null or empty balance list shows "-" in the secondary text color. The color is set
        // here explicitly because a recycled row may still carry the color applied by
        // formatBalanceTextColor.
        if (singleBean.getOpenBankingConsentAccount().getLstBalance() == null || singleBean.getOpenBankingConsentAccount().getLstBalance().isEmpty()) {
            viewHolder.firstContainerValueTv.setTextColor(MobileApplicationClass.getInstance().getContext().getResources().getColor(R.color.secondaryTextColor));
            viewHolder.firstContainerValueTv.setText("-");
        } else {
            // Only the first balance in the list is shown, using its amount and currency.
            MobileCurrencyUtils.formatBalanceTextColor(viewHolder.firstContainerValueTv, singleBean.getOpenBankingConsentAccount().getLstBalance().get(0).getBalanceAmount().getAmount(), null, singleBean.getOpenBankingConsentAccount().getLstBalance().get(0).getBalanceAmount().getCurrency());
        }

        viewHolder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.layout_border_round_corners));

        // The label reads as the options text, a space, then the account name.
        viewHolder.otherActionsIb.setContentDescription(viewHolder.itemView.getResources().getString(R.string.accessibilityGeneral_options) + " " + singleBean.getOpenBankingConsentAccount().getName());
        viewHolder.otherActionsIb.setVisibility(View.VISIBLE);
        viewHolder.otherActionsIb.setOnClickListener(view -> {
            // The options tap is dropped when no interface was passed to the constructor.
            if (associatedAccountAdapterInterface != null) {
                associatedAccountAdapterInterface.onOtherOptionsClick(singleBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return associatedAccounts == null ? 0 : associatedAccounts.size();
    }

    public void clear() {
        // The size is captured before clearing so the removal notice covers every former row, for
        // example rows 0 to 2 of 3.
        int size = this.associatedAccounts.size();
        this.associatedAccounts.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the row index, so it shifts when earlier rows are removed.
        return position;
    }
}

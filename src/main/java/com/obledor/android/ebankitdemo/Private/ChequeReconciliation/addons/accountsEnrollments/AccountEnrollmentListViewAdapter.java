/*
 * Shows each account enrollment as a row with its source account, default decision and cheque
 * matching type, and forwards taps to the owning list fragment. Row and options-button clicks
 * first record the tapped row's adapter position in the shared position field and then call the
 * fragment, which can read that row back through getPosition. The adapter holds the list it was
 * given and empties it in place through clear.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentItem;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AccountEnrollmentListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AccountEnrollmentItem> accountEnrollmentItemList;
    /**
     * The last row whose options button or body was tapped; it stays 0 until a click happens.
     */
    private int position;
    private AccountEnrollmentListFragment accountEnrollmentListFragment;

    public AccountEnrollmentListViewAdapter(List<AccountEnrollmentItem> accountEnrollmentItemList, AccountEnrollmentListFragment accountEnrollmentListFragment) {
        this.accountEnrollmentItemList = accountEnrollmentItemList;
        this.accountEnrollmentListFragment = accountEnrollmentListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_account_enrollment_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ((ViewHolder) holder).sourceAccount.setText(accountEnrollmentItemList.get(position).getAccountId());
        ((ViewHolder) holder).defaultDecion.setText(accountEnrollmentItemList.get(position).getDefaultDecisionDescription());
        ((ViewHolder) holder).chequeType.setText(accountEnrollmentItemList.get(position).getChequeMatchingTypeDescription());
        // Spoken label for the options button: source account label, a line break, the account id,
        // then the generic options text joined with no separator, e.g. label, newline, then
        // account id immediately followed by the options word.
        String optionsContentDescription = accountEnrollmentListFragment.getResources().getString(R.string.create_account_enrollment_source_account)
                + System.lineSeparator()
                + accountEnrollmentItemList.get(position).getAccountId()
                + accountEnrollmentListFragment.getResources().getString(R.string.accessibilityGeneral_options);
        ((ViewHolder) holder).otherOptionsIv.setContentDescription(optionsContentDescription);

    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return accountEnrollmentItemList == null ? 0 : accountEnrollmentItemList.size();
    }

    public void clear() {
        // The size is read before clearing, because afterwards it is 0 and the removal notice
        // would cover no rows.
        int size = accountEnrollmentItemList.size();
        accountEnrollmentItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemViewType(int position) {
        return accountEnrollmentItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across inserts or removals.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sourceAccount;
        TextView defaultDecion;
        TextView chequeType;
        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);

            sourceAccount = itemView.findViewById(R.id.addon_account_enrollment_source_account_value);
            chequeType = itemView.findViewById(R.id.addon_account_enrollment_cheque_type_value);
            defaultDecion = itemView.findViewById(R.id.addon_account_enrollment_default_decision_value);

            otherOptionsIv = itemView.findViewById(R.id.other_options_iv);
            otherOptionsIv.setOnClickListener(v -> {
                // Stored before the fragment is called so showOptions can look up the tapped
                // enrollment through getPosition.
                position = getAdapterPosition();
                accountEnrollmentListFragment.showOptions();
            });

            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(v -> {
                position = getAdapterPosition();
                // The true argument is passed to showDetail for row taps; the options button
                // instead calls showOptions.
                accountEnrollmentListFragment.showDetail(true);
            });
        }

    }
}

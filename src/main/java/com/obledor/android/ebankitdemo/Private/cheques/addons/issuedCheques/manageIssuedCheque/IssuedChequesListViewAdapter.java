/*
 * Binds issued cheques to rows that show the cheque number, issue date and formatted amount, and
 * builds a spoken description for each row's options button. A tap on a row or on its options
 * button stores the holder's adapter position in the shared position field, then calls showDetail
 * or showOptions on the owning list fragment, which can read the tapped row through getPosition.
 * The adapter keeps the list reference it was given, so the mutation methods change the caller's
 * list and send the matching RecyclerView notifications.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class IssuedChequesListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "IssuedChequesListViewAdapter";

    /**
     * Position of the last tapped row, 0 until the first click. The ViewHolder listeners write it
     * just before calling back into the fragment, so it is current during that callback.
     */
    private int position;
    private List<IssuedCheque> issuedChequeList;
    private IssuedChequesListFragment chequesListFragment;

    public IssuedChequesListViewAdapter(List<IssuedCheque> issuedChequeList, IssuedChequesListFragment chequesListFragment) {
        this.issuedChequeList = issuedChequeList;
        this.chequesListFragment = chequesListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_adapter_issued_cheque, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.chequeNumber.setText(issuedChequeList.get(listPosition).getChequeNumber());
        holder1.issueDate.setText(GlobalizationDateUtils.getDateStringFromDateType(issuedChequeList.get(listPosition).getIssuedDate(), DateType.Short, DateDisplayType.Date));
        // A null amount shows empty text; only non-null amounts reach the currency formatter.
        if (issuedChequeList.get(listPosition).getAmount() != null) {
            holder1.amount.setText(GlobalizationAmountUtils.format(issuedChequeList.get(listPosition).getAmount(), issuedChequeList.get(listPosition).getCurrency(), false));
        } else {
            holder1.amount.setText("");
        }
        // Joins the options label, the number label and value, the amount label and value, and the
        // issue-date label and value, one per line. The result is set on the options button for
        // screen readers.
        String accessibility = chequesListFragment.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator() +
                chequesListFragment.getResources().getString(R.string.stop_cheque_create_insert_number) + System.lineSeparator() +
                issuedChequeList.get(listPosition).getChequeNumber() + System.lineSeparator() +
                chequesListFragment.getResources().getString(R.string.add_issued_cheques_amount) + System.lineSeparator() +
                issuedChequeList.get(listPosition).getAmount() + System.lineSeparator() +
                chequesListFragment.getResources().getString(R.string.add_issued_cheques_issue_date) + System.lineSeparator() +
                issuedChequeList.get(listPosition).getIssuedDate();
        holder1.otherOptionsIv.setContentDescription(accessibility);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (issuedChequeList == null) return 0;
        return (issuedChequeList.size());
    }

    public void add(IssuedCheque object) {
        // Appends by inserting at the current size.
        insert(object, issuedChequeList.size());
    }

    public void insert(IssuedCheque object, int index) {
        issuedChequeList.add(index, object);
        notifyItemInserted(index);
    }

    public void remove(int index) {
        issuedChequeList.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        // The size is taken before clearing, so the removal notice covers every old row.
        int size = this.issuedChequeList.size();
        this.issuedChequeList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(IssuedCheque[] items) {
        // New items go after the existing ones. With 3 rows and 2 new items, the notice is an
        // insert of 2 rows starting at index 3.
        int currentSize = this.issuedChequeList.size();
        this.issuedChequeList.addAll(currentSize, Arrays.asList(items));
        notifyItemRangeInserted(currentSize, items.length);
    }

    @Override
    public int getItemViewType(int position) {
        return this.issuedChequeList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it stays with the slot and does not follow an item
        // when rows are inserted or removed.
        return position;
    }

    /**
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView chequeNumber;
        TextView issueDate;
        TextView amount;
        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);
            chequeNumber = itemView.findViewById(R.id.addon_issued_cheque_number_tv);
            issueDate = itemView.findViewById(R.id.addon_issued_cheque_issue_date_tv);
            amount = itemView.findViewById(R.id.addon_issued_cheque_amount_tv);
            // The holder is an inner class, so its listeners can write the adapter's position
            // field. getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
            // being removed.
            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(v -> {
                position = getAdapterPosition();
                chequesListFragment.showDetail();
            });

            otherOptionsIv = itemView.findViewById(R.id.other_options_iv);
            otherOptionsIv.setOnClickListener(view -> {
                position = getAdapterPosition();
                chequesListFragment.showOptions();
            });
        }
    }
}

/*
 * Shows cheque books as RecyclerView rows with name, cheque number range and expiry date, using a
 * row layout chosen by the caller. The list passed in is the backing store: add, insert, remove,
 * clear and addAll change it in place and send the matching item notifications, so the caller's
 * list and the screen stay in step. A tap on a row opens the generic details dialog for that
 * cheque book over the application's top activity.
 */
package com.obledor.android.ebankitdemo.adapters.cheques;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.cheques.ChequeBook;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.Arrays;
import java.util.List;

public class ChequesListViewAdapter extends RecyclerView.Adapter<ChequesListViewAdapter.ViewHolder> {

    private static final String TAG = "ChequesListViewAdapter";

    /**
     * Layout resource inflated for every row; it must contain the three TextView ids looked up in
     * ViewHolder.
     */
    private int layout;
    private BaseActivity baseActivity;
    /**
     * Shared with the caller, not copied; getItemCount treats null as empty, but the mutating
     * methods need a non-null list.
     */
    private List<ChequeBook> chequesList;

    public ChequesListViewAdapter(BaseActivity baseActivity, int layout, List<ChequeBook> chequesList) {
        this.baseActivity = baseActivity;
        this.layout = layout;
        this.chequesList = chequesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ChequeBook chequeBook = chequesList.get(position);

        holder.chequeNameTv.setText(chequeBook.getName());
        // Shows the range of cheque ids, e.g. first 1001 and last 1025 give "1001 - 1025".
        holder.chequeFirstChequeTv.setText(String.format("%s - %s", chequeBook.getFirstChequeId(), chequeBook.getLastChequeId()));
        // Short date form; when the helper returns null the row shows a dash instead.
        String dateFormatted = GlobalizationDateUtils.getDateStringFromDateType(chequeBook.getExpirationDate(), DateType.Short, DateDisplayType.Date);
        holder.chequeValidDateTv.setText(dateFormatted != null ? dateFormatted : "-");
    }

    @Override
    public int getItemCount() {
        return chequesList == null ? 0 : chequesList.size();
    }

    public void add(ChequeBook object) {
        // Appends at the current end, so the notified position is the old size.
        insert(object, chequesList.size());
    }

    /**
     * position must lie within 0 to the current size, as ArrayList.add throws otherwise.
     */
    public void insert(ChequeBook object, int position) {
        chequesList.add(position, object);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        chequesList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int size = chequesList.size();
        chequesList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(ChequeBook[] objects) {
        // Appends after the existing rows; e.g. 3 rows plus 2 new ones notifies an inserted range
        // starting at 3 with length 2.
        int position = chequesList.size();
        chequesList.addAll(position, Arrays.asList(objects));
        notifyItemRangeInserted(position, objects.length);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView chequeFirstChequeTv;
        TextView chequeNameTv;
        TextView chequeValidDateTv;

        public ViewHolder(final View view) {
            super(view);

            chequeFirstChequeTv = (TextView) view.findViewById(R.id.cheque_first_cheque_tv);
            chequeNameTv = (TextView) view.findViewById(R.id.cheque_name_tv);
            chequeValidDateTv = (TextView) view.findViewById(R.id.cheque_valid_date_tv);

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Ignores taps on a holder that has no adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // Wraps the tapped cheque book with the localized cheques_consult_details title and
            // this holder's class, then shows it as the GENERIC_DETAILS_PAGE_TAG dialog; the top
            // activity must be a BaseActivity for the cast to succeed.
            GenericTransactionDetailObject transactionDetailObject = new GenericTransactionDetailObject(chequesList.get(getAdapterPosition()),
                    MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.cheques_consult_details), null, false, true, getClass());


            ((BaseActivity) MobileApplicationClass.getInstance().getTopActivity())
                    .showDialogFragment(ApplicationPageTag.GENERIC_DETAILS_PAGE_TAG, null, transactionDetailObject, GenericTransactionDetailObject.class, null);


        }
    }

}

/*
 * Shows scheduled remittance items in a RecyclerView, one row per RemittanceItem with its payment
 * date, payment-type description and formatted amount. Each row has two tap targets: the options
 * button calls ListItemClickListener and the rest of the row calls DetailItemClickListener.
 * Neither callback receives the row, so each click first stores the adapter position in
 * positionAd, and the listener reads it back through getPosition(). The list is held by reference.
 * add, insert, clear and addAll change it in place and send the matching RecyclerView change
 * notice.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class CRAScheduledPaymentsAdapter extends RecyclerView.Adapter<CRAScheduledPaymentsAdapter.ViewHolder> {
    /**
     * Adapter position of the last tapped row, written just before a listener is called. It keeps
     * its value until the next click and can be RecyclerView.NO_POSITION (-1) if the row was
     * tapped while its position was unknown.
     */
    int positionAd;
    private List<RemittanceItem> craPaymentBaseItemList;
    private ListItemClickListener listItemClickListener;
    private DetailItemClickListener detailItemClickListener;
    private FragmentActivity activity;
    private CRAScheduledPaymentsListFragment fragment;

    public interface ListItemClickListener {
        void clickBottomOptions();
    }

    public interface DetailItemClickListener {
        void clickDetails();
    }

    public CRAScheduledPaymentsAdapter(FragmentActivity activity, List<RemittanceItem> craPaymentBaseItemList, ListItemClickListener listItemClickListener, DetailItemClickListener detailItemClickListener, CRAScheduledPaymentsListFragment fragment) {
        this.activity = activity;
        this.craPaymentBaseItemList = craPaymentBaseItemList;
        this.listItemClickListener = listItemClickListener;
        this.detailItemClickListener = detailItemClickListener;
        this.fragment=fragment;
    }


    @Override
    public CRAScheduledPaymentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_scheduled_list_cra_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CRAScheduledPaymentsAdapter.ViewHolder holder, int position) {

        final RemittanceItem data = craPaymentBaseItemList.get(position);

        Resources resources = holder.itemView.getResources();


        // A null date or description leaves that text view untouched, while the amount is set on
        // every bind with the item's own currency.
        if (data.getPaymentDate() != null) {
            holder.dateTransaction.setText(GlobalizationDateUtils.getDateStringFromDateType(data.getPaymentDate(), DateType.Short, DateDisplayType.Date));
        }

        if (data.getcRAPaymentTypeDescription() != null) {
            holder.payeeTypeTv.setText(data.getcRAPaymentTypeDescription());
        }
        holder.amountTv.setText(GlobalizationAmountUtils.format(craPaymentBaseItemList.get(position).getPaymentAmount(), craPaymentBaseItemList.get(position).getCurrency(), false));


        // The options button's accessibility label is the general options string, with the
        // payment-type description added on a new line only when the business name is non-null and
        // non-empty. For example, an empty business name gives just the options string.
        if (data.getBusinessName() != null && !data.getBusinessName().isEmpty()){
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options)+ System.lineSeparator()+data.getcRAPaymentTypeDescription());
        }
        else{
            holder.otherActionsIv.setContentDescription(resources.getString(R.string.accessibilityGeneral_options));

        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView dateTransaction;

        TextView payeeTypeTv;


        TextView amountTv;

        ImageButton otherActionsIv;

        LinearLayout mainLayout;


        public ViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.layout_account_info_ll);
            dateTransaction = view.findViewById(R.id.schedule_Date_tv);
            payeeTypeTv = view.findViewById(R.id.payee_type_tv);
            amountTv = view.findViewById(R.id.amount_tv);
            otherActionsIv = view.findViewById(R.id.other_options_iv);


            otherActionsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after inserts or removals shift rows.
                    positionAd=getAdapterPosition();
                    listItemClickListener.clickBottomOptions();
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionAd=getAdapterPosition();
                    detailItemClickListener.clickDetails();
                }
            });


        }
    }
    public List<RemittanceItem> getCraPaymentBaseItemList() {
        return craPaymentBaseItemList;
    }

    /**
     * Replaces the list reference without any notify call, so the RecyclerView shows the new list
     * only after one is made.
     */
    public void setCraPaymentBaseItemList(List<RemittanceItem> craPaymentBaseItemList) {
        this.craPaymentBaseItemList = craPaymentBaseItemList;
    }

    public int getPosition(){
        return positionAd;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but the mutating methods below need a non-null list.
        return craPaymentBaseItemList != null ? craPaymentBaseItemList.size() : 0;
    }


    /**
     * Appends at the end: with 3 items, the new one goes to index 3 and notifyItemInserted(3) is
     * sent.
     */
    public void add(RemittanceItem item) {
        insert(item, craPaymentBaseItemList.size());
    }

    public void insert(RemittanceItem item, int position) {
        // position must be from 0 to the current size inclusive, or List.add throws
        // IndexOutOfBoundsException.
        craPaymentBaseItemList.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() {
        int size = craPaymentBaseItemList.size();
        craPaymentBaseItemList.clear();
        /*Since we are using the previous value of (size) there is no
        chance that this will fail with an IndexOutOfBounds Exception*/
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(RemittanceItem items[]) {
        // Notifies exactly the new range: 2 existing items plus a 3-item array fills indices 2 to
        // 4 and calls notifyItemRangeInserted(2, 3).
        int size = craPaymentBaseItemList.size();
        craPaymentBaseItemList.addAll(size, Arrays.asList(items));
        notifyItemRangeInserted(size, items.length);
    }

}

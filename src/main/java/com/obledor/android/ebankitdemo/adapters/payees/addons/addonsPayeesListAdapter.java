/*
 * Lists customer payees in a RecyclerView using a row layout chosen by the caller, showing name,
 * account number and, for corporate group users, the entity name. Neither click target in a row
 * passes the row to its callback; each first stores the clicked adapter position in positionAd,
 * and the callback can read it back through getPosition(). The fragment is used only to reach
 * string resources for the options button's accessibility text.
 */
package com.obledor.android.ebankitdemo.adapters.payees.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeesAdapterInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class addonsPayeesListAdapter extends RecyclerView.Adapter<addonsPayeesListAdapter.ViewHolder> {
    private PayeeBaseStartFragment activity;
    private List<CustomerPayee> payeeList;
    private int layout;
    private PayeesAdapterInterface productAdapterInterface;
    private ListItemClickListener mOnClickListener;
    /**
     * Last clicked adapter position, shared by both row listeners and read through getPosition();
     * it stays 0 until the first click and becomes -1 if a click comes while the row has no
     * adapter position.
     */
    int positionAd;

    public interface ListItemClickListener {
        void onListItemClick();
    }

    public addonsPayeesListAdapter(int layout, PayeeBaseStartFragment activity, List<CustomerPayee> payeeList, PayeesAdapterInterface productAdapterInterface, ListItemClickListener mOnClickListener) {
        this.activity = activity;
        this.layout = layout;
        this.payeeList = payeeList;
        this.productAdapterInterface = productAdapterInterface;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type; onCreateViewHolder ignores the
        // type and inflates the same layout, but RecyclerView reuses a holder only for a row with
        // the same position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    public int getPosition() {
        return positionAd;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView payeesNameTv;
        TextView productNumberTv;
        TextView entityTv;
        ImageButton otherActionsIv;
        View mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            payeesNameTv = (TextView) itemView.findViewById(R.id.payees_name);
            productNumberTv = itemView.findViewById(R.id.product_number);
            entityTv = itemView.findViewById(R.id.payees_entity);
            mainLayout = itemView.findViewById(R.id.layout_account_info_ll);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position has to be stored before the callback runs, because
                    // onListItemClick takes no arguments and getPosition() is how it learns which
                    // row was tapped.
                    positionAd = getAdapterPosition();
                    mOnClickListener.onListItemClick();
                }
            });
            otherActionsIv = itemView.findViewById(R.id.other_options_iv);
            otherActionsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionAd = getAdapterPosition();
                    productAdapterInterface.clickBottomOptions();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is reset on each bind, so a reused row always shows its main layout.
        holder.mainLayout.setVisibility(View.VISIBLE);
        CustomerPayee payee = payeeList.get(position);
        holder.payeesNameTv.setText(payee.getPayeeName());
        holder.productNumberTv.setText(payee.getCustomerPayeeAccountNumber());
        // For users who are not in a corporate group, the entity line is hidden with GONE, so it
        // takes no space.
        if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            holder.entityTv.setText(payee.getEntityName());
            holder.entityTv.setVisibility(View.VISIBLE);
        } else {
            holder.entityTv.setVisibility(View.GONE);
        }

        // Joins the options label, a line break and the payee name, so a screen reader says which
        // payee's options the button opens.
        String payeeContentDescription = activity.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + payee.getPayeeName();
        holder.otherActionsIv.setContentDescription(payeeContentDescription);
        // The row index is stored on the button as a String tag.
        holder.otherActionsIv.setTag("" + position);
    }


    @Override
    public int getItemCount() {
        if (payeeList != null)
            return payeeList.size();
        return 0;
    }

    public List<CustomerPayee> getPayeesList() {
        return payeeList;
    }

}

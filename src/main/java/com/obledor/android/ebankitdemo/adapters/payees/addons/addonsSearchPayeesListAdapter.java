/*
 * Shows payee search results as one-line rows, each holding the payee's name, and reports row taps
 * to ListItemPositionInterface with the tapped adapter position, which is also kept for
 * getPosition(). filterList swaps in a new list and redraws, so later positions index into that
 * filtered list.
 */
package com.obledor.android.ebankitdemo.adapters.payees.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payees.Payee;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;

import java.util.ArrayList;
import java.util.List;

public class addonsSearchPayeesListAdapter extends RecyclerView.Adapter<addonsSearchPayeesListAdapter.ViewHolder> {


    /**
     * Holds only the payee from the most recent bind; each onBindViewHolder call overwrites it.
     */
    Payee payeeObject;
    private List<Payee> payeeList;
    private int layout;
    private FragmentActivity context;
    private ListItemPositionInterface listItemPositionInterface;
    private int position;

    public int getPosition() {
        return position;
    }

    public addonsSearchPayeesListAdapter(int layout, List<Payee> payeesList, FragmentActivity context, ListItemPositionInterface listItemPositionInterface) {
        this.layout = layout;
        this.payeeList = payeesList;
        this.context = context;
        this.listItemPositionInterface = listItemPositionInterface;

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView payeeResultTv;

        public ViewHolder(View itemView) {
            super(itemView);
            payeeResultTv = (TextView) itemView.findViewById(R.id.payees_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener, the tap is ignored and the stored position stays as it was.
            if (listItemPositionInterface != null) {
                position = getAdapterPosition();
                listItemPositionInterface.onItemClicked(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position parameter shadows the field, so binding never changes the value
        // getPosition() returns.
        payeeObject = payeeList.get(position);

        holder.payeeResultTv.setText(payeeObject.getPayeeName());


    }

    public List<Payee> getPayeeList() {
        return payeeList;
    }

    @Override
    public int getItemCount() {
        if (payeeList == null)
            return 0;
        return payeeList.size();
    }

    public void filterList(ArrayList<Payee> filteredPayeesList) {
        // Only the reference is swapped: getPayeeList then returns this list, and click positions
        // refer to it.
        payeeList = filteredPayeesList;
        notifyDataSetChanged();
    }


}

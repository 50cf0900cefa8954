/*
 * Binds a list of StopAFT entries to RecyclerView rows, showing payee, account number, formatted
 * amount and status, and routes taps back to the owning StopAFTListFragment. Each ViewHolder's
 * click listeners store the tapped row's adapter position in the adapter-wide position field
 * before calling showOptions or showDetail, so the fragment can call getPosition to learn which
 * entry was chosen. clear empties the list instance the adapter was given and notifies removal of
 * every row it held.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.transfers.response.aft.StopAFT;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class StopAFTListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StopAFTListViewAdapter.class.getSimpleName();

    /**
     * Held by reference, not copied, so clear also empties the list the caller passed in.
     */
    private List<StopAFT> stopAFTList;
    private StopAFTListFragment aftListFragment;

    /**
     * Index of the row whose options button or body was last tapped; stays 0 until the first tap.
     */
    private int position;

    public StopAFTListViewAdapter( List<StopAFT> stopAFTList, StopAFTListFragment aftListFragment) {
        this.stopAFTList = stopAFTList;
        this.aftListFragment = aftListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_stop_aft, parent, false);
        return new ViewHolder(rowItem);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,final int position) {

        ViewHolder mHolder = (ViewHolder) holder;

        mHolder.payee.setText(stopAFTList.get(position).getPayeeName());
        mHolder.accountNumber.setText(stopAFTList.get(position).getAccountNumber());
        mHolder.amount.setText(GlobalizationAmountUtils.format(stopAFTList.get(position).getAmount(), stopAFTList.get(position).getCurrency(), false));
        mHolder.status.setText(stopAFTList.get(position).getStatus());

        String posibSpecCharac = aftListFragment.getResources().getString(R.string.accessibilityGeneral_options);
        // The options button's accessibility text joins the localized options label and the payee
        // name on separate lines, so a screen reader tells rows apart.
        String contentDescription = posibSpecCharac + System.lineSeparator() + stopAFTList.get(position).getPayeeName();
        ((ViewHolder) holder).otherOptionsIv.setContentDescription(contentDescription);

        ((ViewHolder) holder).otherOptionsIv.setTag("" + position);

    }

    /**
     * Meaningful only after a tap; it holds getAdapterPosition from that moment, which is
     * RecyclerView.NO_POSITION (-1) if the row was no longer laid out.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (stopAFTList == null) ? 0 : stopAFTList.size();
    }

    public void clear() {
        // Size is read before clearing; read afterwards it would be 0, and the notification would
        // remove no rows.
        int size = this.stopAFTList.size();
        this.stopAFTList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemViewType(int position) {

        return stopAFTList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView payee;
        TextView accountNumber;
        TextView amount;
        TextView status;
        ImageButton otherOptionsIv;

        public ViewHolder(View itemView) {
            super(itemView);

            payee = itemView.findViewById(R.id.addon_stop_aft_payee_tv);
            accountNumber = itemView.findViewById(R.id.addon_stop_aft_account_tv);
            amount = itemView.findViewById(R.id.addon_stop_aft_amount_tv);
            status = itemView.findViewById(R.id.addon_stop_aft_status_tv);
            otherOptionsIv = (ImageButton) itemView.findViewById(R.id.other_options_iv);

            otherOptionsIv.findViewById(R.id.other_options_iv).setTag("otherOption");

            otherOptionsIv.setOnClickListener(v -> {
                // getAdapterPosition gives the holder's current position rather than the one it
                // was bound at, so it stays right after rows move.
                position = getAdapterPosition();
                aftListFragment.showOptions();
            });

            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(v -> {
                position = getAdapterPosition();
                aftListFragment.showDetail();
            });

        }
    }
}

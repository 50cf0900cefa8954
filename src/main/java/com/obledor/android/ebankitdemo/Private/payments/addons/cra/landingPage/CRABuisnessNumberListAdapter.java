/*
 * Shows business numbers as RecyclerView rows, each with the number (plus the nickname when one is
 * set) and an options button. The adapter edits the caller's list in place through add, insert,
 * clear and addAll, and sends the matching RecyclerView change notice after each edit. Tapping a
 * row's options button stores that row's adapter position in positionAd and then calls the
 * listener's clickBottomOptions, so the listener can read getPosition to find the chosen row.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class CRABuisnessNumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity activity;
    private List<CRABusinessNumberItem> corpTaxItemList;
    private ListItemClickListenerBusiness mOnClickListener;
    /**
     * Adapter position of the row whose options button was tapped last; it is 0 until the first
     * tap and is set just before the listener callback runs.
     */
    private int positionAd;

    public CRABuisnessNumberListAdapter(FragmentActivity fragmentActivity, List<CRABusinessNumberItem> corpTaxList, ListItemClickListenerBusiness listener) {
        activity = fragmentActivity;
        corpTaxItemList = corpTaxList;
        mOnClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_cra_payment_landing_page_buisness_number, parent, false);
        return new ViewHolderBusinessNumber(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CRABusinessNumberItem corpTaxItem = corpTaxItemList.get(position);
        Resources res = holder.itemView.getResources();

        // With a nickname the row reads "number - nickname", for example "123456789 - Main"; a
        // null or empty nickname shows the number alone.
        if (corpTaxItem.getNickname() != null && !corpTaxItem.getNickname().isEmpty()) {
            String buisnessNumber = corpTaxItem.getBusinessNumber() + " - " + corpTaxItem.getNickname();
            ((ViewHolderBusinessNumber) holder).typeAccountTv.setText(buisnessNumber);
        } else {
            ((ViewHolderBusinessNumber) holder).typeAccountTv.setText(corpTaxItem.getBusinessNumber());
        }

        ((ViewHolderBusinessNumber) holder).otherActionsIv.setTag(position + "");
        ((ViewHolderBusinessNumber) holder).otherActionsIv.setContentDescription(res.getString(R.string.accessibilityGeneral_options) + System.lineSeparator() +
                corpTaxItem.getBusinessNumber() + System.lineSeparator() +
                corpTaxItem.getNickname());
        ((ViewHolderBusinessNumber) holder).otherActionsIv.setTag(position + "");

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return corpTaxItemList == null ? 0 : corpTaxItemList.size();
    }

    public void add(CRABusinessNumberItem item) {
        // Appends by inserting at the current size, so a list of 3 items gets the new item at
        // index 3.
        insert(item, corpTaxItemList.size());
    }

    public void insert(CRABusinessNumberItem item, int position) {
        // The position must lie between 0 and size, or List.add throws IndexOutOfBoundsException
        // before any notice is sent.
        corpTaxItemList.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() {
        // The size is read before clearing, because the removal notice needs the old row count.
        int size = corpTaxItemList.size();
        corpTaxItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(CRABusinessNumberItem[] items) {
        int size = corpTaxItemList.size();
        // New items go after the current end: with 2 rows and 3 items, the notice covers positions
        // 2 to 4.
        corpTaxItemList.addAll(size, Arrays.asList(items));
        notifyItemRangeInserted(size, items.length);
    }

    public interface ListItemClickListenerBusiness {
        void clickBottomOptions();
    }

    public class ViewHolderBusinessNumber extends RecyclerView.ViewHolder {
        TextView typeAccountTv;
        View mainLayout;
        View productAccountInfoLL;
        ImageButton otherActionsIv;

        public ViewHolderBusinessNumber(View view) {
            super(view);
            typeAccountTv = view.findViewById(R.id.type_account);
            mainLayout = view.findViewById(R.id.recycler_view_business);
            productAccountInfoLL = view.findViewById(R.id.layout_account_info_ll);
            otherActionsIv = view.findViewById(R.id.other_options_iv);
            otherActionsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                    // is pending or the row is being removed.
                    positionAd = getAdapterPosition();
                    mOnClickListener.clickBottomOptions();

                }
            });
        }
    }

    public List<CRABusinessNumberItem> getCorpTaxItemList() {
        return corpTaxItemList;
    }

    /**
     * Only the reference is swapped and no change notice is sent, so the RecyclerView keeps
     * showing the old rows until a notify call is made.
     */
    public void setCorpTaxItemList(List<CRABusinessNumberItem> corpTaxItemList) {
        this.corpTaxItemList = corpTaxItemList;
    }

    public int getPosition() {
        return positionAd;
    }

}

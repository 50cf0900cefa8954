/*
 * Lists business numbers in a RecyclerView, one row per item, each showing the number with its
 * nickname and an options button. The adapter works directly on the list it is given, so add,
 * insert, clear and addAll change the caller's list and send the matching notifications. Tapping
 * an options button records the row position, which getPosition returns, and then calls
 * clickBottomOptions on the listener.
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

public class CRABusinessNumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity activity;
    private List<CRABusinessNumberItem> corpTaxItemList;
    /**
     * Holds the position of the last row whose options button was tapped; it starts at 0 before
     * any tap.
     */
    private int positionAd ;

    private ListItemClickListenerBusiness mOnClickListener;


    public CRABusinessNumberListAdapter(FragmentActivity activity, List<CRABusinessNumberItem> corpTaxItemList, ListItemClickListenerBusiness mOnClickListener){
        this.activity = activity;
        this.corpTaxItemList = corpTaxItemList;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_cra_payment_landing_page_buisness_number, parent, false);
        return new ViewHolderBusinessNumber(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CRABusinessNumberItem corpTaxItem = corpTaxItemList.get(position);
        final Resources res = holder.itemView.getResources();

        // Uses the same label rule as the history header: "number - nickname" when a nickname is
        // set, otherwise the number alone.
        if((corpTaxItem.getNickname() != null && !corpTaxItem.getNickname().isEmpty()  ) ){
            String nickAndNumber = corpTaxItem.getBusinessNumber() + " - " + corpTaxItem.getNickname();
            ((ViewHolderBusinessNumber) holder).typeAccountTv.setText(nickAndNumber);
        }else{
            ((ViewHolderBusinessNumber) holder).typeAccountTv.setText(corpTaxItem.getBusinessNumber());
        }

        ((ViewHolderBusinessNumber) holder).otherActionsIv.setTag(position+"");
        ((ViewHolderBusinessNumber) holder).otherActionsIv.setContentDescription(res.getString(R.string.accessibilityGeneral_options)+System.lineSeparator()+corpTaxItem.getBusinessNumber()+System.lineSeparator()+corpTaxItem.getNickname());
        ((ViewHolderBusinessNumber) holder).otherActionsIv.setTag(position+"");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return (corpTaxItemList == null) ? 0:corpTaxItemList.size();
    }

    public void add(CRABusinessNumberItem item) {
        insert(item, corpTaxItemList.size());
    }

    public void insert(CRABusinessNumberItem item, int position) {
        // Later items shift down by one, and only the inserted position is notified.
        corpTaxItemList.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() {
        // The size is taken before clearing so the removed range is correct: with 5 items,
        // positions 0 to 4 are reported removed.
        int size = corpTaxItemList.size();
        corpTaxItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(CRABusinessNumberItem[] items) {
        int initialSize = corpTaxItemList.size();
        // Arrays.asList gives a fixed-size view of the array, and addAll copies its elements onto
        // the end. For example, 3 existing and 2 new items report an insert of 2 starting at
        // position 3.
        List<CRABusinessNumberItem> newList = Arrays.asList(items);

        corpTaxItemList.addAll(initialSize, newList);

        notifyItemRangeInserted(initialSize, items.length);
    }

    public List<CRABusinessNumberItem> getCorpTaxItemList() {
        return corpTaxItemList;
    }

    /**
     * Swaps the list without notifying, so the caller must call notifyDataSetChanged afterwards
     * for the rows to update.
     */
    public void setCorpTaxItemList(List<CRABusinessNumberItem> historyBuisnessNumberItems) {
        this.corpTaxItemList = historyBuisnessNumberItems;
    }

    public class  ViewHolderBusinessNumber extends RecyclerView.ViewHolder {

        TextView typeAccountTv;
        View mainLayout;
        ImageButton otherActionsIv;
        View productAccountInfoLL;

        public ViewHolderBusinessNumber(View itemView) {
            super(itemView);

            typeAccountTv = (TextView) itemView.findViewById(R.id.type_account);
            mainLayout = itemView.findViewById(R.id.recycler_view_business);
            productAccountInfoLL = itemView.findViewById(R.id.layout_account_info_ll);
            otherActionsIv = itemView.findViewById(R.id.other_options_iv);
            otherActionsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is recorded before the callback so the listener can read it
                    // with getPosition. getAdapterPosition returns RecyclerView.NO_POSITION (-1)
                    // while the row is not laid out, and that value would then be stored.
                    positionAd = getAdapterPosition();
                    mOnClickListener.clickBottomOptions();
                }
            });
        }

    }

    public int getPosition(){
        return positionAd;
    }


    public interface ListItemClickListenerBusiness {
        void clickBottomOptions();
    }
}

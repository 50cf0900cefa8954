/*
 * Feeds a list of payment entries to a WearableListView, one row per entry showing its
 * description, its value with currency, and a fixed transfer icon. onCreateViewHolder inflates a
 * row and caches its three child views in ItemViewHolder. onBindViewHolder then only looks up the
 * entry at the given position and fills those views. Each bound row is tagged with its position
 * for click handling.
 */
package com.obledor.obledor.adapters;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.PaymentObject;

import java.util.List;

public class BeneficiariesListViewAdapter extends WearableListView.Adapter {
    private final LayoutInflater mInflater;
    /**
     * Held by reference. getItemCount and onBindViewHolder both read it, so rebound rows reflect
     * its current contents.
     */
    private List<PaymentObject> mBeneficiariesList;

    public BeneficiariesListViewAdapter(Context context, List<PaymentObject> beneficiariesList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mBeneficiariesList = beneficiariesList;
    }

    // Provide a reference to the type of views you're using
    public static class ItemViewHolder extends WearableListView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private TextView valueView;


        /**
         * Looks up the child views once per created row, so rebinding a recycled row needs no view
         * search.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.adapter_title_tv);
            valueView = (TextView) itemView.findViewById(R.id.adapter_amount_tv);
            imageView = (ImageView) itemView.findViewById(R.id.adapter_iv);
        }

    }

    private final Context mContext;

    /**
     * The row is inflated with no parent, so the layout parameters of the XML root are not applied
     * and the list sizes the row.
     */
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our custom layout list item
        return new ItemViewHolder(mInflater.inflate(R.layout.adapter_beneficiary_lv, null));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        PaymentObject paymentObject = mBeneficiariesList.get(position);
        TextView textView = itemHolder.textView;
        textView.setText(paymentObject.getDescription());

        // Value and currency are joined by one space; a value of 25 with currency EUR shows as "25
        // EUR".
        itemHolder.valueView.setText(paymentObject.getValue() + " " + paymentObject.getCurrency());

        // The icon is the same for every row and is made visible on each bind, so a recycled row
        // cannot keep a hidden icon.
        itemHolder.imageView.setImageResource(R.drawable.ic_transfer);
        itemHolder.imageView.setVisibility(View.VISIBLE);
        // Set the position of the item as a tag so we know which item was selected
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list's current size.
        return mBeneficiariesList.size();
    }
}

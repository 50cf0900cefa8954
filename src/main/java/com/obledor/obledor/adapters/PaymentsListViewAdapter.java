/*
 * Each row shows a payment's description, its own image resource, and its value with currency.
 * ItemViewHolder caches the row's views when the row is created. onBindViewHolder fills them for a
 * position and then tags the row with that position.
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

/**
 * Adapter to load each payment into a WearableListView.
 */
public class PaymentsListViewAdapter extends WearableListView.Adapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference; getItemCount and onBindViewHolder both read it.
     */
    private List<PaymentObject> mPaymentsList;

    public PaymentsListViewAdapter(Context context, List<PaymentObject> paymentList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mPaymentsList = paymentList;
    }

    // Provide a reference to the type of views you're using
    public static class ItemViewHolder extends WearableListView.ViewHolder {
        private TextView titleTv;
        private TextView subtitleTv;
        private ImageView imageView;


        /**
         * Resolves the three child views once per row, so a recycled row is rebound without any
         * search.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.adapter_title_tv);
            subtitleTv = (TextView) itemView.findViewById(R.id.adapter_subtitle_tv);
            imageView = (ImageView) itemView.findViewById(R.id.adapter_iv);
        }

    }

    /**
     * The row is inflated without a parent, leaving its layout parameters to the list.
     */
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our custom layout list item
        return new ItemViewHolder(mInflater.inflate(R.layout.adapter_payments_lv, null));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        PaymentObject paymentObject = mPaymentsList.get(position);
        TextView textView = itemHolder.titleTv;
        textView.setText(paymentObject.getDescription());
        // Unlike the beneficiaries list, the icon comes from each payment rather than being fixed.
        itemHolder.imageView.setImageResource(paymentObject.getImageResId());
        // A value of 40 with currency EUR shows as "40 EUR".
        itemHolder.subtitleTv.setText(paymentObject.getValue() + " " + paymentObject.getCurrency());
        // Set the position of the item as a tag so we know which item was selected
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the payment list's current size.
        return mPaymentsList.size();
    }
}

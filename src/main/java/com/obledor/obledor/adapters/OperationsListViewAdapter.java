/*
 * Lists past operations in a WearableListView, one row per operation with its date, its
 * description, and its value with currency. ItemViewHolder caches the three text views when a row
 * is inflated. onBindViewHolder reads the operation at the row's position, fills those views, and
 * tags the row with that position.
 */
package com.obledor.obledor.adapters;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.OperationObject;

import java.util.List;

public class OperationsListViewAdapter extends WearableListView.Adapter {
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so rows and count follow its current contents.
     */
    private List<OperationObject> mOperationsList;

    public OperationsListViewAdapter(Context context, List<OperationObject> operationsList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mOperationsList = operationsList;
    }

    /**
     * The layout ids are generic title, subtitle and third text views. Here they carry the date,
     * description and value respectively.
     */
    public static class ItemViewHolder extends WearableListView.ViewHolder {
        private TextView operationDate;
        private TextView operationDescription;
        private TextView operationValue;


        public ItemViewHolder(View itemView) {
            super(itemView);
            operationDate = (TextView) itemView.findViewById(R.id.adapter_title_tv);
            operationDescription = (TextView) itemView.findViewById(R.id.adapter_subtitle_tv);
            operationValue = (TextView) itemView.findViewById(R.id.adapter_third_tv);
        }

    }

    /**
     * The row is inflated with no parent, so the list sets the row's layout parameters.
     */
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our custom layout list item
        return new ItemViewHolder(mInflater.inflate(R.layout.adapter_operations_historic, null));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        OperationObject operationObject = mOperationsList.get(position);


        TextView textView = itemHolder.operationDate;
        textView.setText(operationObject.getOperationDate());

        itemHolder.operationDescription.setText(operationObject.getTransactionDescription());
        // Value and currency are joined by a space; a value of 12.5 with currency EUR shows as
        // "12.5 EUR".
        itemHolder.operationValue.setText(operationObject.getTransactionValue() + " " + operationObject.getTransactionCurrency());


        // Set the position of the item as a tag so we know which item was selected
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the operation list's current size.
        return mOperationsList.size();
    }
}

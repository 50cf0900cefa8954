/*
 * Renders a mixed list of section titles, balances and label/value details in a RecyclerView,
 * choosing each row's layout from the item's runtime class. getItemViewType maps String,
 * BalanceObject and ObjectDetailValue items to three view types. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder and item back using the same type.
 * Balance rows are colored by whether the raw value text contains a minus sign, then formatted as
 * currency according to the balance object's type code. An item of any other class gets type -1,
 * for which onCreateViewHolder returns null.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.BalanceObject;
import com.obledor.android.ebankitdemo.objects.DetailValueTooltipObject;

import java.util.ArrayList;

public class DetailsGenericAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These type codes must stay distinct and non-negative, because -1 is the value for
     * unrecognised items.
     */
    private static final int TYPE_STRING = 0;
    private static final int TYPE_BALANCE = 1;
    private static final int TYPE_KEYVALUE = 2;

    /**
     * Kept by reference, so changes the caller makes to this list show up here once the adapter is
     * notified.
     */
    private ArrayList<Object> items;
    private Context mContext;

    public DetailsGenericAdapter(Context context, ArrayList<Object> listItems) {
        this.items = listItems;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {

        Object item = items.get(position);

        // The checks run in this order and the first match decides the type. A subclass of a
        // listed class gets that class's type.
        if (item instanceof String) {
            return TYPE_STRING;
        } else if (item instanceof BalanceObject) {
            return TYPE_BALANCE;
        } else if (item instanceof ObjectDetailValue) {
            return TYPE_KEYVALUE;
        }

        // Any other item class ends up here. It has no holder and is skipped by every branch in
        // onBindViewHolder.
        return -1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_STRING:
                return new ViewHolderString(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_details_generic_title, parent, false));

            case TYPE_BALANCE:
                return new ViewHolderBalance(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_details_generic_balance, parent, false));

            case TYPE_KEYVALUE:
                return new ViewHolderKeyValue(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_details_generic_detail, parent, false));

            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recomputes the type from the item instead of asking the holder. Both agree as long as
        // the list has not changed since the holder was created.
        int type = getItemViewType(position);
        Object item = items.get(position);

        // STRING
        if (type == TYPE_STRING) {
            ((ViewHolderString) holder).titleTv.setText((String) item);
            ((ViewHolderString) holder).titleTv.setVisibility(View.VISIBLE);
        }
        // BALANCE OBJECT
        else if (type == TYPE_BALANCE) {
            ViewHolderBalance holderBalance = (ViewHolderBalance) holder;
            BalanceObject balanceObject = (BalanceObject) item;

            // This is a text check. "-12.50" is colored as an error and "12.50" as a success.
            // Cases 2 and 4 below override this color.
            if (balanceObject.getValue().contains("-")) {
                holderBalance.balanceTv.setTextColor(mContext.getResources().getColor(R.color.errorColor));
            } else {
                holderBalance.balanceTv.setTextColor(mContext.getResources().getColor(R.color.successColor));
            }

            // Type codes 0, 1 and 3 behave the same way. Code 2 forces the error color. Code 4
            // forces the success color and falls back to the raw text. Any other code shows
            // dashes.
            switch (balanceObject.getBalanceObjectType()) {

                case 0:
                    holderBalance.typeTv.setText(balanceObject.getType());

                    // Double.valueOf throws NumberFormatException for text such as "" or "abc" and
                    // NullPointerException for null. Either one ends in the catch, which shows
                    // "-".
                    try {
                        holderBalance.balanceTv.setText(CurrencyUtils.formatCurrencyWithPattern(balanceObject.getCurrency(), Double.valueOf(balanceObject.getValue())));
                    } catch (Exception e) {
                        holderBalance.balanceTv.setText("-");
                    }


                    break;

                case 1:
                    // Same handling as case 0: a label plus the formatted amount, or "-" if
                    // formatting fails.
                    holderBalance.typeTv.setText(balanceObject.getType());
                    try {
                        holderBalance.balanceTv.setText(CurrencyUtils.formatCurrencyWithPattern(balanceObject.getCurrency(), Double.valueOf(balanceObject.getValue())));
                    } catch (Exception e) {
                        holderBalance.balanceTv.setText("-");
                    }

                    break;

                case 4:
                    // For this code, a value that parses is always shown in the success color,
                    // even when it is negative.
                    holderBalance.typeTv.setText(balanceObject.getType());
                    try {

                        holderBalance.balanceTv.setText(CurrencyUtils.formatCurrencyWithPattern(balanceObject.getCurrency(), Double.valueOf(balanceObject.getValue())));
                        holderBalance.balanceTv.setTextColor(mContext.getResources().getColor(R.color.successColor));
                    } catch (NullPointerException | NumberFormatException e) {
                        // If the value does not parse, the raw value text is shown in the primary
                        // text color. Only these two exception types are caught here, while the
                        // other cases catch Exception.
                        holderBalance.balanceTv.setText(balanceObject.getValue());
                        holderBalance.balanceTv.setTextColor(mContext.getResources().getColor(R.color.primaryTextColor));
                    }
                    break;

                case 2:
                    holderBalance.typeTv.setText(balanceObject.getType());
                    // The error color is set before formatting, so both a formatted amount and the
                    // "-" fallback appear in that color.
                    holderBalance.balanceTv.setTextColor(mContext.getResources().getColor(R.color.errorColor));
                    try {

                        holderBalance.balanceTv.setText(CurrencyUtils.formatCurrencyWithPattern(balanceObject.getCurrency(), Double.valueOf(balanceObject.getValue())));
                    } catch (Exception e) {
                        holderBalance.balanceTv.setText("-");
                    }
                    break;

                case 3:
                    // Same handling as cases 0 and 1.
                    holderBalance.typeTv.setText(balanceObject.getType());
                    try {
                        holderBalance.balanceTv.setText(CurrencyUtils.formatCurrencyWithPattern(balanceObject.getCurrency(), Double.valueOf(balanceObject.getValue())));

                    } catch (Exception e) {
                        holderBalance.balanceTv.setText("-");
                    }
                    break;


                default:
                    // Unknown type codes show dashes for both the label and the amount, keeping
                    // the sign color chosen above.
                    holderBalance.typeTv.setText("-");
                    holderBalance.balanceTv.setText("-");
                    break;


            }
        }
        // KEY VALUE
        else if (type == TYPE_KEYVALUE) {
            ViewHolderKeyValue holderKeyValue = (ViewHolderKeyValue) holder;

            // A DetailValueTooltipObject is read through its own getters. Any other key/value item
            // is read as an ObjectDetailValue.
            if (item instanceof DetailValueTooltipObject) {
                DetailValueTooltipObject detailValueTooltipObject = (DetailValueTooltipObject) item;
                holderKeyValue.labelTv.setText(detailValueTooltipObject.getText());
                holderKeyValue.valueTv.setText(detailValueTooltipObject.getValue());
            } else {
                ObjectDetailValue objectDetailValue = (ObjectDetailValue) item;
                holderKeyValue.labelTv.setText(objectDetailValue.getText());
                holderKeyValue.valueTv.setText(objectDetailValue.getValue());
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item id.
        return position;
    }

    public class ViewHolderString extends RecyclerView.ViewHolder {
        TextView titleTv;

        ViewHolderString(View itemView) {
            super(itemView);

            titleTv = (TextView) itemView.findViewById(R.id.title);
            // The title starts GONE, and binding sets its text and shows it.
            titleTv.setVisibility(View.GONE);
        }
    }

    public class ViewHolderBalance extends RecyclerView.ViewHolder {
        TextView typeTv;
        TextView balanceTv;

        ViewHolderBalance(View itemView) {
            super(itemView);

            // Balance rows reuse these two text views for every type code. The label text comes
            // from the balance object's type.
            typeTv = itemView.findViewById(R.id.balance_contabilistic_label);
            balanceTv = itemView.findViewById(R.id.balance_contabilistic);
        }
    }

    public class ViewHolderKeyValue extends RecyclerView.ViewHolder {
        TextView labelTv;
        TextView valueTv;

        ViewHolderKeyValue(View itemView) {
            super(itemView);

            labelTv = itemView.findViewById(R.id.label);
            valueTv = itemView.findViewById(R.id.value);
        }
    }

}

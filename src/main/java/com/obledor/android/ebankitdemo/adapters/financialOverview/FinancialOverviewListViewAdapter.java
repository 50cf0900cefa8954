/*
 * Lists the items of one product type from an integrated financial position, one row per item,
 * showing its account number, balance and the chart colour that matches its description. products
 * holds several product groups. getItemCount and onBindViewHolder both scan it for the first group
 * whose type equals the adapter's type and use only that group's items. Colours come from the
 * chart fragment's AdapterObject, which pairs x-axis labels with chosen colours by index.
 */
package com.obledor.android.ebankitdemo.adapters.financialOverview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.integratedPosition.objects.IntegratedPositionProductObject;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.Private.financialOverview.FinancialOverviewChartFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;

public class FinancialOverviewListViewAdapter extends RecyclerView.Adapter<FinancialOverviewListViewAdapter.ViewHolder> {

    private FinancialOverviewChartFragment.AdapterObject inner;
    private ArrayList<IntegratedPositionProductObject> products;
    /**
     * Product type filter. Only the first product in the list with this type is shown.
     */
    private int type;
    /**
     * Currency code shown in every row and passed to balance formatting.
     */
    private String currency;

    FinancialOverviewListViewAdapter(ArrayList<IntegratedPositionProductObject> prod, FinancialOverviewChartFragment.AdapterObject in, int type, String currency) {
        this.inner = in;
        this.type = type;
        this.products = prod;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_financial_overview_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int itemPosition) {


        int i = 0;
        String balance = "";
        String accNumber = "";
        String description = "";

        // Walks products in order and stops at the first type match, so itemPosition indexes that
        // product's items. If no product matches, the three strings stay empty.
        for(IntegratedPositionProductObject prod: products) {

            if (prod.getProductType() == type) {
                balance = prod.getItems().get(itemPosition).getValue().toString();
                accNumber = prod.getItems().get(itemPosition).getAccountNumber();
                description = prod.getItems().get(itemPosition).getDescription();
                break;
            }
            i += prod.getItems().size();

        }

        // formatBalanceTextColor writes the balance into the text view along with its colour
        // handling; null is passed as its third argument.
        CurrencyUtils.formatBalanceTextColor(holder.balanceTV, balance, null, currency);
        holder.currencyTV.setText(currency);
        holder.titleTv.setText(accNumber);

        // The x-axis labels and the colours are parallel lists: the label at index j gets colour
        // j. Example: labels [Savings, Current] with colours [c0, c1] and description "Current"
        // give c1. With duplicate labels the last match wins; with no match the background is left
        // untouched.
        for (int j = 0; j < inner.getxVals().size(); j++) {
            if(inner.getxVals().get(j).equals(description))
                holder.view.setBackgroundColor(inner.getChosenColors().get(j));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no product has the wanted type, so no rows are bound.
        int size = 0;
        for (IntegratedPositionProductObject prod: products) {
            if(prod.getProductType() == type) {
                size = prod.getItems().size();
                break;
            }
        }
        return size;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView balanceTV;
        TextView currencyTV;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.financial_overview_list_title_tv);
            balanceTV = itemView.findViewById(R.id.financial_overview_list_balance_tv);
            currencyTV = itemView.findViewById(R.id.financial_overview_list_currency_tv);
            view = itemView.findViewById(R.id.financial_overview_list_view);
        }
    }
}

/*
 * Binds a list of foreign-exchange rates to RecyclerView rows and turns a row tap into navigation
 * data. The fragment supplies the list, the row layout, the base currency and a click listener.
 * onCreateViewHolder inflates that layout, and onBindViewHolder copies one rate's currency code,
 * icon and buy and sell values into the row. Each ViewHolder registers itself as its row's click
 * handler; on a tap it reads the rate from the same shared list, pairs that currency with the base
 * currency and hands the pair to the listener.
 */
package com.obledor.android.ebankitdemo.adapters.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.Private.exchange.ExchangeRatesFragment;
import com.obledor.android.ebankitdemo.Private.exchange.ForeignExchange;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExchangeRatesAdapter extends RecyclerView.Adapter<ExchangeRatesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Item count and clicks both read it, so any change to it must
     * be followed by a notify call.
     */
    private final List<ForeignExchange> currencyList;
    private final ExchangeRatesFragment.OnExchangeRateClickListener onExchangeRateClickListener;
    /**
     * Sent with every click as the base side of the currency pair, and fixed for the adapter's
     * life.
     */
    private final String lastBaseCurrency;
    private final Context context;
    /**
     * Layout resource id inflated for every row, so callers choose the row design.
     */
    private final int layout;

    public ExchangeRatesAdapter(Context context, int layout, ArrayList<ForeignExchange> dataList, String lastBaseCurrency, ExchangeRatesFragment.OnExchangeRateClickListener onExchangeRateClickListener) {
        this.context = context;
        this.layout = layout;
        this.currencyList = dataList;
        this.lastBaseCurrency = lastBaseCurrency;
        this.onExchangeRateClickListener = onExchangeRateClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int itemPosition) {
        final ForeignExchange exchange = currencyList.get(itemPosition);
        holder.countryAbbrevTv.setText(exchange.getCurrency());
        holder.flagIv.setImageDrawable(exchange.getIcon());
        // Purchase and sell values are turned into strings and formatted by CurrencyUtils with the
        // same arguments, so both columns look alike.
        holder.buyTv.setText(CurrencyUtils.formatCurrencyWithoutSymbol(String.valueOf(exchange.getPurchase()), 4, true, true));
        holder.sellTv.setText(CurrencyUtils.formatCurrencyWithoutSymbol(String.valueOf(exchange.getSell()), 4, true, true));
    }

    @Override
    public int getItemCount() {
        return currencyList.size();
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's list, base currency and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView countryAbbrevTv;

        ImageView flagIv;

        TextView buyTv;

        TextView sellTv;

        public ViewHolder(View itemView) {
            super(itemView);

            countryAbbrevTv = itemView.findViewById(R.id.currency_country_abbrev_tv);
            flagIv = itemView.findViewById(R.id.currency_country_icon_iv);
            buyTv = itemView.findViewById(R.id.currency_value_buy_tv);
            sellTv = itemView.findViewById(R.id.currency_value_sell_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind time, because rows
            // are reused and can shift.
            int position = getAdapterPosition();
            // NO_POSITION is returned while the item is removed or a layout is pending. Ignoring
            // the tap keeps the list from being indexed with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: base "EUR" and a tapped "USD" row give {BASE_CURRENCY=EUR,
            // QUOTATION_CURRENCY=USD}.
            HashMap<String, Object> list = new HashMap<>();
            list.put("BASE_CURRENCY", lastBaseCurrency);
            list.put("QUOTATION_CURRENCY", currencyList.get(position).getCurrency());

            // Only the last PageData argument carries data here; the other four are passed as
            // null.
            PageData pageData = new PageData(null, null, null, null, list);

            onExchangeRateClickListener.onClick(pageData);
        }
    }
}

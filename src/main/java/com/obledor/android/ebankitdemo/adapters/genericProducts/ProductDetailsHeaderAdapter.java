/*
 * Supplies one sticky header for a product details list. Every position reports header id 0, so
 * the sticky-headers library treats all rows as one section. That section's header is inflated
 * from the transactions date header layout and titled by the product type fixed at construction.
 * The details list given to the constructor is not kept, so the header never changes with the
 * rows.
 */
package com.obledor.android.ebankitdemo.adapters.genericProducts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

/**
 * The header over a product's details: what the product is (an account or a kind of card).
 */
public class ProductDetailsHeaderAdapter implements StickyHeadersAdapter<ProductDetailsHeaderAdapter.ViewHolder> {

    private final int productType;

    /**
     * @param detailsList the details shown, all under the one header
     */
    public ProductDetailsHeaderAdapter(int productType, List<ObjectDetailValue> detailsList) {
        this.productType = productType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transactions_date_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is a string resource id chosen from the product type, so it follows the device
        // language with no extra lookup.
        holder.title.setText(getTitleResId());
    }

    /**
     * Types 2, 3 and 19 select the credit, debit and prepaid card title resources. Any other
     * value, including 0 or an unexpected type, falls through to the accounts details title.
     */
    private int getTitleResId() {
        switch (productType) {
            case 2:
                return R.string.cards_credit_details_title;
            case 3:
                return R.string.cards_debit_details_title;
            case 19:
                return R.string.cards_prepaid_details_title;
            default:
                return R.string.account_my_accounts_details;
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The same id for every position keeps all rows under a single header that stays pinned
        // while the list scrolls.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Reuses the date header layout's text view, so this header looks like the transaction
            // date headers.
            title = itemView.findViewById(R.id.transactions_date_tv);
        }
    }
}

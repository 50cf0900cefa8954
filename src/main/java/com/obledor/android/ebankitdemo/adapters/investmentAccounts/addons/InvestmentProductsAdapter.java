/*
 * Lists investment products, each with a name and an image, using a default investment icon when
 * an item has no image URL. A tap on a row's name area stores that row's position in the adapter
 * and then calls clickProduct. That callback carries no arguments, so the receiver finds the
 * chosen product by calling getPosition afterwards.
 */
package com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.Private.investmentAccounts.addons.InvestmentAccountsAdapterItem;
import com.obledor.android.ebankitdemo.Private.investmentAccounts.addons.InvestmentAccountsInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.List;

public class InvestmentProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InvestmentAccountsAdapterItem> detailsList;
    /**
     * Called without a null check, so it must be non-null before any row is tapped.
     */
    private InvestmentAccountsInterface investmentAccountsInterface;
    /**
     * This holds the last tapped row and stays 0 until the first tap. A row tapped during removal
     * is ignored.
     */
    private int positionAd;

    public InvestmentProductsAdapter(List<InvestmentAccountsAdapterItem> detailsList, InvestmentAccountsInterface investmentAccountsInterface) {
        this.detailsList = detailsList;
        this.investmentAccountsInterface = investmentAccountsInterface;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView productName;
        private ImageView image;
        private View productNameRl;


        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            productName = itemView.findViewById(R.id.product_name);
            // Only this name area, not the whole row, responds to taps.
            productNameRl = itemView.findViewById(R.id.main_product_name);

            productNameRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                       return;
                   }
                   // Stored before clickProduct so that getPosition already returns this row while
                   // the callback runs.
                   positionAd = getAdapterPosition();
                    investmentAccountsInterface.clickProduct();


                }
            });

        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single fixed layout is used whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_investment_products_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder h = (ViewHolder) holder;

        h.productName.setText(detailsList.get(position).getDescription());

        // With a URL, the loader gets the default icon as its fallback. Without one, the icon is
        // set directly, which also replaces any image left from a recycled row.
        if(detailsList.get(position).getImageUrl() != null){
            AddonsUtilsCanadaLayer.setImageFromUmbraco(h.image, detailsList.get(position).getImageUrl(), R.drawable.ic_tr_investment_international);
        } else {
            h.image.setImageResource(R.drawable.ic_tr_investment_international);
        }

    }

    @Override
    public int getItemCount() {
        return detailsList == null ? 0 : detailsList.size();
    }

    /**
     * Returns the last tapped position. It matches a product only if the list has not changed
     * since that tap.
     */
    public int getPosition(){
        return positionAd;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

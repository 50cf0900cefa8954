/*
 * Shows corporate tax items as rows with an icon and a description, where the icon reflects each
 * item's own selected flag. Tapping a row makes that item the only selected one, redraws the list
 * and passes the tapped item to the CRAPaymentTypeInterface given at construction. positionAd
 * holds the last tapped or set index, but the icons follow the items' flags, not that index.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class CRAPaymentTypeAdapter extends RecyclerView.Adapter<CRAPaymentTypeAdapter.PaymentTypeViewHolder> {

    private CRAPaymentTypeInterface craPaymentTypeInterface;
    private List<CorpTaxItem> corpTaxItemList;
    int positionAd;

    public CRAPaymentTypeAdapter(List<CorpTaxItem> itemList, CRAPaymentTypeInterface craPaymentTypeInterface) {
        this.corpTaxItemList = itemList;
        this.craPaymentTypeInterface = craPaymentTypeInterface;
    }

    @Override
    public PaymentTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_adapter_payment_types_list_cra, parent, false));
    }
    public int getPosition() {
        return positionAd;
    }

    public void setPosition(int position) {
        this.positionAd = position;
        // Stores the index and redraws, but leaves the items' selected flags unchanged, so the
        // highlighted icon does not move.
        notifyDataSetChanged();
    }

    public List<CorpTaxItem> getCorpTaxItemList() {
        return corpTaxItemList;
    }

    /**
     * Replaces the list without notifying the adapter, so the rows only change after a later
     * refresh.
     */
    public void setCorpTaxItemList(List<CorpTaxItem> corpTaxItemList) {
        this.corpTaxItemList = corpTaxItemList;
    }

    @Override
    public void onBindViewHolder(PaymentTypeViewHolder holder, int position) {
        CorpTaxItem item = corpTaxItemList.get(position);
        Resources resources = holder.itemView.getResources();

        if (item.isSelected()) {
            holder.craIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_tr_payment_utility));

        } else {
            holder.craIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_cra_landing_page_not_selected));
        }
        String shortDescription = item.getDescription();
        holder.mFavouriteNameText.setText(shortDescription);
    }

    /**
     * Leaves exactly one item selected, the one at positionAd; an index outside the list, such as
     * -1, leaves every item unselected. The list passed in is changed in place.
     */
    public void setSelectedPositionImage(List<CorpTaxItem> corpTaxItemList, int positionAd) {
        for (CorpTaxItem item : corpTaxItemList) {
            item.setSelected(false);
        }
        for (int i = 0; i < corpTaxItemList.size(); i++) {
            corpTaxItemList.get(i).setSelected(i == positionAd);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return corpTaxItemList == null ? 0 : corpTaxItemList.size();
    }

    public List<CorpTaxItem> getItemList() {
        return corpTaxItemList;
    }

    class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView craIconView;
        TextView mFavouriteNameText;
        /**
         * Field initializers run after super(view), so itemView is already set when this line
         * executes.
         */
        Resources resources = this.itemView.getResources();
        public PaymentTypeViewHolder(View view) {
            super(view);
            craIconView = view.findViewById(R.id.cra_payment_icon);
            mFavouriteNameText = view.findViewById(R.id.favouriteNameText);
            view.setOnClickListener(v -> {
                int tappedPosition = getAdapterPosition();
                // Stale taps, such as one on a row being removed, have no adapter position and are
                // ignored.
                if (tappedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                positionAd = tappedPosition;
                setSelectedPositionImage(corpTaxItemList, positionAd);
                // Sets the tapped row's icon at once; the other rows update on the redraw started
                // by setSelectedPositionImage.
                craIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_tr_payment_utility));
                craPaymentTypeInterface.onPaymentTypeSelect(corpTaxItemList.get(positionAd));
            });
        }
    }
}

/*
 * Shows SavingProduct cards with title, description and a thumbnail loaded from a URL through
 * EbkGlideHelper, falling back to the loan placeholder. Each card has two buttons, and both first
 * store the tapped product in selectedSavingProduct. View details hands the product to the
 * fragment's saving constitution manager and moves to its next page. Subscribe sends a local
 * broadcast on OPEN_SUBSCRIBE_INTENT_FILTER that carries no product, so the product can be read
 * only through getSelectedSavingProduct. The add, insert, remove, clear and addAll methods edit
 * the backing list and send the matching item-range notifications.
 */
package com.obledor.android.ebankitdemo.adapters.savingConstitution;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.savingConstitution.SavingConstitutionListFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideData;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideHelper;

import java.util.Arrays;
import java.util.List;

public class SavingConstitutionProductsListViewAdapter extends RecyclerView.Adapter<SavingConstitutionProductsListViewAdapter.ViewHolder> {

    private int layout;
    private List<SavingProduct> savingProductsList;
    private SavingConstitutionListFragment fragment;
    /**
     * The product whose button was last tapped. It is null until the first tap and is not reset by
     * rebinding or by the list-changing methods.
     */
    private SavingProduct selectedSavingProduct;

    public SavingConstitutionProductsListViewAdapter(
            SavingConstitutionListFragment fragment,
            int layout,
            List<SavingProduct> savingProductsList) {

        this.fragment = fragment;
        this.layout = layout;
        this.savingProductsList = savingProductsList;
    }

    @Override
    public SavingConstitutionProductsListViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SavingConstitutionProductsListViewAdapter.ViewHolder holder, final int position) {

        SavingProduct savingProduct = savingProductsList.get(position);
        holder.savingProductNameTv.setText(savingProduct.getProductTitle());
        holder.savingProductDescriptionTv.setText(savingProduct.getProductDescription());

        // A product with an image URL gets an async load, using the same drawable as placeholder
        // and as error image.
        if (savingProduct.getImage() != null) {
            String imgUrl = savingProduct.getImage();
            EbkGlideData ebkGlideData = new EbkGlideData(imgUrl, holder.savingProductThumbnailIv,
                    R.drawable.ic_loan_default_img, R.drawable.ic_loan_default_img);

            EbkGlideHelper.loadImageFromUrl(ebkGlideData);
        } else {
            // Any pending Glide request on this recycled view is cleared first, so an image still
            // loading for the row's former product cannot land after the placeholder is set.
            Glide.with(holder.savingProductThumbnailIv).clear(holder.savingProductThumbnailIv);
            holder.savingProductThumbnailIv.setImageResource(R.drawable.ic_loan_default_img);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return savingProductsList == null ? 0 : savingProductsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView savingProductThumbnailIv;
        TextView savingProductNameTv;
        TextView savingProductDescriptionTv;
        Button viewDetailsBt;
        Button subscribeBt;

        public ViewHolder(View itemView) {
            super(itemView);

            savingProductThumbnailIv = itemView.findViewById(R.id.saving_product_thumbnail_iv);
            savingProductNameTv = itemView.findViewById(R.id.saving_product_name_tv);
            savingProductDescriptionTv = itemView.findViewById(R.id.saving_product_description_tv);
            viewDetailsBt = itemView.findViewById(R.id.view_details_button);
            subscribeBt = itemView.findViewById(R.id.subscribe_button);

            viewDetailsBt.setOnClickListener(view -> {
                // NO_POSITION means the holder was removed or the data changed before layout.
                // Returning here avoids calling get(-1).
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The field is set before the manager call, so getSelectedSavingProduct already
                // returns this product while the next page opens.
                selectedSavingProduct = savingProductsList.get(getAdapterPosition());
                fragment.getSavingConstitutionManagerFragment().setSelectedSavingProduct(savingProductsList.get(getAdapterPosition()));
                fragment.getSavingConstitutionManagerFragment().nextPage();
            });

            subscribeBt.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedSavingProduct = savingProductsList.get(getAdapterPosition());
                // The broadcast goes through the top activity's LocalBroadcastManager and carries
                // only the action, so receivers must read the product from this adapter.
                LocalBroadcastManager.getInstance(MobileApplicationClass.getInstance().getTopActivity()).
                        sendBroadcast(new Intent(SavingConstitutionListFragment.OPEN_SUBSCRIBE_INTENT_FILTER));
            });
        }
    }

    public void add(SavingProduct item) {
        // Appending means inserting at index size. For example, with 4 items the new one lands at
        // index 4.
        insert(item, savingProductsList.size());
    }

    /**
     * The position must be from 0 to size inclusive, otherwise List.add throws before any
     * notification is sent.
     */
    public void insert(SavingProduct item, int position) {
        savingProductsList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        savingProductsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The count is captured before clear so the removed range 0..size-1 can be reported.
        int size = savingProductsList.size();
        savingProductsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(SavingProduct[] items) {
        int currentSize = savingProductsList.size();
        // Items are appended after the current end. For example, 3 existing items plus 2 new ones
        // are reported as a range starting at 3 with count 2.
        int itemCount = items.length;

        savingProductsList.addAll(currentSize, Arrays.asList(items));
        notifyItemRangeInserted(currentSize, itemCount);
    }

    /**
     * Returns null if no View details or Subscribe button has been tapped yet.
     */
    public SavingProduct getSelectedSavingProduct() {
        return selectedSavingProduct;
    }
}

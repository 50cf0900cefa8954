/*
 * Shows loan products as cards with a thumbnail, title, description and two buttons. The details
 * button and the calculate-rates button each open a dialog page on the application's current top
 * activity. Each passes the tapped product together with the account given to the constructor. The
 * list passed in is edited in place by add, insert, remove, clear and addAll, with a matching
 * RecyclerView notification after each change. Thumbnails load through the app's Glide helper, and
 * the default loan image is used when a product has no content image.
 */
package com.obledor.android.ebankitdemo.adapters.loanCalculation;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.loanCalculation.LoanCalculationCalculateRatesPageArgs;
import com.obledor.android.ebankitdemo.Private.loanCalculation.LoanCalculationDetailsPageArgs;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideData;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideHelper;

import java.util.Arrays;
import java.util.List;

public class LoanCalculationProductsListViewAdapter extends RecyclerView.Adapter<LoanCalculationProductsListViewAdapter.ViewHolder> {

    private int layout;
    private List<LoanProduct> loanProductsList;
    /**
     * The same account goes unchanged into the page arguments of every row.
     */
    private CustomerProduct accountSelected;

    public LoanCalculationProductsListViewAdapter(int layout, List<LoanProduct> loanProductsList, CustomerProduct accountSelected) {
        this.layout = layout;
        this.loanProductsList = loanProductsList;
        this.accountSelected = accountSelected;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView loanProductThumbnailIv;
        TextView loanProductNameTv;
        TextView loanProductDescriptionTv;
        Button viewDetailsBt;
        Button calculateRatesBt;

        public ViewHolder(View itemView) {
            super(itemView);
            loanProductThumbnailIv = itemView.findViewById(R.id.loan_product_thumbnail_iv);
            loanProductNameTv = itemView.findViewById(R.id.loan_product_name_tv);
            loanProductDescriptionTv = itemView.findViewById(R.id.loan_product_description_tv);
            viewDetailsBt = itemView.findViewById(R.id.view_details_button);
            calculateRatesBt = itemView.findViewById(R.id.calculate_rates_button);

            // Passing the current typeface keeps its family and only adds bold.
            viewDetailsBt.setTypeface(viewDetailsBt.getTypeface(), Typeface.BOLD);
            calculateRatesBt.setTypeface(calculateRatesBt.getTypeface(), Typeface.BOLD);

            // The position is read when the button is tapped, not when the row is bound, so a row
            // that moved after binding opens the product now at its place. A row being removed
            // reports NO_POSITION and is ignored.
            viewDetailsBt.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The top activity must be a BaseActivity, or the cast throws ClassCastException.
                // The product and account travel to the details page inside the args object.
                LoanCalculationDetailsPageArgs loanCalculationDetailsPageArgs = new LoanCalculationDetailsPageArgs(loanProductsList.get(getAdapterPosition()), accountSelected);
                ((BaseActivity) (MobileApplicationClass.getInstance().getTopActivity())).showDialogFragment(ApplicationPageTag.LOANS_CALCULATION_DETAILS_PAGE_TAG, null, loanCalculationDetailsPageArgs, LoanCalculationDetailsPageArgs.class, null);
            });
            calculateRatesBt.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Built and shown like the details page, with the rates page tag and its own args
                // type.
                LoanCalculationCalculateRatesPageArgs loanCalculationCalculateRatesPageArgs = new LoanCalculationCalculateRatesPageArgs(loanProductsList.get(getAdapterPosition()), accountSelected, null);
                ((BaseActivity) (MobileApplicationClass.getInstance().getTopActivity())).showDialogFragment(ApplicationPageTag.LOANS_CALCULATION_CALCULATE_RATES_PAGE_TAG, null, loanCalculationCalculateRatesPageArgs, LoanCalculationCalculateRatesPageArgs.class, null);
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanProduct loanProduct = loanProductsList.get(position);

        holder.loanProductNameTv.setText(loanProduct.getTitle());
        holder.loanProductDescriptionTv.setText(loanProduct.getDescription());

        if (loanProduct.getContentImage() != null) {
            // Only the large variant of the content image URL is loaded.
            String url = loanProduct.getContentImage().getUrl().getLarge();
            // The default loan image is passed for both drawable slots of the load request.
            EbkGlideHelper.loadImageFromUrl(new EbkGlideData(url, holder.loanProductThumbnailIv, R.drawable.ic_loan_default_img, R.drawable.ic_loan_default_img));
        } else {
            // Clearing cancels any Glide request still pending from this view's previous product.
            // Such a request could otherwise finish later and cover the default image.
            Glide.with(holder.loanProductThumbnailIv).clear(holder.loanProductThumbnailIv);
            holder.loanProductThumbnailIv.setImageResource(R.drawable.ic_loan_default_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list displays as empty.
        return loanProductsList == null ? 0 : loanProductsList.size();
    }

    public void add(LoanProduct item) {
        // Inserting at size appends. With 2 products the new one becomes index 2.
        insert(item, loanProductsList.size());
    }

    public void insert(LoanProduct item, int position) {
        // position must be in 0..size, or List.add throws before the notification.
        loanProductsList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // Removes by index and shifts the following products up one.
        loanProductsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // Read before clear(). Afterwards it would be 0 and the removal range would be empty.
        int count = loanProductsList.size();
        loanProductsList.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void addAll(LoanProduct[] products) {
        // The start is captured before adding. With 4 products and an array of 2, they land at 4
        // and 5, and notifyItemRangeInserted(4, 2) is sent. products must not be null, since
        // Arrays.asList and products.length both dereference it.
        int currentPos = loanProductsList.size();
        loanProductsList.addAll(currentPos, Arrays.asList(products));
        notifyItemRangeInserted(currentPos, products.length);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when earlier rows are inserted or removed.
        return position;
    }
}

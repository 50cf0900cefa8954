/*
 * Shows the customer's products in a RecyclerView, optionally preceded by one row of corporate
 * group buttons. Position 0 is that group row whenever the group list is non-empty. offset() then
 * shifts every product by one, so item count, view type, binding and clear() must all apply the
 * same shift. Taps on products go through onProductClick, whose route depends on the
 * isProductChooser and isMyProducts flags fixed at construction. Group buttons report the tapped
 * group's id to the group interface. Replacing the list with setCustomerProductsList leaves
 * notifying the RecyclerView to the caller.
 */
package com.obledor.android.ebankitdemo.adapters.products;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.ebankitdemo.Private.products.ProductAdapterInterface;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupIdAdapterInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;
import com.obledor.android.ebankitdemo.utils.MobileCurrencyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's products, under the corporate groups to choose from when the user has some. In a
 * product chooser a tap on a product is the choice, the chosen one marked; in My products it opens
 * the product's options.
 */
public class CustomerProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: the single row of group buttons, and a product row inflated from the given
     * layout.
     */
    private static final int TYPE_GROUPS = 0;
    private static final int TYPE_PRODUCT = 1;

    private final int layout;
    /**
     * Not final because setCustomerProductsList and clear replace it. It must not be null, since
     * getItemCount and bind read it directly.
     */
    private ArrayList<ProductInfo> customerProductsList;
    private final ProductListItemPositionInterface productListItemPositionInterface;
    private final boolean isProductChooser;
    /**
     * An index into customerProductsList, not an adapter position. It is compared with the product
     * index after the group row has been subtracted.
     */
    private final int selectedIndex;
    private final boolean isMyProducts;
    private final ProductAdapterInterface productAdapterInterface;
    private final List<CorporateCustomGroup> corporateCustomGroups;
    /**
     * Compared with each group's id to mark the current group's button. It is also passed along
     * with product taps when groups are shown.
     */
    private final Integer selectedCorporateGroupId;
    private final CorporateGroupIdAdapterInterface corporateGroupIdAdapterInterface;
    private final CorporateGroupAccountClickInterface corporateGroupAccountClickInterface;

    public CustomerProductsAdapter(int layout, ArrayList<ProductInfo> customerProductsList, ProductListItemPositionInterface productListItemPositionInterface,
                                   boolean isProductChooser, int selectedIndex, boolean isMyProducts, ProductAdapterInterface productAdapterInterface,
                                   List<CorporateCustomGroup> corporateCustomGroups, Integer selectedCorporateGroupId,
                                   CorporateGroupIdAdapterInterface corporateGroupIdAdapterInterface,
                                   CorporateGroupAccountClickInterface corporateGroupAccountClickInterface) {
        this.layout = layout;
        this.customerProductsList = customerProductsList;
        this.productListItemPositionInterface = productListItemPositionInterface;
        this.isProductChooser = isProductChooser;
        this.selectedIndex = selectedIndex;
        this.isMyProducts = isMyProducts;
        this.productAdapterInterface = productAdapterInterface;
        this.corporateCustomGroups = corporateCustomGroups;
        this.selectedCorporateGroupId = selectedCorporateGroupId;
        this.corporateGroupIdAdapterInterface = corporateGroupIdAdapterInterface;
        this.corporateGroupAccountClickInterface = corporateGroupAccountClickInterface;
    }

    private boolean hasGroups() {
        // Null and empty group lists both mean no group row.
        return corporateCustomGroups != null && !corporateCustomGroups.isEmpty();
    }

    /**
     * One when the group row is shown, otherwise zero. For example, with two groups and three
     * products the adapter has four positions, and position 2 binds product 1.
     */
    private int offset() {
        return hasGroups() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the group row, because the offset is at most one.
        return position < offset() ? TYPE_GROUPS : TYPE_PRODUCT;
    }

    @Override
    public int getItemCount() {
        // With groups but no products, the adapter still shows the group row on its own.
        return customerProductsList.size() + offset();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so a product's id shifts by one when the group row appears or
        // disappears.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUPS) {
            // The group row is a horizontal LinearLayout created in code. It is wrapped in an
            // empty anonymous subclass because RecyclerView.ViewHolder is abstract.
            LinearLayout groups = new LinearLayout(parent.getContext());
            groups.setOrientation(LinearLayout.HORIZONTAL);
            return new RecyclerView.ViewHolder(groups) {
            };
        }
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Product holders receive the product index with the group row subtracted. Any other
        // holder is the group row.
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(position - offset());
            return;
        }
        LinearLayout groups = (LinearLayout) holder.itemView;
        // Buttons are rebuilt on every bind, so clearing the old ones first keeps a recycled row
        // from collecting duplicates.
        groups.removeAllViews();
        for (CorporateCustomGroup group : corporateCustomGroups) {
            EbkButton groupButton = new EbkButton(groups.getContext());
            groupButton.setText(group.getName());
            // equals is called on the group's id, so a null selectedCorporateGroupId leaves every
            // button unselected.
            groupButton.setSelected(group.getIdGroup().equals(selectedCorporateGroupId));
            groupButton.setOnClickListener(v -> corporateGroupIdAdapterInterface.onCorporateGroupClick(group.getIdGroup()));
            groups.addView(groupButton);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView numberTv;
        final TextView balanceTv;
        final View otherOptionsIb;

        ProductViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.product_name);
            numberTv = itemView.findViewById(R.id.product_number);
            balanceTv = itemView.findViewById(R.id.first_container_value);
            otherOptionsIb = itemView.findViewById(R.id.other_options_ib);
        }

        void bind(int index) {
            ProductInfo product = customerProductsList.get(index);
            nameTv.setText(product.getName());
            numberTv.setText(product.getNumber());
            // Prefers the available balance and falls back to the plain balance. When both are
            // null, a dash is shown instead of a formatted, coloured amount.
            String balance = product.getAvailableBalance() != null ? product.getAvailableBalance() : product.getBalance();
            if (balance != null) {
                MobileCurrencyUtils.formatBalanceTextColor(balanceTv, balance, null, product.getCurrency());
            } else {
                balanceTv.setText("-");
            }
            // A row is marked only in chooser mode, and only when its product index equals
            // selectedIndex. A selectedIndex outside the list, such as -1, marks no row.
            itemView.setSelected(isProductChooser && index == selectedIndex);
            otherOptionsIb.setVisibility(isMyProducts ? View.VISIBLE : View.GONE);
            // Listeners are replaced on every bind, so a recycled row always reports the product
            // it now shows.
            otherOptionsIb.setOnClickListener(v -> productAdapterInterface.onOtherOptionsClick(product));
            itemView.setOnClickListener(v -> onProductClick(product));
        }
    }

    /**
     * In chooser mode with groups and a group-account listener, the product number, current group
     * id and whole list go to that listener. Otherwise the number alone goes to the position
     * listener, if there is one. Outside chooser mode, My products opens the same options as the
     * options button. With neither flag set, a tap does nothing.
     */
    private void onProductClick(ProductInfo product) {
        if (isProductChooser) {
            if (hasGroups() && corporateGroupAccountClickInterface != null) {
                corporateGroupAccountClickInterface.onCorporateGroupAccountClick(product.getNumber(), selectedCorporateGroupId, customerProductsList);
            } else if (productListItemPositionInterface != null) {
                productListItemPositionInterface.onItemClickedAccountNumber(product.getNumber());
            }
        } else if (isMyProducts) {
            productAdapterInterface.onOtherOptionsClick(product);
        }
    }

    /**
     * Only swaps the reference. Rows change on screen only after the caller notifies the adapter.
     */
    public void setCustomerProductsList(ArrayList<ProductInfo> customerProductsList) {
        this.customerProductsList = customerProductsList;
    }

    public void clear() {
        // The size is read before the list is emptied, so the removal notice covers the old
        // products starting after the group row. For example, with groups and five products,
        // positions 1 to 5 are reported removed.
        int size = customerProductsList.size();
        customerProductsList = new ArrayList<>();
        notifyItemRangeRemoved(offset(), size);
    }
}

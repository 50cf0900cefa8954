/*
 * Shows a customer's products as selectable RecyclerView rows, each with name, number, a formatted
 * balance, a main-account icon and a border that highlights the row whose number matches the
 * preselected one. The ViewHolder binds each row from the shared product list and handles taps. A
 * tap goes to the corporate-group callback for corporate users when that callback is set,
 * otherwise to the plain account-number callback, and then the tapped row is rebound. Rows can be
 * appended one at a time with addItem or all removed with clear; each addItem also updates the
 * group id used for highlighting.
 */
package com.obledor.android.ebankitdemo.adapters.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;
import com.obledor.android.ebankitdemo.utils.MobileCurrencyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class SingleCustomerProductsListAdapter extends RecyclerView.Adapter<SingleCustomerProductsListAdapter.ViewHolder> {

    /**
     * Read once when the adapter is built, like the top activity below, so onBind keeps this value
     * even if the user's status changes later; onClick queries the presenter again instead.
     */
    private final boolean isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
    private final ArrayList<ProductInfo> customerProductList;
    private final int layout;
    private final ProductListItemPositionInterface productListItemPositionInterface;
    private final Activity activity = MobileApplicationClass.getInstance().getTopActivity();
    private final CorporateGroupAccountClickInterface corporateGroupAccountClickInterface;
    /**
     * Overwritten on each click with the tapped row's position and used only to refresh that row;
     * the highlight itself is decided by selectedNumber.
     */
    private int selectedIndex;
    private final String selectedNumber;
    private final Integer corporateGroupId;
    /**
     * Null until addItem runs, and each addItem overwrites it, so every row is compared against
     * the group id passed with the most recently added item.
     */
    private Integer currentCorporateGroupId;

    public SingleCustomerProductsListAdapter(int layout, ArrayList<ProductInfo> customerProductList, ProductListItemPositionInterface productListItemPositionInterface, int selectedIndex, final String selectedNumber, CorporateGroupAccountClickInterface corporateGroupAccountClickInterface, Integer corporateGroupId) {
        this.customerProductList = customerProductList;
        this.layout = layout;
        this.productListItemPositionInterface = productListItemPositionInterface;
        this.selectedIndex = selectedIndex;
        this.selectedNumber = selectedNumber;
        this.corporateGroupAccountClickInterface = corporateGroupAccountClickInterface;
        this.corporateGroupId = corporateGroupId;
    }

    @Override
    public SingleCustomerProductsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleCustomerProductsListAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return customerProductList == null ? 0 : customerProductList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView mainAccountIV;
        TextView productNameTv;
        TextView productNumberTv;
        TextView firstContainerValueTv;
        View mainLayout;
        View productAccountInfoLL;

        public ViewHolder(View itemView) {
            super(itemView);
            mainAccountIV = (CircleImageView) itemView.findViewById(R.id.main_account_iv);
            productNameTv = (TextView) itemView.findViewById(R.id.product_name);
            productNumberTv = (TextView) itemView.findViewById(R.id.product_number);
            firstContainerValueTv = (TextView) itemView.findViewById(R.id.first_container_value);
            mainLayout = itemView.findViewById(R.id.account_rl);
            productAccountInfoLL = itemView.findViewById(R.id.layout_account_info_ll);

            itemView.setOnClickListener(this);
        }

        public void onBind(int position) {

            ProductInfo productInfo = customerProductList.get(position);
            boolean isMainAccount = productInfo.isDefault();

            // Both branches set the icon's visibility so a recycled row that showed the icon hides
            // it again for a non-default product.
            if(isMainAccount){
                mainAccountIV.setContentDescription(itemView.getResources().getString(R.string.accessibilityGeneral_mainAccount));
                mainAccountIV.setImageResource(R.drawable.ic_main_account_filled);
                mainAccountIV.setVisibility(View.VISIBLE);
            }else{
                mainAccountIV.setVisibility(View.GONE);
            }

            productNameTv.setText(productInfo.getName());
            productNumberTv.setText(productInfo.getNumber());

            String availableBalance;

            // credit cards show the available balance, the others the balance
            if(productInfo.getProductType() == ProductChooserPicker.CREDIT_CARD_TAG){
                availableBalance = productInfo.getAvailableBalance();
                MobileCurrencyUtils.formatBalanceTextColor(firstContainerValueTv, availableBalance, null, productInfo.getCurrency());
            }else{
                // A literal "-" is treated the same as a missing balance.
                if (productInfo.getBalance() != null && !productInfo.getBalance().equals("-")) {
                    availableBalance = productInfo.getBalance();
                    MobileCurrencyUtils.formatBalanceTextColor(firstContainerValueTv, availableBalance, null, productInfo.getCurrency());
                } else{
                    firstContainerValueTv.setText("-");
                }

            }

            // prefer the available balance, falling back to the balance when it is blank
            availableBalance = productInfo.getAvailableBalance();
            if(StringUtils.isBlank(availableBalance))
                availableBalance = productInfo.getBalance();
            // When either value is non-blank this replaces whatever the branch above wrote; for
            // example a non-card product with a null balance and available balance "10.00" first
            // shows "-" and then "10.00". If both are blank the earlier text stays.
            if(!StringUtils.isBlank(availableBalance))
                MobileCurrencyUtils.formatBalanceTextColor(firstContainerValueTv, availableBalance, null, productInfo.getCurrency());

            // Corporate users get a highlight only when the number matches and the adapter's group
            // id equals the latest added group id; corporateGroupId must be non-null here because
            // equals is called on it.
            if (isCorporateGroup) {
                highlightSelectedAccount(StringUtils.equals(selectedNumber, productInfo.getNumber()) &&
                        corporateGroupId.equals(currentCorporateGroupId));
            } else {
                highlightSelectedAccount(StringUtils.equals(selectedNumber, productInfo.getNumber()));
            }
        }

        /**
         * Both branches set a background, so a recycled row never keeps a highlight from the
         * product it showed before.
         */
        private void highlightSelectedAccount(boolean enable) {
            if (enable) {
                mainLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.layout_border_round_corners_selected, null));
            } else {
                mainLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.layout_border_round_corners, null));
            }
        }

        @Override
        public void onClick(View view) {

            selectedIndex = getBindingAdapterPosition();

            // Corporate users with a group callback get the account number, the latest group id
            // and the whole list; everyone else falls back to the position interface, and nothing
            // happens if that is null too.
            if (CorporateGroupsPresenter.isCorporateGroupUser() && corporateGroupAccountClickInterface != null) {
                corporateGroupAccountClickInterface.onCorporateGroupAccountClick(customerProductList.get(getBindingAdapterPosition()).getNumber(),
                        currentCorporateGroupId, customerProductList);
            } else {
                if (productListItemPositionInterface != null) {
                    productListItemPositionInterface.onItemClickedAccountNumber(customerProductList.get(getBindingAdapterPosition()).getNumber());
                }
            }

            // Rebinds only the tapped row so its border is recomputed from selectedNumber.
            notifyItemChanged(selectedIndex);
        }
    }

    public void addItem(ProductInfo item, Integer currentCorporateGroupId) {
        this.currentCorporateGroupId = currentCorporateGroupId;
        customerProductList.add(item);
        // The item was appended, so its position is the new size minus one; adding to a three-item
        // list notifies position 3.
        notifyItemInserted(customerProductList.size() - 1);
    }

    public void clear() {
        // The count is taken before clearing so the removal range covers the old rows; five items
        // notify positions 0 through 4.
        final int size = customerProductList.size();
        customerProductList.clear();
        notifyItemRangeRemoved(0, size);
    }

}

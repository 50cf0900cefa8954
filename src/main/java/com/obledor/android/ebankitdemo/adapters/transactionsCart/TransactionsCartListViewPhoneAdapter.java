/*
 * Shows the transaction cart as a swipeable RecyclerView list: one row per
 * TransactionCartSelectedItem, followed by a single footer with execute-all and delete-all
 * buttons. The footer sits at the index equal to the list size, and getItemCount and
 * getItemViewType both rely on that layout. add, remove, clear and addAll edit the list and then
 * send the matching range notification, so the footer's index moves with the items. Row clicks and
 * checkbox changes go to TransactionsCartInterface by adapter position, and on bind the checkbox
 * is restored from each item's selected flag.
 */
package com.obledor.android.ebankitdemo.adapters.transactionsCart;

import android.content.Context;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.TransactionsCartInterface;
import com.obledor.android.ebankitdemo.objects.TransactionCartSelectedItem;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.List;

public class TransactionsCartListViewPhoneAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row; it must differ from what super.getItemViewType returns for
     * ordinary rows.
     */
    private static final int FOOTER_VIEW = 1;
    private boolean hasItemsSelected = false;
    private List<TransactionCartSelectedItem> transactionCartSelectedItemList;
    private TransactionsCartInterface transactionsCartInterface;
    /**
     * The most recently created footer holder, set in onCreateViewHolder.
     */
    private FooterViewHolder footerViewHolder;

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        EbkButton executeAllSelectedBtn;
        EbkButton deleteAllSelectedBtn;

        public FooterViewHolder(View itemView) {
            super(itemView);

            executeAllSelectedBtn = itemView.findViewById(R.id.execute_all_selected_btn);
            deleteAllSelectedBtn = itemView.findViewById(R.id.delete_all_selected_btn);
        }
    }

    /**
     * Declared non-static so its click and check listeners can reach the adapter's
     * transactionsCartInterface.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View mainLayout;
        EbkCheckBox operationCheckCb;
        ImageView operationThumbnailIv;
        TextView operationTypeTv;
        TextView operationCreatedDateTv;
        TextView operationAmountTv;

        public ViewHolder(View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main_layout);
            // Reads the position at click time rather than at bind time, so a row that moved after
            // a notified insert or removal reports its current index.
            mainLayout.setOnClickListener(v -> transactionsCartInterface.getTransactionPosition(getAdapterPosition()));

            operationCheckCb = itemView.findViewById(R.id.operation_check_cb);
            operationThumbnailIv = itemView.findViewById(R.id.operation_thumbnail_iv);
            operationTypeTv = itemView.findViewById(R.id.operation_type_tv);
            operationCreatedDateTv = itemView.findViewById(R.id.operation_description_tv);
            operationAmountTv = itemView.findViewById(R.id.operation_amount_tv);
        }
    }

    public TransactionsCartListViewPhoneAdapter(List<TransactionCartSelectedItem> transactionCartSelectedItemList, TransactionsCartInterface transactionsCartInterface) {
        this.transactionCartSelectedItemList = transactionCartSelectedItemList;
        this.transactionsCartInterface = transactionsCartInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == FOOTER_VIEW) {
            View itemViewFooter =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transactions_cart_buttons, parent, false);
            footerViewHolder = new FooterViewHolder(itemViewFooter);
            return footerViewHolder;
        }

        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transactions_cart_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        // Each bind, item or footer, hides the loading view when the top view of the hierarchy is
        // a SuperRelativeLayout, so the spinner goes away once rows appear.
        View topView = holder.itemView.getRootView();
        if (topView instanceof SuperRelativeLayout) {
            ((SuperRelativeLayout) topView).hideLoadingView();
        }

        // The footer holder gets no binding in this method.
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // position is below the list size here, because the index equal to the size maps to
            // the footer type.
            TransactionCartSelectedItem transactionSelectedItem = transactionCartSelectedItemList.get(position);

            // Attached before setChecked below, so a recycled holder's old listener, tied to its
            // old position, is replaced first. A state change made by setChecked then goes through
            // this listener, setting the background and reporting the selection for this position.
            // The lambda reads the holder's current position, falling back to the bound one.
            itemHolder.operationCheckCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int currentPosition = itemHolder.getAdapterPosition();
                int reportedPosition = currentPosition == RecyclerView.NO_POSITION ? position : currentPosition;
                if (isChecked) {
                    transactionsCartInterface.selectionChanged(reportedPosition, true);

                    itemHolder.itemView.setBackgroundResource(R.color.light_blue_selected_cart);
                } else {
                    itemHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.layout_border_round_corners_transactions));
                    transactionsCartInterface.selectionChanged(reportedPosition, false);
                }
            });
            // The icon is chosen from the transaction id alone, with no favourite passed and both
            // flags false.
            int defaultIconRes = FavouriteOperationsHelper.getOperationDefaultIconResId(null, transactionSelectedItem.getCartTransactionItem().getTransactionId(), false, false);
            itemHolder.operationThumbnailIv.setImageResource(defaultIconRes);

            itemHolder.operationCheckCb.setChecked(transactionSelectedItem.isSelected());

            itemHolder.operationTypeTv.setText(FavouriteOperationsHelper.getTransactionIdTypeName(context, transactionSelectedItem.getCartTransactionItem().getTransactionId().intValue()));

            // An empty or null creation string shows "-" instead of an "added on" label.
            if (TextUtils.isEmpty(transactionSelectedItem.getCartTransactionItem().getCreated())) {
                itemHolder.operationCreatedDateTv.setText("-");
            } else {
                String date = String.format("%s %s",
                        context.getString(R.string.transactionCart_addedOn),
                        GlobalizationDateUtils.getDateStringFromDateType(transactionSelectedItem.getCartTransactionItem().getCreated(), DateType.Medium, DateDisplayType.Date));
                itemHolder.operationCreatedDateTv.setText(date);
            }

            // A null value, or one whose signum is zero, shows "-"; for example 0.00 counts as
            // zero.
            if (transactionSelectedItem.getCartTransactionItem().getTransactionValue() == null || transactionSelectedItem.getCartTransactionItem().getTransactionValue().signum() == 0) {
                itemHolder.operationAmountTv.setText("-");
            } else {
                // The value goes through doubleValue before formatting, and the helper then splits
                // the text into two pixel sizes taken from the top activity's dimension resources.
                String formattedAmount = CurrencyUtils.formatCurrencyWithPattern(transactionSelectedItem.getCartTransactionItem().getTransactionCurrency(), Double.valueOf(transactionSelectedItem.getCartTransactionItem().getTransactionValue().doubleValue()));
                itemHolder.operationAmountTv.setText(com.obledor.android.ebankitdemo.utils.TextUtils.convertAmountInTwoSizesString(formattedAmount, transactionSelectedItem.getCartTransactionItem().getTransactionCurrency(), MobileApplicationClass.getInstance().getTopActivity().getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize), MobileApplicationClass.getInstance().getTopActivity().getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the footer.
        if (transactionCartSelectedItemList == null) {
            return 0;
        }
        // An empty list still yields the footer alone; otherwise, for example, three items give
        // four rows with the footer at index 3.
        if (transactionCartSelectedItemList.size() == 0) {
            //Return 1 here to show only the footer view
            return 1;
        }

        // Add extra view to show the footer view
        return transactionCartSelectedItemList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size is the footer, matching the extra row counted in
        // getItemCount.
        if (position == transactionCartSelectedItemList.size()) {
            return FOOTER_VIEW;
        }
        return super.getItemViewType(position);
    }

    public void changeFooterViewAlpha(boolean hasItemsSelected) {
        this.hasItemsSelected = hasItemsSelected;
    }

    public void add(TransactionCartSelectedItem accountsBalancesModel) {
        // Appends after the last item, so the footer moves down by one index.
        insert(accountsBalancesModel, transactionCartSelectedItemList.size());
    }

    private void insert(TransactionCartSelectedItem transactionCartSelectedItem, int position) {
        transactionCartSelectedItemList.add(position, transactionCartSelectedItem);
        notifyItemInserted(position);
    }

    /**
     * position must be an item index below the list size; the rows after it, footer included, then
     * shift up by one.
     */
    public void remove(int position) {
        transactionCartSelectedItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing so the removal range covers every former item; the
        // footer is left as the only row.
        int size = transactionCartSelectedItemList.size();
        transactionCartSelectedItemList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(List<TransactionCartSelectedItem> transactionCartSelectedItems) {
        // New items go between the last item and the footer and are notified as one inserted range
        // that starts at the old footer index.
        int lastPosition = transactionCartSelectedItemList.size();
        transactionCartSelectedItemList.addAll(lastPosition, transactionCartSelectedItems);
        notifyItemRangeInserted(lastPosition, transactionCartSelectedItems.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the index rather than the item.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row, footer included, names the same swipe layout id.
        return R.id.recyclerview_swipe;
    }
}

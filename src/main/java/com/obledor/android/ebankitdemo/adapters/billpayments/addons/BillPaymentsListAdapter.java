/*
 * Lists bill payments in a RecyclerView using a row layout chosen by the caller. Each row shows
 * the payment's payee name, its payee account number, and an amount formatted from the payment's
 * amount and currency code. The payment list is kept by reference and exposed through
 * getPaymentItemList. Only the options button reacts to taps: its handler records the row's
 * adapter position in positionAd and then calls clickBottomOptions, which takes no arguments, so
 * the receiver has to read getPosition afterwards to find the payment.
 */
package com.obledor.android.ebankitdemo.adapters.billpayments.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.Private.billPayments.addons.BillPaymentAdapterInterface;
import com.obledor.android.ebankitdemo.Private.billPayments.addons.BillPaymentsFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class BillPaymentsListAdapter extends RecyclerView.Adapter<BillPaymentsListAdapter.ViewHolder> {


    /**
     * Last position whose options button was tapped. It is 0 until a tap happens and NO_POSITION
     * (-1) if the holder had no position at tap time.
     */
    int positionAd;

    public int getPosition() {
        return positionAd;
    }

    private List<PaymentItem> paymentItemList;
    private BillPaymentAdapterInterface productAdapterInterface;
    private int layout;
    private BillPaymentsFragment activity;

    public BillPaymentsListAdapter(int layout, BillPaymentsFragment activity, List<PaymentItem> paymentItemList, BillPaymentAdapterInterface productAdapterInterface) {
        this.activity = activity;
        this.layout = layout;
        this.paymentItemList = paymentItemList;
        this.productAdapterInterface = productAdapterInterface;
    }

    public List<PaymentItem> getPaymentItemList() {
        return paymentItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout passed to the constructor must contain at least other_options_iv, since the
        // holder attaches a click listener to it straight away.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String text;
        holder.itemView.getResources();

        // Set to visible on every bind, so a recycled row is shown whatever state it was left in.
        holder.mainLayout.setVisibility(View.VISIBLE);
        PaymentItem paymentItem = paymentItemList.get(position);

        holder.payeesNameTv.setText(paymentItem.getPayeeName());
        holder.payeeAccountNumber.setText(paymentItem.getPayeeAccountNumber());

        // The label is built from the fragment's resources: the generic options text, a line
        // break, then the payee name.
        text = activity.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + paymentItem.getPayeeName();
        holder.otherActionsIv.setContentDescription(text);
        // Stores the bound position as text, so row 4 gets the tag "4". The tag only changes when
        // the row is bound again, so it holds the position from bind time.
        holder.otherActionsIv.setTag("" + position);

        String amount = GlobalizationAmountUtils.format(paymentItem.getAmount(), paymentItem.getCurrencyCode(), false);

        holder.amountToShowTv.setText(amount);

    }

    @Override
    public int getItemCount() {
        return paymentItemList != null ? paymentItemList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView payeesNameTv;
        TextView payeeAccountNumber;
        View mainLayout;
        View productAccountInfoLL;
        TextView amountToShowTv;
        ImageButton otherActionsIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.layout_account_info_ll);
            payeesNameTv = itemView.findViewById(R.id.payees_name);
            amountToShowTv = itemView.findViewById(R.id.product_amount);
            payeeAccountNumber = itemView.findViewById(R.id.payee_account_number_tv);
            otherActionsIv = itemView.findViewById(R.id.other_options_iv);


            otherActionsIv.setOnClickListener(view -> {
                // The position is saved before the callback because clickBottomOptions carries no
                // row information.
                positionAd = getAdapterPosition();
                productAdapterInterface.clickBottomOptions();
            });
        }
    }
}

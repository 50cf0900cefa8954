/*
 * Lists bills that can be paid. On layout inflation it asks the phone for the list, and showData
 * parses the "result" array into PaymentObject entries shown in a WearableListView. Tapping an
 * entry opens ConfirmPaymentFormActivity with that payment and the bill payment type. The adapter
 * is built once around the same list instance that setElementsForListView clears and refills in
 * place. Because of that, later responses only need notifyDataSetChanged.
 */
package com.obledor.obledor.payments;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.PaymentsListViewAdapter;
import com.obledor.obledor.objects.PaymentObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentActivity extends TitleBarActivity {

    WearableListView mPaymentsLv;
    private PaymentsListViewAdapter adapter;
    /**
     * Held by the adapter after the first response, so it is refilled in place rather than
     * reassigned.
     */
    private List<PaymentObject> paymentsList = new ArrayList<>();

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_bill_payments);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_payment;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_payments;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mPaymentsLv = (WearableListView) stub.findViewById(R.id.payments_lv);

        // The request has an empty body; the reply is handled in showData.
        sendToPhone("fefsefsd", "");
    }

    private void setElementsForListView(JSONArray mJSONArray) {
        // The existing entries are replaced. Every bill uses the same payment icon, and an
        // entry missing a key is logged and skipped.
        if (paymentsList == null)
            paymentsList = new ArrayList<>();
        paymentsList.clear();

        for (int i = 0; i < mJSONArray.length(); i++) {
            try {
                JSONObject mJSONObject = mJSONArray.getJSONObject(i);
                paymentsList.add(new PaymentObject(
                        mJSONObject.getString("id"),
                        mJSONObject.getString("operation_id"),
                        mJSONObject.getString("name"),
                        R.drawable.ic_payment,
                        mJSONObject.getString("value"),
                        mJSONObject.getString("currency")
                ));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Populates the view with the response
     */
    @Override
    public void showData(JSONObject jsonResponse) {
        // A response without "result" is logged, and the adapter is still set up with whatever the
        // list holds.
        try {
            setElementsForListView(jsonResponse.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first response creates the adapter and the click listener; later responses only
        // refresh the existing adapter.
        if (adapter == null) {
            adapter = new PaymentsListViewAdapter(BillPaymentActivity.this, paymentsList);
            mPaymentsLv.setAdapter(adapter);

            mPaymentsLv.setClickListener(new WearableListView.ClickListener() {
                @Override
                public void onClick(WearableListView.ViewHolder viewHolder) {
                    // Retrieve the associated item position.
                    Integer tag = (Integer) viewHolder.itemView.getTag();

                    // The tag is used as the entry's index in paymentsList.
                    PaymentObject payment = paymentsList.get(tag);

                    Intent mConfirmIntent = new Intent(BillPaymentActivity.this, ConfirmPaymentFormActivity.class);
                    mConfirmIntent.putExtra(ConfirmPaymentFormActivity.EXTRA_PAYMENT, payment);
                    // The type flag tells the confirm screen and then the validation screen that
                    // this is a bill payment.
                    mConfirmIntent.putExtra(ConfirmPaymentFormActivity.PAYMENT_TYPE_FLAG, SelectValidationActivity.PAYMENT_TYPE_BILL);
                    startActivity(mConfirmIntent);
                }

                @Override
                public void onTopEmptyRegionClick() {

                }
            });
        } else
            adapter.notifyDataSetChanged();
    }
}

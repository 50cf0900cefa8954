/*
 * Lists beneficiaries for paying someone. The list click listener is attached, and then the phone
 * is asked for the beneficiaries. showData parses the "result" array into PaymentObject entries
 * with the transfer icon. The first response builds the adapter; later ones refill the same list
 * and notify the adapter. Tapping an entry opens ConfirmPaymentFormActivity with that beneficiary
 * and the pay-someone type.
 */
package com.obledor.obledor.payments;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.BeneficiariesListViewAdapter;
import com.obledor.obledor.objects.PaymentObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySomeoneActivity extends TitleBarActivity {

    /**
     * Null until the first response; after that it is refilled in place, because the adapter holds
     * this instance.
     */
    List<PaymentObject> beneficiariesList;
    private WearableListView mBeneficiariesLv;
    private BeneficiariesListViewAdapter adapter;

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_pay_someone);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_someone;
    }


    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_transfers;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mBeneficiariesLv = (WearableListView) stub.findViewById(R.id.beneficiary_lv);

        // Attached before any data arrives; the handler reads beneficiariesList only when an item
        // is tapped.
        mBeneficiariesLv.setClickListener(new WearableListView.ClickListener() {
            @Override
            public void onClick(WearableListView.ViewHolder viewHolder) {
                Integer tag = (Integer) viewHolder.itemView.getTag();

                // The item tag is used as the index into beneficiariesList.
                PaymentObject beneficiary = beneficiariesList.get(tag);

                Intent mConfirmIntent = new Intent(PaySomeoneActivity.this, ConfirmPaymentFormActivity.class);
                mConfirmIntent.putExtra(ConfirmPaymentFormActivity.EXTRA_PAYMENT, beneficiary);
                // The type flag marks this as a pay-someone flow for the confirm and validation
                // screens.
                mConfirmIntent.putExtra(ConfirmPaymentFormActivity.PAYMENT_TYPE_FLAG, SelectValidationActivity.PAYMENT_TYPE_PAYSOMEONE);
                startActivity(mConfirmIntent);
            }


            @Override
            public void onTopEmptyRegionClick() {

            }
        });

        // The request has an empty body; the reply is handled in showData.
        sendToPhone("gucyyhgf", "");
    }

    /**
     * Replaces beneficiariesList, creating it on first use. Every entry gets the transfer icon,
     * and an entry missing a key is logged and skipped.
     */
    private List<PaymentObject> setElementsForListView(JSONArray mJSONArray) {
        if (beneficiariesList == null)
            beneficiariesList = new ArrayList<>();
        beneficiariesList.clear();

        for (int i = 0; i < mJSONArray.length(); i++) {
            try {
                JSONObject mJSONObject = mJSONArray.getJSONObject(i);
                beneficiariesList.add(new PaymentObject(
                        mJSONObject.getString("id"),
                        mJSONObject.getString("operation_id"),
                        mJSONObject.getString("name"),
                        R.drawable.ic_transfer,
                        mJSONObject.getString("value"),
                        mJSONObject.getString("currency")
                        ));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return beneficiariesList;
    }

    /**
     * Populates the view with the response
     */
    @Override
    public void showData(JSONObject jsonResponse) {
        // If "result" is missing, the error is logged and the list keeps its previous contents.
        try {
            setElementsForListView(jsonResponse.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first response binds a new adapter to the list instance; later responses only notify
        // it of the refilled data.
        if (adapter == null) {
            adapter = new BeneficiariesListViewAdapter(PaySomeoneActivity.this, beneficiariesList);
            mBeneficiariesLv.setAdapter(adapter);

        } else
            adapter.notifyDataSetChanged();
    }
}

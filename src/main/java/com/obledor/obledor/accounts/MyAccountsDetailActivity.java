/*
 * Shows one transaction's details from the string extras MyAccountsActivity puts on its row-click
 * intent. onCreate copies the extras into fields, sets the layout, and waits for the WatchViewStub
 * to inflate its screen-shaped layout before binding and filling the views. The icon follows the
 * same rule as the list rows: a value containing "-" gets the outcome icon.
 */
package com.obledor.obledor.accounts;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class MyAccountsDetailActivity extends Activity {

    private TextView mDetailValue,
            mDetailDate, mDetailTransId, mDetailDescription, mDetailAvailableBalance;
    private ImageView mDetailIcon;
    private String objectTransactionId, objectDescription, objectValue, objectDate, objectAvailableBalance, objectDateTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no extras at all, every field stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objectDate = extras.getString("EXTRA_DATE");
            objectValue = extras.getString("EXTRA_VALUE");
            objectTransactionId = extras.getString("EXTRA_TRANS_ID");
            objectDescription = extras.getString("EXTRA_DESCRIPTION");
            objectAvailableBalance = extras.getString("EXTRA_AVAILABLE_BALANCE");
            objectDateTrans = extras.getString("EXTRA_DATE_TRANS");

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accounts_detail);

        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The child views exist only once the stub has inflated its layout, so finding and filling
        // them has to happen in this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mDetailIcon = (ImageView) stub.findViewById(R.id.detail_icon);
                // Fails with a NullPointerException if EXTRA_VALUE was absent, because objectValue
                // is then null.
                if (objectValue.contains("-")){
                    mDetailIcon.setImageResource(R.drawable.ic_op_other_outcome);
                } else {
                    mDetailIcon.setImageResource(R.drawable.ic_op_other_income);
                }
                mDetailValue = (TextView) stub.findViewById(R.id.detail_value);
                mDetailValue.setText(objectValue);
                mDetailDate = (TextView) stub.findViewById(R.id.detail_date);
                mDetailDate.setText(objectDate);
                mDetailTransId = (TextView) stub.findViewById(R.id.transaction_number_value);
                mDetailTransId.setText(objectTransactionId);
                mDetailDescription = (TextView) stub.findViewById(R.id.description_value);
                mDetailDescription.setText(objectDescription);
                mDetailAvailableBalance = (TextView) stub.findViewById(R.id.available_balance_value);
                mDetailAvailableBalance.setText(objectAvailableBalance);
            }
        });
    }
}

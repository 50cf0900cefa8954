/*
 * Shows the value and date of one transaction, passed in the EXTRA_VALUE and EXTRA_DATE extras of
 * the starting intent, beside a fixed transfer icon. onCreate copies the extras into fields, and
 * they are written to the views once the watch layout is inflated.
 */
package com.obledor.obledor.cards;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class CardsDetailActivity extends Activity {

    private ImageView mDetailIcon;
    private TextView mDetailValue;
    private TextView mDetailDate;
    private String objectValue;
    private String objectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras, both fields stay null and the text views are given null.
        if(extras != null){
            objectDate = extras.getString("EXTRA_DATE");
            objectValue = extras.getString("EXTRA_VALUE");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_detail);

        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The views exist only after the stub inflates its layout for the screen shape, so they
        // are looked up in this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mDetailIcon = (ImageView) stub.findViewById(R.id.detail_icon);
                mDetailIcon.setImageResource(R.drawable.ic_op_transfer_other_banks);
                mDetailValue = (TextView) stub.findViewById(R.id.detail_value);
                mDetailValue.setText(objectValue);
                mDetailDate = (TextView) stub.findViewById(R.id.detail_date);
                mDetailDate.setText(objectDate);
            }
        });
    }
}

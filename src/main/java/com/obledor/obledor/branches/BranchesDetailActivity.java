/*
 * Shows one branch's name, address, phone number and opening hours, received as four string
 * extras, and starts turn-by-turn navigation to the address when it is tapped. onCreate copies the
 * extras into fields before any view exists. The stub's inflation listener then finds the text
 * views and fills them from those fields.
 */
package com.obledor.obledor.branches;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class BranchesDetailActivity extends Activity {

    private TextView mDetailName;
    private TextView mDetailAddress;
    private TextView mDetailPhoneNumber;
    private TextView mDetailOpenHours;

    private String objectName;
    private String objectAddress;
    private String objectPhoneNumber;
    private String objectOpenHours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate. With no extras, every field stays null and
        // the text views show no text.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            objectName = bundle.getString("EXTRA_NAME");
            objectAddress = bundle.getString("EXTRA_ADDRESS");
            objectPhoneNumber = bundle.getString("EXTRA_PHONE_NUMBER");
            objectOpenHours = bundle.getString("EXTRA_OPENING_HOURS");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_detail);
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The views exist only after the stub has inflated its round or rectangular layout, so
        // every lookup and setText happens in this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mDetailName = (TextView) stub.findViewById(R.id.detail_name);
                mDetailName.setText(objectName);
                mDetailAddress = (TextView) stub.findViewById(R.id.detail_address);
                mDetailAddress.setText(objectAddress);
                mDetailAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The address is concatenated unencoded into a google.navigation query
                        // URI, and the intent is limited to the Google Maps package. For example,
                        // "Main St 5" gives google.navigation:q=Main St 5. If that package is
                        // absent, startActivity finds no handler and throws
                        // ActivityNotFoundException.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + objectAddress);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });
                mDetailPhoneNumber = (TextView) stub.findViewById(R.id.detail_phone_number);
                mDetailPhoneNumber.setText(objectPhoneNumber);
                mDetailOpenHours = (TextView) stub.findViewById(R.id.detail_scheduler_hours);
                mDetailOpenHours.setText(objectOpenHours);
            }
        });
    }
}

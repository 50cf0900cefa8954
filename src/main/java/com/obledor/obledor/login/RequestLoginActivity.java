/*
 * Shows the request-login screen: it only supplies the layout, title bar text and title bar icon
 * to TitleBarActivity and leaves the inflated layout as it is.
 */
package com.obledor.obledor.login;

import android.support.wearable.view.WatchViewStub;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;

public class RequestLoginActivity extends TitleBarActivity {
    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {

    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.error_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_login;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_balance;
    }
}

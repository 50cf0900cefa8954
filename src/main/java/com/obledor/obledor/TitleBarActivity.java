/*
 * Template for screens with a title bar. onCreate sets the subclass's layout, and once the
 * WatchViewStub inflates it, the bar's icon and text are filled from the abstract getters. The
 * stub is then handed to onActivityLayoutInflated for the screen's own setup.
 */
package com.obledor.obledor;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

/**
 * Activity with title bar
 */

public abstract class TitleBarActivity extends CustomWearableActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());

        final WatchViewStub stub = findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                ((ImageView) findViewById(R.id.title_bar_icon)).setImageResource(getTitleBarImageResId());
                ((TextView) findViewById(R.id.title_bar_text)).setText(getTitleBarText());
                // Called last, so subclasses can count on the title bar already being filled.
                onActivityLayoutInflated(stub);
            }
        });
    }

    protected abstract int getLayoutResId();

    protected abstract int getTitleBarImageResId();

    protected abstract String getTitleBarText();

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract void onActivityLayoutInflated(WatchViewStub stub);
}

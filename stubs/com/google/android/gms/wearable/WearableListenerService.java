package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Play services' WearableListenerService (not served): MessageClient creates the
 * app's subclass on its application context for each message sent to the local node and calls
 * onMessageReceived.
 */
public abstract class WearableListenerService extends Service {

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, unlike the Play services class, which returns the binder that the Wearable
        // service binds to.
        return null;
    }

    void deliver(Context base, MessageEvent event) {
        attachBaseContext(base);
        onCreate();
        onMessageReceived(event);
        onDestroy();
    }
}

/*
 * Receives Wearable message events and passes each payload to the rest of the app as a broadcast.
 * The payload bytes are turned into a string and put in the extra "data" of an intent with action
 * BROADCAST_DATA_FROM_PHONE. The same intent is sent twice, as a global broadcast limited to this
 * package and through LocalBroadcastManager.
 */
package com.obledor.obledor.communication;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class WatchReceiverService extends WearableListenerService {
    public static final String TAG = "WatchReceiverService";

    public static final String BROADCAST_FLAG = "BROADCAST_DATA_FROM_PHONE";

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String data = new String(messageEvent.getData());
        Log.d(TAG, "Received2: " + data);

        Intent dataSend = new Intent();
        dataSend.setAction(BROADCAST_FLAG);
        // Setting the package keeps the global broadcast from reaching receivers in other apps.
        dataSend.setPackage(getPackageName());

        dataSend.putExtra("data", data);
        sendBroadcast(dataSend);
        // A receiver registered both globally and locally gets each message twice.
        LocalBroadcastManager.getInstance(this).sendBroadcast(dataSend);
    }

}

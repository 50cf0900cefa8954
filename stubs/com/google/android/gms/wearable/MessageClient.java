package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' Wearable MessageClient (not served): sendMessage hands the message
 * at once, on the calling thread, to the listener of the connected device it is addressed to, or,
 * addressed to the local node, to each WearableListenerService that this app's manifest declares
 * for MESSAGE_RECEIVED on its path. The task holds the message's request id.
 */
public class MessageClient {

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    private static final String ACTION_MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    private static final AtomicInteger REQUEST_IDS = new AtomicInteger();

    private final Context mContext;
    private final String mSourceNodeId;

    MessageClient(Context context, String sourceNodeId) {
        mContext = context;
        mSourceNodeId = sourceNodeId;
    }

    public Task<Integer> sendMessage(String nodeId, final String path, final byte[] data) {
        final int requestId = REQUEST_IDS.incrementAndGet();
        MessageEvent event = new MessageEvent() {
            public int getRequestId() {
                return requestId;
            }

            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return data;
            }

            public String getSourceNodeId() {
                return mSourceNodeId;
            }
        };
        if (Wearable.LOCAL_NODE_ID.equals(nodeId)) {
            Intent intent = new Intent(ACTION_MESSAGE_RECEIVED, Uri.parse("wear://" + mSourceNodeId + path))
                    .setPackage(mContext.getPackageName());
            for (ResolveInfo info : mContext.getPackageManager().queryIntentServices(intent, 0)) {
                try {
                    // Each message gets a fresh instance made by reflection, not a service that
                    // the system creates and binds as Play services would.
                    WearableListenerService service = (WearableListenerService) Class.forName(info.serviceInfo.name)
                            .getDeclaredConstructor().newInstance();
                    service.deliver(mContext, event);
                } catch (ReflectiveOperationException e) {
                    return Tasks.forException(e);
                }
            }
        } else {
            OnMessageReceivedListener listener = Wearable.listener(nodeId);
            if (listener == null) {
                return Tasks.forException(new IllegalStateException("Node not connected: " + nodeId));
            }
            listener.onMessageReceived(event);
        }
        return Tasks.forResult(requestId);
    }
}

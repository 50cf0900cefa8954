package com.google.android.gms.wearable;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' Wearable API (play-services-wearable is not served): an in-process
 * message layer. This app is the local node; a device stand-in joins with connect() and gets the
 * messages sent to its node id, and what it sends to the local node goes to this app's
 * WearableListenerServices (see MessageClient).
 */
public class Wearable {

    static final String LOCAL_NODE_ID = "local";

    private static final Map<String, MessageClient.OnMessageReceivedListener> LISTENERS = new LinkedHashMap<>();
    private static final Map<String, Node> NODES = new LinkedHashMap<>();

    public static NodeClient getNodeClient(Context context) {
        // The context is not used: every NodeClient here reads the one static node list, unlike
        // Play services, where the client asks the Wearable service for the paired devices.
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient(context.getApplicationContext(), LOCAL_NODE_ID);
    }

    /**
     * Connects a device to this app: it is listed among the connected nodes and its listener gets
     * what is sent to its id. The client returned sends as that device.
     */
    public static synchronized MessageClient connect(Context context, Node node, MessageClient.OnMessageReceivedListener listener) {
        NODES.put(node.getId(), node);
        LISTENERS.put(node.getId(), listener);
        return new MessageClient(context.getApplicationContext(), node.getId());
    }

    public static synchronized void disconnect(Node node) {
        NODES.remove(node.getId());
        LISTENERS.remove(node.getId());
    }

    static synchronized List<Node> connectedNodes() {
        return new ArrayList<>(NODES.values());
    }

    static synchronized MessageClient.OnMessageReceivedListener listener(String nodeId) {
        return LISTENERS.get(nodeId);
    }
}

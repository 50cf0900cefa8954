package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Stand-in for Play services' Wearable NodeClient (not served): lists the devices connected with
 * Wearable.connect.
 */
public class NodeClient {

    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        // The task is already complete when returned, whereas Play services completes it later,
        // once the Wearable service has answered.
        return Tasks.forResult(Wearable.connectedNodes());
    }
}

package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' Wearable MessageEvent (not served): one message received.
 */
public interface MessageEvent {

    int getRequestId();

    String getPath();

    byte[] getData();

    String getSourceNodeId();
}

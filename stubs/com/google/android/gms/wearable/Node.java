package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' Wearable Node (not served): a connected device.
 */
public interface Node {

    String getId();

    String getDisplayName();
}

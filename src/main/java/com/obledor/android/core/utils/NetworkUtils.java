/*
 * Reads connectivity through the deprecated NetworkInfo API and finds a local IPv4 address among
 * the network interfaces. The connectivity checks need a context; the address lookup needs none.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

@SuppressWarnings("deprecation")
public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager or an active network the info is null, which both checks
        // below treat as not connected.
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Mobile data or Ethernet give false here even when they are connected.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The device's first IPv4 address other than loopback, or null without one.
     */
    public static String getCurrentIp() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first IPv4 address that is not loopback wins. With Wi-Fi and mobile data both up,
            // either may be returned. IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException while listing is logged, and the method gives null.
            LogUtils.e("NetworkUtils", e.getMessage(), e);
        }
        return null;
    }
}

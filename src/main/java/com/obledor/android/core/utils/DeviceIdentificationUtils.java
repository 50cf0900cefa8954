/*
 * Static helpers that describe this device: a new random id, a type label, the maker and model
 * name, and the screen size in pixels.
 */
package com.obledor.android.core.utils;

import android.os.Build;
import android.util.DisplayMetrics;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;

import java.util.UUID;

public class DeviceIdentificationUtils {

    /**
     * A new random id, which ConfigData keeps as the device's id.
     */
    public static String generateUniqueDeviceId() {
        // Each call returns a fresh random UUID in its 36-character text form, so calling it again
        // replaces an id rather than recovering it.
        return UUID.randomUUID().toString();
    }

    /**
     * The kind of device, as FetchSecretTask.getPhoneModel names it.
     */
    public static String getDeviceType() {
        // The ConfigData flag is checked first, so when it is set the phone or tablet choice below
        // is never reached.
        if (ConfigData.isHuaweiPhoneDeviceType()) {
            return "HUAWEIPHONE";
        }
        return CoreApplicationClass.isDeviceTypePhone() ? "ANDROIDPHONE" : "ANDROIDTABLET";
    }

    public static String getDeviceName() {
        // Maker and model are joined by one space, e.g. "Maker" and "M1" give "Maker M1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Width by height in pixels, e.g. "1080x1920".
     */
    public static String getDeviceResolution() {
        DisplayMetrics displayMetrics = CoreApplicationClass.getInstance().getResources().getDisplayMetrics();
        // Reads the current display metrics, so width and height follow the screen's present
        // orientation.
        return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
    }
}

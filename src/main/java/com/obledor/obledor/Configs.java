package com.obledor.obledor;

/**
 * Class to set configurations for the app
 * like to demo or not
 */

public class Configs {

    /**
     * When enabled, screens are filled with fixed offline demo data
     * instead of data requested from the phone.
     */
    public static final boolean IS_DEMO_MODE = false;

}

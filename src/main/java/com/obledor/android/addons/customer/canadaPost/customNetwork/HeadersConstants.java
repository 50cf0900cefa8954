/*
 * Collects the HTTP header names used by the Canada Post network code, plus one header value.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

public class HeadersConstants {
    public static final String HEADER_DEVICE_TYPE = "ITSAPP-DEVICE";
    public static final String HEADER_LANGUAGE = "ITSAPP-LANG";
    public static final String HEADER_APP_SF = "ITSAPP-SF";
    public static final String HEADER_APP_SFDATE = "ITSAPP-SFDATE";
    public static final String HEADER_API_LEVEL = "ITSAPP-SO";
    public static final String HEADER_APP_FAVID = "ITSAPP-FAVID";
    public static final String HEADER_APP_VERSION = "ITSAPP-VER";
    /**
     * MobileCredentialsUtils writes the same header name, and the same OBLEDOR-ACCESSCODETYPE
     * name, through its own private constants, so renaming either here does not change what it
     * sends.
     */
    public static final String HEADER_APP_TOKEN = "ITSAPP-TOKEN";
    public static final String HEADER_APP_USER = "ITSAPP-USER";
    public static final String HEADER_APP_CART = "ITSAPP-CART";
    public static final String HEADER_APP_OPERID = "ITSAPP-OPERID";
    public static final String HEADER_APP_DEVICE_ID = "ITSAPP-DEVICEID";
    public static final String HEADER_HMAC = "ITSAPP-HMAC";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_APP_CARTID = "ITSAPP-CARTID";
    /**
     * This one uses the OBLEDOR prefix, not ITSAPP.
     */
    public static final String HEADER_APP_ACCESSCODETYPE = "OBLEDOR-ACCESSCODETYPE";
    /**
     * Unlike the other constants this is a value to send, not a header name.
     */
    public static final String HEADER_APP_CART_DEFAULT_VALUE = "2";
}

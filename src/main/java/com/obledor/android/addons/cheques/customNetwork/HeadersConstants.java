/*
 * Holds HTTP header names as string constants, plus a default value for one header.
 */
package com.obledor.android.addons.cheques.customNetwork;

public class HeadersConstants {

    /**
     * HTTP header names match case-insensitively, so a server or interceptor may see these names
     * in another case without treating them as different headers.
     */
    public final static String HEADER_APP_TOKEN = "ITSAPP-TOKEN";
    public final static String HEADER_DEVICE_TYPE = "ITSAPP-DEVICE";
    public final static String HEADER_API_LEVEL = "ITSAPP-SO";
    public final static String HEADER_APP_DEVICE_ID = "ITSAPP-DEVICEID";
    public final static String HEADER_APP_USER = "ITSAPP-USER";
    public final static String HEADER_APP_VERSION = "ITSAPP-VER";
    public final static String HEADER_LANGUAGE = "ITSAPP-LANG";
    public final static String HEADER_APP_SF = "ITSAPP-SF";
    public final static String HEADER_APP_SFDATE = "ITSAPP-SFDATE";
    public final static String HEADER_APP_OPERID = "ITSAPP-OPERID";
    /**
     * The only standard HTTP header here; the rest are custom names.
     */
    public final static String HEADER_USER_AGENT = "User-Agent";
    public final static String HEADER_HMAC = "ITSAPP-HMAC";
    public final static String HEADER_APP_FAVID = "ITSAPP-FAVID";
    public final static String HEADER_APP_CART = "ITSAPP-CART";
    public final static String HEADER_APP_CARTID = "ITSAPP-CARTID";
    /**
     * This name has the OBLEDOR- prefix, not ITSAPP- like the others, so any prefix-based handling
     * must cover both.
     */
    public final static String HEADER_APP_ACCESSCODETYPE = "OBLEDOR-ACCESSCODETYPE";

    /**
     * A header value rather than a name, kept as a String so it fits the String-to-String header
     * maps that the models take.
     */
    public final static String HEADER_APP_CART_DEFAULT_VALUE = "2";
}

package com.obledor.android.addons.transfers.customNetwork;

/**
 * Header names used by custom requests. The access-code type header uses the OBLEDOR prefix,
 * unlike the ITSAPP ones. MobileCredentialsUtils repeats this name and the token name, so keep
 * them in step.
 */
public class HeadersConstants {

    //general header
    public static final String HEADER_USER_AGENT = "User-Agent";

    //Headers
    public static final String HEADER_DEVICE_TYPE = "ITSAPP-DEVICE";
    public static final String HEADER_LANGUAGE = "ITSAPP-LANG";
    public static final String HEADER_APP_VERSION = "ITSAPP-VER";
    public static final String HEADER_APP_TOKEN = "ITSAPP-TOKEN";
    public static final String HEADER_APP_DEVICE_ID = "ITSAPP-DEVICEID";
    public static final String HEADER_APP_SFDATE = "ITSAPP-SFDATE";
    public static final String HEADER_APP_USER = "ITSAPP-USER";
    public static final String HEADER_APP_SF = "ITSAPP-SF";
    public static final String HEADER_APP_FAVID = "ITSAPP-FAVID";
    public static final String HEADER_APP_OPERID = "ITSAPP-OPERID";
    public static final String HEADER_APP_CARTID = "ITSAPP-CARTID";
    public static final String HEADER_APP_ACCESSCODETYPE = "OBLEDOR-ACCESSCODETYPE";
    public static final String HEADER_APP_CART = "ITSAPP-CART";
    public static final String HEADER_APP_CART_DEFAULT_VALUE = "2";
    public static final String HEADER_API_LEVEL = "ITSAPP-SO";
    public static final String HEADER_HMAC = "ITSAPP-HMAC";
}

/*
 * Names the HTTP request headers the app uses. Apart from the standard User-Agent and one value
 * constant, they are custom headers prefixed ITSAPP- or OBLEDOR-.
 */
package com.obledor.android.addons.accounts.customNetwork;

/**
 * Class for defining constant values for network headers
 */
public class HeadersConstants {
    public static final String HEADER_APP_USER = "ITSAPP-USER";
    public static final String HEADER_APP_DEVICE_ID = "ITSAPP-DEVICEID";
    public static final String HEADER_APP_CART = "ITSAPP-CART";
    public static final String HEADER_APP_CARTID = "ITSAPP-CARTID";
    public static final String HEADER_APP_FAVID = "ITSAPP-FAVID";
    public static final String HEADER_APP_OPERID = "ITSAPP-OPERID";
    public static final String HEADER_APP_SF = "ITSAPP-SF";
    public static final String HEADER_APP_SFDATE = "ITSAPP-SFDATE";
    /**
     * Same string as the CREDENTIAL_TYPE key in both MobileCredentialsUtils classes, just as
     * HEADER_APP_TOKEN matches their TOKEN_VALUE key.
     */
    public static final String HEADER_APP_ACCESSCODETYPE = "OBLEDOR-ACCESSCODETYPE";


    public static final String HEADER_APP_VERSION = "ITSAPP-VER";
    public static final String HEADER_API_LEVEL = "ITSAPP-SO";

    public static final String HEADER_APP_TOKEN = "ITSAPP-TOKEN";
    /**
     * A header value rather than a header name, unlike every other constant in this class.
     */
    public static final String HEADER_APP_CART_DEFAULT_VALUE = "2";
    public static final String HEADER_DEVICE_TYPE = "ITSAPP-DEVICE";
    public static final String HEADER_HMAC = "ITSAPP-HMAC";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_LANGUAGE = "ITSAPP-LANG";
}

/*
 * Splits a deep link's query string into decoded key/value pairs and picks a target page or
 * payment id from them. It also holds two process-wide profile flags.
 * getDeepLinkApplicationPageTag and getEtransferPaymentId both parse through splitQuery. The flags
 * are public static mutable fields shared by every caller. They can be changed directly or through
 * their setters, without synchronization.
 */
package com.obledor.android.ebankitdemo.utils;

import android.util.Log;

import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeepLinkUtils {
    public static final String DEEP_LINK_DATA_OBJ = "deep_link_data_obj";
    private static final String TAG = "DeepLinkUtils";
    private static final String SPECIAL_CHAR_TO_DIVIDE = "&";
    private static final String SPECIAL_CHAR_TO_VALUE = "=";
    public static final String RECEIVE_TAG = "receive";
    public static final String FULFILL_TAG = "fulfill";
    public static final String PAYMENT_ID_TAG = "paymentId";

    /**
     * Starts true and can be written directly as well as through setIsChangeProfileSelected.
     */
    public static boolean isChangeProfileSelected = true;
    public static boolean haveInteracProfile = false;

    public static ApplicationPageTag getDeepLinkApplicationPageTag(DeepLinkObj deepLinkObj) {
        if (deepLinkObj != null && deepLinkObj.getQueryString() != null) {
            Map<String, String> queryMap = splitQuery(deepLinkObj.getQueryString());
            // Matches on values, not keys: any parameter whose value is "fulfill" selects the
            // fulfill page, and it wins over "receive" when both appear. For example,
            // "a=receive&b=fulfill" gives the fulfill page. The method returns null when nothing
            // matches or the link or query is null.
            if (queryMap.containsValue(FULFILL_TAG)) {
                return ApplicationPageTag.ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST_START;
            } else if (queryMap.containsValue(RECEIVE_TAG)) {
                return ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG;
            }
        }
        return null;
    }

    /**
     * Expects a non-null deepLinkObj with a non-null query string. It returns "" when no
     * "paymentId" key is present, so "paymentId=42&x=1" gives "42".
     */
    public static String getEtransferPaymentId(DeepLinkObj deepLinkObj){
        String paymentId = "";
        Map<String, String> queryMap = splitQuery(deepLinkObj.getQueryString());
        if(queryMap.containsKey(PAYMENT_ID_TAG)){
            paymentId = queryMap.get(PAYMENT_ID_TAG);
        }
        return paymentId;
    }

    /**
     * Splits pairs on "&" and each pair at its first "=", then URL-decodes key and value as UTF-8,
     * so "+" becomes a space. A pair with no "=" makes indexOf return -1 and substring throw; the
     * exception is logged and the pair skipped. With a repeated key the later value wins, while
     * the key keeps its first position: "a=1&b&a=2" gives {a=2}. A value may contain "=": "k=x=y"
     * gives k mapped to "x=y".
     */
    public static Map<String, String> splitQuery(String query) {
        final Map<String, String> parameterValueMap = new LinkedHashMap<>();
        final String[] parameterKeyValues = query.split(SPECIAL_CHAR_TO_DIVIDE);
        int indexOfEqual;
        for (String parameterKeyValue : parameterKeyValues) {
            indexOfEqual = parameterKeyValue.indexOf(SPECIAL_CHAR_TO_VALUE);
            try {
                parameterValueMap.put(URLDecoder.decode(parameterKeyValue.substring(0, indexOfEqual), "UTF-8"), URLDecoder.decode(parameterKeyValue.substring(indexOfEqual + 1), "UTF-8"));
            } catch (Exception ex) {
                Log.d(TAG, ex.getMessage());
            }
        }
        return parameterValueMap;
    }

    public static boolean isChangeProfileSelected() {
        return isChangeProfileSelected;
    }

    public static void setIsChangeProfileSelected(boolean isChangeProfileSelect) {
        isChangeProfileSelected = isChangeProfileSelect;
    }

    public static boolean isHaveInteracProfile() {
        return haveInteracProfile;
    }

    public static void setHaveInteracProfile(boolean haveInteracProfile) {
        DeepLinkUtils.haveInteracProfile = haveInteracProfile;
    }
}

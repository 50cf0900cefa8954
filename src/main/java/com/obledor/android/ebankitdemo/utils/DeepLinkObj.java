package com.obledor.android.ebankitdemo.utils;

import java.io.Serializable;

/**
 * A link that opened the app (such as an e-transfer notification's), kept by its query string until
 * the private area can open the page it names.
 */
public class DeepLinkObj implements Serializable {

    private final String queryString;

    public DeepLinkObj(String queryString) {
        this.queryString = queryString;
    }

    public String getQueryString() {
        return queryString;
    }
}

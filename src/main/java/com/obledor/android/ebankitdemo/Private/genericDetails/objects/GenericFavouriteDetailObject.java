/*
 * Read-only holder for a favourite's details page: a title and a payload typed as Object.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails.objects;

import java.io.Serializable;

/**
 * The arguments of the details page of a favourite: its title and the favourite's helper.
 * Serializable, so the object it carries must be serializable too.
 */
public class GenericFavouriteDetailObject implements Serializable {
    /**
     * Typed as Object, so readers must cast it to the type they expect.
     */
    private Object receivedTransaction;
    private String pageTitle;

    public Object getReceivedTransaction() {
        return receivedTransaction;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}

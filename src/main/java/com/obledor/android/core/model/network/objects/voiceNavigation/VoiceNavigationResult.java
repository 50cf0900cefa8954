/*
 * Bundles the outcome of a voice navigation request: a list of Favourite entries, an amount and
 * currency kept as text, a numeric type and a page id. The constructor and setters store
 * references as given, and the getters hand the same objects back, with no parsing or validation.
 */
package com.obledor.android.core.model.network.objects.voiceNavigation;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes the favourites list and each Favourite in it.
 * Every element must therefore be serializable, or writeObject throws NotSerializableException.
 */
public class VoiceNavigationResult implements Serializable {
    private String amount;
    private String currency;
    private ArrayList<Favourite> favourites;
    private String pageId;
    private int type;

    public VoiceNavigationResult(ArrayList<Favourite> favourites, String amount, String currency, int type, String pageId) {
        this.favourites = favourites;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.pageId = pageId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this result.
     */
    public ArrayList<Favourite> getFavourites() {
        return favourites;
    }

    public String getPageId() {
        return pageId;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFavourites(ArrayList<Favourite> favourites) {
        this.favourites = favourites;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints favourites through ArrayList.toString, which calls toString on each Favourite in
     * order.
     */
    @Override
    public String toString() {
        return "VoiceNavigationResult{" +
                "favourites=" + favourites +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", type=" + type +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}

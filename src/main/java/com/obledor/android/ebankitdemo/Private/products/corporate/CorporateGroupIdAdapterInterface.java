/*
 * Callback given the int id of the corporate group the user taps.
 */
package com.obledor.android.ebankitdemo.Private.products.corporate;

/**
 * Receives the corporate group the user picks in the products list.
 */
public interface CorporateGroupIdAdapterInterface {
    void onCorporateGroupClick(int id);
}

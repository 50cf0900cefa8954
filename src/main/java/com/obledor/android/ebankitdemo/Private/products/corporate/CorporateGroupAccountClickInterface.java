/*
 * Callback for a corporate account pick; it extends Serializable so MyProductsPageArgs can carry
 * it with the page's arguments.
 */
package com.obledor.android.ebankitdemo.Private.products.corporate;

import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Receives the account a corporate user picks, with the group it belongs to and the group's list.
 */
public interface CorporateGroupAccountClickInterface extends Serializable {
    void onCorporateGroupAccountClick(String selectedAccountNumber, Integer selectedGroupId, ArrayList<ProductInfo> list);
}

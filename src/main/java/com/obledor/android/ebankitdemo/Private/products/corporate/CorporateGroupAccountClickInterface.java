package com.obledor.android.ebankitdemo.Private.products.corporate;

import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;

import java.util.ArrayList;

/**
 * Hears the account chosen in a corporate group's list: its number, the group and the group's
 * accounts.
 */
public interface CorporateGroupAccountClickInterface {
    void onCorporateGroupAccountClick(String selectedAccountNumber, Integer selectedGroupId, ArrayList<ProductInfo> list);
}

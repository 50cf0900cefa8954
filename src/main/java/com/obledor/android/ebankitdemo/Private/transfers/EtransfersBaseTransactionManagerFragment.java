/*
 * Adds two things to the base transaction manager: a replaceable list of custom toolbar items,
 * which it reports as its toolbar options, and an image URL string that this class only stores.
 */
package com.obledor.android.ebankitdemo.Private.transfers;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;

import java.util.ArrayList;

public abstract class EtransfersBaseTransactionManagerFragment extends BaseTransactionManagerFragment {

    /**
     * Starts as an empty list, so getCustomToolbarOptions returns a non-null list unless null is
     * passed to setCustomToolbarItems.
     */
    ArrayList<CustomToolbarItem> customToolbarItems = new ArrayList<>();
    private String imageUmbracoUrl;

    public ArrayList<CustomToolbarItem> getCustomToolbarItems() {
        return customToolbarItems;
    }

    public void setCustomToolbarItems(ArrayList<CustomToolbarItem> customToolbarItems) {
        this.customToolbarItems = customToolbarItems;
    }

    @Override
    public ArrayList<CustomToolbarItem> getCustomToolbarOptions() {
        return getCustomToolbarItems();
    }

    public String getImageUmbracoUrl() {
        return imageUmbracoUrl;
    }

    public void setImageUmbracoUrl(String imageUmbracoUrl) {
        this.imageUmbracoUrl = imageUmbracoUrl;
    }
}

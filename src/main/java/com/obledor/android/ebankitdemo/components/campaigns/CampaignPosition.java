/*
 * Names the two page positions a campaign can fill. value() is the key sent as the only position
 * when campaigns are requested, as BannerCampaignFragment does.
 */
package com.obledor.android.ebankitdemo.components.campaigns;

/**
 * Where a campaign shows, by the position's key that the campaigns are asked for.
 */
public enum CampaignPosition {
    PRODUCTS_TOP("ProductsTop"),
    PRODUCTS_BOTTOM("ProductsBottom");

    private final String value;

    CampaignPosition(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}

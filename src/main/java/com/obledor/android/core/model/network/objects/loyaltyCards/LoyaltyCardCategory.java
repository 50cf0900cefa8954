/*
 * Fixes a category's name resource, icon resource, order and removability when it is built. None
 * of these can be changed afterwards.
 */
package com.obledor.android.core.model.network.objects.loyaltyCards;

import java.io.Serializable;

/**
 * A category of loyalty cards: its name and icon resources, its place in the list and whether the
 * user may remove it.
 */
public class LoyaltyCardCategory implements Serializable {

    private final int nameResId;
    private final int iconResId;
    private final int order;
    private final boolean removable;

    public LoyaltyCardCategory(int nameResId, int iconResId, int order, boolean removable) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.order = order;
        this.removable = removable;
    }

    /**
     * Same as the full constructor, with removable set to true.
     */
    public LoyaltyCardCategory(int nameResId, int iconResId, int order) {
        this(nameResId, iconResId, order, true);
    }
}

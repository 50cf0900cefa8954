/*
 * Three callbacks, one per action, each receiving the Favourite acted on, so one implementation
 * can route every action.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

/**
 * Hears what the user does with a favourite of a list: use it, edit it or delete it.
 */
public interface FavouriteDetailInterface {
    void onUseButtonClick(Favourite favourite);

    void onEditButtonClick(Favourite favourite);

    void onDeleteButtonClick(Favourite favourite);
}

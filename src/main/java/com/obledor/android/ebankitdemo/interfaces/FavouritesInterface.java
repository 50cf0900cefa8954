/*
 * One callback that receives the whole Favourite object rather than its position in the list.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

/**
 * Hears the favourite chosen in a list of favourites.
 */
public interface FavouritesInterface {
    void onFavouriteSelect(Favourite favourite);
}

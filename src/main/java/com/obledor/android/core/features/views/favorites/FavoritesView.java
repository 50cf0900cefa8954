/*
 * Callbacks for the end of a customer favorites request: a message and an error object on failure,
 * or the favorites response on success.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

public interface FavoritesView extends BaseView {
    void onFavoritesFailed(String message, ErrorObj error);

    void onFavoritesSuccess(ResponseCustomerFavorites response);
}

/*
 * Callbacks a favorite-details screen receives when its request ends: a message and an error
 * object on failure, or the detail response on success.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

public interface FavoriteDetailsView extends BaseView {
    void onGetFavoriteDetailsFailed(String message, ErrorObj error);

    void onGetFavoriteDetailsSuccess(ResponseFavoriteDetail response);
}

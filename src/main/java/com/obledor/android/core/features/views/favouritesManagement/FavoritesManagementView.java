/*
 * Callbacks for two operations on a favorite, deleting and updating. Each ends either in a message
 * and an error object on failure or in a generic response on success.
 */
package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

public interface FavoritesManagementView extends BaseView {
    void onDeleteFavoriteFailed(String message, ErrorObj error);

    void onDeleteFavoriteSuccess(ResponseGeneric response);

    void onUpdateFavoriteFailed(String message, ErrorObj error);

    void onUpdateFavoriteSuccess(ResponseGeneric response);
}

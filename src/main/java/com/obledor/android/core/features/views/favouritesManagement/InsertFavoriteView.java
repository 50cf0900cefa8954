/*
 * Callbacks for the end of a favorite insertion: a message and an error object on failure, or a
 * generic response on success.
 */
package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

public interface InsertFavoriteView extends BaseView {
    void onInsertFavoriteFailed(String message, ErrorObj error);

    void onInsertFavoriteSuccess(ResponseGeneric response);
}

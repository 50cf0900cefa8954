/*
 * Carries the favoritId of the favorite to delete, together with the extended properties held by
 * RequestObject. The field name and the JSON key are both "favoritId", the same key
 * RequestFavoriteDetail uses for its differently named field. toString shows only the id.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteCustomerFavorite extends RequestObject {

    @SerializedName("favoritId")
    private String favoritId;

    public RequestDeleteCustomerFavorite(List<ExtendedPropertie> extendedProperties, String favoritId) {
        super(extendedProperties);
        this.favoritId = favoritId;
    }

    public String getFavoritId() {
        return favoritId;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    @Override
    public String toString() {
        return "RequestDeleteCustomerFavorite{" +
                "favoritId='" + favoritId + '\'' +
                '}';
    }
}

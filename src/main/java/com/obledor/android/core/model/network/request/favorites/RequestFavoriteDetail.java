/*
 * Requests the detail of one favorite identified by favoriteId, together with the extended
 * properties kept by RequestObject.
 */
package com.obledor.android.core.model.network.request.favorites;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestFavoriteDetail extends RequestObject {

    private static final long serialVersionUID = 4157608943016106348L;
    /**
     * The JSON key is spelled "favoritId" while the field is favoriteId. The annotation, not the
     * field name, decides the key sent in the body.
     */
    @SerializedName("favoritId")
    private String favoriteId;

    public RequestFavoriteDetail(List<ExtendedPropertie> extendedProperties, String favoriteId) {
        super(extendedProperties);
        this.favoriteId = favoriteId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public String toString() {
        return "RequestFavoriteDetail{" +
                "favoriteId='" + favoriteId + '\'' +
                '}';
    }
}

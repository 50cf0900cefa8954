/*
 * Carries the identifier of one favourite to delete, along with the component tag, extended
 * properties and, in the second constructor, query-string parameters that go to BaseInput. The
 * identifier is a mutable String set at construction and can be changed through its setter, so it
 * may be null if the caller passes none.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteCustomerFavoriteInput extends BaseInput {

    private String favoriteId;

    /**
     * Prints only favoriteId. The component tag, extended properties and query parameters from the base are
     * not printed.
     */
    @Override
    public String toString() {
        return "DeleteCustomerFavoriteInput{" +
                "favoriteId='" + favoriteId + '\'' +
                '}';
    }

    /**
     * Leaves the query-string parameters to whatever the two-argument BaseInput constructor sets.
     */
    public DeleteCustomerFavoriteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String favoriteId) {
        super(componentTag, extendedProperties);
        this.favoriteId = favoriteId;
    }

    public DeleteCustomerFavoriteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, String favoriteId) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.favoriteId = favoriteId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}

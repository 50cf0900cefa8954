/*
 * Models the reply listing the customer's saved favourites. "Result" carries an "Items" array of
 * Favourite and a separate "GenericAccount" object, all inside the ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.favourites;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.ArrayList;
import java.util.List;

public class ResponseCustomerFavorites extends ResponseObject {
    /**
     * This field is null when the reply has no "Result" object.
     */
    @SerializedName("Result")
    private ResponseCustomerFavoritesResult result;

    public ResponseCustomerFavorites(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCustomerFavoritesResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCustomerFavoritesResult getResult() {
        return result;
    }

    public static class ResponseCustomerFavoritesResult extends ResponseResultObject {
        @SerializedName("Items")
        private ArrayList<Favourite> items;
        @SerializedName("GenericAccount")
        private GenericAccount genericAccount;

        /**
         * The constructor sets only the inherited extended properties and leaves both result
         * fields unset.
         */
        public ResponseCustomerFavoritesResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * This getter returns the stored list itself, so changes made through it are visible to
         * every holder of this result.
         */
        public ArrayList<Favourite> getItems() {
            return items;
        }

        public GenericAccount getGenericAccount() {
            return genericAccount;
        }
    }
}

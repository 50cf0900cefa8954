package com.obledor.android.ebankitdemo.utils;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import java.io.Serializable;

/**
 * A favourite whose details a details page shows: the favourite and the detail of the
 * operation it was made from.
 */
public class FavouriteDetailsHelper implements Serializable {

    private final Favourite favourite;
    private final ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;

    public FavouriteDetailsHelper(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail) {
        this.favourite = favourite;
        this.operationDetail = operationDetail;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    public ResponseOperationDetail.ResponseOperationsDetailResult getOperationDetail() {
        return operationDetail;
    }
}

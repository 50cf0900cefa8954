package com.obledor.android.core.model.network.response.favourites;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCustomerFavorites extends ResponseObject {
}

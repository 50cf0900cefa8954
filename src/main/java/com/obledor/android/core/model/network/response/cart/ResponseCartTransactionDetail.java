package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCartTransactionDetail extends ResponseObject {
}

package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestCartTransactionDetail extends RequestObject {
}

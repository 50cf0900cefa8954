package com.obledor.android.core.model.network.response.customerProducts;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCustomerProducts extends ResponseObject {
}

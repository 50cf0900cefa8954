package com.obledor.android.core.model.network.response.loans;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponsePaymentsPlan extends ResponseObject {
}

package com.obledor.android.core.model.network.response.creditCardPayment;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCreditCardPayment extends ResponseObject {
}

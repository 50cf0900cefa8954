package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestConfigurablePayments extends RequestObject {
}

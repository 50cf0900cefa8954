package com.obledor.android.core.model.network.response.globalization;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCurrencySettings extends ResponseObject {
}

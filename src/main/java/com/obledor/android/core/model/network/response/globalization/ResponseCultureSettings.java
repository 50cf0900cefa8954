package com.obledor.android.core.model.network.response.globalization;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCultureSettings extends ResponseObject {
}

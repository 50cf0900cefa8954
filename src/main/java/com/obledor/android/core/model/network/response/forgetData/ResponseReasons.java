package com.obledor.android.core.model.network.response.forgetData;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseReasons extends ResponseObject {
}

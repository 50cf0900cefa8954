package com.obledor.android.core.model.network.response.changeCreditLimit;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseChangeCreditLimit extends ResponseObject {
}

package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseSaveUserDefaultOtp extends ResponseObject {
}

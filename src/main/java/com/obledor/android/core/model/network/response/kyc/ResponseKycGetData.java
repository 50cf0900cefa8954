package com.obledor.android.core.model.network.response.kyc;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseKycGetData extends ResponseObject {
}

package com.obledor.android.core.model.network.response.securityTokens;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class OtpReceiverTypeEnum extends ResponseObject {
}

package com.obledor.android.core.model.network.request.updatePushToken;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestUpdatePushToken extends RequestObject {
}

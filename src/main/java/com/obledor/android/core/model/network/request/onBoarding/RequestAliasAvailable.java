package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestAliasAvailable extends RequestObject {
}

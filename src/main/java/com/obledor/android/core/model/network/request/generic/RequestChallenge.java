package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestChallenge extends RequestObject {
}

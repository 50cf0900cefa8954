package com.obledor.android.core.model.network.request.passwordRecovery;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestPasswordRecovery extends RequestObject {
}

package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestValidateSecurityQuestion extends RequestObject {
}

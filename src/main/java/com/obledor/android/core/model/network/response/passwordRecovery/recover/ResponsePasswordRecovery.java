package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponsePasswordRecovery extends ResponseObject {
}

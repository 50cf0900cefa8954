package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseMessageDelete extends ResponseObject {
}

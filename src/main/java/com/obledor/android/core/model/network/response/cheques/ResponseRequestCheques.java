package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseRequestCheques extends ResponseObject {
}

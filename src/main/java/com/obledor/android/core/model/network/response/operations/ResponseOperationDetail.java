package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseOperationDetail extends ResponseObject {
}

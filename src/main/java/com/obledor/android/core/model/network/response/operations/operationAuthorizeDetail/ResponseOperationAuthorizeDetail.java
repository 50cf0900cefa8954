package com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseOperationAuthorizeDetail extends ResponseObject {
}

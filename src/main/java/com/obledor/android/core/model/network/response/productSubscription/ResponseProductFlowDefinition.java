package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseProductFlowDefinition extends ResponseObject {
}

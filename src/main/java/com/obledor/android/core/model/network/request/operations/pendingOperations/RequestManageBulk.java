package com.obledor.android.core.model.network.request.operations.pendingOperations;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestManageBulk extends RequestObject {
}

package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseAlertGroups extends ResponseObject {
}

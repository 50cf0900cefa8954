package com.obledor.android.core.model.network.response.logout;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseLogout extends ResponseObject {
}

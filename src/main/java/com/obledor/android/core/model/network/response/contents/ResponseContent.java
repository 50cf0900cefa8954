package com.obledor.android.core.model.network.response.contents;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseContent extends ResponseObject {
}

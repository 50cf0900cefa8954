package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseGetBank extends ResponseObject {
}

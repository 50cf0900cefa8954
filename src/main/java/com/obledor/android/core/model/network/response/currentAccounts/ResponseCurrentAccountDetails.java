package com.obledor.android.core.model.network.response.currentAccounts;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCurrentAccountDetails extends ResponseObject {
}

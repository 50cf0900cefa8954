package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseNewTermDeposit extends ResponseObject {
}

package com.obledor.android.core.model.network.response.branches;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseBranches extends ResponseObject {
}

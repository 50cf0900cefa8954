package com.obledor.android.core.model.network.response.cards;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseCardAccountDetail extends ResponseObject {
}

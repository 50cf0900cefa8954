package com.obledor.android.core.model.network.response.openBanking.details;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseGetConsentAccountTransactions extends ResponseObject {
}

package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestSocialBankingTransfer extends RequestObject {
}

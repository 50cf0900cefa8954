package com.obledor.android.core.model.input.openBanking.details;

import com.obledor.android.core.model.input.BaseInput;

public class GetConsentAccountTransactionDetailsInput extends BaseInput {
}

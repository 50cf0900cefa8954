package com.obledor.android.core.model.output.openBanking.details;

import com.obledor.android.core.model.output.BaseOutput;

public class GetConsentAccountTransactionsOutput extends BaseOutput {
}

package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.BaseInput;

public class SocialBankingTransferInput extends BaseInput {
}

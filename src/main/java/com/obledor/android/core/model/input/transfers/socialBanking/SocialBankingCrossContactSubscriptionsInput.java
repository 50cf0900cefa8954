package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.BaseInput;

public class SocialBankingCrossContactSubscriptionsInput extends BaseInput {
}

package com.obledor.android.core.model.input.socialBanking;

import com.obledor.android.core.model.input.BaseInput;

public class SocialBankingPhoneContactInput extends BaseInput {
}

package com.obledor.android.core.model.output.socialBanking;

import com.obledor.android.core.model.output.BaseOutput;

public class SocialBankingContactsListInterface extends BaseOutput {
}

package com.obledor.android.core.model.network.objects.socialBanking;

import java.io.Serializable;

public class SocialBankingSubscriptionData implements Serializable {
}

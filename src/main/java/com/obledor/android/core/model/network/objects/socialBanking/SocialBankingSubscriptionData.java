/*
 * Immutable holder: both fields are final and set only in the constructor. The flag is a primitive
 * boolean, so it can never be null, while the account string can be.
 */
package com.obledor.android.core.model.network.objects.socialBanking;

import java.io.Serializable;

/**
 * The customer's social banking subscription as last set in this session: the account that
 * receives the transfers and whether the name is shared.
 */
public class SocialBankingSubscriptionData implements Serializable {

    private final String account;
    private final boolean authorizeSensibleData;

    public SocialBankingSubscriptionData(String account, boolean authorizeSensibleData) {
        this.account = account;
        this.authorizeSensibleData = authorizeSensibleData;
    }

    public String getAccount() {
        return account;
    }

    public boolean isAuthorizeSensibleData() {
        return authorizeSensibleData;
    }
}

package com.obledor.android.core.model.network.objects.openBanking;

/**
 * An amount and its currency, as the account details' balance amount gives them.
 */
public class AccountBalanceAmount extends com.obledor.android.core.model.network.objects.openBanking.details.AccountBalanceAmount {
}

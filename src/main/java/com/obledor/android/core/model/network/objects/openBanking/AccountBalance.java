package com.obledor.android.core.model.network.objects.openBanking;

/**
 * A balance of an account at another bank, as the consent list gives it: its amount (the fields
 * of the account details' balance).
 */
public class AccountBalance extends com.obledor.android.core.model.network.objects.openBanking.details.AccountBalance {
}

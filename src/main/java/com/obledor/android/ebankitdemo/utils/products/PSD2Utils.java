/*
 * Flattens the user's open-banking consents into one sorted list of associated accounts, and picks
 * an icon for each account from its cash account type. Each AssociatedAccount copies its consent's
 * id, bank, dates, logos and reference, so consent data is repeated across all the accounts of one
 * consent.
 */
package com.obledor.android.ebankitdemo.utils.products;

import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankingConsentAccount;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The accounts at other banks that the user associated through PSD2 consents.
 */
public class PSD2Utils {

    /**
     * An icon and what accessibility says of it; -1 for both when the account has none.
     */
    public static class AccountIconInfo {
        /**
         * Resource ids; -1 is not a valid id, so callers must check for it before using either
         * value.
         */
        private final int iconResId;
        private final int descriptionResId;

        public AccountIconInfo(int iconResId, int descriptionResId) {
            this.iconResId = iconResId;
            this.descriptionResId = descriptionResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getDescriptionResId() {
            return descriptionResId;
        }
    }

    /**
     * Each account of each consent, with its consent's bank, in their order.
     */
    public static ArrayList<AssociatedAccount> getFilteredAssociatedAccounts(UserConsentDetailListOutput output) {
        ArrayList<AssociatedAccount> accounts = new ArrayList<>();
        // getItems must not return null; an empty list gives an empty result.
        for (OpenBankConsentDetail consent : output.getItems()) {
            // A consent with no account list, or a null entry in its list, adds nothing to the
            // result.
            if (consent.getAccountList() == null) {
                continue;
            }
            for (OpenBankingConsentAccount account : consent.getAccountList()) {
                if (account != null) {
                    accounts.add(new AssociatedAccount(account, consent.getConsentId(), consent.getSourceBankId(),
                            consent.getSourceBankName(), consent.getCreationDate(), consent.getExpiryDate(), consent.getLogoPath(),
                            consent.getBinLogoList(), consent.getReferenceId()));
                }
            }
        }
        // The order is whatever AssociatedAccount's compareTo defines.
        Collections.sort(accounts);
        return accounts;
    }

    /**
     * The icon of the account's kind: a card or a current account.
     */
    public static AccountIconInfo getAccountIcon(AssociatedAccount account) {
        // A missing consent account is treated like a null type.
        String type = account.getOpenBankingConsentAccount() != null ? account.getOpenBankingConsentAccount().getCashAccountType() : null;
        // Example: the type "card" gives the card icon, null or "cacc" gives the current-account
        // icon, and "SVGS" gives the -1 pair.
        if ("CARD".equalsIgnoreCase(type)) {
            return new AccountIconInfo(R.drawable.ic_menu_cards, R.string.accessibilityAccountDetails_creditCards);
        }
        if (type == null || "CACC".equalsIgnoreCase(type)) {
            return new AccountIconInfo(R.drawable.ic_menu_accounts, R.string.accessibilityAccountDetails_currentAccounts);
        }
        return new AccountIconInfo(-1, -1);
    }
}

/*
 * Works out, in the constructor, what removing one associated account takes with it, then builds
 * the removal dialog's texts from that. It makes two passes over the account list. The first
 * collects every consent id that covers the account's IBAN. The second collects every IBAN covered
 * by any of those consents. The count of those IBANs picks singular or plural texts, and the
 * consent ids are handed to the caller.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2;

import android.content.Context;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Removing an associated account withdraws the consents it was connected with; the other accounts
 * of those consents go with it. Works out those consents and the texts that tell the user so.
 */
public class RemoveAssociatedAccountLogic {

    private final AssociatedAccount associatedAccount;
    private final Context context;
    /**
     * Distinct consent ids, kept in the order first met in the list.
     */
    private final ArrayList<String> consentsId = new ArrayList<>();
    /**
     * The distinct accounts (by IBAN) that the removal takes away, this one included.
     */
    private final int removedAccounts;

    public RemoveAssociatedAccountLogic(AssociatedAccount associatedAccount, List<AssociatedAccount> associatedAccounts, Context context) {
        this.associatedAccount = associatedAccount;
        this.context = context;
        // Accounts are matched by IBAN, so the same account listed under several consents is found
        // under each one.
        String iban = associatedAccount.getOpenBankingConsentAccount().getiBAN();
        LinkedHashSet<String> consents = new LinkedHashSet<>();
        for (AssociatedAccount account : associatedAccounts) {
            if (account.getOpenBankingConsentAccount().getiBAN().equals(iban)) {
                // The set drops a consent id that several entries share.
                consents.add(account.getConsentId());
            }
        }
        consentsId.addAll(consents);
        LinkedHashSet<String> accounts = new LinkedHashSet<>();
        // Second pass: every account of any collected consent is removed too. Example: A under c1
        // and c2, B under c2 only; removing A gives consents {c1, c2}, IBANs {A, B}, count 2.
        for (AssociatedAccount account : associatedAccounts) {
            if (consents.contains(account.getConsentId())) {
                accounts.add(account.getOpenBankingConsentAccount().getiBAN());
            }
        }
        // At least 1 when the account is in the list, since its own IBAN matches; 0 otherwise,
        // which takes the singular texts.
        removedAccounts = accounts.size();
    }

    public ArrayList<String> getConsentsId() {
        return consentsId;
    }

    public String getRemoveInformativeMessage() {
        // Several accounts: the message gives their count and the bank. Otherwise it names this
        // account's IBAN.
        if (removedAccounts > 1) {
            return context.getString(R.string.psd2_removeAccountsInformativeMessage, removedAccounts, associatedAccount.getSourceBankName());
        }
        return context.getString(R.string.psd2_removeAccountInformativeMessage, associatedAccount.getOpenBankingConsentAccount().getiBAN(),
                associatedAccount.getSourceBankName());
    }

    public String getDialogButtonText() {
        return context.getString(removedAccounts > 1 ? R.string.psd2_removeAccountsButton : R.string.general_removeAccountMessage);
    }

    public String getKeepAccountsMessage() {
        return context.getString(removedAccounts > 1 ? R.string.psd2_keepAccounts : R.string.psd2_keepAccount);
    }

    public String getRemoveSuccessOrErrorMessage(boolean success) {
        // The error text is the same whether one account or several were to go.
        if (!success) {
            return context.getString(R.string.psd2_removeAccountError);
        }
        return context.getString(removedAccounts > 1 ? R.string.psd2_removeAccountsSuccess : R.string.psd2_removeAccountSuccess);
    }
}

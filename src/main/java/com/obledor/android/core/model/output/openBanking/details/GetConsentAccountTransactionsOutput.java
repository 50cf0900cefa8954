/*
 * Wraps a consent account transactions reply: the BaseOutput fields come from the reply, and the
 * result's transaction list is placed inside an AccountTransactions holder. Callers go through
 * getAccountTransactions and then getBookedTransactions to reach the list.
 */
package com.obledor.android.core.model.output.openBanking.details;

import com.obledor.android.core.model.network.objects.openBanking.details.Transaction;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

/**
 * The transactions of an account at another bank: the booked ones.
 */
public class GetConsentAccountTransactionsOutput extends BaseOutput {

    private final AccountTransactions accountTransactions;

    public GetConsentAccountTransactionsOutput(ResponseGetConsentAccountTransactions response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // A null result gives a null holder, not a holder with an empty list; a result with no
        // transactions gives a holder whose list may itself be null, so callers check both levels.
        this.accountTransactions = response.getResult() != null ? new AccountTransactions(response.getResult().getTransactions()) : null;
    }

    public AccountTransactions getAccountTransactions() {
        return accountTransactions;
    }

    /**
     * The constructor is package-private, so only code in this package creates a holder; the list
     * reference is kept as given, with no copy.
     */
    public static class AccountTransactions {
        private final List<Transaction> bookedTransactions;

        AccountTransactions(List<Transaction> bookedTransactions) {
            this.bookedTransactions = bookedTransactions;
        }

        public List<Transaction> getBookedTransactions() {
            return bookedTransactions;
        }
    }
}

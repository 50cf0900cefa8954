/*
 * Gives moxy the presenter fields of LoanAccountsTransactionsFragment. The first creates a
 * LoansAccountTransactionsPresenter and assigns it to loansAccountTransactionsPresenter. Every
 * field of BaseFragment's binder follows it, so presenters declared in the base class are bound
 * too.
 */
package com.obledor.android.ebankitdemo.Private.loanAccounts;

import com.obledor.android.core.features.presenters.loansAccounts.LoansAccountTransactionsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of LoanAccountsTransactionsFragment and inject them, followed by those of its base
 * class.
 */
public class LoanAccountsTransactionsFragment$$PresentersBinder extends PresenterBinder<LoanAccountsTransactionsFragment> {

    @Override
    public List<PresenterField<? super LoanAccountsTransactionsFragment>> getPresenterFields() {
        List<PresenterField<? super LoanAccountsTransactionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new LoansAccountTransactionsPresenterBinder());
        // The base list is rebuilt on each call and appended after the fragment's own field.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class LoansAccountTransactionsPresenterBinder extends PresenterField<LoanAccountsTransactionsFragment> {
        public LoansAccountTransactionsPresenterBinder() {
            // The tag matches the field name, and the id is null.
            super("loansAccountTransactionsPresenter", null, LoansAccountTransactionsPresenter.class);
        }

        @Override
        public void bind(LoanAccountsTransactionsFragment target, MvpPresenter presenter) {
            // Assigned directly from this class, so the field cannot be private.
            target.loansAccountTransactionsPresenter = (LoansAccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoanAccountsTransactionsFragment target) {
            // Each call returns a new presenter and ignores the fragment.
            return new LoansAccountTransactionsPresenter<>();
        }
    }
}

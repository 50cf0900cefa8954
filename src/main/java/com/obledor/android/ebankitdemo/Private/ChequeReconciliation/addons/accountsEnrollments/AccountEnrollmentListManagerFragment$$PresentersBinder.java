/*
 * Tells the Moxy presenter library which presenter fields the account-enrollment manager fragment
 * has and how to fill them. getPresenterFields puts this fragment's own field first, then appends
 * every field reported by the base transaction manager's binder, so inherited presenters are bound
 * as well. The inner field binder names the field, builds a new presenter whenever the library
 * asks for one, and casts and assigns it to the fragment on bind.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountEnrollmentListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountEnrollmentListManagerFragment$$PresentersBinder extends PresenterBinder<AccountEnrollmentListManagerFragment> {

    @Override
    public List<PresenterField<? super AccountEnrollmentListManagerFragment>> getPresenterFields() {
        // Capacity 1 covers only this class's own field; the list grows when the inherited fields
        // are appended below.
        List<PresenterField<? super AccountEnrollmentListManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new AccountEnrollmentListPresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class AccountEnrollmentListPresenterBinder extends PresenterField<AccountEnrollmentListManagerFragment> {
        public AccountEnrollmentListPresenterBinder() {
            // The string must match the fragment's field name, and the class tells the library
            // which presenter type this field holds.
            super("accountEnrollmentListPresenter", null, AccountEnrollmentListPresenter.class);
        }

        @Override
        public void bind(AccountEnrollmentListManagerFragment target, MvpPresenter presenter) {
            // The cast holds only because providePresenter below always creates an
            // AccountEnrollmentListPresenter.
            target.accountEnrollmentListPresenter = (AccountEnrollmentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountEnrollmentListManagerFragment delegated) {
            // The fragment argument is not used; every request gets a presenter with no initial
            // state.
            return new AccountEnrollmentListPresenter();
        }
    }

}

/*
 * Tells the Moxy library how to create and inject the two presenters that
 * AccountEnrollmentListFragment declares with @InjectPresenter. getPresenterFields returns one
 * binder per presenter, followed by the base fragment's binders. Each binder builds its presenter
 * in providePresenter and writes it into the fragment's field in bind.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountEnrollmentListHistoryPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountEnrollmentListFragment$$PresentersBinder extends PresenterBinder<AccountEnrollmentListFragment> {
    @Override
    public List<PresenterField<? super AccountEnrollmentListFragment>> getPresenterFields() {
        // The capacity of 2 fits this class's own binders; the list grows when the base class's
        // binders are appended.
        List<PresenterField<? super AccountEnrollmentListFragment>> list = new ArrayList<>(2);
        list.add(new ContentGroupPresenterBinder());
        list.add(new AccountEnrollmentListHistoryPresenterBinder());
        // The base binders come after this class's own, so presenters declared on the base
        // fragment are bound as well.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ContentGroupPresenterBinder extends PresenterField<AccountEnrollmentListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AccountEnrollmentListFragment target, MvpPresenter presenter) {
            // The presenter passed in by Moxy is cast and assigned straight to the fragment's
            // package-visible field.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountEnrollmentListFragment target) {
            // A new presenter is created each time Moxy asks for one; the target fragment is not
            // read.
            return new ContentGroupPresenter<>();
        }
    }

    public class AccountEnrollmentListHistoryPresenterBinder extends PresenterField<AccountEnrollmentListFragment> {
        public AccountEnrollmentListHistoryPresenterBinder() {
            super("accountEnrollmentListHistoryPresenter", null, AccountEnrollmentListHistoryPresenter.class);
        }

        @Override
        public void bind(AccountEnrollmentListFragment target, MvpPresenter presenter) {
            // Same pattern as above, for the history presenter field.
            target.accountEnrollmentListHistoryPresenter = (AccountEnrollmentListHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountEnrollmentListFragment target) {
            // No constructor arguments; the fragment passes its request in later, through
            // buildRequestFromInput.
            return new AccountEnrollmentListHistoryPresenter();
        }
    }
}

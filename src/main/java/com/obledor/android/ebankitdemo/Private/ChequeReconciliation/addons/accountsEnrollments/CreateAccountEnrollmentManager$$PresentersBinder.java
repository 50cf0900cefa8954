/*
 * Gives CreateAccountEnrollmentManager its Moxy presenters. The inner field binder creates an
 * AccountsEnrollmentManagePresenter and stores it in the fragment's
 * accountsEnrollmentManagePresenter field. getPresenterFields returns that binder followed by
 * every binder of BaseTransactionManagerFragment, so the presenters the manager inherits are bound
 * too.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountsEnrollmentManagePresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreateAccountEnrollmentManager$$PresentersBinder extends PresenterBinder<CreateAccountEnrollmentManager> {

	public class AccountsEnrollmentManagePresenterBinder extends PresenterField<CreateAccountEnrollmentManager> {
		public AccountsEnrollmentManagePresenterBinder() {
			// The field name comes first, the second argument is null, and the class tells Moxy
			// which presenter type this field holds.
			super("accountsEnrollmentManagePresenter", null, AccountsEnrollmentManagePresenter.class);
		}

		@Override
		public void bind(CreateAccountEnrollmentManager target, MvpPresenter presenter) {
			// The cast matches the type that providePresenter creates for this field.
			target.accountsEnrollmentManagePresenter = (AccountsEnrollmentManagePresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CreateAccountEnrollmentManager target) {
			return new AccountsEnrollmentManagePresenter();
		}
	}

    @Override
    public List<PresenterField<? super CreateAccountEnrollmentManager>> getPresenterFields() {
        @SuppressWarnings("unchecked")
        List<PresenterField<? super CreateAccountEnrollmentManager>> presenters = new ArrayList<>(1);
        presenters.add(new AccountsEnrollmentManagePresenterBinder());
        // The parent binders come after this class's own binder. The list grows past its starting
        // capacity of one when they are added.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}

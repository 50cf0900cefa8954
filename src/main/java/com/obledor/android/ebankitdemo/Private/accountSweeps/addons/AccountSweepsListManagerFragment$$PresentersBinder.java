/*
 * Moxy presenter binder for AccountSweepsListManagerFragment: getPresenterFields returns one field
 * for the list sweeps presenter followed by every field from the base transaction manager binder,
 * so the base-class presenters are injected too. The inner field class creates the presenter and
 * writes it into the fragment's package-visible field.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.addons.accounts.presenters.accountSweeps.EBMKListAccountSweepsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountSweepsListManagerFragment$$PresentersBinder extends PresenterBinder<AccountSweepsListManagerFragment> {
    @Override
    public List<PresenterField<? super AccountSweepsListManagerFragment>> getPresenterFields() {
        // Initial capacity 1 covers only this class's own field; addAll below grows the list with
        // the inherited fields.
        List<PresenterField<? super AccountSweepsListManagerFragment>> presenters = new ArrayList<PresenterField<? super AccountSweepsListManagerFragment>>(1);
        presenters.add(new EbmkListAccountSweepsPresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class EbmkListAccountSweepsPresenterBinder extends PresenterField<AccountSweepsListManagerFragment> {
        public EbmkListAccountSweepsPresenterBinder() {
            // Tag "ebmkListAccountSweepsPresenter" identifies this presenter to Moxy, and the null
            // second argument leaves the presenter type unset.
            super("ebmkListAccountSweepsPresenter", null, EBMKListAccountSweepsPresenter.class);
        }

        @Override
        public void bind(AccountSweepsListManagerFragment target, MvpPresenter presenter) {
            // Direct assignment is why the target field in the fragment cannot be private.
            target.ebmkListAccountSweepsPresenter = (EBMKListAccountSweepsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountSweepsListManagerFragment target) {
            // Builds a fresh presenter with no arguments each time Moxy asks for one.
            return new EBMKListAccountSweepsPresenter();
        }
    }
}

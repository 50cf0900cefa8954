/*
 * Wires a single OpenBankingAccountDetailsPresenter into the fragment's presenter field.
 * getPresenterFields lists one entry per field. For each entry, moxy calls providePresenter to
 * build the instance and then bind to assign it to the fragment.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.details.transactionsList;

import com.obledor.android.core.features.presenters.openBanking.OpenBankingAccountDetailsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of AssociatedAccountTransactionsFragment and inject them, followed by those of its base
 * class.
 */
public class AssociatedAccountTransactionsFragment$$PresentersBinder extends PresenterBinder<AssociatedAccountTransactionsFragment> {

    @Override
    public List<PresenterField<? super AssociatedAccountTransactionsFragment>> getPresenterFields() {
        List<PresenterField<? super AssociatedAccountTransactionsFragment>> presenters = new ArrayList<>(1);
        // The fragment's own entry comes first and the base class's entries follow, mirroring the
        // class hierarchy from the subclass up.
        presenters.add(new PresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AssociatedAccountTransactionsFragment> {
        public PresenterBinder() {
            // Names the target field and the presenter's class; the tag argument is null.
            super("presenter", null, OpenBankingAccountDetailsPresenter.class);
        }

        @Override
        public void bind(AssociatedAccountTransactionsFragment target, MvpPresenter presenter) {
            // The cast relies on moxy passing back the instance that providePresenter built for
            // this field.
            target.presenter = (OpenBankingAccountDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AssociatedAccountTransactionsFragment target) {
            // A new presenter on each call; moxy keeps it and binds it again to later instances of
            // the fragment.
            return new OpenBankingAccountDetailsPresenter<>();
        }
    }
}

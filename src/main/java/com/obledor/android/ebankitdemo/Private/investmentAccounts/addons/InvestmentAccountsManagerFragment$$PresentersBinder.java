/*
 * Supplies Moxy with the presenter fields of InvestmentAccountsManagerFragment. The list starts
 * with the fragment's own investment-accounts transaction presenter field and then appends every
 * field reported by the base transaction manager's binder. That way the presenters declared in the
 * superclass are injected as well. For each field, Moxy asks providePresenter for an instance and
 * then passes it to bind, which assigns it to the fragment.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsTransactionPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InvestmentAccountsManagerFragment$$PresentersBinder extends PresenterBinder<InvestmentAccountsManagerFragment> {

    @Override
    public List<PresenterField<? super InvestmentAccountsManagerFragment>> getPresenterFields() {
        // The initial capacity of 1 is only a sizing hint; the list still grows when addAll
        // appends the superclass fields.
        List<PresenterField<? super InvestmentAccountsManagerFragment>> fields = new ArrayList(
                1);
        fields.add(new EbmkInvestmentAccountsTransactionPresenterBinder());
        // Without this call, presenters injected into BaseTransactionManagerFragment would stay
        // unassigned when this fragment is used.
        fields.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return fields;
    }


    public class EbmkInvestmentAccountsTransactionPresenterBinder extends PresenterField<InvestmentAccountsManagerFragment> {
        public EbmkInvestmentAccountsTransactionPresenterBinder() {
            // The string names the fragment field being bound, the second argument is left null,
            // and the class gives the presenter type.
            super("ebmkInvestmentAccountsTransactionPresenter", null, EBMKInvestmentAccountsTransactionPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountsManagerFragment target, MvpPresenter presenter) {
            // The raw presenter is cast, so a presenter of another type here would fail with
            // ClassCastException.
            target.ebmkInvestmentAccountsTransactionPresenter = (EBMKInvestmentAccountsTransactionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountsManagerFragment target) {
            // A new presenter is created on each call; any reuse across recreation is decided by
            // Moxy, not here.
            return new EBMKInvestmentAccountsTransactionPresenter();
        }
    }
}

/*
 * Tells the Moxy framework which presenter fields the securities fragment has, how to create its
 * securities presenter and how to store that presenter in the fragment. getPresenterFields lists
 * the fragment's own field first and then adds the fields gathered by the base fragment's binder,
 * so inherited presenters are bound as well. The inner field class makes a new presenter in
 * providePresenter and writes it into the fragment in bind.
 */
package com.obledor.android.ebankitdemo.components.addons.investmentAccounts;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentSecuritiesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

// Generated code. Do not modify!
public class SecuritiesAdapterFragment$$PresentersBinder extends moxy.PresenterBinder<SecuritiesAdapterFragment> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SecuritiesAdapterFragment>> getPresenterFields() {
        // The capacity of one covers only this class's own field, and addAll grows the list for
        // the inherited ones.
        java.util.List<moxy.presenter.PresenterField<? super SecuritiesAdapterFragment>> presenters = new java.util.ArrayList<moxy.presenter.PresenterField<? super SecuritiesAdapterFragment>>(1);
        presenters.add(new EbmkInvestmentSecuritiesPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class EbmkInvestmentSecuritiesPresenterBinder extends moxy.presenter.PresenterField<SecuritiesAdapterFragment> {
        public EbmkInvestmentSecuritiesPresenterBinder() {
            // The tag string matches the name of the fragment field that bind assigns.
            super("ebmkInvestmentSecuritiesPresenter", null, EBMKInvestmentSecuritiesPresenter.class);
        }

        @Override
        public void bind(SecuritiesAdapterFragment target, moxy.MvpPresenter presenter) {
            // Writes straight into the fragment's package-visible field, which is why that field
            // cannot be private.
            target.ebmkInvestmentSecuritiesPresenter = (EBMKInvestmentSecuritiesPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SecuritiesAdapterFragment delegateTarget) {
            EBMKInvestmentSecuritiesPresenter presenter = new EBMKInvestmentSecuritiesPresenter();
            return presenter;
        }
    }
}

/*
 * Tells Moxy how to create and attach the presenter for the add-on DetailsAdapterFragment.
 * getPresenterFields lists this class's one presenter field, followed by the fields reported by
 * the parent class's binder, so presenters declared in both classes are handled. For the local
 * field, providePresenter creates a new EBMKInvestmentAccountsDetailsPresenter. bind then stores
 * the presenter it is given in the fragment's ebmkInvestmentAccountsDetailsPresenter field.
 */
package com.obledor.android.ebankitdemo.components.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DetailsAdapterFragment$$PresentersBinder extends PresenterBinder<DetailsAdapterFragment> {

    @Override
    public List<PresenterField<? super DetailsAdapterFragment>> getPresenterFields() {
        List<PresenterField<? super DetailsAdapterFragment>> list = new ArrayList<>(1);
        list.add(new EbmkInvestmentAccountsDetailsPresenterBinder());
        list.addAll(new com.obledor.android.ebankitdemo.components.DetailsAdapterFragment$$PresentersBinder().getPresenterFields());
        return list;
    }


    public class EbmkInvestmentAccountsDetailsPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public EbmkInvestmentAccountsDetailsPresenterBinder() {
            super("ebmkInvestmentAccountsDetailsPresenter", null, EBMKInvestmentAccountsDetailsPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter passed in being the
            // EBMKInvestmentAccountsDetailsPresenter made by providePresenter for this field.
            target.ebmkInvestmentAccountsDetailsPresenter = (EBMKInvestmentAccountsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new EBMKInvestmentAccountsDetailsPresenter();

        }
    }
}

/*
 * Tells the Moxy library which presenters to inject into InvestmentAccountsProductsFragment and
 * how. getPresenterFields returns one PresenterField per injected field, each of which creates its
 * presenter in providePresenter and stores it in the fragment in bind. It then appends the fields
 * declared for BaseFragment, so the parent's presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentProductsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InvestmentAccountsProductsFragment$$PresentersBinder extends PresenterBinder<InvestmentAccountsProductsFragment> {

    @Override
    public List<PresenterField<? super InvestmentAccountsProductsFragment>> getPresenterFields() {
        // The two entries match the fragment's two @InjectPresenter fields; the capacity of 2 is
        // only a starting size, and the list grows when the base fields are added.
        List<PresenterField<? super InvestmentAccountsProductsFragment>> list = new ArrayList(2);
        list.add(new EbmkInvestmentProductsPresenterBinder());
        list.add(new ContentPresenterBinder());
        // These fields are typed for BaseFragment, and a PresenterField over a supertype also
        // accepts this subclass, so the inherited presenters are bound to the same fragment.
        List<? extends PresenterField<? super InvestmentAccountsProductsFragment>> headers = (new BaseFragment$$PresentersBinder()).getPresenterFields();
        list.addAll(headers);

        return list;
    }

    public class EbmkInvestmentProductsPresenterBinder extends PresenterField<InvestmentAccountsProductsFragment> {
        public EbmkInvestmentProductsPresenterBinder(){
            // The tag string matches the name of the fragment field this binder fills.
            super("ebmkInvestmentProductsPresenter", null, EBMKInvestmentProductsPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountsProductsFragment target, MvpPresenter presenter) {
            // This assignment comes from another class in the same package, so the fragment field
            // must not be private.
            target.ebmkInvestmentProductsPresenter = (EBMKInvestmentProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountsProductsFragment delegateType) {
            return new EBMKInvestmentProductsPresenter();
        }
    }

    public class ContentPresenterBinder extends PresenterField<InvestmentAccountsProductsFragment> {
        public ContentPresenterBinder(){
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountsProductsFragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountsProductsFragment delegateType) {
            return new ContentPresenter();
        }
    }
}

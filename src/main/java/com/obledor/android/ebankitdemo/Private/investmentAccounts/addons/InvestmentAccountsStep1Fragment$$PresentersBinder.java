/*
 * Tells the Moxy presenter machinery which presenters InvestmentAccountsStep1Fragment holds, how
 * to create each one and how to put it back into the fragment. Each inner PresenterField pairs a
 * field tag with a factory (providePresenter) and a setter (bind). getPresenterFields lists this
 * fragment's two entries first, then the entries of BaseFragment.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsLinkDataPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * The type parameter ties every entry to InvestmentAccountsStep1Fragment, so bind can write
 * straight into that fragment's package-visible presenter fields.
 */
public class InvestmentAccountsStep1Fragment$$PresentersBinder extends PresenterBinder<InvestmentAccountsStep1Fragment> {

    /**
     * Entry for the contentPresenter field. The tag string must match the field name in the
     * fragment so that Moxy can tell the presenters apart.
     */
    public class ContentPresenterBinder extends PresenterField<InvestmentAccountsStep1Fragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountsStep1Fragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes in the instance that providePresenter made. That is why
            // the fragment field is not private.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountsStep1Fragment target) {
            // Makes a new ContentPresenter with no arguments; the entry depends on no state in the
            // target.
            return new ContentPresenter();
        }
    }

    /**
     * Entry for ebmkInvestmentAccountsLinkDataPresenter, built the same way as the content entry.
     */
    public class EbmkInvestmentAccountsLinkDataPresenterBinder extends PresenterField<InvestmentAccountsStep1Fragment> {
        public EbmkInvestmentAccountsLinkDataPresenterBinder() {
            super("ebmkInvestmentAccountsLinkDataPresenter", null, EBMKInvestmentAccountsLinkDataPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountsStep1Fragment target, MvpPresenter presenter) {
            target.ebmkInvestmentAccountsLinkDataPresenter = (EBMKInvestmentAccountsLinkDataPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountsStep1Fragment target) {
            return new EBMKInvestmentAccountsLinkDataPresenter();
        }
    }

    @Override
    public List<PresenterField<? super InvestmentAccountsStep1Fragment>> getPresenterFields() {
        // The capacity of 2 only covers this class's own entries; the list grows when the base
        // entries are appended.
        List<PresenterField<? super InvestmentAccountsStep1Fragment>> presenters = new ArrayList<>(2);
        presenters.add(new ContentPresenterBinder());
        presenters.add(new EbmkInvestmentAccountsLinkDataPresenterBinder());
        // Appends the BaseFragment entries so that presenters declared in the superclass are also
        // created and bound for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}

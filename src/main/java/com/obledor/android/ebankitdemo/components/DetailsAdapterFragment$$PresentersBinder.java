/*
 * Registers the six presenters that DetailsAdapterFragment injects, so Moxy can build each one,
 * tag it with the fragment's field name and write it back into that field. getPresenterFields
 * returns one PresenterField per presenter and then everything the BaseFragment binder reports, so
 * inherited presenters are bound in the same pass. Each nested binder pairs two methods:
 * providePresenter builds a fresh presenter with no arguments, and bind casts the presenter Moxy
 * hands back and stores it in the matching fragment field.
 */
package com.obledor.android.ebankitdemo.components;

import com.obledor.android.core.features.presenters.creditCards.CreditCardsListPresenter;
import com.obledor.android.core.features.presenters.currentAccounts.CurrentAccountsDetailsPresenter;
import com.obledor.android.core.features.presenters.debitCards.DebitCardsListPresenter;
import com.obledor.android.core.features.presenters.loansAccounts.LoansAccountsDetailsPresenter;
import com.obledor.android.core.features.presenters.prepaidCards.PrepaidCardsListPresenter;
import com.obledor.android.core.features.presenters.savingsAccounts.SavingsAccountsListPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DetailsAdapterFragment$$PresentersBinder extends PresenterBinder<DetailsAdapterFragment> {
    @Override
    public List<PresenterField<? super DetailsAdapterFragment>> getPresenterFields() {
        // Six is only the starting capacity for the fragment's own fields; the list grows when the
        // base-class fields are appended below.
        List<PresenterField<? super DetailsAdapterFragment> > presenters = new ArrayList<>(6);
        presenters.add(new CurrentAccountsDetailsPresenterBinder());
        presenters.add(new SavingsAccountsListPresenterBinder());
        presenters.add(new LoansAccountsDetailsPresenterBinder());
        presenters.add(new DebitCardsListPresenterBinder());
        presenters.add(new CreditCardsListPresenterBinder());
        presenters.add(new PrepaidCardsListPresenterBinder());

        // Appended after the fragment's own binders, so the result lists this class's presenters
        // first and BaseFragment's after them; without this line the presenter fields declared in
        // BaseFragment would never be bound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Binder for currentAccountsDetailsPresenter; the other five nested classes repeat this shape
     * with their own field name and presenter type.
     */
    public class CurrentAccountsDetailsPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public CurrentAccountsDetailsPresenterBinder() {
            // The tag is the exact fragment field name, the second argument is null, and the class
            // tells Moxy which presenter type this field holds.
            super("currentAccountsDetailsPresenter", null, CurrentAccountsDetailsPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter stored under this tag being the
            // CurrentAccountsDetailsPresenter that providePresenter builds.
            target.currentAccountsDetailsPresenter = (CurrentAccountsDetailsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            // Ignores target and builds a presenter with the no-argument constructor each time
            // Moxy asks for one.
            return new CurrentAccountsDetailsPresenter();
        }
    }

    public class SavingsAccountsListPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public SavingsAccountsListPresenterBinder() {
            super("savingsAccountsListPresenter", null, SavingsAccountsListPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            target.savingsAccountsListPresenter = (SavingsAccountsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new SavingsAccountsListPresenter();
        }
    }

    public class LoansAccountsDetailsPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public LoansAccountsDetailsPresenterBinder() {
            super("loansAccountsDetailsPresenter", null, LoansAccountsDetailsPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            target.loansAccountsDetailsPresenter = (LoansAccountsDetailsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new LoansAccountsDetailsPresenter();
        }
    }

    public class DebitCardsListPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public DebitCardsListPresenterBinder() {
            super("debitCardsListPresenter", null, DebitCardsListPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            target.debitCardsListPresenter = (DebitCardsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new DebitCardsListPresenter();
        }
    }

    public class CreditCardsListPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public CreditCardsListPresenterBinder() {
            super("creditCardsListPresenter", null, CreditCardsListPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            target.creditCardsListPresenter = (CreditCardsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new CreditCardsListPresenter();
        }
    }

    public class PrepaidCardsListPresenterBinder extends PresenterField<DetailsAdapterFragment> {
        public PrepaidCardsListPresenterBinder() {
            super("prepaidCardsListPresenter", null, PrepaidCardsListPresenter.class);
        }

        @Override
        public void bind(DetailsAdapterFragment target, MvpPresenter presenter) {
            // Writes a package-private field of DetailsAdapterFragment directly, which only
            // compiles because this binder sits in the same package.
            target.prepaidCardsListPresenter = (PrepaidCardsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsAdapterFragment target) {
            return new PrepaidCardsListPresenter();
        }
    }
}

/*
 * Tells the moxy presenter framework how to fill DecisionChequesManagerFragment's presenter field.
 * The binder lists its own field entry first and then appends the entries of the base transaction
 * manager's binder, so presenters declared in the parent class are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import com.obledor.android.addons.cheques.presenters.DecisionChequesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DecisionChequesManagerFragment$$PresentersBinder extends moxy.PresenterBinder<DecisionChequesManagerFragment> {

    @Override
    public List<PresenterField<? super DecisionChequesManagerFragment>> getPresenterFields() {
        List<PresenterField<? super DecisionChequesManagerFragment>> presenters
                = new ArrayList<PresenterField<? super DecisionChequesManagerFragment>>(1);
        presenters.add(new PresenterBinder());
        // The initial capacity of 1 only covers this class's entry, and the list grows when the
        // parent's entries are added here.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DecisionChequesManagerFragment> {
        public PresenterBinder() {
            super("presenter", null, DecisionChequesPresenter.class);
        }

        @Override
        public void bind(DecisionChequesManagerFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // DecisionChequesPresenter.
            target.presenter = (DecisionChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DecisionChequesManagerFragment delegateView) {
            // Builds a new presenter on each call and ignores the view passed in.
            return new DecisionChequesPresenter();
        }
    }

}

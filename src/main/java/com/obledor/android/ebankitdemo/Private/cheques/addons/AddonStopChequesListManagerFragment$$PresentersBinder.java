/*
 * Tells Moxy which presenter fields to inject into AddonStopChequesListManagerFragment: its own
 * chequesListPresenter first, then every field reported by BaseTransactionManagerFragment's
 * binder. Each field entry knows how to create its presenter and how to assign it to the fragment.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.addons.cheques.presenters.StopChequesListPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonStopChequesListManagerFragment$$PresentersBinder extends PresenterBinder<AddonStopChequesListManagerFragment> {

    public List<PresenterField<? super AddonStopChequesListManagerFragment>> getPresenterFields() {
        List<PresenterField<? super AddonStopChequesListManagerFragment>> presenters = new ArrayList<>(1);

        presenters.add(new ChequesListPresenterBinder());

        // Appending the parent binder's fields means presenters declared with @InjectPresenter in
        // the base fragment are bound too.
        presenters.addAll(new com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class ChequesListPresenterBinder extends PresenterField<AddonStopChequesListManagerFragment> {
        public ChequesListPresenterBinder() {
            super("chequesListPresenter", null, StopChequesListPresenter.class);
        }

        @Override
        public void bind(AddonStopChequesListManagerFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, which works because this binder is in the
            // same package as the fragment.
            target.chequesListPresenter = (StopChequesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonStopChequesListManagerFragment target) {
            // A new StopChequesListPresenter is created for each fragment that asks for one.
            return new StopChequesListPresenter();
        }
    }
}

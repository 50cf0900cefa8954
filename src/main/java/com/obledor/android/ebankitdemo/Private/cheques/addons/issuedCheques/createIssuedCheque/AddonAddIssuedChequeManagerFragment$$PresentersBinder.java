/*
 * Tells the Moxy presenter framework which presenter fields AddonAddIssuedChequeManagerFragment
 * has, how to create each presenter and how to assign it to the fragment. The returned list holds
 * one binder per own @InjectPresenter field, followed by every binder from the superclass's
 * binder, so the superclass's presenters are injected too. Each PresenterField passes its field
 * name, a null tag and its presenter class to the base class. Its bind() casts and stores the
 * instance, and its providePresenter() creates a fresh instance with no arguments.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

import com.obledor.android.addons.cheques.presenters.issuedCheques.IssuedChequesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonAddIssuedChequeManagerFragment$$PresentersBinder extends PresenterBinder<AddonAddIssuedChequeManagerFragment> {
    @Override
    public List<PresenterField<? super AddonAddIssuedChequeManagerFragment>> getPresenterFields() {
        // Capacity 2 covers only this class's own fields; the list grows when the superclass
        // binders are appended.
        List<PresenterField<? super AddonAddIssuedChequeManagerFragment>> presenters = new ArrayList<>(2);
        presenters.add(new AddIssuedChequesPresenterBinder());
        presenters.add(new CoreDatePresenterBinder());

        // inject presenter in to superclass
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class AddIssuedChequesPresenterBinder extends PresenterField<AddonAddIssuedChequeManagerFragment> {
        public AddIssuedChequesPresenterBinder() {
            super("addIssuedChequesPresenter", null, IssuedChequesPresenter.class);
        }

        @Override
        public void bind(AddonAddIssuedChequeManagerFragment target, MvpPresenter presenter) {
            // Assigns the fragment's package-private field directly, which is why this binder
            // lives in the fragment's package.
            target.addIssuedChequesPresenter = (IssuedChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonAddIssuedChequeManagerFragment delegated) {
            return new IssuedChequesPresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<AddonAddIssuedChequeManagerFragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(AddonAddIssuedChequeManagerFragment target, MvpPresenter presenter) {
            // Same direct field assignment as above; the field name passed to the constructor must
            // match the fragment field.
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonAddIssuedChequeManagerFragment delegated) {
            return new CoreDatePresenter();
        }
    }
}

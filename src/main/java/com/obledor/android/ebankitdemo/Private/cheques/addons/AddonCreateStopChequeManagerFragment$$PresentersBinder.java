/*
 * Tells the Moxy library how to create and inject the presenters of
 * AddonCreateStopChequeManagerFragment. getPresenterFields returns one descriptor per presenter,
 * and each descriptor builds a fresh presenter in providePresenter and writes it into the
 * fragment's matching field in bind. The list also includes the descriptors from the base
 * manager's binder, so presenters declared in BaseTransactionManagerFragment are injected as well.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.addons.cheques.presenters.CreateStopChequesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonCreateStopChequeManagerFragment$$PresentersBinder extends PresenterBinder<AddonCreateStopChequeManagerFragment> {
    @Override
    public List<PresenterField<? super AddonCreateStopChequeManagerFragment>> getPresenterFields() {
        // The fragment's own two descriptors come first, then the inherited ones are appended;
        // ArrayList grows as needed to hold them.
        List<PresenterField<? super AddonCreateStopChequeManagerFragment>> presenters = new ArrayList<>(2);

        presenters.add(new CreateStopChequesPresenterBinder());

        presenters.add(new GenericTablePresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class CreateStopChequesPresenterBinder extends PresenterField<AddonCreateStopChequeManagerFragment> {
        public CreateStopChequesPresenterBinder() {
            // The string is the name of the fragment field that bind fills, and the class tells
            // the library which presenter type this descriptor supplies.
            super("createStopChequesPresenter", null, CreateStopChequesPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopChequeManagerFragment target, MvpPresenter presenter) {
            // The presenter passed in is the one providePresenter created for this descriptor, so
            // the cast matches the declared class.
            target.createStopChequesPresenter = (CreateStopChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopChequeManagerFragment delegated) {
            return new CreateStopChequesPresenter();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<AddonCreateStopChequeManagerFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(AddonCreateStopChequeManagerFragment target, MvpPresenter presenter) {
            // Same pattern as the cheque presenter: the presenter created below is stored in the
            // fragment's genericTablePresenter field.
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopChequeManagerFragment delegated) {
            return new GenericTablePresenter();
        }
    }
}

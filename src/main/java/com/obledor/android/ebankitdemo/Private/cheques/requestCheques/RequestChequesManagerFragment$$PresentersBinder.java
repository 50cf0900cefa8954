/*
 * Gives moxy the presenter fields of RequestChequesManagerFragment. The first creates a
 * RequestChequesPresenter and writes it into the fragment's requestChequesPresenter field. Every
 * field of BaseTransactionManagerFragment's binder follows it, so the base class's presenters are
 * bound on the same fragment.
 */
package com.obledor.android.ebankitdemo.Private.cheques.requestCheques;

import com.obledor.android.core.features.presenters.cheques.requestCheques.RequestChequesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of RequestChequesManagerFragment and inject them, followed by those of its base
 * class.
 */
public class RequestChequesManagerFragment$$PresentersBinder extends PresenterBinder<RequestChequesManagerFragment> {

    @Override
    public List<PresenterField<? super RequestChequesManagerFragment>> getPresenterFields() {
        List<PresenterField<? super RequestChequesManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new RequestChequesPresenterBinder());
        // A new base binder is made on each call, and its fields come after the fragment's own;
        // the capacity of 1 only sizes the list at first.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class RequestChequesPresenterBinder extends PresenterField<RequestChequesManagerFragment> {
        public RequestChequesPresenterBinder() {
            // The tag is the name of the field that bind assigns, and the id argument is left
            // null.
            super("requestChequesPresenter", null, RequestChequesPresenter.class);
        }

        @Override
        public void bind(RequestChequesManagerFragment target, MvpPresenter presenter) {
            target.requestChequesPresenter = (RequestChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RequestChequesManagerFragment target) {
            // Each call makes a new presenter; the fragment passed in is not read.
            return new RequestChequesPresenter<>();
        }
    }
}

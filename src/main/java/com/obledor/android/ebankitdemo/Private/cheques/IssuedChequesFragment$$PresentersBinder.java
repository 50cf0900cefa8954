/*
 * Tells moxy how to create the single IssuedChequesPresenter of IssuedChequesFragment and put it
 * into the fragment, and hands on BaseFragment's fields after it. moxy takes the list from
 * getPresenterFields and then uses each entry's providePresenter and bind.
 */
package com.obledor.android.ebankitdemo.Private.cheques;

import com.obledor.android.core.features.presenters.cheques.IssuedChequesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of IssuedChequesFragment and inject them, followed by those of its base
 * class.
 */
public class IssuedChequesFragment$$PresentersBinder extends PresenterBinder<IssuedChequesFragment> {

    @Override
    public List<PresenterField<? super IssuedChequesFragment>> getPresenterFields() {
        // The starting capacity of 1 grows as BaseFragment's entries are appended.
        List<PresenterField<? super IssuedChequesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new IssuedChequesPresenterBinder());
        // Appended after the fragment's own entry, so the subclass's field is listed first.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Non-static inner class, created through the outer binder.
     */
    public class IssuedChequesPresenterBinder extends PresenterField<IssuedChequesFragment> {
        public IssuedChequesPresenterBinder() {
            // The name "issuedChequesPresenter" is passed as the field's tag, along with a null id
            // and the presenter class.
            super("issuedChequesPresenter", null, IssuedChequesPresenter.class);
        }

        @Override
        public void bind(IssuedChequesFragment target, MvpPresenter presenter) {
            // Assigns straight to the fragment's field, which therefore cannot be private.
            target.issuedChequesPresenter = (IssuedChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IssuedChequesFragment target) {
            // A fresh presenter with no constructor arguments; the fragment passed in is ignored.
            return new IssuedChequesPresenter<>();
        }
    }
}

/*
 * Tells the Moxy framework which presenter fields PasswordRecoveryManagerFragment has and how to
 * fill them. getPresenterFields lists this fragment's own field first, then every field its base
 * fragment's binder lists. Each PresenterField entry creates a presenter in providePresenter and
 * writes it into the fragment in bind.
 */
package com.obledor.android.ebankitdemo.Public.passwordRecovery;

import com.obledor.android.core.features.presenters.passwordRecovery.recovery.PasswordRecoveryPresenter;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PasswordRecoveryManagerFragment$$PresentersBinder extends PresenterBinder<PasswordRecoveryManagerFragment> {

    @Override
    public List<PresenterField<? super PasswordRecoveryManagerFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super PasswordRecoveryManagerFragment>> list = new ArrayList<>(1);
        list.add(new PasswordRecoveryPresenterBinder());
        // The base fragment's fields are added after this fragment's own, so one list covers the
        // whole class chain.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PasswordRecoveryPresenterBinder extends PresenterField<PasswordRecoveryManagerFragment> {
        public PasswordRecoveryPresenterBinder() {
            // The name given here matches the fragment field that bind assigns.
            super("passwordRecoveryPresenter", (String) null, PasswordRecoveryPresenter.class);
        }

        public void bind(PasswordRecoveryManagerFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always builds a PasswordRecoveryPresenter,
            // the class passed to super.
            target.passwordRecoveryPresenter = (PasswordRecoveryPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PasswordRecoveryManagerFragment delegateProvider) {
            return new PasswordRecoveryPresenter();
        }
    }
}

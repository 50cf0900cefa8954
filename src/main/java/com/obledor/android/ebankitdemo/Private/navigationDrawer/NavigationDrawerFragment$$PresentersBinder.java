/*
 * Tells moxy how to make the LogoutPresenter of NavigationDrawerFragment and put it in the
 * fragment's logoutPresenter field. Unlike the other binders, it adds nothing from a base class.
 */
package com.obledor.android.ebankitdemo.Private.navigationDrawer;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NavigationDrawerFragment$$PresentersBinder extends PresenterBinder<NavigationDrawerFragment> {

    @Override
    public List<PresenterField<? super NavigationDrawerFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super NavigationDrawerFragment>> list = new ArrayList<>(1);
        list.add(new LogoutPresenterBinder());
        return list;
    }

    public class LogoutPresenterBinder extends PresenterField<NavigationDrawerFragment> {
        public LogoutPresenterBinder() {
            // The cast to String makes the null match the String id parameter; the tag is the
            // field's name.
            super("logoutPresenter", (String) null, LogoutPresenter.class);
        }

        public void bind(NavigationDrawerFragment target, MvpPresenter presenter) {
            target.logoutPresenter = (LogoutPresenter) presenter;
        }

        /**
         * The fragment is not used, and each call makes a new presenter.
         */
        public MvpPresenter<?> providePresenter(NavigationDrawerFragment delegateProvider) {
            return new LogoutPresenter();
        }
    }
}

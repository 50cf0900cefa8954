/*
 * Lists for moxy the presenter fields of a LoginActivity: those PublicActivity$$PresentersBinder
 * reports, then backgroundImageManagementPresenter. The nested entry builds a new
 * BackgroundImageManagementPresenter with no arguments and stores it in the activity's field after
 * a cast. So the presenter handed to bind must be of that class.
 */
package com.obledor.android.ebankitdemo.Public.login;

import com.obledor.android.core.features.presenters.backgroundImageManagement.BackgroundImageManagementPresenter;
import com.obledor.android.ebankitdemo.Public.PublicActivity$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {

    @Override
    public List<PresenterField<? super LoginActivity>> getPresenterFields() {
        // Moxy uses only the nearest binder of the class hierarchy, so PublicActivity's presenters
        // are listed here too.
        ArrayList<PresenterField<? super LoginActivity>> list = new ArrayList<>(new PublicActivity$$PresentersBinder().getPresenterFields());
        list.add(new BackgroundImageManagementPresenterBinder());
        return list;
    }

    public class BackgroundImageManagementPresenterBinder extends PresenterField<LoginActivity> {
        public BackgroundImageManagementPresenterBinder() {
            super("backgroundImageManagementPresenter", (String) null, BackgroundImageManagementPresenter.class);
        }

        public void bind(LoginActivity target, MvpPresenter presenter) {
            target.backgroundImageManagementPresenter = (BackgroundImageManagementPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(LoginActivity delegateProvider) {
            return new BackgroundImageManagementPresenter();
        }
    }
}

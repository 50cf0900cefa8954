/*
 * Tells moxy which presenters a LoginManagerFragment needs: loginWorkflowPresenter first, then
 * those BaseFragment$$PresentersBinder lists. The entry is keyed by the field name. It builds a
 * new LoginWorkflowPresenter on each request and assigns it to the fragment after a cast.
 */
package com.obledor.android.ebankitdemo.Public.login.loginWorkflow;

import com.obledor.android.core.features.presenters.loginWorkflow.LoginWorkflowPresenter;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LoginManagerFragment$$PresentersBinder extends PresenterBinder<LoginManagerFragment> {

    @Override
    public List<PresenterField<? super LoginManagerFragment>> getPresenterFields() {
        // A capacity of 1 covers only this class's entry; addAll grows the list for the base
        // entries.
        ArrayList<PresenterField<? super LoginManagerFragment>> list = new ArrayList<>(1);
        list.add(new LoginWorkflowPresenterBinder());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class LoginWorkflowPresenterBinder extends PresenterField<LoginManagerFragment> {
        public LoginWorkflowPresenterBinder() {
            super("loginWorkflowPresenter", (String) null, LoginWorkflowPresenter.class);
        }

        public void bind(LoginManagerFragment target, MvpPresenter presenter) {
            target.loginWorkflowPresenter = (LoginWorkflowPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(LoginManagerFragment delegateProvider) {
            return new LoginWorkflowPresenter();
        }
    }
}

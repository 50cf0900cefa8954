/*
 * Tells the Moxy library which presenters to attach to an OnBoardingStepCredentialsFragment. It
 * describes one field, aliasAvailablePresenter, and how to create an AliasAvailablePresenter and
 * assign it there. It then adds BaseFragment's presenter fields so the base class's presenters are
 * bound too.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

import com.obledor.android.core.features.presenters.onBoarding.AliasAvailablePresenter;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OnBoardingStepCredentialsFragment$$PresentersBinder extends PresenterBinder<OnBoardingStepCredentialsFragment> {

    @Override
    public List<PresenterField<? super OnBoardingStepCredentialsFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super OnBoardingStepCredentialsFragment>> list = new ArrayList<>(1);
        list.add(new AliasAvailablePresenterBinder());
        // Without the base fields, presenters declared in BaseFragment would stay unset on this
        // step.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class AliasAvailablePresenterBinder extends PresenterField<OnBoardingStepCredentialsFragment> {
        public AliasAvailablePresenterBinder() {
            // The field name, a null tag and the presenter class identify the presenter Moxy keeps
            // for this field.
            super("aliasAvailablePresenter", (String) null, AliasAvailablePresenter.class);
        }

        public void bind(OnBoardingStepCredentialsFragment target, MvpPresenter presenter) {
            // Writes straight to the step's package-visible field.
            target.aliasAvailablePresenter = (AliasAvailablePresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(OnBoardingStepCredentialsFragment delegateProvider) {
            // A new presenter is built only when Moxy asks for one.
            return new AliasAvailablePresenter();
        }
    }
}

/*
 * Gives moxy the presenter fields of DashboardFragment. The first creates a
 * DashboardSetupPresenter and puts it into dashboardSetupPresenter. Every field of BaseFragment's
 * binder follows it, so the base class's presenters land on the same fragment.
 */
package com.obledor.android.ebankitdemo.Private.dashboard;

import com.obledor.android.core.features.presenters.dashboard.DashboardSetupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of DashboardFragment and inject them, followed by those of its base
 * class.
 */
public class DashboardFragment$$PresentersBinder extends PresenterBinder<DashboardFragment> {

    @Override
    public List<PresenterField<? super DashboardFragment>> getPresenterFields() {
        List<PresenterField<? super DashboardFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DashboardSetupPresenterBinder());
        // The base fields are rebuilt on each call and always follow the fragment's own.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class DashboardSetupPresenterBinder extends PresenterField<DashboardFragment> {
        public DashboardSetupPresenterBinder() {
            // The tag is the name of the field that bind assigns, and the id is left null.
            super("dashboardSetupPresenter", null, DashboardSetupPresenter.class);
        }

        @Override
        public void bind(DashboardFragment target, MvpPresenter presenter) {
            target.dashboardSetupPresenter = (DashboardSetupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DashboardFragment target) {
            // A fresh presenter on every call, made without looking at the fragment.
            return new DashboardSetupPresenter<>();
        }
    }
}

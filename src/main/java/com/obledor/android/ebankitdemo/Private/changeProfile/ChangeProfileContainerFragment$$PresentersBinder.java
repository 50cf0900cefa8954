/*
 * Describes to moxy the one presenter field of ChangeProfileContainerFragment: how to create its
 * presenter and how to store it in the fragment. moxy reads the list from getPresenterFields and
 * then calls providePresenter and bind for each entry.
 */
package com.obledor.android.ebankitdemo.Private.changeProfile;

import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of ChangeProfileContainerFragment and inject them, followed by those of its base
 * class.
 */
public class ChangeProfileContainerFragment$$PresentersBinder extends PresenterBinder<ChangeProfileContainerFragment> {

    @Override
    public List<PresenterField<? super ChangeProfileContainerFragment>> getPresenterFields() {
        // Capacity 1 is only a starting size; the list grows when the base class's fields are
        // added.
        List<PresenterField<? super ChangeProfileContainerFragment>> presenters = new ArrayList<>(1);
        // The fragment's own field comes first, then those of BaseFragment.
        presenters.add(new SelectProfilePresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * An inner class, so each instance also holds the outer binder.
     */
    public class SelectProfilePresenterBinder extends PresenterField<ChangeProfileContainerFragment> {
        public SelectProfilePresenterBinder() {
            // Field name, null id and presenter class go to moxy's PresenterField.
            super("selectProfilePresenter", null, SelectProfilePresenter.class);
        }

        @Override
        public void bind(ChangeProfileContainerFragment target, MvpPresenter presenter) {
            // Writes the fragment's field directly, so that field must be reachable from this
            // package.
            target.selectProfilePresenter = (SelectProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeProfileContainerFragment target) {
            // Builds a new presenter with no arguments; the target is not used.
            return new SelectProfilePresenter<>();
        }
    }
}

/*
 * Registers one entry for the fragment's own presenter, followed by the base class's entries.
 * providePresenter creates a new QuickActionsPresenter, and bind assigns it to
 * quickActionsPresenter.
 */
package com.obledor.android.ebankitdemo.Private.quickActions;

import com.obledor.android.core.features.presenters.quickActions.QuickActionsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of QuickActionsFragment and inject them, followed by those of its base
 * class.
 */
public class QuickActionsFragment$$PresentersBinder extends PresenterBinder<QuickActionsFragment> {

    @Override
    public List<PresenterField<? super QuickActionsFragment>> getPresenterFields() {
        // The capacity of 1 is only a hint; the list grows when the base binder's entries are
        // added.
        List<PresenterField<? super QuickActionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new QuickActionsPresenterBinder());
        // Appends the base fragment's entries so that its presenters are bound as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class QuickActionsPresenterBinder extends PresenterField<QuickActionsFragment> {
        public QuickActionsPresenterBinder() {
            // The first argument must match the field's name in QuickActionsFragment; the tag is
            // null.
            super("quickActionsPresenter", null, QuickActionsPresenter.class);
        }

        @Override
        public void bind(QuickActionsFragment target, MvpPresenter presenter) {
            // Assigns the fragment's field directly with the presenter that moxy supplies.
            target.quickActionsPresenter = (QuickActionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(QuickActionsFragment target) {
            // A new presenter on each call; moxy decides when to ask again.
            return new QuickActionsPresenter<>();
        }
    }
}

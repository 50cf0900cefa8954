/*
 * Lets Moxy create and inject the InsertFavoritePresenter of FloatingActionShortcutsManager,
 * listing that field before the presenter fields of BaseFragment.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import com.obledor.android.core.features.presenters.favouritesManagement.InsertFavoritePresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder of FloatingActionShortcutsManager: creates its insertFavoritePresenter, then adds
 * BaseFragment's fields.
 */
public class FloatingActionShortcutsManager$$PresentersBinder extends PresenterBinder<FloatingActionShortcutsManager> {

    public class InsertFavoritePresenterBinder extends PresenterField<FloatingActionShortcutsManager> {
        public InsertFavoritePresenterBinder() {
            super("insertFavoritePresenter", null, InsertFavoritePresenter.class);
        }

        @Override
        public void bind(FloatingActionShortcutsManager target, MvpPresenter presenter) {
            // Writes the fragment's package-private field directly.
            target.insertFavoritePresenter = (InsertFavoritePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FloatingActionShortcutsManager target) {
            // Creates a new presenter whenever Moxy asks; the target is not read.
            return new InsertFavoritePresenter();
        }
    }

    @Override
    public List<PresenterField<? super FloatingActionShortcutsManager>> getPresenterFields() {
        // Starts with a capacity of 1, and the list grows past it when the base fields are added.
        List<PresenterField<? super FloatingActionShortcutsManager>> presenters = new ArrayList<>(1);
        presenters.add(new InsertFavoritePresenterBinder());
        // The base fields follow this class's own, so the fragment's presenter is bound along with
        // those of BaseFragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}

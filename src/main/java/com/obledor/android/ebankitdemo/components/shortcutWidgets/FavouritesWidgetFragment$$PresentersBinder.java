/*
 * Lets Moxy create and inject the FavoritesPresenter of FavouritesWidgetFragment.
 * getPresenterFields lists this fragment's own presenter field first and BaseFragment's after it,
 * so the fragment gets both its own presenter and those its base class declares.
 */
package com.obledor.android.ebankitdemo.components.shortcutWidgets;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder of FavouritesWidgetFragment: creates its favoritesPresenter, then adds
 * BaseFragment's fields.
 */
public class FavouritesWidgetFragment$$PresentersBinder extends PresenterBinder<FavouritesWidgetFragment> {

    public class FavoritesPresenterBinder extends PresenterField<FavouritesWidgetFragment> {
        public FavoritesPresenterBinder() {
            super("favoritesPresenter", null, FavoritesPresenter.class);
        }

        @Override
        public void bind(FavouritesWidgetFragment target, MvpPresenter presenter) {
            // Writes the fragment's package-private field directly, which is why that field cannot
            // be private.
            target.favoritesPresenter = (FavoritesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavouritesWidgetFragment target) {
            // Returns a fresh presenter each time Moxy asks for one; the target is not read.
            return new FavoritesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super FavouritesWidgetFragment>> getPresenterFields() {
        // Starts with a capacity of 1, and the list grows when the base fields are added.
        List<PresenterField<? super FavouritesWidgetFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FavoritesPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}

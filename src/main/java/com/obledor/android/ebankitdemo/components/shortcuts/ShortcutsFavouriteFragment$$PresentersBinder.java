/*
 * Tells Moxy which presenter fields ShortcutsFavouriteFragment has and how to fill them.
 * getPresenterFields lists one PresenterField for favoritesPresenter, followed by the fields that
 * BaseFragment's binder reports. For each field, Moxy creates the presenter with providePresenter
 * and stores it into the fragment with bind.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder of ShortcutsFavouriteFragment: creates its favoritesPresenter, then adds
 * BaseFragment's fields.
 */
public class ShortcutsFavouriteFragment$$PresentersBinder extends PresenterBinder<ShortcutsFavouriteFragment> {

    public class FavoritesPresenterBinder extends PresenterField<ShortcutsFavouriteFragment> {
        public FavoritesPresenterBinder() {
            super("favoritesPresenter", null, FavoritesPresenter.class);
        }

        @Override
        public void bind(ShortcutsFavouriteFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, which works only because
            // this binder is in the same package as the fragment.
            target.favoritesPresenter = (FavoritesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShortcutsFavouriteFragment target) {
            return new FavoritesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ShortcutsFavouriteFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows when BaseFragment's fields are
        // appended, and the fragment's own field always comes first.
        List<PresenterField<? super ShortcutsFavouriteFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FavoritesPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}

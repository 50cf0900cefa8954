/*
 * Tells the Moxy library which presenters ManageFavouriteAddWidgetFragment needs and how to create
 * and inject them. getPresenterFields returns a PresenterField for each of the fragment's two
 * presenters, followed by those declared for BaseFragment. Each nested binder gives its field name
 * and presenter class, builds a new presenter in providePresenter and writes it into the fragment
 * field in bind.
 */
package com.obledor.android.ebankitdemo.Private.settings.widgets;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ManageFavouriteAddWidgetFragment$$PresentersBinder extends PresenterBinder<ManageFavouriteAddWidgetFragment> {
    public ManageFavouriteAddWidgetFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super ManageFavouriteAddWidgetFragment>> getPresenterFields() {
        // The capacity covers only this class's two binders; the list grows when the base
        // fragment's fields are added.
        List<PresenterField<? super ManageFavouriteAddWidgetFragment>> presenters = new ArrayList(2);
        presenters.add(new ManageFavouriteAddWidgetFragment$$PresentersBinder.PreLoginWidgetsPresenterBinder());
        presenters.add(new ManageFavouriteAddWidgetFragment$$PresentersBinder.FavoritesPresenterBinder());
        // The base fragment's presenters are added after this fragment's own, so inherited
        // presenter fields are injected as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class FavoritesPresenterBinder extends PresenterField<ManageFavouriteAddWidgetFragment> {
        public FavoritesPresenterBinder() {
            super("favoritesPresenter", null, FavoritesPresenter.class);
        }

        @Override
        public void bind(ManageFavouriteAddWidgetFragment target, MvpPresenter presenter) {
            // The field is written directly, so it has to stay reachable from this package; the
            // cast relies on Moxy passing the presenter that was made for this field.
            target.favoritesPresenter = (FavoritesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFavouriteAddWidgetFragment delegateView) {
            // Returns a new instance each time it is asked; Moxy decides when to ask and when to
            // reuse.
            return new FavoritesPresenter();
        }
    }

    public class PreLoginWidgetsPresenterBinder extends PresenterField<ManageFavouriteAddWidgetFragment> {
        public PreLoginWidgetsPresenterBinder() {
            super("preLoginWidgetsPresenter", null, PreLoginWidgetsPresenter.class);
        }

        @Override
        public void bind(ManageFavouriteAddWidgetFragment target, MvpPresenter presenter) {
            target.preLoginWidgetsPresenter = (PreLoginWidgetsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFavouriteAddWidgetFragment delegateView) {
            // Like the favourites binder, it gives no arguments to the presenter constructor.
            return new PreLoginWidgetsPresenter();
        }
    }
}

/*
 * Lists the user's favourites in a vertical RecyclerView. onCreateView asks the injected
 * FavoritesPresenter for them, and the presenter answers through FavoritesView. onFavoritesSuccess
 * puts the favourites in a DashboardFavouritesAdapterPhone with this fragment as the listener. Its
 * onFavouriteSelect then hands the chosen favourite to ShortcutsFragment.favouriteGoTo.
 */
package com.obledor.android.ebankitdemo.components.shortcutWidgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.core.features.views.favorites.FavoritesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.ebankitdemo.adapters.dashboard.DashboardFavouritesAdapterPhone;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsFragment;
import com.obledor.android.ebankitdemo.interfaces.FavouritesInterface;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

/**
 * The user's favourites, under a menu of operations: choosing one starts its operation again, as
 * the favourites shortcut does.
 */
public class FavouritesWidgetFragment extends BaseFragment implements FavoritesView, FavouritesInterface {

    /**
     * Tags this component's favourites request; every instance shares the same tag.
     */
    private static final Integer COMPONENT_TAG = FavouritesWidgetFragment.class.hashCode();

    @InjectPresenter
    FavoritesPresenter favoritesPresenter;

    private RecyclerView favouritesRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        favouritesRv = new RecyclerView(inflater.getContext());
        favouritesRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The request goes out each time the view is made, so a recreated view loads the list
        // again.
        favoritesPresenter.getFavorites(new BaseInput(COMPONENT_TAG, null));
        return favouritesRv;
    }

    @Override
    public void onFavoritesSuccess(ResponseCustomerFavorites response) {
        // A null response, result or item list shows an empty list instead of failing.
        ArrayList<Favourite> favourites = response != null && response.getResult() != null && response.getResult().getItems() != null
                ? response.getResult().getItems() : new ArrayList<>();
        // Each response brings a new adapter, which replaces whatever the list showed before.
        favouritesRv.setAdapter(new DashboardFavouritesAdapterPhone(favourites, this));
    }

    @Override
    public void onFavoritesFailed(String message, ErrorObj error) {
        // the menu shows without favourites
    }

    @Override
    public void onFavouriteSelect(Favourite favourite) {
        ShortcutsFragment.favouriteGoTo(this, favourite);
    }
}

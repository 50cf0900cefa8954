/*
 * Shows the customer's favourites as a list of rows and passes the one tapped to the
 * FavouriteDetailInterface given to newInstance. onCreateView sets up the list and asks the
 * injected FavoritesPresenter for the favourites. The presenter answers through the FavoritesView
 * callbacks. onFavoritesSuccess turns each Favourite into an icon-and-name row and sets a new
 * adapter, while onFavoritesFailed shows an error message over the page. The presenter must
 * already be injected when onCreateView runs, because the request is made there.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.core.features.views.favorites.FavoritesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.ScreenMenuShareAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.FavouriteDetailInterface;
import com.obledor.android.ebankitdemo.objects.ActionIconLabelObj;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

/**
 * The user's favourites, to choose one: a tap on one is its use, which the given
 * FavouriteDetailInterface hears.
 */
public class ShortcutsFavouriteFragment extends BaseFragment implements FavoritesView {

    /**
     * Sent as the tag of every request from this fragment; it comes from the class object, so it
     * is the same for all instances within one process.
     */
    private static final Integer COMPONENT_TAG = ShortcutsFavouriteFragment.class.hashCode();

    @InjectPresenter
    FavoritesPresenter favoritesPresenter;

    private FavouriteDetailInterface favouriteDetailInterface;
    private SuperRecyclerView superRecyclerView;

    public static ShortcutsFavouriteFragment newInstance(FavouriteDetailInterface favouriteDetailInterface) {
        ShortcutsFavouriteFragment fragment = new ShortcutsFavouriteFragment();
        // The listener is kept only in this field, not in the arguments; an instance created any
        // other way has none, and taps are then ignored by the null check in the row handler.
        fragment.favouriteDetailInterface = favouriteDetailInterface;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_bottom_tabs_menu, container, false);
        // The empty view is always hidden, so an answer with no items just shows an empty list.
        rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
        superRecyclerView = rootView.findViewById(R.id.recycler_view);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The request is made on each view creation, so returning to this page reloads the
        // favourites.
        favoritesPresenter.getFavorites(new BaseInput(COMPONENT_TAG, null));
        return rootView;
    }

    @Override
    public void onFavoritesSuccess(ResponseCustomerFavorites response) {
        ArrayList<ActionIconLabelObj> rows = new ArrayList<>();
        // A null response, result or item list gives an empty list rather than an error.
        if (response != null && response.getResult() != null && response.getResult().getItems() != null) {
            for (Favourite favourite : response.getResult().getItems()) {
                // Each row's lambda captures its own Favourite, so a tap hands back the item of
                // the tapped row.
                rows.add(new ActionIconLabelObj(R.drawable.ic_sc_float_favourite, favourite.getName(), v -> {
                    if (favouriteDetailInterface != null) {
                        favouriteDetailInterface.onUseButtonClick(favourite);
                    }
                }));
            }
        }
        // A new adapter replaces the previous one, so a second answer replaces the rows instead of
        // adding to them.
        superRecyclerView.setAdapter(new ScreenMenuShareAdapter(rows, true));
    }

    @Override
    public void onFavoritesFailed(String message, ErrorObj error) {
        // Falls back to the generic server error text when the presenter passes no message.
        showErrorMessage(rootView, message != null ? message : getString(R.string.error_generic_server_error_message));
    }
}

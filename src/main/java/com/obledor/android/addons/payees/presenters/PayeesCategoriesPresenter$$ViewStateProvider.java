/*
 * Supplies PayeesCategoriesPresenter's view state: each getViewState call returns a new
 * PayeesCategoryView$$State, which Moxy uses to hold and replay view commands.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesCategoryView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    public PayeesCategoriesPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesCategoryView$$State();
    }
}

/*
 * Supplies Moxy with the view state for the statement preferences list presenter; each call
 * returns a new EBMKEStatementsPreferencesListView$$State.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.views.EBMKEStatementsPreferencesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKEStatementsPreferencesListPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKEStatementsPreferencesListView$$State();
    }
}

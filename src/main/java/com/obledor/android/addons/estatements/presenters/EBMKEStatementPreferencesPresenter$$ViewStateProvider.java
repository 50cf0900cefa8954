/*
 * Supplies Moxy with the view state for the e-statement preferences presenter. Each getViewState
 * call returns a new EBMKEStatementPreferencesView$$State, which holds view commands and relays
 * them to the view.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.views.EBMKEStatementPreferencesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKEStatementPreferencesPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKEStatementPreferencesView$$State();
    }
}

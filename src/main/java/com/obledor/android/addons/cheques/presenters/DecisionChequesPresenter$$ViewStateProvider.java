/*
 * Gives Moxy the view state for DecisionChequesPresenter; each getViewState call creates a new
 * DecisionChequesView$$State that stands between the presenter and its attached views.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.views.DecisionChequesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DecisionChequesPresenter$$ViewStateProvider extends ViewStateProvider {

    public DecisionChequesPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DecisionChequesView$$State();
    }
}

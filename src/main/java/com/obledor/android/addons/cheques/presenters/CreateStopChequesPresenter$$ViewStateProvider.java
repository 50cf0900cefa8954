/*
 * Returns a new CreateStopChequeView$$State on each getViewState call, which serves as the view
 * state for CreateStopChequesPresenter.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.views.CreateStopChequeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreateStopChequesPresenter$$ViewStateProvider extends ViewStateProvider {
    public CreateStopChequesPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreateStopChequeView$$State();
    }
}

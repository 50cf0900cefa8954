/*
 * Supplies Moxy with the view state for AutoDepositDeletePresenter. Each getViewState call returns
 * a new AutoDepositDeleteView$$State instead of a shared one.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositDeleteView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AutoDepositDeletePresenter$$ViewStateProvider extends ViewStateProvider {
    public AutoDepositDeletePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AutoDepositDeleteView$$State();
    }
}

/*
 * Supplies the Moxy view state for the account sweeps list: each call to getViewState returns a
 * new EBMKListAccountSweepsView$$State, which stands between the presenter and its view.
 */
package com.obledor.android.addons.accounts.presenters.accountSweeps;

import com.obledor.android.addons.accounts.views.accountSweeps.EBMKListAccountSweepsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKListAccountSweepsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKListAccountSweepsView$$State();
    }
}

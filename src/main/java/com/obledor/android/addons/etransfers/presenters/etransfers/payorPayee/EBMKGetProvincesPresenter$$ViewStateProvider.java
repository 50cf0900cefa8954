/*
 * Supplies Moxy with the view state for EBMKGetProvincesPresenter: each getViewState call returns
 * a new EBMKGetProvincesView$$State, and the presenter's view commands pass through it.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetProvincesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKGetProvincesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKGetProvincesView$$State();
    }
}

/*
 * Supplies Moxy with the view state for EBMKGetCountriesPresenter: each getViewState call returns
 * a new EBMKGetCountriesView$$State, and the presenter's view commands pass through it.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetCountriesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKGetCountriesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKGetCountriesView$$State();
    }
}

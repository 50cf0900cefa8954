/*
 * Supplies Moxy with the view state for the add presenter: each getViewState call returns a new
 * CRAAddBusinessNumberView$$State, which holds the commands sent to CRAAddBusinessNumberView.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.views.businessNumber.CRAAddBusinessNumberView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRAAddBusinessNumberPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CRAAddBusinessNumberView$$State();
    }
}

/*
 * Supplies Moxy with the view state for the delete presenter: each getViewState call returns a new
 * CRADeleteBusinessNumberView$$State, which holds commands for CRADeleteBusinessNumberView.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.views.businessNumber.CRADeleteBusinessNumberView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRADeleteBusinessNumberPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CRADeleteBusinessNumberView$$State();
    }
}

/*
 * Supplies Moxy with the view state for CRAPaymentsUpdatePresenter: each call to getViewState
 * returns a new CRAPaymentsUpdateView$$State instance.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsUpdateView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRAPaymentsUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CRAPaymentsUpdateView$$State();
    }
}

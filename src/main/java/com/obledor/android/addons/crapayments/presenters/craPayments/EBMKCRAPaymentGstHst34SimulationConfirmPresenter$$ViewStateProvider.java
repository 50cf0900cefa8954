/*
 * Gives Moxy the view state for the simulation-confirm presenter. Each getViewState call builds a
 * new EBMKCRAPaymentGstHst34SimulationConfirmView$$State.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKCRAPaymentGstHst34SimulationConfirmPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKCRAPaymentGstHst34SimulationConfirmView$$State();
    }
}

/*
 * Gives Moxy the view state for the file-only presenter. Each getViewState call builds a new
 * EBMKCRAPaymentsGstHst34FileOnlyView$$State.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentsGstHst34FileOnlyView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKCRAPaymentGstHst34FileOnlyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKCRAPaymentsGstHst34FileOnlyView$$State();
    }
}

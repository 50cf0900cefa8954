/*
 * Gives Moxy a fresh PaymentTypeView$$State as the view state for CRAPaymentTypePresenter, so
 * commands sent to the view are recorded for attached views.
 */
package com.obledor.android.addons.crapayments.presenters;

import com.obledor.android.addons.crapayments.views.PaymentTypeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRAPaymentTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentTypeView$$State();
    }

}

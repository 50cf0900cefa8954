/*
 * Supplies Moxy with the view state for ScheduledBillPaymentsPresenter by returning a new
 * ScheduledPaymentsView$$State on each call.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.views.ScheduledPaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduledBillPaymentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScheduledPaymentsView$$State();
    }
}

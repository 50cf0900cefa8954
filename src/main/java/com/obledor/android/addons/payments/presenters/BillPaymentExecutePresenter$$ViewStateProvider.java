/*
 * Supplies Moxy with a new BillPaymentExecuteView$$State each time a view state is requested for
 * BillPaymentExecutePresenter.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.views.BillPaymentExecuteView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BillPaymentExecutePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BillPaymentExecuteView$$State();
    }

}

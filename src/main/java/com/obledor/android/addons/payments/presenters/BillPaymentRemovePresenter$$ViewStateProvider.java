/*
 * Supplies Moxy with a new BillPaymentRemoveView$$State each time a view state is requested for
 * BillPaymentRemovePresenter.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.views.BillPaymentRemoveView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BillPaymentRemovePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BillPaymentRemoveView$$State();
    }

}

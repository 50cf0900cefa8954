/*
 * Supplies the view state for the payment identifier presenter: getViewState returns a new
 * EBMKInteracETransfersPaymentIdentifierView$$State on each call, which Moxy uses to hold and
 * replay commands for that presenter's views.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersPaymentIdentifierPresenter$$ViewStateProvider extends ViewStateProvider {
    public EBMKInteracETransfersPaymentIdentifierPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersPaymentIdentifierView$$State();
    }
}

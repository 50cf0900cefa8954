/*
 * Supplies the view state for the merchant-category list presenter: getViewState returns a new
 * EBMKInteracETransfersMerchantCategListView$$State on each call, which Moxy uses to hold and
 * replay commands for that presenter's views.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersMerchantCategListPresenter$$ViewStateProvider extends ViewStateProvider {
    public EBMKInteracETransfersMerchantCategListPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersMerchantCategListView$$State();
    }
}

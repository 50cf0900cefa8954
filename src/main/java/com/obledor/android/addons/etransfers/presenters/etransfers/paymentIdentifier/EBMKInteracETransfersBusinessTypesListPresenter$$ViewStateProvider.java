/*
 * Supplies the view state for the business-types list presenter: getViewState returns a new
 * EBMKInteracETransfersBusinessTypesListView$$State on each call, which Moxy uses to hold and
 * replay commands for that presenter's views.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersBusinessTypesListPresenter$$ViewStateProvider extends ViewStateProvider {
    public EBMKInteracETransfersBusinessTypesListPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersBusinessTypesListView$$State();
    }
}

/*
 * Supplies the view state for the province-of-incorporation list presenter: getViewState returns a
 * new EBMKInteracETransfersProvinceIncorListView$$State on each call, which Moxy uses to hold and
 * replay that presenter's view commands.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersProvinceIncorListPresenter$$ViewStateProvider extends ViewStateProvider {
    public EBMKInteracETransfersProvinceIncorListPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersProvinceIncorListView$$State();
    }
}

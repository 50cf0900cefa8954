/*
 * Supplies the Moxy view state for the transfer methods presenter: each getViewState call builds a
 * new EBMKInteracEtransfersTransferMethodsView$$State, which holds the commands sent to the view
 * and replays them to it.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.views.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracEtransfersTransferMethodsPresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new EBMKInteracEtransfersTransferMethodsView$$State();
  }
}

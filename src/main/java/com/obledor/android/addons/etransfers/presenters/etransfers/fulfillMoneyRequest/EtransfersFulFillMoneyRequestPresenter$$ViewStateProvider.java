/*
 * Supplies the Moxy view state for the fulfil-money-request presenter: each getViewState call
 * returns a new FulfillRequestMoneyView$$State, which holds the commands sent to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney.FulfillRequestMoneyView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EtransfersFulFillMoneyRequestPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FulfillRequestMoneyView$$State();
  }
}

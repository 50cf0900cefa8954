/*
 * Supplies Moxy with the view state for CoreDatePresenter, returning a new CoreDateView$$State on
 * every getViewState call.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CoreDatePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CoreDateView$$State();
  }
}

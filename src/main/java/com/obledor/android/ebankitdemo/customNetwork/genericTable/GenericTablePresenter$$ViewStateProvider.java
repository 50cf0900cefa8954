/*
 * Supplies Moxy with the view state for GenericTablePresenter, returning a new
 * GenericTableView$$State on every getViewState call.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GenericTablePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GenericTableView$$State();
  }
}

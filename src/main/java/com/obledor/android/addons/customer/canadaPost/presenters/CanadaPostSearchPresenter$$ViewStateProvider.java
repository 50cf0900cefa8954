/*
 * Supplies Moxy with a new CanadaPostSearchView$$State on each getViewState call, so the
 * presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CanadaPostSearchPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CanadaPostSearchView$$State();
  }
}

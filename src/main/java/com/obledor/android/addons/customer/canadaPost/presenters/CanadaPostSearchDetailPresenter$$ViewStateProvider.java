/*
 * Supplies Moxy with a new CanadaPostSearchDetailView$$State on each getViewState call, so the
 * presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CanadaPostSearchDetailPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CanadaPostSearchDetailView$$State();
  }
}
